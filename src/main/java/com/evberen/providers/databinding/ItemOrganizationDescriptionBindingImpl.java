/*
 * Binds one organization row to an EnterpriseGroup. setEnterpriseInfo stores the group, raises
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the bits under the lock, reads
 * the group's name and its co-branding icon, and writes them to the text and image views. A null
 * group or a null co-branding info leaves the matching values null, and those nulls are still
 * passed to the views.
 */
package com.evberen.providers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrganizationDescriptionBindingImpl extends ItemOrganizationDescriptionBinding  {

    /**
     * Both tables are null because this row has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView organizationIcon;
    @NonNull
    private final android.widget.TextView organizationName;

    public ItemOrganizationDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: root layout, icon and name, read as slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrganizationDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and no fields are observed, so this class keeps all three view
        // references itself.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.organizationIcon = (android.widget.ImageView) bindings[1];
        this.organizationIcon.setTag(null);
        this.organizationName = (android.widget.TextView) bindings[2];
        this.organizationName.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the row dirty, so the views are written once even before
        // any group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check, so a full invalidation rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value counts as pending until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id this class pairs with the enterprise info, the same one the setter reports;
        // any other id returns false.
        if (60 == variableId) {
            setEnterpriseInfo((com.evberen.androidsdk.api.model.EnterpriseGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterpriseInfo(@Nullable com.evberen.androidsdk.api.model.EnterpriseGroup EnterpriseInfo) {
        this.mEnterpriseInfo = EnterpriseInfo;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll alongside the new-variable bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so only the setter or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter call made during this pass
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.EnterpriseGroup enterpriseInfo = mEnterpriseInfo;
        java.lang.String coBrandingInfoOrganizationIcon = null;
        com.evberen.androidsdk.api.model.CoBrandingInfo coBrandingInfo = null;
        java.lang.String enterpriseInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Name and co-branding are read only from a non-null group; otherwise both stay
                // null.
                if (enterpriseInfo != null) {
                    // read enterpriseInfo.coBrandingInfo
                    coBrandingInfo = enterpriseInfo.getCoBrandingInfo();
                    // read enterpriseInfo.name
                    enterpriseInfoName = enterpriseInfo.getName();
                }


                // The icon URL needs a co-branding object as well; a group without one gets a null
                // URL.
                if (coBrandingInfo != null) {
                    // read enterpriseInfo.coBrandingInfo.organizationIcon
                    coBrandingInfoOrganizationIcon = coBrandingInfo.getOrganizationIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL, which may be null, goes to the image adapter with a null third argument.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageUrlWithError(this.organizationIcon, coBrandingInfoOrganizationIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationName, enterpriseInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
