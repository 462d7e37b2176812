/*
 * Binds an answer row layout to eight variables and two observable flags, turning them into text,
 * drawables and visibilities on the row's views. Each setter stores its value, ORs one bit into
 * the shared mDirtyFlags under the object's lock and asks for a rebind. Changes to the comment
 * model's isLoading and isLastPage observables reach the same mask through onFieldChange.
 * executeBindings later takes and clears the mask, recomputes only the values whose input bits are
 * set, and writes only the views those values feed. While computing, it records each condition's
 * outcome as extra bits in its local copy, so list items and further flags are read only when a
 * result needs them.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.data.AnswerCommentUiDataModel;
import com.evberen.androidsdk.common.data.AnswerUiDataModel;
import com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel;

import java.util.List;

/**
 * Concrete binding for the answer row; view fields such as doctorName and variable fields such as
 * mAnswer are inherited and filled or read here.
 */
public class ActivityAnswerRowBindingImpl extends ActivityAnswerRowBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, each mapped to its slot in the bindings array
     * after the slots 0 to 22 used by bound views; these five get no setTag(null) call below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier_image_esp, 23);
        sViewsWithIds.put(R.id.barrier_comment_input, 24);
        sViewsWithIds.put(R.id.commentInput, 25);
        sViewsWithIds.put(R.id.sendBtn, 26);
        sViewsWithIds.put(R.id.comment_rv, 27);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;

    // each bit in mDirtyFlags represents a field that should be updated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps the inflated tree into a 28-slot array (23 bound views plus the five id-only views) and
     * hands it to the private constructor.
     */
    public ActivityAnswerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange. Each slot is cast to the type the parent field
        // expects, so a view of another type at that slot fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // mapBindings finds bound views through their tags; once each view is held in a field, its
        // tag is cleared.
        this.agreeDoctorTxt.setTag(null);
        this.answerDate.setTag(null);
        this.answerText.setTag(null);
        this.commentCount.setTag(null);
        this.commentLoading.setTag(null);
        this.divider1.setTag(null);
        this.doctorEspSpc.setTag(null);
        this.doctorName.setTag(null);
        this.doctorProfile.setTag(null);
        this.layoutAgreer.setTag(null);
        // Bound views without an id get no parent field, so they are kept here; 11 to 13 are the
        // three agreer avatar slots written in the answer group.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.moreAction.setTag(null);
        this.question.setTag(null);
        this.thanksCount.setTag(null);
        this.thanksNote.setTag(null);
        this.title.setTag(null);
        this.txtVwAgree.setTag(null);
        this.txtVwAgreeAndComment.setTag(null);
        this.txtVwEditAnswer.setTag(null);
        this.txtVwLoadOlderComments.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with 0x400, a bit every group mask in executeBindings
     * includes, so the next pass recomputes and writes every view; the constructor's call
     * overwrites the all-ones start value before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, an observable callback or invalidateAll counts as pending
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter; an id this layout does not use returns false,
        // and a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.answer == variableId) {
            setAnswer((AnswerUiDataModel) variable);
        }
        else if (BR.isSelfProfile == variableId) {
            setIsSelfProfile((java.lang.Boolean) variable);
        }
        else if (BR.hasAnswered == variableId) {
            setHasAnswered((java.lang.Boolean) variable);
        }
        else if (BR.answerComment == variableId) {
            setAnswerComment((AnswerCommentUiDataModel) variable);
        }
        else if (BR.hasCommented == variableId) {
            setHasCommented((java.lang.Boolean) variable);
        }
        else if (BR.questionHeader == variableId) {
            setQuestionHeader((QuestionDetailsUiDataModel) variable);
        }
        else if (BR.isViewerProvider == variableId) {
            setIsViewerProvider((java.lang.Boolean) variable);
        }
        else if (BR.hasAgreed == variableId) {
            setHasAgreed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable AnswerUiDataModel Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setIsSelfProfile(@Nullable java.lang.Boolean IsSelfProfile) {
        this.mIsSelfProfile = IsSelfProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelfProfile);
        super.requestRebind();
    }
    @Override
    public void setHasAnswered(@Nullable java.lang.Boolean HasAnswered) {
        this.mHasAnswered = HasAnswered;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasAnswered);
        super.requestRebind();
    }
    @Override
    public void setAnswerComment(@Nullable com.evberen.androidsdk.common.data.AnswerCommentUiDataModel answerComment) {
        this.mAnswerComment = answerComment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.answerComment);
        super.requestRebind();
    }
    @Override
    public void setHasCommented(@Nullable java.lang.Boolean HasCommented) {
        this.mHasCommented = HasCommented;
    }
    @Override
    public void setQuestionHeader(@Nullable com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel questionHeader) {
        this.mQuestionHeader = questionHeader;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.questionHeader);
        super.requestRebind();
    }
    @Override
    public void setIsViewerProvider(@Nullable java.lang.Boolean IsViewerProvider) {
        this.mIsViewerProvider = IsViewerProvider;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isViewerProvider);
        super.requestRebind();
    }
    @Override
    public void setHasAgreed(@Nullable java.lang.Boolean HasAgreed) {
        this.mHasAgreed = HasAgreed;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hasAgreed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerCommentIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAnswerCommentIsLastPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerCommentIsLoading(androidx.databinding.ObservableBoolean AnswerCommentIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id sets the isLoading bit 0x1;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerCommentIsLastPage(androidx.databinding.ObservableBoolean AnswerCommentIsLastPage, int fieldId) {
        // Same pattern for isLastPage, setting bit 0x2.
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
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when an input is null; each view is written only when
        // its group bit is set, and in that case the value feeding it has been recomputed first.
        int agreerThreeVisibility = 0;
        java.lang.String agreeText = null;
        int thanksCountVisibility = 0;
        int moreActionVisibility = 0;
        boolean hasOneAgreerAvatar = false;
        java.lang.String fullAnswerText = null;
        java.lang.String answerDateText = null;
        Drawable agreeDrawable = null;
        Drawable thanksCountDrawable = null;
        java.lang.String thanksCountText = null;
        java.lang.String agreeCountText = null;
        java.lang.String thanksNoteText = null;
        Spannable doctorTitle = null;
        int layoutAgreerVisibility = 0;
        int agreerOneVisibility = 0;
        Drawable thanksNoteDrawable = null;
        boolean hasThreeAgreerAvatars = false;
        Avatar doctorAvatar = null;
        List<Avatar> agreerAvatars = null;
        int agreerTwoVisibility = 0;
        boolean hasTwoAgreerAvatars = false;
        int commentCountVisibility = 0;
        java.lang.String commentCountText = null;
        java.lang.String specialtyWithExperience = null;
        boolean hasAnsweredValue = false;
        int agreeAndCommentVisibility = 0;
        boolean isLoadingValue = false;
        boolean isLastPageValue = false;
        int commentLoadingVisibility = 0;
        ObservableBoolean answerCommentIsLoading = null;
        ObservableBoolean answerCommentIsLastPage = null;
        java.lang.String questionText = null;
        java.lang.String questionTitle = null;
        int thanksNoteVisibility = 0;
        boolean hasAgreedValue = false;
        boolean isSelfProfileValue = false;
        Avatar firstAgreerAvatar = null;
        Avatar secondAgreerAvatar = null;
        Avatar thirdAgreerAvatar = null;
        Avatar agreerAvatarsFirst = null;
        Avatar agreerAvatarsSecond = null;
        Avatar agreerAvatarsThird = null;
        int loadOlderCommentsVisibility = 0;
        int agreeVisibility = 0;
        int editAnswerVisibility = 0;
        // Variable fields are copied into locals once, so each value stays the same across the
        // whole pass even if a setter replaces the field meanwhile.
        com.evberen.androidsdk.common.data.AnswerUiDataModel answer = mAnswer;
        java.lang.Boolean isSelfProfile = mIsSelfProfile;
        java.lang.Boolean hasAnswered = mHasAnswered;
        com.evberen.androidsdk.common.data.AnswerCommentUiDataModel answerComment = mAnswerComment;
        com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel questionHeader = mQuestionHeader;
        java.lang.Boolean isViewerProvider = mIsViewerProvider;
        java.lang.Boolean hasAgreed = mHasAgreed;

        // 0x404 is the answer group: answer changed (0x4) or full invalidate (0x400). With a null
        // answer all counts stay 0 and flags false, so the row shows zero counts, the outline
        // heart and the send-thanks text.
        if ((dirtyFlags & 0x404L) != 0) {
            int agreesCount = 0;
            int answerCommentCount = 0;
            boolean reported = false;
            boolean thanked = false;
            java.lang.String answerDateValue = null;
            boolean agreed = false;
            int answerThanksCount = 0;

            if (answer != null) {
                // read answer.agreesCount
                agreesCount = answer.getAgreesCount();
                // read answer.commentCount
                answerCommentCount = answer.getCommentCount();
                // read answer.reported
                reported = answer.isReported();
                // read answer.avatar
                doctorAvatar = answer.getAvatar();
                // read answer.thanked
                thanked = answer.isThanked();
                // read answer.answerDate
                answerDateValue = answer.getAnswerDate();
                // read answer.title
                doctorTitle = answer.getTitle();
                // read answer.specialtyWithExperience
                specialtyWithExperience = answer.getSpecialtyWithExperience();
                // read answer.agreed
                agreed = answer.getAgreed();
                // read answer.thanksCount
                answerThanksCount = answer.getThanksCount();
                // read answer.agreerAvatars
                agreerAvatars = answer.getAgreerAvatars();
                // read answer.fullAnswerText
                fullAnswerText = answer.getFullAnswerText();
            }
            // The nested checks repeat the group mask and record each outcome as a high bit in the
            // local copy only; these bits never reach mDirtyFlags, and a few of them gate later
            // reads.
            if ((dirtyFlags & 0x404L) != 0) {
                if (reported) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (thanked) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (agreed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }

            // read answer.agreesCount >= 3
            boolean hasThreeAgrees = agreesCount >= 3;
            // read answer.agreesCount > 0
            boolean hasAnyAgrees = agreesCount > 0;
            // agreesCount is both the quantity that picks the plural form and the format argument,
            // so a count of 0 still yields a string.
            agreeCountText = agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, agreesCount, agreesCount);
            // read answer.agreesCount >= 1
            boolean hasOneAgree = agreesCount >= 1;
            // read answer.agreesCount >= 2
            boolean hasTwoAgrees = agreesCount >= 2;
            commentCountText = String.valueOf(answerCommentCount);
            // read answer.commentCount > 0
            boolean hasComments = answerCommentCount > 0;
            // A reported answer hides the more-action view; thanked swaps the heart drawable on
            // both thanks views and switches the note text.
            moreActionVisibility = reported ? View.GONE : View.VISIBLE;
            thanksCountDrawable = thanked ? AppCompatResources.getDrawable(this.thanksCount.getContext(), R.drawable.ic_heart_grey) : AppCompatResources.getDrawable(this.thanksCount.getContext(), R.drawable.ic_heart_outline);
            thanksNoteText = thanked ? thanksNote.getResources().getString(R.string.you_send_thanked) : thanksNote.getResources().getString(R.string.send_thanks);
            thanksNoteDrawable = thanked ? AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_grey) : AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_outline);
            answerDateText = this.answerDate.getResources().getString(R.string.answered_date, answerDateValue);
            agreeDrawable = AppCompatResources.getDrawable(txtVwAgree.getContext(), agreed ? R.drawable.ic_checkmark_fill : R.drawable.ic_checkmark_outline);
            agreeText = txtVwAgree.getResources().getString(agreed ? R.string.agreed : R.string.agree);
            thanksCountText = String.valueOf(answerThanksCount);
            // read answer.thanksCount > 0
            boolean hasThanks = answerThanksCount > 0;
            // Bits 0x4000000 and 0x2000000 record three-or-more agrees or not; like most outcome
            // bits here, they are not read again.
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasThreeAgrees) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasAnyAgrees) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasOneAgree) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasTwoAgrees) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasComments) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasThanks) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // read answer.agreerAvatars.size()
            int agreerAvatarsSize = agreerAvatars != null ? agreerAvatars.size() : 0;
            // Agree count and avatar list size are separate: the count decides how many of the
            // three slots show, the list size decides which slots get a real agreer avatar. E.g.
            // agreesCount 5 with a one-item list shows all three slots, the first with item 0 and
            // the other two with the answer's own avatar.
            agreerThreeVisibility = hasThreeAgrees ? View.VISIBLE : View.GONE;
            layoutAgreerVisibility = hasAnyAgrees ? View.VISIBLE : View.GONE;
            agreerTwoVisibility = hasTwoAgrees ? View.VISIBLE : View.GONE;
            commentCountVisibility = hasComments ? View.VISIBLE : View.GONE;
            thanksCountVisibility = hasThanks ? View.VISIBLE : View.GONE;
            agreerOneVisibility = hasOneAgree ? View.VISIBLE : View.GONE;
            hasThreeAgreerAvatars = agreerAvatarsSize >= 3;
            hasOneAgreerAvatar = agreerAvatarsSize >= 1;
            hasTwoAgreerAvatars = agreerAvatarsSize >= 2;
            // 0x40000, 0x400000000000 and 0x10000000 mark three, one and two avatars; they gate
            // the get(2), get(0) and get(1) reads below, so an index is read only when the list is
            // long enough.
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasThreeAgreerAvatars) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasOneAgreerAvatar) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (hasTwoAgreerAvatars) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // 0x418 covers hasAnswered (0x10), isSelfProfile (0x8) and full invalidate; isSelfProfile
        // is in it because the edit-answer visibility combines both. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x418L) != 0) {
            // read safeUnbox(hasAnswered)
            hasAnsweredValue = ViewDataBinding.safeUnbox(hasAnswered);
            if ((dirtyFlags & 0x410L) != 0) {
                if (hasAnsweredValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // 0x40000000000000 records hasAnswered true; with hasAgreed true (0x1000000000000) it
            // forms the 0x41000000000000 test that decides whether isSelfProfile must be unboxed.
            if ((dirtyFlags & 0x418L) != 0) {
                if (hasAnsweredValue) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                // Having answered hides the divider and the agree-and-comment view together.
                agreeAndCommentVisibility = hasAnsweredValue ? View.GONE : View.VISIBLE;
            }
        }
        // 0x423 covers answerComment (0x20), both observable bits (0x1, 0x2) and full invalidate;
        // 0x421 leaves out the last-page bit because isLoading need not be read when only
        // isLastPage fired.
        if ((dirtyFlags & 0x423L) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                if (answerComment != null) {
                    // read answerComment.isLoading
                    answerCommentIsLoading = answerComment.isLoading();
                }
                // Attaches a listener to this ObservableBoolean under local id 0, replacing any
                // earlier target, so later set calls come back through onFieldChange; a null
                // argument only drops the old listener.
                updateRegistration(0, answerCommentIsLoading);

                if (answerCommentIsLoading != null) {
                    // read answerComment.isLoading.get()
                    isLoadingValue = answerCommentIsLoading.get();
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    if (isLoadingValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // A null model or null observable leaves isLoadingValue false, so the spinner is
                // hidden.
                commentLoadingVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
            }
            if (answerComment != null) {
                // read answerComment.isLastPage
                answerCommentIsLastPage = answerComment.isLastPage();
            }
            // Registered under id 1, which onFieldChange routes to the last-page handler that sets
            // 0x2.
            updateRegistration(1, answerCommentIsLastPage);

            if (answerCommentIsLastPage != null) {
                // read answerComment.isLastPage.get()
                isLastPageValue = answerCommentIsLastPage.get();
            }
            // 0x80000 (not last page) is the case where the load-older visibility still depends on
            // isLoading, so it triggers the read further down.
            if ((dirtyFlags & 0x423L) != 0) {
                if (isLastPageValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // A null questionHeader leaves both texts null, which clears the title and question views
        // when they are written.
        if ((dirtyFlags & 0x480L) != 0 && questionHeader != null) {
            // read questionHeader.title
            questionTitle = questionHeader.getTitle();
            // read questionHeader.text
            questionText = questionHeader.getText();
        }
        // When isViewerProvider is true the thanks note is hidden; null counts as false, so the
        // note shows.
        if ((dirtyFlags & 0x500L) != 0) {
            // read safeUnbox(isViewerProvider)
            boolean isViewerProviderValue = ViewDataBinding.safeUnbox(isViewerProvider);
            if ((dirtyFlags & 0x500L) != 0) {
                if (isViewerProviderValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            thanksNoteVisibility = isViewerProviderValue ? View.GONE : View.VISIBLE;
        }
        // 0x608 covers hasAgreed (0x200), isSelfProfile (0x8) and full invalidate.
        if ((dirtyFlags & 0x608L) != 0) {
            // read safeUnbox(hasAgreed)
            hasAgreedValue = ViewDataBinding.safeUnbox(hasAgreed);
            if ((dirtyFlags & 0x608L) != 0) {
                if (hasAgreedValue) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // isSelfProfile is unboxed only when one of the two ANDs that use it has a true left side;
        // otherwise both results are false without reading it.
        if ((dirtyFlags & 0x41000000000000L) != 0) {
            // read safeUnbox(isSelfProfile)
            isSelfProfileValue = ViewDataBinding.safeUnbox(isSelfProfile);
        }
        // Gated by the one-or-more-avatars bit, so get(0) is reached only when the list has at
        // least one item.
        if ((dirtyFlags & 0x400000000000L) != 0 && agreerAvatars != null) {
            // read answer.agreerAvatars[0]
            agreerAvatarsFirst = agreerAvatars.get(0);
        }
        // Gated by the three-or-more bit, so index 2 exists when read.
        if ((dirtyFlags & 0x40000L) != 0 && agreerAvatars != null) {
            // read answer.agreerAvatars[2]
            agreerAvatarsThird = agreerAvatars.get(2);
        }
        // Reached when isLastPage is false. The 0x421 block above is skipped when only the
        // last-page bit fired, so a 0x2-only pass reads isLoading here to decide the load-older
        // view; re-registering the same observable under id 0 leaves its listener in place.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (answerComment != null) {
                // read answerComment.isLoading
                answerCommentIsLoading = answerComment.isLoading();
            }
            updateRegistration(0, answerCommentIsLoading);

            if (answerCommentIsLoading != null) {
                // read answerComment.isLoading.get()
                isLoadingValue = answerCommentIsLoading.get();
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (isLoadingValue) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Gated by the two-or-more bit, so index 1 exists when read.
        if ((dirtyFlags & 0x10000000L) != 0 && agreerAvatars != null) {
            // read answer.agreerAvatars[1]
            agreerAvatarsSecond = agreerAvatars.get(1);
        }
        // agreer slots without an agreer avatar fall back to the answer's avatar
        if ((dirtyFlags & 0x404L) != 0) {
            secondAgreerAvatar = hasTwoAgreerAvatars ? agreerAvatarsSecond : doctorAvatar;
            firstAgreerAvatar = hasOneAgreerAvatar ? agreerAvatarsFirst : doctorAvatar;
            thirdAgreerAvatar = hasThreeAgreerAvatars ? agreerAvatarsThird : doctorAvatar;
        }
        // isLoadingValue is reused to hold isLastPage || isLoading, after commentLoadingVisibility
        // was already taken from the plain loading value, so the spinner is unaffected. E.g. last
        // page true and loading false gives spinner GONE and load-older GONE.
        if ((dirtyFlags & 0x423L) != 0) {
            // read answerComment.isLastPage.get() || answerComment.isLoading.get()
            if (isLastPageValue) {
                isLoadingValue = true;
            }
            if ((dirtyFlags & 0x423L) != 0) {
                if (isLoadingValue) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            loadOlderCommentsVisibility = isLoadingValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // read safeUnbox(hasAgreed) && safeUnbox(isSelfProfile)
            boolean showAgree = hasAgreedValue ? isSelfProfileValue : false;
            if ((dirtyFlags & 0x608L) != 0) {
                if (showAgree) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            agreeVisibility = showAgree ? View.VISIBLE : View.GONE;
        }
        // isSelfProfileValue is overwritten with hasAnswered && isSelfProfile; this must stay
        // after the agree check above, which needs the plain value. E.g. hasAnswered false and
        // isSelfProfile true hides the edit-answer view.
        if ((dirtyFlags & 0x418L) != 0) {
            // read safeUnbox(hasAnswered) && safeUnbox(isSelfProfile)
            if (!hasAnsweredValue) {
                isSelfProfileValue = false;
            }
            if ((dirtyFlags & 0x418L) != 0) {
                if (isSelfProfileValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            editAnswerVisibility = isSelfProfileValue ? View.VISIBLE : View.GONE;
        }
        // Writes every answer-derived view together; the answer avatar and the three slots all get
        // ic_avatar_provider as their error drawable.
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.agreeDoctorTxt, agreeCountText);
            TextViewBindingAdapter.setText(this.answerDate, answerDateText);
            TextViewBindingAdapter.setText(this.answerText, fullAnswerText);
            this.commentCount.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            TextViewBindingAdapter.setText(this.doctorEspSpc, specialtyWithExperience);
            TextViewBindingAdapter.setText(this.doctorName, doctorTitle);
            // The avatar, a "medium" size key and the fallback drawable go to
            // setImageAvatarWithError; a null avatar is passed through as is.
            ImageViewBindingAdapter.setImageAvatarWithError(this.doctorProfile, doctorAvatar, "medium", AppCompatResources.getDrawable(this.doctorProfile.getContext(), R.drawable.ic_avatar_provider));
            this.layoutAgreer.setVisibility(layoutAgreerVisibility);
            this.mboundView11.setVisibility(agreerOneVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView11, firstAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView12.setVisibility(agreerTwoVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView12, secondAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView13.setVisibility(agreerThreeVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView13, thirdAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.ic_avatar_provider));
            this.moreAction.setVisibility(moreActionVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.thanksCount, thanksCountDrawable);
            TextViewBindingAdapter.setText(this.thanksCount, thanksCountText);
            this.thanksCount.setVisibility(thanksCountVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.thanksNote, thanksNoteDrawable);
            TextViewBindingAdapter.setText(this.thanksNote, thanksNoteText);
            TextViewBindingAdapter.setDrawableLeft(this.txtVwAgree, agreeDrawable);
            TextViewBindingAdapter.setText(this.txtVwAgree, agreeText);
        }
        // Spinner visibility is written only when its loading group is dirty, so a change to
        // isLastPage alone leaves it untouched.
        if ((dirtyFlags & 0x421L) != 0) {
            this.commentLoading.setVisibility(commentLoadingVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.divider1.setVisibility(agreeAndCommentVisibility);
            this.txtVwAgreeAndComment.setVisibility(agreeAndCommentVisibility);
        }
        // The movement method depends on no variable, so it is installed only on full invalidate;
        // it lets link spans in the Spannable title respond to taps.
        if ((dirtyFlags & 0x400L) != 0) {
            this.doctorName.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Question texts are written only on a questionHeader change or full invalidate.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.question, questionText);
            TextViewBindingAdapter.setText(this.title, questionTitle);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.thanksNote.setVisibility(thanksNoteVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.txtVwAgree.setVisibility(agreeVisibility);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            this.txtVwEditAnswer.setVisibility(editAnswerVisibility);
        }
        // Load-older visibility is written on any change in the comment group, including either
        // observable.
        if ((dirtyFlags & 0x423L) != 0) {
            this.txtVwLoadOlderComments.setVisibility(loadOlderCommentsVisibility);
        }
    }
}
