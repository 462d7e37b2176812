/*
 * Binds a waiting-session row to a WaitingSessionTaskViewModel. Setting the view model sets bit
 * 0x2, invalidateAll sets 0x4, and a change to the observable waitingTime field sets 0x1 through
 * onFieldChange. executeBindings takes a snapshot of these bits and reads the patient, consult
 * type and times. It derives further branch bits so that each time text and icon is computed only
 * on the branch that uses it, then writes the views. The wait-time text is rewritten whenever any
 * of the three bits is set. Click callbacks 1 and 2 route the more icon and the action button to
 * onMore and onView.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;

public class TaskWaitingSessionBindingImpl extends TaskWaitingSessionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views and no included layouts, every view in the bindings array comes
        // from a binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final Button mboundView8;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public TaskWaitingSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at 0 and eight tagged views at 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskWaitingSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration for viewModel.waitingTime.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The more icon at index 7 and the action button at index 8 stay private, so they are
        // reached only through this class.
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        this.visitType.setTag(null);
        this.waitTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidate runs every
                // block, including the listener setup.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced; it drives every read except the
            // waitingTime-only path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration(0, ...) in executeBindings;
        // other slots never report changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitingTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitingTime(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelWaitingTime, int fieldId) {
        // ObservableField reports its set() calls with BR._all, so only that id marks the wait
        // time dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding that something changed, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear under the lock keep bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.button
        java.lang.String viewModelButton = null;
        // viewModel.patient.avatar
        com.evberen.androidsdk.api.model.Avatar viewModelPatientAvatar = null;
        // viewModel.patient.name.fullName
        java.lang.String viewModelPatientNameFullName = null;
        // viewModel.consultType
        java.lang.String viewModelConsultType = null;
        // viewModel.hasMore()
        boolean viewModelHasMore = false;
        // viewModel.hasMore() ? View.VISIBLE : View.GONE
        int viewModelHasMoreViewVISIBLEViewGONE = 0;
        // viewModel.patient
        com.evberen.androidsdk.api.model.BasicPerson viewModelPatient = null;
        // viewModel.waitingTime
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelWaitingTime = null;
        // viewModel.patient.name
        com.evberen.androidsdk.api.model.Name viewModelPatientName = null;
        // viewModel.patient.name.fullName == null ? @string/a_member : viewModel.patient.name.fullName
        java.lang.String viewModelPatientNameFullNameNullAAndroidStringA_memberViewModelPatientNameFullName = null;
        // viewModel.waitingTime.get()
        java.lang.CharSequence viewModelWaitingTimeGet = null;
        // "MessageConsult".equals(viewModel.consultType)
        boolean viewModelConsultTypeEqualsMessageConsult = false;
        // viewModel
        com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel viewModel = mViewModel;
        // viewModel.liveConsultType: "video" ? R.drawable.ic_video_outline : "audio" ? R.drawable.ic_mic_outline : "text" ? R.drawable.ic_message_outline : null
        android.graphics.drawable.Drawable viewModelLiveConsultTypeDrawable = null;
        // "MessageConsult".equals(viewModel.consultType) ? null : viewModelLiveConsultTypeDrawable
        android.graphics.drawable.Drawable viewModelConsultTypeDrawable = null;
        // "NonVirtualConsult".equals(viewModel.consultType) ? R.drawable.ic_clinic_outline : viewModelConsultTypeDrawable
        android.graphics.drawable.Drawable viewModelVisitTypeDrawable = null;
        // viewModel.liveConsultType
        java.lang.String viewModelLiveConsultType = null;
        // "audio".equals(viewModel.liveConsultType)
        boolean viewModelLiveConsultTypeEqualsAudio = false;
        // "MessageConsult".equals(viewModel.consultType) ? viewModelFriendlyDateTime : viewModelAppointmentTime
        java.lang.CharSequence viewModelItemTime = null;
        // DateTimeUtil.getFriendlyDateTime(ModelUtil.timeStampToCalendar(viewModel.startTimeSec))
        java.lang.String viewModelFriendlyDateTime = null;
        // DateTimeUtil.getAppointmentTime(getRoot().getContext(), viewModel.startTimeSec, viewModel.durationSec)
        java.lang.CharSequence viewModelAppointmentTime = null;
        // "video".equals(viewModel.liveConsultType)
        boolean viewModelLiveConsultTypeEqualsVideo = false;
        // "NonVirtualConsult".equals(viewModel.consultType)
        boolean viewModelConsultTypeEqualsNonVirtualConsult = false;
        // "text".equals(viewModel.liveConsultType)
        boolean viewModelLiveConsultTypeEqualsText = false;
        // "MessageConsult".equals(viewModel.consultType) ? "Inbox" : "Visit"
        java.lang.String viewModelConsultTypeEqualsMessageConsultInboxVisit = null;
        // viewModel.startTimeSec
        long viewModelStartTimeSec = 0;
        // viewModel.durationSec
        int viewModelDurationSec = 0;
        // viewModel.patient.name.fullName == null
        boolean viewModelPatientNameFullNameNull = false;

        // 0x7 is any of waitingTime, viewModel or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            // A change to waitingTime alone (0x1) skips this block, so only the wait-time text is
            // recomputed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                    // read viewModel.patient
                    viewModelPatient = viewModel.getPatient();
                    // read viewModel.consultType
                    viewModelConsultType = viewModel.getConsultType();
                    // read viewModel.hasMore()
                    viewModelHasMore = viewModel.hasMore();
                }
                // The hasMore bits only record the branch; visibility is taken from the boolean
                // itself.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasMore) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                if (viewModelPatient != null) {
                    // read viewModel.patient.avatar
                    viewModelPatientAvatar = viewModelPatient.getAvatar();
                    // read viewModel.patient.name
                    viewModelPatientName = viewModelPatient.getName();
                }


                // read "MessageConsult".equals(viewModel.consultType)
                viewModelConsultTypeEqualsMessageConsult = "MessageConsult".equals(viewModelConsultType);
                // read "NonVirtualConsult".equals(viewModel.consultType)
                viewModelConsultTypeEqualsNonVirtualConsult = "NonVirtualConsult".equals(viewModelConsultType);
                // read viewModel.hasMore() ? View.VISIBLE : View.GONE
                viewModelHasMoreViewVISIBLEViewGONE = ((viewModelHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A message consult sets 0x10, which selects the friendly date and time; any other
                // type sets 0x8, which selects the appointment time with duration.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelConsultTypeEqualsMessageConsult) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                }
                // A type other than "NonVirtualConsult" sets 0x200, meaning the icon must come
                // from the consult type rather than the clinic drawable.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelConsultTypeEqualsNonVirtualConsult) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Under 0x200, a message consult gets 0x100000 and no icon, while any other type
                // gets 0x80000, which leads on to the live-consult-type icons.
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelConsultTypeEqualsMessageConsult) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read "MessageConsult".equals(viewModel.consultType) ? "Inbox" : "Visit"
                viewModelConsultTypeEqualsMessageConsultInboxVisit = ((viewModelConsultTypeEqualsMessageConsult) ? ("Inbox") : ("Visit"));
                // A null patient or name leaves fullName null, which then selects the fallback
                // name below.
                if (viewModelPatientName != null) {
                    // read viewModel.patient.name.fullName
                    viewModelPatientNameFullName = viewModelPatientName.getFullName();
                }


                // read viewModel.patient.name.fullName == null
                viewModelPatientNameFullNameNull = (viewModelPatientNameFullName) == (null);
                // These bits only record which name source is chosen; the name is set from the
                // boolean in the block after this one.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPatientNameFullNameNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
                // waitingTime is read even on the 0x1-only path, because it is the one observable
                // field this binding watches.
                if(viewModel != null) {
                    // read viewModel.waitingTime
                    viewModelWaitingTime = viewModel.waitingTime;
                }

                // Registration is repeated on each pass so that slot 0 follows whatever field the
                // current view model holds.
                updateRegistration(0, viewModelWaitingTime);


                // When the field is absent, the wait text stays null, and the view is set to null
                // text.
                if (viewModelWaitingTime != null) {
                    // read viewModel.waitingTime.get()
                    viewModelWaitingTimeGet = viewModelWaitingTime.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // For example, a patient whose name has no full name shows the a_member string
                // resource instead.
                if (viewModelPatientNameFullNameNull) {
                        viewModelPatientNameFullNameNullAAndroidStringA_memberViewModelPatientNameFullName = name.getResources().getString(R.string.a_member);
                } else {
                        viewModelPatientNameFullNameNullAAndroidStringA_memberViewModelPatientNameFullName = viewModelPatientNameFullName;
                }
        }
        // 0x80018 joins the two time branches (0x8, 0x10) and the live-consult path (0x80000), so
        // the block runs whenever any of them is needed.
        if ((dirtyFlags & 0x80018L) != 0) {

                // startTimeSec feeds both time texts, so it is read under either time bit.
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.startTimeSec
                            viewModelStartTimeSec = viewModel.getStartTimeSec();
                        }


                        // Only a message consult turns the start time into a friendly date,
                        // through a Calendar.
                        if((dirtyFlags & 0x10L) != 0) {
                            // read DateTimeUtil.getFriendlyDateTime(ModelUtil.timeStampToCalendar(viewModel.startTimeSec))
                            viewModelFriendlyDateTime = com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(com.evberen.androidsdk.api.util.ModelUtil.timeStampToCalendar(viewModelStartTimeSec));
                        }
                }

                // For a non-message consult, the appointment time also needs the duration;
                // startTimeSec was already read, because 0x8 is inside 0x18.
                if((dirtyFlags & 0x8L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.durationSec
                            viewModelDurationSec = viewModel.getDurationSec();
                        }


                        // read DateTimeUtil.getAppointmentTime(getRoot().getContext(), viewModel.startTimeSec, viewModel.durationSec)
                        viewModelAppointmentTime = com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(), viewModelStartTimeSec, viewModelDurationSec);
                }
                // liveConsultType is read only when the type is neither "NonVirtualConsult" nor
                // "MessageConsult".
                if((dirtyFlags & 0x80000L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.liveConsultType
                            viewModelLiveConsultType = viewModel.getLiveConsultType();
                        }


                        // read "video".equals(viewModel.liveConsultType)
                        viewModelLiveConsultTypeEqualsVideo = "video".equals(viewModelLiveConsultType);
                        // "video" stops the chain at 0x1000; any other value sets 0x800 and goes
                        // on to the audio test.
                        if((dirtyFlags & 0x80000L) != 0) {
                            if(viewModelLiveConsultTypeEqualsVideo) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
        }
        // For example, "MessageConsult" shows the friendly date, while any other value, null
        // included, shows the appointment time.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelConsultTypeEqualsMessageConsult) {
                        viewModelItemTime = viewModelFriendlyDateTime;
                } else {
                        viewModelItemTime = viewModelAppointmentTime;
                }
        }
        // Reached only when the live type is not "video"; the value is read again because this
        // block does not depend on the earlier one.
        if ((dirtyFlags & 0x800L) != 0) {

                if(viewModel != null) {
                    // read viewModel.liveConsultType
                    viewModelLiveConsultType = viewModel.getLiveConsultType();
                }


                // read "audio".equals(viewModel.liveConsultType)
                viewModelLiveConsultTypeEqualsAudio = "audio".equals(viewModelLiveConsultType);
                // "audio" ends the chain at 0x40000; otherwise 0x20000 goes on to the text test.
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelLiveConsultTypeEqualsAudio) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // Reached only when the live type is neither video nor audio; a value other than "text"
        // leaves the icon null.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read "text".equals(viewModel.liveConsultType)
                viewModelLiveConsultTypeEqualsText = "text".equals(viewModelLiveConsultType);
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelLiveConsultTypeEqualsText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (viewModelLiveConsultTypeEqualsText) {
                    // read AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_message_outline)
                    viewModelLiveConsultTypeDrawable = AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_message_outline);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelLiveConsultTypeEqualsAudio) {
                    // read AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_mic_outline)
                    viewModelLiveConsultTypeDrawable = AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_mic_outline);
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModelLiveConsultTypeEqualsVideo) {
                    // read AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_video_outline)
                    viewModelLiveConsultTypeDrawable = AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_video_outline);
                }
        }
        // For a message consult, the icon is left null even under 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

                if (!viewModelConsultTypeEqualsMessageConsult) {
                        viewModelConsultTypeDrawable = viewModelLiveConsultTypeDrawable;
                }
        }
        // Final icon: "NonVirtualConsult" shows the clinic icon and "MessageConsult" shows none.
        // Otherwise video, audio and text map to the video, mic and message icons, and any other
        // live type shows none.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelConsultTypeEqualsNonVirtualConsult) {
                        // read AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_clinic_outline)
                        viewModelVisitTypeDrawable = AppCompatResources.getDrawable(visitType.getContext(), R.drawable.ic_clinic_outline);
                } else {
                        viewModelVisitTypeDrawable = viewModelConsultTypeDrawable;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // ic_avatar_patient is given as the error drawable for the patient avatar.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelPatientAvatar, "medium", AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, viewModelItemTime);
            // hasMore false uses GONE, so the more icon takes no layout space.
            this.mboundView7.setVisibility(viewModelHasMoreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPatientNameFullNameNullAAndroidStringA_memberViewModelPatientNameFullName);
            // The whole patient, which may be null, is passed to the adapter, which forms the info
            // text.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, viewModelPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.visitType, viewModelVisitTypeDrawable);
            // The label reads "Inbox" for a message consult and "Visit" for anything else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitType, viewModelConsultTypeEqualsMessageConsultInboxVisit);
        }
        // Listeners are attached only on a full invalidate; both callbacks read mViewModel when
        // clicked, so view model changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for every bit, so a new view model or a waitingTime change both refresh
            // the wait text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitTime, viewModelWaitingTimeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // onMore receives the clicked view itself, and nothing happens if no view
                    // model is set yet.
                    viewModel.onMore(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // onView gets the root view's context, not the clicked button.
                    viewModel.onView(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waitingTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): "MessageConsult".equals(viewModel.consultType) is false
        flag 4 (0x10L): "MessageConsult".equals(viewModel.consultType) is true
        flag 5 (0x20L): "MessageConsult".equals(viewModel.consultType) is false
        flag 6 (0x40L): "MessageConsult".equals(viewModel.consultType) is true
        flag 7 (0x80L): "text".equals(viewModel.liveConsultType) is false
        flag 8 (0x100L): "text".equals(viewModel.liveConsultType) is true
        flag 9 (0x200L): "NonVirtualConsult".equals(viewModel.consultType) is false
        flag 10 (0x400L): "NonVirtualConsult".equals(viewModel.consultType) is true
        flag 11 (0x800L): "video".equals(viewModel.liveConsultType) is false
        flag 12 (0x1000L): "video".equals(viewModel.liveConsultType) is true
        flag 13 (0x2000L): viewModel.hasMore() is false
        flag 14 (0x4000L): viewModel.hasMore() is true
        flag 15 (0x8000L): viewModel.patient.name.fullName != null
        flag 16 (0x10000L): viewModel.patient.name.fullName == null
        flag 17 (0x20000L): "audio".equals(viewModel.liveConsultType) is false
        flag 18 (0x40000L): "audio".equals(viewModel.liveConsultType) is true
        flag 19 (0x80000L): "MessageConsult".equals(viewModel.consultType) is false, under flag 9
        flag 20 (0x100000L): "MessageConsult".equals(viewModel.consultType) is true, under flag 9
    flag mapping end*/
}
