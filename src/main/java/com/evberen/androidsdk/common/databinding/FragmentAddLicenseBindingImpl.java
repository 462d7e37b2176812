/*
 * Connects the add-license views to an AddLicenseViewModel. A text watcher sends edits in
 * licenseNumberEt to setLicenseNumber. executeBindings writes back the license number and whether
 * addBtn is enabled. Pending work sits in a long of dirty bits: 0x1 when the view model is
 * replaced, and 0x2 after invalidateAll or a change in an observed field. Each bind takes and
 * clears those bits under a lock. Observable slots 0 and 1 hold the enable flag and the expiry
 * date, so a change to either one marks the binding for another pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The add-license editor: country, state, license number (bound both ways), expiration date
 * and cancel and add buttons.
 */
public class FragmentAddLicenseBindingImpl extends FragmentAddLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array, with 0 as the root; back_iv takes 1 and add_btn
        // takes 10, eleven slots in all.
        sViewsWithIds.put(R.id.add_btn, 10);
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.cancel_btn, 9);
        sViewsWithIds.put(R.id.country_spinner, 3);
        sViewsWithIds.put(R.id.expiration_tv, 8);
        sViewsWithIds.put(R.id.license_number_et, 7);
        sViewsWithIds.put(R.id.license_number_til, 6);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.state_spinner, 5);
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, which executeBindings fills with indexes 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each edit pushes the field's text, or null if it has none, into setLicenseNumber;
        // nothing happens while no view model is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseNumberEt, null, null, null, () -> {
            String s = this.licenseNumberEt.getText() == null ? null : this.licenseNumberEt.getText().toString();
            if (mViewModel != null) mViewModel.setLicenseNumber(s);
        });
        // Queues the first bind so the views take their values from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; both bits lead to the same full rebind in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; for any other id it returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock before the rebind request, so executeBindings is sure to
            // see it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together means changes that arrive during the bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering on every pass moves the watch from an old view model's fields to the
            // new one's, or clears both slots when the view model is null.
            updateRegistration(0, viewModel != null ? viewModel.isAddBtnEnable() : null);
            updateRegistration(1, viewModel != null ? viewModel.getExpiryDate() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, Add stays disabled; otherwise it follows the flag, so true
            // enables it.
            this.addBtn.setEnabled(viewModel != null && viewModel.isAddBtnEnable().get());
            // The adapter does not rewrite matching text, so this forward write does not set off
            // the watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumberEt, viewModel != null ? viewModel.getLicenseNumber() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
