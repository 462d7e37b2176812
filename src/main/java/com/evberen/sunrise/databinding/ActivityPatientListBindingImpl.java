/*
 * Shows either the patient list or an empty-result state, depending on the single isEmpty
 * variable, and sets the search box's left icon once. setIsEmpty stores the flag and marks bit
 * 0x1; invalidateAll marks 0x2, the one-time setup bit. executeBindings takes and clears the bits
 * under the lock, derives visibility values from isEmpty, and applies them to five views. No
 * observable fields are watched, so changes arrive only through setIsEmpty or setVariable.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ActivityPatientListBindingImpl extends ActivityPatientListBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its layout tag. mapBindings fills 7 slots, numbered
     * 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    /**
     * Reports pending work until the constructor's invalidateAll sets it to 0x2. Bit 0x1 marks an
     * isEmpty change.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;
    
    @NonNull
    private final TextView mboundView6;

    public ActivityPatientListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FastScroller) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.edtPatientSearch.setTag(null);
        this.fastScroll.setTag(null);
        this.listNoResultTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noResultIcon.setTag(null);
        this.recyclerViewPatientList.setTag(null);
        setRootTag(root);
        // The first pass, with 0x2 set, loads the search icon. Because 0x2 is inside the 0x3 mask,
        // it also applies visibility for the default isEmpty of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 already falls inside the 0x3 mask that
                // 0x1 would trigger.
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
        boolean variableSet = true;
        // Only BR.isEmpty is accepted. A null Boolean fails when it is unboxed for setIsEmpty.
        if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
        // Read after the flags are cleared. If setIsEmpty runs during the pass, it sets its bit
        // again and the new value is applied on the next pass.
        boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        boolean isEmptyViewGONEViewVISIBLE = false;
        int isEmptyViewVISIBLEViewGONE1 = 0;
        int isEmptyViewGONEViewVISIBLE1 = 0;
        int isEmptyViewGONEViewVISIBLE2 = 0;

        // Worked case: isEmpty true makes the title, the text view in slot 6 and the icon VISIBLE,
        // and the scroller and list GONE. False swaps every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !isEmpty
                isEmptyViewGONEViewVISIBLE = !isEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE1 = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewGONEViewVISIBLE1 = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewGONEViewVISIBLE2 = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmptyViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loaded with the search box's own context. It is done only on a full refresh, since
            // the icon does not depend on isEmpty.
            TextViewBindingAdapter.setDrawableLeft(this.edtPatientSearch, AppCompatResources.getDrawable(edtPatientSearch.getContext(), R.drawable.ic_search_outline));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The scroller and the list share one value, so they always show and hide together.
            this.fastScroll.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.listNoResultTitle.setVisibility(isEmptyViewVISIBLEViewGONE1);
            this.mboundView6.setVisibility(isEmptyViewGONEViewVISIBLE1);
            this.noResultIcon.setVisibility(isEmptyViewGONEViewVISIBLE2);
            this.recyclerViewPatientList.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
}
