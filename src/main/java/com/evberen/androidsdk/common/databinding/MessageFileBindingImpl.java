/*
 * Binds a file-message row layout: six variables (name, handler, message, person, isSelf, time)
 * are stored by setters, each of which marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and pushes only the affected values into
 * the views. Whether the row is the user's own decides which of two view groups is visible. A
 * person equal to BasicPerson.SYSTEM gets a theme-resolved error avatar instead of the patient
 * icon. Clicks on the name and sender name reach _internalCallbackOnClick, which hands the message
 * URL and name to the handler's onDownload.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ResourceUtil;

public class MessageFileBindingImpl extends MessageFileBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bit map: 0x1 name, 0x2 handler, 0x4 message, 0x8 person, 0x10 isSelf, 0x20 time, 0x40 full
     * refresh; 0x80 and above are set only inside executeBindings. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MessageFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the view array; indices 0 to 9 are the ones unpacked in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears each located view's tag once the view has been placed in the bindings array.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.senderName.setTag(null);
        this.time.setTag(null);
        this.timeSender.setTag(null);
        this.title.setTag(null);
        this.titleSender.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x40 is in every mask
                // executeBindings tests. It drops pending bits without losing any update, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong type throws ClassCastException. A null value for
        // isSelf throws NullPointerException when it is unboxed to boolean.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.message.FileMessageDelegate) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.FileMessage) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then schedule executeBindings.
     */
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setHandler(com.evberen.androidsdk.common.adapter.message.FileMessageDelegate Handler) {
        // Setting 0x2 triggers no view work, because no mask in executeBindings includes it; the
        // click path reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setMessage(com.evberen.androidsdk.api.message.FileMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setPerson(com.evberen.androidsdk.api.model.BasicPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setTime(java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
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
        // The flags are copied and zeroed under the lock, so a setter called during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.evberen.androidsdk.api.message.BaseFileMessage message = mMessage;
        com.evberen.androidsdk.api.model.Avatar personAvatar = null;
        android.graphics.drawable.Drawable mboundView2MboundView6androidDrawableIntErrorUndefinedMboundView6AndroidDrawableAndroidRBoolTrueMboundView6AndroidDrawableIntImageMessageSystemDrawableUndefinedColorInt = null;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        boolean isSelf = mIsSelf;
        int isSelfViewGoneViewVISIBLEInt0Int8 = 0;
        int isSelfViewGoneViewVISIBLEInt0Int8Int8Int0 = 0;
        String time = mTime;
        java.lang.String nameSender = null;
        boolean personSYSTEMPerson = false;
        android.graphics.drawable.Drawable avatarDrawableIntPatientUndefinedColorInt = null;

        // Example: setMessage sets 0x4, and 0x4 & 0x44 is nonzero, so the name is read here. A
        // null message leaves nameSender null, and both name views are then set to null text.
        if ((dirtyFlags & 0x44L) != 0) {



            if (message != null) {
                // read message.name
                nameSender = message.getName();
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {

                if (person != null) {
                    // read person.avatar
                    personAvatar = person.getAvatar();
                }


                // read BasicPerson.SYSTEM.equals(person)
                personSYSTEMPerson = BasicPerson.SYSTEM.equals(person);
            if((dirtyFlags & 0x48L) != 0) {
                if(personSYSTEMPerson) {
                        // 0x100 marks the SYSTEM case, so the theme lookup below runs only when
                        // that drawable will actually be used.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // If isSelf is true, avatar and mboundView2 become GONE and mboundView6 becomes
            // VISIBLE; if false, the reverse. Exactly one group shows.
            isSelfViewGoneViewVISIBLEInt0Int8 = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isSelfViewGoneViewVISIBLEInt0Int8Int8Int0 = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // read ResourceUtil.resolveDrawable(getRoot().getContext(), R.attr.imageMessageErrorDrawable)
            mboundView2MboundView6androidDrawableIntErrorUndefinedMboundView6AndroidDrawableAndroidRBoolTrueMboundView6AndroidDrawableIntImageMessageSystemDrawableUndefinedColorInt = ResourceUtil.resolveDrawable(getRoot().getContext(), R.attr.imageMessageErrorDrawable);
        }
        // Example: a person equal to SYSTEM gives the theme's imageMessageErrorDrawable; any other
        // person, or null, gives ic_avatar_patient. That drawable is passed as the fallback for
        // the avatar image.
        if ((dirtyFlags & 0x48L) != 0) {

            // read personSYSTEMPerson ? imageMessageErrorDrawable : @drawable/ic_avatar_patient
            avatarDrawableIntPatientUndefinedColorInt = ((personSYSTEMPerson)?(mboundView2MboundView6androidDrawableIntErrorUndefinedMboundView6AndroidDrawableAndroidRBoolTrueMboundView6AndroidDrawableIntImageMessageSystemDrawableUndefinedColorInt):(androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient)));
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            this.avatar.setVisibility(isSelfViewGoneViewVISIBLEInt0Int8);
            this.mboundView2.setVisibility(isSelfViewGoneViewVISIBLEInt0Int8);
            this.mboundView6.setVisibility(isSelfViewGoneViewVISIBLEInt0Int8Int8Int0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "small", avatarDrawableIntPatientUndefinedColorInt);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.name.setOnClickListener(mCallback11);
            this.senderName.setOnClickListener(mCallback12);
        }
        // Both name views show the message's name, not the name variable.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, nameSender);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSender, time);
        }
        // The name variable fills the two title views.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSender, name);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.adapter.message.FileMessageDelegate handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // message
        com.evberen.androidsdk.api.message.FileMessage message = mMessage;
        // message != null
        boolean messageJavaLangObjectNull = false;



        // Both sources do the same thing. The handler and message are read at click time, and
        // onDownload is called with the clicked view, the message URL and its name. Nothing
        // happens if either the handler or the message is null.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // message
                message = mMessage;


                handlerJavaLangObjectNull = (handler) != (null);
            if ((handlerJavaLangObjectNull)) {


                messageJavaLangObjectNull = (message) != (null);
                if (messageJavaLangObjectNull) {


                    handler.onDownload(callbackArg_0, message.getUrl(), message.getName());
                }
            }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // message
                message = mMessage;


                handlerJavaLangObjectNull = (handler) != (null);
            if ((handlerJavaLangObjectNull)) {


                messageJavaLangObjectNull = (message) != (null);
                if (messageJavaLangObjectNull) {


                    handler.onDownload(callbackArg_0, message.getUrl(), message.getName());
                }
            }
                break;
            }
        }
    }
}
