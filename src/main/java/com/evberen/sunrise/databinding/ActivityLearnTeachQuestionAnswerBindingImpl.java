/*
 * Binds the question-answer layout to a LearnTeachAnswerActivity handler. The question text, time
 * and location, and a pluralized answer count are read from the handler, and six clickable views
 * forward their clicks to handler methods. setHandler stores the handler, sets bit 0x1 and
 * requests a rebind; executeBindings then reads everything from the handler in one pass. Each
 * click listener is an OnClickListener that holds this binding and a source id and calls back into
 * _internalCallbackOnClick, which routes on that id. Nothing here is observable, so values refresh
 * only when setHandler or invalidateAll runs again.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class ActivityLearnTeachQuestionAnswerBindingImpl extends ActivityLearnTeachQuestionAnswerBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 11 to 23; slots 0 to 10 are tagged views located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.answererAvatar, 13);
        sViewsWithIds.put(R.id.earn_cme_credit, 14);
        sViewsWithIds.put(R.id.answerSummaryTitle, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.answerDetailTitle, 17);
        sViewsWithIds.put(R.id.answerDetailTips, 18);
        sViewsWithIds.put(R.id.editAnswerDetail, 19);
        sViewsWithIds.put(R.id.txtAnswerDetail, 20);
        sViewsWithIds.put(R.id.topic_tags, 21);
        sViewsWithIds.put(R.id.tagAutoComplete, 22);
        sViewsWithIds.put(R.id.tagRecyclerView, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Bits: 0x1 means the handler changed and 0x2 means full invalidation. The starting value -1
     * marks everything as pending.
     */
    private long mDirtyFlags = -1;

    public ActivityLearnTeachQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLearnTeachQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the tagged views once mapping has found them.
        this.avatar.setTag(null);
        this.cancelButton.setTag(null);
        this.cmeCreditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.question.setTag(null);
        this.recycleAnswer.setTag(null);
        this.submitButton.setTag(null);
        this.timeAndLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 4);
        mCallback67 = new OnClickListener(this, 2);
        mCallback70 = new OnClickListener(this, 5);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 6);
        // Schedules the first pass, which attaches the listeners and the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the 0x3 mask includes it. A full pass
                // therefore reads the handler as well as attaching the listeners and the avatar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // handler is the only variable this layout accepts; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.activity.LearnTeachAnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.evberen.sunrise.view.activity.LearnTeachAnswerActivity Handler) {
        // There is no null check here. A null handler is stored, and the next pass shows null
        // question and time text, with the count view GONE.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setHandler call during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler.userQuestion.getAnswersCount() > 0
        boolean handlerUserQuestionGetAnswersCount0 = false;
        // handler.userQuestion.getAnswersCount() > 0 ? View.VISIBLE : View.GONE
        int handlerUserQuestionGetAnswersCount0ViewVISIBLEViewGONE = 0;
        // handler.userQuestion
        com.evberen.androidsdk.api.model.UserQuestion handlerUserQuestion1 = null;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler = mHandler;
        // handler.userQuestion.answersCount
        int handlerUserQuestionAnswersCount1 = 0;
        // handler.userQuestion != null
        boolean handlerUserQuestionJavaLangObjectNull1 = false;
        // handler.userQuestion.text
        java.lang.String handlerUserQuestionText = null;
        // mboundView3.resources.getQuantityString(R.plurals.learn_teach_question_num_answer, handler.userQuestion.answersCount, answers)
        java.lang.String handlerResourcesGetQuantityStringRPluralsLearnTeachQuestionNumAnswerHandlerUserQuestionAnswersCountAnswers = null;
        // mboundView3.resources
        android.content.res.Resources handlerResources = null;
        // handler.getTimeAndLocation(context, false)
        java.lang.String handlerGetTimeAndLocationContextFalse = null;



        // Mask 0x3 means the handler changed or a full invalidation. A null handler or a null
        // userQuestion leaves the count at 0 and the text and time strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (handler != null) {
                        // read handler.userQuestion
                        handlerUserQuestion1 = handler.getUserQuestion();
                        // read handler.getTimeAndLocation(context, false)
                        handlerGetTimeAndLocationContextFalse = handler.getTimeAndLocation(getRoot().getContext(), false);
                    }


                    // read handler.userQuestion != null
                    handlerUserQuestionJavaLangObjectNull1 = (handlerUserQuestion1) != (null);


                    if (handlerUserQuestionJavaLangObjectNull1) {
                        // read handler.userQuestion.answersCount
                        handlerUserQuestionAnswersCount1 = handlerUserQuestion1.getAnswersCount();
                        // read handler.userQuestion.text
                        handlerUserQuestionText = handlerUserQuestion1.getText();
                    }


                    // read mboundView3.resources.getQuantityString(R.plurals.learn_teach_question_num_answer, handler.userQuestion.answersCount, answers)
                    handlerResourcesGetQuantityStringRPluralsLearnTeachQuestionNumAnswerHandlerUserQuestionAnswersCountAnswers = mboundView3.getResources().getQuantityString(R.plurals.learn_teach_question_num_answer, handlerUserQuestionAnswersCount1, handlerUserQuestionAnswersCount1);
                    // read mboundView3.resources
                    handlerResources = mboundView3.getResources();
                    // read mboundView3.resources.getQuantityString(R.plurals.learn_teach_question_num_answer, handler.userQuestion.answersCount, answers)
                    handlerResourcesGetQuantityStringRPluralsLearnTeachQuestionNumAnswerHandlerUserQuestionAnswersCountAnswers = handlerResources.getQuantityString(R.plurals.learn_teach_question_num_answer, handlerUserQuestionAnswersCount1, handlerUserQuestionAnswersCount1);
                    // read handler.userQuestion.getAnswersCount() > 0
                    handlerUserQuestionGetAnswersCount0 = handlerUserQuestionAnswersCount1 > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(handlerUserQuestionGetAnswersCount0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read handler.userQuestion.getAnswersCount() > 0 ? View.VISIBLE : View.GONE
                handlerUserQuestionGetAnswersCount0ViewVISIBLEViewGONE = handlerUserQuestionGetAnswersCount0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handlerResourcesGetQuantityStringRPluralsLearnTeachQuestionNumAnswerHandlerUserQuestionAnswersCountAnswers);
            // The count text is always set, but the view is VISIBLE only when the count is above
            // 0. With 0 answers it is GONE.
            this.mboundView3.setVisibility(handlerUserQuestionGetAnswersCount0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, handlerUserQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAndLocation, handlerGetTimeAndLocationContextFalse);
        }
        // The listeners and the avatar are set only on full invalidation. Every listener resolves
        // mHandler at click time, so a later setHandler needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            // The avatar is given a null source, size "medium" and the patient placeholder as its
            // error drawable, so it does not depend on the handler.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, null, "medium", AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            this.cancelButton.setOnClickListener(mCallback70);
            this.cmeCreditText.setOnClickListener(mCallback66);
            this.mboundView6.setOnClickListener(mCallback67);
            this.mboundView8.setOnClickListener(mCallback69);
            this.recycleAnswer.setOnClickListener(mCallback68);
            this.submitButton.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler1 = mHandler;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler4 = mHandler;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler3 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull4 = false;
        // handler
        com.evberen.sunrise.view.activity.LearnTeachAnswerActivity handler2 = mHandler;


        // Each case checks the handler captured at the top of this call and does nothing when it
        // is null, so clicks before setHandler are ignored. For example, a tap on submitButton
        // arrives with sourceId 6 and calls btnSubmitOnClick.
        switch(sourceId) {
            // Source 1 is cmeCreditText.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {



                    // handler.earnCmeCreditsOnEvbeRen()
                    handler.earnCmeCreditsOnEvbeRen();
                }
                break;
            }
            // Source 2 is mboundView6.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull4 = (handler3) != (null);
                if (handlerJavaLangObjectNull4) {



                    // handler.learnAndEarnCmeCredits()
                    handler3.learnAndEarnCmeCredits();
                }
                break;
            }
            // Source 3 is recycleAnswer.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler2) != (null);
                if (handlerJavaLangObjectNull1) {



                    // handler.recycleAnswerOnClick()
                    handler2.recycleAnswerOnClick();
                }
                break;
            }
            // Source 4 is mboundView8.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler4) != (null);
                if (handlerJavaLangObjectNull2) {



                    // handler.answerGuideLinesOnClick()
                    handler4.answerGuideLinesOnClick();
                }
                break;
            }
            // Source 5 is cancelButton.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {



                    // handler.btnCancelOnClick()
                    handler1.btnCancelOnClick();
                }
                break;
            }
            // Source 6 is submitButton. It reuses the flag from case 1; only one case runs per
            // call.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {



                    // handler.btnSubmitOnClick()
                    handler.btnSubmitOnClick();
                }
                break;
            }
        }
    }
}
