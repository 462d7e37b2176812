/*
 * Binds the add-insurance form's views to a PatientChartAddInsuranceViewModel and a
 * PatientChartAddInsuranceFragment handler. Setters and field-change callbacks only set bits in
 * two dirty-flag words under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits, reads the view model's observables and registers them in slots 0 to
 * 20. It then derives visibility, alpha, enabled and error values and writes only the views whose
 * inputs are flagged. Clicks reach _internalCallbackOnClick through numbered OnClickListener
 * objects, and text and spinner edits flow back into the view model through inverse binding
 * listeners.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Implementing the Listener interface lets every click callback created below point back at this
 * instance, so a single switch on the source id decides which handler or view model method runs.
 */
public class FragmentAddInsuranceBindingImpl extends FragmentAddInsuranceBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id and
     * carry no binding expression; those slots (39 to 49) sit after the ones bound by expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices the private constructor casts from
        // bindings, for example slot 42 for the attach image and slot 41 for the insurance type
        // spinner, or the casts pick up the wrong view.
        sViewsWithIds.put(R.id.tv_update_payment_header, 39);
        sViewsWithIds.put(R.id.divider, 40);
        sViewsWithIds.put(R.id.insurance_type_spinner, 41);
        sViewsWithIds.put(R.id.btn_attach, 42);
        sViewsWithIds.put(R.id.txtVw_subscriber_first_name, 43);
        sViewsWithIds.put(R.id.input_layout_subscriber_first_name, 44);
        sViewsWithIds.put(R.id.txtVw_subscriber_last_name, 45);
        sViewsWithIds.put(R.id.input_layout_subscriber_last_name, 46);
        sViewsWithIds.put(R.id.txtVw_subscriber_dob, 47);
        sViewsWithIds.put(R.id.txtVw_subscriber_gender, 48);
        sViewsWithIds.put(R.id.txtVw_subscriber_relationship, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed views bound by expression are held here under their slot numbers. mboundView11
     * shares a visibility with mboundView12 and is set GONE when the selection is neither Medicare
     * Advantage nor commercial.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the selected insurance provider's name and, on click (callback id 2), asks the handler
     * to search for insurance.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown only while the view model's showInsurancePlanError flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 and mboundView15 always get the same visibility, derived from the Medicare type
     * and commercial flags.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor mboundView15;
    /**
     * Visible only when the type is Medicare or commercial and the member-id error flag is set.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 and mboundView19 are visible exactly when the commercial insurance flag is
     * true.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Visible together with txtUploadPhoto when the original-Medicare flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Visible only when original Medicare is selected and the file error flag is set.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Dimmed to alpha 0.5 along with header while the view model reports loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The loading indicator: VISIBLE while loading, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView38;
    /**
     * Visibility follows the showInsuranceTypeError flag.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown together with medicareTypeSpinner only when the Medicare insurance type flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * A second 64-bit word is needed because the branch bits of the derived expressions overflow
     * the first. Both words start at -1L, but the constructor's invalidateAll immediately replaces
     * them with the single full-rebind bit.
     */
    private long mDirtyFlags_1 = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 skip, 2
     * mboundView12, 3 inputDateOfBirth, 4 radioMale, 5 radioFemale, 6 btnSave. The fields are
     * final, so the same listener objects stay attached for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback139;

    /**
     * mapBindings walks the root's hierarchy and fills a 50-slot array: slots 0 to 38 come from
     * the views bound by expression and slots 39 to 49 from sViewsWithIds.
     */
    public FragmentAddInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The value 21 tells the base class how many observable slots to reserve. It matches the
     * localFieldId values 0 to 20 used by updateRegistration and onFieldChange. The cast views are
     * handed to the superclass, which stores them in the named fields used below.
     */
    private FragmentAddInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[4]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[44]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[46]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            );
        // Clearing each view's tag removes the markers that mapBindings used to find the views, so
        // the tags carry no binding state once the lookup is done.
        this.btnSave.setTag(null);
        this.genderErrorTv.setTag(null);
        this.generalErrorTv.setTag(null);
        this.header.setTag(null);
        this.inputDateOfBirth.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputMemberIdNumber.setTag(null);
        this.inputSubscriberFirstName.setTag(null);
        this.inputSubscriberLastName.setTag(null);
        this.layoutSubscriberDetails.setTag(null);
        // The root layout is kept as a field only because it came from slot 0; no expression
        // writes to it later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView38 = (android.widget.ProgressBar) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.medicareTypeSpinner.setTag(null);
        this.policyHolderNo.setTag(null);
        this.policyHolderYes.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.skip.setTag(null);
        this.spinnerLayoutRelationship.setTag(null);
        this.subscriberDobErrorTv.setTag(null);
        this.subscriberFirstNameErrorTv.setTag(null);
        this.subscriberLastNameErrorTv.setTag(null);
        this.txtUploadPhoto.setTag(null);
        // Associates this binding with the root view so that the binding can later be retrieved
        // from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback140 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 6);
        mCallback137 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        mCallback139 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 5);
        // Runs last, after the listeners exist, because executeBindings attaches those listener
        // objects when the full-rebind bit is set; scheduling it earlier could hand null listeners
        // to the views.
        invalidateAll();
    }

    /**
     * Sets only bit 23 (0x800000). Every mask that guards a view write in executeBindings includes
     * that bit, so this one bit forces every derived value to be recomputed and every view to be
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending field bits and clears the second
                // word; a full rebind covers whatever those bits would have asked for.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock so that scheduling the rebind never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word has any bit set. Both are read under the same lock
     * that executeBindings uses when it clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set variables by their BR id. Only handler and viewModel are recognised, and
     * the casts throw ClassCastException if an object of another type is passed with one of those
     * ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.fragment.PatientChartAddInsuranceFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PatientChartAddInsuranceViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 21 (0x200000), which the master mask 0xdfffff in executeBindings leaves out, so a
     * new handler triggers no recomputation. The handler is read only when a click arrives, and a
     * null handler makes handler clicks do nothing.
     */
    public void setHandler(@Nullable com.evberen.androidsdk.common.fragment.PatientChartAddInsuranceFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding that the handler property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets bit 22 (0x400000). Every computation mask includes this bit, so the next pass re-reads
     * every observable of the new view model and registers each one in its slot in place of the
     * old view model's. A null view model makes every read fall back to false, 0 or null.
     */
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientChartAddInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so the
     * cases here and the registration calls must keep the same numbering. Returning true marks the
     * change as relevant so that a rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot always holding the same observable type; slot 0 is
                // registered only with isLoading(), for example.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowPolicyHolderDobError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowFirstNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMedicareTypeOriginal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyHolderDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInsuranceProvider((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.InsuranceProvider>) object, fieldId);
            case 6 :
                return onChangeViewModelShowFileErrorError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowPolicyHolderLastNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowPolicyHolderGenderError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowLastNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRelationshipPos((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelPendingItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelInsuranceTypeMedicare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowPolicyHolderFirstNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShowMemberIdError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShowInsuranceTypeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShowInsurancePlanError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                // Slot 17 is registered through updateLiveDataRegistration, so the change arrives
                // from the LiveData value rather than an Observable callback. The cast expects the
                // view model to hand out a MutableLiveData in that slot.
                return onChangeViewModelGeneralErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsPolicyHolder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelMedicareTypeAdvantage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelInsuranceTypeCommercial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler below follows the same pattern: only a whole-object change (BR._all)
     * sets the field's bit, and a notification for any other property id is ignored and returns
     * false. The bit number equals the slot number, here bit 0 for slot 0.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 re-enters the loading block, which refreshes the save button's
                    // enabled state, both alphas and the progress bar visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPolicyHolderDobError(androidx.databinding.ObservableBoolean ViewModelShowPolicyHolderDobError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFirstNameError(androidx.databinding.ObservableBoolean ViewModelShowFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedicareTypeOriginal(androidx.databinding.ObservableBoolean ViewModelMedicareTypeOriginal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyHolderDob(androidx.databinding.ObservableField<java.lang.String> ViewModelPolicyHolderDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceProvider(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.InsuranceProvider> ViewModelInsuranceProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFileErrorError(androidx.databinding.ObservableBoolean ViewModelShowFileErrorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is tested only inside masks that also require the original-Medicare
                    // branch, so a file error change shows up only while original Medicare is
                    // selected.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPolicyHolderLastNameError(androidx.databinding.ObservableBoolean ViewModelShowPolicyHolderLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPolicyHolderGenderError(androidx.databinding.ObservableBoolean ViewModelShowPolicyHolderGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLastNameError(androidx.databinding.ObservableBoolean ViewModelShowLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipPos(androidx.databinding.ObservableInt ViewModelRelationshipPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingItem(androidx.databinding.ObservableBoolean ViewModelPendingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 falls inside mask 0xc00801, so a pending-item change re-runs the
                    // loading block and re-derives the save button's enabled state.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceTypeMedicare(androidx.databinding.ObservableBoolean ViewModelInsuranceTypeMedicare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPolicyHolderFirstNameError(androidx.databinding.ObservableBoolean ViewModelShowPolicyHolderFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMemberIdError(androidx.databinding.ObservableBoolean ViewModelShowMemberIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 sits inside mask 0xd05000, which recomputes the member-id error
                    // visibility together with the Medicare-or-commercial choice.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInsuranceTypeError(androidx.databinding.ObservableBoolean ViewModelShowInsuranceTypeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInsurancePlanError(androidx.databinding.ObservableBoolean ViewModelShowInsurancePlanError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGeneralErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPolicyHolder(androidx.databinding.ObservableBoolean ViewModelIsPolicyHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedicareTypeAdvantage(androidx.databinding.ObservableBoolean ViewModelMedicareTypeAdvantage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80000 is part of masks 0xd80048, 0xd80008 and 0xd81000, because the
                    // Medicare Advantage flag feeds the member-id visibility, the plan visibility
                    // and the Medicare-type-selected expression.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceTypeCommercial(androidx.databinding.ObservableBoolean ViewModelInsuranceTypeCommercial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100000 appears in most of the derived masks, since the commercial flag
                    // feeds the subscriber details, plan, member-id and commercial-only
                    // visibilities.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It takes and clears the dirty bits, computes every value whose inputs
     * are flagged, and then writes each view guarded by the same masks. Values are computed
     * lazily: a flag is read and registered only when the branch that needs it was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words in one locked step means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // bits 0-20 track the observed view model fields, 21 the handler, 22 the view model, 23 a full rebind;
        // the higher bits and mDirtyFlags_1 carry the branches of derived expressions
        com.evberen.androidsdk.common.viewmodel.PatientChartAddInsuranceViewModel viewModel = mViewModel;
        // Locals start at false, 0 or null. For visibilities, 0 is View.VISIBLE, which
        // insurancePlanVisibility relies on when it is not forced to GONE.
        boolean viewModelIsLoadingGet = false;
        float headerAlpha = 0;
        int loadingVisibility = 0;
        int subscriberDobErrorVisibility = 0;
        java.lang.String firstNameError = null;
        boolean viewModelMedicareTypeOriginalGet = false;
        int medicareTypeOriginalVisibility = 0;
        java.lang.String viewModelPolicyHolderDobGet = null;
        java.lang.String viewModelPolicyHolderLastName = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelMemberId = null;
        java.lang.String viewModelPolicyHolderFirstName = null;
        boolean patientFamilyNameEmpty = false;
        boolean patientGivenNameEmpty = false;
        float lastNameAlpha = 0;
        float firstNameAlpha = 0;
        java.lang.String viewModelInsuranceProviderGetName = null;
        int subscriberLastNameErrorVisibility = 0;
        int genderErrorVisibility = 0;
        java.lang.String lastNameError = null;
        int viewModelRelationshipPosGet = 0;
        boolean viewModelInsuranceTypeMedicareGet = false;
        int medicareVisibility = 0;
        int subscriberFirstNameErrorVisibility = 0;
        int insuranceTypeErrorVisibility = 0;
        int insurancePlanErrorVisibility = 0;
        java.lang.String viewModelGeneralErrorMsgGetValue = null;
        int generalErrorVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsPolicyHolder = null;
        boolean viewModelIsPolicyHolderGet = false;
        boolean notPolicyHolder = false;
        androidx.databinding.ObservableBoolean viewModelInsuranceTypeCommercial = null;
        boolean viewModelInsuranceTypeCommercialGet = false;
        int commercialVisibility = 0;

        // The mask 0xdfffff covers every bit up to 23 except the handler's, so a handler-only
        // change skips all computation.
        if ((dirtyFlags & 0xdfffffL) != 0) {
            // Mask 0xc00801 combines the full-rebind, view-model, pending-item and loading bits,
            // the inputs of the save button's enabled expression.
            if ((dirtyFlags & 0xc00801L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering in slot 0 makes later isLoading changes call
                // onChangeViewModelIsLoading. When the view model is null, the slot is registered
                // with null and the loading flag reads as false.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0xc00801L) != 0) {
                    // The not-loading branch bit 0x100000000 is what later causes pendingItem to
                    // be read; while loading, pendingItem is never read because the result is
                    // already decided.
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // This mask leaves out the pending-item bit, because the alpha and progress bar
                // values depend only on the loading flag.
                if ((dirtyFlags & 0xc00001L) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x2000000000L | 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L | 0x10000000000000L;
                    }
                }
                // Example: loading true gives headerAlpha 0.5 and loadingVisibility VISIBLE, and
                // loading false gives 1.0 and GONE.
                if ((dirtyFlags & 0xc00001L) != 0) {
                    // read ViewModelIsLoading ? 0.5f : 1.0f
                    headerAlpha = ((viewModelIsLoadingGet) ? (0.5f) : (1.0f));
                    // read ViewModelIsLoading ? View.VISIBLE : View.GONE
                    loadingVisibility = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The policyholder date-of-birth error text view is shown only while this flag is
            // true.
            if ((dirtyFlags & 0xc00002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPolicyHolderDobError = null;
                boolean viewModelShowPolicyHolderDobErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowPolicyHolderDobError()
                    viewModelShowPolicyHolderDobError = viewModel.getShowPolicyHolderDobError();
                }
                updateRegistration(1, viewModelShowPolicyHolderDobError);
                if (viewModelShowPolicyHolderDobError != null) {
                    // read viewModel.getShowPolicyHolderDobError().get()
                    viewModelShowPolicyHolderDobErrorGet = viewModelShowPolicyHolderDobError.get();
                }
                // Each condition sets one bit of a true/false pair in the wider part of the dirty
                // word, recording which branch was evaluated in this pass.
                if (viewModelShowPolicyHolderDobErrorGet) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                // read ViewModelShowPolicyHolderDobError ? View.VISIBLE : View.GONE
                subscriberDobErrorVisibility = ((viewModelShowPolicyHolderDobErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the first-name error flag is true, the error text is the required string
            // resource taken from inputLayoutFirstName's resources; otherwise it is null.
            if ((dirtyFlags & 0xc00004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowFirstNameError = null;
                boolean viewModelShowFirstNameErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowFirstNameError()
                    viewModelShowFirstNameError = viewModel.getShowFirstNameError();
                }
                updateRegistration(2, viewModelShowFirstNameError);
                if (viewModelShowFirstNameError != null) {
                    // read viewModel.getShowFirstNameError().get()
                    viewModelShowFirstNameErrorGet = viewModelShowFirstNameError.get();
                }
                if (viewModelShowFirstNameErrorGet) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
                // read ViewModelShowFirstNameError ? @string/required : null
                firstNameError = (viewModelShowFirstNameErrorGet) ? (inputLayoutFirstName.getResources().getString(R.string.required)) : (null);
            }
            // The mask also includes the advantage, commercial and file error bits, because the
            // Medicare-type-selected, member-id and file error expressions all start from the
            // original-Medicare flag.
            if ((dirtyFlags & 0xd80048L) != 0) {
                androidx.databinding.ObservableBoolean viewModelMedicareTypeOriginal = null;
                if (viewModel != null) {
                    // read viewModel.getMedicareTypeOriginal()
                    viewModelMedicareTypeOriginal = viewModel.getMedicareTypeOriginal();
                }
                updateRegistration(3, viewModelMedicareTypeOriginal);
                if (viewModelMedicareTypeOriginal != null) {
                    // read viewModel.getMedicareTypeOriginal().get()
                    viewModelMedicareTypeOriginalGet = viewModelMedicareTypeOriginal.get();
                }
                if ((dirtyFlags & 0xd80008L) != 0) {
                    // The false bit 0x40000000 means the original flag did not decide the
                    // member-id expression, so Medicare Advantage has to be read further down.
                    if (viewModelMedicareTypeOriginalGet) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                    if (viewModelMedicareTypeOriginalGet) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // The true bit 0x800 in the second word asks for the file error flag to be read,
                // since the file error shows only when original Medicare is selected.
                if ((dirtyFlags & 0xc00048L) != 0) {
                    if (viewModelMedicareTypeOriginalGet) {
                        dirtyFlags_1 |= 0x800L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                // The original-only views use this visibility, for example VISIBLE for
                // mboundView23 and txtUploadPhoto when the flag is true.
                if ((dirtyFlags & 0xc00008L) != 0) {
                    // read ViewModelMedicareTypeOriginal ? View.VISIBLE : View.GONE
                    medicareTypeOriginalVisibility = ((viewModelMedicareTypeOriginalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Registering slot 4 means a new date-of-birth value re-runs just this block and
            // rewrites inputDateOfBirth's text.
            if ((dirtyFlags & 0xc00010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPolicyHolderDob = null;
                if (viewModel != null) {
                    // read viewModel.getPolicyHolderDob()
                    viewModelPolicyHolderDob = viewModel.getPolicyHolderDob();
                }
                updateRegistration(4, viewModelPolicyHolderDob);
                if (viewModelPolicyHolderDob != null) {
                    // read viewModel.getPolicyHolderDob().get()
                    viewModelPolicyHolderDobGet = viewModelPolicyHolderDob.get();
                }
            }
            // These getters are plain values with no registration, so they are refreshed only when
            // the view model is set or invalidateAll runs, never while the user types.
            if ((dirtyFlags & 0xc00000L) != 0) {
                com.evberen.androidsdk.api.model.BasicPerson viewModelPatient = null;
                com.evberen.androidsdk.api.model.Name viewModelPatientName = null;
                java.lang.String viewModelPatientFamilyName = null;
                java.lang.String viewModelPatientGivenName = null;
                if (viewModel != null) {
                    // read viewModel.getPolicyHolderLastName()
                    viewModelPolicyHolderLastName = viewModel.getPolicyHolderLastName();
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.getPatient()
                    viewModelPatient = viewModel.getPatient();
                    // read viewModel.getMemberId()
                    viewModelMemberId = viewModel.getMemberId();
                    // read viewModel.getPolicyHolderFirstName()
                    viewModelPolicyHolderFirstName = viewModel.getPolicyHolderFirstName();
                }
                // A missing patient or name leaves both names null, which TextUtils.isEmpty treats
                // as empty, so both inputs stay editable at full alpha.
                if (viewModelPatient != null) {
                    // read viewModel.getPatient().getName()
                    viewModelPatientName = viewModelPatient.getName();
                }
                if (viewModelPatientName != null) {
                    // read viewModel.getPatient().getName().getFamilyName()
                    viewModelPatientFamilyName = viewModelPatientName.getFamilyName();
                    // read viewModel.getPatient().getName().getGivenName()
                    viewModelPatientGivenName = viewModelPatientName.getGivenName();
                }
                // read TextUtils.isEmpty(ViewModelPatientFamilyName)
                patientFamilyNameEmpty = TextUtils.isEmpty(viewModelPatientFamilyName);
                // read TextUtils.isEmpty(ViewModelPatientGivenName)
                patientGivenNameEmpty = TextUtils.isEmpty(viewModelPatientGivenName);
                // The family-name branch bits record which way the last-name alpha and
                // focusability were decided.
                if (patientFamilyNameEmpty) {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags_1 |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags_1 |= 0x10000L;
                }
                // Example: a patient with given name present and family name empty gets
                // firstNameAlpha 0.5 with inputFirstName not focusable, and lastNameAlpha 1.0 with
                // inputLastName focusable.
                if ((dirtyFlags & 0xc00000L) != 0) {
                    if (patientGivenNameEmpty) {
                        dirtyFlags |= 0x2000000000000L | 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L | 0x40000000000000L;
                    }
                }
                // read TextUtils.isEmpty(ViewModelPatientFamilyName) ? 1.0f : 0.5f
                lastNameAlpha = ((patientFamilyNameEmpty) ? (1.0f) : (0.5f));
                // read TextUtils.isEmpty(ViewModelPatientGivenName) ? 1.0f : 0.5f
                firstNameAlpha = ((patientGivenNameEmpty) ? (1.0f) : (0.5f));
            }
            // A null observable or null provider leaves the name null, and mboundView12's text is
            // then set to null.
            if ((dirtyFlags & 0xc00020L) != 0) {
                androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.InsuranceProvider> viewModelInsuranceProvider = null;
                com.evberen.androidsdk.api.model.InsuranceProvider viewModelInsuranceProviderGet = null;
                if (viewModel != null) {
                    // read viewModel.getInsuranceProvider()
                    viewModelInsuranceProvider = viewModel.getInsuranceProvider();
                }
                updateRegistration(5, viewModelInsuranceProvider);
                if (viewModelInsuranceProvider != null) {
                    // read viewModel.getInsuranceProvider().get()
                    viewModelInsuranceProviderGet = viewModelInsuranceProvider.get();
                }
                if (viewModelInsuranceProviderGet != null) {
                    // read viewModel.getInsuranceProvider().get().getName()
                    viewModelInsuranceProviderGetName = viewModelInsuranceProviderGet.getName();
                }
            }
            // The policyholder last-name error view visibility follows this flag directly, with
            // GONE when there is no view model.
            if ((dirtyFlags & 0xc00080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPolicyHolderLastNameError = null;
                boolean viewModelShowPolicyHolderLastNameErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowPolicyHolderLastNameError()
                    viewModelShowPolicyHolderLastNameError = viewModel.getShowPolicyHolderLastNameError();
                }
                updateRegistration(7, viewModelShowPolicyHolderLastNameError);
                if (viewModelShowPolicyHolderLastNameError != null) {
                    // read viewModel.getShowPolicyHolderLastNameError().get()
                    viewModelShowPolicyHolderLastNameErrorGet = viewModelShowPolicyHolderLastNameError.get();
                }
                if (viewModelShowPolicyHolderLastNameErrorGet) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // read ViewModelShowPolicyHolderLastNameError ? View.VISIBLE : View.GONE
                subscriberLastNameErrorVisibility = ((viewModelShowPolicyHolderLastNameErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The gender error view is shown only while this flag is true.
            if ((dirtyFlags & 0xc00100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPolicyHolderGenderError = null;
                boolean viewModelShowPolicyHolderGenderErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowPolicyHolderGenderError()
                    viewModelShowPolicyHolderGenderError = viewModel.getShowPolicyHolderGenderError();
                }
                updateRegistration(8, viewModelShowPolicyHolderGenderError);
                if (viewModelShowPolicyHolderGenderError != null) {
                    // read viewModel.getShowPolicyHolderGenderError().get()
                    viewModelShowPolicyHolderGenderErrorGet = viewModelShowPolicyHolderGenderError.get();
                }
                if (viewModelShowPolicyHolderGenderErrorGet) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                // read ViewModelShowPolicyHolderGenderError ? View.VISIBLE : View.GONE
                genderErrorVisibility = ((viewModelShowPolicyHolderGenderErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The last-name layout error becomes the required string when the flag is true and
            // null otherwise, the same way as the first name.
            if ((dirtyFlags & 0xc00200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowLastNameError = null;
                boolean viewModelShowLastNameErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowLastNameError()
                    viewModelShowLastNameError = viewModel.getShowLastNameError();
                }
                updateRegistration(9, viewModelShowLastNameError);
                if (viewModelShowLastNameError != null) {
                    // read viewModel.getShowLastNameError().get()
                    viewModelShowLastNameErrorGet = viewModelShowLastNameError.get();
                }
                if (viewModelShowLastNameErrorGet) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // read ViewModelShowLastNameError ? @string/required : null
                lastNameError = (viewModelShowLastNameErrorGet) ? (inputLayoutLastName.getResources().getString(R.string.required)) : (null);
            }
            // A null view model or observable leaves position 0, which is then applied to the
            // relationship spinner.
            if ((dirtyFlags & 0xc00400L) != 0) {
                androidx.databinding.ObservableInt viewModelRelationshipPos = null;
                if (viewModel != null) {
                    // read viewModel.getRelationshipPos()
                    viewModelRelationshipPos = viewModel.getRelationshipPos();
                }
                updateRegistration(10, viewModelRelationshipPos);
                if (viewModelRelationshipPos != null) {
                    // read viewModel.getRelationshipPos().get()
                    viewModelRelationshipPosGet = viewModelRelationshipPos.get();
                }
            }
            // One Medicare read feeds three expressions, each with its own branch bits: the
            // Medicare-only visibility, the Advantage-plan check and the Medicare-or-commercial
            // choice.
            if ((dirtyFlags & 0xd85000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInsuranceTypeMedicare = null;
                if (viewModel != null) {
                    // read viewModel.getInsuranceTypeMedicare()
                    viewModelInsuranceTypeMedicare = viewModel.getInsuranceTypeMedicare();
                }
                updateRegistration(12, viewModelInsuranceTypeMedicare);
                if (viewModelInsuranceTypeMedicare != null) {
                    // read viewModel.getInsuranceTypeMedicare().get()
                    viewModelInsuranceTypeMedicareGet = viewModelInsuranceTypeMedicare.get();
                }
                // Medicare true sets bit 63 (0x8000000000000000L), the sign bit, which is still
                // tested as a plain flag.
                if ((dirtyFlags & 0xc01000L) != 0) {
                    if (viewModelInsuranceTypeMedicareGet) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // The true bit 0x8 in the second word asks for the Advantage flag to be read; the
                // false bit 0x4 makes medicareAdvantage false without reading it.
                if ((dirtyFlags & 0xd81000L) != 0) {
                    if (viewModelInsuranceTypeMedicareGet) {
                        dirtyFlags_1 |= 0x8L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                // The false bit 0x40 in the second word asks for the commercial flag to be read;
                // when the type is Medicare, the Medicare-or-commercial result is already true.
                if ((dirtyFlags & 0xd05000L) != 0) {
                    if (viewModelInsuranceTypeMedicareGet) {
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {
                    // read ViewModelInsuranceTypeMedicare ? View.VISIBLE : View.GONE
                    medicareVisibility = ((viewModelInsuranceTypeMedicareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The policyholder first-name error view is shown only while this flag is true.
            if ((dirtyFlags & 0xc02000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPolicyHolderFirstNameError = null;
                boolean viewModelShowPolicyHolderFirstNameErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowPolicyHolderFirstNameError()
                    viewModelShowPolicyHolderFirstNameError = viewModel.getShowPolicyHolderFirstNameError();
                }
                updateRegistration(13, viewModelShowPolicyHolderFirstNameError);
                if (viewModelShowPolicyHolderFirstNameError != null) {
                    // read viewModel.getShowPolicyHolderFirstNameError().get()
                    viewModelShowPolicyHolderFirstNameErrorGet = viewModelShowPolicyHolderFirstNameError.get();
                }
                if (viewModelShowPolicyHolderFirstNameErrorGet) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
                // read ViewModelShowPolicyHolderFirstNameError ? View.VISIBLE : View.GONE
                subscriberFirstNameErrorVisibility = ((viewModelShowPolicyHolderFirstNameErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The insurance type error view, mboundView8, follows this flag.
            if ((dirtyFlags & 0xc08000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowInsuranceTypeError = null;
                boolean viewModelShowInsuranceTypeErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowInsuranceTypeError()
                    viewModelShowInsuranceTypeError = viewModel.getShowInsuranceTypeError();
                }
                updateRegistration(15, viewModelShowInsuranceTypeError);
                if (viewModelShowInsuranceTypeError != null) {
                    // read viewModel.getShowInsuranceTypeError().get()
                    viewModelShowInsuranceTypeErrorGet = viewModelShowInsuranceTypeError.get();
                }
                if (viewModelShowInsuranceTypeErrorGet) {
                    dirtyFlags_1 |= 0x20L;
                }
                else {
                    dirtyFlags_1 |= 0x10L;
                }
                // read ViewModelShowInsuranceTypeError ? View.VISIBLE : View.GONE
                insuranceTypeErrorVisibility = ((viewModelShowInsuranceTypeErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The insurance plan error view, mboundView13, follows this flag.
            if ((dirtyFlags & 0xc10000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowInsurancePlanError = null;
                boolean viewModelShowInsurancePlanErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowInsurancePlanError()
                    viewModelShowInsurancePlanError = viewModel.getShowInsurancePlanError();
                }
                updateRegistration(16, viewModelShowInsurancePlanError);
                if (viewModelShowInsurancePlanError != null) {
                    // read viewModel.getShowInsurancePlanError().get()
                    viewModelShowInsurancePlanErrorGet = viewModelShowInsurancePlanError.get();
                }
                if (viewModelShowInsurancePlanErrorGet) {
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000000L;
                }
                // read ViewModelShowInsurancePlanError ? View.VISIBLE : View.GONE
                insurancePlanErrorVisibility = ((viewModelShowInsurancePlanErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The error message comes from LiveData, so registration goes through
            // updateLiveDataRegistration and the value is read with getValue.
            if ((dirtyFlags & 0xc20000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelGeneralErrorMsg = null;
                if (viewModel != null) {
                    // read viewModel.getGeneralErrorMsg()
                    viewModelGeneralErrorMsg = viewModel.getGeneralErrorMsg();
                }
                updateLiveDataRegistration(17, viewModelGeneralErrorMsg);
                if (viewModelGeneralErrorMsg != null) {
                    // read viewModel.getGeneralErrorMsg().getValue()
                    viewModelGeneralErrorMsgGetValue = viewModelGeneralErrorMsg.getValue();
                }
                // Only null hides the message. An empty string still counts as present and makes
                // generalErrorTv VISIBLE with blank text.
                boolean hasGeneralErrorMsg = viewModelGeneralErrorMsgGetValue != null;
                if (hasGeneralErrorMsg) {
                    dirtyFlags_1 |= 0x80000L;
                }
                else {
                    dirtyFlags_1 |= 0x40000L;
                }
                // read ViewModelGeneralErrorMsg.getValue() != null ? View.VISIBLE : View.GONE
                generalErrorVisibility = ((hasGeneralErrorMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isPolicyHolder false sets notPolicyHolder true, which later selects
            // policyHolderNo and, for commercial insurance, shows the subscriber details.
            if ((dirtyFlags & 0xc40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPolicyHolder()
                    viewModelIsPolicyHolder = viewModel.isPolicyHolder();
                }
                updateRegistration(18, viewModelIsPolicyHolder);
                if (viewModelIsPolicyHolder != null) {
                    // read viewModel.isPolicyHolder().get()
                    viewModelIsPolicyHolderGet = viewModelIsPolicyHolder.get();
                }
                // read !ViewModelIsPolicyHolder
                notPolicyHolder = !viewModelIsPolicyHolderGet;
            }
            // Runs when the commercial or policyholder bits change, because subscriber details
            // visibility needs the commercial flag to decide whether the policyholder flag
            // matters.
            if ((dirtyFlags & 0xd40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInsuranceTypeCommercial()
                    viewModelInsuranceTypeCommercial = viewModel.getInsuranceTypeCommercial();
                }
                updateRegistration(20, viewModelInsuranceTypeCommercial);
                if (viewModelInsuranceTypeCommercial != null) {
                    // read viewModel.getInsuranceTypeCommercial().get()
                    viewModelInsuranceTypeCommercialGet = viewModelInsuranceTypeCommercial.get();
                }
                if (viewModelInsuranceTypeCommercialGet) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
                // The narrower mask 0xd00000 leaves out the policyholder bit, so
                // commercialVisibility is recomputed only when the commercial flag itself or the
                // whole view model changed.
                if ((dirtyFlags & 0xd00000L) != 0) {
                    if (viewModelInsuranceTypeCommercialGet) {
                        dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                    // read ViewModelInsuranceTypeCommercial ? View.VISIBLE : View.GONE
                    commercialVisibility = ((viewModelInsuranceTypeCommercialGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // batch finished
        boolean viewModelShowFileErrorErrorGet = false;
        // The file error flag is read and registered only when original Medicare is selected, so
        // while it is not selected, changes to that flag are not observed through this block.
        if ((dirtyFlags_1 & 0x800L) != 0) {
            androidx.databinding.ObservableBoolean viewModelShowFileErrorError = null;
            if (viewModel != null) {
                // read viewModel.getShowFileErrorError()
                viewModelShowFileErrorError = viewModel.getShowFileErrorError();
            }
            updateRegistration(6, viewModelShowFileErrorError);
            if (viewModelShowFileErrorError != null) {
                // read viewModel.getShowFileErrorError().get()
                viewModelShowFileErrorErrorGet = viewModelShowFileErrorError.get();
            }
        }
        boolean viewModelPendingItemGet = false;
        // Read only when loading is false. saveEnabled then becomes !pendingItem; for example, not
        // loading with an item pending disables btnSave, and loading disables it regardless.
        if ((dirtyFlags & 0x100000000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelPendingItem = null;
            if (viewModel != null) {
                // read viewModel.getPendingItem()
                viewModelPendingItem = viewModel.getPendingItem();
            }
            updateRegistration(11, viewModelPendingItem);
            if (viewModelPendingItem != null) {
                // read viewModel.getPendingItem().get()
                viewModelPendingItemGet = viewModelPendingItem.get();
            }
        }
        boolean viewModelMedicareTypeAdvantageGet = false;
        // Advantage is needed either when original Medicare is false (the Medicare-type-selected
        // expression) or when the insurance type is Medicare (the Advantage-plan check).
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            androidx.databinding.ObservableBoolean viewModelMedicareTypeAdvantage = null;
            if (viewModel != null) {
                // read viewModel.getMedicareTypeAdvantage()
                viewModelMedicareTypeAdvantage = viewModel.getMedicareTypeAdvantage();
            }
            updateRegistration(19, viewModelMedicareTypeAdvantage);
            if (viewModelMedicareTypeAdvantage != null) {
                // read viewModel.getMedicareTypeAdvantage().get()
                viewModelMedicareTypeAdvantageGet = viewModelMedicareTypeAdvantage.get();
            }
        }
        // Reached when the type is not Medicare, so the commercial flag decides the
        // Medicare-or-commercial choice. Its branch bits are refreshed so that later subscriber
        // and commercial checks see this pass's value.
        if ((dirtyFlags_1 & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInsuranceTypeCommercial()
                viewModelInsuranceTypeCommercial = viewModel.getInsuranceTypeCommercial();
            }
            updateRegistration(20, viewModelInsuranceTypeCommercial);
            if (viewModelInsuranceTypeCommercial != null) {
                // read viewModel.getInsuranceTypeCommercial().get()
                viewModelInsuranceTypeCommercialGet = viewModelInsuranceTypeCommercial.get();
            }
            if ((dirtyFlags & 0xd40000L) != 0) {
                if (viewModelInsuranceTypeCommercialGet) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0xd00000L) != 0) {
                if (viewModelInsuranceTypeCommercialGet) {
                    dirtyFlags_1 |= 0x200000L;
                }
                else {
                    dirtyFlags_1 |= 0x100000L;
                }
            }
        }
        boolean medicareTypeSelected = false;
        // Example: original false and Advantage true give true. Only when both are false does the
        // member-id expression go on to the commercial flag.
        if ((dirtyFlags & 0xd80008L) != 0) {
            // read ViewModelMedicareTypeOriginal ? true : ViewModelMedicareTypeAdvantage
            medicareTypeSelected = ((viewModelMedicareTypeOriginalGet) ? (true) : (viewModelMedicareTypeAdvantageGet));
            if (medicareTypeSelected) {
                dirtyFlags_1 |= 0x8000L;
            }
            else {
                dirtyFlags_1 |= 0x4000L;
            }
        }
        // read (dirty) ? !(ViewModelIsLoading ? true : ViewModelPendingItem) : false
        boolean saveEnabled = ((dirtyFlags & 0xc00801L) != 0) ? !((viewModelIsLoadingGet) ? (true) : (viewModelPendingItemGet)) : false;
        boolean medicareAdvantage = false;
        // True only when the type is Medicare and Advantage is also set; any other combination
        // records the false bit 0x1 so that the commercial flag gets read.
        if ((dirtyFlags & 0xd81000L) != 0) {
            // read ViewModelInsuranceTypeMedicare ? ViewModelMedicareTypeAdvantage : false
            medicareAdvantage = ((viewModelInsuranceTypeMedicareGet) ? (viewModelMedicareTypeAdvantageGet) : (false));
            if (medicareAdvantage) {
                dirtyFlags_1 |= 0x2L;
            }
            else {
                dirtyFlags_1 |= 0x1L;
            }
        }
        boolean medicareOrCommercial = false;
        // Its true bit 0x80000000000 is what makes the member-id error flag get read below.
        if ((dirtyFlags & 0xd05000L) != 0) {
            // read ViewModelInsuranceTypeMedicare ? true : ViewModelInsuranceTypeCommercial
            medicareOrCommercial = ((viewModelInsuranceTypeMedicareGet) ? (true) : (viewModelInsuranceTypeCommercialGet));
            if (medicareOrCommercial) {
                dirtyFlags |= 0x80000000000L;
            }
            else {
                dirtyFlags |= 0x40000000000L;
            }
        }
        int fileErrorVisibility = 0;
        // Example: original true with the file error flag true shows mboundView24; original false
        // hides it even if the flag is set.
        if ((dirtyFlags & 0xc00048L) != 0) {
            // read ViewModelMedicareTypeOriginal ? ViewModelShowFileErrorError : false
            boolean fileErrorShown = ((viewModelMedicareTypeOriginalGet) ? (viewModelShowFileErrorErrorGet) : (false));
            if (fileErrorShown) {
                dirtyFlags_1 |= 0x2000L;
            }
            else {
                dirtyFlags_1 |= 0x1000L;
            }
            fileErrorVisibility = ((fileErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean viewModelShowMemberIdErrorGet = false;
        // The member-id error flag is read and registered only when the type is Medicare or
        // commercial, because otherwise the error is hidden regardless.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelShowMemberIdError = null;
            if (viewModel != null) {
                // read viewModel.getShowMemberIdError()
                viewModelShowMemberIdError = viewModel.getShowMemberIdError();
            }
            updateRegistration(14, viewModelShowMemberIdError);
            if (viewModelShowMemberIdError != null) {
                // read viewModel.getShowMemberIdError().get()
                viewModelShowMemberIdErrorGet = viewModelShowMemberIdError.get();
            }
        }
        // Covers the remaining cases that need the commercial flag: Medicare type not selected
        // (bit 0x4000) or not a Medicare Advantage plan (bit 0x1).
        if ((dirtyFlags_1 & 0x4001L) != 0) {
            // With a null view model this reuses whatever an earlier block stored in the local,
            // which is null in that case, so the flag reads false.
            androidx.databinding.ObservableBoolean viewModelInsuranceTypeCommercial1 = (viewModel != null) ? (viewModel.getInsuranceTypeCommercial()) : (viewModelInsuranceTypeCommercial);
            updateRegistration(20, viewModelInsuranceTypeCommercial1);
            if (viewModelInsuranceTypeCommercial1 != null) {
                // read viewModel.getInsuranceTypeCommercial().get()
                viewModelInsuranceTypeCommercialGet = viewModelInsuranceTypeCommercial1.get();
            }
            if ((dirtyFlags & 0xd40000L) != 0) {
                if (viewModelInsuranceTypeCommercialGet) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        int memberIdErrorVisibility = 0;
        // Example: commercial true and the member-id error flag true show mboundView17; the same
        // error flag with neither Medicare nor commercial selected leaves it GONE.
        if ((dirtyFlags & 0xd05000L) != 0) {
            // read medicareOrCommercial ? ViewModelShowMemberIdError : false
            boolean memberIdErrorShown = ((medicareOrCommercial) ? (viewModelShowMemberIdErrorGet) : (false));
            if (memberIdErrorShown) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
            memberIdErrorVisibility = ((memberIdErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int insurancePlanVisibility = 0;
        // Unlike the neighbouring values, this one starts at VISIBLE (0) and is forced to GONE
        // only when the plan is neither Medicare Advantage nor commercial. For example, original
        // Medicare alone hides mboundView11 and mboundView12.
        if ((dirtyFlags & 0xd81000L) != 0 && !medicareAdvantage && !viewModelInsuranceTypeCommercialGet) {
            insurancePlanVisibility = android.view.View.GONE;
        }
        int memberIdVisibility = 0;
        // Example: original false, Advantage false and commercial true still show the member-id
        // views, while all three false hide them.
        if ((dirtyFlags & 0xd80008L) != 0) {
            // read medicareTypeSelected ? true : ViewModelInsuranceTypeCommercial
            boolean memberIdShown = ((medicareTypeSelected) ? (true) : (viewModelInsuranceTypeCommercialGet));
            if (memberIdShown) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            memberIdVisibility = ((memberIdShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When commercial is true, the policyholder flag has to be current for the subscriber
        // details, even in a pass where block 927 did not run because its bits were clean.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelIsPolicyHolder1 = (viewModel != null) ? (viewModel.isPolicyHolder()) : (viewModelIsPolicyHolder);
            updateRegistration(18, viewModelIsPolicyHolder1);
            if (viewModelIsPolicyHolder1 != null) {
                // read viewModel.isPolicyHolder().get()
                viewModelIsPolicyHolderGet = viewModelIsPolicyHolder1.get();
            }
            notPolicyHolder = !viewModelIsPolicyHolderGet;
        }
        int subscriberDetailsVisibility = 0;
        // Example: commercial insurance where the patient is not the policyholder shows
        // layoutSubscriberDetails; a non-commercial plan hides it whatever the policyholder flag
        // says.
        if ((dirtyFlags & 0xd40000L) != 0) {
            // read (ViewModelInsuranceTypeCommercial ? !ViewModelIsPolicyHolder : false) ? View.VISIBLE : View.GONE
            subscriberDetailsVisibility = (((viewModelInsuranceTypeCommercialGet) ? (notPolicyHolder) : (false))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xc00801L) != 0) {
            // android:enabled
            btnSave.setEnabled(saveEnabled);
        }
        // Listeners and text watchers are attached only on the full-rebind bit, which in practice
        // means the first pass after construction or an explicit invalidateAll. Because they read
        // mHandler and mViewModel when fired, they still reach a view model set later.
        if ((dirtyFlags & 0x800000L) != 0) {
            // android:onClick
            btnSave.setOnClickListener(mCallback140);
            // android:onClick
            inputDateOfBirth.setOnClickListener(mCallback137);
            // android:textAttrChanged
            TextViewBindingAdapter.setTextWatcher(inputFirstName, null, null, null, inputFirstNameandroidTextAttrChanged);
            // android:textAttrChanged
            TextViewBindingAdapter.setTextWatcher(inputLastName, null, null, null, inputLastNameandroidTextAttrChanged);
            // android:textAttrChanged
            TextViewBindingAdapter.setTextWatcher(inputMemberIdNumber, null, null, null, inputMemberIdNumberandroidTextAttrChanged);
            // android:textAttrChanged
            TextViewBindingAdapter.setTextWatcher(inputSubscriberFirstName, null, null, null, inputSubscriberFirstNameandroidTextAttrChanged);
            // android:textAttrChanged
            TextViewBindingAdapter.setTextWatcher(inputSubscriberLastName, null, null, null, inputSubscriberLastNameandroidTextAttrChanged);
            // android:onClick
            mboundView12.setOnClickListener(mCallback136);
            // android:onClick
            radioFemale.setOnClickListener(mCallback139);
            // android:onClick
            radioMale.setOnClickListener(mCallback138);
            // android:onClick
            skip.setOnClickListener(mCallback135);
            // android:selectedItemPositionAttrChanged
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinnerLayoutRelationship, null, null, spinnerLayoutRelationshipandroidSelectedItemPositionAttrChanged);
        }
        // From here on, each view is written under the same mask that guarded its value's
        // computation, so a view is touched only when its inputs were flagged.
        if ((dirtyFlags & 0xc00100L) != 0) {
            // android:visibility
            genderErrorTv.setVisibility(genderErrorVisibility);
        }
        // The text and the visibility move together, so a cleared message both empties and hides
        // generalErrorTv.
        if ((dirtyFlags & 0xc20000L) != 0) {
            // android:text
            TextViewBindingAdapter.setText(generalErrorTv, viewModelGeneralErrorMsgGetValue);
            // android:visibility
            generalErrorTv.setVisibility(generalErrorVisibility);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // setAlpha exists only from API level 11, so older platforms keep full opacity while
            // loading.
            if (getBuildSdkInt() >= 11) {
                // android:alpha
                header.setAlpha(headerAlpha);
                // android:alpha
                mboundView3.setAlpha(headerAlpha);
            }
            // android:visibility
            mboundView38.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // android:text
            TextViewBindingAdapter.setText(inputDateOfBirth, viewModelPolicyHolderDobGet);
        }
        // Focusability follows emptiness directly: a name the patient record already has is dimmed
        // to 0.5 and cannot take focus.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                // android:alpha
                inputFirstName.setAlpha(firstNameAlpha);
                // android:alpha
                inputLastName.setAlpha(lastNameAlpha);
            }
            // android:focusable
            inputFirstName.setFocusable(patientGivenNameEmpty);
            // android:text
            TextViewBindingAdapter.setText(inputFirstName, viewModelFirstName);
            // android:focusable
            inputLastName.setFocusable(patientFamilyNameEmpty);
            // android:text
            TextViewBindingAdapter.setText(inputLastName, viewModelLastName);
            // android:text
            TextViewBindingAdapter.setText(inputMemberIdNumber, viewModelMemberId);
            // android:text
            TextViewBindingAdapter.setText(inputSubscriberFirstName, viewModelPolicyHolderFirstName);
            // android:text
            TextViewBindingAdapter.setText(inputSubscriberLastName, viewModelPolicyHolderLastName);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // A null message is passed straight through when the flag is false;
            // TextInputLayoutNoErrorColor.setErrorMessage decides how that is shown.
            TextInputLayoutNoErrorColor.setErrorMessage(inputLayoutFirstName, firstNameError);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(inputLayoutLastName, lastNameError);
        }
        if ((dirtyFlags & 0xd40000L) != 0) {
            // android:visibility
            layoutSubscriberDetails.setVisibility(subscriberDetailsVisibility);
        }
        // Both views share insurancePlanVisibility, so the plan area appears or disappears as one
        // unit.
        if ((dirtyFlags & 0xd81000L) != 0) {
            // android:visibility
            mboundView11.setVisibility(insurancePlanVisibility);
            // android:visibility
            mboundView12.setVisibility(insurancePlanVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // android:text
            TextViewBindingAdapter.setText(mboundView12, viewModelInsuranceProviderGetName);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // android:visibility
            mboundView13.setVisibility(insurancePlanErrorVisibility);
        }
        // Both member-id views take the same value, VISIBLE when any of original, Advantage or
        // commercial is set.
        if ((dirtyFlags & 0xd80008L) != 0) {
            // android:visibility
            mboundView14.setVisibility(memberIdVisibility);
            // android:visibility
            mboundView15.setVisibility(memberIdVisibility);
        }
        if ((dirtyFlags & 0xd05000L) != 0) {
            // android:visibility
            mboundView17.setVisibility(memberIdErrorVisibility);
        }
        // Written under the narrower commercial mask, matching the one that computed
        // commercialVisibility.
        if ((dirtyFlags & 0xd00000L) != 0) {
            // android:visibility
            mboundView18.setVisibility(commercialVisibility);
            // android:visibility
            mboundView19.setVisibility(commercialVisibility);
        }
        // txtUploadPhoto shares the original-Medicare visibility with mboundView23.
        if ((dirtyFlags & 0xc00008L) != 0) {
            // android:visibility
            mboundView23.setVisibility(medicareTypeOriginalVisibility);
            // android:visibility
            txtUploadPhoto.setVisibility(medicareTypeOriginalVisibility);
        }
        if ((dirtyFlags & 0xc00048L) != 0) {
            // android:visibility
            mboundView24.setVisibility(fileErrorVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // android:visibility
            mboundView8.setVisibility(insuranceTypeErrorVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // android:visibility
            mboundView9.setVisibility(medicareVisibility);
            // android:visibility
            medicareTypeSpinner.setVisibility(medicareVisibility);
        }
        // The pair is always set to opposite states, for example a null view model selects
        // policyHolderNo and deselects policyHolderYes.
        if ((dirtyFlags & 0xc40000L) != 0) {
            // android:selected
            policyHolderNo.setSelected(notPolicyHolder);
            // android:selected
            policyHolderYes.setSelected(viewModelIsPolicyHolderGet);
        }
        // Pushes the view model's relationship position into the spinner. User selections come
        // back through the inverse listener attached in the full-rebind block.
        if ((dirtyFlags & 0xc00400L) != 0) {
            // android:selectedItemPosition
            AdapterViewBindingAdapter.setSelectedItemPosition(spinnerLayoutRelationship, viewModelRelationshipPosGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // android:visibility
            subscriberDobErrorTv.setVisibility(subscriberDobErrorVisibility);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // android:visibility
            subscriberFirstNameErrorTv.setVisibility(subscriberFirstNameErrorVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // android:visibility
            subscriberLastNameErrorTv.setVisibility(subscriberLastNameErrorVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener at construction. Ids 1 to 3 go to the
        // handler and 4 to 6 to the view model, and a null target makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = (mHandler) != (null);
                // mHandler is read at click time, so a handler set after construction is still
                // used, and clicks before one is set are dropped.
                if (handlerJavaLangObjectNull) {
                    mHandler.onDismiss();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    mHandler.searchInsurance();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    mHandler.showDatePickerDialog();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onGenderSelect(com.evberen.androidsdk.api.model.Gender.MALE);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onGenderSelect(com.evberen.androidsdk.api.model.Gender.FEMALE);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                // btnSave only calls onSaveInsurance; while it is disabled during loading or a
                // pending item, the view does not deliver this click.
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onSaveInsurance();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on every text change in inputFirstName. The text is fetched even when no view
        // model is set, in which case it is simply discarded.
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(inputFirstName)
            java.lang.String viewModelSetFirstNameTextViewBindingAdapterGetTextStringInputFirstNameJavaLangStringNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            viewModelSetFirstNameTextViewBindingAdapterGetTextStringInputFirstNameJavaLangStringNull = (java.lang.String)(TextViewBindingAdapter.getTextString(inputFirstName));
            if (viewModelJavaLangObjectNull) {
                // Writes into a plain setter with no observable, so the binding does not echo the
                // value back into the view.
                mViewModel.setFirstName(viewModelSetFirstNameTextViewBindingAdapterGetTextStringInputFirstNameJavaLangStringNull);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first-name listener for inputLastName, pushing each edit into setLastName.
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(inputLastName)
            java.lang.String viewModelSetLastNameTextViewBindingAdapterGetTextStringInputLastNameJavaLangStringNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            viewModelSetLastNameTextViewBindingAdapterGetTextStringInputLastNameJavaLangStringNull = (java.lang.String)(TextViewBindingAdapter.getTextString(inputLastName));
            if (viewModelJavaLangObjectNull) {
                mViewModel.setLastName(viewModelSetLastNameTextViewBindingAdapterGetTextStringInputLastNameJavaLangStringNull);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputMemberIdNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each change to the member id input goes to setMemberId; the view's text is pulled back
        // from getMemberId only on a full or view-model rebind.
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(inputMemberIdNumber)
            java.lang.String viewModelSetMemberIdTextViewBindingAdapterGetTextStringInputMemberIdNumberJavaLangStringNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            viewModelSetMemberIdTextViewBindingAdapterGetTextStringInputMemberIdNumberJavaLangStringNull = (java.lang.String)(TextViewBindingAdapter.getTextString(inputMemberIdNumber));
            if (viewModelJavaLangObjectNull) {
                mViewModel.setMemberId(viewModelSetMemberIdTextViewBindingAdapterGetTextStringInputMemberIdNumberJavaLangStringNull);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputSubscriberFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds inputSubscriberFirstName edits into setPolicyHolderFirstName whenever a view model
        // is present.
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(inputSubscriberFirstName)
            java.lang.String viewModelSetPolicyHolderFirstNameTextViewBindingAdapterGetTextStringInputSubscriberFirstNameJavaLangStringNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            viewModelSetPolicyHolderFirstNameTextViewBindingAdapterGetTextStringInputSubscriberFirstNameJavaLangStringNull = (java.lang.String)(TextViewBindingAdapter.getTextString(inputSubscriberFirstName));
            if (viewModelJavaLangObjectNull) {
                mViewModel.setPolicyHolderFirstName(viewModelSetPolicyHolderFirstNameTextViewBindingAdapterGetTextStringInputSubscriberFirstNameJavaLangStringNull);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputSubscriberLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds inputSubscriberLastName edits into setPolicyHolderLastName whenever a view model
        // is present.
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(inputSubscriberLastName)
            java.lang.String viewModelSetPolicyHolderLastNameTextViewBindingAdapterGetTextStringInputSubscriberLastNameJavaLangStringNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            viewModelSetPolicyHolderLastNameTextViewBindingAdapterGetTextStringInputSubscriberLastNameJavaLangStringNull = (java.lang.String)(TextViewBindingAdapter.getTextString(inputSubscriberLastName));
            if (viewModelJavaLangObjectNull) {
                mViewModel.setPolicyHolderLastName(viewModelSetPolicyHolderLastNameTextViewBindingAdapterGetTextStringInputSubscriberLastNameJavaLangStringNull);
            }
        }
    };
    private androidx.databinding.InverseBindingListener spinnerLayoutRelationshipandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the relationship spinner's selection changes and copies the new position into
        // the view model's relationship observable.
        @Override
        public void onChange() {
            // spinnerLayoutRelationship.getSelectedItemPosition()
            int selectedItemPosition = spinnerLayoutRelationship.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getRelationshipPos()
                androidx.databinding.ObservableInt viewModelRelationshipPos = mViewModel.getRelationshipPos();
                if (viewModelRelationshipPos != null) {
                    // Setting slot 10's observable notifies onChangeViewModelRelationshipPos,
                    // which triggers another pass that writes the same position back to the
                    // spinner.
                    viewModelRelationshipPos.set(selectedItemPosition);
                }
            }
        }
    };
}
