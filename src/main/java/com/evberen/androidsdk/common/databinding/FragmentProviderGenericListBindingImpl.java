/*
 * Binds the list editor to a ProviderGenericListViewModel, of which only the observable title is
 * read. Slot 0 watches the title, and each rebind copies it into titleTv. addTv gets its fixed
 * text once in the constructor, and rebinds do not touch it. Pending work gathers in mDirtyFlags
 * from setViewModel, invalidateAll and title changes, and executeBindings clears it before writing
 * the title.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * A provider profile list editor (insurances, specialties, licenses, languages or links):
 * title, add link, the list and save.
 */
public class FragmentProviderGenericListBindingImpl extends FragmentProviderGenericListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_tv, 3);
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
        // Slot numbers must agree with the indexes the private constructor casts. For example,
        // title_tv is slot 2 and titleTv is read from bindings[2].
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProviderGenericListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProviderGenericListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Set once here from a string resource. executeBindings never writes addTv, so a later
        // setText on it stays in place.
        this.addTv.setText(R.string.add);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending full rebind is kept. Either bit makes executeBindings rewrite
            // the title.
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
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A new view model moves slot 0 onto its own title, so only the current model's title
            // changes trigger rebinds. Null releases the slot.
            updateRegistration(0, viewModel != null ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the title text is set to null, which shows an empty title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModel != null ? viewModel.getTitle().get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
