/*
 * Binds an answer-comment row: an avatar image and a comment TextView. The bits are avatar 0x1,
 * nameComment 0x2 and invalidateAll 0x4. Each setter stores its value, ORs in its bit and requests
 * a rebind. executeBindings snapshots and clears the bits, then updates the image only for masks
 * containing avatar or invalidateAll, and the text only for nameComment or invalidateAll. So
 * changing one variable does not redo the other view's work.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemAnswerCommentBindingImpl extends ItemAnswerCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no view ids in the layout, all three views are located by binding tags into slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables

    public ItemAnswerCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root, the ImageView and the comment TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent stores bindings[2] as commentText before this constructor can touch it, which
        // is why its tag is cleared through the inherited field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.commentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // After every bound view's tag is cleared, setRootTag stores this binding on the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone marks a full refresh; both masks in executeBindings include
                // that bit.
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
        // The two recognised ids are tried in turn; any other id leaves state unchanged and
        // returns false.
        if (BR.avatar == variableId) {
            setAvatar((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else if (BR.nameComment == variableId) {
            setNameComment((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // OR-ing preserves pending bits from the other setter or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    public void setNameComment(@Nullable java.lang.CharSequence NameComment) {
        this.mNameComment = NameComment;
        synchronized(this) {
            // Only bit 0x2 is added, so a later pass updates the text and skips reloading the
            // avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nameComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset inside the lock, so a setter racing with this pass
            // re-marks its bit for the next one.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Avatar avatar = mAvatar;
        java.lang.CharSequence nameComment = mNameComment;
        // Mask 0x5 is avatar or invalidateAll. If only setNameComment ran, the flags are 0x2 and
        // 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // The "small" argument and the ic_avatar_provider drawable are passed to the adapter
            // unchanged; the drawable is looked up through the root's context each time this
            // branch runs.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView1, avatar, "small", androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.evberen.sunrise.R.drawable.ic_avatar_provider));
        }
        // Mask 0x6 is nameComment or invalidateAll. With flags 0x2 the result is 0x2, so the text
        // is written, and a null value is written as null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, nameComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): nameComment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    //end
}
