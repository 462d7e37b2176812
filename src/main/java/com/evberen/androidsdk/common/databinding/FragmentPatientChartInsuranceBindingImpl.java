/*
 * Binds a PatientChartInsuranceViewModel, an isEditable flag and a PatientChartInsuranceFragment
 * handler to the insurance card. The view model's insuranceEmpty observable and its insurance
 * LiveData are registered in slots 0 and 1, and any change in them sets bit 0x8. executeBindings
 * then runs three groups, each selected by a mask. The first sets visibility and payer text from
 * the view model, the second sets add and remove visibility from the view model plus isEditable,
 * and the third sets click listeners from the handler. Bits 0x1, 0x2 and 0x4 mark new isEditable,
 * view model and handler values.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The patient chart insurance card: the insurance payer, or a no-insurance note, with add and
 * remove actions when the chart is editable.
 */
public class FragmentPatientChartInsuranceBindingImpl extends FragmentPatientChartInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.icon_remove, 2);
        sViewsWithIds.put(R.id.layout_no_result, 3);
        sViewsWithIds.put(R.id.menu_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_no_result, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPatientChartInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: the root at 0 and the nine views with ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPatientChartInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves observable slots for insuranceEmpty and the insurance LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, and every mask in executeBindings contains that bit, so all three
                // groups run on the first bind.
                mDirtyFlags = 0x8L;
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
        if (BR.isEditable == variableId) {
            // Typed Boolean rather than boolean, so null is accepted; executeBindings reads null
            // as not editable.
            setIsEditable((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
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
        Boolean isEditable = mIsEditable;
        com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel viewModel = mViewModel;
        com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment handler = mHandler;
        if ((dirtyFlags & 0xfL) != 0) {
            updateRegistration(0, viewModel != null ? viewModel.getInsuranceEmpty() : null);
            // LiveData is observed only while the binding has a lifecycle owner set. Without one,
            // changes to the insurance value do not trigger a rebind.
            updateLiveDataRegistration(1, viewModel != null ? viewModel.getInsurance() : null);
        }
        // The mask 0xa covers bit 0x2 (new view model) and bit 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {
            // A missing view model counts as empty, so the no-result layout shows and the
            // description hides.
            boolean empty = viewModel == null || viewModel.getInsuranceEmpty().get();
            com.evberen.androidsdk.api.model.Insurance insurance = viewModel != null ? viewModel.getInsurance().getValue() : null;
            this.layoutNoResult.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvDescription.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
            // Shows the payer name; a null insurance or a null payer leaves the description text
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, insurance != null && insurance.getPayer() != null ? insurance.getPayer().getName() : null);
        }
        // The mask 0xb adds the isEditable bit 0x1. Example: with editable true and insurance
        // present, empty2 is false, so the add text hides and the remove icon shows; when not
        // editable, both hide.
        if ((dirtyFlags & 0xbL) != 0) {
            boolean editable = isEditable != null && isEditable;
            boolean empty2 = viewModel == null || viewModel.getInsuranceEmpty().get();
            // At most one of menuTv and iconRemove is visible at a time, and neither is visible
            // when the chart is not editable.
            this.menuTv.setVisibility(editable && empty2 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.iconRemove.setVisibility(editable && !empty2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The mask 0xc covers a new handler (0x4) or a full rebind. The handler is copied into a
        // final local, so both listeners call the handler current at this bind, and a null handler
        // makes both clicks do nothing.
        if ((dirtyFlags & 0xcL) != 0) {
            final com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment h = handler;
            this.menuTv.setOnClickListener(v -> { if (h != null) h.onAddInsuranceClick(); });
            this.iconRemove.setOnClickListener(v -> { if (h != null) h.onRemoveInsuranceClick(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
