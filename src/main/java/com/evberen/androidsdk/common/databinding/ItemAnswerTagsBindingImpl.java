/*
 * Shows a UserAnswer.Tag's name in the tag row and lays the row out horizontally. The name's text
 * view has no id; it is found by its slot in the array and kept in a private field. A new tag sets
 * bit 0x1 and invalidateAll sets 0x2, and executeBindings rewrites the text whenever either bit is
 * set.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One tag of an answer with a remove icon.
 */
public class ItemAnswerTagsBindingImpl extends ItemAnswerTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only btn_trash has an id. Slot 1, the name text, is located by its binding tag instead, and
     * slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_trash, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAnswerTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Its tag was used to locate it during mapping and is cleared afterwards.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Set in code at creation, overriding any orientation from the layout XML.
        this.mboundView0.setOrientation(android.widget.LinearLayout.HORIZONTAL);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tag == variableId) {
            setTag((com.evberen.androidsdk.api.model.UserAnswer.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This is the binding's variable setter; it stores the answer tag and does not touch any
     * view's tag.
     */
    public void setTag(@Nullable com.evberen.androidsdk.api.model.UserAnswer.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
        com.evberen.androidsdk.api.model.UserAnswer.Tag tag = mTag;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag sets the text to null, clearing the previous name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tag != null ? tag.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
