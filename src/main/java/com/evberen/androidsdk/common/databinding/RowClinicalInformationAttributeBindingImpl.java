/*
 * Shows an Attribute's name on a clinical-information card. setModel or setVariable stores the
 * model, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies
 * model.getName() into itemTitle. The constructor maps three views, clears tags on the title and
 * the CardView root, and calls invalidateAll so the first pass runs with bit 0x2. Dirty bits live
 * in mDirtyFlags and are changed under synchronized(this) after construction.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class RowClinicalInformationAttributeBindingImpl extends RowClinicalInformationAttributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps icon_delete by id to slot 2, which the constructor casts to the ImageView given as
        // iconDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_delete, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public RowClinicalInformationAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the CardView root, 1 is itemTitle, 2 is iconDelete.
     */
    private RowClinicalInformationAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only itemTitle and the root have their tags cleared; iconDelete, found through
        // sViewsWithIds, is left as is.
        this.itemTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is still covered because
                // executeBindings treats 0x1 and 0x2 alike for the title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.Attribute) variable);
        }
        else {
            // Any id other than BR.model is rejected with false and the value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets itemTitle's text to null.
     */
    public void setModel(@Nullable com.evberen.androidsdk.api.model.Attribute Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // Reset under the lock, so a setModel during the pass sets the bit again and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.evberen.androidsdk.api.model.Attribute model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelName null, so the title is cleared rather than keeping
                // its old text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // There is no 0x2-only step here; iconDelete receives no binding in this class.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, modelName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
