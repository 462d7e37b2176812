/*
 * Binds the email-verification layout: three text views show the title, message and email, and two
 * buttons forward clicks to the handler. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings then snapshots and clears the bits and updates only the
 * views whose bit, or the invalidate bit, is set. Clicks go through two listener objects created
 * once in the constructor. Each carries a source id that _internalCallbackOnClick switches on, so
 * the current handler is looked up at click time.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ActivityVerifyEmailBindingImpl extends ActivityVerifyEmailBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id-only views, so mapBindings
        // locates all six views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 hold the root, the three text views and the two buttons, in the order cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. Every mask in executeBindings includes it, so a full
                // invalidation refreshes all three texts and sets both click listeners.
                mDirtyFlags = 0x10L;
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
        // Compares the id against each BR id in turn. An unknown id leaves every field alone and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.activity.VerifyEmailActivity) variable);
        }
        else if (BR.messageText == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // The field is written before the lock is taken. A value set while a rebind is running
            // raises the bit again, and the next rebind picks it up.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's own Observable listeners, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.activity.VerifyEmailActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new handler touches no view.
            // It takes effect on the next click because the callbacks read mHandler then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleText);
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
        java.lang.String email = mEmail;
        com.evberen.sunrise.view.activity.VerifyEmailActivity handler = mHandler;
        java.lang.String messageText = mMessageText;
        java.lang.String titleText = mTitleText;
        // 0x18 is titleText (0x8) plus invalidate (0x10). For example, after setEmail alone the
        // flags are 0x1, so only 0x1 & 0x11 is nonzero and only the email view is rewritten.
        if ((dirtyFlags & 0x18L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText); }
        if ((dirtyFlags & 0x14L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageText); }
        if ((dirtyFlags & 0x11L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, email); }
        // Only the invalidate bit reattaches the listeners. They never change, so a variable
        // change has no need to set them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read at click time rather than when the listener was made, and a
                // null handler makes the click do nothing.
                com.evberen.sunrise.view.activity.VerifyEmailActivity handler = this.mHandler;
                if (handler != null) {
                    handler.onResend();
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.activity.VerifyEmailActivity handler = this.mHandler;
                if (handler != null) {
                    handler.onLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): handler
        flag 2 (0x4L): messageText
        flag 3 (0x8L): titleText
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    //end
}
