/*
 * Fills a pending-SOAP task row from a PendingSoapTaskViewModel: the patient's avatar and name,
 * the chat session's reason, category and start time, and the watched waiting time. It also sends
 * the button tap and the row's long press back to the model. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for a waitingTime change, 0x2 for a new model and 0x4 for a full invalidation.
 * Setters and field listeners set bits and request a rebind. executeBindings takes the bits under
 * the lock, derives display values with null-safe reads, and writes only the views those bits
 * cover.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class TaskPendingSoapBindingImpl extends TaskPendingSoapBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener, com.evberen.sunrise.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only visitType is looked up by id, into index 8. The constructor's casts show that
        // indices 0 to 7 hold the other views.
        sViewsWithIds.put(R.id.visitType, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The click callback has source id 2 and the long-click callback source id 1. Both call back
     * into this object and are attached during the first full binding.
     */
    private final android.view.View.OnLongClickListener mCallback26;
    // General variables.
    private long mDirtyFlags = -1L;

    public TaskPendingSoapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of array entries, indices 0 to 8, that mapBindings fills for this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskPendingSoapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, waitingTime, may be watched, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views have been mapped, the tags on the bound views are reset to null. The root
        // is tagged through setRootTag.
        this.avatar.setTag(null);
        this.button.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.reasonVisit.setTag(null);
        this.reasonVisitCat.setTag(null);
        this.waitTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.evberen.sunrise.generated.callback.OnLongClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4 and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x4 passes every mask in executeBindings, it
                // covers any other pending bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings clears the bits, and again after any setter call
            // or waitingTime change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and other ids return false. A non-null object
        // of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every model value, but the listeners are
            // attached only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the waitingTime field registered in executeBindings. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitingTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitingTime(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelWaitingTime, int fieldId) {
        // Only BR._all sets bit 0x1. Any other field id returns false and sets no bit.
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives
            // mid-pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatientNameFullName = null;
        com.evberen.androidsdk.api.model.BasicPerson viewModelPatient = null;
        java.lang.String viewModelPatientNameFullNameGetViewModelPersonNameFullName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelWaitingTime = null;
        com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelWaitingTimeGet = null;
        com.evberen.androidsdk.api.model.Name viewModelPatientName = null;
        java.lang.String viewModelChatSessionReasonForVisitCategoryName = null;
        com.evberen.androidsdk.api.model.ChatSession viewModelChatSession = null;
        java.lang.String viewModelChatSessionReasonForVisit = null;
        com.evberen.androidsdk.api.model.Avatar viewModelPatientAvatar = null;
        java.lang.String viewModelChatSessionStartTimeJavaUtilCalendarDateTimeUtilGetFriendlyDateTime = null;
        boolean viewModelPatientNameFullNameJavaLangObjectNull = false;
        int viewModelChatSessionReasonForVisitJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE = 0;
        int viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE = 0;

        // The outer block runs on any change. Its inner 0x6 part reads the chat session and
        // patient only for a new model or a full invalidation, so a waitingTime-only change (0x1)
        // skips them.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // With no model, chatSession and patient stay null. Below, both reason views then
                // become GONE and the name falls back to the a_member string.
                if (viewModel != null) {
                    // read viewModel.chatSession
                    viewModelChatSession = viewModel.getChatSession();
                    // read viewModel.patient
                    viewModelPatient = viewModel.getPatient();
                }


                // read viewModel.chatSession.reasonForVisit
                viewModelChatSessionReasonForVisit = (viewModelChatSession != null) ? (viewModelChatSession.getReasonForVisit()) : (null);
                // read viewModel.chatSession.reasonForVisitCategoryName
                viewModelChatSessionReasonForVisitCategoryName = (viewModelChatSession != null) ? (viewModelChatSession.getReasonForVisitCategoryName()) : (null);
                // read viewModel.chatSession.startTime
                java.util.Calendar viewModelChatSessionStartTime = null;
                // Without a session, startTime stays null, and that null is passed on to
                // DateTimeUtil.getFriendlyDateTime.
                if (viewModelChatSession != null) {
                    viewModelChatSessionStartTime = viewModelChatSession.getStartTime();
                }

                // read DateTimeUtil.getFriendlyDateTime(viewModel.chatSession.startTime)
                viewModelChatSessionStartTimeJavaUtilCalendarDateTimeUtilGetFriendlyDateTime = DateTimeUtil.getFriendlyDateTime(viewModelChatSessionStartTime);

                // read (viewModel.chatSession.reasonForVisit) == (null)
                boolean viewModelChatSessionReasonForVisitJavaLangObjectNull = false;
                // Only null hides the view. Any non-null reason leaves it VISIBLE, whatever its
                // content.
                viewModelChatSessionReasonForVisitJavaLangObjectNull = (viewModelChatSessionReasonForVisit) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelChatSessionReasonForVisitJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (viewModel.chatSession.reasonForVisitCategoryName) == (null)
                boolean viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNull = false;
                // The category name follows the same rule: null gives GONE and any other value
                // gives VISIBLE.
                viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNull = (viewModelChatSessionReasonForVisitCategoryName) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // hide the reason views when there is nothing to show
                viewModelChatSessionReasonForVisitJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE = viewModelChatSessionReasonForVisitJavaLangObjectNull ? View.GONE : View.VISIBLE;
                viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE = viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNull ? View.GONE : View.VISIBLE;


                // Avatar and name both come from the patient, so a null patient leaves both of
                // them null.
                if (viewModelPatient != null) {
                    // read viewModel.patient.avatar
                    viewModelPatientAvatar = viewModelPatient.getAvatar();
                    // read viewModel.patient.name
                    viewModelPatientName = viewModelPatient.getName();
                }


                // read viewModel.patient.name.fullName
                if (viewModelPatientName != null) {
                    viewModelPatientNameFullName = viewModelPatientName.getFullName();
                }
                // read (viewModel.patient.name.fullName) == (null)
                viewModelPatientNameFullNameJavaLangObjectNull = (viewModelPatientNameFullName) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelPatientNameFullNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // waitingTime is read and re-registered under local id 0 on any change, so the
                // watched field follows whichever model is current.
                if (viewModel != null) {
                    // read viewModel.waitingTime
                    viewModelWaitingTime = viewModel.waitingTime;
                }
                updateRegistration(0, viewModelWaitingTime);


                if (viewModelWaitingTime != null) {
                    // read viewModel.waitingTime.get()
                    viewModelWaitingTimeGet = viewModelWaitingTime.get();
                }
        }
        // Example: a patient whose name is null gives a fullName of null, so the name view shows
        // the a_member string resource. Any non-null full name is shown as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelPatientNameFullNameJavaLangObjectNull) {
                    // read viewModel.patient.name.fullName ?: a_member
                    viewModelPatientNameFullNameGetViewModelPersonNameFullName = this.name.getResources().getString(R.string.a_member);
                }
                else {
                    // read viewModel.patient.name.fullName ?: a_member
                    viewModelPatientNameFullNameGetViewModelPersonNameFullName = viewModelPatientNameFullName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The ic_avatar_patient drawable is loaded on every pass through this block, whether
            // or not the patient's avatar is null.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelPatientAvatar, "medium", AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, viewModelChatSessionStartTimeJavaUtilCalendarDateTimeUtilGetFriendlyDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPatientNameFullNameGetViewModelPersonNameFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonVisit, viewModelChatSessionReasonForVisit);
            // Text and visibility are set together, so a reason view hidden for a null value also
            // has its text set to null.
            this.reasonVisit.setVisibility(viewModelChatSessionReasonForVisitJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonVisitCat, viewModelChatSessionReasonForVisitCategoryName);
            this.reasonVisitCat.setVisibility(viewModelChatSessionReasonForVisitCategoryNameJavaLangObjectNullViewAndroidViewVISIBLEViewAndroidViewGONE);
        }
        // The listeners depend on nothing in the model, so they are attached only on a full
        // invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback27);
            this.mboundView0.setOnLongClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Redrawn on every pass, matching the 0x7 read above. With no model or no waitingTime
            // field, the text becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitTime, viewModelWaitingTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound the tap does nothing. sourceId is not checked because button holds
        // the only click listener here.
        if (viewModelJavaLangObjectNull) {




            // Passes the root view's context and this binding's button field, which is the same
            // view the click listener is attached to.
            viewModel.onEnterSoap(getRoot().getContext(), button);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(callbackArg_0)
        boolean viewModelOnLongClickCallbackArg0 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Returns the model's onLongClick result for the pressed view, or false below when no
            // model is bound.
            viewModelOnLongClickCallbackArg0 = viewModel.onLongClick(callbackArg_0);
            return viewModelOnLongClickCallbackArg0;
        }
        return false;
    }
}
