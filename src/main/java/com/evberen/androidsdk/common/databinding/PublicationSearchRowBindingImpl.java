/*
 * Shows a Publication's title and journal name in the search row's two TextViews. setModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object's lock. When either bit is
 * set, it reads the model and pushes both strings into the views. The constructor maps the view
 * tree, fills the superclass fields and calls invalidateAll, so the first rebind runs even if no
 * model is ever set.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class PublicationSearchRowBindingImpl extends PublicationSearchRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon and divider get id entries; the two TextViews take slots 1 and 2 without
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PublicationSearchRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title 1, subtitle 2, icon 3 and divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PublicationSearchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on both TextViews are cleared after mapping, as is the tag on the root layout.
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
                // still updates the text because it tests both bits.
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
        // Only BR.model is accepted and any other id returns false; a value that is not a
        // Publication fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.Publication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evberen.androidsdk.api.model.Publication Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and zeroing under the lock means a setModel that arrives during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Publication model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelJournalName = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is 1, so both fields are read;
        // with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both views are given null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.journalName
                    modelJournalName = model.getJournalName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle shows the journal name and the title shows the publication title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTv, modelJournalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
