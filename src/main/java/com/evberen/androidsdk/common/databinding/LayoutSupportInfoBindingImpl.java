/*
 * Fills the support info layout from bindable strings. The phone number appears as text in a row
 * that is hidden when the phone is null or empty, the support center view opens a web page for the
 * stored URL, and tapping the phone text opens the dialer. The phone and URL setters record bits
 * 0x1 and 0x4 in mDirtyFlags, and invalidateAll records 0x8; each then requests a rebind.
 * executeBindings takes and clears the bits under the object lock and adds derived bits 0x10 to
 * 0x80 for the null and empty checks before it updates the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;
import com.evberen.androidsdk.common.util.ViewUtil;

/**
 * Both wrapper listeners call back into _internalCallbackOnClick, with id 1 for support center and
 * id 2 for the phone text.
 */
public class LayoutSupportInfoBindingImpl extends LayoutSupportInfoBinding implements OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSupportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 is supportCenter, 2 is the
        // LinearLayout whose visibility follows the phone, and 3 is the phone text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSupportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.supportCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new OnClickListener(this, 1);
        mCallback172 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass runs the phone checks and wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in mask 0x9 and tested alone for the listeners, so a full
                // refresh reaches every block in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Routes by variable id. An id outside these three returns false, and a non-String value
        // throws ClassCastException.
        if (BR.supportPhone == variableId) {
            setSupportPhone((java.lang.String) variable);
        }
        else if (BR.supportEmail == variableId) {
            setSupportEmail((java.lang.String) variable);
        }
        else if (BR.supportUrl == variableId) {
            setSupportUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportPhone(@Nullable String SupportPhone) {
        this.mSupportPhone = SupportPhone;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the phone row's visibility and the phone text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportPhone);
        super.requestRebind();
    }

    @Override
    public void setSupportEmail(@Nullable String SupportEmail) {
        this.mSupportEmail = SupportEmail;
    }

    @Override
    public void setSupportUrl(@Nullable String SupportUrl) {
        this.mSupportUrl = SupportUrl;
        synchronized(this) {
            // No view shows the URL; the click handler reads it from mSupportUrl when support
            // center is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.supportUrl);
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
            // Zeroing under the lock keeps a change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportPhone = mSupportPhone;
        boolean supportPhoneIsNull = false;
        boolean supportPhoneIsEmpty = false;
        boolean supportPhoneMissing = false;
        int supportPhoneVisibility = 0;

        // Records the null test as a derived bit, 0x80 for null and 0x40 for non-null, and the
        // isEmpty call below is gated on 0x40.
        if ((dirtyFlags & 0x9L) != 0) {
                // read supportPhone == null
                supportPhoneIsNull = (supportPhone) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(supportPhoneIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // emptiness is only checked when the phone is not null
        if ((dirtyFlags & 0x40L) != 0) {
                if (supportPhone != null) {
                    // read supportPhone.isEmpty()
                    supportPhoneIsEmpty = supportPhone.isEmpty();
                }
        }

        // A null or "" phone counts as missing and the row becomes GONE, taking no space; "12345"
        // gives VISIBLE. Bits 0x20 and 0x10 record which outcome was taken.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (supportPhone == null) ? true : supportPhone.isEmpty()
                supportPhoneMissing = ((supportPhoneIsNull) ? (true) : (supportPhoneIsEmpty));
            if((dirtyFlags & 0x9L) != 0) {
                if(supportPhoneMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read missing phone ? View.GONE : View.VISIBLE
                supportPhoneVisibility = ((supportPhoneMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(supportPhoneVisibility);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback172);
            this.supportCenter.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text is set even when the row is hidden, so the text view always holds the
            // current phone value, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, supportPhone);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback171;
    private final View.OnClickListener mCallback172;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // opens the support center page
                java.lang.String supportUrl = mSupportUrl;
                // Reads the URL at click time, so it uses the latest value even if no rebind has
                // run, and passes the support_center string resource as the third argument.
                ViewUtil.openWebView(callbackArg_0, supportUrl, supportCenter.getResources().getString(R.string.support_center));
                break;
            }
            case 2: {
                // dials the support phone
                java.lang.String supportPhone = mSupportPhone;
                // Passes the clicked view and the phone value read at click time.
                ViewUtil.openDialer(callbackArg_0, supportPhone);
                break;
            }
        }
    }
}
