/*
 * Binds an author row to an AuthorViewModel in both directions. Typing in the name field pushes
 * the text into the view model through a text watcher, and executeBindings pulls the title, name,
 * delete flag and name-error flag back into the views. Three observable fields of the view model
 * are registered as local fields 0 to 2, so their changes reach onFieldChange and can schedule a
 * rebind. setViewModel and invalidateAll set separate dirty bits, and executeBindings rewrites
 * every view when either is set.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One author row of the publication editor: its numbered label, the name field and a delete
 * icon shown only while the row may be deleted.
 */
public class AuthorRowBindingImpl extends AuthorRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the delete icon, name field, its input layout and the label; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_iv, 1);
        sViewsWithIds.put(R.id.first_name_et, 2);
        sViewsWithIds.put(R.id.first_name_til, 3);
        sViewsWithIds.put(R.id.label_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthorRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthorRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registrations 0 to 2 made in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every text change writes the field's text to the view model's name; with no view model
        // the edit is dropped, and null text becomes a null name.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, null, null, null, () -> {
            if (mViewModel != null) mViewModel.setName(this.firstNameEt.getText() == null ? null : this.firstNameEt.getText().toString());
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; 0x1 is kept for a new view model.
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
        // Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.api.model.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.api.model.AuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets 0x1 under the same lock executeBindings uses to read and clear the flags, so the
        // bit cannot be lost between the two.
        synchronized(this) {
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
        com.evberen.androidsdk.api.model.AuthorViewModel viewModel = mViewModel;
        // Mask 0x3 covers a new view model (0x1) and a full rebind (0x2), and observed-field
        // changes also land on 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering moves each listener to the current view model's observable; passing
            // null removes the old listener so a replaced view model no longer triggers rebinds.
            updateRegistration(0, viewModel != null ? viewModel.getTitle() : null);
            updateRegistration(1, viewModel != null ? viewModel.isNameError() : null);
            updateRegistration(2, viewModel != null ? viewModel.isDeleteEnable() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            String title = viewModel != null && viewModel.getTitle() != null ? viewModel.getTitle().get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, title);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // watcher's own write does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, viewModel != null ? viewModel.getName() : null);
            // Visible only with a view model whose delete flag is true; otherwise GONE, which also
            // frees its space in the row.
            this.deleteIv.setVisibility(viewModel != null && viewModel.isDeleteEnable().get() ? android.view.View.VISIBLE : android.view.View.GONE);
            // A true error flag shows the required string on the input layout, and null clears it.
            // Example: with no view model the label and name are empty, the delete icon is gone
            // and no error shows.
            this.firstNameTil.setError(viewModel != null && viewModel.isNameError().get() ? this.firstNameTil.getResources().getString(R.string.required) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
