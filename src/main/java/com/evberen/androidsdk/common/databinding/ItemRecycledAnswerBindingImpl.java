/*
 * Shows a RecycledAnswerViewModel in an answer row: the question text, the short and long answer
 * texts, and a radio button that follows the view model's observable checked flag. Dirty bits in
 * mDirtyFlags decide what executeBindings refreshes: 0x1 when checked changes, 0x2 when a new view
 * model is set, and 0x4 on full invalidation. A click on either the whole row or the radio button
 * calls onSelect on the view model.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel;

/**
 * Serves as the target of both click callbacks, which differ only by their source id.
 */
public class ItemRecycledAnswerBindingImpl extends ItemRecycledAnswerBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // answerTitle has no bound expression, so it is found by its id and stored at index 5,
        // after the tagged views. This is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.answerTitle, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback129;
    /**
     * mCallback129 (source id 1) goes on the root layout, and mCallback130 (source id 2) goes on
     * the radio button.
     */
    private final View.OnClickListener mCallback130;

    public ItemRecycledAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 the radio button, 2 the question, 3 the short
        // answer, 4 the long answer and 5 answerTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecycledAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (RadioButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.longAnswer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.shortAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask used in executeBindings, so the first pass fills all
                // texts, sets the checked state and attaches both listeners.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((RecycledAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecycledAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model causes the question, answer and checked flag to be read again,
            // while the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports when set, marks the checked state
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.UserQuestion viewModelQuestion = null;
        boolean viewModelChecked = false;
        com.evberen.androidsdk.api.model.UserAnswer viewModelAnswer = null;
        androidx.databinding.ObservableBoolean viewModelChecked1 = null;
        java.lang.String viewModelAnswerLongAnswer = null;
        com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel viewModel = mViewModel;
        java.lang.String viewModelAnswerShortAnswer = null;
        java.lang.String viewModelQuestionText = null;

        // Example: after setViewModel, dirtyFlags is 0x2, so this block and the inner 0x6 block
        // both run and every text is read again. After a change to checked alone (0x1), only the
        // radio button is updated.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestion();
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }


                // A null question or answer leaves the matching string null, and that null is
                // passed as it is to the text setter.
                if (viewModelQuestion != null) {
                    // read viewModel.question.text
                    viewModelQuestionText = viewModelQuestion.getText();
                }
                if (viewModelAnswer != null) {
                    // read viewModel.answer.longAnswer
                    viewModelAnswerLongAnswer = viewModelAnswer.getLongAnswer();
                    // read viewModel.answer.shortAnswer
                    viewModelAnswerShortAnswer = viewModelAnswer.getShortAnswer();
                }
            }
        // checked is read as a public field and registered again on each pass, so a new view
        // model's flag replaces the old one as local field 0.
        if (viewModel != null) {
            // read viewModel.checked
            viewModelChecked1 = viewModel.checked;
        }
        updateRegistration(0, viewModelChecked1);


        // With no view model or no checked flag, the radio button is shown unchecked.
        if (viewModelChecked1 != null) {
            // read viewModel.checked.get()
            viewModelChecked = viewModelChecked1.get();
        }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are attached only on a full invalidation, so they are set once and
            // stay in place across later view model changes.
            this.checkbox.setOnClickListener(mCallback130);
            this.mboundView0.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked runs for any dirty bit, including a new view model, so after the pass the
            // radio button matches the current checked value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The texts depend only on the view model's question and answer, so a change to
            // checked alone skips them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longAnswer, viewModelAnswerLongAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, viewModelQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortAnswer, viewModelAnswerShortAnswer);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the row itself. The view model is read once into a local, so the null
            // check and the call use the same object; with none set, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelect();
                }
                break;
            }
            // Source id 2, the radio button, has the same effect as a click on the row.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
