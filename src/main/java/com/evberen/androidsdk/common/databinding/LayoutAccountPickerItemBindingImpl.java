/*
 * Pushes a UserAccountModel's name and selected state into the account picker item views.
 * setViewModel and invalidateAll set bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes those bits and clears them under the object lock. When bit 0x1 or
 * 0x2 is set, it writes the name text and a text color chosen by the selected flag. Only the name
 * view is written; the remaining views are just located by id.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class LayoutAccountPickerItemBindingImpl extends LayoutAccountPickerItemBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of the views without bound expressions to their slots 2 to 4 in the bindings array;
     * the root and name views fill slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickable_area, 2);
        sViewsWithIds.put(R.id.selected_bg, 3);
        sViewsWithIds.put(R.id.account_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAccountPickerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: root, name, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAccountPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag on the bound views once they are located, leaving their tags free.
        this.accountName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits rather than adding to them; that is enough because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this binding has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.api.model.UserAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evberen.androidsdk.api.model.UserAccountModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setViewModel during this
            // pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean viewModelSelected = false;
        int viewModelSelectedTextColor = 0;
        com.evberen.androidsdk.api.model.UserAccountModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name null and selected false, so the text is cleared and the
                // gray color is applied.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }

            // The 0x8 and 0x4 bits go only into the local copy, and nothing later in this method
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // selected accounts use the dark text color, others gray
                viewModelSelectedTextColor = ((viewModelSelected) ? (getColorFromResource(accountName, R.color.lightBlack)) : (getColorFromResource(accountName, R.color.textColorGray)));
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so both
        // the text and the color are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, viewModelName);
            this.accountName.setTextColor(viewModelSelectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
