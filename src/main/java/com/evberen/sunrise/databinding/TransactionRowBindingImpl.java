/*
 * Concrete binding for the transaction row. It collects the views into slots, tracks two dirty
 * bits and copies the date string into the row's ID-less text view. setDateString and
 * invalidateAll set bits and request a rebind. executeBindings clears the bits under the lock and
 * writes the text whenever either bit was set. The description and amount views go to the base
 * class and are not written here.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class TransactionRowBindingImpl extends TransactionRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold the views with IDs; slots 0 and 1 are the root LinearLayout and the
        // ID-less text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.des_tv, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public TransactionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the date text view, and the description and amount views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared after the views are collected into slots.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed: the 0x3 mask in executeBindings treats it like a changed
                // date.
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
        // Any variable ID other than dateString is rejected with false.
        if (BR.dateString == variableId) {
            setDateString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateString(@Nullable java.lang.String DateString) {
        this.mDateString = DateString;
        synchronized(this) {
            // Setting the bit under the lock pairs with the locked read-and-clear in
            // executeBindings, so no change is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always reports no change.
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
        java.lang.String dateString = mDateString;
        // The string is written as is; a null date clears the text, and "12 Mar" would show
        // exactly "12 Mar".
        if ((dirtyFlags & 0x3L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateString); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateString
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
