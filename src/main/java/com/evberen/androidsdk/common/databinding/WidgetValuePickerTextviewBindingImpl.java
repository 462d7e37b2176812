/*
 * Wires the value picker layout's views into the binding and tracks the handler variable. The
 * constructor maps four views (the root, the main container, the value text and the arrow), clears
 * the root's tag, sets the container's orientation and marks a full refresh. setHandler and
 * setVariable store the ValuePickerTextView, set dirty bit 0x1 and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock. The dirty bits are the
 * only state that the setters and the binding pass share.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The value picker field: the value text and a drop-down arrow.
 */
public class WidgetValuePickerTextviewBindingImpl extends WidgetValuePickerTextviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.value_textview, 2);
        // Slot numbers are indices in the array that mapBindings returns: 1 is the container, 2
        // the value text and 3 the arrow, with the root at 0. The constructor asks for 4 slots to
        // hold them.
        sViewsWithIds.put(R.id.valuepicker_main_container, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetValuePickerTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetValuePickerTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The orientation is set once here rather than in executeBindings, so it does not depend
        // on the handler and a later setHandler never changes it.
        this.valuepickerMainContainer.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces the all-ones start value, and
                // hasPendingBindings stays true until the next pass clears it.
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
        // Any other id returns false, so a generic caller can tell that the layout lacks it. A
        // value of another type fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.widget.ValuePickerTextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.widget.ValuePickerTextView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setHandler that runs during this pass sets its bit
            // again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.widget.ValuePickerTextView handler = mHandler;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
