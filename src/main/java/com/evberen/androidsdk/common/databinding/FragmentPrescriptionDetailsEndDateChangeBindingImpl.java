/*
 * Keeps three spinners in two-way sync with Integer LiveData positions on the view model, and
 * sends clicks on the close and sign buttons to the handler fragment. When a user picks a spinner
 * entry, an inverse listener writes its index into the matching LiveData. When the LiveData
 * changes, onFieldChange sets a dirty bit and a rebind is requested. executeBindings then takes a
 * snapshot of the dirty bits, reads the view model, and updates spinner entries, selections and
 * enabled states only for the bits that are set. The month spinner and sign button are enabled
 * only when the year position is not 0, and the day spinner also needs a month position other than
 * 0. mDirtyFlags is read and written only under synchronized(this).
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel;

/**
 * Implements the click-listener callback interface so that both buttons can share one dispatch
 * method that is keyed by a source id.
 */
public class FragmentPrescriptionDetailsEndDateChangeBindingImpl extends FragmentPrescriptionDetailsEndDateChangeBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views that have an id but no binding expression are given fixed slots 6 to 12 in the
        // array that mapBindings fills, after the slots for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usage_description, 6);
        sViewsWithIds.put(R.id.usage_description_input, 7);
        sViewsWithIds.put(R.id.year_label, 8);
        sViewsWithIds.put(R.id.slash_year, 9);
        sViewsWithIds.put(R.id.month_label, 10);
        sViewsWithIds.put(R.id.slash_month, 11);
        sViewsWithIds.put(R.id.day_label, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2 dispatches to saveDate (sign button). mCallback169 uses source id 1 and
     * dispatches to cancel (close button).
     */
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback169;
    // listeners
    private InverseBindingListener dayandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the day spinner's index and stores it as selectedDate. If the view model or
            // its LiveData is null, the change is dropped silently. The write notifies this
            // binding's observer, which sets bit 0x8 and rebinds the day selection to the same
            // index.
            int callbackArg_0 = day.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectedDate()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDate = null;
            // viewModel.getSelectedDate() != null
            boolean viewModelSelectedDateJavaLangObjectNull = false;
            // viewModel
            PrescriptionDetailsChangeEndDateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedDate = viewModel.getSelectedDate();

                viewModelSelectedDateJavaLangObjectNull = (viewModelSelectedDate) != (null);
                if (viewModelSelectedDateJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. Spinner selection
                    // callbacks arrive there.
                    viewModelSelectedDate.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener monthandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for the month spinner, into selectedMonth. The resulting bit 0x2 also
            // recomputes whether the day spinner is enabled.
            int callbackArg_0 = month.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectedMonth() != null
            boolean viewModelSelectedMonthJavaLangObjectNull = false;
            // viewModel
            PrescriptionDetailsChangeEndDateViewModel viewModel = mViewModel;
            // viewModel.getSelectedMonth()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedMonth = viewModel.getSelectedMonth();

                viewModelSelectedMonthJavaLangObjectNull = (viewModelSelectedMonth) != (null);
                if (viewModelSelectedMonthJavaLangObjectNull) {




                    viewModelSelectedMonth.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener yearandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for the year spinner, into selectedYear. The resulting bit 0x4 recomputes
            // whether month, sign and day are enabled.
            int callbackArg_0 = year.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectedYear() != null
            boolean viewModelSelectedYearJavaLangObjectNull = false;
            // viewModel
            PrescriptionDetailsChangeEndDateViewModel viewModel = mViewModel;
            // viewModel.getSelectedYear()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedYear = viewModel.getSelectedYear();

                viewModelSelectedYearJavaLangObjectNull = (viewModelSelectedYear) != (null);
                if (viewModelSelectedYearJavaLangObjectNull) {




                    viewModelSelectedYear.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPrescriptionDetailsEndDateChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the root's tagged views into 13 slots: slot 0 is the root, 1 to 5 are the bound
        // views, and 6 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPrescriptionDetailsEndDateChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots: dateList 0, selectedMonth 1,
        // selectedYear 2, selectedDate 3. Slot order here is close 1, year 2, month 3, day 4, sign
        // 5.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the views, leaving the view tags free for
        // other code.
        this.closeButton.setTag(null);
        this.day.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.signButton.setTag(null);
        this.year.setTag(null);
        // Links this binding to the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback170 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback169 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x40 appears in every mask tested in
                // executeBindings, so it already causes a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only its own dirty bits decide whether
            // bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The result is false for any variable id other than handler or viewModel, which tells the
        // caller this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.fragment.PrescriptionDetailsChangeEndDateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.evberen.androidsdk.common.fragment.PrescriptionDetailsChangeEndDateFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view update tests bit 0x10. The click callbacks read mHandler at the moment of
            // the click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all
            // lists and positions and moves the LiveData observers to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelDateList, int fieldId) {
        // Only a whole-value LiveData change (BR._all) marks the binding dirty. Returning true
        // asks the base to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel viewModel = mViewModel;
        boolean daySpinnerEnabled = false;
        boolean monthSpinnerEnabled = false;
        boolean isMonthSelected = false;
        java.util.ArrayList<java.lang.String> viewModelDateList = null;
        java.util.ArrayList<java.lang.String> viewModelYearList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMonth = null;
        java.lang.Integer viewModelSelectedMonthGet = null;
        int selectedMonthPosition = 0;
        int selectedYearPosition = 0;
        int selectedDatePosition = 0;

        // 0x6f covers any of the four LiveData bits, a new view model, or a full rebind. That is
        // everything that needs view model values read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelDateListData = null;

                    // read viewModel.dateList
                    if (viewModel != null) {
                        viewModelDateListData = viewModel.getDateList();
                    }
                    // Observes the current dateList LiveData and drops the observer from any
                    // earlier one. With a null LiveData, the slot is simply unregistered.
                    updateLiveDataRegistration(0, viewModelDateListData);
                    // read viewModel.dateList.getValue()
                    if (viewModelDateListData != null) {
                        viewModelDateList = viewModelDateListData.getValue();
                    }
            }
            // yearList is a plain list and is not observed. It is refreshed only when the view
            // model is set or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.yearList
                    if (viewModel != null) {
                        viewModelYearList = viewModel.getYearList();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.selectedMonth
                    if (viewModel != null) {
                        viewModelSelectedMonth = viewModel.getSelectedMonth();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedMonth);
                    // read viewModel.selectedMonth.getValue()
                    if (viewModelSelectedMonth != null) {
                        viewModelSelectedMonthGet = viewModelSelectedMonth.getValue();
                    }
                    // safeUnbox turns a null value into 0, which the enable rules treat the same
                    // as an unselected first entry.
                    selectedMonthPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMonthGet);
            }
            // 0x66 includes the month bit, even though the year is read here. This lets a
            // month-only change still recompute the day spinner's enabled state further down.
            if ((dirtyFlags & 0x66L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedYear = null;

                    // read viewModel.selectedYear
                    if (viewModel != null) {
                        viewModelSelectedYear = viewModel.getSelectedYear();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedYear);
                    // read viewModel.selectedYear.getValue()
                    selectedYearPosition = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectedYear != null) ? viewModelSelectedYear.getValue() : null);
                    // any year but the first entry enables the month spinner and the sign button
                    monthSpinnerEnabled = selectedYearPosition != 0;
                    // Picks a branch for the rest of this pass. 0x100 means the month value must
                    // be read to decide the day spinner. 0x80 means the day spinner is disabled no
                    // matter what the month is.
                    if (monthSpinnerEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDate = null;

                    // read viewModel.selectedDate
                    if (viewModel != null) {
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedDate);
                    // read viewModel.selectedDate.getValue()
                    selectedDatePosition = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectedDate != null) ? viewModelSelectedDate.getValue() : null);
            }
        }

        // Runs only when the year position is not 0. For example, year 3 with month 0 gives
        // isMonthSelected false, and year 3 with month 5 gives true.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.selectedMonth.getValue()
                if (viewModel != null) {
                    viewModelSelectedMonth = viewModel.getSelectedMonth();
                }
                updateLiveDataRegistration(1, viewModelSelectedMonth);
                // If the LiveData is null here, it falls back to the month value read earlier in
                // this pass. safeUnbox still maps null to 0.
                selectedMonthPosition = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectedMonth != null) ? viewModelSelectedMonth.getValue() : viewModelSelectedMonthGet);
                isMonthSelected = selectedMonthPosition != 0;
        }
        if ((dirtyFlags & 0x66L) != 0) {

                // the day spinner needs both a year and a month picked
                daySpinnerEnabled = monthSpinnerEnabled ? isMonthSelected : false;
        }
        // Only a full rebind has bit 0x40, so click handlers and selection listeners are installed
        // once and not again on each LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeButton.setOnClickListener(mCallback169);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.day, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, dayandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.month, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, monthandroidSelectedItemPositionAttrChanged);
            this.signButton.setOnClickListener(mCallback170);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.year, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, yearandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The day entries are set before the day selection below, so the index refers to the
            // new list when both change in the same pass.
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.day, viewModelDateList);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The index comes from selectedDate. A null value selects position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.day, selectedDatePosition);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.day.setEnabled(daySpinnerEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.month, selectedMonthPosition);
        }
        // Month, sign and the year selection depend only on the year value, the view model or a
        // full rebind. A month-only change skips this block.
        if ((dirtyFlags & 0x64L) != 0) {

            this.month.setEnabled(monthSpinnerEnabled);
            this.signButton.setEnabled(monthSpinnerEnabled);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.year, selectedYearPosition);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The year entries change only with bit 0x60, meaning a new view model or a full
            // rebind.
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.year, viewModelYearList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor: 1 is the close
        // button and 2 is the sign button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.evberen.androidsdk.common.fragment.PrescriptionDetailsChangeEndDateFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // The handler is copied to a local first, so one click sees a single value even if
                // setHandler runs at the same time. A null handler ignores the click.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.saveDate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.fragment.PrescriptionDetailsChangeEndDateFragment handler = mHandler;



                // Same null check for the close button. Without a handler, cancel is not called.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateList
        flag 1 (0x2L): viewModel.selectedMonth
        flag 2 (0x4L): viewModel.selectedYear
        flag 3 (0x8L): viewModel.selectedDate
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): selected year is the first entry
        flag 8 (0x100L): selected year is not the first entry
    flag mapping end*/
}
