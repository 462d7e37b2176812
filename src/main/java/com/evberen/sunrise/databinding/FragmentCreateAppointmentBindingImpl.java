/*
 * Drives the appointment-creation form: it shows the chosen patient, time, duration, consult type,
 * reason, resources and insurance, and sends taps back to a CreateAppointmentFragment. Each of the
 * eleven setters sets one bit in mDirtyFlags and requests a rebind. Two observable strings, the
 * reason for visit and the handler's insuranceCheckResult, set bits 0x1 and 0x1000 through
 * onFieldChange when they change. executeBindings snapshots the mask and updates only the views
 * whose bits are set, while bit 0x800 from invalidateAll forces every update and installs the
 * click listeners and the reason text watcher. The reason field is two-way: edits in the EditText
 * are written back into its ObservableField.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentCreateAppointmentBindingImpl extends FragmentCreateAppointmentBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the save button is looked up by id, into slot 13; the other views occupy slots 0 to
        // 12 and 14 without ids, and executeBindings writes nothing to the save button.
        sViewsWithIds.put(R.id.saveButton, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    // variables
    @Nullable
    private java.lang.String mResources;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Second half of the two-way reason binding: on each text change it copies the EditText's text
     * into the current reasonForVisit field, and does nothing when that field is null. The field's
     * change then sets bit 0x1 through onFieldChange, so a later pass writes that text back to the
     * EditText.
     */
    private InverseBindingListener reasonEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateAppointmentBindingImpl.this.mboundView5);
            androidx.databinding.ObservableField<java.lang.String> reasonForVisit = FragmentCreateAppointmentBindingImpl.this.mReasonForVisit;
            if (reasonForVisit != null) {
                reasonForVisit.set(callbackArg_0);
            }
        }
    };

    public FragmentCreateAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, used for reasonForVisit and
        // for handler.insuranceCheckResult.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.durationSpinner.setTag(null);
        this.insuranceProvider.setTag(null);
        this.liveTypeSpinner.setTag(null);
        this.timeDisplay.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 was also passed to the parent constructor above, so both references point at one
        // ImageView.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough for a full pass, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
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
        // Passing null for an int or boolean variable, such as duration or editing, throws
        // NullPointerException when the Integer or Boolean is unboxed for the setter; unknown ids
        // return false.
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else if (BR.durationPos == variableId) {
            setDurationPos((java.lang.Integer) variable);
        }
        else if (BR.editing == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment) variable);
        }
        else if (BR.insuranceProfile == variableId) {
            setInsuranceProfile((com.evberen.androidsdk.api.model.HealthProfileInsurance) variable);
        }
        else if (BR.liveConsultType == variableId) {
            setLiveConsultType((java.lang.Integer) variable);
        }
        else if (BR.nonVirtual == variableId) {
            setNonVirtual((java.lang.Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((com.evberen.androidsdk.api.model.BasicPerson) variable);
        }
        else if (BR.reasonForVisit == variableId) {
            setReasonForVisit((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.resources == variableId) {
            setResources((java.lang.String) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit from the flag mapping below and requests a
     * rebind.
     */
    public void setDuration(int Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    public void setDurationPos(int DurationPos) {
        this.mDurationPos = DurationPos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.durationPos);
        super.requestRebind();
    }

    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setInsuranceProfile(@Nullable com.evberen.androidsdk.api.model.HealthProfileInsurance InsuranceProfile) {
        this.mInsuranceProfile = InsuranceProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.insuranceProfile);
        super.requestRebind();
    }

    public void setLiveConsultType(int LiveConsultType) {
        this.mLiveConsultType = LiveConsultType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.liveConsultType);
        super.requestRebind();
    }

    public void setNonVirtual(boolean NonVirtual) {
        this.mNonVirtual = NonVirtual;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nonVirtual);
        super.requestRebind();
    }

    public void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    public void setReasonForVisit(@Nullable androidx.databinding.ObservableField<java.lang.String> ReasonForVisit) {
        // Observer slot 0 is pointed at the new field before it is stored, so later set calls on
        // this field mark bit 0x1.
        updateRegistration(0, ReasonForVisit);
        this.mReasonForVisit = ReasonForVisit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reasonForVisit);
        super.requestRebind();
    }

    public void setResources(@Nullable java.lang.String Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }

    public void setStartTime(int StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 in setReasonForVisit, 1 in
                // executeBindings.
                return onReasonForVisitChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHandlerInsuranceCheckResultChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onReasonForVisitChange(androidx.databinding.ObservableField<java.lang.String> reasonForVisit, int fieldId) {
        // Only whole-object changes (BR._all), which is how ObservableField reports set, mark the
        // reason dirty; any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHandlerInsuranceCheckResultChange(androidx.databinding.ObservableField<java.lang.String> handlerInsuranceCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is only in the 0x1810 check below, so a new eligibility result
                    // refreshes just the result text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int duration = mDuration;
        int durationPos = mDurationPos;
        boolean editing = mEditing;
        com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment handler = mHandler;
        com.evberen.androidsdk.api.model.HealthProfileInsurance insuranceProfile = mInsuranceProfile;
        int liveConsultType = mLiveConsultType;
        boolean nonVirtual = mNonVirtual;
        com.evberen.androidsdk.api.model.BasicPerson patient = mPatient;
        java.lang.String resources = mResources;
        int startTime = mStartTime;
        androidx.databinding.ObservableField<java.lang.String> reasonForVisit = mReasonForVisit;
        if ((dirtyFlags & 0x900L) != 0) {
            // Falls back to the placeholder both when there is no patient and when the patient has
            // no name object; e.g. setPatient(null) sets 0x100, and 0x100 & 0x900 is nonzero, so
            // "Select patient" is shown.
            java.lang.String patientName = "Select patient";
            if (patient != null && patient.getName() != null) {
                patientName = patient.getName().getFullName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, patientName);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // A booked appointment keeps its patient.
            this.mboundView1.setEnabled(!editing);
            this.mboundView3.setVisibility(editing ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Example: setLiveConsultType(2) sets 0x40; 0x40 & 0x840 is nonzero, so the consult
            // spinner moves to position 2 while branches without 0x40 or 0x800 are skipped.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.liveTypeSpinner, liveConsultType);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // A null reasonForVisit field shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reasonForVisit != null ? reasonForVisit.get() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Duration and start time feed one display, so a change in either (0x2 or 0x400)
            // redraws it; startTime 0 means no time chosen and shows "Time" whatever the duration
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDisplay, startTime == 0 ? "Time" : com.evberen.androidsdk.common.util.DateTimeUtil.getAppointmentTime(getRoot().getContext(), startTime, duration));
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.durationSpinner, durationPos);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // nonVirtual (0x80) and resources (0x200) share this branch because mboundView10
            // depends on both; TextUtils.isEmpty treats null and "" alike, so either shows "None".
            this.mboundView9.setVisibility(((nonVirtual) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView10.setVisibility(((nonVirtual) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, android.text.TextUtils.isEmpty(resources) ? "None" : resources);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Both outputs depend only on the insurance profile, so they are refreshed together
            // under bit 0x20; the eligibility button is shown only while a profile is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceProvider, insuranceProfile != null ? insuranceProfile.getPayerName() : "No insurance on file");
            this.mboundView12.setVisibility(((insuranceProfile != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The observed field belongs to the handler, so a new handler (0x10) moves observer
            // slot 1 to its insuranceCheckResult; with no handler, null is registered and the
            // result text is set to null.
            androidx.databinding.ObservableField<java.lang.String> handlerInsuranceCheckResult = handler != null ? handler.insuranceCheckResult : null;
            updateRegistration(1, handlerInsuranceCheckResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, handlerInsuranceCheckResult != null ? handlerInsuranceCheckResult.get() : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on a full pass, so listeners and the text watcher are installed once; they
            // read mHandler and mReasonForVisit on each event, so later setter calls need no
            // reinstall.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            // The before, on and after callbacks are null and only the inverse listener is passed,
            // so each text change reaches reasonEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, reasonEtandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 and 2, the layout at slot 1 and the image at slot 3, both open patient
        // selection; 3 opens date selection and 4 starts the eligibility check. With a null
        // handler every tap does nothing.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment handler = this.mHandler;
                if (handler != null) {
                    handler.selectPatient();
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment handler = this.mHandler;
                if (handler != null) {
                    handler.selectPatient();
                }
                break;
            }
            case 3: {
                com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment handler = this.mHandler;
                if (handler != null) {
                    handler.selectDate();
                }
                break;
            }
            case 4: {
                com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment handler = this.mHandler;
                if (handler != null) {
                    handler.checkInsuranceEligibilityOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reasonForVisit
        flag 1 (0x2L): duration
        flag 2 (0x4L): durationPos
        flag 3 (0x8L): editing
        flag 4 (0x10L): handler
        flag 5 (0x20L): insuranceProfile
        flag 6 (0x40L): liveConsultType
        flag 7 (0x80L): nonVirtual
        flag 8 (0x100L): patient
        flag 9 (0x200L): resources
        flag 10 (0x400L): startTime
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): handler.insuranceCheckResult
    flag mapping end*/
    //end
}
