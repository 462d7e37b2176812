/*
 * Fills a question row from a LearnTeachQuestionViewModel and routes its five clickable views back
 * to that view model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock. Whenever either bit is set, it
 * rewrites the question text, the time and location, the answer count and two visibilities, and it
 * attaches the click listeners only for invalidateAll. Clicks arrive in _internalCallbackOnClick
 * keyed by listener id and go to whatever view model is stored at click time.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachQuestionBindingImpl extends ItemLearnTeachQuestionBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title is located by its R.id rather than by a binding tag, so it is given slot 8, after
        // the eight tagged views at indices 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemLearnTeachQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: the tagged views 0 to 7 plus the id-only title at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) here clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Each listener carries an id from 1 to 5 that matches a case in _internalCallbackOnClick:
        // 1 for the first ImageView, 2 for the answer count, 3 for mboundView5, 4 for the second
        // ImageView and 5 for the Button.
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 5);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings fills every
        // view and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 marks everything dirty, because executeBindings tests 0x3
                // for content and 0x2 for listeners.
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
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so content is refreshed but listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setViewModel that races with
            // binding sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // question is null when either the view model or its UserQuestion is null, and each
            // text below then falls back to null or 0.
            com.evberen.androidsdk.api.model.UserQuestion question = viewModel != null ? viewModel.getUserQuestion() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, question != null ? question.getText() : null);
            // getTimeAndLocation receives the root view's Context and true; with no view model the
            // text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getTimeAndLocation(getRoot().getContext(), true) : null);
            // A missing question counts as 0 answers.
            int answersCount = question != null ? question.getAnswersCount() : 0;
            // Worked values: 0 gives "0 answers", 1 gives "1 answer" and 3 gives "3 answers".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answersCount + (answersCount == 1 ? " answer" : " answers"));
            // GONE rather than INVISIBLE, so a hidden view takes no layout space; a null view
            // model hides both this TextView and the Button below.
            this.mboundView5.setVisibility(((viewModel != null && viewModel.getShowViewDetail()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView7.setVisibility(((viewModel != null && viewModel.isAnswerable()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Listeners are attached only on the invalidateAll bit. A setViewModel alone sets 0x1 and
        // leaves them as they are, which still works because each click reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if none is set, so clicks
        // before binding are dropped.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMore(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clickAnswerInfo(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.clickViewDetails(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Unlike the other cases, this one passes the root view's Context rather than
                    // the clicked view.
                    viewModel.onFlag(getRoot().getContext());
                }
                break;
            }
            case 5: {
                com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.answerOnClick(callbackArg_0);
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
