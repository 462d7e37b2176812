/*
 * Binds the award editor to a ProviderAwardViewModel. The award name is copied both ways, while
 * the required-name error and the awarded-year spinner position only flow from the view model to
 * the views. Observable slot 0 follows the name error flag and slot 1 the year position, so a
 * change to either rebinds every view. mDirtyFlags gathers pending work from setViewModel,
 * invalidateAll and field changes, and executeBindings consumes it under the instance lock.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The award editor: award name (bound both ways) with its error, year awarded and save.
 */
public class FragmentProviderAwardBindingImpl extends FragmentProviderAwardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow layout order: award_name_til is 1 and award_name_et is 2. The
        // private constructor reads them with the same numbers, taking bindings[2] for the edit
        // text.
        sViewsWithIds.put(R.id.award_name_et, 2);
        sViewsWithIds.put(R.id.award_name_til, 1);
        sViewsWithIds.put(R.id.save_btn, 4);
        sViewsWithIds.put(R.id.year_awarded_spinner, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProviderAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProviderAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the name error flag and one for the year position.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each edit goes to setAwardName while a view model is set. Text typed before a view model
        // is set reaches no view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.awardNameEt, null, null, null, () -> {
            String s = this.awardNameEt.getText() == null ? null : this.awardNameEt.getText().toString();
            if (mViewModel != null) mViewModel.setAwardName(s);
        });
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 is kept. Either bit leads executeBindings into the same
            // full pass.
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
            // Reading and zeroing the flags together under the lock means a change arriving during
            // the pass sets fresh bits and requests another rebind, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, viewModel != null ? viewModel.isAwardNameError() : null);
            // Watching the year position means that when the view model moves it, the spinner
            // follows on the next rebind.
            updateRegistration(1, viewModel != null ? viewModel.getAwardedYearSelectionPos() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardNameEt, viewModel != null ? viewModel.getAwardName() : null);
            this.awardNameTil.setError(viewModel != null && viewModel.isAwardNameError().get() ? this.awardNameTil.getResources().getString(R.string.required) : null);
            // Without a view model, the spinner is sent to position 0.
            int pos = viewModel != null ? viewModel.getAwardedYearSelectionPos().get() : 0;
            // Keeps setSelection within the adapter's items. With 3 years loaded, position 2
            // selects the last year and position 3 is skipped, leaving the current selection; an
            // empty spinner is never touched.
            if (pos < this.yearAwardedSpinner.getCount()) this.yearAwardedSpinner.setSelection(pos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
