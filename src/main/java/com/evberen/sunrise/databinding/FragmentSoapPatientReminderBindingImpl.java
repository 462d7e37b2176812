/*
 * Keeps a reminder-editing layout and a SoapPatientReminderFragment, used as the view model, in
 * step in both directions. Changes to the view model's observable fields set bits in mDirtyFlags
 * through onFieldChange, and setViewModel and invalidateAll set bits too; requestRebind then leads
 * to executeBindings, which copies and clears the mask under the lock and refreshes just the
 * widgets whose bits are set. Edits made in the widgets flow the other way through the inverse
 * listeners, which write into the matching observable. Clicks and check changes go through
 * numbered callback objects to the fragment's onBack, onSave, onSelectDate and onEndChecked
 * methods. Listeners are attached only on a pass where bit 0x200 is set, which invalidateAll
 * provides at the end of construction.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

/**
 * Implements both callback listener interfaces so that every click or check callback object
 * created in the constructor can hand its event back here, tagged with its source id, for the
 * switch statements near the end.
 */
public class FragmentSoapPatientReminderBindingImpl extends FragmentSoapPatientReminderBinding implements com.evberen.sunrise.generated.callback.OnCheckedChangeListener.Listener, com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; they take slots 17 to 22, after the bound views in slots 0 to 16, which is why
     * mapBindings is asked for 23 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor, for example slot 17
        // is passed as a TextView and slots 18 and 19 as radio buttons.
        sViewsWithIds.put(R.id.recommendTypeTitle, 17);
        sViewsWithIds.put(R.id.reminderTodo, 18);
        sViewsWithIds.put(R.id.reminderToAvoid, 19);
        sViewsWithIds.put(R.id.startTimeTitle, 20);
        sViewsWithIds.put(R.id.startInOption, 21);
        sViewsWithIds.put(R.id.frequencyTitle, 22);
    }
    /**
     * Inverse listener for the frequency spinner: it reads the selected position and stores it in
     * viewModel.selectedFrequency. If the view model or that field is null, the user's choice is
     * dropped. When the stored value changes, the view model reports the change through
     * onFieldChange, which sets bit 0x40, so the end-option views are shown or hidden for the new
     * frequency on the next pass.
     */
    private InverseBindingListener frequencyandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedFrequency.get()
            //         is viewModel.selectedFrequency.set((int) callbackArg_0)
            int callbackArg_0 = frequency.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedFrequency
            androidx.databinding.ObservableInt viewModelSelectedFrequency = null;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // The view model can be null before setViewModel is called, and the listener is
            // already attached by then.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedFrequency = viewModel.selectedFrequency;

                boolean viewModelSelectedFrequencyJavaLangObjectNull = false;



                viewModelSelectedFrequencyJavaLangObjectNull = (viewModelSelectedFrequency) != (null);
                if (viewModelSelectedFrequencyJavaLangObjectNull) {




                    // The position is stored as a zero-based index, and executeBindings compares
                    // it with 0 to decide the visibility of the end options.
                    viewModelSelectedFrequency.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the occurrence-count field: it copies the field's text as a String into
     * viewModel.endTimeOccurrenceNumber, with no parsing, so non-numeric or empty text is stored
     * as it is.
     */
    private InverseBindingListener reminderEndOccurrenceNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeOccurrenceNumber.get()
            //         is viewModel.endTimeOccurrenceNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reminderEndOccurrenceNum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTimeOccurrenceNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeOccurrenceNumber = null;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEndTimeOccurrenceNumber = viewModel.endTimeOccurrenceNumber;

                boolean viewModelEndTimeOccurrenceNumberJavaLangObjectNull = false;



                viewModelEndTimeOccurrenceNumberJavaLangObjectNull = (viewModelEndTimeOccurrenceNumber) != (null);
                if (viewModelEndTimeOccurrenceNumberJavaLangObjectNull) {




                    // Setting the observable sets flag 0x8 through onFieldChange, so the next pass
                    // writes the same text back into reminderEndOccurrenceNum.
                    viewModelEndTimeOccurrenceNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the name input: it copies the typed text into viewModel.reminderName.
     * That sets flag 0x80, so the counter text is rebuilt; typing "Walk" gives a length of 4 and a
     * counter of "4/" followed by the actionNameLimit resource.
     */
    private InverseBindingListener reminderNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderName.get()
            //         is viewModel.reminderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reminderNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderName
            androidx.databinding.ObservableField<java.lang.String> viewModelReminderName = null;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // Ignored while no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelReminderName = viewModel.reminderName;

                boolean viewModelReminderNameJavaLangObjectNull = false;



                viewModelReminderNameJavaLangObjectNull = (viewModelReminderName) != (null);
                if (viewModelReminderNameJavaLangObjectNull) {




                    viewModelReminderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the reminder-type group: it stores the checked button's view id, not an
     * index, in viewModel.reminderType, and executeBindings later compares that id with
     * R.id.reminderTodo. If no button is checked, RadioGroup returns -1, which does not match
     * reminderTodo, so the title falls to the to-avoid text.
     */
    private InverseBindingListener reminderTypeRadioandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderType.get()
            //         is viewModel.reminderType.set((int) callbackArg_0)
            int callbackArg_0 = reminderTypeRadio.getCheckedRadioButtonId();
            // viewModel.reminderType
            androidx.databinding.ObservableInt viewModelReminderType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // Ignored while no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelReminderType = viewModel.reminderType;

                boolean viewModelReminderTypeJavaLangObjectNull = false;



                viewModelReminderTypeJavaLangObjectNull = (viewModelReminderType) != (null);
                if (viewModelReminderTypeJavaLangObjectNull) {




                    // The id is stored unchanged, so the layout ids are the values that the view
                    // model holds for the reminder type.
                    viewModelReminderType.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the start-in number field: it copies its text as a String into
     * viewModel.selectedTimeNumber, which sets flag 0x2 in turn.
     */
    private InverseBindingListener startInNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTimeNumber.get()
            //         is viewModel.selectedTimeNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startInNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedTimeNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTimeNumber = null;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // Ignored while no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedTimeNumber = viewModel.selectedTimeNumber;

                boolean viewModelSelectedTimeNumberJavaLangObjectNull = false;



                viewModelSelectedTimeNumberJavaLangObjectNull = (viewModelSelectedTimeNumber) != (null);
                if (viewModelSelectedTimeNumberJavaLangObjectNull) {




                    viewModelSelectedTimeNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the start-in unit spinner: it stores the zero-based selected position
     * in viewModel.selectedTimeUnit, which sets flag 0x20.
     */
    private InverseBindingListener startInUnitandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTimeUnit.get()
            //         is viewModel.selectedTimeUnit.set((int) callbackArg_0)
            int callbackArg_0 = startInUnit.getSelectedItemPosition();
            // viewModel.selectedTimeUnit
            androidx.databinding.ObservableInt viewModelSelectedTimeUnit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;


            // Ignored while no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedTimeUnit = viewModel.selectedTimeUnit;

                boolean viewModelSelectedTimeUnitJavaLangObjectNull = false;



                viewModelSelectedTimeUnitJavaLangObjectNull = (viewModelSelectedTimeUnit) != (null);
                if (viewModelSelectedTimeUnitJavaLangObjectNull) {




                    viewModelSelectedTimeUnit.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 image; its clicks go through mCallback1 to viewModel.onBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 16 text, shown or hidden together with the end options, depending on whether the
     * frequency position is above 0.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 2 text; its clicks go through mCallback2 to viewModel.onSave.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 6 text, which shows the name length against actionNameLimit.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    /**
     * Click callback with source id 2, attached to mboundView2.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 5, attached to reminderEndOnDate only through setOnClick with
     * a clickable flag.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click callback with source id 1, attached to mboundView1.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Check callback with source id 4, attached to reminderEndOn.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Check callback with source id 3, attached to reminderEndNever.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root and fills a 23-slot array, with bound views
     * by their tags in slots 0 to 16 and the id-only views from sViewsWithIds in slots 17 to 22.
     */
    public FragmentSoapPatientReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable fields tracked, and it matches
     * local field ids 0 to 7 in onFieldChange and updateRegistration. The order of the cast slots
     * below must match the order of the superclass's view parameters.
     */
    private FragmentSoapPatientReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.frequency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reminderEndAfter.setTag(null);
        this.reminderEndNever.setTag(null);
        this.reminderEndOccurrenceNum.setTag(null);
        this.reminderEndOn.setTag(null);
        this.reminderEndOnDate.setTag(null);
        this.reminderEndTitle.setTag(null);
        this.reminderNameInput.setTag(null);
        this.reminderNameTitle.setTag(null);
        this.reminderTypeRadio.setTag(null);
        this.startInNumber.setTag(null);
        this.startInUnit.setTag(null);
        // Tags the root with this binding so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evberen.sunrise.generated.callback.OnCheckedChangeListener(this, 6);
        // The id given to each callback is the value that the switch in _internalCallbackOnClick
        // or _internalCallbackOnCheckedChanged checks; ids 1, 2 and 5 are clicks and 3, 4 and 6
        // are check changes.
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.evberen.sunrise.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback3 = new com.evberen.sunrise.generated.callback.OnCheckedChangeListener(this, 3);
        // Runs last, so the fields and callbacks above exist before the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x200. Every section mask in executeBindings
                // includes 0x200, so this one bit makes a full pass; for example 0x200 & 0x301 is
                // not zero, so the date text is refreshed, and 0x200 alone also attaches the
                // listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings, so the changes are not applied during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so pending work is just any set bit in the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell that the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.view.fragment.SoapPatientReminderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.view.fragment.SoapPatientReminderFragment ViewModel) {
        // The field is set before the flag so that the scheduled pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value-section mask, so all eight observables are read
            // again and registered again from the new view model. It is not part of the listener
            // section's mask of 0x200 alone, which is fine because the listeners read mViewModel
            // each time they fire.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding know that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass to apply the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here are the ones given to updateRegistration in executeBindings, so each
        // observable change is routed to the handler that sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndOnDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTimeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTimeOption((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEndTimeOccurrenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReminderType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedFrequency((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelReminderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids cause no refresh.
        return false;
    }
    /**
     * Bit 0x1 triggers the sections that use 0x301: the date text is reformatted and set on
     * reminderEndOnDate.
     */
    private boolean onChangeViewModelEndOnDate(androidx.databinding.ObservableField<java.util.Date> ViewModelEndOnDate, int fieldId) {
        // Observable set calls notify with BR._all, so only that general change marks the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers the sections that use 0x302, which reset the start-in number text.
     */
    private boolean onChangeViewModelSelectedTimeNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedTimeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers the sections that use 0x304: the three end radio buttons, the enabled state
     * and alpha of the occurrence field, and the date field's click and alpha.
     */
    private boolean onChangeViewModelEndTimeOption(androidx.databinding.ObservableInt ViewModelEndTimeOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the sections that use 0x308, which refresh the occurrence-count text.
     */
    private boolean onChangeViewModelEndTimeOccurrenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTimeOccurrenceNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers the sections that use 0x310: the name title and the checked reminder-type
     * button.
     */
    private boolean onChangeViewModelReminderType(androidx.databinding.ObservableInt ViewModelReminderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 triggers the sections that use 0x320, which reselect the start-in unit position.
     */
    private boolean onChangeViewModelSelectedTimeUnit(androidx.databinding.ObservableInt ViewModelSelectedTimeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers the sections that use 0x340: the frequency selection and the visibility of
     * the end options.
     */
    private boolean onChangeViewModelSelectedFrequency(androidx.databinding.ObservableInt ViewModelSelectedFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 triggers the sections that use 0x380: the name text and its length counter.
     */
    private boolean onChangeViewModelReminderName(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask so that the branch bits OR-ed in below never reach the
        // shared field.
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock that the setters use. A change that
        // arrives during this pass sets a new bit for a later pass instead of being lost or
        // cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the widgets receive when the view model or a field is null: null
        // strings and 0 for ints.
        java.lang.String dateTimeUtilGetDateDisplayViewModelEndOnDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTimeNumber = null;
        androidx.databinding.ObservableInt viewModelEndTimeOption = null;
        boolean viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean = false;
        int viewModelEndTimeOptionJavaLangIntegerValue = 0;
        float reminderEndOnDateAndroidAlphaAndroidAlphaFloat = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTimeOccurrenceNumber = null;
        float reminderEndOccurrenceNumAndroidAlphaAndroidAlphaFloat = 0;
        androidx.databinding.ObservableInt viewModelReminderType = null;
        int viewModelReminderTypeJavaLangIntegerValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReminderName = null;
        java.lang.String viewModelSelectedTimeNumberJavaLangStringValue = null;
        androidx.databinding.ObservableInt viewModelSelectedFrequency = null;
        int viewModelSelectedFrequencyGet = 0;
        java.lang.String viewModelReminderNameGet = null;
        java.lang.String reminderNameCounterText = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelEndOnDate = null;
        androidx.databinding.ObservableInt viewModelSelectedTimeUnit = null;
        int viewModelSelectedTimeUnitGet = 0;
        boolean viewModelEndTimeOptionJavaLangIntegerReminderEndNeverBoolean = false;
        java.lang.String viewModelEndTimeOccurrenceNumberJavaLangStringValue = null;
        int viewModelSelectedFrequencyGt0 = 0;
        boolean viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean = false;
        boolean viewModelSelectedFrequencyGt0Boolean0 = false;
        boolean viewModelReminderTypeJavaLangIntegerReminderTodo = false;
        java.lang.String reminderNameTitleText = null;
        com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, the bits that callers can set; if only higher bits were
        // present, nothing would need reading.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the endOnDate bit plus the view-model and full-pass bits, the same pattern
            // as each mask below.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.endOnDate
                    viewModelEndOnDate = (viewModel != null) ? viewModel.endOnDate : null;
                    // Binds local id 0 to the current endOnDate observable. After a view model
                    // swap this registers the new instance in place of the old one, and with a
                    // null view model nothing is observed for this id.
                    updateRegistration(0, viewModelEndOnDate);


                    // read viewModel.endOnDate.get()
                    java.util.Date viewModelEndOnDateGet = (viewModelEndOnDate != null) ? viewModelEndOnDate.get() : null;
                    // read com.evberen.androidsdk.common.util.DateTimeUtil.getDateDisplay(viewModel.endOnDate.get(), "MMM d, yyyy", 1)
                    dateTimeUtilGetDateDisplayViewModelEndOnDateGet = com.evberen.androidsdk.common.util.DateTimeUtil.getDateDisplay(viewModelEndOnDateGet, "MMM d, yyyy", 1);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.selectedTimeNumber
                    viewModelSelectedTimeNumber = (viewModel != null) ? viewModel.selectedTimeNumber : null;
                    updateRegistration(1, viewModelSelectedTimeNumber);


                    // read viewModel.selectedTimeNumber.get()
                    viewModelSelectedTimeNumberJavaLangStringValue = (viewModelSelectedTimeNumber != null) ? viewModelSelectedTimeNumber.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.endTimeOption
                    viewModelEndTimeOption = (viewModel != null) ? viewModel.endTimeOption : null;
                    // Registers local id 2 so that changes to the end option set bit 0x4.
                    updateRegistration(2, viewModelEndTimeOption);


                    // read viewModel.endTimeOption.get()
                    viewModelEndTimeOptionJavaLangIntegerValue = (viewModelEndTimeOption != null) ? viewModelEndTimeOption.get() : 0;


                    // read (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndAfter)
                    viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean = (viewModelEndTimeOptionJavaLangIntegerValue) == (R.id.reminderEndAfter);
                    // read (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndNever)
                    viewModelEndTimeOptionJavaLangIntegerReminderEndNeverBoolean = (viewModelEndTimeOptionJavaLangIntegerValue) == (R.id.reminderEndNever);
                    // read (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndOn)
                    viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean = (viewModelEndTimeOptionJavaLangIntegerValue) == (R.id.reminderEndOn);
                // These bits record which branch was taken in the local copy only; the shared mask
                // is not touched.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndOn) ? 1.0f : 0.3f
                    reminderEndOnDateAndroidAlphaAndroidAlphaFloat = ((viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean) ? ((float) 1.0f) : ((float) 0.3f));
                    // read (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndAfter) ? 1.0f : 0.3f
                    reminderEndOccurrenceNumAndroidAlphaAndroidAlphaFloat = ((viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean) ? ((float) 1.0f) : ((float) 0.3f));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.endTimeOccurrenceNumber
                    viewModelEndTimeOccurrenceNumber = (viewModel != null) ? viewModel.endTimeOccurrenceNumber : null;
                    // Registers local id 3 so that the inverse text listener's writes trigger this
                    // section.
                    updateRegistration(3, viewModelEndTimeOccurrenceNumber);


                    // read viewModel.endTimeOccurrenceNumber.get()
                    viewModelEndTimeOccurrenceNumberJavaLangStringValue = (viewModelEndTimeOccurrenceNumber != null) ? viewModelEndTimeOccurrenceNumber.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.reminderType
                    viewModelReminderType = (viewModel != null) ? viewModel.reminderType : null;
                    // Registers local id 4 for the reminder type.
                    updateRegistration(4, viewModelReminderType);


                    // read viewModel.reminderType.get()
                    viewModelReminderTypeJavaLangIntegerValue = (viewModelReminderType != null) ? viewModelReminderType.get() : 0;


                    // read (viewModel.reminderType.get()) == (com.evberen.sunrise.R.id.reminderTodo)
                    viewModelReminderTypeJavaLangIntegerReminderTodo = (viewModelReminderTypeJavaLangIntegerValue) == (R.id.reminderTodo);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelReminderTypeJavaLangIntegerReminderTodo) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (viewModel.reminderType.get()) == (com.evberen.sunrise.R.id.reminderTodo) ? (reminderNameTitle.getResources().getString(com.evberen.sunrise.R.string.to_do_title)) : (reminderNameTitle.getResources().getString(com.evberen.sunrise.R.string.to_avoid_title))
                    reminderNameTitleText = ((viewModelReminderTypeJavaLangIntegerReminderTodo) ? (reminderNameTitle.getResources().getString(R.string.to_do_title)) : (reminderNameTitle.getResources().getString(R.string.to_avoid_title)));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.selectedTimeUnit
                    viewModelSelectedTimeUnit = (viewModel != null) ? viewModel.selectedTimeUnit : null;
                    // Registers local id 5 for the start-in unit.
                    updateRegistration(5, viewModelSelectedTimeUnit);


                    // read viewModel.selectedTimeUnit.get()
                    viewModelSelectedTimeUnitGet = (viewModelSelectedTimeUnit != null) ? viewModelSelectedTimeUnit.get() : 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.selectedFrequency
                    viewModelSelectedFrequency = (viewModel != null) ? viewModel.selectedFrequency : null;
                    // Registers local id 6 for the frequency.
                    updateRegistration(6, viewModelSelectedFrequency);


                    // read viewModel.selectedFrequency.get()
                    viewModelSelectedFrequencyGet = (viewModelSelectedFrequency != null) ? viewModelSelectedFrequency.get() : 0;


                    // read (viewModel.selectedFrequency.get()) > (0)
                    viewModelSelectedFrequencyGt0Boolean0 = (viewModelSelectedFrequencyGet) > (0);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectedFrequencyGt0Boolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.selectedFrequency.get()) > (0) ? 0 : 8
                    viewModelSelectedFrequencyGt0 = ((viewModelSelectedFrequencyGt0Boolean0) ? (0) : (8));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.reminderName
                    viewModelReminderName = (viewModel != null) ? viewModel.reminderName : null;
                    // Registers local id 7 for the reminder name.
                    updateRegistration(7, viewModelReminderName);


                    // read viewModel.reminderName.get()
                    viewModelReminderNameGet = (viewModelReminderName != null) ? viewModelReminderName.get() : null;


                    // read viewModel.reminderName.get().length()
                    int viewModelReminderNameGetLength = ((viewModelReminderNameGet) != null) ? viewModelReminderNameGet.length() : 0;
                    // read ((viewModel.reminderName.get().length()) + ("/")) + (actionNameLimit)
                    reminderNameCounterText = ((viewModelReminderNameGetLength) + ("/")) + (java.lang.Integer.toString(mboundView6.getResources().getInteger(R.integer.actionNameLimit)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Applies the frequency position and the shared visibility; this block runs when bit
            // 0x40, the view-model bit or the full-pass bit is set.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.frequency, viewModelSelectedFrequencyGet);
            // These seven views all take the same visibility value, so the end options appear and
            // disappear together.
            this.mboundView16.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndAfter.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndNever.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndOccurrenceNum.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndOn.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndOnDate.setVisibility(viewModelSelectedFrequencyGt0);
            this.reminderEndTitle.setVisibility(viewModelSelectedFrequencyGt0);
        }
        // Listeners are attached only on a pass where the full-pass bit is set, that is, after
        // invalidateAll; setViewModel alone does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse change listener is given; the select and nothing-selected callbacks
            // are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.frequency, null, null, frequencyandroidSelectedItemPositionAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // Each end option button gets the check callback whose id leads to onEndChecked with
            // that button's own id.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderEndAfter, mCallback6, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderEndNever, mCallback3, null);
            // Of the text watcher's hooks, only the inverse change listener is set, so each edit
            // writes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reminderEndOccurrenceNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reminderEndOccurrenceNumandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderEndOn, mCallback4, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reminderNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reminderNameInputandroidTextAttrChanged);
            // Only the inverse listener is set on the group, with no separate checked-change
            // callback.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.reminderTypeRadio, null, reminderTypeRadioandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startInNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startInNumberandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.startInUnit, null, null, startInUnitandroidSelectedItemPositionAttrChanged);
        }
        // The name input and its counter are refreshed together, so the counter follows the text
        // in the model.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reminderNameCounterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderNameInput, viewModelReminderNameGet);
        }
        // Refreshes everything that depends on the end option.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderEndAfter, viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderEndNever, viewModelEndTimeOptionJavaLangIntegerReminderEndNeverBoolean);
            // The occurrence field is editable only when "end after" is the stored option.
            this.reminderEndOccurrenceNum.setEnabled(viewModelEndTimeOptionJavaLangIntegerReminderEndAfterBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderEndOn, viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean);
            // The date field gets mCallback5 and is clickable only when "end on" is the stored
            // option; otherwise it is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.reminderEndOnDate, mCallback5, viewModelEndTimeOptionJavaLangIntegerReminderEndOnBoolean);
            // Alpha is applied only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.reminderEndOccurrenceNum.setAlpha(reminderEndOccurrenceNumAndroidAlphaAndroidAlphaFloat);
                this.reminderEndOnDate.setAlpha(reminderEndOnDateAndroidAlphaAndroidAlphaFloat);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Writes the stored occurrence text back into the field; this is also reached after
            // the field's own edit, through flag 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderEndOccurrenceNum, viewModelEndTimeOccurrenceNumberJavaLangStringValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Shows the formatted end date; a null view model gives whatever getDateDisplay
            // returns for a null date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderEndOnDate, dateTimeUtilGetDateDisplayViewModelEndOnDateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderNameTitle, reminderNameTitleText);
            // Checks the button whose id is stored in reminderType; 0 from a null view model
            // matches no button.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.reminderTypeRadio, viewModelReminderTypeJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Restores the start-in number text from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startInNumber, viewModelSelectedTimeNumberJavaLangStringValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Reselects the start-in unit position; 0 with a null view model selects the first
            // item.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.startInUnit, viewModelSelectedTimeUnitGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Dispatches by the source id given to each OnCheckedChangeListener in the constructor: 6
        // is "end after", 4 is "end on" and 3 is "end never".
        switch(sourceId) {
            case 6: {
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // Acts only when a button becomes checked, so unchecking the previous choice while
                // the user switches options does not call onEndChecked a second time.
                if (callbackArg_1) {

                    javaLangObjectNull = (viewModel) != (null);
                    if (javaLangObjectNull) {



                        // Passes the button's view id, the same kind of value that executeBindings
                        // compares endTimeOption with.
                        viewModel.onEndChecked(R.id.reminderEndAfter);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // As in case 6, only a newly checked "end on" button is reported.
                if (callbackArg_1) {

                    javaLangObjectNull = (viewModel) != (null);
                    if (javaLangObjectNull) {



                        viewModel.onEndChecked(R.id.reminderEndOn);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // As in case 6, only a newly checked "end never" button is reported.
                if (callbackArg_1) {

                    javaLangObjectNull = (viewModel) != (null);
                    if (javaLangObjectNull) {



                        viewModel.onEndChecked(R.id.reminderEndNever);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the click source id: 5 is the end date field, 1 is the image in slot 1 and
        // 2 is the text in slot 2.
        switch(sourceId) {
            case 5: {
                // viewModel.endOnDate
                androidx.databinding.ObservableField<java.util.Date> viewModelEndOnDate = null;
                // viewModel != null
                boolean javaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;



                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    viewModelEndOnDate = viewModel.endOnDate;

                    // Passes the endOnDate observable itself rather than its value.
                    viewModel.onSelectDate(viewModelEndOnDate);
                }
                break;
            }
            case 1: {
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // Clicks made while no view model is bound are ignored.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {



                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean javaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.view.fragment.SoapPatientReminderFragment viewModel = mViewModel;



                // Saving is skipped when no view model is bound.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    viewModel.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endOnDate
        flag 1 (0x2L): viewModel.selectedTimeNumber
        flag 2 (0x4L): viewModel.endTimeOption
        flag 3 (0x8L): viewModel.endTimeOccurrenceNumber
        flag 4 (0x10L): viewModel.reminderType
        flag 5 (0x20L): viewModel.selectedTimeUnit
        flag 6 (0x40L): viewModel.selectedFrequency
        flag 7 (0x80L): viewModel.reminderName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): (viewModel.selectedFrequency.get()) > (0) ? 0 : 8 false
        flag 11 (0x800L): (viewModel.selectedFrequency.get()) > (0) ? 0 : 8 true
        flag 12 (0x1000L): (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndOn) false
        flag 13 (0x2000L): (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndOn) true
        flag 14 (0x4000L): (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndAfter) false
        flag 15 (0x8000L): (viewModel.endTimeOption.get()) == (com.evberen.sunrise.R.id.reminderEndAfter) true
        flag 16 (0x10000L): (viewModel.reminderType.get()) == (com.evberen.sunrise.R.id.reminderTodo) false
        flag 17 (0x20000L): (viewModel.reminderType.get()) == (com.evberen.sunrise.R.id.reminderTodo) true
    flag mapping end*/
}
