/*
 * Binds a calendar screen layout to four variables: an observable title string, an observable
 * show-calendar flag, an observable selected date, and a CalendarFragment that receives user
 * events. Setters and observable change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. Clicks and date changes arrive through callback objects tagged with a
 * source id and are routed to the handler fragment when one is set. Listeners are attached only on
 * the full pass that invalidateAll marks.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;
import com.evberen.sunrise.generated.callback.OnDateChangeListener;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements OnDateChangeListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 7 and 8 of the bindings array so mapBindings stores the toolbar
     * and week view there; the other slots of the nine come from the views mapBindings finds by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarTopToolbar, 7);
        sViewsWithIds.put(R.id.weekView, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.CalendarView calendarView;
    private final CalendarView.OnDateChangeListener mDateChangeListener;
    private final android.view.View.OnClickListener mToggleCalendarListener;
    private final android.view.View.OnClickListener mNextClickListener;
    private final android.view.View.OnClickListener mPreviousClickListener;
    private final android.view.View.OnClickListener mTodayClickListener;
    private final android.view.View.OnClickListener mTimeZoneClickListener;
    /**
     * Bit meanings: 0x1 title, 0x2 show flag, 0x4 selected date, 0x8 handler, 0x10 full pass; 0x20
     * and 0x40 only record inside executeBindings which visibility branch was taken. Starts as -1
     * (all bits set) until invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching the ids 0, 1
        // and 2 that the title, show-flag and selected-date setters pass to updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.alamkanak.weekview.WeekView) bindings[8]
        );
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.calendarMonthLabel.setTag(null);
        this.calendarNextArrow.setTag(null);
        this.calendarPreviousArrow.setTag(null);
        this.calendarToday.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calendarView = (android.widget.CalendarView) bindings[6];
        this.calendarView.setTag(null);
        this.timeZone.setTag(null);
        setRootTag(root);
        // listeners
        mDateChangeListener = new OnDateChangeListener(this, 6);
        mTodayClickListener = new OnClickListener(this, 4);
        mNextClickListener = new OnClickListener(this, 2);
        mPreviousClickListener = new OnClickListener(this, 1);
        mTimeZoneClickListener = new OnClickListener(this, 5);
        mToggleCalendarListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only 0x10; every value block in executeBindings
            // tests a mask that includes 0x10, so one full pass still refreshes every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type throws ClassCastException at the cast.
        if (BR.calendarTitle == variableId) {
            setCalendarTitle((androidx.databinding.ObservableField<String>) variable);
        } else if (BR.showCalendar == variableId) {
            setShowCalendar((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.eventHandler == variableId) {
            setEventHandler((com.evberen.sunrise.view.fragment.CalendarFragment) variable);
        } else if (BR.selectedDate == variableId) {
            setSelectedDate((androidx.databinding.ObservableField<java.util.Calendar>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendarTitle(@Nullable androidx.databinding.ObservableField<String> CalendarTitle) {
        // updateRegistration on slot 0 stops observing the previous field and observes this one,
        // so its later set() calls reach onFieldChange with localFieldId 0; passing null only
        // removes the old observer.
        updateRegistration(0, CalendarTitle);
        this.mCalendarTitle = CalendarTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarTitle);
        super.requestRebind();
    }

    @Override
    public void setShowCalendar(@Nullable androidx.databinding.ObservableBoolean ShowCalendar) {
        updateRegistration(1, ShowCalendar);
        this.mShowCalendar = ShowCalendar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCalendar);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable com.evberen.sunrise.view.fragment.CalendarFragment EventHandler) {
        // The handler is a plain object, not observable, so nothing is registered; the event
        // callbacks read mEventHandler when an event fires, so a new handler is used from the next
        // event on.
        this.mEventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setSelectedDate(@Nullable androidx.databinding.ObservableField<java.util.Calendar> SelectedDate) {
        updateRegistration(2, SelectedDate);
        this.mSelectedDate = SelectedDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot without a case returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCalendarTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSelectedDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCalendarTitle(androidx.databinding.ObservableField<String> CalendarTitle, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the title dirty; any other field
        // id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowCalendar(androidx.databinding.ObservableBoolean ShowCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedDate(androidx.databinding.ObservableField<java.util.Calendar> SelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a change made while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarTitleGet = null;
        androidx.databinding.ObservableField<String> calendarTitle = mCalendarTitle;
        androidx.databinding.ObservableBoolean showCalendar = mShowCalendar;
        long selectedDateGetSelectedDateGetTimeInMillis = 0L;
        androidx.databinding.ObservableField<java.util.Calendar> selectedDate = mSelectedDate;
        boolean showCalendarGet = false;
        java.util.Calendar selectedDateGet = null;
        int showCalendarCalendarViewVISIBLEShowCalendarGONE = 0;

        // Mask 0x11 is the title bit or the full-pass bit; after invalidateAll dirtyFlags is 0x10,
        // so 0x10 & 0x11 is nonzero and this block, like the next two, runs.
        if ((dirtyFlags & 0x11L) != 0) {
            if (calendarTitle != null) {
                // read calendarTitle.get()
                calendarTitleGet = calendarTitle.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (showCalendar != null) {
                // read showCalendar.get()
                showCalendarGet = showCalendar.get();
            }
            // Repeats the outer test; 0x40 and 0x20 record the chosen branch in the local copy and
            // are not read again in this method.
            if ((dirtyFlags & 0x12L) != 0) {
                if (showCalendarGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read showCalendar.get() ? View.VISIBLE : View.GONE
            showCalendarCalendarViewVISIBLEShowCalendarGONE = ((showCalendarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (selectedDate != null) {
                // read selectedDate.get()
                selectedDateGet = selectedDate.get();
            }
            // A null field or a null Calendar leaves the millisecond value at 0L, and that 0 is
            // still passed to setDate below.
            if (selectedDateGet != null) {
                // read selectedDate.get().getTimeInMillis()
                selectedDateGetSelectedDateGetTimeInMillis = selectedDateGet.getTimeInMillis();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.calendarMonthLabel.setOnClickListener(mToggleCalendarListener);
            this.calendarNextArrow.setOnClickListener(mNextClickListener);
            this.calendarPreviousArrow.setOnClickListener(mPreviousClickListener);
            this.calendarToday.setOnClickListener(mTodayClickListener);
            // The inverse listener is null, so picking a day does not write back into
            // selectedDate; the change reaches the fragment only through mDateChangeListener.
            androidx.databinding.adapters.CalendarViewBindingAdapter.setListeners(this.calendarView, mDateChangeListener, (androidx.databinding.InverseBindingListener) null);
            this.timeZone.setOnClickListener(mTimeZoneClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarMonthLabel, calendarTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when the selected-date bit or the full-pass bit is set; it moves the calendar
            // to the computed millisecond time.
            androidx.databinding.adapters.CalendarViewBindingAdapter.setDate(this.calendarView, selectedDateGetSelectedDateGetTimeInMillis);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.calendarView.setVisibility(showCalendarCalendarViewVISIBLEShowCalendarGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

        boolean eventHandlerJavaLangObjectNull = false;



        // A null handler drops the event. The three ints are the year, zero-based month and day of
        // month that CalendarView reports, passed unchanged to goToDate.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.goToDate(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case numbers match the source ids given to the click callbacks in the constructor;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onClickedPrevious();
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onClickedNext();
                }
                break;
            }
            case 3: {
                com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.toggleCalendar();
                }
                break;
            }
            case 4: {
                com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.gotoToday();
                }
                break;
            }
            case 5: {
                com.evberen.sunrise.view.fragment.CalendarFragment eventHandler = mEventHandler;

                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.chooseTimeZone();
                }
                break;
            }
        }
    }
}
