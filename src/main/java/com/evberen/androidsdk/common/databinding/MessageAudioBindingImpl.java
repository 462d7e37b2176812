/*
 * Keeps an audio message row in step with six bindable values. Each setter stores its value, sets
 * one dirty bit, notifies observers and requests a rebind. executeBindings then reads the
 * collected bits and touches only the views whose inputs changed. isSelf switches the row between
 * two inner containers by visibility, person picks the avatar image, and message supplies the file
 * name shown in the name views. time and name fill the time and title views. Clicks on either name
 * view come back through _internalCallbackOnClick, which passes the message URL and name to the
 * handler's onDownload.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class MessageAudioBindingImpl extends MessageAudioBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings gets no id table and no included layouts. The ten slots it
        // fills are read by fixed index in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is visible only when isSelf is false, and mboundView6 only when it is true, as
     * set by the visibility block in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback123;

    public MessageAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed so that mapBindings could find these views. Each one is
        // cleared after its reference is stored.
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
        mCallback124 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 tell _internalCallbackOnClick which view was clicked. mCallback124
        // goes on senderName and mCallback123 on name.
        mCallback123 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners are created, because the pass it triggers
        // attaches mCallback123 and mCallback124 to the name views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. The masks 0x41, 0x44, 0x48, 0x50 and 0x60 all
                // include it, as does the listener check, so the next pass rebinds every view. It
                // replaces any pending bits rather than ORing with them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException, and a null for isSelf throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.AudioMessage) variable);
        }
        else if (BR.person == variableId) {
            setPerson((BasicPerson) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Every setter works in the same order: store the value, set its bit under the lock,
        // notify property observers, then request a rebind. Because the bits are ORed, several
        // setter calls before one rebind are applied in a single pass.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.evberen.androidsdk.api.message.AudioMessage Message) {
        // Bit 0x4 drives the file name shown in name and senderName. The click callbacks read
        // mMessage directly when a click happens, so they do not wait for a rebind.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable BasicPerson Person) {
        // Bit 0x8 selects the avatar image and its fallback drawable in executeBindings.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(boolean IsSelf) {
        // Bit 0x10 flips which of the two inner containers, and the avatar, are visible.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another rebind, so its change is not lost. The
        // field values are then read into locals outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // The local is typed as BaseFileMessage, so only members available there, such as getName,
        // are used in this pass.
        com.evberen.androidsdk.api.message.BaseFileMessage message = mMessage;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        boolean isSelf = mIsSelf;
        java.lang.String time = mTime;
        java.lang.String messageName = null;
        boolean isSelfStringBasicPersonSYSTEM = false;
        int isSelfViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable messageErrorImageMessageErrorDrawable = null;
        com.evberen.androidsdk.api.model.Avatar personAvatar = null;
        int isSelfViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable drawableAvatarAvatarVectorImageVectorDrawableAppCompatResourcesGetDrawableAvatarAvatarContextIcAvatarPatient = null;
        android.graphics.drawable.Drawable avatarErrorDrawable = null;
        android.content.Context avatarAvatarVectorImageVectorDrawableContext = null;

        // Example: after setMessage alone the bits are 0x4, so only this block and the text update
        // for name and senderName run. A null message leaves messageName null, and both views get
        // null text.
        if ((dirtyFlags & 0x44L) != 0) {



                if (message != null) {
                    // read message.name
                    messageName = message.getName();
                }
        }
        // Example: a person equal to BasicPerson.SYSTEM adds 0x100, and the error drawable is
        // resolved in the block below. Any other person gets ic_avatar_patient from the avatar
        // view's context. The 0x80 and 0x100 bits live only in the local copy and are never
        // written back to mDirtyFlags.
        if ((dirtyFlags & 0x48L) != 0) {



                if (person != null) {
                    // read person.avatar
                    personAvatar = person.getAvatar();
                }


            // read BasicPerson.SYSTEM.equals(person)
            isSelfStringBasicPersonSYSTEM = BasicPerson.SYSTEM.equals(person);
            if((dirtyFlags & 0x48L) != 0) {
                if(isSelfStringBasicPersonSYSTEM) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // The patient drawable is loaded only for non-system senders. So the theme lookup and
            // this resource load never both run in one pass.
            if (!isSelfStringBasicPersonSYSTEM) {
                    avatarAvatarVectorImageVectorDrawableContext = this.avatar.getContext();

                drawableAvatarAvatarVectorImageVectorDrawableAppCompatResourcesGetDrawableAvatarAvatarContextIcAvatarPatient = AppCompatResources.getDrawable(avatarAvatarVectorImageVectorDrawableContext, R.drawable.ic_avatar_patient);
            }
        }
        // Example: isSelf true gives GONE for avatar and mboundView2 and VISIBLE for mboundView6;
        // false gives the reverse. The 0x200 to 0x1000 bits set here stay local.
        if ((dirtyFlags & 0x50L) != 0) {
            if(isSelf) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }

            // read isSelf ? View.GONE : View.VISIBLE
            isSelfViewGONEViewVISIBLE = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isSelf ? View.VISIBLE : View.GONE
            isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs only when the 0x48 block found the system sender. resolveDrawable gets the
        // root view's context and the imageMessageErrorDrawable attribute.
        if ((dirtyFlags & 0x100L) != 0) {

                messageErrorImageMessageErrorDrawable = com.evberen.androidsdk.common.util.ResourceUtil.resolveDrawable(getRoot().getContext(), R.attr.imageMessageErrorDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // the system sender gets the error drawable, everyone else the patient avatar
            avatarErrorDrawable = ((isSelfStringBasicPersonSYSTEM) ? (messageErrorImageMessageErrorDrawable) : (drawableAvatarAvatarVectorImageVectorDrawableAppCompatResourcesGetDrawableAvatarAvatarContextIcAvatarPatient));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.avatar.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The avatar, the size string "small" and the fallback chosen above all go to one
            // adapter call. When person is null, personAvatar stays null and is passed on as null.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "small", avatarErrorDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, messageName);
        }
        // Listeners are set only on a full refresh, because the callback objects never change.
        // Clicking name reports source 1, and clicking senderName reports source 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.name.setOnClickListener(mCallback123);
            this.senderName.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSender, time);
        }
        // title and titleSender show the name variable, while name and senderName show the
        // message's file name. The two time views both show time.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSender, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mHandler and mMessage once into locals. They call onDownload with the
        // clicked view, the URL and the name only when both are non-null. A click before the
        // handler or message is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                java.lang.String messageUrl = null;
                java.lang.String messageName = null;
                // mHandler.onDownload(callbackArg_0, message.getUrl(), message.getName())
                com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate handler = mHandler;
                // message
                com.evberen.androidsdk.api.message.AudioMessage message = mMessage;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // message != null
                boolean messageJavaLangObjectNull = (message) != (null);



                if (messageJavaLangObjectNull) {

                    messageUrl = message.getUrl();
                }
                if (messageJavaLangObjectNull) {

                    messageName = message.getName();
                }
                if((handlerJavaLangObjectNull) && (messageJavaLangObjectNull)) {
                    handler.onDownload(callbackArg_0, messageUrl, messageName);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                java.lang.String messageUrl = null;
                java.lang.String messageName = null;
                // mHandler.onDownload(callbackArg_0, message.getUrl(), message.getName())
                com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate handler = mHandler;
                // message
                com.evberen.androidsdk.api.message.AudioMessage message = mMessage;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // message != null
                boolean messageJavaLangObjectNull = (message) != (null);



                if (messageJavaLangObjectNull) {

                    messageUrl = message.getUrl();
                }
                if (messageJavaLangObjectNull) {

                    messageName = message.getName();
                }
                if((handlerJavaLangObjectNull) && (messageJavaLangObjectNull)) {
                    handler.onDownload(callbackArg_0, messageUrl, messageName);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; changes reach it only through the
        // setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): handler
        flag 2 (0x4L): message
        flag 3 (0x8L): person
        flag 4 (0x10L): isSelf
        flag 5 (0x20L): time
        flag 6 (0x40L): null
        flag 7 (0x80L): BasicPerson.SYSTEM.equals(person) ? imageMessageErrorDrawable : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient)
        flag 8 (0x100L): BasicPerson.SYSTEM.equals(person) ? imageMessageErrorDrawable : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient)
        flag 9 (0x200L): isSelf ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isSelf ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isSelf ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): isSelf ? View.GONE : View.VISIBLE
    flag mapping end*/
}
