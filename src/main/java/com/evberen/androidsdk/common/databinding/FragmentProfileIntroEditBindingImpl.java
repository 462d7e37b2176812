/*
 * Binds the views of a profile-editing form to a ProfileIntroEditViewModel in both directions.
 * When the user edits three text fields or changes three spinners, InverseBindingListener fields
 * write the new values into the view model. In the other direction, executeBindings copies names,
 * city, gender, spinner positions, required-field error texts, error-label visibility and a
 * loading indicator from the model into the views. Observable fields report changes through
 * onFieldChange, and each one sets its own bit in mDirtyFlags. setViewModel and invalidateAll set
 * two higher bits that force every value to be read again. executeBindings takes and clears the
 * bits under the object lock, then updates only the views whose masks match.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProfileIntroEditViewModel;

/**
 * Most view references are held by the parent class. This class adds the root layout and the
 * progress bar, and every rebind decision depends on the bit field mDirtyFlags declared at the
 * end.
 */
public class FragmentProfileIntroEditBindingImpl extends FragmentProfileIntroEditBinding  {

    /**
     * The layout has no included layouts, so mapBindings has only the views themselves to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 24 of the 25-slot bindings array. These views need a field but
     * carry no binding expression; slots 0 to 15 hold the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name_label_tv, 16);
        sViewsWithIds.put(R.id.last_name_label_tv, 17);
        sViewsWithIds.put(R.id.country_label, 18);
        sViewsWithIds.put(R.id.city_label, 19);
        sViewsWithIds.put(R.id.state_label, 20);
        sViewsWithIds.put(R.id.year_of_practice_label, 21);
        sViewsWithIds.put(R.id.gender_label_tv, 22);
        sViewsWithIds.put(R.id.gender_rg, 23);
        sViewsWithIds.put(R.id.save_btn, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout and this ProgressBar have no matching field in the parent class,
     * so they are kept here. The progress bar's visibility follows isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    // Inverse Binding Event Handlers
    private InverseBindingListener cityEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setCity(text of cityEt)
            java.lang.String textString = TextViewBindingAdapter.getTextString(cityEt);
            // mViewModel is read when the listener fires, not when it was attached. A listener
            // attached once therefore keeps working after setViewModel replaces the model. With no
            // model yet, the typed text is dropped.
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCity(textString);
            }
        }
    };
    /**
     * Copies the spinner's selected index into the model's ObservableInt. Setting that field
     * notifies, which returns through onFieldChange case 3 and sets the spinner to the same index,
     * closing the round trip.
     */
    private InverseBindingListener countrySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getCountrySelectionPos().set(selected position of countrySpinner)
            int selectedItemPosition = countrySpinner.getSelectedItemPosition();
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt countrySelectionPos = viewModel.getCountrySelectionPos();
                // If the model's getter returns null, nothing is written and the selection exists
                // only in the widget until the next rebind moves it back.
                if (countrySelectionPos != null) {
                    countrySelectionPos.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same write-back as the city listener, aimed at the model's first-name setter. A null model
     * again discards the edit.
     */
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setFirstName(text of firstNameEt)
            java.lang.String textString = TextViewBindingAdapter.getTextString(firstNameEt);
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstName(textString);
            }
        }
    };
    /**
     * Same write-back for the last-name field. Nothing here is observable, so the model receiving
     * the text does not by itself cause a rebind.
     */
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setLastName(text of lastNameEt)
            java.lang.String textString = TextViewBindingAdapter.getTextString(lastNameEt);
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastName(textString);
            }
        }
    };
    /**
     * Same index write-back for the state spinner, ending in onFieldChange case 6 when the
     * ObservableInt notifies.
     */
    private InverseBindingListener stateSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getStateSelectionPos().set(selected position of stateSpinner)
            int selectedItemPosition = stateSpinner.getSelectedItemPosition();
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt stateSelectionPos = viewModel.getStateSelectionPos();
                if (stateSelectionPos != null) {
                    stateSelectionPos.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same index write-back for the year-of-practice spinner, ending in onFieldChange case 7.
     */
    private InverseBindingListener yearOfPracticeSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getYearOfPracticingSelectionPos().set(selected position of yearOfPracticeSpinner)
            int selectedItemPosition = yearOfPracticeSpinner.getSelectedItemPosition();
            ProfileIntroEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt yearOfPracticingSelectionPos = viewModel.getYearOfPracticingSelectionPos();
                if (yearOfPracticingSelectionPos != null) {
                    yearOfPracticingSelectionPos.set(selectedItemPosition);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 25-entry array: the bound views go into slots 0
     * to 15, and the ids listed in sViewsWithIds go into slots 16 to 24. The private constructor
     * then takes views out by slot.
     */
    public FragmentProfileIntroEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProfileIntroEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register, matching localFieldId 0
        // to 9 in onFieldChange. The casts must follow the parent constructor's parameter order; a
        // wrong slot throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioGroup) bindings[23]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[7]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[1]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Spinner) bindings[10]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // which frees the tag for other uses.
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
        // Slots 0 and 15 are cast and stored here because the parent class has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.stateSpinner.setTag(null);
        this.yearOfPracticeErrorTv.setTag(null);
        this.yearOfPracticeSpinner.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Queues the first full bind. Until this call, mDirtyFlags holds its all-ones start value;
        // invalidateAll then overwrites it with 0x800.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with flag 11 alone rather than adding to them. Every update mask
     * in executeBindings includes 0x800, so one pass rereads every value. This bit is also the
     * only one that attaches the six inverse listeners.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as onFieldChange, setViewModel and executeBindings, so a bit set
        // on one thread is not lost to a concurrent read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is still set. That includes the short window after
     * construction, before the first executeBindings clears 0x800.
     */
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
     * Accepts only the viewModel variable id. Any other id returns false and changes nothing,
     * which tells the caller this layout has no such variable. Passing a
     * non-ProfileIntroEditViewModel object for viewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProfileIntroEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProfileIntroEditViewModel ViewModel) {
        // Flag 10 (0x400) appears in every update mask of executeBindings. The next pass therefore
        // reads all values from the new model and moves each observable registration to the new
        // model's fields. It does not attach the listeners again; they need no reattaching because
        // they read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding learn about the new model first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passes to updateRegistration. Case N
     * therefore always casts to the observable type registered at slot N. An unknown slot returns
     * false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCountryError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCountrySelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsYearOfPracticingError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsGenderError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStateSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelYearOfPracticingSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsLastNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsCityError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets a bit. BaseObservable's notifyChange, which
     * ObservableBoolean and ObservableInt call from set, reports exactly that. Returning true
     * tells the base class to rebind. Each of the ten handlers works this way with its own bit,
     * from 0x1 up to 0x200.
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
    private boolean onChangeViewModelIsFirstNameError(androidx.databinding.ObservableBoolean ViewModelIsFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCountryError(androidx.databinding.ObservableBoolean ViewModelIsCountryError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by mask 0xc08, which rereads the country position and reselects the
     * spinner item.
     */
    private boolean onChangeViewModelCountrySelectionPos(androidx.databinding.ObservableInt ViewModelCountrySelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYearOfPracticingError(androidx.databinding.ObservableBoolean ViewModelIsYearOfPracticingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGenderError(androidx.databinding.ObservableBoolean ViewModelIsGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateSelectionPos(androidx.databinding.ObservableInt ViewModelStateSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0xc80, which rereads the year-of-practice position.
     */
    private boolean onChangeViewModelYearOfPracticingSelectionPos(androidx.databinding.ObservableInt ViewModelYearOfPracticingSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 combined with 0xc00 gives mask 0xd00, used for the last-name error.
     */
    private boolean onChangeViewModelIsLastNameError(androidx.databinding.ObservableBoolean ViewModelIsLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 combined with 0xc00 gives mask 0xe00, used for the city error.
     */
    private boolean onChangeViewModelIsCityError(androidx.databinding.ObservableBoolean ViewModelIsCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * A view group is updated when its own field bit or either model bit (0x400 or 0x800) is set.
     * For example, a first-name error change sets 0x2. Then dirtyFlags & 0xc02 is nonzero, while
     * masks such as 0xc04 give zero. Only the first-name error text is rebuilt and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being set raises a new bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local means the whole pass uses one model, even if
        // setViewModel swaps it meanwhile.
        ProfileIntroEditViewModel viewModel = mViewModel;
        // When the model or an observable is null, the values below stay at these defaults. Views
        // then get null text, unchecked buttons and spinner position 0. Error labels still end up
        // GONE, because each visibility value is computed from a false flag before use.
        java.lang.String viewModelCity = null;
        java.lang.String viewModelFirstNameErrorJavaLangStringViewModelFirstNameErrorIsFirstNameErrorR = null;
        java.lang.String viewModelLastNameErrorJavaLangStringViewModelLastNameErrorIsLastNameErrorR = null;
        com.evberen.androidsdk.api.model.Gender viewModelGender = null;
        boolean viewModelGenderMALE = false;
        androidx.databinding.ObservableInt viewModelYearOfPracticingSelectionPos = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelYearOfPracticingSelectionPosGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsGenderError = null;
        boolean viewModelIsGenderErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFirstNameError = null;
        boolean viewModelIsFirstNameErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLastNameError = null;
        boolean viewModelIsLastNameErrorGet = false;
        boolean viewModelGenderFEMALE = false;
        int viewModelIsLoadingInt8 = 0;
        java.lang.String viewModelFirstName = null;
        androidx.databinding.ObservableBoolean viewModelIsYearOfPracticingError = null;
        boolean viewModelIsYearOfPracticingErrorGet = false;
        androidx.databinding.ObservableInt viewModelCountrySelectionPos = null;
        java.lang.String viewModelLastName = null;
        androidx.databinding.ObservableInt viewModelStateSelectionPos = null;
        int viewModelIsCountryErrorViewGONEViewVISIBLE = 0;
        int viewModelIsYearOfPracticingErrorViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsCountryError = null;
        boolean viewModelIsCountryErrorGet = false;
        int viewModelStateSelectionPosGet = 0;
        int viewModelIsGenderErrorViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsCityError = null;
        boolean viewModelIsCityErrorGet = false;
        java.lang.String viewModelIsCityErrorJavaLangStringViewModelCityErrorIsCityErrorR = null;
        int viewModelCountrySelectionPosGet = 0;

        // 0xfff covers the ten field bits and the two model bits. When none is set, every read is
        // skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // updateRegistration points slot 0 at whatever observable the model
                        // returns now, or drops the slot on null. Only the current model's loading
                        // field can then reach onFieldChange case 0.
                        updateRegistration(0, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingInt8 = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These are plain getters with no observable behind them. They are reread only on the
            // 0x400 or 0x800 bits, not when the model changes them later.
            if ((dirtyFlags & 0xc00L) != 0) {

                        // A null gender makes both comparisons below false, so both radio buttons
                        // are cleared.
                        if (viewModel != null) {
                            // read viewModel.getGender()
                            viewModelGender = viewModel.getGender();
                            // read viewModel.getLastName()
                            viewModelLastName = viewModel.getLastName();
                            // read viewModel.getFirstName()
                            viewModelFirstName = viewModel.getFirstName();
                            // read viewModel.getCity()
                            viewModelCity = viewModel.getCity();
                        }


                        // read viewModel.getGender() == com.evberen.androidsdk.api.model.Gender.MALE
                        viewModelGenderMALE = (viewModelGender) == (com.evberen.androidsdk.api.model.Gender.MALE);
                        // read viewModel.getGender() == com.evberen.androidsdk.api.model.Gender.FEMALE
                        viewModelGenderFEMALE = (viewModelGender) == (com.evberen.androidsdk.api.model.Gender.FEMALE);
            }
            // The required-field text is loaded from the input layout's resources only when the
            // flag is true. Otherwise null is passed to setErrorMessage.
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFirstNameError()
                            viewModelIsFirstNameError = viewModel.isFirstNameError();
                        }
                        updateRegistration(1, viewModelIsFirstNameError);


                        if (viewModelIsFirstNameError != null) {
                            // read viewModel.isFirstNameError().get()
                            viewModelIsFirstNameErrorGet = viewModelIsFirstNameError.get();
                        }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsFirstNameErrorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (viewModel.isFirstNameError().get()) ? (@string/required) : (null)
                    viewModelFirstNameErrorJavaLangStringViewModelFirstNameErrorIsFirstNameErrorR = ((viewModelIsFirstNameErrorGet) ? (inputLayoutFirstNameEt.getResources().getString(R.string.required)) : (null));
            }
            // A true flag gives View.VISIBLE and a false or missing one gives View.GONE. The GONE
            // label then takes up no space in the layout.
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCountryError()
                            viewModelIsCountryError = viewModel.isCountryError();
                        }
                        updateRegistration(2, viewModelIsCountryError);


                        if (viewModelIsCountryError != null) {
                            // read viewModel.isCountryError().get()
                            viewModelIsCountryErrorGet = viewModelIsCountryError.get();
                        }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsCountryErrorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.isCountryError().get() ? View.VISIBLE : View.GONE
                        viewModelIsCountryErrorViewGONEViewVISIBLE = ((viewModelIsCountryErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null ObservableInt the position stays 0, so the spinner moves to its first
            // item.
            if ((dirtyFlags & 0xc08L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getCountrySelectionPos()
                            viewModelCountrySelectionPos = viewModel.getCountrySelectionPos();
                        }
                        updateRegistration(3, viewModelCountrySelectionPos);


                        if (viewModelCountrySelectionPos != null) {
                            // read viewModel.getCountrySelectionPos().get()
                            viewModelCountrySelectionPosGet = viewModelCountrySelectionPos.get();
                        }
            }
            // The year-of-practice error drives the visibility of its own label, the same way as
            // the country error.
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isYearOfPracticingError()
                            viewModelIsYearOfPracticingError = viewModel.isYearOfPracticingError();
                        }
                        updateRegistration(4, viewModelIsYearOfPracticingError);


                        if (viewModelIsYearOfPracticingError != null) {
                            // read viewModel.isYearOfPracticingError().get()
                            viewModelIsYearOfPracticingErrorGet = viewModelIsYearOfPracticingError.get();
                        }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsYearOfPracticingErrorGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read viewModel.isYearOfPracticingError().get() ? View.VISIBLE : View.GONE
                        viewModelIsYearOfPracticingErrorViewGONEViewVISIBLE = ((viewModelIsYearOfPracticingErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The gender error drives the visibility of the gender label; the radio buttons
            // themselves keep their checked state.
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGenderError()
                            viewModelIsGenderError = viewModel.isGenderError();
                        }
                        updateRegistration(5, viewModelIsGenderError);


                        if (viewModelIsGenderError != null) {
                            // read viewModel.isGenderError().get()
                            viewModelIsGenderErrorGet = viewModelIsGenderError.get();
                        }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsGenderErrorGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read viewModel.isGenderError().get() ? View.VISIBLE : View.GONE
                        viewModelIsGenderErrorViewGONEViewVISIBLE = ((viewModelIsGenderErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The state position is registered at slot 6, so a set on it comes back through
            // onFieldChange as bit 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getStateSelectionPos()
                            viewModelStateSelectionPos = viewModel.getStateSelectionPos();
                        }
                        updateRegistration(6, viewModelStateSelectionPos);


                        if (viewModelStateSelectionPos != null) {
                            // read viewModel.getStateSelectionPos().get()
                            viewModelStateSelectionPosGet = viewModelStateSelectionPos.get();
                        }
            }
            // The year-of-practice position is registered at slot 7, which maps to bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getYearOfPracticingSelectionPos()
                            viewModelYearOfPracticingSelectionPos = viewModel.getYearOfPracticingSelectionPos();
                        }
                        updateRegistration(7, viewModelYearOfPracticingSelectionPos);


                        if (viewModelYearOfPracticingSelectionPos != null) {
                            // read viewModel.getYearOfPracticingSelectionPos().get()
                            viewModelYearOfPracticingSelectionPosGet = viewModelYearOfPracticingSelectionPos.get();
                        }
            }
            // Mask 0xd00 is the last-name bit 0x100 plus the two model bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLastNameError()
                            viewModelIsLastNameError = viewModel.isLastNameError();
                        }
                        updateRegistration(8, viewModelIsLastNameError);


                        if (viewModelIsLastNameError != null) {
                            // read viewModel.isLastNameError().get()
                            viewModelIsLastNameErrorGet = viewModelIsLastNameError.get();
                        }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsLastNameErrorGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read (viewModel.isLastNameError().get()) ? (@string/required) : (null)
                    viewModelLastNameErrorJavaLangStringViewModelLastNameErrorIsLastNameErrorR = ((viewModelIsLastNameErrorGet) ? (inputLayoutLastNameEt.getResources().getString(R.string.required)) : (null));
            }
            // Mask 0xe00 is the city bit 0x200 plus the two model bits. Its error text comes from
            // the city input layout's resources.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCityError()
                            viewModelIsCityError = viewModel.isCityError();
                        }
                        updateRegistration(9, viewModelIsCityError);


                        if (viewModelIsCityError != null) {
                            // read viewModel.isCityError().get()
                            viewModelIsCityErrorGet = viewModelIsCityError.get();
                        }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsCityErrorGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                        // read (viewModel.isCityError().get()) ? (@string/required) : (null)
                        viewModelIsCityErrorJavaLangStringViewModelCityErrorIsCityErrorR = ((viewModelIsCityErrorGet) ? (inputLayoutCityEt.getResources().getString(R.string.required)) : (null));
            }
        }
        // Text and checked states are pushed only when the model is set or everything is
        // invalidated. No field bit covers them, because none of these values is observable here.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEt, viewModelCity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRb, viewModelGenderFEMALE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, viewModelLastName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRb, viewModelGenderMALE);
        }
        // Runs only on 0x800, so the listeners are attached during the first pass and after any
        // later invalidateAll, not on setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {

            // The before, on and after text callbacks are null, which leaves only the inverse
            // listener; it writes each text change into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEtandroidTextAttrChanged);
            // The spinner callbacks are null here too. Each selection change reaches only the
            // inverse listener, which stores the index in the model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, countrySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.stateSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, stateSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.yearOfPracticeSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, yearOfPracticeSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.countryErrorTv.setVisibility(viewModelIsCountryErrorViewGONEViewVISIBLE);
        }
        // Reselects the country item from the model. A position the adapter does not hold is
        // passed on unchecked.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySpinner, viewModelCountrySelectionPosGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.genderErrorTv.setVisibility(viewModelIsGenderErrorViewGONEViewVISIBLE);
        }
        // Applies the city error text, or null when there is no error, through the layout's static
        // setter.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutCityEt, viewModelIsCityErrorJavaLangStringViewModelCityErrorIsCityErrorR);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutFirstNameEt, viewModelFirstNameErrorJavaLangStringViewModelFirstNameErrorIsFirstNameErrorR);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutLastNameEt, viewModelLastNameErrorJavaLangStringViewModelLastNameErrorIsLastNameErrorR);
        }
        // Shows the progress bar while isLoading is true and removes it from the layout otherwise.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView15.setVisibility(viewModelIsLoadingInt8);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.stateSpinner, viewModelStateSelectionPosGet);
        }
        // Shows or hides the year-of-practice error label from its computed visibility.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.yearOfPracticeErrorTv.setVisibility(viewModelIsYearOfPracticingErrorViewGONEViewVISIBLE);
        }
        // Reselects the year-of-practice item. On a new model this runs together with every other
        // group, because 0x400 is in its mask.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.yearOfPracticeSpinner, viewModelYearOfPracticingSelectionPosGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.isFirstNameError()
        flag 2 (0x4L): viewModel.isCountryError()
        flag 3 (0x8L): viewModel.countrySelectionPos
        flag 4 (0x10L): viewModel.isYearOfPracticingError()
        flag 5 (0x20L): viewModel.isGenderError()
        flag 6 (0x40L): viewModel.stateSelectionPos
        flag 7 (0x80L): viewModel.yearOfPracticingSelectionPos
        flag 8 (0x100L): viewModel.isLastNameError()
        flag 9 (0x200L): viewModel.isCityError()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isFirstNameError().get() ? @string/required : null
        flag 13 (0x2000L): viewModel.isFirstNameError().get() ? @string/required : null
        flag 14 (0x4000L): viewModel.isCountryError().get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isCountryError().get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isGenderError().get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isGenderError().get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isYearOfPracticingError().get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isYearOfPracticingError().get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isLastNameError().get() ? @string/required : null
        flag 21 (0x200000L): viewModel.isLastNameError().get() ? @string/required : null
        flag 22 (0x400000L): viewModel.isCityError().get() ? @string/required : null
        flag 23 (0x800000L): viewModel.isCityError().get() ? @string/required : null
        flag 24 (0x1000000L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
