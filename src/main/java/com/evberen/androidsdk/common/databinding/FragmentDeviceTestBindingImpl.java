/*
 * Binds a DeviceTestIntroFragment to the device-test intro layout; its only job is to make clicks
 * on startDeviceTestButton call the handler's startDeviceTestClicked. setHandler raises bit 0x1 of
 * mDirtyFlags and invalidateAll raises 0x2, but executeBindings acts only on 0x2, where it
 * attaches the click listener. The click reads mHandler when it happens, so a handler set later
 * still gets clicks without a rebind, and clicks before any handler is set are dropped.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class FragmentDeviceTestBindingImpl extends FragmentDeviceTestBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Icon, title and description take slots 2 to 4 by id; executeBindings never writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.test_device_icon, 2);
        sViewsWithIds.put(R.id.test_device_title, 3);
        sViewsWithIds.put(R.id.test_device_descp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback96;

    public FragmentDeviceTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no field to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDeviceTestButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 instead of adding to them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is known; other ids return false so the caller knows the value was not
        // applied.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.DeviceTestIntroFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(com.evberen.androidsdk.common.devicetest.DeviceTestIntroFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: setHandler leaves flags at 0x1; executeBindings finds 0x1 & 0x2 == 0, does
            // no view work and clears the flags, and the new handler is still used on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; the handler is not read here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startDeviceTestButton.setOnClickListener(mCallback96);

        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.androidsdk.common.devicetest.DeviceTestIntroFragment handler = mHandler;

        // mHandler was read once into a local, so the check and the call see the same object; with
        // no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.startDeviceTestClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
