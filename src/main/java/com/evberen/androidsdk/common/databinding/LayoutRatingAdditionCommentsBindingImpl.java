/*
 * Keeps the comment EditText and the view model's comment field in step in both directions.
 * Setting the view model sets bit 0x1 and requests a rebind. executeBindings then observes comment
 * as local field 0 and writes its value into the EditText. A later change to comment sets bit 0x4
 * through onFieldChange. In the other direction, the listener installed in the constructor copies
 * each edit back into comment.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The additional-comments field of the consult rating, bound both ways to the comment.
 */
public class LayoutRatingAdditionCommentsBindingImpl extends LayoutRatingAdditionCommentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_et, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRatingAdditionCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the comment field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRatingAdditionCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings uses for the comment observable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last argument is the inverse listener, called on every text change. It reads
        // mViewModel only when it fires, so edits made before a view model is set are stored
        // nowhere.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEt, null, null, null, () -> {
            String s = this.commentEt.getText() == null ? null : this.commentEt.getText().toString();
            if (mViewModel != null) mViewModel.comment.set(s);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the 0x7 mask in executeBindings includes it.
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Handles only local field 0, the comment observable. A whole-object change sets bit 0x4 and
     * returns true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // The flags are cleared under the lock, so an edit that lands during the bind leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering null when there is no view model unhooks the previous comment
            // observable.
            updateRegistration(0, viewModel != null ? viewModel.comment : null);
            // When comment changed because the user typed, this writes back the same string.
            // TextViewBindingAdapter.setText skips content that has not changed, which stops the
            // round trip here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEt, viewModel != null ? viewModel.comment.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
