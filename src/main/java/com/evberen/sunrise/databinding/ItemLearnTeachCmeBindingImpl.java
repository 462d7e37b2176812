/*
 * Fills the title and subtitle of the item_learn_teach_cme layout from a QuestionArticle.
 * setViewModel stores the article and sets a dirty bit. Whenever the model bit or the invalidate
 * bit is set, executeBindings copies the article's title and subtitle into the two text views.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachCmeBindingImpl extends ItemLearnTeachCmeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so mapBindings finds the root and both text views by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ItemLearnTeachCmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers index 0 for the root, index 1 for the title and index 2 for the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachCmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] fills the first view parameter, which the lines below show is the subtitle,
        // and bindings[1] fills the title, so the argument order differs from the index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            // Only BR.viewModel is accepted, and the value must be a QuestionArticle or the cast
            // throws.
            setViewModel((com.evberen.androidsdk.api.model.QuestionArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.api.model.QuestionArticle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.evberen.androidsdk.api.model.QuestionArticle viewModel = mViewModel;
        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, a
        // setViewModel after the first pass leaves 0x1, and 0x1 & 0x3 is 1, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, both texts are set to null rather than left as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel != null ? viewModel.getArticleTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModel != null ? viewModel.getArticleSubTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
