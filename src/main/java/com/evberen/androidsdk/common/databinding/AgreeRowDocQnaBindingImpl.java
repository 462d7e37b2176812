/*
 * Binds an answer row to a Vote and a viewer-provider flag. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under a lock, then pushes text, drawables, visibilities and avatar images into the views. Bit
 * 0x1 tracks isViewerProvider, 0x2 tracks vote and 0x8 means a full refresh, so masks 0x9 and 0xa
 * mean "that variable changed or everything is stale". The vote's user answer drives the counts,
 * the thanks state, the author avatar and up to three agreer avatars, while the viewer flag only
 * decides whether the thanks note shows.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.Vote;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;

import java.util.List;

public class AgreeRowDocQnaBindingImpl extends AgreeRowDocQnaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills; these
     * seven ids land in slots 11 to 17, while the constructor takes the views it clears with
     * setTag(null) from slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agree_title_tv, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.question, 13);
        sViewsWithIds.put(R.id.doctor_esp_spc, 14);
        sViewsWithIds.put(R.id.answer_text, 15);
        sViewsWithIds.put(R.id.answer_date, 16);
        sViewsWithIds.put(R.id.more_action, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 4, 5 and 6 hold the first, second and third agreer avatar images; executeBindings sets
     * both their visibility and their content.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 18 passed to mapBindings is the array size, covering slots 0 to 17; the private
     * constructor then unpacks that array.
     */
    public AgreeRowDocQnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AgreeRowDocQnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange has no cases. Each cast takes the view from its slot, so these indices
        // must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Once each bound view sits in its field, its tag is reset to null; setRootTag below then
        // tags the root with this binding.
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
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view, including the
        // one-time movement method on doctorName.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone; every mask tested in executeBindings (0x8, 0x9,
     * 0xa) includes 0x8, so this single bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial all-ones value, means a pass is still owed.
     */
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
     * Routes a value by its BR id to the matching setter and returns false for ids this layout
     * doesn't declare, so the caller can tell the value was not applied; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isViewerProvider == variableId) {
            setIsViewerProvider((java.lang.Boolean) variable);
        }
        else if (BR.vote == variableId) {
            setVote((com.evberen.androidsdk.api.model.Vote) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1, so the next pass recomputes only the thanks-note
     * visibility; it also notifies property observers and schedules the rebind.
     */
    public void setIsViewerProvider(@Nullable java.lang.Boolean IsViewerProvider) {
        this.mIsViewerProvider = IsViewerProvider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isViewerProvider);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass recompute everything derived from the vote; a null vote is
     * allowed and yields zero counts and hidden counters.
     */
    public void setVote(@Nullable com.evberen.androidsdk.api.model.Vote Vote) {
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vote);
        super.requestRebind();
    }
    public void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar Avatar) {
        this.mAvatar = Avatar;
    }

    /**
     * No observable fields are registered, so no change event is ever handled here and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the variables into locals, derives every displayed value from them, and writes to a
     * view only inside a block whose mask matches the snapshot of pending bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use. A setter that runs
        // during this pass therefore sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isViewerProvider = mIsViewerProvider;
        Vote vote = mVote;
        // Locals start at defaults that are only written to views when their mask matches; a
        // visibility of 0 equals View.VISIBLE.
        int thanksNoteVisibility = 0;
        Drawable thanksNoteDrawable = null;
        String thanksNoteText = null;
        Drawable thanksCountDrawable = null;
        String thanksCountText = null;
        String agreeCountText = null;
        String commentCountText = null;
        int firstAgreerVisibility = 0;
        int secondAgreerVisibility = 0;
        int thirdAgreerVisibility = 0;
        int commentCountVisibility = 0;
        int thanksCountVisibility = 0;
        int layoutAgreerVisibility = 0;
        boolean hasFirstAgreer = false;
        boolean hasSecondAgreer = false;
        boolean hasThirdAgreer = false;
        int agreerAvatarsSize = 0;
        UserAnswer userAnswer = null;
        BasicPerson author = null;
        Avatar authorAvatar = null;
        List<Avatar> agreerAvatars = null;
        boolean userAnswerThanked = false;
        int userAnswerThanksCount = 0;
        int userAnswerAgreesCount = 0;
        int userAnswerCommentCount = 0;
        Avatar firstAgreerAvatar = null;
        Avatar secondAgreerAvatar = null;
        Avatar thirdAgreerAvatar = null;

        // Runs when the viewer flag changed or on a full refresh; safeUnbox turns a null Boolean
        // into false, so an unset flag leaves the thanks note visible.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean safeUnboxIsViewerProvider = ViewDataBinding.safeUnbox(isViewerProvider);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsViewerProvider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the thanks note is hidden for providers
            thanksNoteVisibility = safeUnboxIsViewerProvider ? View.GONE : View.VISIBLE;
        }

        // Runs when the vote changed or on a full refresh; with a null vote or null user answer
        // the locals keep false, 0 and null, so both count texts read "0".
        if ((dirtyFlags & 0xaL) != 0) {
                if (vote != null) {
                    // read vote.userAnswer
                    userAnswer = vote.getUserAnswer();
                }

                if (userAnswer != null) {
                    // read userAnswer.thanked
                    userAnswerThanked = userAnswer.isThanked();
                    // read userAnswer.thanksCount
                    userAnswerThanksCount = userAnswer.getThanksCount();
                    // read userAnswer.author
                    author = userAnswer.getAuthor();
                    // read userAnswer.agreerAvatars
                    agreerAvatars = userAnswer.getAgreerAvatars();
                    // read userAnswer.agreesCount
                    userAnswerAgreesCount = userAnswer.getAgreesCount();
                    // read userAnswer.commentCount
                    userAnswerCommentCount = userAnswer.getCommentCount();
                }
            // The branch bits set from here on record which side of each test was taken; of these,
            // only 0x200, 0x80000 and 0x800000 are read below, to decide which list items to
            // fetch.
            if ((dirtyFlags & 0xaL) != 0) {
                if (userAnswerThanked) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // A thanked answer gets the grey heart and the already-thanked wording, otherwise
                // the outline heart and the send-thanks prompt; the thanks counter uses the same
                // heart choice.
                thanksNoteDrawable = userAnswerThanked ? AppCompatResources.getDrawable(this.thanksNote.getContext(), R.drawable.ic_heart_grey) : AppCompatResources.getDrawable(this.thanksNote.getContext(), R.drawable.ic_heart_outline);
                thanksNoteText = this.thanksNote.getResources().getString(userAnswerThanked ? R.string.you_send_thanked : R.string.send_thanks);
                thanksCountDrawable = AppCompatResources.getDrawable(this.thanksCount.getContext(), userAnswerThanked ? R.drawable.ic_heart_grey : R.drawable.ic_heart_outline);
                // read String.valueOf(thanksCount)
                thanksCountText = String.valueOf(userAnswerThanksCount);
                // read thanksCount > 0
                boolean hasThanks = userAnswerThanksCount > 0;
                agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, userAnswerAgreesCount, userAnswerAgreesCount);
                // read agree_doctor.getResources().getQuantityString(R.plurals.answer_agree_count, agreesCount, agreesCount)
                agreeCountText = agreeDoctorTxt.getResources().getQuantityString(R.plurals.answer_agree_count, userAnswerAgreesCount, userAnswerAgreesCount);
                // read agreesCount >= 3
                boolean agreesAtLeast3 = userAnswerAgreesCount >= 3;
                // read agreesCount > 0
                boolean hasAgrees = userAnswerAgreesCount > 0;
                // read agreesCount >= 2
                boolean agreesAtLeast2 = userAnswerAgreesCount >= 2;
                // read agreesCount >= 1
                boolean agreesAtLeast1 = userAnswerAgreesCount >= 1;
                // read commentCount > 0
                boolean hasComments = userAnswerCommentCount > 0;
                // read String.valueOf(commentCount)
                commentCountText = String.valueOf(userAnswerCommentCount);

            if ((dirtyFlags & 0xaL) != 0) {
                if (hasThanks) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (agreesAtLeast3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasAgrees) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (agreesAtLeast2) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (agreesAtLeast1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasComments) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read author.avatar
                authorAvatar = author != null ? author.getAvatar() : null;
                // The avatar list can be shorter than agreesCount, so the content of each image is
                // decided by list size, not by the count.
                if (agreerAvatars != null) {
                    // read agreerAvatars.size()
                    agreerAvatarsSize = agreerAvatars.size();
                }
                // Counters hide at zero: a thanks count of 0 makes the counter GONE, while the
                // thanks note keeps the visibility set from the viewer flag.
                thanksCountVisibility = hasThanks ? View.VISIBLE : View.GONE;
                thirdAgreerVisibility = agreesAtLeast3 ? View.VISIBLE : View.GONE;
                layoutAgreerVisibility = hasAgrees ? View.VISIBLE : View.GONE;
                secondAgreerVisibility = agreesAtLeast2 ? View.VISIBLE : View.GONE;
                firstAgreerVisibility = agreesAtLeast1 ? View.VISIBLE : View.GONE;
                commentCountVisibility = hasComments ? View.VISIBLE : View.GONE;
                // Worked case: agreesCount 5 with a one-item list makes all three images visible,
                // but only the first gets an avatar, and the second and third get null.
                hasFirstAgreer = agreerAvatarsSize >= 1;
                hasSecondAgreer = agreerAvatarsSize >= 2;
                hasThirdAgreer = agreerAvatarsSize >= 3;

            if ((dirtyFlags & 0xaL) != 0) {
                if (hasFirstAgreer) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasSecondAgreer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasThirdAgreer) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Each get runs only when its bit shows the list is long enough, so indexes 1 and 2 stay
        // in range. For example, a list of size 2 sets 0x800000, 0x200 and 0x40000, so get(0) and
        // get(1) run and get(2) does not.
        if ((dirtyFlags & 0x200L) != 0 && agreerAvatars != null) {
                // read agreerAvatars.get(1)
                secondAgreerAvatar = agreerAvatars.get(1);
        }
        if ((dirtyFlags & 0x80000L) != 0 && agreerAvatars != null) {
                // read agreerAvatars.get(2)
                thirdAgreerAvatar = agreerAvatars.get(2);
        }
        if ((dirtyFlags & 0x800000L) != 0 && agreerAvatars != null) {
                // read agreerAvatars.get(0)
                firstAgreerAvatar = agreerAvatars.get(0);
        }
        // Applies the size checks again and nulls the avatars when the vote block did not run; in
        // that case the avatar locals are never written to views anyway.
        if ((dirtyFlags & 0xaL) != 0) {
                secondAgreerAvatar = hasSecondAgreer ? secondAgreerAvatar : null;
                thirdAgreerAvatar = hasThirdAgreer ? thirdAgreerAvatar : null;
                firstAgreerAvatar = hasFirstAgreer ? firstAgreerAvatar : null;
        }
        else {
                secondAgreerAvatar = null;
                thirdAgreerAvatar = null;
                firstAgreerAvatar = null;
        }

        // All vote-derived values are written together; each avatar call passes the "medium" size
        // string and the ic_avatar_provider drawable alongside the avatar, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.agreeDoctorTxt, agreeCountText);
            this.commentCount.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            ImageViewBindingAdapter.setImageAvatarWithError(this.doctorProfile, authorAvatar, "medium", AppCompatResources.getDrawable(this.doctorProfile.getContext(), R.drawable.ic_avatar_provider));
            this.layoutAgreer.setVisibility(layoutAgreerVisibility);
            this.mboundView4.setVisibility(firstAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView4, firstAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView5.setVisibility(secondAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView5, secondAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_avatar_provider));
            this.mboundView6.setVisibility(thirdAgreerVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView6, thirdAgreerAvatar, "medium", AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_avatar_provider));
            TextViewBindingAdapter.setDrawableLeft(this.thanksCount, thanksCountDrawable);
            TextViewBindingAdapter.setText(this.thanksCount, thanksCountText);
            this.thanksCount.setVisibility(thanksCountVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.thanksNote, thanksNoteDrawable);
            TextViewBindingAdapter.setText(this.thanksNote, thanksNoteText);
        }
        // Only a full refresh reaches this block, so the movement method is set after construction
        // or invalidateAll, not on each vote change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doctorName.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The thanks note's visibility depends only on the viewer flag, so a vote change alone
        // leaves it untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.thanksNote.setVisibility(thanksNoteVisibility);
        }
    }
}
