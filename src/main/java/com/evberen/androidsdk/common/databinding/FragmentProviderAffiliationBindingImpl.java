/*
 * Connects the affiliation editor layout to a ProviderAffiliationViewModel in both directions. A
 * text watcher pushes each typed organization name into the view model. Each rebind copies the
 * name, the required-name error and the end-year error flag back onto the views. Observable slots
 * 0 and 1 follow the view model's two error flags. A change to either flag, a new view model or
 * invalidateAll marks mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those flags under the instance lock and rewrites all three bound views together, so the flags
 * only say whether work is pending.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The affiliation editor: organization name, start and end year, and save.
 */
public class FragmentProviderAffiliationBindingImpl extends FragmentProviderAffiliationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id gets its slot in the bindings array, and these numbers must match the
        // indexes the private constructor casts. For example, end_year_label lands in bindings[1]
        // and start_year_spinner in bindings[9].
        sViewsWithIds.put(R.id.end_year_label, 1);
        sViewsWithIds.put(R.id.end_year_spinner, 2);
        sViewsWithIds.put(R.id.gender_error_tv, 3);
        sViewsWithIds.put(R.id.organization_name_et, 4);
        sViewsWithIds.put(R.id.organization_name_label_tv, 5);
        sViewsWithIds.put(R.id.organization_name_til, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
        sViewsWithIds.put(R.id.start_year_label, 8);
        sViewsWithIds.put(R.id.start_year_spinner, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProviderAffiliationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 holds the root view, which has no entry in sViewsWithIds, and slots 1
        // to 9 hold the ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProviderAffiliationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that executeBindings fills through
        // updateRegistration, for the name error and the end-year error.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on the root so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every text change writes the field's current text into the view model. Nothing is
        // written while no view model is set, and a null Editable becomes a null name.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.organizationNameEt, null, null, null, () -> {
            String s = this.organizationNameEt.getText() == null ? null : this.organizationNameEt.getText().toString();
            if (mViewModel != null) mViewModel.setOrganizationName(s);
        });
        // Runs last, so the first rebind finds every view cast and the watcher already attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value of
                // mDirtyFlags. 0x2 alone suffices because executeBindings acts on either low bit.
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderAffiliationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderAffiliationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. If 0x2 is still pending, the flags read 0x3, and
            // executeBindings treats both cases the same.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.ProviderAffiliationViewModel viewModel = mViewModel;
        // Re-points slots 0 and 1 at the current view model's two flags, so changes on a replaced
        // model no longer reach this binding. With no view model, both slots are released.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, viewModel != null ? viewModel.isOrganizationNameError() : null);
            updateRegistration(1, viewModel != null ? viewModel.isEndYearError() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // This keeps the watcher from writing the same name back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationNameEt, viewModel != null ? viewModel.getOrganizationName() : null);
            // Shows the required message only while the name error flag is true. Null clears the
            // error, including when no view model is set.
            this.organizationNameTil.setError(viewModel != null && viewModel.isOrganizationNameError().get() ? this.organizationNameTil.getResources().getString(R.string.required) : null);
            // With isEndYearError() true, genderErrorTv becomes VISIBLE. With false, or with no
            // view model, it becomes GONE and takes no room in the layout.
            this.genderErrorTv.setVisibility(viewModel != null && viewModel.isEndYearError().get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
