/*
 * Binds one question-answer row. It takes a UserAnswer and an isViewerProvider flag, and writes
 * counts, texts, heart icons, the author picture and up to three agreer pictures into the row's
 * views. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, and refreshes only the views whose inputs changed. The answer
 * drives nearly every view, while isViewerProvider drives just the thanks note's visibility. The
 * constructor ends with invalidateAll, so the first pass sets every view, including the one-time
 * link handling on the doctor name.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;

import java.util.List;

public class QuestionAnswerRowBindingImpl extends QuestionAnswerRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that only need an id lookup and no binding expression, placing them in slots
     * 11 to 16 of the bindings array after the bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.question, 12);
        sViewsWithIds.put(R.id.doctor_esp_spc, 13);
        sViewsWithIds.put(R.id.answer_text, 14);
        sViewsWithIds.put(R.id.answer_date, 15);
        sViewsWithIds.put(R.id.more_action, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public QuestionAnswerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, one slot per view index from 0 to 16, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private QuestionAnswerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, so each bindings index
        // must line up with its field; a wrong index gives a ClassCastException or binds the wrong
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags were only used by mapBindings to find the views, so they are cleared and the
        // views' tags are left free for other use.
        this.agreeDoctorTxt.setTag(null);
        this.commentCount.setTag(null);
        this.doctorName.setTag(null);
        this.doctorProfile.setTag(null);
        this.layoutAgreer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.thanksCount.setTag(null);
        this.thanksNote.setTag(null);
        // Stores this binding on the root view so later bind calls on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it matches each mask tested in executeBindings
                // (0x9, 0xa and 0x8), so every view is set on the next pass. Plain assignment is
                // enough because this bit already covers the others.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.answer == variableId) {
            setAnswer((com.evberen.androidsdk.api.model.UserAnswer) variable);
        }
        else if (BR.isViewerProvider == variableId) {
            setIsViewerProvider((java.lang.Boolean) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout, so the
            // value was ignored.
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.evberen.androidsdk.api.model.UserAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute everything under mask 0x9, which covers
            // every answer-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setIsViewerProvider(@Nullable java.lang.Boolean IsViewerProvider) {
        this.mIsViewerProvider = IsViewerProvider;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0xa, so a change here refreshes only the thanks note's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isViewerProvider);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar Avatar) {
        this.mAvatar = Avatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the parent constructor), so no field
        // change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAnswer answer = mAnswer;
        java.lang.Boolean isViewerProvider = mIsViewerProvider;
        java.lang.String agreeCountText = null;
        java.lang.String answerCommentCountFormatted = null;
        java.lang.String answerThanksCountString = null;
        java.lang.String thanksNoteText = null;
        Drawable thanksCountDrawable = null;
        Drawable thanksNoteDrawable = null;
        Avatar answerAuthorAvatar = null;
        List<Avatar> answerAgreerAvatars = null;
        int agreerVisibility = 0;
        int firstAgreerVisibility = 0;
        int secondAgreerVisibility = 0;
        int thirdAgreerVisibility = 0;
        int commentCountVisibility = 0;
        int thanksCountVisibility = 0;
        int thanksNoteVisibility = 0;
        boolean numberOfAgreerAvatarsGreaterThanEqualInt1 = false;
        boolean numberOfAgreerAvatarsGreaterThanEqualInt2 = false;
        boolean numberOfAgreerAvatarsGreaterThanEqualInt3 = false;
        Avatar answerAgreerAvatarsInt0 = null;
        Avatar answerAgreerAvatarsInt1 = null;
        Avatar answerAgreerAvatarsInt2 = null;
        Avatar firstAgreerAvatar = null;
        Avatar secondAgreerAvatar = null;
        Avatar thirdAgreerAvatar = null;

        // Mask 0x9 is true when the answer changed (0x1) or on invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                int answerAgreesCount = 0;
                int answerCommentCount = 0;
                int answerThanksCount = 0;
                boolean answerIsThanked = false;
                BasicPerson answerAuthor = null;
                int numberOfAgreerAvatars = 0;

                // With a null answer every count stays 0, isThanked stays false and no list or
                // author is read, so the row shows zero agrees, hides the comment and thanks
                // counts and the agreer block, and shows the send-thanks text with the outline
                // heart.
                if (answer != null) {
                    // read answer.agreesCount
                    answerAgreesCount = answer.getAgreesCount();
                    // read answer.commentCount
                    answerCommentCount = answer.getCommentCount();
                    // read answer.thanksCount
                    answerThanksCount = answer.getThanksCount();
                    // read answer.agreerAvatars
                    answerAgreerAvatars = answer.getAgreerAvatars();
                    // read answer.isThanked
                    answerIsThanked = answer.isThanked();
                    // read answer.author
                    answerAuthor = answer.getAuthor();
                }

                // The bits set here and below only record which side of each condition was taken.
                // Of them, only 0x800, 0x2000 and 0x8000 are tested later, to decide which agreer
                // list elements are read.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(answerIsThanked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read answer.agreesCount >= 3
                    boolean answerAgreesCountGreaterThanEqualInt3 = (answerAgreesCount) >= (3);
                    // read answer.agreesCount >= 2
                    boolean answerAgreesCountGreaterThanEqualInt2 = (answerAgreesCount) >= (2);
                    // read answer.agreesCount > 0
                    boolean answerAgreesCountGreaterThanInt0 = (answerAgreesCount) > (0);
                    // read @plurals/answer_agree_count
                    agreeCountText = agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, answerAgreesCount, answerAgreesCount);
                    // read answer.agreesCount >= 1
                    boolean answerAgreesCountGreaterThanEqualInt1 = (answerAgreesCount) >= (1);
                    // read answer.commentCount
                    answerCommentCountFormatted = java.lang.String.valueOf(answerCommentCount);
                    // read answer.commentCount > 0
                    boolean answerCommentCountGreaterThanInt0 = (answerCommentCount) > (0);
                    // read answer.thanksCount
                    answerThanksCountString = java.lang.String.valueOf(answerThanksCount);
                    // read answer.thanksCount > 0
                    boolean answerThanksCountGreaterThanInt0 = (answerThanksCount) > (0);
                    // read answer.isThanked ? @string/you_send_thanked : @string/send_thanks
                    thanksNoteText = ((answerIsThanked) ? (thanksNote.getResources().getString(R.string.you_send_thanked)) : (thanksNote.getResources().getString(R.string.send_thanks)));
                    // read answer.isThanked ? @drawable/ic_heart_grey : @drawable/ic_heart_outline
                    thanksNoteDrawable = ((answerIsThanked) ? (AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_grey)) : (AppCompatResources.getDrawable(thanksNote.getContext(), R.drawable.ic_heart_outline)));
                    // read answer.isThanked ? @drawable/ic_heart_grey : @drawable/ic_heart_outline
                    thanksCountDrawable = ((answerIsThanked) ? (AppCompatResources.getDrawable(thanksCount.getContext(), R.drawable.ic_heart_grey)) : (AppCompatResources.getDrawable(thanksCount.getContext(), R.drawable.ic_heart_outline)));
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerAgreesCountGreaterThanEqualInt3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerAgreesCountGreaterThanEqualInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerAgreesCountGreaterThanInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerAgreesCountGreaterThanEqualInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerCommentCountGreaterThanInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(answerThanksCountGreaterThanInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // A null agreer list leaves the size at 0, so all three agreer picture slots
                // receive null.
                if (answerAgreerAvatars != null) {
                    // read answer.agreerAvatars.size()
                    numberOfAgreerAvatars = answerAgreerAvatars.size();
                }
                // A null author gives a null avatar, which is then handed to the image adapter
                // along with the provider placeholder drawable.
                if (answerAuthor != null) {
                    // read answer.author.avatar
                    answerAuthorAvatar = answerAuthor.getAvatar();
                }
                // Visibility comes from agreesCount, not from the list size. For example,
                // agreesCount 2 shows the agreer layout and the first two pictures and hides the
                // third; agreesCount 0 hides the whole layout.
                thirdAgreerVisibility = ((answerAgreesCountGreaterThanEqualInt3) ? (View.VISIBLE) : (View.GONE));
                secondAgreerVisibility = ((answerAgreesCountGreaterThanEqualInt2) ? (View.VISIBLE) : (View.GONE));
                agreerVisibility = ((answerAgreesCountGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
                firstAgreerVisibility = ((answerAgreesCountGreaterThanEqualInt1) ? (View.VISIBLE) : (View.GONE));
                commentCountVisibility = ((answerCommentCountGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
                thanksCountVisibility = ((answerThanksCountGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
                    // read answer.agreerAvatars.size() >= 3
                    numberOfAgreerAvatarsGreaterThanEqualInt3 = (numberOfAgreerAvatars) >= (3);
                    // read answer.agreerAvatars.size() >= 2
                    numberOfAgreerAvatarsGreaterThanEqualInt2 = (numberOfAgreerAvatars) >= (2);
                    // read answer.agreerAvatars.size() >= 1
                    numberOfAgreerAvatarsGreaterThanEqualInt1 = (numberOfAgreerAvatars) >= (1);
                // 0x8000, 0x2000 and 0x800 mean the list holds at least 3, 2 and 1 elements, and
                // they decide below whether get(2), get(1) and get(0) are called.
                if((dirtyFlags & 0x9L) != 0) {
                    if(numberOfAgreerAvatarsGreaterThanEqualInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(numberOfAgreerAvatarsGreaterThanEqualInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(numberOfAgreerAvatarsGreaterThanEqualInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag leaves the thanks
                // note visible.
                boolean isViewerProviderUnboxed = ViewDataBinding.safeUnbox(isViewerProvider);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(isViewerProviderUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read isViewerProvider ? View.GONE : View.VISIBLE
                    thanksNoteVisibility = ((isViewerProviderUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // get(0) runs only when the list has at least one element, so a short list never reaches
        // an out-of-range index.
        if ((dirtyFlags & 0x800L) != 0) {
            if (answerAgreerAvatars != null) {
                // read answer.agreerAvatars.get(0)
                answerAgreerAvatarsInt0 = answerAgreerAvatars.get(0);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (answerAgreerAvatars != null) {
                // read answer.agreerAvatars.get(2)
                answerAgreerAvatarsInt2 = answerAgreerAvatars.get(2);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (answerAgreerAvatars != null) {
                // read answer.agreerAvatars.get(1)
                answerAgreerAvatarsInt1 = answerAgreerAvatars.get(1);
            }
        }
        // Each slot gets an avatar only if the list is long enough. For example, agreesCount 3
        // with a one-element list keeps all three pictures visible, but only the first gets an
        // avatar; the other two receive null.
        if ((dirtyFlags & 0x9L) != 0) {
                firstAgreerAvatar = ((numberOfAgreerAvatarsGreaterThanEqualInt1) ? (answerAgreerAvatarsInt0) : (null));
                secondAgreerAvatar = ((numberOfAgreerAvatarsGreaterThanEqualInt2) ? (answerAgreerAvatarsInt1) : (null));
                thirdAgreerAvatar = ((numberOfAgreerAvatarsGreaterThanEqualInt3) ? (answerAgreerAvatarsInt2) : (null));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.agreeDoctorTxt, agreeCountText);
            this.commentCount.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.commentCount, answerCommentCountFormatted);
            // Each image call passes the "medium" size string and the provider placeholder
            // drawable as the error image, read fresh from that view's context.
            ImageViewBindingAdapter.setImageAvatarWithError(this.doctorProfile, answerAuthorAvatar, "medium", AppCompatResources.getDrawable(this.doctorProfile.getContext(), R.drawable.ic_avatar_provider));
            this.layoutAgreer.setVisibility(agreerVisibility);
            this.mboundView4.setVisibility(firstAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView4, firstAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView5.setVisibility(secondAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView5, secondAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView6.setVisibility(thirdAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView6, thirdAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_avatar_provider));
            // Both thanks views get a left heart icon chosen by isThanked: the grey heart when
            // thanked, the outline heart otherwise.
            TextViewBindingAdapter.setDrawableLeft(this.thanksCount, thanksCountDrawable);
            TextViewBindingAdapter.setText(this.thanksCount, answerThanksCountString);
            this.thanksCount.setVisibility(thanksCountVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.thanksNote, thanksNoteDrawable);
            TextViewBindingAdapter.setText(this.thanksNote, thanksNoteText);
        }
        // Only the invalidate-all bit reaches here, because no variable feeds this line. The link
        // movement method therefore is set on the first pass or after invalidateAll, letting links
        // in the doctor name respond to touches.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doctorName.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        // Mask 0xa keeps this visibility in step with isViewerProvider even when the answer has
        // not changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.thanksNote.setVisibility(thanksNoteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): isViewerProvider
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
