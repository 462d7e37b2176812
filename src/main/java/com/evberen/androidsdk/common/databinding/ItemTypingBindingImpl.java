/*
 * Concrete binding for the typing row: it shows the whole row while the view model's on flag is
 * true and fills its text with the is_typing string formatted with the view model's name.
 * executeBindings registers two observed fields, name under local id 0 and on under local id 1. A
 * change to either one calls onFieldChange, which sets the full-refresh bit 0x2 and triggers a
 * rebind. Setting a new view model sets bit 0x1, and the next pass moves both registrations to the
 * new model before reading them.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The "is typing" row of a chat.
 */
public class ItemTypingBindingImpl extends ItemTypingBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTypingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in 0 and the text view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTypingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the name and on observables that executeBindings registers under ids 0
        // and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so the row starts hidden when no model is set.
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.TypingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.TypingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, so both registrations are refreshed on the next pass.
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
                // Both observed fields share the one full-refresh bit, so a change to either
                // reruns the text and the visibility update.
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
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so bits set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.TypingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering before reading keeps later changes flowing to onFieldChange; a null
            // model passes null, which drops the listener left from an earlier model.
            updateRegistration(0, viewModel != null ? viewModel.name : null);
            updateRegistration(1, viewModel != null ? viewModel.on : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            String name = viewModel != null ? viewModel.name.get() : null;
            // A null name, from a null model or an unset name, gives null text instead of a
            // formatted string. Example: with name set to "doctor", the text is the is_typing
            // string with "doctor" in its placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name == null ? null : this.mboundView1.getResources().getString(R.string.is_typing, name));
            // Sets the whole root row to GONE, not just the text, when the model is null or on is
            // false.
            this.mboundView0.setVisibility((viewModel != null && viewModel.on.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
