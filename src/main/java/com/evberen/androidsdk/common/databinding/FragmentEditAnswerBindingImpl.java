/*
 * Binds an EditAnswerViewModel to the answer editor in both directions. executeBindings copies the
 * view model's input text into the edit field and its error into the input layout. A text watcher
 * installed in the constructor writes each user edit back into the input field. Both fields are
 * registered as observables in slots 0 and 1, so their changes come back through onFieldChange,
 * set bit 0x2 and schedule another executeBindings. Bit 0x1 marks a new view model, and both bits
 * are tested with the mask 0x3.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The answer editor: answer text field with its error, tags, recycle-answer and guideline links.
 */
public class FragmentEditAnswerBindingImpl extends FragmentEditAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the root, which gives 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_tags, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.edit_answer_detail, 6);
        sViewsWithIds.put(R.id.guidelines, 7);
        sViewsWithIds.put(R.id.input_layout, 8);
        sViewsWithIds.put(R.id.layout_tags, 9);
        sViewsWithIds.put(R.id.recycle_answer, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.txt_answer_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves the two observable slots that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Typing pushes the text into viewModel.getInput(); with no view model set, the edit stays
        // only in the view. The input change then triggers a rebind that writes the same text
        // back. The setText adapter skips the write when the contents are equal, so the cursor is
        // not reset.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnswerDetail, null, null, null, () -> {
            String s = this.editAnswerDetail.getText() == null ? null : this.editAnswerDetail.getText().toString();
            if (mViewModel != null) mViewModel.getInput().set(s);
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
            // A value of the wrong type for BR.viewModel fails the cast with ClassCastException;
            // unknown ids return false.
            setViewModel((com.evberen.androidsdk.common.viewmodel.EditAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.EditAnswerViewModel ViewModel) {
        // Setting bit 0x1 makes the next executeBindings register the new view model's fields and
        // refresh both views.
        this.mViewModel = ViewModel;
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
        com.evberen.androidsdk.common.viewmodel.EditAnswerViewModel viewModel = mViewModel;
        // Registering null drops any listener left on the previous view model's fields, so a
        // replaced view model stops triggering rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, viewModel != null ? viewModel.getError() : null);
            updateRegistration(1, viewModel != null ? viewModel.getInput() : null);
        }
        // Example: after setViewModel the flags are 0x1, and after a field change they are 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are non-zero, so either case refreshes the text and the
        // error together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnswerDetail, viewModel != null ? viewModel.getInput().get() : null);
            // A null view model or a null error field clears the layout's error.
            this.inputLayout.setError(viewModel != null && viewModel.getError() != null ? viewModel.getError().get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
