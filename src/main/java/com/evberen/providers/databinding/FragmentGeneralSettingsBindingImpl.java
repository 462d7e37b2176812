/*
 * Binds the general settings screen to a version string, a last-device-test Calendar and a
 * GeneralSettingsFragment handler. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, formats the last test time, shows the version
 * and, on a full rebind, attaches six click listeners. Every click goes through
 * _internalCallbackOnClick, which picks a handler method by source id and uses whatever handler is
 * set at that moment. No observable fields are registered, so only the setters trigger rebinding.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.generated.callback.OnClickListener;

public class FragmentGeneralSettingsBindingImpl extends FragmentGeneralSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only notificationsLayout is mapped by id, into slot 8; slots 0 to 7 hold the layout's
        // bound views.
        sViewsWithIds.put(R.id.notifications_layout, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mCallback21 to mCallback26 carry source ids 1 to 6, and the id selects the handler method in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Bits: 0x1 version, 0x2 handler, 0x4 last device test, 0x8 full rebind; 0x10 and 0x20 are set
     * only on the local copy in executeBindings. The initial -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array holds indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field change ever needs handling here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]

        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);



        // The listeners are created before invalidateAll, so the first pass can attach them.
        mCallback25 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask that updates views (0xc, 0x8, 0x9), so this bit alone rebinds
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 211, 75 and 119 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (211 == variableId) {
            setVersion((java.lang.String) variable);
        } else if (75 == variableId) {
            setHandler((com.evberen.providers.settings.GeneralSettingsFragment) variable);
        } else if (119 == variableId) {
            setLastDeviceTest((java.util.Calendar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.evberen.providers.settings.GeneralSettingsFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask checks 0x2; the handler is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setLastDeviceTest(@Nullable java.util.Calendar LastDeviceTest) {
        this.mLastDeviceTest = LastDeviceTest;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during binding
            // marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.util.Calendar lastDeviceTest = mLastDeviceTest;
        java.lang.String mboundView3AndroidStringLastDeviceTestTimeLastDeviceTestText = null;
        boolean mboundView3LastDeviceTestNull = false;

        if ((dirtyFlags & 0xcL) != 0) {


            // Mask 0xc covers a full rebind or a new date. A null date sets local bit 0x20 and
            // skips formatting; a non-null date sets 0x10, so the next block formats it.
            mboundView3LastDeviceTestNull = (lastDeviceTest) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (mboundView3LastDeviceTestNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Example: a non-null date becomes friendly text through DateTimeUtil.getFriendlyDate
            // and is inserted into the last_device_test_time string. A null date skips this block
            // and the text view is given null text.
            java.lang.String lastDeviceTestText = DateTimeUtil.getFriendlyDate(getRoot().getContext(), lastDeviceTest);


            mboundView3AndroidStringLastDeviceTestTimeLastDeviceTestText = mboundView3.getResources().getString(R.string.last_device_test_time, lastDeviceTestText);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            //noinspection PointlessBooleanExpression,ConstantConditions
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((mboundView3LastDeviceTestNull) ? (null) : (mboundView3AndroidStringLastDeviceTestTimeLastDeviceTestText)));
        }
        // Wiring by source id: view 1 calls openNotifications, view 2 openTestDevice, view 4
        // openTerms, view 5 openPrivacyPolicy, view 6 logout and view 7 onDeviceInfo.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
        }
        // Mask 0x9 means a full rebind or a new version; the version is shown in mboundView7, the
        // same view that opens device info.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, version);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.providers.settings.GeneralSettingsFragment handler = mHandler;



        // With no handler set, every click is a no-op; each case breaks, so the order of the cases
        // does not matter.
        switch(sourceId) {
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.logout();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDeviceInfo();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openTerms();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openNotifications();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openTestDevice();
                }
                break;
            }
        }
    }
}
