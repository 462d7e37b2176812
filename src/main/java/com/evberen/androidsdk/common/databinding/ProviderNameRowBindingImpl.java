/*
 * Binds one provider row by filling an image view and two text views from a single BasicProvider
 * variable. setExpert stores the provider and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * both then request a rebind. executeBindings later copies and clears the bits under the object's
 * lock, reads the avatar and full name from the provider, and pushes them into the views. The
 * dirty bits are the only state shared between setters and the binding pass, so every read and
 * write of them is synchronized.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;

public class ProviderNameRowBindingImpl extends ProviderNameRowBinding  {

    /**
     * Both are null, so mapBindings resolves no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProviderNameRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the view tree: slot 0 is the root layout, 1 the image, 2 the
        // title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProviderNameRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find views while mapping are cleared once each view has been captured.
        this.actorImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view even before an expert is set, so the views
        // start out with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 still falls
                // inside the 0x3 mask, so everything is rebound anyway.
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
        // Only the expert id is recognised, and any other id returns false; a value that is not a
        // BasicProvider fails the cast with ClassCastException.
        if (BR.expert == variableId) {
            setExpert((BasicProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable BasicProvider Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the views only change when
        // executeBindings runs.
        notifyPropertyChanged(BR.expert);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setExpert that arrives
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertNameFullName = null;
        Avatar expertAvatar = null;
        com.evberen.androidsdk.api.model.BasicProvider expert = mExpert;

        // For example, after only setExpert the flags are 0x1, and 0x1 & 0x3 = 1, so the provider
        // is read; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null provider or a null name leaves these locals null, so the image gets a
                // null avatar and both text views get null text.
                if (expert != null) {
                    // read expert.avatar
                    expertAvatar = expert.getAvatar();
                    // read expert.name
                    Name expertName = expert.getName();


                    if (expertName != null) {
                        // read expert.name.fullName
                        expertNameFullName = expertName.getFullName();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageAvatarWithError(this.actorImage, expertAvatar, null, null);
            // The subtitle and the title both receive the same full name.
            TextViewBindingAdapter.setText(this.subTitle, expertNameFullName);
            TextViewBindingAdapter.setText(this.title, expertNameFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expert
        flag 1 (0x2L): null
    flag mapping end*/
}
