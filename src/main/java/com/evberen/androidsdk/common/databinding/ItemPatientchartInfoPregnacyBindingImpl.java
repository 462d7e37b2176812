/*
 * Keeps a pregnancy-history form in sync with a PatientChartInfoPregnancyViewModel in both
 * directions. Each observable on the view model owns one bit of a dirty mask. A change sets that
 * bit through onFieldChange, and the base binding then schedules executeBindings, which snapshots
 * and clears the mask and pushes only the affected values into the EditTexts, the spinner and the
 * inner layout's visibility. In the other direction, the inverse listeners copy widget text or the
 * spinner position back into the matching observable, while the after-text and click callbacks
 * call checkRange or onClickMenstrualField through the two _internalCallback methods, keyed by the
 * source id each callback was built with. The view model is read from mViewModel only when an
 * event or rebind runs, so listeners installed once keep working after setViewModel swaps the
 * model.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;

/**
 * Implements both callback listener interfaces so that each callback object built in the
 * constructor routes its event back into this instance together with its source id. Ids 2 to 7
 * arrive in _internalCallbackAfterTextChanged and id 1 arrives in _internalCallbackOnClick.
 */
public class ItemPatientchartInfoPregnacyBindingImpl extends ItemPatientchartInfoPregnacyBinding implements com.evberen.androidsdk.common.generated.callback.AfterTextChanged.Listener, com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every view in the ten-slot bindings array is
     * found through its binding tag.
     */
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
     * Inner container whose visibility follows viewModel.hideLayout in executeBindings. It is GONE
     * when hideLayout is true, and VISIBLE when hideLayout is false or when there is no view model
     * or observable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lastMenstrualandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the lastMenstrual text changes. It reads the current text and stores it in
        // viewModel.lastMenstrual, and does nothing when the view model or that field is null.
        // Setting the field fires its change callback, which marks bit 0x10, so the next
        // executeBindings pass writes that value back into the same widget.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastMenstrual.get()
            //         is viewModel.lastMenstrual.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastMenstrual);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel.lastMenstrual
            androidx.databinding.ObservableField<java.lang.String> viewModelLastMenstrual = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastMenstrual.set((java.lang.String) callbackArg_0)
            boolean viewModelLastMenstrualJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastMenstrual = viewModel.lastMenstrual;

                viewModelLastMenstrualJavaLangObjectNull = (viewModelLastMenstrual) != (null);
                if (viewModelLastMenstrualJavaLangObjectNull) {




                    // This set call is the only place where user-typed menstrual text reaches the
                    // view model; if either null check fails, the typed text lives only in the
                    // widget.
                    viewModelLastMenstrual.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener numLivingChildrenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for numLivingChildren: the text is copied into
        // viewModel.numLivingChildren, and the resulting change marks bit 0x8 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.numLivingChildren.get()
            //         is viewModel.numLivingChildren.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numLivingChildren);
            // localize variables for thread safety
            // viewModel.numLivingChildren
            androidx.databinding.ObservableField<java.lang.String> viewModelNumLivingChildren = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.numLivingChildren.set((java.lang.String) callbackArg_0)
            boolean viewModelNumLivingChildrenJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumLivingChildren = viewModel.numLivingChildren;

                viewModelNumLivingChildrenJavaLangObjectNull = (viewModelNumLivingChildren) != (null);
                if (viewModelNumLivingChildrenJavaLangObjectNull) {




                    viewModelNumLivingChildren.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pregnantSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Spinner counterpart of the text listeners. The selected position, an int, is stored in
        // the ObservableInt viewModel.pregnantOrNot. For example, choosing the third entry stores
        // 2, which marks bit 0x80 and makes executeBindings select position 2 again.
        @Override
        public void onChange() {
            // Inverse of viewModel.pregnantOrNot.get()
            //         is viewModel.pregnantOrNot.set((int) callbackArg_0)
            int callbackArg_0 = pregnantSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pregnantOrNot
            androidx.databinding.ObservableInt viewModelPregnantOrNot = null;
            // viewModel.pregnantOrNot.set((int) callbackArg_0)
            boolean viewModelPregnantOrNotJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPregnantOrNot = viewModel.pregnantOrNot;

                viewModelPregnantOrNotJavaLangObjectNull = (viewModelPregnantOrNot) != (null);
                if (viewModelPregnantOrNotJavaLangObjectNull) {




                    viewModelPregnantOrNot.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeCarryBabyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies timeCarryBaby text into viewModel.timeCarryBaby; the change marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeCarryBaby.get()
            //         is viewModel.timeCarryBaby.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeCarryBaby);
            // localize variables for thread safety
            // viewModel.timeCarryBaby
            androidx.databinding.ObservableField<java.lang.String> viewModelTimeCarryBaby = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeCarryBaby.set((java.lang.String) callbackArg_0)
            boolean viewModelTimeCarryBabyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeCarryBaby = viewModel.timeCarryBaby;

                viewModelTimeCarryBabyJavaLangObjectNull = (viewModelTimeCarryBaby) != (null);
                if (viewModelTimeCarryBabyJavaLangObjectNull) {




                    viewModelTimeCarryBaby.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeInducedAbortionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies timeInducedAbortion text into viewModel.timeInducedAbortion; the change marks bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeInducedAbortion.get()
            //         is viewModel.timeInducedAbortion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeInducedAbortion);
            // localize variables for thread safety
            // viewModel.timeInducedAbortion
            androidx.databinding.ObservableField<java.lang.String> viewModelTimeInducedAbortion = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeInducedAbortion.set((java.lang.String) callbackArg_0)
            boolean viewModelTimeInducedAbortionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeInducedAbortion = viewModel.timeInducedAbortion;

                viewModelTimeInducedAbortionJavaLangObjectNull = (viewModelTimeInducedAbortion) != (null);
                if (viewModelTimeInducedAbortionJavaLangObjectNull) {




                    viewModelTimeInducedAbortion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeMiscarriageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies timeMiscarriage text into viewModel.timeMiscarriage; the change marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeMiscarriage.get()
            //         is viewModel.timeMiscarriage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeMiscarriage);
            // localize variables for thread safety
            // viewModel.timeMiscarriage
            androidx.databinding.ObservableField<java.lang.String> viewModelTimeMiscarriage = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeMiscarriage.set((java.lang.String) callbackArg_0)
            boolean viewModelTimeMiscarriageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeMiscarriage = viewModel.timeMiscarriage;

                viewModelTimeMiscarriageJavaLangObjectNull = (viewModelTimeMiscarriage) != (null);
                if (viewModelTimeMiscarriageJavaLangObjectNull) {




                    viewModelTimeMiscarriage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timePregnantandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies timePregnant text into viewModel.timePregnant; the change marks bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.timePregnant.get()
            //         is viewModel.timePregnant.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timePregnant);
            // localize variables for thread safety
            // viewModel.timePregnant
            androidx.databinding.ObservableField<java.lang.String> viewModelTimePregnant = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timePregnant.set((java.lang.String) callbackArg_0)
            boolean viewModelTimePregnantJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimePregnant = viewModel.timePregnant;

                viewModelTimePregnantJavaLangObjectNull = (viewModelTimePregnant) != (null);
                if (viewModelTimePregnantJavaLangObjectNull) {




                    viewModelTimePregnant.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timePrematureBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies timePrematureBirth text into viewModel.timePrematureBirth; the change marks bit
        // 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.timePrematureBirth.get()
            //         is viewModel.timePrematureBirth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timePrematureBirth);
            // localize variables for thread safety
            // viewModel.timePrematureBirth
            androidx.databinding.ObservableField<java.lang.String> viewModelTimePrematureBirth = null;
            // viewModel
            com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timePrematureBirth.set((java.lang.String) callbackArg_0)
            boolean viewModelTimePrematureBirthJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimePrematureBirth = viewModel.timePrematureBirth;

                viewModelTimePrematureBirthJavaLangObjectNull = (viewModelTimePrematureBirth) != (null);
                if (viewModelTimePrematureBirthJavaLangObjectNull) {




                    viewModelTimePrematureBirth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    /**
     * Entry point used when the layout is inflated. mapBindings walks the root's view tree and
     * fills a ten-slot array with the bound views, and the private constructor then hands those
     * views out.
     */
    public ItemPatientchartInfoPregnacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoPregnacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding can watch, matching slots 0 to 8 used by
        // updateRegistration and onFieldChange. The eight casts pass the text fields and the
        // spinner to the base binding, whose fields this class then uses by name.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // bound views carry no leftover tag.
        this.lastMenstrual.setTag(null);
        // Slots 0 and 4 are the only views kept in this class: slot 0 is the root container of the
        // form, and slot 4 is the part hidden by hideLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.numLivingChildren.setTag(null);
        this.pregnantSpinner.setTag(null);
        this.timeCarryBaby.setTag(null);
        this.timeInducedAbortion.setTag(null);
        this.timeMiscarriage.setTag(null);
        this.timePregnant.setTag(null);
        this.timePrematureBirth.setTag(null);
        // Associates the root view with this binding object so the binding can be retrieved from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 2);
        // Each callback pairs this object with a fixed source id, and that id selects the switch
        // case that handles the event. Changing an id here requires changing the matching case in
        // the _internalCallback methods.
        mCallback86 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 5);
        mCallback88 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 3);
        mCallback91 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 6);
        mCallback89 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 4);
        mCallback92 = new com.evberen.androidsdk.common.generated.callback.AfterTextChanged(this, 7);
        // Must come after the callbacks exist. It marks everything dirty and schedules the first
        // pass, whose 0x400 block installs those callbacks on the widgets and reads every view
        // model value.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. Every mask tested in executeBindings includes 0x400,
     * so the full rebind still covers any pending bits this drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own mask only, since it has no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the all-ones value the mask holds before the
            // constructor's invalidateAll replaces it with 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted, and its cast throws
     * ClassCastException on an object of another type. Any other id returns false and changes
     * nothing, which lets the caller detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.viewModel check is the only branch; setViewModel does the real work.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass triggered below reads the
        // new model. A null model is allowed; the next pass then clears all texts, selects spinner
        // position 0, shows the inner layout and makes the six numeric fields unfocusable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every field mask from 0x601 to 0x700 but not in 0x400. A new
            // model therefore re-reads and re-registers all nine observables without reinstalling
            // listeners, which look up mViewModel when they fire.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding object itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base binding when an observable registered through updateRegistration reports
     * a change, with localFieldId being its slot. Returning true means a dirty bit was set, and
     * the base binding then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 0
        // timeMiscarriage, 1 timeCarryBaby, 2 timeInducedAbortion, 3 numLivingChildren, 4
        // lastMenstrual, 5 timePrematureBirth, 6 timePregnant, 7 pregnantOrNot, 8 hideLayout. Each
        // slot n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeMiscarriage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeCarryBaby((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeInducedAbortion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumLivingChildren((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastMenstrual((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimePrematureBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimePregnant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPregnantOrNot((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelHideLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing, so no rebind follows.
        return false;
    }
    /**
     * Only BR._all, the id a plain ObservableField reports from set, marks bit 0x1. Any other
     * property id returns false and causes no rebind. The eight handlers below follow the same
     * rule with their own bit.
     */
    private boolean onChangeViewModelTimeMiscarriage(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeMiscarriage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeCarryBaby(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeCarryBaby, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeInducedAbortion(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeInducedAbortion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumLivingChildren(androidx.databinding.ObservableField<java.lang.String> ViewModelNumLivingChildren, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMenstrual(androidx.databinding.ObservableField<java.lang.String> ViewModelLastMenstrual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePrematureBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelTimePrematureBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePregnant(androidx.databinding.ObservableField<java.lang.String> ViewModelTimePregnant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt reports BR._all on set as well, so a new spinner position marks bit 0x80 here.
     */
    private boolean onChangeViewModelPregnantOrNot(androidx.databinding.ObservableInt ViewModelPregnantOrNot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * hideLayout changes mark 0x100, which drives only the visibility block of executeBindings.
     */
    private boolean onChangeViewModelHideLayout(androidx.databinding.ObservableBoolean ViewModelHideLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the rebind requested by requestRebind executes, and does only the work the dirty
     * bits ask for. Example: after timeCarryBaby changes, the snapshot is 0x2. Only the masks
     * 0x7ff and 0x602 contain that bit, so that field is re-read, re-registered on slot 1 and
     * written into its EditText, and nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock. A change that arrives while the
        // views are being updated therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeMiscarriageGet = null;
        java.lang.String viewModelTimeCarryBabyGet = null;
        // These defaults are what the views receive when the view model or an observable is null:
        // null text, spinner position 0, not focusable, and VISIBLE for the inner layout.
        boolean viewModelIsEditable = false;
        int viewModelPregnantOrNotGet = 0;
        java.lang.String viewModelNumLivingChildrenGet = null;
        java.lang.String viewModelLastMenstrualGet = null;
        java.lang.String viewModelTimePrematureBirthGet = null;
        int viewModelHideLayoutGetViewGONEViewVISIBLE = 0;
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;
        java.lang.String viewModelTimePregnantGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeMiscarriage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeCarryBaby = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeInducedAbortion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumLivingChildren = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastMenstrual = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimePrematureBirth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimePregnant = null;
        androidx.databinding.ObservableInt viewModelPregnantOrNot = null;
        java.lang.String viewModelTimeInducedAbortionGet = null;
        androidx.databinding.ObservableBoolean viewModelHideLayout = null;
        boolean viewModelHideLayoutGet = false;

        // 0x7ff covers bits 0 to 10, so the read phase is skipped entirely when no tracked input
        // changed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines the field's own bit with 0x200 (new view model) and 0x400 (full
            // rebind). For example, 0x601 is 0x1 | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeMiscarriage
                        viewModelTimeMiscarriage = viewModel.timeMiscarriage;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that is
                    // null. A field from a replaced view model therefore stops triggering rebinds
                    // here.
                    updateRegistration(0, viewModelTimeMiscarriage);


                    if (viewModelTimeMiscarriage != null) {
                        // read viewModel.timeMiscarriage.get()
                        viewModelTimeMiscarriageGet = viewModelTimeMiscarriage.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeCarryBaby
                        viewModelTimeCarryBaby = viewModel.timeCarryBaby;
                    }
                    updateRegistration(1, viewModelTimeCarryBaby);


                    if (viewModelTimeCarryBaby != null) {
                        // read viewModel.timeCarryBaby.get()
                        viewModelTimeCarryBabyGet = viewModelTimeCarryBaby.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeInducedAbortion
                        viewModelTimeInducedAbortion = viewModel.timeInducedAbortion;
                    }
                    updateRegistration(2, viewModelTimeInducedAbortion);


                    if (viewModelTimeInducedAbortion != null) {
                        // read viewModel.timeInducedAbortion.get()
                        viewModelTimeInducedAbortionGet = viewModelTimeInducedAbortion.get();
                    }
            }
            // isEditable() is a plain method call, not an observable. It is re-read only when the
            // view model is replaced or everything is invalidated, so a later change in its result
            // does not update focusability by itself.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable()
                        viewModelIsEditable = viewModel.isEditable();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numLivingChildren
                        viewModelNumLivingChildren = viewModel.numLivingChildren;
                    }
                    updateRegistration(3, viewModelNumLivingChildren);


                    if (viewModelNumLivingChildren != null) {
                        // read viewModel.numLivingChildren.get()
                        viewModelNumLivingChildrenGet = viewModelNumLivingChildren.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastMenstrual
                        viewModelLastMenstrual = viewModel.lastMenstrual;
                    }
                    updateRegistration(4, viewModelLastMenstrual);


                    if (viewModelLastMenstrual != null) {
                        // read viewModel.lastMenstrual.get()
                        viewModelLastMenstrualGet = viewModelLastMenstrual.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timePrematureBirth
                        viewModelTimePrematureBirth = viewModel.timePrematureBirth;
                    }
                    updateRegistration(5, viewModelTimePrematureBirth);


                    if (viewModelTimePrematureBirth != null) {
                        // read viewModel.timePrematureBirth.get()
                        viewModelTimePrematureBirthGet = viewModelTimePrematureBirth.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timePregnant
                        viewModelTimePregnant = viewModel.timePregnant;
                    }
                    updateRegistration(6, viewModelTimePregnant);


                    if (viewModelTimePregnant != null) {
                        // read viewModel.timePregnant.get()
                        viewModelTimePregnantGet = viewModelTimePregnant.get();
                    }
            }
            // Reads the spinner position as an int. With no view model it stays 0, which selects
            // the first entry.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pregnantOrNot
                        viewModelPregnantOrNot = viewModel.pregnantOrNot;
                    }
                    updateRegistration(7, viewModelPregnantOrNot);


                    if (viewModelPregnantOrNot != null) {
                        // read viewModel.pregnantOrNot.get()
                        viewModelPregnantOrNotGet = viewModelPregnantOrNot.get();
                    }
            }
        // 0x700 is the hideLayout bit 0x100 plus the view-model and full-rebind bits.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideLayout
                    viewModelHideLayout = viewModel.hideLayout;
                }

                // Slot 8 keeps this binding subscribed to hideLayout so that toggling it re-runs
                // only the visibility block.
                updateRegistration(8, viewModelHideLayout);

                if (viewModelHideLayout != null) {
                    // read viewModel.hideLayout.get()
                    viewModelHideLayoutGet = viewModelHideLayout.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelHideLayoutGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.hideLayout.get() ? View.GONE : View.VISIBLE
                    viewModelHideLayoutGetViewGONEViewVISIBLE= ((viewModelHideLayoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        }

        // Listeners are installed only on a full invalidation, that is, once after construction.
        // They read mViewModel when they fire, so setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Clicking lastMenstrual reaches _internalCallbackOnClick through mCallback86 and
            // calls onClickMenstrualField.
            this.lastMenstrual.setOnClickListener(mCallback86);
            // lastMenstrual's watcher carries only the inverse listener. Unlike the other text
            // fields, no range-check callback is attached to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastMenstrual, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastMenstrualandroidTextAttrChanged);
            // One watcher serves two purposes: the inverse listener runs from onTextChanged and
            // copies the text into the view model, and mCallback92 runs from afterTextChanged. As
            // a result, checkRange sees the view model already holding the new text. The five
            // calls below pair the other fields the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numLivingChildren, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback92, numLivingChildrenandroidTextAttrChanged);
            // The spinner gets no item callbacks, only the inverse listener that writes the
            // selected position into pregnantOrNot.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.pregnantSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, pregnantSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeCarryBaby, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback88, timeCarryBabyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInducedAbortion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback90, timeInducedAbortionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeMiscarriage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback91, timeMiscarriageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timePregnant, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback87, timePregnantandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timePrematureBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback89, timePrematureBirthandroidTextAttrChanged);
        }
        // Each view-writing block reuses the same mask as its read block, so a view is written
        // only when its value was read in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMenstrual, viewModelLastMenstrualGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The value was computed above as GONE when hideLayout is true, otherwise VISIBLE.
            this.mboundView4.setVisibility(viewModelHideLayoutGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // All six numeric text fields share the single isEditable result. lastMenstrual's
            // focusability is not set here.
            this.numLivingChildren.setFocusable(viewModelIsEditable);
            this.timeCarryBaby.setFocusable(viewModelIsEditable);
            this.timeInducedAbortion.setFocusable(viewModelIsEditable);
            this.timeMiscarriage.setFocusable(viewModelIsEditable);
            this.timePregnant.setFocusable(viewModelIsEditable);
            this.timePrematureBirth.setFocusable(viewModelIsEditable);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numLivingChildren, viewModelNumLivingChildrenGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Selects the position held in pregnantOrNot; with no view model it selects position
            // 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.pregnantSpinner, viewModelPregnantOrNotGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCarryBaby, viewModelTimeCarryBabyGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInducedAbortion, viewModelTimeInducedAbortionGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMiscarriage, viewModelTimeMiscarriageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePregnant, viewModelTimePregnantGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePrematureBirth, viewModelTimePrematureBirthGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull;
        // Declared once and assigned inside each case from mViewModel, so each event sees the
        // model current at that moment.
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel;
        // sourceId is the id the callback received in the constructor. Each case range-checks the
        // EditText the callback is attached to; for example, id 2 from mCallback87 passes the new
        // Editable and timePregnant to checkRange. An id with no case, such as 1, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                // With no view model the edit is ignored and no range check runs.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.checkRange(callbackArg_0, timePregnant);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    // Id 3 comes from mCallback88 on timeCarryBaby.
                    viewModel.checkRange(callbackArg_0, timeCarryBaby);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    // Id 4 comes from mCallback89 on timePrematureBirth.
                    viewModel.checkRange(callbackArg_0, timePrematureBirth);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    // Id 5 comes from mCallback90 on timeInducedAbortion.
                    viewModel.checkRange(callbackArg_0, timeInducedAbortion);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    // Id 6 comes from mCallback91 on timeMiscarriage.
                    viewModel.checkRange(callbackArg_0, timeMiscarriage);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    // Id 7 comes from mCallback92 on numLivingChildren.
                    viewModel.checkRange(callbackArg_0, numLivingChildren);
                }
                break;
            }
        }
    }
    /**
     * Only one click callback exists (id 1, on lastMenstrual), so sourceId is not inspected. Every
     * click goes to onClickMenstrualField, and it is skipped when there is no view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMenstrualField();
        }
    }
    // callback impls
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback87;
    /**
     * Kept in final fields so the same callback instances stay attached to the widgets.
     * mCallback86 is the click listener on lastMenstrual, and mCallback87 through mCallback92 are
     * the after-text callbacks for timePregnant, timeCarryBaby, timePrematureBirth,
     * timeInducedAbortion, timeMiscarriage and numLivingChildren, in that order.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback90;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback88;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback91;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback89;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback92;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeMiscarriage
        flag 1 (0x2L): viewModel.timeCarryBaby
        flag 2 (0x4L): viewModel.timeInducedAbortion
        flag 3 (0x8L): viewModel.numLivingChildren
        flag 4 (0x10L): viewModel.lastMenstrual
        flag 5 (0x20L): viewModel.timePrematureBirth
        flag 6 (0x40L): viewModel.timePregnant
        flag 7 (0x80L): viewModel.pregnantOrNot
        flag 8 (0x100L): viewModel.hideLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings (set by invalidateAll)
        flag 11 (0x800L): viewModel.hideLayout.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.hideLayout.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
