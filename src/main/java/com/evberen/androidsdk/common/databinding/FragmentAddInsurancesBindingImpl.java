/*
 * Connects the add-insurance views to an AddInsurancesViewModel in both directions. A text watcher
 * sends edits in planEt to setPlan, and executeBindings writes the provider name, the plan text
 * and the error visibility back to the views. A long of dirty bits records pending work:
 * setViewModel sets 0x1, and invalidateAll or a change in an observed field sets 0x2.
 * requestRebind then leads to executeBindings, which takes and clears those bits under a lock.
 * Observable slots 0 and 1 watch the provider and the error flag.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The add-insurance editor: the insurance provider picker, the plan field (bound both ways) and
 * save.
 */
public class FragmentAddInsurancesBindingImpl extends FragmentAddInsurancesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array built by mapBindings, and slot 0 is the root. So
        // title_tv at 1 through save_btn at 6 line up with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_et, 5);
        sViewsWithIds.put(R.id.plan_provider_error_tv, 3);
        sViewsWithIds.put(R.id.plan_provider_tv, 2);
        sViewsWithIds.put(R.id.plan_til, 4);
        sViewsWithIds.put(R.id.save_btn, 6);
        sViewsWithIds.put(R.id.title_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddInsurancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddInsurancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registration indexes 0 and 1 used
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root, so later
        // lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the reverse half of the plan binding: every text change writes the current text
        // to setPlan, or null if the field has no text. Nothing is written while no view model is
        // set.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.planEt, null, null, null, () -> {
            String s = this.planEt.getText() == null ? null : this.planEt.getText().toString();
            if (mViewModel != null) mViewModel.setPlan(s);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Because executeBindings treats 0x1 and
                // 0x2 the same way, the result is still a full rebind.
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
        // Only the viewModel id is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Moves slots 0 and 1 to the current view model's observables; with no view model,
            // both registrations get null.
            updateRegistration(0, viewModel != null ? viewModel.getInsuranceProvider() : null);
            updateRegistration(1, viewModel != null ? viewModel.getShowInsurancePlanError() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If there is no view model or no chosen provider, the label is set to null.
            com.evberen.androidsdk.api.model.InsuranceProvider provider = viewModel != null ? viewModel.getInsuranceProvider().get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planProviderTv, provider != null ? provider.getName() : null);
            // The error shows only when a view model exists and its flag is true; a null view
            // model gives GONE.
            this.planProviderErrorTv.setVisibility((viewModel != null && viewModel.getShowInsurancePlanError().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // This is the forward half of the plan binding. The adapter skips the write when the
            // text is unchanged, which keeps the watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planEt, viewModel != null ? viewModel.getPlan() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
