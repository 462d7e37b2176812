/*
 * Binds one closed-consult list row to a ClosedSessionViewModel. The setter stores the model,
 * raises dirty bit 0x1 and asks for a rebind; executeBindings then snapshots and clears the dirty
 * bits under the instance lock and reads the model's session, patient, clinical service and
 * timing. It fills the name, visit reason, service and session-time texts and the avatar, puts the
 * model's click listener on the card, and picks one leading icon for the patient-info text from
 * the session's live consult type. A null model, session or patient leaves the matching values
 * null or zero, and those values are still written to the views.
 */
package com.evberen.providers.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.mdhtexpress.R;

public class ItemClosedConsultBindingImpl extends ItemClosedConsultBinding  {

    /**
     * Both tables are null because the row declares no included layouts and no id-only views, so
     * mapBindings has only the tagged slots to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClosedConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the array that mapBindings fills from the root view; the private
        // constructor reads slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClosedConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields of its model, which is
        // why onFieldChange returns false. Slots 1 to 7 are handed to the base class as the row's
        // child views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view has its tag cleared, so the tags that mapBindings read are not left on
        // the views.
        this.avatar.setTag(null);
        this.cardView.setTag(null);
        this.clinicalService.setTag(null);
        this.itemPeekContent.setTag(null);
        // Slot 0 is the row's root ConstraintLayout. It is kept private because executeBindings
        // never writes to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        this.sessionTime.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then marks the row dirty,
        // so the first pass writes every view even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value with 0x2 alone, which still
                // passes the 0x3 test in executeBindings, so every row view gets rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; since the constructor leaves 0x2
            // set, this stays true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the variable id this class pairs with the item view model, the same id
        // setItemViewModel reports. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (117 == variableId) {
            setItemViewModel((com.evberen.providers.viewmodel.ClosedSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.evberen.providers.viewmodel.ClosedSessionViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR-ing keeps a pending 0x2 from invalidateAll rather than
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear id 117 right away, while the views only change on the rebind
        // that follows.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever starts a rebind here; only
        // the setter and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter call that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemViewModelSessionTime = null;
        long itemViewModelDuration = 0;
        boolean itemViewModelClinicalServiceJavaLangObjectNull = false;
        java.lang.String itemViewModelClinicalServiceName = null;
        com.evberen.androidsdk.api.model.Name itemViewModelChatSessionPatientName = null;
        long itemViewModelStart = 0;
        android.view.View.OnClickListener itemViewModelOnItemClick = null;
        com.evberen.androidsdk.api.model.BaseService itemViewModelChatSessionClinicalService = null;
        java.lang.String itemViewModelChatSessionLiveConsultType = null;
        boolean itemViewModelLiveConsultTypeVideo = false;
        com.evberen.androidsdk.api.model.Avatar itemViewModelChatSessionPatientAvatar = null;
        com.evberen.androidsdk.api.model.BasicPerson itemViewModelChatSessionPatient = null;
        Drawable itemViewModelChatSessionLiveConsultTypeVideoItemViewModelChatSessionLiveConsultTypeTextViewItemViewM = null;
        java.lang.String itemViewModelChatSessionPatientNameFullName = null;
        java.lang.String itemViewModelChatSessionReasonForVisit = null;
        boolean itemViewModelChatSessionLiveConsultTypeText = false;
        Drawable itemViewModelLiveConsultTypeTextDrawable = null;
        com.evberen.androidsdk.api.model.ChatSession itemViewModelChatSession = null;
        boolean itemViewModelLiveConsultTypeAudio = false;
        Drawable itemViewModelLiveConsultTypeAudioDrawable = null;

        // The model field is read once into a local, so every read below uses the same instance
        // even if the setter runs meanwhile.
        com.evberen.providers.viewmodel.ClosedSessionViewModel itemViewModel = mItemViewModel;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2); either one recomputes
        // every value shown in the row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.getDurationSec()
                    itemViewModelDuration = itemViewModel.getDurationSec();
                    // read itemViewModel.onItemClick
                    itemViewModelOnItemClick = itemViewModel.onItemClick;
                    // read itemViewModel.getStartSec()
                    itemViewModelStart = itemViewModel.getStartSec();
                    // read itemViewModel.chatSession
                    itemViewModelChatSession = itemViewModel.chatSession;
                }

                // This runs even when the model is null, and then receives a start and a duration
                // of 0.
                itemViewModelSessionTime = DateTimeUtil.getAppointmentTime(getRoot().getContext(), itemViewModelStart, itemViewModelDuration);

                // Without a session, the service, consult type, visit reason and patient all stay
                // null, so the texts below are cleared and the service line is hidden.
                if(itemViewModelChatSession != null) {
                    // read itemViewModel.chatSession.getClinicalService()
                    itemViewModelChatSessionClinicalService = itemViewModelChatSession.getClinicalService();
                    // read itemViewModel.chatSession.liveConsultType
                    itemViewModelChatSessionLiveConsultType = itemViewModelChatSession.getLiveConsultType();
                    // read itemViewModel.chatSession.reasonForVisit
                    itemViewModelChatSessionReasonForVisit = itemViewModelChatSession.getReasonForVisit();
                    // read itemViewModel.chatSession.getPatient()
                    itemViewModelChatSessionPatient = itemViewModelChatSession.getPatient();
                }

                // True when the session has a clinical service; the service line is VISIBLE only
                // then and GONE otherwise.
                itemViewModelClinicalServiceJavaLangObjectNull = (itemViewModelChatSessionClinicalService) != (null);
                // Calling equals on the literal lets a null consult type yield false instead of
                // throwing.
                itemViewModelLiveConsultTypeVideo = ("video").equals(itemViewModelChatSessionLiveConsultType);

                // The bits added to the local copy record which side of each test was taken: 0x20
                // or 0x10 for the service, and 0x80 or 0x40 for video. Only 0x40 leads on to the
                // audio and text checks below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemViewModelClinicalServiceJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemViewModelLiveConsultTypeVideo) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                // The service name is read only when a service exists; otherwise the service text
                // is set to null and hidden by the visibility rule.
                if (itemViewModelChatSessionClinicalService != null) {
                    // read itemViewModel.chatSession.getClinicalService().getName()
                    itemViewModelClinicalServiceName = itemViewModelChatSessionClinicalService.getName();
                }

                if (itemViewModelChatSessionPatient != null) {
                    // read itemViewModel.chatSession.getPatient().getName()
                    itemViewModelChatSessionPatientName = itemViewModelChatSessionPatient.getName();
                    // read itemViewModel.chatSession.getPatient().getAvatar()
                    itemViewModelChatSessionPatientAvatar = itemViewModelChatSessionPatient.getAvatar();
                }

                // The full name is read only when both a patient and that patient's name exist;
                // otherwise the name view gets null.
                if (itemViewModelChatSessionPatientName != null) {
                    // read itemViewModel.chatSession.getPatient().getName().getFullName()
                    itemViewModelChatSessionPatientNameFullName = itemViewModelChatSessionPatientName.getFullName();
                }
        }
            // Reached only when the consult type is not "video". It reads the consult type from
            // the model and tests it for "audio".
            if((dirtyFlags & 0x40L) != 0) {

                    if(itemViewModel != null) {
                        // read itemViewModel.chatSession
                        itemViewModelChatSession = itemViewModel.chatSession;
                    }
                    if(itemViewModelChatSession != null) {
                        // read itemViewModel.chatSession.liveConsultType
                        itemViewModelChatSessionLiveConsultType = itemViewModelChatSession.getLiveConsultType();
                    }

                itemViewModelLiveConsultTypeAudio = ("audio").equals(itemViewModelChatSessionLiveConsultType);

                if((dirtyFlags & 0x40L) != 0) {
                    if(itemViewModelLiveConsultTypeAudio) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Reached only when the type is neither "video" nor "audio", the last test in the
            // chain.
            if((dirtyFlags & 0x100L) != 0) {

                itemViewModelChatSessionLiveConsultTypeText = ("text").equals(itemViewModelChatSessionLiveConsultType);

                if((dirtyFlags & 0x100L) != 0) {
                    if(itemViewModelChatSessionLiveConsultTypeText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // For "text" this loads the message outline icon; any other value, including null,
                // leaves no icon.
                itemViewModelLiveConsultTypeTextDrawable = (itemViewModelChatSessionLiveConsultTypeText) ? (AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_message_outline)) : (null);
            }

        if ((dirtyFlags & 0x40L) != 0) {

                // "audio" gets the mic outline icon; otherwise the result of the text step is
                // passed on, and it stays null when that step was skipped.
                itemViewModelLiveConsultTypeAudioDrawable = (itemViewModelLiveConsultTypeAudio) ? (AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_mic_outline)) : itemViewModelLiveConsultTypeTextDrawable;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The tests run in the order video, audio, text, then no icon. Example: "audio"
                // sets 0x40 then 0x200, skips the text step and ends with the mic icon. "text"
                // sets 0x40, 0x100 and 0x8 and ends with the message icon. "video" sets 0x80 and
                // takes the video icon directly.
                itemViewModelChatSessionLiveConsultTypeVideoItemViewModelChatSessionLiveConsultTypeTextViewItemViewM = (itemViewModelLiveConsultTypeVideo) ? (AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_video_outline)) : itemViewModelLiveConsultTypeAudioDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the patient's avatar, a null third argument and the patient placeholder
            // drawable, which is loaded from the avatar view's own context.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, itemViewModelChatSessionPatientAvatar, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            // A null model also clears the card's click listener, because the null local is
            // assigned as well.
            this.cardView.setOnClickListener(itemViewModelOnItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clinicalService, itemViewModelClinicalServiceName);
            this.clinicalService.setVisibility((itemViewModelClinicalServiceJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPeekContent, itemViewModelChatSessionReasonForVisit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemViewModelChatSessionPatientNameFullName);
            // The same chosen icon goes through both the left and the start drawable adapters of
            // patientInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.patientInfo, itemViewModelChatSessionLiveConsultTypeVideoItemViewModelChatSessionLiveConsultTypeTextViewItemViewM);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.patientInfo, itemViewModelChatSessionLiveConsultTypeVideoItemViewModelChatSessionLiveConsultTypeTextViewItemViewM);
            // patientInfo also receives the whole patient object, which may be null, after its
            // icon has been set.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, itemViewModelChatSessionPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTime, itemViewModelSessionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): liveConsultType is not "text"
        flag 3 (0x8L): liveConsultType is "text"
        flag 4 (0x10L): clinicalService is null
        flag 5 (0x20L): clinicalService is not null
        flag 6 (0x40L): liveConsultType is not "video"
        flag 7 (0x80L): liveConsultType is "video"
        flag 8 (0x100L): liveConsultType is not "audio"
        flag 9 (0x200L): liveConsultType is "audio"
    flag mapping end*/
}
