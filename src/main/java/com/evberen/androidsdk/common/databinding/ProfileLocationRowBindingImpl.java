/*
 * Locates the 34 named views of profile_location_row plus its root, hands them to the parent
 * constructor, and otherwise binds no data. The static sViewsWithIds table maps each view id to a
 * slot in the array that mapBindings fills, and the constructor reads those slots back in the
 * order the parent's parameters expect. Since the layout has no variables or observables,
 * setVariable, onFieldChange and executeBindings keep the binding contract without touching any
 * view; executeBindings only clears the dirty bit that invalidateAll sets.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public class ProfileLocationRowBindingImpl extends ProfileLocationRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root; ids map to slots 1 through 34, which must stay unique and
        // below the 35 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.location_icon_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.location_tv, 4);
        sViewsWithIds.put(R.id.option_iv, 5);
        sViewsWithIds.put(R.id.toggle_iv, 6);
        sViewsWithIds.put(R.id.body_layout, 7);
        sViewsWithIds.put(R.id.address_layout, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.address_icon_iv, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.address_copy_iv, 12);
        sViewsWithIds.put(R.id.website_layout, 13);
        sViewsWithIds.put(R.id.website_icon_iv, 14);
        sViewsWithIds.put(R.id.website_tv, 15);
        sViewsWithIds.put(R.id.website_copy_iv, 16);
        sViewsWithIds.put(R.id.email_layout, 17);
        sViewsWithIds.put(R.id.email_icon_iv, 18);
        sViewsWithIds.put(R.id.email_tv, 19);
        sViewsWithIds.put(R.id.email_copy_iv, 20);
        sViewsWithIds.put(R.id.phone_layout, 21);
        sViewsWithIds.put(R.id.phone_icon_iv, 22);
        sViewsWithIds.put(R.id.phone_tv, 23);
        sViewsWithIds.put(R.id.phone_copy_iv, 24);
        sViewsWithIds.put(R.id.fax_layout, 25);
        sViewsWithIds.put(R.id.fax_icon_iv, 26);
        sViewsWithIds.put(R.id.fax_tv, 27);
        sViewsWithIds.put(R.id.fax_copy_iv, 28);
        sViewsWithIds.put(R.id.hour_layout, 29);
        sViewsWithIds.put(R.id.office_hour_label_tv, 30);
        sViewsWithIds.put(R.id.office_hour_layout, 31);
        sViewsWithIds.put(R.id.insurances_layout, 32);
        sViewsWithIds.put(R.id.insurances_label_tv, 33);
        sViewsWithIds.put(R.id.insurances_container, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileLocationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root plus the 34 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ProfileLocationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots because nothing here is watched; each index must match sViewsWithIds,
        // e.g. address_copy_iv is slot 12 and becomes addressCopyIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were matched by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit set here; while it stays set, hasPendingBindings reports true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * No variable exists, so nothing is stored; the method still returns true for every id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so every call returns false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags: a rebind pass writes no view, and afterwards hasPendingBindings
     * reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
