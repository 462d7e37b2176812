/*
 * Binds the add/edit event form's views to an AddEventViewModel in both directions. In the forward
 * direction, nine observables of the view model are registered in numbered slots. A change in any
 * slot sets a matching bit in mDirtyFlags and requests a rebind. executeBindings then recomputes
 * only the widget properties whose mask overlaps the dirty bits. In the backward direction, the
 * InverseBindingListener fields read a spinner position, checkbox state or date text and write it
 * into the matching view model observable, which feeds the forward path again. The constructor
 * ends with invalidateAll so that the first pass reads every observable and attaches those
 * listeners.
 */
package com.evberen.sunrise.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.viewmodel.AddEventViewModel;

import java.util.ArrayList;

/**
 * Views without IDs are kept in mboundViewN fields, where N is the view's index in the bindings
 * array built by mapBindings. The views used as endDate, startDate, officeHours, outOfOffice,
 * repeatSpinner and saveButton are passed to the superclass constructor instead.
 */
public class FragmentAddEditEventBindingImpl extends FragmentAddEditEventBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create and hasPendingBindings
     * only needs to look at this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID-only views are collected; every view this class touches is reached through the
     * bindings array indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Visible only while all-day is off (set in the 0x700 block), together with mboundView8.
     */
    @NonNull
    private final RelativeLayout mboundView11;
    /**
     * End-time spinner. It shares its entries and its position field with mboundView16, so picking
     * a row in either one moves the other on the next pass.
     */
    @NonNull
    private final AppCompatSpinner mboundView12;
    @NonNull
    private final TextView mboundView13;
    /**
     * Like mboundView13, mboundView17 and mboundView18, this view is visible only while office
     * hours are selected.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Start-time spinner, paired with mboundView6 the same way mboundView12 is paired with
     * mboundView16.
     */
    @NonNull
    private final AppCompatSpinner mboundView15;
    @NonNull
    private final AppCompatSpinner mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    /**
     * All-day checkbox, bound in both directions to allDay. It is hidden while office hours are
     * selected.
     */
    @NonNull
    private final CheckBox mboundView20;
    /**
     * Progress indicator, visible only while isLoading is true.
     */
    @NonNull
    private final ProgressBar mboundView22;
    /**
     * Hidden when either office hours or all-day is on; see the combined visibility computed near
     * the end of executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Also disabled once eventStarted is true, in step with startDate.
     */
    @NonNull
    private final AppCompatSpinner mboundView6;
    /**
     * Shown only while office hours are not selected, as is mboundView9.
     */
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener endDateandroidTextAttrChanged = new InverseBindingListener() {
        // Called when endDate's text changes. If a view model and its endDate field both exist,
        // the text is copied into getEndDate(); otherwise the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endDate);
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndDate = viewModel.getEndDate();
                if (viewModelEndDate != null) {
                    // The set notifies slot 1 only if the string differs, which leads to a rebind
                    // that writes the same text back through TextViewBindingAdapter.setText. That
                    // call leaves the view alone when the text is equal, so the round trip ends
                    // there.
                    viewModelEndDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the same endTimeSpinnerPos field as the mboundView16 listener. For example, picking
     * row 3 here sets endTimeSpinnerPos to 3, which raises bit 0x8, and the next pass selects row
     * 3 in both mboundView12 and mboundView16.
     */
    private InverseBindingListener mboundView12androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = mboundView12.getSelectedItemPosition();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelEndTimeSpinnerPos = viewModel.getEndTimeSpinnerPos();
                if (viewModelEndTimeSpinnerPos != null) {
                    viewModelEndTimeSpinnerPos.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Start-time counterpart of the end-time pair; it shares startTimeSpinnerPos (bit 0x80) with
     * the mboundView6 listener.
     */
    private InverseBindingListener mboundView15androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = mboundView15.getSelectedItemPosition();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelStartTimeSpinnerPos = viewModel.getStartTimeSpinnerPos();
                if (viewModelStartTimeSpinnerPos != null) {
                    viewModelStartTimeSpinnerPos.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Second writer of endTimeSpinnerPos. Whichever of mboundView12 or mboundView16 fires last
     * decides the stored position.
     */
    private InverseBindingListener mboundView16androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = mboundView16.getSelectedItemPosition();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelEndTimeSpinnerPos = viewModel.getEndTimeSpinnerPos();
                if (viewModelEndTimeSpinnerPos != null) {
                    viewModelEndTimeSpinnerPos.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Checkbox toggles feed allDay. Checking it raises bit 0x100, which on the next pass hides
     * mboundView11 and mboundView8 and may hide mboundView3 and mboundView5.
     */
    private InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAllDay = viewModel.getAllDay();
                if (viewModelAllDay != null) {
                    viewModelAllDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Second writer of startTimeSpinnerPos, paired with the mboundView15 listener.
     */
    private InverseBindingListener mboundView6androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = mboundView6.getSelectedItemPosition();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelStartTimeSpinnerPos = viewModel.getStartTimeSpinnerPos();
                if (viewModelStartTimeSpinnerPos != null) {
                    viewModelStartTimeSpinnerPos.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * repeatSpinner is the only view bound to repeatSpinnerPos, so this is the only path from the
     * UI into that field.
     */
    private InverseBindingListener repeatSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = repeatSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelRepeatSpinnerPos = viewModel.getRepeatSpinnerPos();
                if (viewModelRepeatSpinnerPos != null) {
                    viewModelRepeatSpinnerPos.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the endDate listener, writing into getStartDate() (slot 2, bit 0x4).
     */
    private InverseBindingListener startDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startDate);
            // localize variables for thread safety
            AddEventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartDate = viewModel.getStartDate();
                if (viewModelStartDate != null) {
                    viewModelStartDate.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentAddEditEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of tagged views in the layout. mapBindings returns an array of that
        // length, indexed 0 to 22 as used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable slots to hold; slots 0 to 8 are the ids
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatSpinner) bindings[19]
            , (Button) bindings[21]
            , (TextView) bindings[4]
            );
        // Each mapped view's tag is cleared after mapBindings has used it to find the view, so the
        // views no longer carry those binding tags.
        this.endDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatSpinner) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatSpinner) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatSpinner) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.officeHours.setTag(null);
        this.outOfOffice.setTag(null);
        this.repeatSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.startDate.setTag(null);
        // Marks the root as belonging to this binding, so looking up the binding from the root
        // view finds this instance.
        setRootTag(root);
        // Schedules the first full pass. Without it the views would stay unbound, and the inverse
        // listeners, which are attached only under bit 0x400, would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x400 appears in every mask executeBindings
                // tests, so any other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Because sIncludes is null there are no child
            // bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id returns false so that
        // a caller setting variables by id can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((AddEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddEventViewModel ViewModel) {
        // Only the flag update is under the lock; the field itself is read once into a local at
        // the start of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every 0x6xx and 0x7xx mask, so a new view model makes the next pass
            // re-read and re-register all nine observables. The one-time listener setup under
            // 0x400 is not repeated.
            mDirtyFlags |= 0x200L;
        }
        // This binding is itself observable, so observers of the viewModel property are told the
        // variable changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n corresponds to dirty bit 1 << n. For example, slot 5 (isLoading) sets 0x20, and
        // slot 8 (allDay) sets 0x100. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfficeHourSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTimeSpinnerPos((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEventStarted((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRepeatSpinnerPos((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelStartTimeSpinnerPos((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelAllDay((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfficeHourSelected(ObservableBoolean ViewModelOfficeHourSelected, int fieldId) {
        // Only BR._all counts, and that is the id these Observable types send on set. Any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(ObservableField<String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(ObservableField<String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeSpinnerPos(ObservableInt ViewModelEndTimeSpinnerPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventStarted(ObservableBoolean ViewModelEventStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatSpinnerPos(ObservableInt ViewModelRepeatSpinnerPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeSpinnerPos(ObservableInt ViewModelStartTimeSpinnerPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDay(ObservableBoolean ViewModelAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every step of this pass sees the same view model even if setViewModel
        // runs concurrently.
        AddEventViewModel viewModel = mViewModel;
        ObservableBoolean viewModelAllDay = null;
        String viewModelEndDateGet = null;
        String viewModelStartDateGet = null;
        Drawable viewModelEventStartedBooleanDrawableIcCalendarOutline = null;
        ArrayList<String> viewModelEndTimeEntry = null;
        ArrayList<String> viewModelStartTimeEntry = null;
        boolean viewModelOfficeHourSelectedBoolean = false;
        boolean viewModelOfficeHourSelectedBooleanNot = false;
        boolean viewModelAllDayBoolean = false;
        boolean viewModelEventStartedBooleanNot = false;
        boolean viewModelIsLoadingBooleanNot = false;
        int viewModelOfficeHourSelectedViewVISIBLEViewGONE = 0;
        int viewModelOfficeHourSelectedViewGONEViewVISIBLE = 0;
        int viewModelAllDayBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        int viewModelEndTimeSpinnerPosInt = 0;
        int viewModelStartTimeSpinnerPosInt = 0;
        int viewModelRepeatSpinnerPosInt = 0;

        // 0x7ff covers the nine slot bits plus 0x200 and 0x400. If none are set, all reads are
        // skipped and only the apply steps below test the flags.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // officeHourSelected feeds its own views (mask 0x601) and also the combined
            // office-hours-or-all-day visibility, which depends on allDay (0x100). That is why the
            // outer mask is 0x701.
            if ((dirtyFlags & 0x701L) != 0) {
                ObservableBoolean viewModelOfficeHourSelected = null;
                if (viewModel != null) {
                    // read viewModel.getOfficeHourSelected()
                    viewModelOfficeHourSelected = viewModel.getOfficeHourSelected();
                }
                // Moves slot 0's listener to the current observable. Passing null clears the slot,
                // so with no view model no further office-hours changes reach this binding.
                updateRegistration(0, viewModelOfficeHourSelected);

                if (viewModelOfficeHourSelected != null) {
                    // read viewModel.getOfficeHourSelected().get()
                    viewModelOfficeHourSelectedBoolean = viewModelOfficeHourSelected.get();
                }
                // The bits ORed here go only into the local copy; they record which branch the
                // value took during this pass.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelOfficeHourSelectedBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // 0x20000 (office hours off) is tested again after this block to decide whether
                // allDay must be re-read for the combined visibility.
                if ((dirtyFlags & 0x701L) != 0) {
                    if (viewModelOfficeHourSelectedBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.getOfficeHourSelected().get() ? View.VISIBLE : View.GONE
                    viewModelOfficeHourSelectedViewVISIBLEViewGONE = viewModelOfficeHourSelectedBoolean ? View.VISIBLE : View.GONE;
                    // read !viewModel.getOfficeHourSelected().get()
                    viewModelOfficeHourSelectedBooleanNot = !viewModelOfficeHourSelectedBoolean;
                    // read viewModel.getOfficeHourSelected().get() ? View.GONE : View.VISIBLE
                    viewModelOfficeHourSelectedViewGONEViewVISIBLE = viewModelOfficeHourSelectedBoolean ? View.GONE : View.VISIBLE;
                }
            }

            // Mask 0x602 means endDate is re-read when its own field changes (0x2) or when the
            // view model or everything is invalidated.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.getEndDate()
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateRegistration(1, viewModelEndDate);

                if (viewModelEndDate != null) {
                    // read viewModel.getEndDate().get()
                    viewModelEndDateGet = viewModelEndDate.get();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEndTimeEntry()
                    viewModelEndTimeEntry = viewModel.getEndTimeEntry();
                    // read viewModel.getStartTimeEntry()
                    viewModelStartTimeEntry = viewModel.getStartTimeEntry();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.getStartDate()
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateRegistration(2, viewModelStartDate);

                if (viewModelStartDate != null) {
                    // read viewModel.getStartDate().get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            // Re-reading endTimeSpinnerPos re-registers slot 3. A null view model or null field
            // leaves the position at 0.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelEndTimeSpinnerPos = null;
                if (viewModel != null) {
                    // read viewModel.getEndTimeSpinnerPos()
                    viewModelEndTimeSpinnerPos = viewModel.getEndTimeSpinnerPos();
                }
                updateRegistration(3, viewModelEndTimeSpinnerPos);

                if (viewModelEndTimeSpinnerPos != null) {
                    // read viewModel.getEndTimeSpinnerPos().get()
                    viewModelEndTimeSpinnerPosInt = viewModelEndTimeSpinnerPos.get();
                }
            }
            // eventStarted controls three things: whether startDate and mboundView6 are enabled,
            // and startDate's right drawable.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelEventStarted = null;
                boolean viewModelEventStartedBoolean = false;
                if (viewModel != null) {
                    // read viewModel.getEventStarted()
                    viewModelEventStarted = viewModel.getEventStarted();
                }
                updateRegistration(4, viewModelEventStarted);

                if (viewModelEventStarted != null) {
                    // read viewModel.getEventStarted().get()
                    viewModelEventStartedBoolean = viewModelEventStarted.get();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelEventStartedBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.getEventStarted().get() ? null : @drawable/ic_calendar_outline
                    viewModelEventStartedBooleanDrawableIcCalendarOutline = viewModelEventStartedBoolean ? null : AppCompatResources.getDrawable(startDate.getContext(), R.drawable.ic_calendar_outline);
                    // read !viewModel.getEventStarted().get()
                    viewModelEventStartedBooleanNot = !viewModelEventStartedBoolean;
            }
            // While loading, the progress bar shows and saveButton is disabled. With no view
            // model, isLoading reads as false, so the bar is GONE and the button enabled.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingBoolean = false;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(5, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingBoolean = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBooleanViewVISIBLEViewGONE = viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
                    // read !viewModel.isLoading().get()
                    viewModelIsLoadingBooleanNot = !viewModelIsLoadingBoolean;
            }
            // repeatSpinnerPos has no other consumer than repeatSpinner's selection below.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableInt viewModelRepeatSpinnerPos = null;
                if (viewModel != null) {
                    // read viewModel.getRepeatSpinnerPos()
                    viewModelRepeatSpinnerPos = viewModel.getRepeatSpinnerPos();
                }
                updateRegistration(6, viewModelRepeatSpinnerPos);

                if (viewModelRepeatSpinnerPos != null) {
                    // read viewModel.getRepeatSpinnerPos().get()
                    viewModelRepeatSpinnerPosInt = viewModelRepeatSpinnerPos.get();
                }
            }
            // startTimeSpinnerPos drives both start-time spinners, mboundView15 and mboundView6.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelStartTimeSpinnerPos = null;
                if (viewModel != null) {
                    // read viewModel.getStartTimeSpinnerPos()
                    viewModelStartTimeSpinnerPos = viewModel.getStartTimeSpinnerPos();
                }
                updateRegistration(7, viewModelStartTimeSpinnerPos);

                if (viewModelStartTimeSpinnerPos != null) {
                    // read viewModel.getStartTimeSpinnerPos().get()
                    viewModelStartTimeSpinnerPosInt = viewModelStartTimeSpinnerPos.get();
                }
            }
            // viewModelAllDay is declared outside this block so the later office-hours step can
            // reuse it when no view model is set.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAllDay()
                    viewModelAllDay = viewModel.getAllDay();
                }
                updateRegistration(8, viewModelAllDay);

                if (viewModelAllDay != null) {
                    // read viewModel.getAllDay().get()
                    viewModelAllDayBoolean = viewModelAllDay.get();
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelAllDayBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.getAllDay().get() ? View.GONE : View.VISIBLE
                    viewModelAllDayBooleanViewGONEViewVISIBLE = viewModelAllDayBoolean ? View.GONE : View.VISIBLE;
            }
        }

        // office hours not selected: the all-day state decides the combined visibility below
        if ((dirtyFlags & 0x20000L) != 0) {
                // Prefers a fresh getAllDay() and falls back to the value read above, then
                // re-registers slot 8 with it. For example, with office hours off and allDay true,
                // viewModelAllDayBoolean ends up true here and feeds the combined visibility.
                ObservableBoolean viewModelAllDayForOfficeHour = viewModel != null ? viewModel.getAllDay() : viewModelAllDay;
                updateRegistration(8, viewModelAllDayForOfficeHour);

                if (viewModelAllDayForOfficeHour != null) {
                    // read viewModel.getAllDay().get()
                    viewModelAllDayBoolean = viewModelAllDayForOfficeHour.get();
                }
            // Re-records the all-day branch bits in the local copy after the possible re-read
            // above, using the same 0x700 mask as the all-day block.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModelAllDayBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        int viewModelOfficeHourSelectedOrAllDayViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x701L) != 0) {
            // read viewModel.getOfficeHourSelected().get() ? true : viewModel.getAllDay().get()
            boolean viewModelOfficeHourSelectedOrAllDay = viewModelOfficeHourSelectedBoolean ? true : viewModelAllDayBoolean;
            if ((dirtyFlags & 0x701L) != 0) {
                if (viewModelOfficeHourSelectedOrAllDay) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            viewModelOfficeHourSelectedOrAllDayViewGONEViewVISIBLE = viewModelOfficeHourSelectedOrAllDay ? View.GONE : View.VISIBLE;
        }

        // Text is pushed only when endDate or the view model changed, so an unrelated change such
        // as isLoading does not rewrite the field while the user types.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.endDate, viewModelEndDateGet);
        }
        // Inverse listeners are attached only under the full-invalidate bit, which invalidateAll
        // sets. Replacing the view model does not reattach them, and the listeners read mViewModel
        // on each call anyway.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.endDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endDateandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView12, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView12androidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView15, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView15androidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView16, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView16androidSelectedItemPositionAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView20androidCheckedAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView6, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView6androidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.repeatSpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, repeatSpinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, startDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The all-day visibility and the checkbox state are applied together, so the checkbox
            // always reflects the same allDay value that hid or showed these views.
            this.mboundView11.setVisibility(viewModelAllDayBooleanViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, viewModelAllDayBoolean);
            this.mboundView8.setVisibility(viewModelAllDayBooleanViewGONEViewVISIBLE);
        }
        // The end-time list is given to both mboundView12 and mboundView16, and the start-time
        // list to both mboundView15 and mboundView6. Entries are set in this earlier step than the
        // position selections that follow.
        if ((dirtyFlags & 0x600L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.mboundView12, viewModelEndTimeEntry);
            AbsSpinnerBindingAdapter.setEntries(this.mboundView15, viewModelStartTimeEntry);
            AbsSpinnerBindingAdapter.setEntries(this.mboundView16, viewModelEndTimeEntry);
            AbsSpinnerBindingAdapter.setEntries(this.mboundView6, viewModelStartTimeEntry);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Both end-time spinners get the same position. A position of 0 is used when the view
            // model or field is absent.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView12, viewModelEndTimeSpinnerPosInt);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView16, viewModelEndTimeSpinnerPosInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The office-hours group (mboundView13/14/17/18) and the other group (mboundView20,
            // mboundView7, mboundView9) always get opposite visibilities from one boolean.
            this.mboundView13.setVisibility(viewModelOfficeHourSelectedViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelOfficeHourSelectedViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelOfficeHourSelectedViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelOfficeHourSelectedViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelOfficeHourSelectedViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelOfficeHourSelectedViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelOfficeHourSelectedViewGONEViewVISIBLE);
            // officeHours and outOfOffice get opposite selected states, so exactly one of the two
            // appears selected.
            this.officeHours.setSelected(viewModelOfficeHourSelectedBoolean);
            this.outOfOffice.setSelected(viewModelOfficeHourSelectedBooleanNot);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Same position for both start-time spinners, mirroring the end-time pair above.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView15, viewModelStartTimeSpinnerPosInt);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView6, viewModelStartTimeSpinnerPosInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView22.setVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
            // Disabling save while loading is tied to the same isLoading read that shows
            // mboundView22.
            this.saveButton.setEnabled(viewModelIsLoadingBooleanNot);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            // Uses the combined value, so these two views hide under either office hours or
            // all-day and show only when both are off.
            this.mboundView3.setVisibility(viewModelOfficeHourSelectedOrAllDayViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelOfficeHourSelectedOrAllDayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Once the event has started, the start-time spinner and startDate are both disabled,
            // and the drawable set next is null.
            this.mboundView6.setEnabled(viewModelEventStartedBooleanNot);
            this.startDate.setEnabled(viewModelEventStartedBooleanNot);
            TextViewBindingAdapter.setDrawableRight(this.startDate, viewModelEventStartedBooleanDrawableIcCalendarOutline);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Applied whenever repeatSpinnerPos or the view model changes; with no view model the
            // position is 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.repeatSpinner, viewModelRepeatSpinnerPosInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Set last, after startDate's enabled state and drawable, and only when startDate or
            // the view model changed.
            TextViewBindingAdapter.setText(this.startDate, viewModelStartDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
