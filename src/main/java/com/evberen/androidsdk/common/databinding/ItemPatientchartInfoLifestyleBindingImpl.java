/*
 * Binds the lifestyle section of a patient chart item to a PatientChartInfoLifeStyleViewModel. It
 * drives three spinners for alcohol, tobacco and sexual intercourse selections, two text rows for
 * dietary and drug notes, and two clickable rows that call the view model's edit methods. A long
 * bit mask records what changed: replacing the view model or a field notification sets bits and
 * requests a rebind. executeBindings later snapshots and clears the mask and pushes only the
 * affected values into views. Spinner selections flow back through inverse listeners that write
 * the selected position into the view model's ObservableInt fields, which then notify and mark
 * their own bit dirty again.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.androidsdk.common.BR;

public class ItemPatientchartInfoLifestyleBindingImpl extends ItemPatientchartInfoLifestyleBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect beyond the tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dietary row: clicking it calls editDietary through mCallback47, and it is forced visible
     * whenever the view model is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Forced visible on the same view model bits as the other containers, with no data of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the dietary text and is GONE when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * VISIBLE only when a view model exists and its dietary text is empty, otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Drugs row: clicking it calls editDrugs through mCallback48, and it is forced visible like
     * mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the drugs text and is GONE when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * VISIBLE only when a view model exists and its drugs text is empty, otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container forced visible when the view model is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Container forced visible when the view model is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Click relays built with source ids 1 and 2; _internalCallbackOnClick switches on those ids,
     * so mCallback47 leads to editDietary and mCallback48 to editDrugs.
     */
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Runs when spinnerAlcohol's selection changes and writes the new position into
     * viewModel.alcoholPos, doing nothing if the view model or that field is null. The write makes
     * the ObservableInt notify, which sets bit 0x1 and schedules a rebind that pushes the same
     * position back to the spinner.
     */
    private InverseBindingListener spinnerAlcoholandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alcoholPos
            //         is viewModel.alcoholPos.set((int) callbackArg_0)
            int callbackArg_0 = spinnerAlcohol.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel = mViewModel;
            // viewModel.alcoholPos != null
            boolean viewModelAlcoholPosJavaLangObjectNull = false;
            // viewModel.alcoholPos
            androidx.databinding.ObservableInt viewModelAlcoholPos = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAlcoholPos = viewModel.alcoholPos;

                viewModelAlcoholPosJavaLangObjectNull = (viewModelAlcoholPos) != (null);
                if (viewModelAlcoholPosJavaLangObjectNull) {

                    // Example: picking the third spinner entry gives position 2, so alcoholPos
                    // becomes 2.
                    viewModelAlcoholPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the alcohol listener, for spinnerSexuallyIntercourse and
     * sexuallyIntercoursePos, whose notification sets bit 0x4.
     */
    private InverseBindingListener spinnerSexuallyIntercourseandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexuallyIntercoursePos
            //         is viewModel.sexuallyIntercoursePos.set((int) callbackArg_0)
            int callbackArg_0 = spinnerSexuallyIntercourse.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel = mViewModel;
            // viewModel.sexuallyIntercoursePos != null
            boolean viewModelSexuallyIntercoursePosJavaLangObjectNull = false;
            // viewModel.sexuallyIntercoursePos
            androidx.databinding.ObservableInt viewModelSexuallyIntercoursePos = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSexuallyIntercoursePos = viewModel.sexuallyIntercoursePos;

                viewModelSexuallyIntercoursePosJavaLangObjectNull = (viewModelSexuallyIntercoursePos) != (null);
                if (viewModelSexuallyIntercoursePosJavaLangObjectNull) {

                    viewModelSexuallyIntercoursePos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the alcohol listener, for spinnerTobacco and tobaccoPos, whose notification
     * sets bit 0x2.
     */
    private InverseBindingListener spinnerTobaccoandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tobaccoPos
            //         is viewModel.tobaccoPos.set((int) callbackArg_0)
            int callbackArg_0 = spinnerTobacco.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tobaccoPos != null
            boolean viewModelTobaccoPosJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel = mViewModel;
            // viewModel.tobaccoPos
            androidx.databinding.ObservableInt viewModelTobaccoPos = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTobaccoPos = viewModel.tobaccoPos;

                viewModelTobaccoPosJavaLangObjectNull = (viewModelTobaccoPos) != (null);
                if (viewModelTobaccoPosJavaLangObjectNull) {

                    viewModelTobaccoPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 alcoholPos, 0x2 tobaccoPos, 0x4 sexuallyIntercoursePos, 0x8 drugs, 0x10
     * dietary, 0x20 view model replaced, 0x40 invalidateAll. Starting at -1 leaves every bit set
     * until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1;

    /**
     * Collects the 13 tagged views of the inflated root into an array indexed by binding tag and
     * hands it to the private constructor.
     */
    public ItemPatientchartInfoLifestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoLifestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one slot per observable registered through
        // updateRegistration; bindings 8, 12 and 10 go to the superclass as the three spinner
        // views.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag has already been read by mapBindings, so it is cleared from its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerAlcohol.setTag(null);
        this.spinnerSexuallyIntercourse.setTag(null);
        this.spinnerTobacco.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every section mask in executeBindings includes 0x40,
                // so all views are refreshed and the listeners are attached again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so a caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new view model, or null, refreshes options,
            // positions, text, visibility and the field registrations.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 alcoholPos, 1 tobaccoPos, 2
        // sexuallyIntercoursePos, 3 drugs, 4 dietary. Returning true makes the base class schedule
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlcoholPos((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTobaccoPos((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSexuallyIntercoursePos((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDrugs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDietary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlcoholPos(androidx.databinding.ObservableInt ViewModelAlcoholPos, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableInt and ObservableField send
        // from set, mark the field dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the alcohol handler, marking bit 0x2.
     */
    private boolean onChangeViewModelTobaccoPos(androidx.databinding.ObservableInt ViewModelTobaccoPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the alcohol handler, marking bit 0x4.
     */
    private boolean onChangeViewModelSexuallyIntercoursePos(androidx.databinding.ObservableInt ViewModelSexuallyIntercoursePos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the alcohol handler, marking bit 0x8.
     */
    private boolean onChangeViewModelDrugs(androidx.databinding.ObservableField<java.lang.String> ViewModelDrugs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the alcohol handler, marking bit 0x10.
     */
    private boolean onChangeViewModelDietary(androidx.databinding.ObservableField<java.lang.String> ViewModelDietary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every section below reads this local copy, so they all see the same view model even if
        // setViewModel runs meanwhile.
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel = mViewModel;
        com.evberen.androidsdk.common.patientprofile.viewmodel.LifeStyleReferenceItemsList viewModelAlcoholOptions = null;
        com.evberen.androidsdk.common.patientprofile.viewmodel.LifeStyleReferenceItemsList viewModelSexuallyOptions = null;
        com.evberen.androidsdk.common.patientprofile.viewmodel.LifeStyleReferenceItemsList viewModelTobaccoOptions = null;
        java.lang.String[] viewModelAlcoholOptionsLocalized = null;
        java.lang.String[] viewModelSexuallyOptionsLocalized = null;
        java.lang.String[] viewModelTobaccoOptionsLocalized = null;
        boolean alcoholSpinnerEnabled = false;
        boolean sexuallyIntercourseSpinnerEnabled = false;
        boolean tobaccoSpinnerEnabled = false;
        androidx.databinding.ObservableInt viewModelAlcoholPos = null;
        int viewModelAlcoholPosGet = 0;
        androidx.databinding.ObservableInt viewModelTobaccoPos = null;
        int viewModelTobaccoPosGet = 0;
        androidx.databinding.ObservableInt viewModelSexuallyIntercoursePos = null;
        int viewModelSexuallyIntercoursePosGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDietary = null;
        boolean viewModelDietaryJavaLangObjectNull = false;
        java.lang.String viewModelDietaryGet = null;
        boolean viewModelDietaryJavaLangStringEmpty = false;
        boolean viewModelDietaryEmpty = false;
        int viewModelDietaryJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModelDietaryEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrugs = null;
        boolean viewModelDrugsJavaLangObjectNull = false;
        java.lang.String viewModelDrugsGet = null;
        boolean viewModelDrugsJavaLangStringEmpty = false;
        boolean viewModelDrugsEmpty = false;
        int viewModelDrugsJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModelDrugsEmptyViewVISIBLEViewGONE = 0;

        // 0x7f covers every input bit, so all value reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Options and spinner enablement depend only on the view model reference, so they are
            // recomputed for 0x20 or 0x40 but not when a position or text field notifies.
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model the option lists stay null, the localized entry arrays
                // become null and all three enabled flags are false.
                if (viewModel != null) {
                    // read viewModel.getAlcoholOptions()
                    viewModelAlcoholOptions = viewModel.getAlcoholOptions();
                    // read viewModel.getSexuallyOptions()
                    viewModelSexuallyOptions = viewModel.getSexuallyOptions();
                    // read viewModel.getTobaccoOptions()
                    viewModelTobaccoOptions = viewModel.getTobaccoOptions();
                }
                // read viewModel != null
                alcoholSpinnerEnabled = (viewModel) != (null);
                sexuallyIntercourseSpinnerEnabled = (viewModel) != (null);
                tobaccoSpinnerEnabled = (viewModel) != (null);
                if((dirtyFlags & 0x60L) != 0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000L;
                }

                // read viewModel.getAlcoholOptions() != null ? viewModel.getAlcoholOptions().getLocalized() : null
                viewModelAlcoholOptionsLocalized = ((viewModelAlcoholOptions != null) ? (viewModelAlcoholOptions.getLocalized()) : null);
                // read viewModel.getSexuallyOptions() != null ? viewModel.getSexuallyOptions().getLocalized() : null
                viewModelSexuallyOptionsLocalized = ((viewModelSexuallyOptions != null) ? (viewModelSexuallyOptions.getLocalized()) : null);
                // read viewModel.getTobaccoOptions() != null ? viewModel.getTobaccoOptions().getLocalized() : null
                viewModelTobaccoOptionsLocalized = ((viewModelTobaccoOptions != null) ? (viewModelTobaccoOptions.getLocalized()) : null);
            }

            // Example: setting alcoholPos fires bit 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x60
            // is zero, so only the alcohol position is re-read and reapplied, and the options are
            // left untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alcoholPos
                    viewModelAlcoholPos = viewModel.alcoholPos;
                }
                // Moves slot 0's listener onto the current alcoholPos field and drops any listener
                // left on a field from an earlier view model; passing null only unregisters.
                updateRegistration(0, viewModelAlcoholPos);

                if (viewModelAlcoholPos != null) {
                    // read viewModel.alcoholPos.get()
                    viewModelAlcoholPosGet = viewModelAlcoholPos.get();
                }
            }
            // Dietary section, run for its own bit 0x10 or a view model change.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dietary
                    viewModelDietary = viewModel.dietary;
                }
                // read viewModel != null
                viewModelDietaryJavaLangObjectNull = (viewModel) != (null);
                // Slot 4 must match case 4 in onFieldChange.
                updateRegistration(4, viewModelDietary);

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDietaryJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // TextUtils.isEmpty counts null as empty, so a missing view model or dietary field
                // makes the dietary text view GONE.
                if (viewModelDietary != null) {
                    // read viewModel.dietary.get()
                    viewModelDietaryGet = viewModelDietary.get();
                }
                // read TextUtils.isEmpty(viewModel.dietary.get())
                viewModelDietaryJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelDietaryGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDietaryJavaLangStringEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.dietary.get()) ? View.GONE : View.VISIBLE
                viewModelDietaryJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelDietaryJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Tobacco section, run for bit 0x2 or a view model change; it registers slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tobaccoPos
                    viewModelTobaccoPos = viewModel.tobaccoPos;
                }
                updateRegistration(1, viewModelTobaccoPos);

                if (viewModelTobaccoPos != null) {
                    // read viewModel.tobaccoPos.get()
                    viewModelTobaccoPosGet = viewModelTobaccoPos.get();
                }
            }
            // Drugs section, run for bit 0x8 or a view model change; it registers slot 3 and
            // treats null text as empty.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drugs
                    viewModelDrugs = viewModel.drugs;
                }
                // read viewModel != null
                viewModelDrugsJavaLangObjectNull = (viewModel) != (null);
                updateRegistration(3, viewModelDrugs);

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDrugsJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (viewModelDrugs != null) {
                    // read viewModel.drugs.get()
                    viewModelDrugsGet = viewModelDrugs.get();
                }
                // read TextUtils.isEmpty(viewModel.drugs.get())
                viewModelDrugsJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelDrugsGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDrugsJavaLangStringEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.drugs.get()) ? View.GONE : View.VISIBLE
                viewModelDrugsJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelDrugsJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Sexual intercourse section, run for bit 0x4 or a view model change; it registers
            // slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sexuallyIntercoursePos
                    viewModelSexuallyIntercoursePos = viewModel.sexuallyIntercoursePos;
                }
                updateRegistration(2, viewModelSexuallyIntercoursePos);

                if (viewModelSexuallyIntercoursePos != null) {
                    // read viewModel.sexuallyIntercoursePos.get()
                    viewModelSexuallyIntercoursePosGet = viewModelSexuallyIntercoursePos.get();
                }
            }
        }

        // The empty-state view needs both a view model and empty text. For example, a view model
        // whose dietary text is "" gives mboundView2 GONE and mboundView3 VISIBLE, while a null
        // view model makes both GONE.
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel != null ? TextUtils.isEmpty(viewModel.dietary.get()) : false
            viewModelDietaryEmpty = ((viewModelDietaryJavaLangObjectNull) ? (viewModelDietaryJavaLangStringEmpty) : (false));
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelDietaryEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read viewModelDietaryEmpty ? View.VISIBLE : View.GONE
            viewModelDietaryEmptyViewVISIBLEViewGONE = ((viewModelDietaryEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for drugs. With a view model holding empty drugs text, mboundView5 is GONE and
        // mboundView6 VISIBLE; with no view model both are GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel != null ? TextUtils.isEmpty(viewModel.drugs.get()) : false
            viewModelDrugsEmpty = ((viewModelDrugsJavaLangObjectNull) ? (viewModelDrugsJavaLangStringEmpty) : (false));
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelDrugsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModelDrugsEmpty ? View.VISIBLE : View.GONE
            viewModelDrugsEmptyViewVISIBLEViewGONE = ((viewModelDrugsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x40 comes only from invalidateAll, which the constructor calls, so the click relays
        // and spinner selection listeners are attached on the first pass, not on every change.
        // Null item-selected handlers leave the inverse listener as the only reaction to a
        // selection.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerAlcohol, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerAlcoholandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSexuallyIntercourse, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerSexuallyIntercourseandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerTobacco, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerTobaccoandroidSelectedItemPositionAttrChanged);
        }
        // Entries are set here, before the position blocks below, so each selection is applied
        // against the list for the current view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setVisibility(android.view.View.VISIBLE);
            this.mboundView11.setVisibility(android.view.View.VISIBLE);
            this.mboundView4.setVisibility(android.view.View.VISIBLE);
            this.mboundView7.setVisibility(android.view.View.VISIBLE);
            this.mboundView9.setVisibility(android.view.View.VISIBLE);
            // Each spinner accepts input only while a view model is bound, matching the inverse
            // listeners, which need one to store anything.
            this.spinnerAlcohol.setEnabled(alcoholSpinnerEnabled);
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.spinnerAlcohol, viewModelAlcoholOptionsLocalized);
            this.spinnerSexuallyIntercourse.setEnabled(sexuallyIntercourseSpinnerEnabled);
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.spinnerSexuallyIntercourse, viewModelSexuallyOptionsLocalized);
            this.spinnerTobacco.setEnabled(tobaccoSpinnerEnabled);
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.spinnerTobacco, viewModelTobaccoOptionsLocalized);
        }
        // Text and both visibilities are applied together, so the text view and its empty-state
        // view never show at once.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDietaryGet);
            this.mboundView2.setVisibility(viewModelDietaryJavaLangStringEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelDietaryEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDrugsGet);
            this.mboundView5.setVisibility(viewModelDrugsJavaLangStringEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelDrugsEmptyViewVISIBLEViewGONE);
        }
        // Only the spinner whose own bit or the view model changed gets its selection reset; for
        // example, bit 0x4 alone reaches only spinnerSexuallyIntercourse.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAlcohol, viewModelAlcoholPosGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerSexuallyIntercourse, viewModelSexuallyIntercoursePosGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerTobacco, viewModelTobaccoPosGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each click relay, 1 for the dietary row and 2 for the drugs
        // row; with a null view model a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editDrugs();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editDietary();
                }
                break;
            }
        }
    }
}
