/*
 * Keeps the missed-calls dialog views in step with eight variables by means of a 64-bit dirty
 * mask. Each setter stores its value, sets its own bit (0x1 for explanation through 0x80 for
 * currentIdx), notifies observers and requests a rebind. executeBindings then takes and clears the
 * mask and rewrites only the view groups whose bits are set; bit 0x100 stands for a full pass. The
 * explanation EditText and the reason RadioGroup write user input back through inverse listeners
 * into setExplanation and setCheckedReason. Clicks on the close icon and the submit button arrive
 * at _internalCallbackOnClick as source ids 1 and 2 and are forwarded to the handler.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class DialogMissedCallsBindingImpl extends DialogMissedCallsBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 13 to 16. Together with slots 0 to 12 they make up the 17
        // slots that the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.reason_technical, 14);
        sViewsWithIds.put(R.id.reason_emergency, 15);
        sViewsWithIds.put(R.id.reason_other, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are reachable only through these private fields. Slot 1 shows the missed-visit
     * title, 8 the reason for visit, 9 the reason group, 10 the explanation input and 11 the
     * progress text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.evberen.androidsdk.common.widget.SeeMoreTextView mboundView8;
    @NonNull
    private final android.widget.RadioGroup mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in the EditText changes, once setTextWatcher has been attached in a
        // full pass. The setter marks 0x1, so the next pass hands setText the text the view
        // already holds.
        @Override
        public void onChange() {
            // Inverse of explanation
            java.lang.String explanationNew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            setExplanation(explanationNew);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the checked button's view id, or -1 if the selection is cleared. The setter marks
        // 0x20, so the next pass reapplies that same id.
        @Override
        public void onChange() {
            // Inverse of checkedReason
            int checkedReasonNew = mboundView9.getCheckedRadioButtonId();
            setCheckedReason(checkedReasonNew);
        }
    };
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback103 wraps source id 1 (the close icon) and mCallback104 wraps source id 2 (submit).
     * Both are created once in the constructor and are attached to their views only when bit 0x100
     * is set.
     */
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): explanation
        flag 1 (0x2L): patient
        flag 2 (0x4L): chatSession
        flag 3 (0x8L): totalNumber
        flag 4 (0x10L): patientInformation
        flag 5 (0x20L): checkedReason
        flag 6 (0x40L): handler
        flag 7 (0x80L): currentIdx
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(chatSession.reasonForVisitCategoryName) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(chatSession.reasonForVisitCategoryName) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (currentIdx + 1) < totalNumber ? "Submit & Next" : "Submit"
        flag 12 (0x1000L): (currentIdx + 1) < totalNumber ? "Submit & Next" : "Submit"
    flag mapping end*/

    public DialogMissedCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 to 12 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogMissedCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order: slot 6 becomes
        // consultTime, 2 icClose, 3 the avatar, 5 patientInfo, 4 the name, 7 the category and 12
        // the submit button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.Button) bindings[12]
            );
        // Every view taken from bindings has its tag cleared, and setRootTag then tags the root
        // with this binding.
        this.consultTime.setTag(null);
        this.icClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (com.evberen.androidsdk.common.widget.SeeMoreTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioGroup) bindings[9];
        this.mboundView9.setTag(null);
        this.patientAvatarView.setTag(null);
        this.patientInfo.setTag(null);
        this.patientNameView.setTag(null);
        this.reasonForVisitCategory.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        // The number given to each wrapper is the sourceId that _internalCallbackOnClick switches
        // on.
        mCallback103 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Runs only after both callbacks are assigned, because the full pass it requests attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, which replaces the initial -1. Every group test in
                // executeBindings includes 0x100, so this rewrites all the views.
                mDirtyFlags = 0x100L;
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

    /**
     * Picks the setter by BR id; an unknown id returns false and changes nothing. The three int
     * variables are unboxed by the cast, so a null or non-Integer value for them throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.explanation == variableId) {
            setExplanation((java.lang.String) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.chatSession == variableId) {
            setChatSession((com.evberen.androidsdk.api.model.ChatSession) variable);
        }
        else if (BR.totalNumber == variableId) {
            setTotalNumber((int) variable);
        }
        else if (BR.patientInformation == variableId) {
            setPatientInformation((java.lang.String) variable);
        }
        else if (BR.checkedReason == variableId) {
            setCheckedReason((int) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.dialog.MissedCallsDialog) variable);
        }
        else if (BR.currentIdx == variableId) {
            setCurrentIdx((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. The bit must be in place before requestRebind so that the
     * pass it schedules sees it.
     */
    public void setExplanation(@Nullable java.lang.String Explanation) {
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.explanation);
        super.requestRebind();
    }
    public void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    public void setChatSession(@Nullable com.evberen.androidsdk.api.model.ChatSession ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatSession);
        super.requestRebind();
    }
    public void setTotalNumber(int TotalNumber) {
        this.mTotalNumber = TotalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalNumber);
        super.requestRebind();
    }
    public void setPatientInformation(@Nullable java.lang.String PatientInformation) {
        this.mPatientInformation = PatientInformation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.patientInformation);
        super.requestRebind();
    }
    /**
     * Also reached from the radio group's inverse listener, so a user's tap marks 0x20 just as a
     * call from code does.
     */
    public void setCheckedReason(int CheckedReason) {
        this.mCheckedReason = CheckedReason;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checkedReason);
        super.requestRebind();
    }
    /**
     * No group in executeBindings tests bit 0x40. The handler is read only when a click arrives,
     * so a new handler takes effect on the next click.
     */
    public void setHandler(@Nullable com.evberen.sunrise.view.dialog.MissedCallsDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setCurrentIdx(int CurrentIdx) {
        this.mCurrentIdx = CurrentIdx;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currentIdx);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one synchronized block. A setter that runs during the
        // pass therefore marks a fresh bit for the next pass, and no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        java.lang.String explanation = mExplanation;
        com.evberen.androidsdk.api.model.BasicPerson patient = mPatient;
        com.evberen.androidsdk.api.model.ChatSession chatSession = mChatSession;
        java.lang.String chatSessionClinicalServiceName = null;
        java.util.Calendar chatSessionStartTime = null;
        java.lang.String chatSessionStartTimeFriendlyDateTime = null;
        boolean chatSessionReasonForVisitCategoryNameEmpty = false;
        int chatSessionReasonForVisitCategoryNameEmptyViewGONEViewVISIBLE = 0;
        int currentIdx = mCurrentIdx;
        java.lang.String submitButtonText = null;
        java.lang.String progressText = null;
        java.lang.String chatSessionClinicalServiceNameMissedVisitClinicalServiceName = null;
        int totalNumber = mTotalNumber;
        java.lang.String patientInformation = mPatientInformation;
        int checkedReason = mCheckedReason;
        java.lang.String chatSessionReasonForVisitCategoryName = null;
        com.evberen.androidsdk.api.model.Name patientName = null;
        java.lang.String patientFullName = null;
        com.evberen.androidsdk.api.model.Avatar patientAvatar = null;
        java.lang.String chatSessionReasonForVisit = null;
        int currentIdx1 = 0;
        boolean currentIdx1TotalNumber = false;

        // Patient group, run for 0x2 or a full pass. A null patient, or a null name, leaves the
        // avatar and full name null, and those nulls are then written to the views.
        if ((dirtyFlags & 0x102L) != 0) {


                if (patient != null) {
                    // read patient.avatar
                    patientAvatar = patient.getAvatar();
                    // read patient.name
                    patientName = patient.getName();
                }


                if (patientName != null) {
                    // read patient.name.fullName
                    patientFullName = patientName.getFullName();
                }
        }
        // Session group, run for 0x4 or a full pass. With a null session all four strings stay
        // null. The derived values are still computed: getFriendlyDateTime is called with null,
        // String.format renders the title as "Missed null visit", and the empty category hides its
        // view.
        if ((dirtyFlags & 0x104L) != 0) {


                if (chatSession != null) {
                    // read chatSession.startTime
                    chatSessionStartTime = chatSession.getStartTime();
                    // read chatSession.clinicalServiceName
                    chatSessionClinicalServiceName = chatSession.getClinicalServiceName();
                    // read chatSession.reasonForVisitCategoryName
                    chatSessionReasonForVisitCategoryName = chatSession.getReasonForVisitCategoryName();
                    // read chatSession.reasonForVisit
                    chatSessionReasonForVisit = chatSession.getReasonForVisit();
                }


                // read com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(chatSession.startTime)
                chatSessionStartTimeFriendlyDateTime = com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(chatSessionStartTime);
                // read String.format("Missed %s visit", chatSession.clinicalServiceName)
                chatSessionClinicalServiceNameMissedVisitClinicalServiceName = String.format("Missed %s visit", chatSessionClinicalServiceName);
                // read TextUtils.isEmpty(chatSession.reasonForVisitCategoryName)
                chatSessionReasonForVisitCategoryNameEmpty = android.text.TextUtils.isEmpty(chatSessionReasonForVisitCategoryName);
            // Bits 0x200 and 0x400, like 0x800 and 0x1000 below, only record which branch was
            // chosen. Nothing later in the pass tests them.
            if((dirtyFlags & 0x104L) != 0) {
                // TextUtils.isEmpty is true for both null and "". For example, a category name of
                // "" gives GONE, while "Follow-up" gives VISIBLE.
                if(chatSessionReasonForVisitCategoryNameEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(chatSession.reasonForVisitCategoryName) ? View.GONE : View.VISIBLE
                chatSessionReasonForVisitCategoryNameEmptyViewGONEViewVISIBLE = ((chatSessionReasonForVisitCategoryNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Counter group, run for currentIdx (0x80), totalNumber (0x8) or a full pass. Example:
        // currentIdx 1 with totalNumber 3 gives "2/3" and "Submit & Next"; currentIdx 2 gives
        // "3/3" and "Submit".
        if ((dirtyFlags & 0x188L) != 0) {


                // read currentIdx + 1
                currentIdx1 = currentIdx + 1;
                // read (currentIdx + 1) < totalNumber
                currentIdx1TotalNumber = (currentIdx1) < (totalNumber);
                // read String.format("%d/%d", currentIdx + 1, totalNumber)
                progressText = String.format("%d/%d", currentIdx1, totalNumber);
             if((dirtyFlags & 0x188L) != 0) {
                if(currentIdx1TotalNumber) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (currentIdx + 1) < totalNumber ? "Submit & Next" : "Submit"
                submitButtonText = ((currentIdx1TotalNumber) ? ("Submit & Next") : ("Submit"));
        }

        // View writes start only after every value has been derived. Each block repeats its
        // group's mask test, so unchanged groups leave their views alone.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultTime, chatSessionStartTimeFriendlyDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatSessionClinicalServiceNameMissedVisitClinicalServiceName);
            // The reason text goes through the SeeMoreTextView's own setContent adapter rather
            // than plain setText.
            com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setContent(this.mboundView8, chatSessionReasonForVisit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonForVisitCategory, chatSessionReasonForVisitCategoryName);
            this.reasonForVisitCategory.setVisibility(chatSessionReasonForVisitCategoryNameEmptyViewGONEViewVISIBLE);
        }
        // The listeners and callback wrappers are never reassigned after construction, so
        // attaching them once per full pass is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            this.icClose.setOnClickListener(mCallback103);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView9, (android.widget.RadioGroup.OnCheckedChangeListener) null, mboundView9androidCheckedButtonAttrChanged);
            this.submitButton.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Runs for 0x1 even when the change came from the EditText's own inverse listener, so
            // the input receives the text it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, explanation);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // checkedReason is used directly as a button id in this group, so it has to be an id,
            // not an index.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView9, checkedReason);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Loads the ic_avatar_patient drawable from the avatar view's context on every patient
            // pass and passes it as the error image along with the avatar.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.patientAvatarView, patientAvatar, "large", androidx.appcompat.content.res.AppCompatResources.getDrawable(patientAvatarView.getContext(),R.drawable.ic_avatar_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, patientFullName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientInfo, patientInformation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each click wrapper in the constructor: 1 for the close
        // icon, 2 for submit. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.evberen.sunrise.view.dialog.MissedCallsDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A null handler turns the close click into a no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // currentIdx
                int currentIdx = mCurrentIdx;
                // handler
                com.evberen.sunrise.view.dialog.MissedCallsDialog handler = mHandler;
                // currentIdx + 1
                int currentIdx1 = 0;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The handler receives the one-based position, the same value shown on the
                    // left of the progress text. For example, currentIdx 0 sends 1.
                    currentIdx1 = currentIdx + 1;


                    handler.onSubmitNext(currentIdx1);
                }
                break;
            }
        }
    }
}
