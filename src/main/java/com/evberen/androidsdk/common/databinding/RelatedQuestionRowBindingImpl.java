/*
 * Binds one related-question card from two models. The answer model fills the doctor header, date,
 * counters, thanks state and up to three agreer avatars; the question-header model fills the
 * question title, text and the unfollow control. Each setter stores its model, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, derives every value, and writes only the view groups whose bits are set: 0x1 is the
 * answer, 0x2 the header, 0x4 a full invalidation, so mask 0x5 drives answer views and 0x6 header
 * views.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.data.AnswerUiDataModel;
import com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel;

import java.util.List;

/**
 * Keeps no model fields of its own: mAnswer and mQuestionHeader are inherited. This class adds
 * only the root card reference and the dirty-bit word.
 */
public class RelatedQuestionRowBindingImpl extends RelatedQuestionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 19 (the two barriers and answer_text) are found by view id rather than
        // through a binding expression, so mapBindings fills them from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_image_esp, 17);
        sViewsWithIds.put(R.id.answer_text, 18);
        sViewsWithIds.put(R.id.barrier, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array, slots 0 to 19, whose
     * indices match the casts in the private constructor.
     */
    public RelatedQuestionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RelatedQuestionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag on each view that carries a binding expression. Views reached only by id
        // (slots 17 to 19) are not touched here.
        this.agreeDoctorTxt.setTag(null);
        this.answerDate.setTag(null);
        this.commentCount.setTag(null);
        this.doctorEspSpc.setTag(null);
        this.doctorName.setTag(null);
        this.doctorProfile.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.layoutAgreer.setTag(null);
        // The root card sits in slot 0 and is kept here because the parent constructor does not
        // receive it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.moreAction.setTag(null);
        this.question.setTag(null);
        this.thanksCount.setTag(null);
        this.thanksNote.setTag(null);
        this.title.setTag(null);
        this.unfollow.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        // That pass writes both view groups even before either model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because 0x4 matches both the 0x5 and the 0x6 masks.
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

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.answer == variableId) {
            setAnswer((com.evberen.androidsdk.common.data.AnswerUiDataModel) variable);
        }
        else if (BR.questionHeader == variableId) {
            setQuestionHeader((com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again still marks the whole answer group dirty. A null answer is
     * allowed: counts then read as 0, counters are GONE, texts are null and moreAction is VISIBLE.
     */
    public void setAnswer(@Nullable AnswerUiDataModel Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // word. A set that arrives during a pass therefore lands in the cleared word and leads
            // to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    public void setQuestionHeader(@Nullable QuestionDetailsUiDataModel QuestionHeader) {
        this.mQuestionHeader = QuestionHeader;
        synchronized(this) {
            // Bit 0x2 misses the 0x5 mask, so a header-only change rewrites just the question
            // title, text and unfollow visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.questionHeader);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. The per-branch bits below
        // are added to this local copy only and never stored in mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when a model is null or its group is clean. Views are
        // written only under the matching mask, so the defaults of a clean group never reach the
        // screen.
        java.lang.String agreeDoctorTxtAndroidStringPluralsAnswerAgreeCountMAgreesCountMAgreesCountMAgreesCountJavaLangIntegerAgreesCount = null;
        Spannable title = null;
        boolean mReported = false;
        List<Avatar> mAnswerAgreerAvatars = null;
        java.lang.String mAnswerAnswerDate = null;
        int mAnswerAgreesCount = 0;
        QuestionDetailsUiDataModel mQuestionHeader = this.mQuestionHeader;
        int mAnswerThanksCount = 0;
        Drawable thanksNoteAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartOutline = null;
        Avatar mAnswerAvatar = null;
        int mAnswerCommentCount = 0;
        java.lang.String thanksNoteAndroidStringMAnswerThankedReyouSendThankedSendThanks = null;
        Drawable thanksCountAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartOutline = null;
        boolean mAnswerThanked = false;
        AnswerUiDataModel mAnswer = this.mAnswer;
        java.lang.String questionHeaderTitle = null;
        java.lang.String questionHeaderText = null;
        Avatar agreerAvatar1 = null;
        Avatar agreerAvatar2 = null;
        Avatar agreerAvatar3 = null;
        int commentCountAndroidViewVisibilityViewGONE = 0;
        int layoutAgreerAndroidViewVisibilityViewGONE = 0;
        int image1AndroidViewVisibilityViewGONE = 0;
        int image2AndroidViewVisibilityViewGONE = 0;
        int image3AndroidViewVisibilityViewGONE = 0;
        int moreActionAndroidViewVisibilityViewGONE = 0;
        int thanksCountAndroidViewVisibilityViewGONE = 0;
        int unfollowAndroidViewVisibilityViewGONE = 0;
        int agreerDataSize = 0;
        boolean showUnfollow = false;
        boolean agreesCountGE3 = false;
        boolean agreesCountGE2 = false;
        boolean agreesCountGT0 = false;
        boolean agreesCountGE1 = false;
        boolean commentCountGT0 = false;
        boolean thanksCountGT0 = false;
        boolean agreerDataSizeGE3 = false;
        boolean agreerDataSizeGE2 = false;
        boolean agreerDataSizeGE1 = false;
        java.lang.String commentCountJavaLangStringInteger0 = null;
        java.lang.String thanksCountJavaLangStringInteger0 = null;
        java.lang.String answerDateAnswerAnswerDate = null;
        java.lang.String doctorEspSpcJavaLangStringMEspSpc = null;

        // Answer group: runs after setAnswer or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mAnswer != null) {
                    // read mAnswer.agreesCount
                    mAnswerAgreesCount = mAnswer.getAgreesCount();
                    // read mAnswer.answerDate
                    mAnswerAnswerDate = mAnswer.getAnswerDate();
                    // read mAnswer.title
                    title = mAnswer.getTitle();
                    // read mAnswer.specialtyWithExperience
                    doctorEspSpcJavaLangStringMEspSpc = mAnswer.getSpecialtyWithExperience();
                    // read mAnswer.commentCount
                    mAnswerCommentCount = mAnswer.getCommentCount();
                    // read mAnswer.thanksCount
                    mAnswerThanksCount = mAnswer.getThanksCount();
                    // read mAnswer.reported
                    mReported = mAnswer.isReported();
                    // read mAnswer.agreerAvatars
                    mAnswerAgreerAvatars = mAnswer.getAgreerAvatars();
                    // read mAnswer.avatar
                    mAnswerAvatar = mAnswer.getAvatar();
                    // read mAnswer.thanked
                    mAnswerThanked = mAnswer.isThanked();
                }


                // Each branch records which side of a condition held by setting a bit above 0x4.
                // Of all these bits, only 0x100, 0x10000 and 0x10000000 are read later. The inner
                // 0x5 checks always hold inside this block.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(mReported) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(mAnswerThanked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read mAnswer.agreesCount >= 3
                agreesCountGE3 = (mAnswerAgreesCount >= 3);
                // read mAnswer.agreesCount >= 2
                agreesCountGE2 = (mAnswerAgreesCount >= 2);
                // read mAnswer.agreesCount > 0
                agreesCountGT0 = (mAnswerAgreesCount > 0);
                // read R.plurals.answer_agree_count (mAnswer.agreesCount)
                agreeDoctorTxtAndroidStringPluralsAnswerAgreeCountMAgreesCountMAgreesCountMAgreesCountJavaLangIntegerAgreesCount = agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, mAnswerAgreesCount, mAnswerAgreesCount);
                // The plural form is chosen by mAnswerAgreesCount, and the same number is the
                // format argument. For example, a null answer gives 0, and the locale's form for 0
                // is used.
                agreeDoctorTxtAndroidStringPluralsAnswerAgreeCountMAgreesCountMAgreesCountMAgreesCountJavaLangIntegerAgreesCount = agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, mAnswerAgreesCount, mAnswerAgreesCount);
                // read mAnswer.agreesCount >= 1
                agreesCountGE1 = (mAnswerAgreesCount >= 1);
                // read @string/answered_date (mAnswer.answerDate)
                answerDateAnswerAnswerDate = answerDate.getResources().getString(R.string.answered_date, mAnswerAnswerDate);
                // read String.valueOf(mAnswer.commentCount)
                commentCountJavaLangStringInteger0 = String.valueOf(mAnswerCommentCount);
                // read mAnswer.commentCount > 0
                commentCountGT0 = (mAnswerCommentCount > 0);
                // read String.valueOf(mAnswer.thanksCount)
                thanksCountJavaLangStringInteger0 = String.valueOf(mAnswerThanksCount);
                // read mAnswer.thanksCount > 0
                thanksCountGT0 = (mAnswerThanksCount > 0);
                // read mAnswer.reported ? View.GONE : View.VISIBLE
                moreActionAndroidViewVisibilityViewGONE = ((mReported) ? (View.GONE) : (View.VISIBLE));
                // read @string/you_send_thanked : @string/send_thanks (mAnswer.thanked)
                thanksNoteAndroidStringMAnswerThankedReyouSendThankedSendThanks = thanksNote.getResources().getString(mAnswerThanked ? R.string.you_send_thanked : R.string.send_thanks);
                // read mAnswer.thanked ? @drawable/ic_heart_grey : @drawable/ic_heart_outline (mAnswer.thanked)
                thanksNoteAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartOutline = mAnswerThanked ? AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_grey) : AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_outline);
                // read mAnswer.thanked ? @drawable/ic_heart_grey : @drawable/ic_heart_outline (mAnswer.thanked)
                thanksCountAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartOutline = mAnswerThanked ? AppCompatResources.getDrawable(thanksCount.getContext(), R.drawable.ic_heart_grey) : AppCompatResources.getDrawable(thanksCount.getContext(), R.drawable.ic_heart_outline);
            // The agree thresholds drive visibility only. For example, agreesCount 2 shows
            // layoutAgreer, image1 and image2 and hides image3; a count of 0 hides the whole
            // agreer layout.
            if((dirtyFlags & 0x5L) != 0) {
                if(agreesCountGE3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(agreesCountGE2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(agreesCountGT0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(agreesCountGE1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(commentCountGT0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(thanksCountGT0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read agreeData.size()
                if (mAnswerAgreerAvatars != null) {
                    agreerDataSize = mAnswerAgreerAvatars.size();
                }

                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                image3AndroidViewVisibilityViewGONE = (agreesCountGE3 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);
                image2AndroidViewVisibilityViewGONE = (agreesCountGE2 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);
                layoutAgreerAndroidViewVisibilityViewGONE = (agreesCountGT0 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);
                image1AndroidViewVisibilityViewGONE = (agreesCountGE1 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);
                commentCountAndroidViewVisibilityViewGONE = (commentCountGT0 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);
                thanksCountAndroidViewVisibilityViewGONE = (thanksCountGT0 ? (0) /*AndroidViewVisibilityVieVISIBLE*/ : (8) /*AndroidViewVisibilityViewGONE*/);

                // read agreeData.size() >= 3
                agreerDataSizeGE3 = (agreerDataSize >= 3);
                // read agreeData.size() >= 2
                agreerDataSizeGE2 = (agreerDataSize >= 2);
                // read agreeData.size() >= 1
                agreerDataSizeGE1 = (agreerDataSize >= 1);
            // These size checks set the only branch bits read after this block: 0x100 for size of
            // at least 3, 0x10000000 for at least 2, and 0x10000 for at least 1.
            if((dirtyFlags & 0x5L) != 0) {
                if(agreerDataSizeGE3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(agreerDataSizeGE2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(agreerDataSizeGE1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Header group: runs after setQuestionHeader or invalidateAll. A null header leaves the
        // title and text null and showUnfollow false, so unfollow is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mQuestionHeader != null) {
                    // read mQuestionHeader.title
                    questionHeaderTitle = mQuestionHeader.getTitle();
                    // read mQuestionHeader.showUnfollow
                    showUnfollow = mQuestionHeader.getShowUnfollow();
                    // read mQuestionHeader.text
                    questionHeaderText = mQuestionHeader.getText();
                }
            // These showUnfollow branch bits are not read anywhere later.
            if((dirtyFlags & 0x6L) != 0) {
                if(showUnfollow) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read mQuestionHeader.showUnfollow ? View.VISIBLE : View.GONE
                unfollowAndroidViewVisibilityViewGONE = ((showUnfollow) ? (View.VISIBLE) : (View.GONE));
        }
        // The bit is set only when the list is non-null and holds at least one element, so get(0)
        // stays in range.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (mAnswerAgreerAvatars != null) {
                    // read agreeData.list[0]
                    agreerAvatar1 = mAnswerAgreerAvatars.get(0);
                }
        }
        // The bit is set only when the list holds at least two elements, so index 1 exists.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (mAnswerAgreerAvatars != null) {
                    // read agreeData.list[1]
                    agreerAvatar2 = mAnswerAgreerAvatars.get(1);
                }
        }
        // The bit is set only when the list holds at least three elements, so index 2 exists.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mAnswerAgreerAvatars != null) {
                    // read agreeData.list[2]
                    agreerAvatar3 = mAnswerAgreerAvatars.get(2);
                }
        }
        // Visibility comes from agreesCount, but the images come from the list size. For example,
        // agreesCount 3 with one avatar in the list shows list[0] in image1, and image2 and image3
        // stay visible showing the doctor's avatar.
        if ((dirtyFlags & 0x5L) != 0) {
                // slots without an agreer avatar show the answering doctor's avatar
                if (!agreerDataSizeGE3) {
                    agreerAvatar3 = mAnswerAvatar;
                }
                if (!agreerDataSizeGE1) {
                    agreerAvatar1 = mAnswerAvatar;
                }
                if (!agreerDataSizeGE2) {
                    agreerAvatar2 = mAnswerAvatar;
                }
        }
            // Every answer-driven view is rewritten on each pass of this group, including null
            // texts, so no view keeps a value from an earlier answer.
            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.agreeDoctorTxt, agreeDoctorTxtAndroidStringPluralsAnswerAgreeCountMAgreesCountMAgreesCountMAgreesCountJavaLangIntegerAgreesCount);
                TextViewBindingAdapter.setText(this.answerDate, answerDateAnswerAnswerDate);
                this.commentCount.setVisibility(commentCountAndroidViewVisibilityViewGONE);
                TextViewBindingAdapter.setText(this.commentCount, commentCountJavaLangStringInteger0);
                TextViewBindingAdapter.setText(this.doctorEspSpc, doctorEspSpcJavaLangStringMEspSpc);
                TextViewBindingAdapter.setText(this.doctorName, title);
                ImageViewBindingAdapter.setImageAvatarWithError(this.doctorProfile, mAnswerAvatar, null, null);
                this.image1.setVisibility(image1AndroidViewVisibilityViewGONE);
                ImageViewBindingAdapter.setImageAvatarWithError(this.image1, agreerAvatar1, null, null);
                this.image2.setVisibility(image2AndroidViewVisibilityViewGONE);
                ImageViewBindingAdapter.setImageAvatarWithError(this.image2, agreerAvatar2, null, null);
                this.image3.setVisibility(image3AndroidViewVisibilityViewGONE);
                ImageViewBindingAdapter.setImageAvatarWithError(this.image3, agreerAvatar3, null, null);
                this.layoutAgreer.setVisibility(layoutAgreerAndroidViewVisibilityViewGONE);
                this.moreAction.setVisibility(moreActionAndroidViewVisibilityViewGONE);
                TextViewBindingAdapter.setDrawableLeft(this.thanksCount, thanksCountAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksCountGetContextRIcHeartOutline);
                TextViewBindingAdapter.setText(this.thanksCount, thanksCountJavaLangStringInteger0);
                this.thanksCount.setVisibility(thanksCountAndroidViewVisibilityViewGONE);
                TextViewBindingAdapter.setDrawableLeft(this.thanksNote, thanksNoteAndroidDrawableMAnswerThankedAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartGreyAppCompatResourcesGetDrawableThanksNoteGetContextRIcHeartOutline);
                TextViewBindingAdapter.setText(this.thanksNote, thanksNoteAndroidStringMAnswerThankedReyouSendThankedSendThanks);
            }
            // Header views are written only when bit 0x2 or 0x4 was set in the snapshot.
            if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.question, questionHeaderText);
                TextViewBindingAdapter.setText(this.title, questionHeaderTitle);
                this.unfollow.setVisibility(unfollowAndroidViewVisibilityViewGONE);
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
