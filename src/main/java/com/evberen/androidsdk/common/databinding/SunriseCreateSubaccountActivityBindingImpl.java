/*
 * Keeps the add-child-account form in step with an AddChildAccountViewModel, in both directions.
 * Six observable view model fields are registered under local ids 0 to 5. When one of them fires,
 * onFieldChange sets its bit in mDirtyFlags and the binding is scheduled to rebind.
 * executeBindings then takes and clears the bits, re-reads only the values whose masks match them,
 * and pushes text, visibility and error messages onto the views. Typing in the first or last name
 * box runs an inverse listener that writes the text back through the view model's setter.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class SunriseCreateSubaccountActivityBindingImpl extends SunriseCreateSubaccountActivityBinding {

    /**
     * There are no included layouts. The array gives each view that has only an id its slot in the
     * bindings array: slots 8 to 20, after the root at 0 and the seven views with expressions at 1
     * to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.label_tv, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.add_child_description_tv, 11);
        sViewsWithIds.put(R.id.first_name_label_tv, 12);
        sViewsWithIds.put(R.id.last_name_label_tv, 13);
        sViewsWithIds.put(R.id.dob_label_tv, 14);
        sViewsWithIds.put(R.id.gender_label_tv, 15);
        sViewsWithIds.put(R.id.gender_rg, 16);
        sViewsWithIds.put(R.id.male_rb, 17);
        sViewsWithIds.put(R.id.female_rb, 18);
        sViewsWithIds.put(R.id.add_btn, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs when the first name box's text changes and copies that text into the view model; if no
     * view model is set, the edit is dropped.
     */
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The field is read once, so the null check and the setter call see the same view
            // model even if setViewModel runs in between.
            com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the first name listener, for the last name box.
     */
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SunriseCreateSubaccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots to fill: the root, the seven bound views and the thirteen
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SunriseCreateSubaccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding watches, matching local ids 0 to 5 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            );
        // Clears the layout tags that mapBindings used to find slots 1 to 7 and, below, the root.
        this.dobErrorTv.setTag(null);
        this.dobTv.setTag(null);
        this.firstNameEt.setTag(null);
        this.genderErrorTv.setTag(null);
        this.inputLayoutFirstNameEt.setTag(null);
        this.inputLayoutLastNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with every value marked for binding, so the first executeBindings sets all texts,
        // visibilities, errors and both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means bind everything. Every mask tested in executeBindings includes
                // it, and the text watchers are set only under it. The other bits are: 0x1 dob
                // error flag, 0x2 dob error message, 0x4 first name error, 0x8 dob, 0x10 gender
                // error, 0x20 last name error, 0x40 new view model.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value has changed since the last executeBindings, which clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists; any other id returns false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is assigned before 0x40 is set, so the next pass reads every value
            // from the new one. Every mask except the watcher-only 0x80 includes 0x40. Null is
            // allowed and gives null text, GONE error views and null error messages.
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding hear that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isDobError, 1
        // dobErrorMessage, 2 isFirstNameError, 3 dob, 4 isGenderError, 5 isLastNameError. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDobError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDobErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGenderError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLastNameError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its field's bit and returns true only for BR._all, the id an
     * ObservableBoolean or ObservableField passes when its value is set. Returning true makes the
     * base class schedule a rebind. For example, isDobError().set(true) ends here with 0x1, and
     * the next pass redraws only the dob error view's visibility.
     */
    private boolean onChangeViewModelIsDobError(androidx.databinding.ObservableBoolean ViewModelIsDobError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDobErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelDobErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstNameError(androidx.databinding.ObservableBoolean ViewModelIsFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDob(androidx.databinding.ObservableField<java.lang.String> ViewModelDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGenderError(androidx.databinding.ObservableBoolean ViewModelIsGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastNameError(androidx.databinding.ObservableBoolean ViewModelIsLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. Any branch that finds no view model or a null
        // observable keeps those defaults, so the views get null text, GONE visibility and no
        // error message.
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelDobErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsGenderError = null;
        boolean viewModelIsGenderErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDobError = null;
        java.lang.String viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDob = null;
        int viewModelIsGenderErrorViewVISIBLEViewGONE = 0;
        com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel viewModel = mViewModel;
        boolean viewModelIsDobErrorGet = false;
        java.lang.String viewModelIsLastNameErrorViewREQUIREDResourcesGetString = null;
        java.lang.String viewModelDobGet = null;
        boolean viewModelIsFirstNameErrorGet = false;
        java.lang.String viewModelIsFirstNameErrorViewREQUIREDResourcesGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDobErrorMessage1 = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstNameError = null;
        int viewModelIsDobErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLastNameError = null;
        boolean viewModelIsLastNameErrorGet = false;

        // 0xff covers all eight request bits, so this block runs on any pending change. Each inner
        // branch re-reads a value only when its own bit, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelIsDobError = viewModel != null ? viewModel.isDobError() : null;
                    // Registering again under local id 0 sends later changes to this observable to
                    // onFieldChange. Passing null, when there is no view model, drops the old
                    // registration.
                    updateRegistration(0, viewModelIsDobError);


                    viewModelIsDobErrorGet = viewModelIsDobError != null ? viewModelIsDobError.get() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsDobErrorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // True shows the dob error view; false or a missing flag removes it from the
                    // layout with GONE.
                    viewModelIsDobErrorViewVISIBLEViewGONE = ((viewModelIsDobErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    viewModelIsFirstNameError = viewModel != null ? viewModel.isFirstNameError() : null;
                    updateRegistration(2, viewModelIsFirstNameError);


                    viewModelIsFirstNameErrorGet = viewModelIsFirstNameError != null ? viewModelIsFirstNameError.get() : false;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsFirstNameErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    viewModelDob = viewModel != null ? viewModel.getDob() : null;
                    updateRegistration(3, viewModelDob);


                    viewModelDobGet = viewModelDob != null ? viewModelDob.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    viewModelDobErrorMessage1 = viewModel != null ? viewModel.getDobErrorMessage() : null;
                    updateRegistration(1, viewModelDobErrorMessage1);


                    viewModelDobErrorMessage = viewModelDobErrorMessage1 != null ? viewModelDobErrorMessage1.get() : null;
            }
            // firstName and lastName are plain getters, not observables, and nothing here listens
            // to them. They are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }


            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    viewModelIsGenderError = viewModel != null ? viewModel.isGenderError() : null;
                    updateRegistration(4, viewModelIsGenderError);


                    viewModelIsGenderErrorGet = viewModelIsGenderError != null ? viewModelIsGenderError.get() : false;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsGenderErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewModelIsGenderErrorViewVISIBLEViewGONE = ((viewModelIsGenderErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    viewModelIsLastNameError = viewModel != null ? viewModel.isLastNameError() : null;
                    updateRegistration(5, viewModelIsLastNameError);


                    viewModelIsLastNameErrorGet = viewModelIsLastNameError != null ? viewModelIsLastNameError.get() : false;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsLastNameErrorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
                // The required message is looked up only while the flag is true. Otherwise the
                // string stays null, and that null is what setErrorMessage receives.
                if(viewModelIsFirstNameErrorGet) {
                        // read @string/required
                    viewModelIsFirstNameErrorViewREQUIREDResourcesGetString = this.inputLayoutFirstNameEt.getResources().getString(R.string.required);
                }
                if(viewModelIsLastNameErrorGet) {
                        // read @string/required
                    viewModelIsLastNameErrorViewREQUIREDResourcesGetString = this.inputLayoutLastNameEt.getResources().getString(R.string.required);
                }
        }
        // Each view update below uses the same mask as the read above it, so a view is touched
        // only when a value it shows may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.dobErrorTv.setVisibility(viewModelIsDobErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.genderErrorTv.setVisibility(viewModelIsGenderErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobErrorTv, viewModelDobErrorMessage);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobTv, viewModelDobGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Once the watchers exist, text set here fires them, and the listener writes the same
            // value back to the view model. TextViewBindingAdapter.setText leaves the box alone
            // when the text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, viewModelLastName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A non-null string shows the required error on the first name layout; null is passed
            // when the flag is false or missing.
            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(
                this.inputLayoutFirstNameEt,
                viewModelIsFirstNameErrorViewREQUIREDResourcesGetString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(
                this.inputLayoutLastNameEt,
                viewModelIsLastNameErrorViewREQUIREDResourcesGetString);
        }
        // Only a full invalidation attaches the watchers. On the first pass they are added after
        // the initial texts are set above, so those texts are not written back.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed; the three null callbacks mean no before, on or
            // after hook runs besides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
