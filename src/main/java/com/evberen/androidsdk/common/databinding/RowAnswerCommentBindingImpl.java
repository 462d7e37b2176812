/*
 * Binds an AnswerComment to a comment row: setComment or setVariable stores the comment, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later reads the comment's text, person,
 * avatar and creation time and pushes them into the row's views. The constructor locates the
 * views, clears their tags and calls invalidateAll, so the first pass runs with bit 0x2 and also
 * installs the link movement method on doctorName. mDirtyFlags is the shared state, changed under
 * synchronized(this): setters OR bits in, and executeBindings swaps it to zero and works from its
 * snapshot.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class RowAnswerCommentBindingImpl extends RowAnswerCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the view with id original_answer_tag in slot 6 of the bindings array, so the
     * constructor can cast bindings[6] to the TextView passed as the fifth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.original_answer_tag, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and collects 7 views into an array, which the private constructor
     * unpacks by index.
     */
    public RowAnswerCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAnswerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views in slots 0 to 5 and on the root; the id-mapped view in
        // slot 6 keeps its tag.
        this.commentText.setTag(null);
        this.doctorEspSpc.setTag(null);
        this.doctorName.setTag(null);
        this.doctorProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVwDate.setTag(null);
        setRootTag(root);
        // Forces a first full pass; without it the views would not be bound until setComment is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites with 0x2 instead of OR-ing, which drops a pending 0x1; nothing is lost
        // because the 0x3 mask in executeBindings recomputes the comment values for either bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setComment or 0x2 from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.evberen.androidsdk.api.model.AnswerComment) variable);
        }
        else {
            // Any id other than BR.comment returns false and the value is ignored, so the caller
            // can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and clears the texts and avatar on the next pass. notifyPropertyChanged
     * informs BR.comment observers, and requestRebind schedules executeBindings.
     */
    public void setComment(@Nullable com.evberen.androidsdk.api.model.AnswerComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout.

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then reset under the lock, so a setComment arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentCommentText = null;
        com.evberen.androidsdk.api.model.AnswerComment comment = mComment;
        com.evberen.androidsdk.api.model.BasicExpert commentPerson = null;
        java.lang.String commentDoctorEspSpcCommentCommentGetPersonGetExperienceStringViewGetRootGetContextCommentGetPerson = null;
        com.evberen.androidsdk.api.model.Avatar commentDoctorProfileCommentGetPersonGetAvatar = null;
        java.lang.String commentTxtVwDateCommentGetCreatedAtTimeMMMDdYyyy = null;
        java.util.Calendar commentCreatedAt = null;
        java.util.Date commentCreatedAtTime = null;

        // Mask 0x3 is true when the comment changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves text, person and createdAt null, and these nulls cascade
                // to the avatar, the time and the values handed to the helpers below.
                if (comment != null) {
                    // read comment.comment
                    commentCommentText = comment.getComment();
                    // read comment.person
                    commentPerson = comment.getPerson();
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                }


                // The avatar is read only for a non-null person, but the experience-string helper
                // is still called with the person, null or not, using the root view's context.
                if (commentPerson != null) {
                    // read comment.person.avatar
                    commentDoctorProfileCommentGetPersonGetAvatar = commentPerson.getAvatar();
                }
            // read com.evberen.androidsdk.common.util.ExtensionUtils.getExperienceString(view.getRoot().getContext(), comment.person)
            commentDoctorEspSpcCommentCommentGetPersonGetExperienceStringViewGetRootGetContextCommentGetPerson = com.evberen.androidsdk.common.util.ExtensionUtils.getExperienceString(getRoot().getContext(), commentPerson);


                // createdAt is a Calendar turned into a Date. When it is null, the date helper
                // receives null, along with the pattern "MMM dd, yyyy" (three-letter month,
                // two-digit day, four-digit year) and the argument 1.
                if (commentCreatedAt != null) {
                    // read comment.createdAt.time
                    commentCreatedAtTime = commentCreatedAt.getTime();
                }
            // read (comment.createdAt != null) ? comment.createdAt.time : null
            commentTxtVwDateCommentGetCreatedAtTimeMMMDdYyyy = com.evberen.androidsdk.common.util.DateTimeUtil.getDateDisplay(commentCreatedAtTime, "MMM dd, yyyy", 1);
        }
        // Views are written only under the same 0x3 test, so they change only on a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorEspSpc, commentDoctorEspSpcCommentCommentGetPersonGetExperienceStringViewGetRootGetContextCommentGetPerson);
            // Loads the avatar at "medium" size, passing the ic_avatar_provider drawable resolved
            // through AppCompatResources from the image view's context.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.doctorProfile, commentDoctorProfileCommentGetPersonGetAvatar, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.doctorProfile.getContext(), R.drawable.ic_avatar_provider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDate, commentTxtVwDateCommentGetCreatedAtTimeMMMDdYyyy);
        }
        // Only a full invalidation (0x2) sets LinkMovementMethod on doctorName. It does not depend
        // on the comment, so setComment alone never repeats it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.doctorName.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
