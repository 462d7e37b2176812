/*
 * Binds a question-task row to a QuestionsTaskViewModel. Setting the view model marks a dirty bit
 * and requests a rebind. executeBindings later reads the question, its asker's avatar, the text
 * and the item time, and writes them into the views. It shows the waiting label only when the
 * question reports it has waited longest. Setters and executeBindings share the mDirtyFlags bits
 * under the instance lock, and a click on the review button reaches the view model's onAnswer
 * through callback id 1.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class TaskQuestionsBindingImpl extends TaskQuestionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The type view is mapped by id alone, at index 6, so it reaches the base class but no
        // value is ever bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public TaskQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at index 0, five tagged views at 1–5 and
        // the id-only view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // mapBindings found these views by their binding tags, and clearing the tags leaves each
        // view's tag free once mapping is done.
        this.avatar.setTag(null);
        this.itemQuestion.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewBtn.setTag(null);
        this.timeWaiting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starting with the invalidateAll bit makes the first executeBindings write every view and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the invalidateAll bit, and it passes both the 0x3 and the 0x2 tests in
                // executeBindings, so every block runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.QuestionsTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.QuestionsTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.QuestionsTaskViewModel viewModel = mViewModel;
        // viewModel.userQuestion
        com.evberen.androidsdk.api.model.UserQuestion viewModelUserQuestion = null;
        // viewModel.itemTime
        java.lang.String viewModelItemTime = null;
        // viewModel.userQuestion.text
        java.lang.String viewModelUserQuestionText = null;
        // viewModel.userQuestion.isWaitingLongest()
        boolean viewModelUserQuestionIsWaitingLongest = false;
        // viewModel.userQuestion.asker
        com.evberen.androidsdk.api.model.BasicPerson viewModelUserQuestionAsker = null;
        // viewModel.userQuestion.asker.avatar
        com.evberen.androidsdk.api.model.Avatar viewModelUserQuestionAskerAvatar = null;
        // viewModel.userQuestion.isWaitingLongest() ? View.VISIBLE : View.INVISIBLE
        int viewModelUserQuestionIsWaitingLongestViewVISIBLEViewINVISIBLE = 0;

        // 0x3 covers a new view model (0x1) or a full invalidate (0x2); both cause every
        // view-model read to happen.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userQuestion
                    viewModelUserQuestion = viewModel.getUserQuestion();
                    // read viewModel.itemTime
                    viewModelItemTime = viewModel.getItemTime();
                }


                // A null view model leaves the question null, and then the asker, text and waiting
                // flag keep their defaults of null and false.
                if (viewModelUserQuestion != null) {
                    // read viewModel.userQuestion.asker
                    viewModelUserQuestionAsker = viewModelUserQuestion.getAsker();
                    // read viewModel.userQuestion.isWaitingLongest()
                    viewModelUserQuestionIsWaitingLongest = viewModelUserQuestion.isWaitingLongest();
                    // read viewModel.userQuestion.text
                    viewModelUserQuestionText = viewModelUserQuestion.getText();
                }
                // The 0x4/0x8 bits only record which side of the visibility choice was taken.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelUserQuestionIsWaitingLongest) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (viewModelUserQuestionAsker != null) {
                    // read viewModel.userQuestion.asker.avatar
                    viewModelUserQuestionAskerAvatar = viewModelUserQuestionAsker.getAvatar();
                }
                // read viewModel.userQuestion.isWaitingLongest() ? View.VISIBLE : View.INVISIBLE
                viewModelUserQuestionIsWaitingLongestViewVISIBLEViewINVISIBLE = ((viewModelUserQuestionIsWaitingLongest) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null avatar is passed on as is, with "medium" as the size and no error drawable.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelUserQuestionAskerAvatar, "medium", null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuestion, viewModelUserQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, viewModelItemTime);
            this.timeWaiting.setVisibility(viewModelUserQuestionIsWaitingLongestViewVISIBLEViewINVISIBLE);
        }
        // The listener is attached only on a full invalidate, because mCallback1 reads mViewModel
        // at click time and needs no rebinding when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reviewBtn.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.QuestionsTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The root view's context is handed to onAnswer, not the clicked button.
            viewModel.onAnswer(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.userQuestion.isWaitingLongest() is false
        flag 3 (0x8L): viewModel.userQuestion.isWaitingLongest() is true
    flag mapping end*/
}
