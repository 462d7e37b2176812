/*
 * Binds one appointment card to an AppointmentItemViewModel and forwards card clicks to it.
 * setItemViewModel marks bit 0x1 and requests a rebind. executeBindings then walks the
 * appointment, its clinical service and its person, checking each for null, and writes the avatar,
 * name, time, service visibility and a consult-type icon. Bit 0x2 means a full invalidation and is
 * the only condition for attaching the click listener. On a click, the handler reads the current
 * view model, tags five views with transition names and passes them to onDetailsClicked as an
 * array.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mdhtexpress.R;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding implements com.evberen.providers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null: there are no included layouts and no views kept only for their ids, so
        // every array slot mapBindings fills holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for indexes 0 to 6: the root at 0 and the six views
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched by fixed index, with the card at 1 and the avatar at 6. Each slot must
        // hold the cast type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.cardView.setTag(null);
        this.clinicalService.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.providers.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll, so it already exists when a binding pass
        // attaches it under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. Every data mask in executeBindings includes it, and it alone
                // triggers attaching the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only 117 is accepted, the same id setItemViewModel announces; any other id returns
            // false. A value of the wrong type throws ClassCastException.
            if (117 == variableId) {
                setItemViewModel((com.evberen.providers.viewmodel.AppointmentItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is flagged, so a rebind that runs in between already sees
     * the new value. Null is allowed and binds each view to its empty default.
     */
    public void setItemViewModel(@Nullable com.evberen.providers.viewmodel.AppointmentItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a model assigned during this pass leaves 0x1
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.providers.viewmodel.AppointmentItemViewModel itemViewModel = mItemViewModel;
        com.evberen.androidsdk.api.model.BasicPerson appointmentPerson = null;
        com.evberen.androidsdk.api.model.Avatar personAvatar = null;
        boolean hasService = false;
        long appointmentSlotId = 0;
        int appointmentSlotIdInt = 0;
        int serviceVISIBLEGONE = 0;
        java.lang.String appointmentClinicalServiceName = null;
        boolean equalsAppointmentLiveConsultTypeVideo = false;
        java.lang.String appointmentLiveConsultType = null;
        boolean equalsAppointmentLiveConsultTypeAudio = false;
        android.graphics.drawable.Drawable consultTypeDrawable = null;
        com.evberen.androidsdk.api.model.Name appointmentPersonName = null;
        java.lang.String appointmentPersonNameFullName = null;
        int appointmentDuration = 0;
        com.evberen.androidsdk.api.model.Appointment appointment = null;
        java.lang.CharSequence appointmentTimeClinicalConsultAppointmentSlotIdAppointmentDuration = null;
        boolean equalsAppointmentLiveConsultTypeText = false;
        com.evberen.androidsdk.api.model.BaseService appointmentClinicalService = null;

        // Either 0x1 or 0x2 recomputes everything derived from the model. Each step checks for
        // null, so a missing model, appointment, service or person leaves its locals at null, 0 or
        // false. The long slotId is then narrowed to int by a plain cast before the time text is
        // built.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.appointment
                    appointment = itemViewModel.appointment;
                }


                if (appointment != null) {
                    // read itemViewModel.appointment.clinicalService
                    appointmentClinicalService = appointment.getClinicalService();
                    // read itemViewModel.appointment.slotId
                    appointmentSlotId = appointment.getSlotId();
                    // read itemViewModel.appointment.liveConsultType
                    appointmentLiveConsultType = appointment.getLiveConsultType();
                    // read itemViewModel.appointment.duration
                    appointmentDuration = appointment.getDuration();
                    // read itemViewModel.appointment.person
                    appointmentPerson = appointment.getPerson();
                }


                if (appointmentClinicalService != null) {
                    // read itemViewModel.appointment.clinicalService != null
                    hasService = true;
                }
                // read (int) itemViewModel.appointment.slotId
                appointmentSlotIdInt = (int) appointmentSlotId;
                // read "video".equals(itemViewModel.appointment.liveConsultType)
                equalsAppointmentLiveConsultTypeVideo = "video".equals(appointmentLiveConsultType);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasService) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bits from 0x10 upward are branch markers kept only in this local copy. 0x10 is set
            // when the type is not "video", and that is what lets the audio check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(equalsAppointmentLiveConsultTypeVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (hasService) ? (View.VISIBLE) : (View.GONE)
                serviceVISIBLEGONE = ((hasService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (appointmentClinicalService != null) {
                    // read itemViewModel.appointment.clinicalService.name
                    appointmentClinicalServiceName = appointmentClinicalService.getName();
                }
                // The time text below is requested even when there is no appointment, using slot 0
                // and duration 0.
                if (appointmentPerson != null) {
                    // read itemViewModel.appointment.person.name
                    appointmentPersonName = appointmentPerson.getName();
                    // read itemViewModel.appointment.person.avatar
                    personAvatar = appointmentPerson.getAvatar();
                }
                // read DateTimeUtil.getAppointmentTime(root.getContext(), (int) itemViewModel.appointment.slotId, itemViewModel.appointment.duration)
                appointmentTimeClinicalConsultAppointmentSlotIdAppointmentDuration = com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(), appointmentSlotIdInt, appointmentDuration);


                if (appointmentPersonName != null) {
                    // read itemViewModel.appointment.person.name.fullName
                    appointmentPersonNameFullName = appointmentPersonName.getFullName();
                }
        }
        // Runs only when the type was found not to be video. The appointment is read again from
        // the same model, giving the same object as above. Example: "audio" sets 0x8 and picks the
        // microphone icon, while "text" sets 0x4 and moves on to the next block.
        if ((dirtyFlags & 0x10L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.appointment
                    appointment = itemViewModel.appointment;
                }


                if (appointment != null) {
                    // read itemViewModel.appointment.liveConsultType
                    appointmentLiveConsultType = appointment.getLiveConsultType();
                }
                // read "audio".equals(itemViewModel.appointment.liveConsultType)
                equalsAppointmentLiveConsultTypeAudio = "audio".equals(appointmentLiveConsultType);
            if((dirtyFlags & 0x10L) != 0) {
                if(equalsAppointmentLiveConsultTypeAudio) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (equalsAppointmentLiveConsultTypeAudio) {
                        // read context.getDrawable(R.drawable.ic_mic_outline)
                        consultTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_mic_outline);
                }
        }
        // Reached only when the type is neither video nor audio. "text" picks the message icon;
        // any other value, including null, leaves consultTypeDrawable null, and that null goes to
        // both drawable adapters.
        if ((dirtyFlags & 0x4L) != 0) {

                // read "text".equals(itemViewModel.appointment.liveConsultType)
                equalsAppointmentLiveConsultTypeText = "text".equals(appointmentLiveConsultType);
            if((dirtyFlags & 0x4L) != 0) {
                if(equalsAppointmentLiveConsultTypeText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (equalsAppointmentLiveConsultTypeText) {
                        // read context.getDrawable(R.drawable.ic_message_outline)
                        consultTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_message_outline);
                }
        }
        // This comes last in the code, but its case never overlaps the audio or text blocks, since
        // those run only after the type is found not to be video.
        if ((dirtyFlags & 0x3L) != 0) {
                if (equalsAppointmentLiveConsultTypeVideo) {
                        // read context.getDrawable(R.drawable.ic_video_outline)
                        consultTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_video_outline);
                }
        }
        // All display views are rewritten together on any change. The avatar adapter also gets a
        // patient placeholder drawable, loaded through AppCompatResources, as its last argument.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalService, appointmentClinicalServiceName);
            this.clinicalService.setVisibility(serviceVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, appointmentTimeClinicalConsultAppointmentSlotIdAppointmentDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, appointmentPersonNameFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.patientInfo, consultTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.patientInfo, consultTypeDrawable);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, appointmentPerson);
        }
        // The listener is attached only on full invalidation. mCallback1 is final and never
        // changes, so assigning a new model needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mItemViewModel when the click happens, not when bound, so a click before any model is
     * set does nothing. sourceId is not checked because the only callback created here uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.evberen.providers.viewmodel.AppointmentItemViewModel itemViewModel = mItemViewModel;


        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {

            // tag the shared-element views before the transition pairs are built
            com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_card));
            com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.avatar, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_avatar));
            com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.name, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_name));
            com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.patientInfo, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_info));
            com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.itemTime, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_time));

            // tagTransitionName runs a second time for each view to build the array. Its results
            // are the array elements, in the fixed order card, avatar, name, patient info, time.
            // All five names are read from cardView's resources.
            itemViewModel.onDetailsClicked(new androidx.core.util.Pair[]{(com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_card))), (com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.avatar, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_avatar))), (com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.name, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_name))), (com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.patientInfo, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_info))), (com.evberen.androidsdk.common.util.ViewUtil.tagTransitionName(com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.itemTime, com.evberen.providers.databinding.ItemAppointmentBindingImpl.this.cardView.getResources().getString(com.evberen.mdhtexpress.R.string.visit_detail_time)))});
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
