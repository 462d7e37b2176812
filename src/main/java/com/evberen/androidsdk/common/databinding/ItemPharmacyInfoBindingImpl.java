/*
 * Binds a Pharmacy model to the pharmacy row: its name, address label and phone number go to three
 * text views inside the root LinearLayout. setPharmacy stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings copies and clears the flag word under the lock,
 * then rewrites all three texts if either bit is set. Nothing listens for later changes inside the
 * model, so a changed Pharmacy shows up only after another setPharmacy or invalidateAll.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One pharmacy of the pharmacy search: name, address and phone.
 */
public class ItemPharmacyInfoBindingImpl extends ItemPharmacyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty map: the four views come from binding slots, not ids.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPharmacyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the name, address and phone text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPharmacyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the rebind-all bit, which the 0x3 mask in
                // executeBindings picks up.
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
        // Only BR.pharmacy is accepted; a non-Pharmacy value makes the cast throw, and any other
        // id returns false.
        if (BR.pharmacy == variableId) {
            setPharmacy((com.evberen.androidsdk.api.model.Pharmacy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPharmacy(@Nullable com.evberen.androidsdk.api.model.Pharmacy Pharmacy) {
        // Written before the flag is set, so the pass the flag triggers reads the new value.
        this.mPharmacy = Pharmacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the texts change only in the later executeBindings
        // pass.
        notifyPropertyChanged(BR.pharmacy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (zero local fields), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Pharmacy pharmacy = mPharmacy;
        // Example: setPharmacy(null) leaves flag 0x1, the mask matches, and all three views get
        // null text, which clears the row.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pharmacy != null ? pharmacy.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pharmacy != null ? pharmacy.getAddressLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pharmacy != null ? pharmacy.getPhoneNumber() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
