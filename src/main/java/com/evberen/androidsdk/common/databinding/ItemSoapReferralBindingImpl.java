/*
 * Binds a SoapReferralViewModel to a referral list item: a title, a specialist label and value, a
 * start time, a reason for referral with its heading, an in-person text view and an options icon.
 * Setting the view model, or a change to its observable isEditable flag, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under a lock and writes
 * only the views those bits affect. Bit 0x1 marks an isEditable change, 0x2 a new view model and
 * 0x4 a full invalidate. Higher bits are only set on the local copy during a pass, to record which
 * branch each condition took. Clicks on the options icon come back through
 * _internalCallbackOnClick and reach the view model's onMoreOptions.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapReferralBindingImpl extends ItemSoapReferralBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings stores them at slots
        // 9 and 10 of the bindings array, past the tagged views at slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.startTimeTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 8. Its visibility follows doctorInformation.inPerson in executeBindings.
     */
    @NonNull
    private final android.widget.TextView boundTextView;
    // dirty flag
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener optionIconCallback;

    /**
     * mapBindings walks the inflated view tree and fills an 11-slot array: 0 to 8 from tagged
     * views, 9 and 10 from sViewsWithIds.
     */
    public ItemSoapReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSoapReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: only isEditable, registered at
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags on each bound view once it has been mapped, so the views no
        // longer carry them.
        this.optionIcon.setTag(null);
        this.reasonForReferral.setTag(null);
        this.reasonForReferralTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specialistText.setTag(null);
        this.specialistValue.setTag(null);
        this.startTime.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[8];
        this.boundTextView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        optionIconCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidate, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls within the 0x6 and 0x7 masks, so it already
                // covers every other pending bit, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isEditable and every plain getter, but it does
            // not re-attach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings, so a
        // callback here always concerns the current isEditable observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.databinding.ObservableBoolean ViewModelIsEditable, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other field id
        // returns false and no rebind is scheduled.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionDoctorInformationValue = null;
        java.lang.String viewModelActionDoctorInformationValueBullet = null;
        java.lang.String specialtyValueAtLocation = null;
        java.lang.String viewModelActionStartDisplay = null;
        java.lang.String viewModelActionDoctorInformationLocation = null;
        java.lang.String viewModelActionDoctorInformationSpecialty = null;
        boolean viewModelActionDoctorInformationInPerson = false;
        java.lang.String viewModelActionDoctorInformationDisplayValue = null;
        androidx.databinding.ObservableBoolean viewModelIsEditable = null;
        int viewModelActionImportanceViewVISIBLEViewGONE = 0;
        boolean viewModelIsTalkToSpecialist = false;
        boolean viewModelActionImportanceEmpty = false;
        int viewModelActionDoctorInformationInPersonViewVISIBLEViewGONE = 0;
        int viewModelIsTalkToSpecialistViewGONEViewVISIBLE = 0;
        java.lang.String specialistTextString = null;
        boolean viewModelIsNetworkProvider = false;
        com.evberen.androidsdk.api.model.CarePathwayAction viewModelAction = null;
        java.lang.String specialistValueText = null;
        java.lang.String titleText = null;
        java.lang.String viewModelActionImportance = null;
        com.evberen.androidsdk.api.model.DoctorInformation viewModelActionDoctorInformation = null;
        boolean viewModelIsEditableGet = false;
        int viewModelIsEditableViewVISIBLEViewGONE = 0;

        com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel viewModel = mViewModel;

        // Mask 0x7 is an isEditable change, a new view model or a full invalidate. It is the only
        // block that reads isEditable and drives optionIcon.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isEditable()
                viewModelIsEditable = viewModel.isEditable();
            }
            // Re-points the listener at the current ObservableBoolean. When the view model or its
            // observable is null, the registration is dropped.
            updateRegistration(0, viewModelIsEditable);


            // With no view model or no observable, the flag stays false and optionIcon becomes
            // GONE.
            if (viewModelIsEditable != null) {
                // read viewModel.isEditable().get()
                viewModelIsEditableGet = viewModelIsEditable.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEditableGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isEditable().get() ? View.VISIBLE : View.GONE
                viewModelIsEditableViewVISIBLEViewGONE = ((viewModelIsEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is a new view model or a full invalidate. An isEditable change alone never
        // re-reads these values.
        if ((dirtyFlags & 0x6L) != 0) {



                // These are plain getters with no listener registered, so later changes to them
                // appear only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.isNetworkProvider
                    viewModelIsNetworkProvider = viewModel.isNetworkProvider();
                    // read viewModel.isTalkToSpecialist
                    viewModelIsTalkToSpecialist = viewModel.isTalkToSpecialist();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsNetworkProvider) {
                            // 0x40 marks a network provider and gates building the combined
                            // specialist string in the 0x60 and 0x40 blocks below.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsTalkToSpecialist) {
                            // 0x10000 marks talk-to-specialist and gates reading
                            // doctorInformation.displayValue for the title.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // A null action leaves the start time, importance and doctorInformation null, and
                // everything derived from them falls back to null or false.
                if (viewModelAction != null) {
                    // read viewModel.action.startDisplay
                    viewModelActionStartDisplay = viewModelAction.getStartDisplay();
                    // read viewModel.action.importance
                    viewModelActionImportance = viewModelAction.getImportance();
                    // read viewModel.action.doctorInformation
                    viewModelActionDoctorInformation = viewModelAction.getDoctorInformation();
                }


                // read viewModel.isNetworkProvider ? @string/specialist : @string/specialist_contact_info
                specialistTextString = this.specialistText.getResources().getString((viewModelIsNetworkProvider) ? (R.string.specialist) : (R.string.specialist_contact_info));
                // read viewModel.isTalkToSpecialist ? View.GONE : View.VISIBLE
                viewModelIsTalkToSpecialistViewGONEViewVISIBLE = ((viewModelIsTalkToSpecialist) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(viewModel.action.importance)
                viewModelActionImportanceEmpty = android.text.TextUtils.isEmpty(viewModelActionImportance);
                // Null doctorInformation keeps inPerson false, so boundTextView is hidden.
                if (viewModelActionDoctorInformation != null) {
                    // read viewModel.action.doctorInformation.inPerson
                    viewModelActionDoctorInformationInPerson = viewModelActionDoctorInformation.getInPerson();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelActionDoctorInformationInPerson) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.action.doctorInformation.inPerson ? View.VISIBLE : View.GONE
                viewModelActionDoctorInformationInPersonViewVISIBLEViewGONE = ((viewModelActionDoctorInformationInPerson) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // TextUtils.isEmpty treats null and "" alike. Either one hides both
                // reasonForReferral and reasonForReferralTitle.
                if((dirtyFlags & 0x6L) != 0) {
                    if(!viewModelActionImportanceEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.action.importance) ? View.VISIBLE : View.GONE
                viewModelActionImportanceViewVISIBLEViewGONE = ((!viewModelActionImportanceEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Either 0x20 or 0x40 is always set once the 0x6 block has run, so value is read whenever
        // the view model was re-read.
        if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModelActionDoctorInformation != null) {
                        // read viewModel.action.doctorInformation.value
                        viewModelActionDoctorInformationValue = viewModelActionDoctorInformation.getValue();
                    }

                    // Only network providers get the bullet form. Example: value V gives "V • ".
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read viewModel.action.doctorInformation.value + " • "
                        viewModelActionDoctorInformationValueBullet = viewModelActionDoctorInformationValue + " \u2022 ";
                    }
        }
        // Completes the network-provider text. Example: value V, specialty S and location L give
        // "V • S, L".
        if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModelActionDoctorInformation != null) {
                        // read viewModel.action.doctorInformation.specialty
                        viewModelActionDoctorInformationSpecialty = viewModelActionDoctorInformation.getSpecialty();
                        // read viewModel.action.doctorInformation.location
                        viewModelActionDoctorInformationLocation = viewModelActionDoctorInformation.getLocation();
                    }


                    // read value + " • " + specialty + ", " + location
                    specialtyValueAtLocation = viewModelActionDoctorInformationValueBullet + viewModelActionDoctorInformationSpecialty + ", " + viewModelActionDoctorInformationLocation;
        }
        // displayValue is needed only when talk-to-specialist is true. Otherwise the title is the
        // fixed text.
        if ((dirtyFlags & 0x10000L) != 0) {

                    if (viewModelActionDoctorInformation != null) {
                        // read viewModel.action.doctorInformation.displayValue
                        viewModelActionDoctorInformationDisplayValue = viewModelActionDoctorInformation.getDisplayValue();
                    }
        }

        // Example: when isTalkToSpecialist is true, the title is displayValue and the specialist
        // rows are GONE. When it is false, the title is "Specialist referral". Separately,
        // isNetworkProvider chooses the combined string over the bare value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.isTalkToSpecialist ? viewModel.action.doctorInformation.displayValue : "Specialist referral"
                titleText = ((viewModelIsTalkToSpecialist) ? (viewModelActionDoctorInformationDisplayValue) : ("Specialist referral"));
                // read viewModel.isNetworkProvider ? value + " • " + specialty + ", " + location : value
                specialistValueText = ((viewModelIsNetworkProvider) ? (specialtyValueAtLocation) : (viewModelActionDoctorInformationValue));
        }

        // Every view driven by the plain getters is written together under the same 0x6 mask that
        // computed its value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.boundTextView.setVisibility(viewModelActionDoctorInformationInPersonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonForReferral, viewModelActionImportance);
            this.reasonForReferral.setVisibility(viewModelActionImportanceViewVISIBLEViewGONE);
            this.reasonForReferralTitle.setVisibility(viewModelActionImportanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialistText, specialistTextString);
            this.specialistText.setVisibility(viewModelIsTalkToSpecialistViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialistValue, specialistValueText);
            this.specialistValue.setVisibility(viewModelIsTalkToSpecialistViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelActionStartDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The callback object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.optionIcon.setOnClickListener(optionIconCallback);
        }
        // optionIcon visibility is written on any of the three source bits, matching the block
        // that computed it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.optionIcon.setVisibility(viewModelIsEditableViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the call see the same
        // object. sourceId is not checked because 1 is the only callback id here. A click while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoreOptions(callbackArg_0);
        }
    }
}
