/*
 * Binds an edit-profile form to a ProviderProfileEditViewModel in both directions through Android
 * data binding. Changes in the view model reach the views through a dirty-flag bitmask: observable
 * callbacks and setViewModel set bits, and executeBindings reads and clears the mask, re-reads
 * only the flagged values and pushes them into the widgets. Changes made by the user flow back
 * through seven inverse listeners, which copy text fields and spinner positions into the view
 * model currently held in mViewModel. Values read through plain getters (names, city, gender) are
 * re-read only when the whole view model is replaced or everything is invalidated.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Slots 0 to 18 of the bindings array hold views that take part in bindings, and slots 19 to 31
 * hold views that only have ids. The order of the casts in the private constructor must match the
 * parameter order of the superclass constructor.
 */
public class FragmentEditProviderProfileBindingImpl extends FragmentEditProviderProfileBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts that need their own binding
     * objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 19 to 31, so mapBindings can place views that
        // carry ids but no binding expressions. Slots 0 to 18 are filled from the views' binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_header, 19);
        sViewsWithIds.put(R.id.header_des_tv, 20);
        sViewsWithIds.put(R.id.first_name_label_tv, 21);
        sViewsWithIds.put(R.id.last_name_label_tv, 22);
        sViewsWithIds.put(R.id.year_of_practice_label, 23);
        sViewsWithIds.put(R.id.gender_label_tv, 24);
        sViewsWithIds.put(R.id.gender_rg, 25);
        sViewsWithIds.put(R.id.second_header, 26);
        sViewsWithIds.put(R.id.country_label, 27);
        sViewsWithIds.put(R.id.city_label, 28);
        sViewsWithIds.put(R.id.state_label, 29);
        sViewsWithIds.put(R.id.bio_label, 30);
        sViewsWithIds.put(R.id.save_btn, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 18 of the bindings array; its visibility follows viewModel.isLoading().
     */
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bioEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the bio text into the view model's bio ObservableField whenever the text changes.
        // It reads mViewModel at call time, so it follows a view model swapped in later by
        // setViewModel without being attached again. If the view model or its bio field is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBio()
            //         is viewModel.getBio().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioEt);
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel.getBio()
            androidx.databinding.ObservableField<java.lang.String> viewModelBio = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBio() != null
            boolean viewModelBioJavaLangObjectNull = false;



            // Guards against text changes that arrive before setViewModel has been called, while
            // mViewModel is still null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBio = viewModel.getBio();

                viewModelBioJavaLangObjectNull = (viewModelBio) != (null);
                if (viewModelBioJavaLangObjectNull) {




                    // Setting the ObservableField notifies its observers, including this binding
                    // through local field id 10, which marks bit 0x400 and schedules a rebind of
                    // bioEt.
                    viewModelBio.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cityEt's text through setCity, a plain setter rather than an ObservableField. The
        // binding never observes city, so the view model does not re-notify this binding after the
        // write.
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEt);
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A city error flag raised by the view model is shown separately through local
                // field id 12 and inputLayoutCityEt.
                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener countrySpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when countrySpinner's selection changes and copies the new position into the view
        // model's countrySelectionPos ObservableInt. It is skipped when the view model or that
        // ObservableInt is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountrySelectionPos()
            //         is viewModel.getCountrySelectionPos().set((int) callbackArg_0)
            int callbackArg_0 = countrySpinner.getSelectedItemPosition();
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel.getCountrySelectionPos()
            androidx.databinding.ObservableInt viewModelCountrySelectionPos = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountrySelectionPos() != null
            boolean viewModelCountrySelectionPosJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountrySelectionPos = viewModel.getCountrySelectionPos();

                viewModelCountrySelectionPosJavaLangObjectNull = (viewModelCountrySelectionPos) != (null);
                if (viewModelCountrySelectionPosJavaLangObjectNull) {




                    // The ObservableInt then notifies through local field id 5, which sets bit
                    // 0x20 and re-applies this same position to the spinner on the next rebind.
                    viewModelCountrySelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies firstNameEt's text into the view model through setFirstName. Its error flag comes
        // back separately through local field id 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEt);
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies lastNameEt's text into the view model through setLastName, which is a plain
        // setter. The field's own display is refreshed only when bit 0x2000 or 0x4000 is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEt);
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener stateSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies stateSpinner's selected position into the view model's stateSelectionPos
        // ObservableInt, which the binding observes as local field id 8 (bit 0x100).
        @Override
        public void onChange() {
            // Inverse of viewModel.getStateSelectionPos()
            //         is viewModel.getStateSelectionPos().set((int) callbackArg_0)
            int callbackArg_0 = stateSpinner.getSelectedItemPosition();
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel.getStateSelectionPos()
            androidx.databinding.ObservableInt viewModelStateSelectionPos = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStateSelectionPos() != null
            boolean viewModelStateSelectionPosJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStateSelectionPos = viewModel.getStateSelectionPos();

                viewModelStateSelectionPosJavaLangObjectNull = (viewModelStateSelectionPos) != (null);
                if (viewModelStateSelectionPosJavaLangObjectNull) {




                    viewModelStateSelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener yearOfPracticeSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies yearOfPracticeSpinner's selected position into yearOfPracticingSelectionPos,
        // which is observed as local field id 9 (bit 0x200). Unlike the other listeners, it
        // declares the ObservableInt local before the view model, but it makes the same two null
        // checks in the same order.
        @Override
        public void onChange() {
            // Inverse of viewModel.getYearOfPracticingSelectionPos()
            //         is viewModel.getYearOfPracticingSelectionPos().set((int) callbackArg_0)
            int callbackArg_0 = yearOfPracticeSpinner.getSelectedItemPosition();
            // viewModel.getYearOfPracticingSelectionPos()
            androidx.databinding.ObservableInt viewModelYearOfPracticingSelectionPos = null;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getYearOfPracticingSelectionPos() != null
            boolean viewModelYearOfPracticingSelectionPosJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYearOfPracticingSelectionPos = viewModel.getYearOfPracticingSelectionPos();

                viewModelYearOfPracticingSelectionPosJavaLangObjectNull = (viewModelYearOfPracticingSelectionPos) != (null);
                if (viewModelYearOfPracticingSelectionPosJavaLangObjectNull) {




                    viewModelYearOfPracticingSelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. It finds the layout's views and then hands the filled array to the
     * private constructor.
     */
    public FragmentEditProviderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 32 slots (indices 0 to 31). Tagged views go into slots 0
        // to 18, and views listed in sViewsWithIds go into slots 19 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentEditProviderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observable field ids this binding tracks,
        // which matches cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[12]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Spinner) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views returns the views' tags to
        // app code.
        this.bioEt.setTag(null);
        this.bioTitleEt.setTag(null);
        this.cityEt.setTag(null);
        this.countryErrorTv.setTag(null);
        this.countrySpinner.setTag(null);
        this.femaleRb.setTag(null);
        this.firstNameEt.setTag(null);
        this.genderErrorTv.setTag(null);
        this.inputLayoutCityEt.setTag(null);
        this.inputLayoutFirstNameEt.setTag(null);
        this.inputLayoutLastNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.maleRb.setTag(null);
        // initialize views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout, slot 0, has its tag cleared here and is then tagged with this
        // binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.stateSpinner.setTag(null);
        this.txtVwQuestionCharacterCount.setTag(null);
        this.yearOfPracticeErrorTv.setTag(null);
        this.yearOfPracticeSpinner.setTag(null);
        // Lets the framework find this binding again from the root view.
        setRootTag(root);
        // Runs last, after every view field has been assigned, so that the first executeBindings
        // can touch all of them, attach the inverse listeners and push initial values.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4000 alone passes every block test in
                // executeBindings, because each mask there includes 0x4000, and it is the only bit
                // that attaches the inverse listeners. Any bits already pending are replaced,
                // since 0x4000 covers them.
                mDirtyFlags = 0x4000L;
        }
        // Runs outside the lock so the rebind request is never made while this object's monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial -1 before the
            // constructor's invalidateAll assigns 0x4000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the framework for layout variables; viewModel is the only variable
     * this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for BR.viewModel throws ClassCastException from the cast on
        // the next line rather than returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel) variable);
        }
        else {
            // Unknown ids are reported back as not set instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model used by both directions of binding: executeBindings reads it, and
     * the inverse listeners read it when the user edits.
     */
    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is included in every block mask, so the next pass re-reads all 13
            // observables and the plain getters from the new model. Without 0x4000 it does not
            // re-attach the listeners; they pick up the new model through mViewModel anyway.
            mDirtyFlags |= 0x2000L;
        }
        // Tells any observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables notifies. localFieldId is the slot passed to
     * updateRegistration in executeBindings, so ids 0 to 12 here must stay in step with those
     * calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; a mismatch between slot and type
        // would throw ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsBioError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCountryError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCountrySelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsYearOfPracticingError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsGenderError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelStateSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelYearOfPracticingSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsLastNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsCityError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 12 are ignored, and returning false means no rebind is needed.
        return false;
    }
    /**
     * Slot 0, isLoading. Every onChange handler below follows one pattern: it sets a single dirty
     * bit and returns true only for a whole-object change (BR._all), which is the id these
     * observable wrappers notify with when set. Any other fieldId leaves the mask untouched and
     * returns false.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which triggers the blocks masked 0x6002 that rebuild and apply the bio
     * error message.
     */
    private boolean onChangeViewModelIsBioError(androidx.databinding.ObservableBoolean ViewModelIsBioError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which covers the first-name error message on inputLayoutFirstNameEt.
     */
    private boolean onChangeViewModelIsFirstNameError(androidx.databinding.ObservableBoolean ViewModelIsFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes the word-count text.
     */
    private boolean onChangeViewModelWordCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWordCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which toggles countryErrorTv between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsCountryError(androidx.databinding.ObservableBoolean ViewModelIsCountryError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which re-applies the country spinner position.
     */
    private boolean onChangeViewModelCountrySelectionPos(androidx.databinding.ObservableInt ViewModelCountrySelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which toggles yearOfPracticeErrorTv.
     */
    private boolean onChangeViewModelIsYearOfPracticingError(androidx.databinding.ObservableBoolean ViewModelIsYearOfPracticingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which toggles genderErrorTv.
     */
    private boolean onChangeViewModelIsGenderError(androidx.databinding.ObservableBoolean ViewModelIsGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which re-applies the state spinner position.
     */
    private boolean onChangeViewModelStateSelectionPos(androidx.databinding.ObservableInt ViewModelStateSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which re-applies the year-of-practice spinner position.
     */
    private boolean onChangeViewModelYearOfPracticingSelectionPos(androidx.databinding.ObservableInt ViewModelYearOfPracticingSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which rewrites bioEt's text.
     */
    private boolean onChangeViewModelBio(androidx.databinding.ObservableField<java.lang.String> ViewModelBio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which covers the last-name error message.
     */
    private boolean onChangeViewModelIsLastNameError(androidx.databinding.ObservableBoolean ViewModelIsLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000. Its mask of 0x7000 is the only one whose low bit falls in the
     * 0x1000 position.
     */
    private boolean onChangeViewModelIsCityError(androidx.databinding.ObservableBoolean ViewModelIsCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first reads every flagged value from the view
     * model into locals, and the second writes those locals into the views, so each widget is
     * touched only when a bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a notification that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        ProviderProfileEditViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        Gender viewModelGender = null;
        boolean viewModelGenderGenderMALE = false;
        boolean viewModelGenderGenderFEMALE = false;
        String viewModelLastName = null;
        String viewModelFirstName = null;
        String viewModelCity = null;
        ObservableBoolean viewModelIsBioError = null;
        boolean viewModelIsBioErrorGet = false;
        String viewModelIsBioErrorRequired = null;
        ObservableBoolean viewModelIsFirstNameError = null;
        boolean viewModelIsFirstNameErrorGet = false;
        String viewModelIsFirstNameErrorRequired = null;
        ObservableField<String> viewModelWordCount = null;
        String viewModelWordCountGet = null;
        ObservableBoolean viewModelIsCountryError = null;
        boolean viewModelIsCountryErrorGet = false;
        int viewModelIsCountryErrorViewVISIBLEViewGONE = 0;
        ObservableInt viewModelCountrySelectionPos = null;
        int viewModelCountrySelectionPosGet = 0;
        ObservableBoolean viewModelIsYearOfPracticingError = null;
        boolean viewModelIsYearOfPracticingErrorGet = false;
        int viewModelIsYearOfPracticingErrorViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsGenderError = null;
        boolean viewModelIsGenderErrorGet = false;
        int viewModelIsGenderErrorViewVISIBLEViewGONE = 0;
        ObservableInt viewModelStateSelectionPos = null;
        int viewModelStateSelectionPosGet = 0;
        ObservableInt viewModelYearOfPracticingSelectionPos = null;
        int viewModelYearOfPracticingSelectionPosGet = 0;
        ObservableField<String> viewModelBio = null;
        String viewModelBioGet = null;
        ObservableBoolean viewModelIsLastNameError = null;
        boolean viewModelIsLastNameErrorGet = false;
        String viewModelIsLastNameErrorRequired = null;
        ObservableBoolean viewModelIsCityError = null;
        boolean viewModelIsCityErrorGet = false;
        String viewModelIsCityErrorRequired = null;

        // 0x7fff covers all 15 bits in use (0x1 to 0x4000); with none of them set, every read is
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: isLoading set to true sets bit 0x1. Since 0x1 & 0x6001 is nonzero, this
            // block reads true, which produces View.VISIBLE, and the write block later shows
            // mboundView18. A new view model (0x2000) or invalidateAll (0x4000) also enters this
            // block.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no view model, the observable stays null, so the loading flag defaults
                    // to false and the progress bar is hidden.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on the current observable, so a new view model's
                    // isLoading replaces the old one as the source of callbacks. Passing null
                    // stops observing.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Marks a second-level bit depending on the outcome. These bits are set only in
                // the local copy and are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Gender, names and city come from plain getters with no registration, so this block
            // runs only when the view model is replaced or everything is invalidated (0x6000).
            // Later changes to these values inside the view model do not reach the views by
            // themselves.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // For a null view model all four stay null, so both radio buttons end up
                    // unchecked and the text fields receive null.
                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }


                    // read viewModel.getGender() == Gender.MALE
                    viewModelGenderGenderMALE = viewModelGender == Gender.MALE;
                    // read viewModel.getGender() == Gender.FEMALE
                    viewModelGenderGenderFEMALE = viewModelGender == Gender.FEMALE;
            }
            // The bio error becomes the @string/required text when set, and null when clear. The
            // text is looked up through bioTitleEt's resources.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBioError
                        viewModelIsBioError = viewModel.isBioError();
                    }
                    updateRegistration(1, viewModelIsBioError);


                    if (viewModelIsBioError != null) {
                        // read viewModel.isBioError.get()
                        viewModelIsBioErrorGet = viewModelIsBioError.get();
                    }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelIsBioErrorGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.isBioError.get() ? @string/required : null
                    viewModelIsBioErrorRequired = ((viewModelIsBioErrorGet) ? (bioTitleEt.getResources().getString(R.string.required)) : (null));
            }
            // Same pattern for the first-name error, read from slot 2 and shown on
            // inputLayoutFirstNameEt.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstNameError
                        viewModelIsFirstNameError = viewModel.isFirstNameError();
                    }
                    updateRegistration(2, viewModelIsFirstNameError);


                    if (viewModelIsFirstNameError != null) {
                        // read viewModel.isFirstNameError.get()
                        viewModelIsFirstNameErrorGet = viewModelIsFirstNameError.get();
                    }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelIsFirstNameErrorGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.isFirstNameError.get() ? @string/required : null
                    viewModelIsFirstNameErrorRequired = ((viewModelIsFirstNameErrorGet) ? (inputLayoutFirstNameEt.getResources().getString(R.string.required)) : (null));
            }
            // The word count is an ObservableField of String shown as text, so there is no
            // visibility or error step.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWordCount()
                        viewModelWordCount = viewModel.getWordCount();
                    }
                    // Registered as slot 3, so set() calls on this field mark bit 0x8.
                    updateRegistration(3, viewModelWordCount);


                    if (viewModelWordCount != null) {
                        // read viewModel.getWordCount().get()
                        viewModelWordCountGet = viewModelWordCount.get();
                    }
            }
            // The country error maps to VISIBLE or GONE for countryErrorTv. When viewModel is
            // null, the false default hides it.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCountryError
                        viewModelIsCountryError = viewModel.isCountryError();
                    }
                    updateRegistration(4, viewModelIsCountryError);


                    if (viewModelIsCountryError != null) {
                        // read viewModel.isCountryError.get()
                        viewModelIsCountryErrorGet = viewModelIsCountryError.get();
                    }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelIsCountryErrorGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isCountryError.get() ? View.VISIBLE : View.GONE
                    viewModelIsCountryErrorViewVISIBLEViewGONE = ((viewModelIsCountryErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The spinner position defaults to 0 when the view model or its ObservableInt is null,
            // so the spinner is then set to its first item.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountrySelectionPos()
                        viewModelCountrySelectionPos = viewModel.getCountrySelectionPos();
                    }
                    // Registered as slot 5, the same ObservableInt the country spinner's inverse
                    // listener writes to.
                    updateRegistration(5, viewModelCountrySelectionPos);


                    if (viewModelCountrySelectionPos != null) {
                        // read viewModel.getCountrySelectionPos().get()
                        viewModelCountrySelectionPosGet = viewModelCountrySelectionPos.get();
                    }
            }
            // The year-of-practice error maps to VISIBLE or GONE for yearOfPracticeErrorTv.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isYearOfPracticingError
                        viewModelIsYearOfPracticingError = viewModel.isYearOfPracticingError();
                    }
                    updateRegistration(6, viewModelIsYearOfPracticingError);


                    if (viewModelIsYearOfPracticingError != null) {
                        // read viewModel.isYearOfPracticingError.get()
                        viewModelIsYearOfPracticingErrorGet = viewModelIsYearOfPracticingError.get();
                    }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelIsYearOfPracticingErrorGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.isYearOfPracticingError.get() ? View.VISIBLE : View.GONE
                    viewModelIsYearOfPracticingErrorViewVISIBLEViewGONE = ((viewModelIsYearOfPracticingErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The gender error maps to VISIBLE or GONE for genderErrorTv.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGenderError
                        viewModelIsGenderError = viewModel.isGenderError();
                    }
                    updateRegistration(7, viewModelIsGenderError);


                    if (viewModelIsGenderError != null) {
                        // read viewModel.isGenderError.get()
                        viewModelIsGenderErrorGet = viewModelIsGenderError.get();
                    }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelIsGenderErrorGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isGenderError.get() ? View.VISIBLE : View.GONE
                    viewModelIsGenderErrorViewVISIBLEViewGONE = ((viewModelIsGenderErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The state spinner position is read from slot 8 and defaults to 0 when missing.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStateSelectionPos()
                        viewModelStateSelectionPos = viewModel.getStateSelectionPos();
                    }
                    updateRegistration(8, viewModelStateSelectionPos);


                    if (viewModelStateSelectionPos != null) {
                        // read viewModel.getStateSelectionPos().get()
                        viewModelStateSelectionPosGet = viewModelStateSelectionPos.get();
                    }
            }
            // The year-of-practice spinner position is read from slot 9 and defaults to 0 when
            // missing.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getYearOfPracticingSelectionPos()
                        viewModelYearOfPracticingSelectionPos = viewModel.getYearOfPracticingSelectionPos();
                    }
                    updateRegistration(9, viewModelYearOfPracticingSelectionPos);


                    if (viewModelYearOfPracticingSelectionPos != null) {
                        // read viewModel.getYearOfPracticingSelectionPos().get()
                        viewModelYearOfPracticingSelectionPosGet = viewModelYearOfPracticingSelectionPos.get();
                    }
            }
            // Bio text is read from slot 10. This is the same ObservableField that bioEt's inverse
            // listener sets.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBio()
                        viewModelBio = viewModel.getBio();
                    }
                    updateRegistration(10, viewModelBio);


                    if (viewModelBio != null) {
                        // read viewModel.getBio().get()
                        viewModelBioGet = viewModelBio.get();
                    }
            }
            // The last-name error becomes the required text or null, and the text is looked up
            // through inputLayoutLastNameEt's resources.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastNameError
                        viewModelIsLastNameError = viewModel.isLastNameError();
                    }
                    updateRegistration(11, viewModelIsLastNameError);


                    if (viewModelIsLastNameError != null) {
                        // read viewModel.isLastNameError.get()
                        viewModelIsLastNameErrorGet = viewModelIsLastNameError.get();
                    }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelIsLastNameErrorGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.isLastNameError.get() ? @string/required : null
                    viewModelIsLastNameErrorRequired = ((viewModelIsLastNameErrorGet) ? (inputLayoutLastNameEt.getResources().getString(R.string.required)) : (null));
            }
            // Mask 0x7000 is 0x4000 | 0x2000 | 0x1000: invalidate, new view model, or the city
            // error observable.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCityError
                        viewModelIsCityError = viewModel.isCityError();
                    }
                    updateRegistration(12, viewModelIsCityError);


                    if (viewModelIsCityError != null) {
                        // read viewModel.isCityError.get()
                        viewModelIsCityErrorGet = viewModelIsCityError.get();
                    }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelIsCityErrorGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.isCityError.get() ? @string/required : null
                    viewModelIsCityErrorRequired = ((viewModelIsCityErrorGet) ? (inputLayoutCityEt.getResources().getString(R.string.required)) : (null));
            }
        }

        // Runs before the listeners are attached on the first pass, so the initial bio text does
        // not go back through bioEtandroidTextAttrChanged on that pass.
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.bioEt, viewModelBioGet);
        }
        // Only invalidateAll sets 0x4000, so the text watchers and spinner listeners are attached
        // in the first pass after construction and again after any later invalidateAll. They are
        // not re-attached on every change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the inverse listener is passed; the before, on and after text-change callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEtandroidTextAttrChanged);
            // For spinners the selected and nothing-selected callbacks are null, and only the
            // position change is reported back to the view model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, null, null, countrySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.stateSpinner, null, null, stateSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.yearOfPracticeSpinner, null, null, yearOfPracticeSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // Each error message is applied with the same mask used to compute it, so a computed local
        // is never applied unless its value was just read.
        if ((dirtyFlags & 0x6002L) != 0) {

            TextInputLayoutNoErrorColor.setErrorMessage(this.bioTitleEt, viewModelIsBioErrorRequired);
        }
        // Written after the listeners are attached, so on the first pass these setText calls can
        // reach the city, first-name and last-name inverse listeners with the values just read.
        if ((dirtyFlags & 0x6000L) != 0) {

            TextViewBindingAdapter.setText(this.cityEt, viewModelCity);
            // Gender drives both radio buttons at once: MALE checks maleRb and unchecks femaleRb,
            // FEMALE does the reverse, and null or any other value unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.femaleRb, viewModelGenderGenderFEMALE);
            TextViewBindingAdapter.setText(this.firstNameEt, viewModelFirstName);
            TextViewBindingAdapter.setText(this.lastNameEt, viewModelLastName);
            CompoundButtonBindingAdapter.setChecked(this.maleRb, viewModelGenderGenderMALE);
        }
        // Visibility was chosen earlier from isCountryError: VISIBLE when true, GONE when false.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.countryErrorTv.setVisibility(viewModelIsCountryErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Setting the position programmatically can fire the spinner's listener, which then
            // writes the same value back into countrySelectionPos.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySpinner, viewModelCountrySelectionPosGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.genderErrorTv.setVisibility(viewModelIsGenderErrorViewVISIBLEViewGONE);
        }
        // The city error is applied through the same helper as the other text-input error
        // messages.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutCityEt, viewModelIsCityErrorRequired);
        }
        // The first-name error is shown on the layout wrapping firstNameEt, not on the edit text
        // itself.
        if ((dirtyFlags & 0x6004L) != 0) {

            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutFirstNameEt, viewModelIsFirstNameErrorRequired);
        }
        // The last-name error is shown on the layout wrapping lastNameEt.
        if ((dirtyFlags & 0x6800L) != 0) {

            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutLastNameEt, viewModelIsLastNameErrorRequired);
        }
        // The progress bar in slot 18 follows isLoading: VISIBLE while loading and GONE otherwise.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView18.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Applies the state position read from slot 8, or 0 if it was missing.
        if ((dirtyFlags & 0x6100L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.stateSpinner, viewModelStateSelectionPosGet);
        }
        // The word-count string is shown as-is, and null when the view model or its field is null.
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.txtVwQuestionCharacterCount, viewModelWordCountGet);
        }
        // The year-of-practice error TextView is shown or hidden from the flag read under the same
        // mask.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.yearOfPracticeErrorTv.setVisibility(viewModelIsYearOfPracticingErrorViewVISIBLEViewGONE);
        }
        // The last write of the pass; it applies the year-of-practice spinner position read from
        // slot 9.
        if ((dirtyFlags & 0x6200L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.yearOfPracticeSpinner, viewModelYearOfPracticingSelectionPosGet);
        }
    }
}
