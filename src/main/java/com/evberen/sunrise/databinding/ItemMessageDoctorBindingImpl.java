/*
 * Binds one doctor-message row to a DoctorMessageViewModel and forwards a tap anywhere on the row
 * to its onClick. Four observable fields of the view model (person, unread, lastMessage,
 * lastMessageTime) each own one dirty bit, 0x1 to 0x8, while 0x10 marks a new view model and 0x20
 * a full invalidate. onFieldChange and setViewModel only raise bits and request a rebind.
 * executeBindings then recomputes and writes only the views whose masks meet the set bits. The
 * unread flag drives three views at once: the last-message color, the name style and a plain
 * indicator view.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;
import com.evberen.sunrise.viewmodel.DoctorMessageViewModel;

import java.util.Calendar;

public class ItemMessageDoctorBindingImpl extends ItemMessageDoctorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in the layout carries a binding expression, so there are no includes and no
        // id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The view at slot 5 has no public field; only its visibility is bound, and it follows unread.
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback72;

    /**
     * Maps six slots, from 0 for the root RelativeLayout to 5 for the indicator view.
     */
    public ItemMessageDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, matching the four cases in onFieldChange; the casts
        // fix which array slot feeds each public view field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once it has been mapped; the root is tagged
        // through setRootTag.
        this.lastMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidate bit, so the first pass fills every view and attaches the
        // row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every write mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38 and 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.DoctorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.DoctorMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value-reading mask, so replacing the view model rereads all
            // four fields and re-points their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for person, 1 for
        // unread, 2 for lastMessage and 3 for lastMessageTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPerson((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicPerson>) object, fieldId);
            case 1 :
                return onChangeViewModelUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLastMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelLastMessageTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPerson(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicPerson> ViewModelPerson, int fieldId) {
        // Only a BR._all notification marks person dirty; other fieldIds return false. The three
        // handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnread(androidx.databinding.ObservableBoolean ViewModelUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLastMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessageTime(androidx.databinding.ObservableField<java.util.Calendar> ViewModelLastMessageTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass
        // queue a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelLastMessageGet = null;
        Name viewModelPersonGetName = null;
        String viewModelPersonGetNameFullName = null;
        BasicPerson viewModelPersonGet = null;
        Avatar viewModelPersonGetAvatar = null;
        String viewModelGetTimeElapseAfterLastMessage = null;
        boolean viewModelUnreadGet = false;
        int viewModelUnreadGetInt = 0;
        DoctorMessageViewModel viewModel = mViewModel;
        int lastMsgTextColor = 0;
        int unreadIndicatorVisibility = 0;
        ObservableField<BasicPerson> viewModelPerson = null;
        ObservableBoolean viewModelUnread = null;
        ObservableField<CharSequence> viewModelLastMessage = null;
        ObservableField<Calendar> viewModelLastMessageTime = null;


        // 0x3f is the union of all six bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Person path, for 0x1, 0x10 or 0x20. Each step from person to name to full name
                // is null-checked, so a missing person or name leaves the name text and avatar
                // null instead of throwing.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.person
                            viewModelPerson = viewModel.person;
                        }
                        updateRegistration(0, viewModelPerson);


                        if (viewModelPerson != null) {
                            // read viewModel.person.get()
                            viewModelPersonGet = viewModelPerson.get();
                        }


                        if (viewModelPersonGet != null) {
                            // read viewModel.person.get().getAvatar()
                            viewModelPersonGetAvatar = viewModelPersonGet.getAvatar();
                            // read viewModel.person.get().getName()
                            viewModelPersonGetName = viewModelPersonGet.getName();
                        }


                        if (viewModelPersonGetName != null) {
                            // read viewModel.person.get().getName().getFullName()
                            viewModelPersonGetNameFullName = viewModelPersonGetName.getFullName();
                        }
                }
                // Example: unread true gives style argument 1, indicator visibility 0 (visible)
                // and the theme's primary text color; false or a missing field gives 0, 8 (gone)
                // and the secondary color. The color is resolved on the root's context, with the
                // literal third argument as the fallback.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.unread
                            viewModelUnread = viewModel.unread;
                        }
                        updateRegistration(1, viewModelUnread);


                        if (viewModelUnread != null) {
                            // read viewModel.unread.get()
                            viewModelUnreadGet = viewModelUnread.get();
                        }
                        viewModelUnreadGetInt = viewModelUnreadGet ? 1 : 0;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelUnreadGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.unread.get() ? View.VISIBLE : View.GONE
                    unreadIndicatorVisibility = ((viewModelUnreadGet) ? (0) : (8));
                    // read viewModel.unread.get() ? ?android:attr/textColorPrimary : ?android:attr/textColorSecondary
                    lastMsgTextColor = ResourceUtil.resolveColor(getRoot().getContext(), (viewModelUnreadGet) ? (android.R.attr.textColorPrimary) : (android.R.attr.textColorSecondary), 0xff999999);
                }
                // lastMessage path: re-points slot 2 at the field and reads its text, which stays
                // null when the view model or the field is missing.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.lastMessage
                            viewModelLastMessage = viewModel.lastMessage;
                        }
                        updateRegistration(2, viewModelLastMessage);


                        if (viewModelLastMessage != null) {
                            // read viewModel.lastMessage.get()
                            viewModelLastMessageGet = viewModelLastMessage.get();
                        }
                }
                // The elapsed-time text is computed by the view model from the lastMessageTime
                // field and the time view's context. It is recomputed only when that field, the
                // view model or everything is invalidated, not as time passes.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.lastMessageTime
                            viewModelLastMessageTime = viewModel.lastMessageTime;
                        }
                        // The method below receives the observable field itself rather than its
                        // value, and slot 3 makes any later change to that field trigger this
                        // recomputation.
                        updateRegistration(3, viewModelLastMessageTime);


                        // With no view model, the time text stays null.
                        if (viewModel != null) {
                            // read viewModel.getTimeElapseAfterLastMessage(viewModel.lastMessageTime)
                            viewModelGetTimeElapseAfterLastMessage = viewModel.getTimeElapseAfterLastMessage(viewModelLastMessageTime, time.getContext());
                        }
                }
        }
        // Writes are grouped under the same masks as the reads, so a group whose bits are clear
        // keeps its previous contents.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.lastMsg, viewModelLastMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.lastMsg.setTextColor(lastMsgTextColor);
            this.mboundView5.setVisibility(unreadIndicatorVisibility);
            // The unread value reaches the name's style adapter as 1 or 0.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setTextStyle(this.name, viewModelUnreadGetInt);
        }
        // The row click listener depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelPersonGetNameFullName);
            // The person's avatar is passed with the provider drawable as the error image; with no
            // person, the avatar argument is null.
            ImageViewBindingAdapter.setImageAvatarWithError(this.photo, viewModelPersonGetAvatar, "medium", AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.ic_avatar_provider));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewModelGetTimeElapseAfterLastMessage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.DoctorMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one listener exists, so sourceId is not inspected; a tap with no view model set
        // does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
