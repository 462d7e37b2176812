/*
 * Wires seven checkboxes and a ready button of the attestation layout to an AttestationFragment
 * handler. The constructor maps the inflated views into slots, builds one forwarding listener per
 * view with an id from 1 to 8, and calls invalidateAll. The first executeBindings pass then
 * attaches those listeners. When a box is toggled or the button is clicked, the forwarding
 * listener calls _internalCallbackOnCheckedChanged or _internalCallbackOnClick, which pass the
 * event to whatever handler setHandler last stored. mDirtyFlags, guarded by synchronized(this), is
 * the state shared between the setter, the pending check and executeBindings.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Acts as the Listener for both forwarding listener kinds, so every view event comes back here
 * with the sourceId its listener was built with.
 */
public class FragmentAttestationBindingSw600dpImpl extends FragmentAttestationBinding implements com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener.Listener, com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view with no binding tag is located by id; R.id.content lands in slot 9, after slots 0
        // to 8 taken by the root, the seven checkboxes and the button.
        sViewsWithIds.put(R.id.content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback106;
    /**
     * Checked-change listeners mCallback102 to mCallback108 carry ids 1 to 7, and executeBindings
     * attaches them to checkbox1 to checkbox7 in that order.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback104;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback102;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback108;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback107;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback105;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    /**
     * Carries id 8 and goes on readyButton.
     */
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 10 slots, which the private constructor below
     * unpacks into typed fields.
     */
    public FragmentAttestationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAttestationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout: slots 1 to 7 are the checkboxes, 8 the button and
        // 9 the content LinearLayout, so a view in the wrong slot would fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Tags used to place views into slots are cleared now that each view sits in its field;
        // the content view in slot 9 was found by id and is left as is.
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        this.checkbox5.setTag(null);
        this.checkbox6.setTag(null);
        this.checkbox7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readyButton.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback104 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback102 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback108 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback107 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback105 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback103 = new com.evberen.androidsdk.common.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback109 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 8);
        // invalidateAll replaces the all-ones start value with bit 0x2 alone and schedules the
        // first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Because the flags start at all ones, this is
            // already true before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted, and other ids return false so the caller can try another
        // binding. A value of the wrong type for BR.handler fails the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.AttestationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.AttestationFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings never tests it, so the
            // pass that follows does no view work. The callbacks read mHandler when an event
            // happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. The null InverseBindingListener means a
        // box's checked state is not written back to any variable.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback102, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback103, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox3, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback104, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox4, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback105, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox5, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback106, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox6, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback107, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox7, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback108, (androidx.databinding.InverseBindingListener)null);
            this.readyButton.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // All seven cases forward the same way: the sourceId is not passed on, only the toggled
        // button and its new checked state. An id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                // With no handler stored, the toggle still happens on the box, but no one is told.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because readyButton, with id 8, is the only view that uses this
     * path.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.androidsdk.common.devicetest.AttestationFragment handler = mHandler;



        // A click made while no handler is stored is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onReady();
        }
    }
}
