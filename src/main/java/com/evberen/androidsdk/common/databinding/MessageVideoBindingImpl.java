/*
 * Binds a chat video-message row to a VideoMessage, the sender person, a display name, a time
 * string, an isSelf flag and a VideoMessageDelegate handler. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, derives the file name, the avatar
 * fallback drawable and the isSelf visibilities, and writes only to views whose inputs changed.
 * Two click listeners made in the constructor send taps on name and senderName back into
 * _internalCallbackOnClick. That method reads the current handler and message at click time and
 * asks the handler to download the message's URL.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.util.ResourceUtil;

/**
 * Implementing the callback listener interface lets the click listeners call back into this
 * binding, carrying the source id they were created with.
 */
public class MessageVideoBindingImpl extends MessageVideoBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no includes, and every bound view is found through its
        // binding tag rather than through an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Final click listeners, created once in the constructor and attached to name and senderName
     * on the full pass.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public MessageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a 10-slot array, indices 0 to 9, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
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
        // Stores this binding on the root view so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on: 1 for the
        // listener on name and 2 for the one on senderName.
        mCallback22 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every block mask of executeBindings, so this single bit makes the
                // next pass write every view and attach both listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0 when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.VideoMessage) variable);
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

    @Override
    public void setName(java.lang.String Name) {
        // Bit 0x1 drives the title and titleSender text.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate Handler) {
        // No block in executeBindings tests bit 0x2; the handler is read only when a click
        // arrives, so a new handler takes effect on the next tap.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setMessage(com.evberen.androidsdk.api.message.VideoMessage Message) {
        // Bit 0x4 drives the file name in name and senderName; the click callback also reads the
        // message at click time.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setPerson(com.evberen.androidsdk.api.model.BasicPerson Person) {
        // Bit 0x8 drives the avatar image and its fallback drawable.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(boolean IsSelf) {
        // Bit 0x10 switches avatar, mboundView2 and mboundView6 between VISIBLE and GONE.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setTime(java.lang.String Time) {
        // Bit 0x20 drives the time and timeSender text.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout.

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs while views are being
        // written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        Drawable personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient = null;
        com.evberen.androidsdk.api.message.VideoMessage message = mMessage;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        boolean isSelf = mIsSelf;
        java.lang.String time = mTime;
        java.lang.String messageName = null;
        Avatar personAvatar = null;
        Drawable imageMessageErrorDrawable = null;
        boolean personSYSTEMEqualsPerson = false;
        int isSelfViewVISIBLEViewGONE = 0;
        int isSelfViewGONEViewVISIBLE = 0;

        // Mask 0x44 means message or invalidate-all; a null message leaves messageName null.
        if ((dirtyFlags & 0x44L) != 0) {



                if (message != null) {
                        // read message.name
                        messageName = message.getName();
                }
        }
        // Mask 0x48 means person or invalidate-all. A null person leaves personAvatar null, and
        // BasicPerson.SYSTEM.equals(null) gives false.
        if ((dirtyFlags & 0x48L) != 0) {



                if (person != null) {
                        // read person.avatar
                        personAvatar = person.getAvatar();
                }
            // read BasicPerson.SYSTEM.equals(person)
            personSYSTEMEqualsPerson = BasicPerson.SYSTEM.equals(person);



                // Bit 0x100 is set only for the system person and gates the theme attribute lookup
                // below, so it is resolved only when needed.
                if (personSYSTEMEqualsPerson) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (isSelf) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isSelf ? View.GONE : View.VISIBLE
            isSelfViewGONEViewVISIBLE = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read ?attr/imageMessageErrorDrawable
                imageMessageErrorDrawable = ResourceUtil.resolveDrawable(getRoot().getContext(), R.attr.imageMessageErrorDrawable);
        }
        // Worked case: the system person gets the themed error drawable as the avatar fallback,
        // and anyone else, or null, gets ic_avatar_patient.
        if ((dirtyFlags & 0x48L) != 0) {

                // read BasicPerson.SYSTEM.equals(person) ? ?attr/imageMessageErrorDrawable : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient)
                personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient = ((personSYSTEMEqualsPerson) ? (imageMessageErrorDrawable) : (AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient)));
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Hands the avatar model, the "small" size argument and the fallback drawable to the
            // adapter, which loads the image into the avatar view.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "small", personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.avatar.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation because the listeners are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.name.setOnClickListener(mCallback21);
            this.senderName.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The same file name goes to both name views, so whichever container is visible is
            // current.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, messageName);
        }
        // Mask 0x60 means time or invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSender, time);
        }
        // Mask 0x41 means name or invalidate-all; the name goes to both title views.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSender, name);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate handler = mHandler;
                // message
                com.evberen.androidsdk.api.message.VideoMessage message = mMessage;



                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // message != null
                messageJavaLangObjectNull = (message) != (null);
                if (handlerJavaLangObjectNull) {
                    if (messageJavaLangObjectNull) {


                        // Passes the tapped view together with the message's URL and name to the
                        // delegate, which performs the download.
                        handler.onDownload(callbackArg_0, message.getUrl(), message.getName());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // message != null
                boolean messageJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate handler = mHandler;
                // message
                com.evberen.androidsdk.api.message.VideoMessage message = mMessage;



                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // message != null
                messageJavaLangObjectNull = (message) != (null);
                if (handlerJavaLangObjectNull) {
                    if (messageJavaLangObjectNull) {


                        // Same action as source id 1, triggered from the senderName view used in
                        // the other container.
                        handler.onDownload(callbackArg_0, message.getUrl(), message.getName());
                    }
                }
                break;
            }
        }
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
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
