/*
 * Fills a provider layout's avatar image, full name and specialty from a BasicProvider.
 * setProvider stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the bits and, when that bit or the invalidate bit 0x2 is set, refreshes all three
 * views together. Null checks inside the bindings turn a missing provider or name into null values
 * instead of exceptions.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class AutocompleteProviderSearchBindingImpl extends AutocompleteProviderSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes or id-only views, so mapBindings finds the root, the image
        // and both texts by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables

    public AutocompleteProviderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the ImageView at 1 and the TextViews at 2 and 3,
        // in the order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AutocompleteProviderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first rebind fills all three views even with no provider set, because 0x2 is
                // part of the 0x3 mask.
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
        // Any other id returns false. A value of another type fails the cast with
        // ClassCastException.
        if (BR.provider == variableId) {
            setProvider((com.evberen.androidsdk.api.model.BasicProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(@Nullable com.evberen.androidsdk.api.model.BasicProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // There is no equality check, so setting the same provider again still refreshes all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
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
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a provider set during this pass raises
        // the bit again and gets its own rebind.
        com.evberen.androidsdk.api.model.BasicProvider provider = mProvider;
        if ((dirtyFlags & 0x3L) != 0) {
            // On every refresh the error drawable is loaded from the root's context and passed to
            // the image adapter along with the avatar and the literal "medium". The avatar is null
            // when there is no provider.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.mboundView1, provider != null ? provider.getAvatar() : null, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.evberen.sunrise.R.drawable.ic_avatar_provider));
            // getName is checked before getFullName is called, so a provider without a name shows
            // empty name text instead of throwing NullPointerException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, provider != null && provider.getName() != null ? provider.getName().getFullName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, provider != null ? provider.getSpecialty() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
