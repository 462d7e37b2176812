/*
 * Turns a FlexModelData into the row's views. The icon shows only when the model's icon value is
 * true, and each label receives its text and is hidden when empty. setModel stores the model, sets
 * flag 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock, and
 * recomputes every view when the model bit or the invalidate-all bit is set. A null model reads as
 * null strings and a null icon value, so both labels and the icon are hidden.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.FlexModelData;
import com.evberen.androidsdk.common.BR;

public class ProviderFlexRowBindingImpl extends ProviderFlexRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-to-slot map is needed; the constructor takes all four slots straight from the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProviderFlexRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, short label 2, label 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProviderFlexRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag reset after mapping.
        this.iconIv.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the model flag 0x1.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((com.evberen.androidsdk.api.model.FlexModelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FlexModelData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the BR.model change before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works on one model, even if setModel runs
        // meanwhile.
        com.evberen.androidsdk.api.model.FlexModelData model = mModel;
        java.lang.Boolean modelIcon = null;
        java.lang.String modelShortForm = null;
        java.lang.String modelLabel = null;
        int modelIconViewVISIBLEViewGONE = 0;
        int modelShortFormIsEmptyViewGONEViewVISIBLE = 0;
        int modelLabelIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3 means model or invalidate-all; with neither set, every view keeps its current state.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.shortForm
                    modelShortForm = model.getShortForm();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.label
                    modelLabel = model.getLabel();
                }

                // TextUtils.isEmpty treats null and zero-length strings alike, so a missing short
                // form hides that view.
                boolean modelShortFormIsEmpty = TextUtils.isEmpty(modelShortForm);
                // safeUnbox turns a null Boolean into false, so a model without an icon value
                // hides the icon.
                boolean modelIconSafeUnbox = ViewDataBinding.safeUnbox(modelIcon);
                boolean modelLabelIsEmpty = TextUtils.isEmpty(modelLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShortFormIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIconSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLabelIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.shortForm.isEmpty() ? View.GONE : View.VISIBLE
                modelShortFormIsEmptyViewGONEViewVISIBLE = modelShortFormIsEmpty ? View.GONE : View.VISIBLE;
                // read safeUnbox(model.icon) ? View.VISIBLE : View.GONE
                modelIconViewVISIBLEViewGONE = modelIconSafeUnbox ? View.VISIBLE : View.GONE;
                // read model.label.isEmpty() ? View.GONE : View.VISIBLE
                modelLabelIsEmptyViewGONEViewVISIBLE = modelLabelIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: label "Fast", short form "" and icon true show the icon and label and hide the
        // short label; a null model hides all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconIv.setVisibility(modelIconViewVISIBLEViewGONE);
            // Text is written even when the view is about to be hidden, so a hidden label still
            // holds the latest value.
            TextViewBindingAdapter.setText(this.labelTv, modelLabel);
            this.labelTv.setVisibility(modelLabelIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.shortLabelTv, modelShortForm);
            this.shortLabelTv.setVisibility(modelShortFormIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the model are observed, so a change inside the same model object only shows
        // after setModel or invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
