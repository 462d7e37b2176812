/*
 * Applies the title and click listener to the layout's single TextView, using a bit mask of dirty
 * flags so each rebind touches only what changed. Each setter stores its value, sets its bit under
 * the object lock and requests a rebind. executeBindings later snapshots and clears the mask, then
 * writes the text and the listener when their own bit or the full-invalidate bit 0x4 is set. The
 * constructor ends with invalidateAll, so the first pass writes both values even while they are
 * still null.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ClickableTitleBindingImpl extends ClickableTitleBinding  {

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
    private final android.widget.TextView mboundView0;
    // variables

    public ClickableTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root TextView is the only bound view; no ids are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClickableTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x4 alone makes both checks in
                // executeBindings pass, and it also overwrites the all-ones initial value of the
                // field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so callers can tell this layout declares no such
        // variable.
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        // Example: after only setTitle the mask is 0x1; 0x1 & 0x5 is nonzero so the text is set,
        // while 0x1 & 0x6 is zero and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title); }
        if ((dirtyFlags & 0x6L) != 0) { this.mboundView0.setOnClickListener(listener); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
