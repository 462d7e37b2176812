/*
 * Binds an image chat message to a layout of thirteen views that holds two mirrored halves, one
 * shown when isSelf is true and the other when it is false. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The message's progress
 * counter is observed as local field 0, so its changes reach onFieldChange and refresh the
 * progress bar without a new setMessage call. Taps on either image go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which passes the message URL to the
 * current handler.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

/**
 * Implements the Listener so the two OnClickListener objects built in the constructor can call
 * back into this binding with their source ids.
 */
public class MessageImageBindingImpl extends MessageImageBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {


    /**
     * Both tables are null, so the layout has no included layouts and mapBindings locates every
     * view through its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback164;
    /**
     * Click listeners for the two images: mCallback163 reports source id 1 for imageView and
     * mCallback164 reports source id 2 for imageViewSender. Both are created once and attached
     * only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped, matching the indices 0 to 12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is message.progress,
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the views
        // carry no leftover tag.
        this.avatar.setTag(null);
        this.imageView.setTag(null);
        this.imageViewSender.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nameSender.setTag(null);
        this.progressBar.setTag(null);
        this.right.setTag(null);
        this.time.setTag(null);
        this.timeSender.setTag(null);
        this.title.setTag(null);
        this.titleSender.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 2);
        mCallback163 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the 0x80 pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 progress value changed, 0x2 message, 0x4 isSelf, 0x8 name, 0x10
                // handler, 0x20 person, 0x40 time, 0x80 full rebind. Replacing the bits rather
                // than OR-ing is enough, because 0x80 is in every mask that tests an input bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change no state.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.ImageMessage) variable);
        }
        else if (BR.isSelf == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException; neither is ignored.
            setIsSelf((boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.message.ImageMessageDelegate) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.evberen.androidsdk.api.model.BasicPerson) variable);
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
     * Marking 0x2 re-reads name, url and progress and moves the progress observer. When isSelf is
     * true, the status is also re-read.
     */
    public void setMessage(@Nullable com.evberen.androidsdk.api.message.ImageMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    /**
     * No view uses the handler. The click callbacks read mHandler at tap time, so a new handler
     * takes effect on the next tap.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.adapter.message.ImageMessageDelegate Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Marking 0x20 reloads the avatar image and picks its fallback drawable again.
     */
    public void setPerson(@Nullable com.evberen.androidsdk.api.model.BasicPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered from message.progress; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageProgress(androidx.databinding.ObservableInt MessageProgress, int fieldId) {
        // Only whole-object notifications count. Returning true with bit 0x1 set makes the next
        // pass update progressBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.message.ImageMessage message = mMessage;
        java.lang.String messageUrl = null;
        boolean isSelf = mIsSelf;
        java.lang.String name = mName;
        java.lang.String messageName = null;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        androidx.databinding.ObservableInt messageProgress = null;
        int messageProgressGet = 0;
        java.lang.String time = mTime;
        int isSelfViewGONEViewVISIBLE = 0;
        int isSelfViewVISIBLEViewGONE = 0;
        com.evberen.androidsdk.api.model.Avatar personAvatar = null;
        boolean personEqualsBasicPersonSYSTEM = false;
        android.graphics.drawable.Drawable imageMessageErrorDrawable = null;
        boolean messageStatusEqualsStatusSENDING = false;
        boolean isSelfMessageStatusEqualsStatusSENDING = false;
        int isSelfMessageStatusEqualsStatusSENDINGViewVISIBLEViewGONE = 0;
        com.evberen.androidsdk.api.message.BaseMessage.Status messageStatus = null;
        android.graphics.drawable.Drawable personEqualsBasicPersonSYSTEMImageMessageErrorDrawableIcAvatarPatient = null;

        // 0x83 covers a progress tick, a new message or a full rebind. A tick alone skips the name
        // and url reads below but still re-reads the progress value.
        if ((dirtyFlags & 0x83L) != 0) {

            if ((dirtyFlags & 0x82L) != 0) {
                if (message != null) {
                    // read message.name
                    messageName = message.getName();
                    // read message.url
                    messageUrl = message.getUrl();
                }
            }

            if (message != null) {
                // read message.progress
                messageProgress = message.progress;
            }
            // Re-registering moves the observer to the current message's progress object, or drops
            // it when message is null, so a previous message no longer drives this view.
            updateRegistration(0, messageProgress);


            // With no message or no progress object, the bar falls back to 0.
            if (messageProgress != null) {
                // read message.progress.get()
                messageProgressGet = messageProgress.get();
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Bits 0x100 to 0x2000 record which branch of each isSelf ternary applies. 0x2000, set
            // only when isSelf is true, is what later allows message.status to be read.
            if((dirtyFlags & 0x84L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x86L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: isSelf true gives right VISIBLE and avatar and left GONE; isSelf false
            // gives the reverse.
            if ((dirtyFlags & 0x84L) != 0) {

                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelf ? View.GONE : View.VISIBLE
                isSelfViewGONEViewVISIBLE = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {


            // A null person leaves personAvatar null for the image adapter.
            if (person != null) {
                // read person.avatar
                personAvatar = person.getAvatar();
            }


            // read BasicPerson.SYSTEM.equals(person)
            personEqualsBasicPersonSYSTEM = (BasicPerson.SYSTEM.equals(person));
            // 0x8000 is set only for the SYSTEM person, so the theme attribute below is resolved
            // only when it will be used.
            if((dirtyFlags & 0xa0L) != 0) {
                if(personEqualsBasicPersonSYSTEM) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // read @attr/imageMessageErrorDrawable
            imageMessageErrorDrawable = com.evberen.androidsdk.common.util.ResourceUtil.resolveDrawable(getRoot().getContext(),
                    R.attr.imageMessageErrorDrawable);
        }
        // Entered only when isSelf is true and the message, isSelf or a full rebind is dirty.
        // Otherwise status stays null and the SENDING test stays false.
        if ((dirtyFlags & 0x2000L) != 0) {


            if (message != null) {
                // read message.status
                messageStatus = message.getStatus();
            }


            // read message.status == Status.SENDING
            messageStatusEqualsStatusSENDING = ((com.evberen.androidsdk.api.message.BaseMessage.Status.SENDING) == (messageStatus));
        }
        // Example: isSelf true with status SENDING shows progressBar, while isSelf false hides it
        // whatever the status.
        if ((dirtyFlags & 0x86L) != 0) {

            // read isSelf ? (message.status == Status.SENDING) : false
            isSelfMessageStatusEqualsStatusSENDING = ((isSelf) ? (messageStatusEqualsStatusSENDING) : (false));
            if((dirtyFlags & 0x86L) != 0) {
                if(isSelfMessageStatusEqualsStatusSENDING) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read (isSelf ? (message.status == Status.SENDING) : false) ? View.VISIBLE : View.GONE
            isSelfMessageStatusEqualsStatusSENDINGViewVISIBLEViewGONE = ((isSelfMessageStatusEqualsStatusSENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For any person other than SYSTEM, the fallback is ic_avatar_patient, loaded from the
        // avatar view's context.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read BasicPerson.SYSTEM.equals(person) ? @attr/imageMessageErrorDrawable : @drawable/ic_avatar_patient
                personEqualsBasicPersonSYSTEMImageMessageErrorDrawableIcAvatarPatient = ((personEqualsBasicPersonSYSTEM) ? (imageMessageErrorDrawable) : (AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient)));
        }

        if ((dirtyFlags & 0x84L) != 0) {

            this.avatar.setVisibility(isSelfViewGONEViewVISIBLE);
            this.left.setVisibility(isSelfViewGONEViewVISIBLE);
            this.right.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs when person changes or on a full rebind. isSelf affects only the avatar's
            // visibility, not its image.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "small", personEqualsBasicPersonSYSTEMImageMessageErrorDrawableIcAvatarPatient);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView.setOnClickListener(mCallback163);
            this.imageViewSender.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both halves get the same image and name, so a change of isSelf only flips visibility
            // and leaves content as it is.
            ImageViewBindingAdapter.setImageUrlWithError(this.imageView, messageUrl, null);
            ImageViewBindingAdapter.setImageUrlWithError(this.imageViewSender, messageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSender, messageName);
        }
        // Runs on a bare progress tick too, so upload progress updates without any setter call.
        if ((dirtyFlags & 0x83L) != 0) {

            this.progressBar.setProgress(messageProgressGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.progressBar.setVisibility(isSelfMessageStatusEqualsStatusSENDINGViewVISIBLEViewGONE);
        }
        // 0xc0 is the time setter or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSender, time);
        }
        // title and titleSender show the name variable; message.name goes to name and nameSender
        // instead.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSender, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is imageView and source 2 is imageViewSender, and both cases do the same thing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                // Fields are copied to locals so a setter running at the same time cannot clear
                // them between the null check and the call.
                com.evberen.androidsdk.common.adapter.message.ImageMessageDelegate handler = mHandler;
                // The ImageMessage is held through its BaseFileMessage supertype, which supplies
                // getUrl.
                com.evberen.androidsdk.api.message.BaseFileMessage message = mMessage;
                boolean messageNotNull = false;



                messageNotNull = (message) != (null);
                // A tap with no message or no handler does nothing.
                if (messageNotNull) {

                    handlerNotNull = (handler) != (null);
                    if (handlerNotNull) {
                        handler.onViewImageClick(message.getUrl());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                com.evberen.androidsdk.common.adapter.message.ImageMessageDelegate handler = mHandler;
                com.evberen.androidsdk.api.message.BaseFileMessage message = mMessage;
                boolean messageNotNull = false;



                messageNotNull = (message) != (null);
                if (messageNotNull) {

                    handlerNotNull = (handler) != (null);
                    if (handlerNotNull) {
                        handler.onViewImageClick(message.getUrl());
                    }
                }
                break;
            }
        }
    }
}
