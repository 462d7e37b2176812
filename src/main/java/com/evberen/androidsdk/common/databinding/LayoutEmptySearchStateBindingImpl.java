/*
 * Binds an EmptySearchState to the empty-state views of a search. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then copies the model's title and subtitle
 * into the two text views. invalidateAll sets bit 0x2 for a full refresh. Both bits fall under the
 * 0x3 mask, so either one rebinds the texts. No field is observed, so only setModel or
 * invalidateAll trigger an update.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The empty state of a search: picture, title and subtitle.
 */
public class LayoutEmptySearchStateBindingImpl extends LayoutEmptySearchStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the bindings array, slot 0 is the root LinearLayout, 1 the icon, 2 the title and 3
        // the subtitle; the constructor casts the views by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptySearchStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptySearchStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts are set even if setModel is never called.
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

    /**
     * Accepts only the model variable and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.common.data.EmptySearchState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.androidsdk.common.data.EmptySearchState Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Always false, because no observable is registered and so no field change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so bits set during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.data.EmptySearchState model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both texts are set to null, which empties them. iconIv is never
            // touched here, so it keeps whatever the layout gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, model != null ? model.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, model != null ? model.getSubtitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
