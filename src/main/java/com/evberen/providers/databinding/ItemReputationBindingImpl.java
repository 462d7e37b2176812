/*
 * Binds a ReputationItemViewModel to one rating list item: patient name, avatar and info with a
 * consult-type icon, clinical service, appointment time, star rating, rating reasons and a rating
 * comment. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes that mask, clears it, and refreshes only the views whose
 * inputs changed. The view model's ratingReason and ratingComment observable fields are registered
 * as local fields 0 and 1. Their changes come back through onFieldChange as dirty bits 0x1 and 0x2
 * and refresh only the comment view.
 */
package com.evberen.providers.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BaseService;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.androidsdk.common.binding.ViewBindingAdapter;
import com.evberen.androidsdk.common.widget.RatingView;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.viewmodel.ReputationItemViewModel;

import java.util.HashMap;

public class ItemReputationBindingImpl extends ItemReputationBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array; the
     * card view takes index 9, the last of the 10 slots mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 9);
    }

    /**
     * Stored bits are 0x1 for a ratingReason field change, 0x2 for a ratingComment field change,
     * 0x4 for a replaced view model and 0x8 for full invalidation. The mask starts as all ones and
     * is reset to 0x8 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemReputationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReputationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count of 2 reserves the listener slots that updateRegistration uses for
        // ratingReason (0) and ratingComment (1); each view's index matches the slot mapBindings
        // gave it.
        super(component, root, 2
            , (android.widget.TextView) bindings[4]
            , (CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (TextView) bindings[2]
            , (RatingView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.appointmentTime.setTag(null);
        this.clinicalService.setTag(null);
        this.itemIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.patientInfo.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingComment.setTag(null);
        this.ratingReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, yet every section of executeBindings tests a mask containing
            // 0x8 (0xc or 0xf) or a bit derived inside such a section, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the mask; the lock makes bits written
            // by other threads visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 214 is accepted; any other id returns false, so the caller can tell the
        // variable was not set here.
        if (214 == variableId) {
            setViewModel((com.evberen.providers.viewmodel.ReputationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.providers.viewmodel.ReputationItemViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read everything derived from the view model, not just the
        // observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingReason((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingComment((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingReason(ObservableField<String> ViewModelRatingReason, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeViewModelRatingComment(ObservableField<String> ViewModelRatingComment, int fieldId) {
        // Same rule as the reason handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost. Bits above 0xf are
        // OR'd only into this local copy, to record which branch of each derived condition was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReputationItemViewModel viewModel = mViewModel;
        CharSequence viewModelAppointmentTime = null;
        String viewModelRatingReasons = null;
        int ratingReasonVisibility = 0;
        ChatSession viewModelChatSession = null;
        ObservableField<String> viewModelRatingComment = null;
        ObservableField<String> viewModelRatingReason = null;
        HashMap chatSessionRatingReasons = null;
        String ratingCommentText = null;
        String ratingReasonText = null;
        boolean chatSessionRatingReasonsNull = false;
        boolean ratingCommentNull = false;
        BaseService chatSessionClinicalService = null;
        BasicPerson chatSessionPatient = null;
        Integer chatSessionRating = null;
        String chatSessionLiveConsultType = null;
        int ratingValue = 0;
        boolean isVideoConsult = false;
        boolean isAudioConsult = false;
        boolean isTextConsult = false;
        String clinicalServiceName = null;
        int clinicalServiceVisibility = 0;
        Name patientName = null;
        Avatar patientAvatar = null;
        String patientFullName = null;
        boolean hideRatingComment = false;
        int ratingCommentVisibility = 0;
        Drawable patientInfoDrawable = null;

        // 0xf covers every stored bit, so this block runs on any change. The nested 0xc test
        // limits the view-model reads to a replaced view model or a full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.appointmentTime
                    viewModelAppointmentTime = viewModel.getAppointmentTime(getRoot().getContext());
                    // read viewModel.ratingReasons
                    viewModelRatingReasons = viewModel.getRatingReasons(getRoot().getContext());
                }
                // A null reasons string, which includes the case of no view model, hides the
                // reasons view with GONE.
                boolean ratingReasonsNull = viewModelRatingReasons == null;
                dirtyFlags |= ratingReasonsNull ? 0x2000L : 0x1000L;
                ratingReasonVisibility = ratingReasonsNull ? View.GONE : View.VISIBLE;
            }

            if (viewModel != null) {
                // read viewModel.chatSession
                viewModelChatSession = viewModel.chatSession;
                // read viewModel.ratingComment
                viewModelRatingComment = viewModel.ratingComment;
            }
            // Registering slot 1 on each pass moves the listener to the current view model's
            // ratingComment field, or drops it when that field or the view model is null.
            updateRegistration(1, viewModelRatingComment);

            if (viewModelChatSession != null) {
                chatSessionRatingReasons = viewModelChatSession.getRatingReasons();
            }
            if (viewModelRatingComment != null) {
                ratingCommentText = viewModelRatingComment.get();
            }
            chatSessionRatingReasonsNull = chatSessionRatingReasons == null;
            ratingCommentNull = ratingCommentText == null;
            // Bit 0x4000 records that the chat session has rating reasons, and 0x80000 that the
            // comment text is null; together they decide whether the ratingReason field is read
            // further down.
            dirtyFlags |= chatSessionRatingReasonsNull ? 0x8000L : 0x4000L;
            dirtyFlags |= ratingCommentNull ? 0x80000L : 0x40000L;

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelChatSession != null) {
                    chatSessionClinicalService = viewModelChatSession.getClinicalService();
                    chatSessionPatient = viewModelChatSession.getPatient();
                    chatSessionRating = viewModelChatSession.getRating();
                    chatSessionLiveConsultType = viewModelChatSession.getLiveConsultType();
                }
                boolean hasClinicalService = chatSessionClinicalService != null;
                // safeUnbox turns a null rating into 0.
                ratingValue = ViewDataBinding.safeUnbox(chatSessionRating);
                // read "video".equals(ChatSession.LiveConsultType)
                isVideoConsult = "video".equals(chatSessionLiveConsultType);
                dirtyFlags |= hasClinicalService ? 0x80L : 0x40L;
                // Consult-type checks form a chain: bit 0x10000 (not video) enables the audio
                // check, and bit 0x10 (not audio) enables the text check, so at most one of the
                // three flags ends up true.
                dirtyFlags |= isVideoConsult ? 0x20000L : 0x10000L;

                // Without a clinical service, the name is null and the view is GONE.
                clinicalServiceName = hasClinicalService ? chatSessionClinicalService.getName() : null;
                if (chatSessionPatient != null) {
                    patientName = chatSessionPatient.getName();
                    patientAvatar = chatSessionPatient.getAvatar();
                }
                clinicalServiceVisibility = hasClinicalService ? View.VISIBLE : View.GONE;
                if (patientName != null) {
                    patientFullName = patientName.getFullName();
                }
            }
        }
        // 0x94000 is 0x80000 | 0x10000 | 0x4000, that is: the comment is null, the consult is not
        // video, or rating reasons are present.
        if ((dirtyFlags & 0x94000L) != 0) {
            // ratingReason is read and observed only when the chat session has rating reasons or
            // the comment is null.
            if ((dirtyFlags & 0x84000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingReason
                    viewModelRatingReason = viewModel.ratingReason;
                }
                updateRegistration(0, viewModelRatingReason);
                if (viewModelRatingReason != null) {
                    ratingReasonText = viewModelRatingReason.get();
                }
                // Combined with the reset below, the comment view is hidden only when both the
                // comment and the rating reason are null; for example, a null comment with reason
                // "slow" leaves it visible.
                hideRatingComment = (dirtyFlags & 0x80000L) != 0 && ratingReasonText == null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    viewModelChatSession = viewModel.chatSession;
                }
                if (viewModelChatSession != null) {
                    chatSessionLiveConsultType = viewModelChatSession.getLiveConsultType();
                }
                // read "audio".equals(ChatSession.LiveConsultType)
                isAudioConsult = "audio".equals(chatSessionLiveConsultType);
                dirtyFlags |= isAudioConsult ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // with rating reasons on the chat session, the comment view shows the rating reason text
            if (!chatSessionRatingReasonsNull) {
                ratingCommentText = ratingReasonText;
            }
            if (!ratingCommentNull) {
                hideRatingComment = false;
            }
            dirtyFlags |= hideRatingComment ? 0x200L : 0x100L;
            ratingCommentVisibility = hideRatingComment ? View.GONE : View.VISIBLE;
        }
        // Reached only for non-video, non-audio consults (bit 0x10). For example, type "text"
        // gives bits 0x10000 and 0x10 and the message icon, and the audio and video steps below
        // leave it unchanged.
        if ((dirtyFlags & 0x10L) != 0) {
            // read "text".equals(ChatSession.LiveConsultType)
            isTextConsult = "text".equals(chatSessionLiveConsultType);
            dirtyFlags |= isTextConsult ? 0x800L : 0x400L;
            if (isTextConsult) {
                patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_message_outline);
            }
        }
        // The else branch clears the drawable only for a video consult, which the next step
        // overrides, or when bit 0xc is clear, in which case the drawable is never applied.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (isAudioConsult) {
                patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_mic_outline);
            }
        }
        else {
            patientInfoDrawable = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (isVideoConsult) {
                patientInfoDrawable = AppCompatResources.getDrawable(patientInfo.getContext(), R.drawable.ic_video_outline);
            }
        }
        else {
            patientInfoDrawable = null;
        }
        // Everything derived from the view model is applied only on bit 0xc. Field-only changes
        // (0x1, 0x2) skip this block and update just the comment view below.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.appointmentTime, viewModelAppointmentTime);
            TextViewBindingAdapter.setText(this.clinicalService, clinicalServiceName);
            this.clinicalService.setVisibility(clinicalServiceVisibility);
            ImageViewBindingAdapter.setImageAvatarWithError(this.itemIcon, patientAvatar, null, AppCompatResources.getDrawable(itemIcon.getContext(), R.drawable.ic_avatar_patient));
            TextViewBindingAdapter.setText(this.name, patientFullName);
            // The same icon goes to both the left and the start drawable; for any other consult
            // type it stays null.
            TextViewBindingAdapter.setDrawableLeft(this.patientInfo, patientInfoDrawable);
            TextViewBindingAdapter.setDrawableStart(this.patientInfo, patientInfoDrawable);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.patientInfo, chatSessionPatient);
            ViewBindingAdapter.setRating(this.ratingBar, ratingValue, null);
            this.ratingReason.setVisibility(ratingReasonVisibility);
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setHtmlText(this.ratingReason, viewModelRatingReasons);
        }
        // Runs on any bit, so a ratingReason or ratingComment field change refreshes the comment
        // text and visibility without rebinding the rest of the item.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.ratingComment, ratingCommentText);
            this.ratingComment.setVisibility(ratingCommentVisibility);
        }
    }
}
