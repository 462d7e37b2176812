/*
 * Binds a category name and a PatientChartOverviewCategoryDelegate to a layout with a title
 * TextView and a history link. The category string is written into the title, and clicks on the
 * history link go through one fixed listener that hands the current category to the delegate's
 * historyOnClick. Each setter marks its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings redraws only what the taken bits call for, so replacing only the delegate
 * changes no view.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemOverviewCategoryBindingImpl extends ItemOverviewCategoryBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleRelativeLayout has no binding expression, so it is found by its id and placed in
        // slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.titleRelativeLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOverviewCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the history link, and 3 the relative layout
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOverviewCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order (slot 2, then 1, then
        // 3), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.historyLink.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the title mask 0x5 and the listener mask 0x4, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type under a matching id throws ClassCastException from the cast;
        // an unknown id returns false.
        if (BR.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (BR.delegate == variableId) {
            setDelegate((com.evberen.sunrise.adapter.PatientChartOverviewCategoryDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        // The title rebinds on the next pass because bit 0x1 is in the 0x5 mask.
        super.requestRebind();
    }

    public void setDelegate(@Nullable com.evberen.sunrise.adapter.PatientChartOverviewCategoryDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String category = mCategory;
        com.evberen.sunrise.adapter.PatientChartOverviewCategoryDelegate delegate = mDelegate;
        // For example, setCategory gives 0x1 & 0x5 = 0x1, so the title is updated. setDelegate
        // gives 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so nothing on screen is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, category);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidation, since the listener reads mDelegate and mCategory
            // itself when clicked.
            this.historyLink.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.adapter.PatientChartOverviewCategoryDelegate delegate = this.mDelegate;
                if (delegate != null) {
                    // Passes mCategory as it stands at click time, which may be null if no
                    // category was ever set.
                    delegate.historyOnClick(this.mCategory);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): delegate
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
