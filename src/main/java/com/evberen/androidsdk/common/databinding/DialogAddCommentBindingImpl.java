/*
 * Wires the add-comment dialog's views to an AddCommentViewModel in both directions: each edit of
 * the comment field is copied into the model's comments field, and changes to comments, error or
 * word count are drawn back into the views on the next binding pass. A long of dirty bits, guarded
 * by synchronizing on this, records pending work: 0x1 for a new view model, 0x2 for a field change
 * or full invalidation. executeBindings takes and clears the bits, re-registers listeners on the
 * three fields and redraws all three text views.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The add-comment dialog: comment field bound both ways to the view model, its error and word
 * count, and back and save buttons.
 */
public class DialogAddCommentBindingImpl extends DialogAddCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, and
        // the constructor's casts read the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.edt_txt_comment, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.word_count_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, slots 0, 1 and 2, for the comments, error and word count observables
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The watcher runs after each text change and copies the field's text into the model's
        // comments; with no view model the edit is dropped. Setting comments notifies the listener
        // on slot 0, which marks 0x2 and schedules a rebind that writes the text back through
        // TextViewBindingAdapter.setText, which leaves identical text untouched.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtComment, null, null, null, () -> {
            String s = this.edtTxtComment.getText() == null ? null : this.edtTxtComment.getText().toString();
            if (mViewModel != null) mViewModel.getComments().set(s);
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddCommentViewModel ViewModel) {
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
        // Notifications for one specific property id are ignored; ObservableField.set sends the
        // whole-value id, so every set of comments, error or word count rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.AddCommentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering on every pass moves the listeners from an old model's fields to the new
            // model's; passing null drops the listener in that slot.
            updateRegistration(0, viewModel != null ? viewModel.getComments() : null);
            updateRegistration(1, viewModel != null ? viewModel.getError() : null);
            updateRegistration(2, viewModel != null ? viewModel.getWordCount() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtComment, viewModel != null ? viewModel.getComments().get() : null);
            String error = viewModel != null ? viewModel.getError().get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTv, error);
            // Example: an error of "Too long" shows the error line, while null or "" hides it with
            // GONE so it takes no space.
            this.errorTv.setVisibility((!android.text.TextUtils.isEmpty(error)) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountTv, viewModel != null ? viewModel.getWordCount().get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
