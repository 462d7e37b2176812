/*
 * Binds a chat text-message row to seven variables: a TextMessage, the sender person, a display
 * name, a time string and the flags isSelf, isSending and isFailed. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits, derives the visibilities, the link-enabled rich text and the avatar
 * fallback drawable, and writes only to views whose inputs changed. Paired views such as text and
 * textSender always get the same value, and isSelf decides which container group is shown. Bit
 * 0x80 makes every block run, including the one-time movement method setup.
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
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.ResourceUtil;

/**
 * Implements the abstract binding's setters and the rebind pass for the text message layout; the
 * views themselves are held by the superclass fields that the constructor fills.
 */
public class MessageTextBindingImpl extends MessageTextBinding  {

    /**
     * sIncludes is null because the layout has no included layouts; sViewsWithIds maps R.id.tag to
     * slot 12 so mapBindings places that view, the Barrier, at bindings[12].
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 12);
    }
    /**
     * mboundView0 is the root container; mboundView2 and mboundView6 are the two containers whose
     * visibility is switched by isSelf.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public MessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a 13-slot array (indices 0 to 12),
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index in the order the superclass constructor expects; slot 12
        // is the Barrier, which gets no bindings, so its tag is left untouched below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the
        // references are held in fields.
        this.avatar.setTag(null);
        this.failed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sending.setTag(null);
        this.text.setTag(null);
        this.textSender.setTag(null);
        this.time.setTag(null);
        this.timeSender.setTag(null);
        this.title.setTag(null);
        this.titleSender.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Schedules a first pass in which every view is written, since the bit set here is part of
        // every block mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 alone is enough because each block's mask
                // includes it, and it replaces the field's initial all-ones value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings resets the field to 0 when it
        // starts.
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
        if (BR.message == variableId) {
            setMessage((com.evberen.androidsdk.api.message.TextMessage) variable);
        }
        else if (BR.isFailed == variableId) {
            setIsFailed((boolean) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.isSending == variableId) {
            setIsSending((boolean) variable);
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

    @Override
    public void setMessage(com.evberen.androidsdk.api.message.TextMessage Message) {
        // The same four steps appear in every setter: store the value, set its bit under the lock,
        // notify observers of the property and request a rebind. Setting the same value again
        // still marks it dirty. Bit 0x1 drives the text and textSender content.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsFailed(boolean IsFailed) {
        // Bit 0x2 affects the failed icon's visibility and, together with isSending, timeSender's
        // visibility.
        this.mIsFailed = IsFailed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFailed);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(boolean IsSelf) {
        // Bit 0x4 switches avatar, mboundView2 and mboundView6 between VISIBLE and GONE.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {
        // Bit 0x8 drives the title and titleSender text.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIsSending(boolean IsSending) {
        // Bit 0x10 affects the sending indicator and timeSender's visibility.
        this.mIsSending = IsSending;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSending);
        super.requestRebind();
    }
    @Override
    public void setPerson(com.evberen.androidsdk.api.model.BasicPerson Person) {
        // Bit 0x20 drives the avatar image and its fallback drawable.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setTime(java.lang.String Time) {
        // Bit 0x40 drives the time and timeSender text.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // written sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so the whole pass uses one consistent set of
        // values.
        com.evberen.androidsdk.api.message.TextMessage message = mMessage;
        boolean isFailed = mIsFailed;
        boolean isSelf = mIsSelf;
        java.lang.String name = mName;
        boolean isSending = mIsSending;
        java.lang.CharSequence messageRichText = null;
        com.evberen.androidsdk.api.model.BasicPerson person = mPerson;
        java.lang.String time = mTime;
        int isFailedViewVISIBLEViewGONE = 0;
        Drawable imageMessageErrorDrawable = null;
        Drawable personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient = null;
        Avatar personAvatar = null;
        boolean personSYSTEMEqualsPerson = false;
        int isSelfViewVISIBLEViewGONE = 0;
        int isSelfViewGONEViewVISIBLE = 0;
        int isSendingViewVISIBLEViewGONE = 0;
        int isSendingOrFailedViewGONEViewVISIBLE = 0;

        // Mask 0x81 means the message or invalidate-all bit; a null message gives autoLink a null
        // input.
        if ((dirtyFlags & 0x81L) != 0) {

                // read message.richText with links made clickable
                messageRichText = LinkUtil.autoLink(message != null ? message.getRichText() : null, getRoot().getContext());
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (isFailed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read isFailed ? View.VISIBLE : View.GONE
                isFailedViewVISIBLEViewGONE = ((isFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x84L) != 0) {



                if (isSelf) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }


                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isSelf ? View.GONE : View.VISIBLE
            isSelfViewGONEViewVISIBLE = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x90L) != 0) {



                if (isSending) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read isSending ? View.VISIBLE : View.GONE
                isSendingViewVISIBLEViewGONE = ((isSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x92L) != 0) {



                if (isSending) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // Mask 0xa0 means person or invalidate-all. A null person leaves personAvatar null, and
        // BasicPerson.SYSTEM.equals(null) gives false, so it takes the non-system branch.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (person != null) {
                        // read person.avatar
                        personAvatar = person.getAvatar();
                }
            // read BasicPerson.SYSTEM.equals(person)
            personSYSTEMEqualsPerson = BasicPerson.SYSTEM.equals(person);



                // Bit 0x80000 is set only for the system person and gates the theme lookup just
                // below, so the attribute is resolved only when it will be used.
                if (personSYSTEMEqualsPerson) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read ?attr/imageMessageErrorDrawable
                imageMessageErrorDrawable = ResourceUtil.resolveDrawable(getRoot().getContext(), R.attr.imageMessageErrorDrawable);
        }
        // Worked case: person equals BasicPerson.SYSTEM, so the fallback is the themed error
        // drawable; any other person, or null, gets ic_avatar_patient.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read BasicPerson.SYSTEM.equals(person) ? ?attr/imageMessageErrorDrawable : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient)
                personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient = ((personSYSTEMEqualsPerson) ? (imageMessageErrorDrawable) : (AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient)));
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // Equivalent to isSending || isFailed. For example, isSending false and isFailed
                // true gives true, so timeSender becomes GONE.
                boolean isSendingOrFailed = (isSending) ? (true) : (isFailed);

                if (isSendingOrFailed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // read (isSending || isFailed) ? View.GONE : View.VISIBLE
                isSendingOrFailedViewGONEViewVISIBLE = ((isSendingOrFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Hands the avatar model, the "small" size argument and the fallback drawable to the
            // binding adapter, which loads the avatar into the image view.
            ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "small", personSYSTEMEqualsPersonImageMessageErrorDrawableIcAvatarPatient);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.failed.setVisibility(isFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Avatar and mboundView2 show for messages from others, and mboundView6 shows for the
            // user's own messages.
            this.avatar.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isSelfViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both text views get the same linked text, so whichever container is visible shows
            // the current message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, messageRichText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSender, messageRichText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on full invalidation because it depends on no variable; without a movement
            // method the link spans in the text would not respond to touches.
            this.text.setMovementMethod(com.evberen.androidsdk.common.widget.TouchableSpan.LinkTouchMovementMethod.getInstance());
            this.textSender.setMovementMethod(com.evberen.androidsdk.common.widget.TouchableSpan.LinkTouchMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.sending.setVisibility(isSendingViewVISIBLEViewGONE);
        }
        // Mask 0xc0 means time or invalidate-all; both time views get the same string.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSender, time);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // timeSender is hidden while the message is sending or has failed, and shown
            // otherwise.
            this.timeSender.setVisibility(isSendingOrFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Mask 0x88 means name or invalidate-all; the name goes to both title views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSender, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): isFailed
        flag 2 (0x4L): isSelf
        flag 3 (0x8L): name
        flag 4 (0x10L): isSending
        flag 5 (0x20L): person
        flag 6 (0x40L): time
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
