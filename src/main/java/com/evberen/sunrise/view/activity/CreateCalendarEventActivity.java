/*
 * Creates or edits a calendar entry, which is either an appointment or a reminder, through two
 * child fragments built up front with arguments taken from the intent extras. An appointment or
 * schedule_entry extra puts the screen into editing mode; otherwise an optional time_milli and
 * timezone pair seeds a new event's start. Two ObservableInt fields bound to the layout drive the
 * rest: eventType swaps between the two fragments and visitType sets the appointment's consult
 * type. Each change is also logged to both analytics channels.
 */
package com.evberen.sunrise.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.view.FragmentContainer;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityCalendarCreateEventBinding;
import com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment;
import com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CreateCalendarEventActivity extends ProviderBaseActivity implements FragmentContainer {

    private ActivityCalendarCreateEventBinding binding;
    /**
     * Both fragments are kept for the activity's lifetime, so switching event type back and forth
     * reuses the same instances and their arguments.
     */
    private CreateAppointmentFragment createAppointmentFragment;
    private CreateReminderFragment createReminderFragment;

    /**
     * Disposed together in onDestroy.
     */
    private List<Disposable> disposableEvents = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same child-fragment and
        // back-stack checks as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_create_event);
        setupToolbar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //pre-populate these from the intent extras
        Calendar startTime = null;
        Appointment appointment = null;
        ScheduleEntry scheduleEntry = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //start time is only used when both the time and its timezone are given
            if (extras.containsKey("time_milli") && extras.containsKey("timezone")) {
                // The timezone is set before the millis, so the instant is fixed and its fields
                // are computed in that zone; an unknown zone id falls back to GMT through
                // TimeZone.getTimeZone.
                startTime = Calendar.getInstance();
                startTime.setTimeZone(TimeZone.getTimeZone(extras.getString("timezone", "")));
                startTime.setTimeInMillis(extras.getLong("time_milli"));
            }
            // A missing key gives null, while a value of another type would throw
            // ClassCastException at this cast.
            appointment = (Appointment) extras.getSerializable("appointment");
            scheduleEntry = (ScheduleEntry) extras.getSerializable("schedule_entry");
        }

        //set title
        if (appointment == null && scheduleEntry == null) {
            setTitle("Create Event");
        } else {
            setTitle("Edit Event");
        }
        // Editing is true when either extra is present, whichever event type ends up selected.
        binding.setEditing(appointment != null || scheduleEntry != null);

        // create minimal or filled-out fragments
        createAppointmentFragment = new CreateAppointmentFragment();
        Bundle appointmentParams = new Bundle();
        if (appointment != null) {
            appointmentParams.putString("appointment_id", appointment.getId());
            // The slot id is passed as start_time, narrowed to int to fit the int argument.
            int start_time = (int) appointment.getSlotId();
            appointmentParams.putInt("start_time", start_time);
            appointmentParams.putInt("duration", appointment.getDuration());
            // The patient is the subaccount when one is set, otherwise the person.
            Serializable subaccountOrPerson = appointment.getSubaccount() != null ? appointment.getSubaccount() : appointment.getPerson();
            appointmentParams.putSerializable("patient", subaccountOrPerson);
            appointmentParams.putString("consult_type", appointment.getConsultType());
            appointmentParams.putString("live_type", appointment.getLiveConsultType());
            if (appointment.getResources() != null) {
                // The resources are copied into an ArrayList because putSerializable needs a
                // Serializable, and ArrayList is one whatever list type getResources returns.
                ArrayList<Object> resources = new ArrayList<>();
                resources.addAll(appointment.getResources());
                appointmentParams.putSerializable("resources", resources);
            }
            appointmentParams.putString("reason_for_visit", appointment.getReasonForVisit());

        } else if (startTime != null) {
            // The start is stored as whole seconds: integer division turns 1700000000123 ms into
            // 1700000000, and an int holds values up to 2147483647.
            appointmentParams.putInt("start_time", (int) (startTime.getTimeInMillis() / 1000)); //in seconds
            appointmentParams.putInt("duration", 15 * 60); // 15 min
        }
        createAppointmentFragment.setArguments(appointmentParams);

        createReminderFragment = new CreateReminderFragment();
        Bundle reminderParams = new Bundle();
        if (scheduleEntry != null) {
            reminderParams.putString("schedule_entry_id", scheduleEntry.getId());
            // The entry's start is converted to seconds in the same way as a new event's start.
            int start_time = (int) (scheduleEntry.getStartTime().getTimeInMillis() / 1000);
            reminderParams.putInt("start_time", start_time);
            reminderParams.putInt("duration", scheduleEntry.getDuration());
            reminderParams.putString("title", scheduleEntry.getTitle());
            reminderParams.putString("description", scheduleEntry.getDescription());
        } else if (startTime != null) {
            reminderParams.putInt("start_time", (int) (startTime.getTimeInMillis() / 1000)); // in seconds
            // This default duration is in minutes, while the appointment default above is given in
            // seconds (900), so the two bundles carry duration in different units.
            reminderParams.putInt("duration", 15); // min
        }
        createReminderFragment.setArguments(reminderParams);

        // Fresh ObservableInts start at 0, which matches neither button id, so the callbacks added
        // next do nothing until the values are set below.
        binding.setEventType(new ObservableInt());
        binding.setVisitType(new ObservableInt());

        // The callback is registered before the initial set below, so the first value also
        // switches in a fragment and logs an event.
        binding.getEventType().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any id other than the two event-type buttons is ignored, and the current
                // fragment stays in place.
                if (binding.getEventType().get() == R.id.createEventAppointment) {
                    switchChildFragment(createAppointmentFragment);
                    Logging.log(new Event("create_event", "event_type", "appointment"));
                    FireBaseLogging.getInstance().log("event_type", "appointment");
                } else if (binding.getEventType().get() == R.id.createEventReminder) {
                    switchChildFragment(createReminderFragment);
                    Logging.log(new Event("create_event", "event_type", "reminder"));
                    FireBaseLogging.getInstance().log("event_type", "reminder");
                }
            }
        });

        binding.getVisitType().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (binding.getVisitType().get() == R.id.createEventInPerson) {
                    // The consult type goes straight to the appointment fragment, even while the
                    // reminder fragment is the one shown.
                    createAppointmentFragment.setConsultType("NonVirtualConsult");
                    Logging.log(new Event("create_event", "event_mode", "NonVirtualConsult"));
                    FireBaseLogging.getInstance().log("event_mode", "NonVirtualConsult");
                } else if (binding.getVisitType().get() == R.id.createEventVirtual) {
                    createAppointmentFragment.setConsultType("LiveConsult");
                    Logging.log(new Event("create_event", "event_mode", "LiveConsult"));
                    FireBaseLogging.getInstance().log("event_mode", "LiveConsult");
                }
            }
        });

        // A reminder being edited opens on the reminder type; every other case, including a new
        // event, opens on appointment.
        boolean isReminder = scheduleEntry != null;
        binding.getEventType().set(isReminder ? R.id.createEventReminder : R.id.createEventAppointment);
        // In person is the default visit type, and setting it logs NonVirtualConsult once.
        binding.getVisitType().set(R.id.createEventInPerson);

        // When enterprise permissions hide in-person visits, that button disappears and the visit
        // type moves to virtual, which fires the visit callback a second time.
        if (EnterprisePermissions.isHidden("schedule.in_person")) {
            binding.createEventInPerson.setVisibility(View.GONE);
            binding.getVisitType().set(R.id.createEventVirtual);
        }
    }

    @Override
    protected void onDestroy() {
        RxJavaUtil.dispose(disposableEvents);
        super.onDestroy();
    }

    public void switchChildFragment(Fragment target) {

        // The transaction is begun here but may be left uncommitted if target is already shown.
        FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(com.evberen.androidsdk.common.R.id.host_frame);
        // The event-type fragments are top level, so the back stack is cleared entry by entry, and
        // back after a type change leaves the screen rather than unwinding screens pushed under
        // the previous type.
        if (target instanceof CreateAppointmentFragment || target instanceof CreateReminderFragment) {
            //pop fragment from the backstack when changing event types
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            for (int i = 0; i < backStackCount; i++) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        } else if (hostFragment != null) {
            // Other fragments are pushed over the shown one with slide animations, so back returns
            // to it; when nothing is hosted yet, the first fragment goes in without a back-stack
            // entry.
            transition.addToBackStack(target.getClass().getSimpleName())
                    .setCustomAnimations(com.evberen.androidsdk.common.R.anim.enter_from_right, com.evberen.androidsdk.common.R.anim.exit_to_left,
                            com.evberen.androidsdk.common.R.anim.enter_from_left, com.evberen.androidsdk.common.R.anim.exit_to_right);
        }
        // Replacing the shown fragment with itself is skipped, and the transaction begun above is
        // dropped.
        if (hostFragment == target) {
            return;
        }
        transition.replace(com.evberen.androidsdk.common.R.id.host_frame, target).commit();
    }

    @Override
    public void onBackPressed() {
        // The child fragment gets the first chance to handle back, then one back-stack entry is
        // popped, and only when neither happens does the activity handle back itself.
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.host_frame);
        if (hostFragment instanceof BaseFragment && ((BaseFragment) hostFragment).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
