/*
 * Shows a LearnTeachSideQuestionViewModel's answer count as a clickable label in a side-question
 * row. setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings
 * rewrites the label when either bit is set and attaches the click listener only on invalidateAll.
 * A click on the label reaches _internalCallbackOnClick with id 1 and is forwarded to
 * clickAnswerInfo on whichever view model is stored at that moment.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachSideQuestionBindingImpl extends ItemLearnTeachSideQuestionBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title has an R.id but no binding tag, so it is placed after the tagged views 0 and 1, at
        // slot 2.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLearnTeachSideQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots: the root LinearLayout at 0, the answer label at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachSideQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate the label.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Runs after the all-ones field initializer and replaces it with 0x2, so the first
        // executeBindings sets the label and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x2 satisfies both tests in executeBindings, the 0x3 one for the label
                // and the 0x2 one for the listener.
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
        // Only BR.viewModel is accepted; other ids return false with nothing stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, which refreshes the label without reattaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist (local field count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a concurrent setViewModel leave fresh bits
            // for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model or a null UserQuestion counts as 0 answers.
            int answersCount = viewModel != null && viewModel.getUserQuestion() != null ? viewModel.getUserQuestion().getAnswersCount() : 0;
            // Worked values: 0 gives "0 answers", 1 gives "1 answer" and 2 gives "2 answers".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, answersCount + (answersCount == 1 ? " answer" : " answers"));
        }
        // A later setViewModel leaves the listener attached, and clicks still reach the new view
        // model because the handler reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only listener uses id 1; the click is ignored while no view model is set.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clickAnswerInfo(callbackArg_0);
                }
                break;
            }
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
