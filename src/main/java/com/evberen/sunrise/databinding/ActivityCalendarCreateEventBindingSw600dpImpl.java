/*
 * Binds a create-calendar-event screen's views to three variables: two ObservableInt values kept
 * in two-way sync with radio groups, and an editing flag that hides a section. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and pushes only the groups whose bits are set. When the user
 * checks a radio button, the change flows back through the two InverseBindingListener fields into
 * the current ObservableInt. Changes to a registered ObservableInt arrive through onFieldChange,
 * which marks the same bit as its setter.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ActivityCalendarCreateEventBindingSw600dpImpl extends ActivityCalendarCreateEventBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 6 to 11 of the array that mapBindings fills; slots 0 to 5
     * hold the tagged views bound below, which mapBindings finds by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.typeLabel, 6);
        sViewsWithIds.put(R.id.createEventAppointment, 7);
        sViewsWithIds.put(R.id.createEventReminder, 8);
        sViewsWithIds.put(R.id.createEventInPerson, 9);
        sViewsWithIds.put(R.id.createEventVirtual, 10);
        sViewsWithIds.put(R.id.host_frame, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener createCalEventTypeRadioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of eventType
            //         is eventType.set(callbackArg_0)
            int callbackArg_0 = createCalEventTypeRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // eventType
            androidx.databinding.ObservableInt eventType = mEventType;

            if (eventType != null) {

                // eventType.set(callbackArg_0)
                eventType.set(callbackArg_0);
            }
            
        }
    };
    /**
     * Does the same write-back for the radio group in slot 5, targeting mVisitType. Setting the
     * observable reports a change back through onFieldChange, so the group is brought in line on
     * the next pass.
     */
    private InverseBindingListener mboundView5androidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visitType
            //         is visitType.set(callbackArg_0)
            int callbackArg_0 = mboundView5.getCheckedRadioButtonId();
            // localize variables for thread safety
            // visitType
            androidx.databinding.ObservableInt visitType = mVisitType;

            if (visitType != null) {

                // visitType.set(callbackArg_0)
                visitType.set(callbackArg_0);
            }
            
        }
    };

    /**
     * Bit layout: 0x1 is visitType, 0x2 is eventType, 0x8 is editing and 0x10 is full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true from the
     * moment the object exists.
     */
    private long mDirtyFlags = -1;

    public ActivityCalendarCreateEventBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: six tagged views and six id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarCreateEventBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching the
        // updateRegistration ids 0 and 1 used by the setters. Slot 3 is the event type radio
        // group.
        super(bindingComponent, root, 2
            , null
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each bound view's tag once mapping has located it.
        this.createCalEventTypeRadioGroup.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, which also attaches the radio group listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, but every group in executeBindings tests a mask that
                // contains 0x10. As a result, all groups are recomputed and the listeners are
                // installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not know returns false, so the caller
        // can tell that the variable was not taken.
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.activity.CreateCalendarEventActivity) variable);
        }
        else if (BR.visitType == variableId) {
            setVisitType((ObservableInt) variable);
        }
        else if (BR.editing == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (BR.eventType == variableId) {
            setEventType((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.evberen.sunrise.view.activity.CreateCalendarEventActivity Handler) {
        // the handler is not bound in this layout
    }
    @Override
    public void setVisitType(ObservableInt VisitType) {
        // Registers VisitType as observable field 0, so its later set calls reach case 0 of
        // onFieldChange.
        updateRegistration(0, VisitType);
        this.mVisitType = VisitType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitType);
        super.requestRebind();
    }
    @Override
    public void setEditing(boolean Editing) {
        // Editing is a plain boolean, not an observable, so the visibility it drives changes only
        // when this setter is called again.
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }
    @Override
    public void setEventType(ObservableInt EventType) {
        // Registers EventType as observable field 1, matching case 1 in onFieldChange.
        updateRegistration(1, EventType);
        this.mEventType = EventType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 for visitType, 1
        // for eventType. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeEventType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitType(ObservableInt VisitType, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so that is the only id that marks
        // visitType dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventType(ObservableInt EventType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // visitType
        ObservableInt visitType = mVisitType;
        // editing ? View.GONE : View.VISIBLE
        int editingViewGoneViewVISIBLE = 0;
        // editing
        boolean editing = mEditing;
        // eventType
        ObservableInt eventType = mEventType;
        // visitType != null ? visitType.get() : 0
        int visitTypeJavaLangObjectNullVisitTypeGet = 0;
        // eventType.get() == R.id.createEventAppointment ? View.VISIBLE : View.GONE
        int eventTypeGetCreateEventAppointmentViewVISIBLEViewGONE = 0;
        // eventType != null ? eventType.get() : 0
        int eventTypeJavaLangObjectNullEventTypeGet = 0;
        // eventType.get() == R.id.createEventAppointment
        boolean eventTypeGetCreateEventAppointment = false;

        // Mask 0x11 means visitType changed or a full invalidation. A null visitType leaves the
        // value at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (visitType != null) {
                    // read visitType.get()
                    visitTypeJavaLangObjectNullVisitTypeGet = visitType.get();
                }
        }
        // Mask 0x18 means editing changed or a full invalidation. Editing true gives GONE and
        // false gives VISIBLE.
        if((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(editing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read editing ? View.GONE : View.VISIBLE
            editingViewGoneViewVISIBLE = editing ? View.GONE : View.VISIBLE;
        }
        // Mask 0x12 means eventType changed or a full invalidation. For example, an eventType
        // holding R.id.createEventAppointment makes views 4 and 5 VISIBLE. Any other id, or a null
        // eventType read as 0, makes them GONE.
        if((dirtyFlags & 0x12L) != 0) {
            if(eventType != null) {
                // read eventType.get()
                eventTypeJavaLangObjectNullEventTypeGet = eventType.get();
            }
            // read eventType.get() == R.id.createEventAppointment
            eventTypeGetCreateEventAppointment = eventTypeJavaLangObjectNullEventTypeGet == R.id.createEventAppointment;
            if((dirtyFlags & 0x12L) != 0) {
                if(eventTypeGetCreateEventAppointment) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if(eventTypeGetCreateEventAppointment) {
                eventTypeGetCreateEventAppointmentViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                eventTypeGetCreateEventAppointmentViewVISIBLEViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // The section in slot 2 is hidden while editing.
                this.mboundView2.setVisibility(editingViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Pushes the model's id into the group; the user's own checks come back through
                // the inverse listener, which keeps both sides in step.
                RadioGroupBindingAdapter.setCheckedButton(this.createCalEventTypeRadioGroup, eventTypeJavaLangObjectNullEventTypeGet);
            this.mboundView4.setVisibility(eventTypeGetCreateEventAppointmentViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(eventTypeGetCreateEventAppointmentViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listeners. They read mEventType and mVisitType at
        // callback time, so they need no reattaching when those variables are replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.createCalEventTypeRadioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, createCalEventTypeRadioGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, (android.widget.RadioGroup.OnCheckedChangeListener)null, mboundView5androidCheckedButtonAttrChanged);
        }
        // Applies the visit type selection to the slot-5 group whenever visitType changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

                RadioGroupBindingAdapter.setCheckedButton(this.mboundView5, visitTypeJavaLangObjectNullVisitTypeGet);
        }
    }
}
