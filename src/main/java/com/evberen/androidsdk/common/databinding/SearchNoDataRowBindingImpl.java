/*
 * Shows a SearchNoData's two labels in an empty-results row. setData or setVariable stores the
 * value, sets dirty bit 0x1 and requests a rebind, and executeBindings copies getLabelOne and
 * getLabelTwo into labelOneTv and labelTwoTv. The constructor maps four views, clears tags on the
 * labels and the ConstraintLayout root, and calls invalidateAll so a first pass runs with bit 0x2.
 * The setter, invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags
 * under synchronized(this).
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class SearchNoDataRowBindingImpl extends SearchNoDataRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps empty_iv by id to slot 3, the ImageView passed first to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array from root: slot 0 is the root ConstraintLayout, 1 and 2 are
     * the labels, 3 is the image.
     */
    public SearchNoDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchNoDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // emptyIv's tag is not cleared; it receives no binding in this class.
        this.labelOneTv.setTag(null);
        this.labelTwoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the labels are bound even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits; because the 0x3 mask below treats both bits the
                // same, a pending data change still gets bound.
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

    /**
     * Returns false for ids other than BR.data so the caller knows the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evberen.androidsdk.common.data.SearchNoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and each label is then set to null text on the next pass; observers of
     * BR.data are notified before the rebind is requested.
     */
    public void setData(@Nullable com.evberen.androidsdk.common.data.SearchNoData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout.

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setData sets a new bit and another
        // pass follows instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabelOne = null;
        java.lang.String dataLabelTwo = null;
        com.evberen.androidsdk.common.data.SearchNoData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both labels are read from the same non-null data; a null data gives null for
                // both.
                if (data != null) {
                    // read data.labelOne
                    dataLabelOne = data.getLabelOne();
                    // read data.labelTwo
                    dataLabelTwo = data.getLabelTwo();
                }
        }
        // Same 0x3 test as above, so the views change only when their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOneTv, dataLabelOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwoTv, dataLabelTwo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
