/*
 * Concrete binding that shows the row's progress bar only while the view model's loading flag is
 * true, and sets it GONE otherwise. It keeps one observed field: executeBindings registers
 * viewModel.loading under local id 0. When that flag changes, onFieldChange sets bit 0x2 and a
 * rebind reruns the visibility check. Replacing the view model sets bit 0x1, and the next
 * executeBindings moves the registration to the new model's flag before reading it.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The loading row at the end of a list, shown while more items load.
 */
public class ItemProgressBindingImpl extends ItemProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty: no view of this layout is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in 0 and the progress bar in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading flag that executeBindings registers under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so the bar's visibility is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any earlier bits with the full-refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if an object of another type is passed under this id.
            setViewModel((com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel) variable);
        }
        else {
            // False means this layout has no variable with that id; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, so executeBindings re-registers the loading field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Sets the full-refresh bit 0x2, which both checks in executeBindings accept.
                mDirtyFlags |= 0x2L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so bits set after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Registration comes before the read below so later changes to this flag reach
            // onFieldChange; a null argument drops the listener left from an earlier model.
            updateRegistration(0, viewModel != null ? viewModel.loading : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model hides the bar. Example: with loading true the bar is VISIBLE; after
            // loading is set false, onFieldChange sets 0x2, the rebind finds 0x2 & 0x3 non-zero
            // and sets GONE.
            this.mboundView1.setVisibility((viewModel != null && viewModel.loading.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
