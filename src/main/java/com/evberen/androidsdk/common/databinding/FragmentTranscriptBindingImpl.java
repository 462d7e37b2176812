/*
 * Fills the transcript binding's view fields from a slot array and tracks the handler variable
 * with two dirty bits: 0x1 for a new handler and 0x2 for a full rebind. The pass in
 * executeBindings takes and clears those bits but sets no view from the handler, so its visible
 * effect is that hasPendingBindings turns false. No observable fields are registered, and the
 * background view starts hidden.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * A consult transcript: the refreshable message list and the dimming background shown while it
 * refreshes.
 */
public class FragmentTranscriptBindingImpl extends FragmentTranscriptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root FrameLayout, which is why four slots are needed for three ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messages, 2);
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.vertical_background, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTranscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evberen.androidsdk.common.widget.SwipeRefreshLayout) bindings[1]
            , (com.evberen.androidsdk.common.widget.VerticalBackgroundView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was used to find the root while mapping; clearing it leaves the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Hidden at creation, regardless of the visibility given in the layout.
        this.verticalBackground.setVisibility(android.view.View.GONE);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings return true until the next pass clears it.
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
        // Only BR.handler is accepted; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.TranscriptFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.view.TranscriptFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the same handler again still marks the binding dirty and requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.view.TranscriptFragment handler = mHandler;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
