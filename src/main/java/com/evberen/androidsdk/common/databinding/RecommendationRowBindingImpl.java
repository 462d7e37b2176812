/*
 * Binds one Avatar into the provider profile image of a recommendation row, and sets link handling
 * on the title. setAvatar marks a dirty bit and requests a rebind; executeBindings then takes and
 * clears the bits and updates only the views they cover. The row tracks no observable fields, so a
 * change inside the Avatar object is not shown until setAvatar or invalidateAll runs again.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class RecommendationRowBindingImpl extends RecommendationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression, mapped to array slots 3 to 8; slots 1 and 2
        // hold the two views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.profile_iv, 4);
        sViewsWithIds.put(R.id.patient_profile_iv, 5);
        sViewsWithIds.put(R.id.delete_iv, 6);
        sViewsWithIds.put(R.id.note_tv, 7);
        sViewsWithIds.put(R.id.date_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // flag 0 (0x1L): avatar, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    public RecommendationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange below always returns false. The casts
        // decide which array index feeds each view field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.evberen.androidsdk.common.widget.SeeMoreTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.providerProfileIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the invalidate-all bit, so the first pass sets both the
        // avatar image and the title's movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so a caller can tell this layout has no such variable.
        if (BR.avatar == variableId) {
            setAvatar((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setAvatar call made during binding leaves
        // its bit set for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Avatar avatar = mAvatar;
        android.graphics.drawable.Drawable providerErrorDrawable = null;

        // 0x3 covers an avatar change and a full invalidation. The fallback drawable is loaded
        // from the image view's own context on each such pass, then passed to the adapter
        // alongside a null string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read providerProfileIv.getContext().getDrawable(R.drawable.ic_avatar_provider)
                providerErrorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(providerProfileIv.getContext(), R.drawable.ic_avatar_provider);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.providerProfileIv, avatar, (java.lang.String) null, providerErrorDrawable);
        }
        // Only a full invalidation reaches this, because the movement method does not depend on
        // the avatar and an avatar change skips it. LinkMovementMethod lets links in the title
        // text respond to taps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleTv.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
}
