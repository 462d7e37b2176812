/*
 * Binds the add/edit layout to a HealthMetricAddEditFragment handler: it finds the views once,
 * then on each rebind reads the handler's four observable selection flags, its isEditing state and
 * its click methods, and pushes them into the views. A long bit mask, mDirtyFlags, records which
 * inputs changed. Setters and observable callbacks set bits under a lock and request a rebind, and
 * executeBindings takes and clears the mask, then updates only the views whose bits are set. The
 * pickers share one reusable listener that forwards to the handler, while the delete text uses a
 * separate callback that reaches deleteHealthMetric.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentHealthMetricAddEditBindingImpl extends FragmentHealthMetricAddEditBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 6 to 9 in the array that mapBindings builds;
        // slots 0 to 5 hold the root and the views with bound attributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker_layout, 6);
        sViewsWithIds.put(R.id.measuredWheel, 7);
        sViewsWithIds.put(R.id.firstWheel, 8);
        sViewsWithIds.put(R.id.secondWheel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView deleteText;
    // listeners
    private OnClickListenerImpl handlerOnClickListener;
    /**
     * Delete-text listener; it is built once and looks up mHandler at click time, so it need not
     * be replaced when the handler changes.
     */
    private final android.view.View.OnClickListener mCallback;

    public FragmentHealthMetricAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 is the root, 1 to 5 the bound views, 6 to 9
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHealthMetricAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration in executeBindings: 0
        // timeSelected, 1 valueSelected, 2 measuredBySelected, 3 dateSelected.
        super(bindingComponent, root, 4
            , (com.evberen.androidsdk.common.widget.ValuePickerTextView) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[8]
            , (com.evberen.androidsdk.common.widget.ValuePickerTextView) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            , (com.evberen.androidsdk.common.widget.ValuePickerTextView) bindings[3]
            , (com.evberen.androidsdk.common.widget.ValuePickerTextView) bindings[1]
            );
        // Clears the tags that marked views for binding; setRootTag then ties this binding to root
        // so bind can find it from the view later.
        this.datePicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[5];
        this.deleteText.setTag(null);
        this.measuredByPicker.setTag(null);
        this.timePicker.setTag(null);
        this.valuePicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind; the mask starts as all ones, and invalidateAll replaces it
        // with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so assigning instead of OR-ing loses no pending work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during executeBindings,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not declare; a null passed for one of the boolean ids fails when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedValue == variableId) {
            setSelectedValue((boolean) variable);
        }
        else if (BR.selectedMeasuredBy == variableId) {
            setSelectedMeasuredBy((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment) variable);
        }
        else if (BR.selectedDate == variableId) {
            setSelectedDate((boolean) variable);
        }
        else if (BR.selectedTime == variableId) {
            setSelectedTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedValue(boolean SelectedValue) {
        // Only stores the value; executeBindings takes each picker's selected state from the
        // handler's observable fields.
        this.mSelectedValue = SelectedValue;
    }

    @Override
    public void setSelectedMeasuredBy(boolean SelectedMeasuredBy) {
        this.mSelectedMeasuredBy = SelectedMeasuredBy;
    }

    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x40 marks the handler as changed; every handler-dependent mask contains 0x40, so
            // the next rebind re-reads all four observables, isEditing and the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setSelectedDate(boolean SelectedDate) {
        this.mSelectedDate = SelectedDate;
    }

    @Override
    public void setSelectedTime(boolean SelectedTime) {
        this.mSelectedTime = SelectedTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerTimeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHandlerValueSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHandlerMeasuredBySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHandlerDateSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerTimeSelected(androidx.databinding.ObservableField<java.lang.Boolean> HandlerTimeSelected, int fieldId) {
        // BR._all is the id an ObservableField reports when its value is set; only that case sets
        // bit 0x1 (the same pattern sets 0x2, 0x4 and 0x8 below).
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHandlerValueSelected(androidx.databinding.ObservableField<java.lang.Boolean> HandlerValueSelected, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHandlerMeasuredBySelected(androidx.databinding.ObservableField<java.lang.Boolean> HandlerMeasuredBySelected, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHandlerDateSelected(androidx.databinding.ObservableField<java.lang.Boolean> HandlerDateSelected, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedValue = false;
        boolean selectedMeasuredBy = false;
        com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment handler = mHandler;
        boolean selectedTime = false;
        boolean selectedDate = false;
        androidx.databinding.ObservableField<java.lang.Boolean> handlerTimeSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> handlerValueSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> handlerMeasuredBySelected = null;
        boolean handlerIsEditing = false;
        int handlerIsEditingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl handlerOnClickListenerImpl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> handlerDateSelected = null;

        // 0x24f is the OR of every input bit (0x1, 0x2, 0x4, 0x8, 0x40, 0x200); if none is set,
        // nothing below has work to do.
        if ((dirtyFlags & 0x24fL) != 0) {


            // Example: after setHandler only 0x40 is set, and 0x40 & 0x241 is nonzero, so this
            // block runs; after a change to timeSelected alone, 0x1 matches instead.
            if ((dirtyFlags & 0x241L) != 0) {
                        if (handler != null) {
                            // read handler.timeSelected
                            handlerTimeSelected = handler.timeSelected;
                        }
                        // Registering a null field drops the observer on whatever a previous
                        // handler put in slot 0, so an old handler's field no longer triggers
                        // rebinds.
                        updateRegistration(0, handlerTimeSelected);


                        if (handlerTimeSelected != null) {
                            // read handler.timeSelected.get()
                            selectedTime = safeUnbox(handlerTimeSelected.get());
                        }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                        if (handler != null) {
                            // read handler.valueSelected
                            handlerValueSelected = handler.valueSelected;
                        }
                        updateRegistration(1, handlerValueSelected);


                        if (handlerValueSelected != null) {
                            // read handler.valueSelected.get()
                            selectedValue = safeUnbox(handlerValueSelected.get());
                        }
            }
            // Only a handler change or a full refresh reaches here, because the picker listeners
            // and delete visibility depend on nothing else.
            if ((dirtyFlags & 0x240L) != 0) {



                        if (handler != null) {
                            // read handler::onSelectedValue
                            if (handlerOnClickListener == null) {
                                handlerOnClickListener = new OnClickListenerImpl();
                            }
                            // The single listener instance is reused; setValue returns null when
                            // handler is null, which leaves the pickers with no click listener.
                            handlerOnClickListenerImpl = handlerOnClickListener.setValue(handler);
                            // read handler.isEditing()
                            handlerIsEditing = handler.isEditing();
                        }
                    if((dirtyFlags & 0x240L) != 0) {
                        if(handlerIsEditing) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read handler.isEditing() ? View.VISIBLE : View.GONE
                        handlerIsEditingViewVISIBLEViewGONE = ((handlerIsEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {
                        if (handler != null) {
                            // read handler.measuredBySelected
                            handlerMeasuredBySelected = handler.measuredBySelected;
                        }
                        updateRegistration(2, handlerMeasuredBySelected);


                        if (handlerMeasuredBySelected != null) {
                            // read handler.measuredBySelected.get()
                            selectedMeasuredBy = safeUnbox(handlerMeasuredBySelected.get());
                        }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                        if (handler != null) {
                            // read handler.dateSelected
                            handlerDateSelected = handler.dateSelected;
                        }
                        updateRegistration(3, handlerDateSelected);


                        if (handlerDateSelected != null) {
                            // read handler.dateSelected.get()
                            selectedDate = safeUnbox(handlerDateSelected.get());
                        }
            }
                if ((dirtyFlags & 0x240L) != 0) {

                    this.datePicker.setOnClickListener(handlerOnClickListenerImpl);
                    this.deleteText.setVisibility(handlerIsEditingViewVISIBLEViewGONE);
                    this.measuredByPicker.setOnClickListener(handlerOnClickListenerImpl);
                    this.timePicker.setOnClickListener(handlerOnClickListenerImpl);
                    this.valuePicker.setOnClickListener(handlerOnClickListenerImpl);
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.evberen.androidsdk.common.widget.ValuePickerTextView.setSelected(this.datePicker, selectedDate);
        }
        // Only a full refresh sets this listener, since mCallback reads the current handler when
        // clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.deleteText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            com.evberen.androidsdk.common.widget.ValuePickerTextView.setSelected(this.measuredByPicker, selectedMeasuredBy);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.evberen.androidsdk.common.widget.ValuePickerTextView.setSelected(this.timePicker, selectedTime);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            com.evberen.androidsdk.common.widget.ValuePickerTextView.setSelected(this.valuePicker, selectedValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.deleteHealthMetric();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment value;
        public OnClickListenerImpl setValue(com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectedValue(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
