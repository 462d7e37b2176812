/*
 * Connects the tag-search layout to a UserAnswerTagViewModel in both directions. Edits of the
 * search field go straight to the view model's query through a text watcher set once in the
 * constructor. The view model's noResults LiveData is observed and decides whether the no-results
 * text shows. Bit 0x1 marks a new view model and 0x2 a full rebind; executeBindings takes and
 * clears them before touching any view.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The answer-tag search: search field (written to the view model query), cancel, the tag list
 * and a no-result note.
 */
public class FragmentUserAnswerTagSearchBindingImpl extends FragmentUserAnswerTagSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout; the other four slots hold the views with ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.no_result_tv, 3);
        sViewsWithIds.put(R.id.searchBar, 1);
        sViewsWithIds.put(R.id.tags_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserAnswerTagSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserAnswerTagSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field: the noResults LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the after-change callback is given, so the query is updated once per edit with the
        // final text. It reads mViewModel when it runs, so a later setViewModel redirects edits
        // without resetting the watcher.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBar, null, null, null, () -> {
            String s = this.searchBar.getText() == null ? null : this.searchBar.getText().toString();
            if (mViewModel != null) mViewModel.getQuery().setValue(s);
        });
        // Both texts are fixed here and are never rebound.
        this.btnCancel.setText(android.R.string.cancel);
        this.noResultTv.setText(R.string.no_results_found);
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel ViewModel) {
        // A new view model sets 0x1, which the 0x3 mask in executeBindings catches, moving the
        // LiveData observer to the new view model.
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
        com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The LiveData is only observed while a lifecycle owner is set on this binding. Each
            // value it emits arrives in onFieldChange as BR._all, sets 0x2 and triggers a new
            // pass.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getNoResults() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model and a null value both hide the text; only a true value shows it.
            // For example, a value of false gives GONE.
            Boolean none = viewModel != null ? viewModel.getNoResults().getValue() : null;
            this.noResultTv.setVisibility((none != null && none) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
