/*
 * Implements the search list bottom view: a root LinearLayout holding a TextView for the title and
 * a Button for the label and click handler. Each of the three setters sets its own bit in
 * mDirtyFlags under the instance lock and requests a rebind: title 0x1, button 0x2, listener 0x4.
 * invalidateAll uses 0x8. executeBindings tests each view against its own bit combined with 0x8,
 * so a change to one value touches only the views that use it.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class LayoutSearchListBottomViewBindingImpl extends LayoutSearchListBottomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables

    public LayoutSearchListBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots for the tagged root, TextView and Button; there are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchListBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which is part of the 0x9, 0xa and 0xc masks, so every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The three ids are checked in turn; an unknown id returns false, and a value of the wrong
        // type throws ClassCastException at its cast.
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.button == variableId) {
            setButton((java.lang.CharSequence) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORs in the title bit so other pending bits are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setButton(@Nullable java.lang.CharSequence Button) {
        this.mButton = Button;
        synchronized(this) {
            // Adding 0x2 triggers the 0xa block only, so the listener (mask 0xc) is left alone:
            // 0x2 & 0xc is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.button);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Adding 0x4 matches only the 0xc mask, so just the button's click listener is
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and resetting under the lock means a setter running during the update
            // leaves fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        java.lang.CharSequence button = mButton;
        android.view.View.OnClickListener listener = mListener;
        // 0x9 is the title bit plus invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title); }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, button);
            // Visibility follows nullness, not emptiness: setButton("Add") shows the button, null
            // hides it with GONE, and an empty string leaves it visible with no text.
            this.mboundView2.setVisibility(((button != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0xc is the listener bit plus invalidateAll; a null listener is set as is.
        if ((dirtyFlags & 0xcL) != 0) { this.mboundView2.setOnClickListener(listener); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): button
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    //end
}
