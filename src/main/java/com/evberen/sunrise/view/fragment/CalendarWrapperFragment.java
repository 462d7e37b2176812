/*
 * Hosts a CalendarFragment as a child and surrounds it with controls: a spinner that switches
 * between one and seven visible days, a bottom sheet that filters three event types, a time zone
 * picker, and two entry points to the add-event screen. On creation it either uses the time zone
 * list cached in CalendarEventManager or loads the user's zone and the schedule zone list from the
 * server together, caches both and asks the child to refetch. The index of the active zone is kept
 * so the picker reopens on it. The child is built in onCreate and attached in onViewCreated, and
 * the filter and time zone handlers call it directly.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Timezone;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.sunrise.CalendarEventManager;
import com.evberen.sunrise.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.TimeZone;

public class CalendarWrapperFragment extends Fragment {

    /**
     * Built once in onCreate and reused: each onViewCreated attaches this same instance, and the
     * spinner, filter and time zone handlers all drive it.
     */
    private CalendarFragment calendarFragment;
    private String mAppointmentId;
    /**
     * Holds only the time zone load subscription, so onDestroy can cancel it; the backend save in
     * setTimeZoneOnBE is not added here.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Filter state for the three event types; all start true so nothing is hidden, and it survives
     * between openings of the filter sheet.
     */
    private boolean checkedVirtualVisit = true;
    private boolean checkedOfficeHours = true;
    private boolean checkedTimeOff = true;

    /**
     * Index into the cached time zone list of the zone in use; stays 0 until a matching entry is
     * found.
     */
    private int currentTimezonePosition = 0;

    private AdapterView.OnItemSelectedListener visibleDaysSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // First entry shows a single day, any other a full week
            if (calendarFragment != null) {
                calendarFragment.setVisibleDays(i == 0 ? 1: 7, true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * The id is stored in the arguments bundle so it survives fragment recreation; onCreate reads
     * it back under the same key and hands it to the child calendar.
     */
    public static CalendarWrapperFragment newInstance(String appointmentId) {
        CalendarWrapperFragment calendarFragment = new CalendarWrapperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appointment_id", appointmentId);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network load runs only when no list is cached or the cached list is empty; otherwise
        // the stored zone is matched against the cache at once.
        List<Timezone> timezones = CalendarEventManager.getInstance().getTimezoneList();
        if (timezones == null || timezones.isEmpty()) {
            getScheduleTimezone();
        } else {
            setCurrentTimezonePosition(timezones);
        }
        setHasOptionsMenu(true);
        // Relies on newInstance having set arguments; without them getArguments() is null and this
        // throws.
        mAppointmentId = getArguments().getString("appointment_id");
        // The child starts with 7 visible days, matching spinner position 1, which the menu and
        // the view both select.
        calendarFragment = CalendarFragment.newInstance(7, true, mAppointmentId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.calendar_actions, menu);
        MenuItem item = menu.findItem(R.id.visibleDays);
        if (item != null && item.getActionView() != null) {
            Spinner spinner = item.getActionView().findViewById(R.id.visibleDays);
            if (spinner != null) {
                // Position 1 picks the week view so the spinner agrees with the 7 days the child
                // was created with; the selection is set before the listener is attached.
                spinner.setSelection(1);
                spinner.setOnItemSelectedListener(visibleDaysSelectedListener);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.addEvent) {
            SunriseGenericActivity.Companion.loadFragment(getContext(), AddEditEventFragment.class.getName(), AddEditEventFragment.passArgs(0,null));
            return true;
        } else if (item.getItemId() == R.id.filters) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar_filter, null);
            dialogView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            final CheckBox checkBoxVisit = dialogView.findViewById(R.id.virtual_visit);
            final CheckBox checkBoxHours = dialogView.findViewById(R.id.office_hours);
            final CheckBox checkBoxOff = dialogView.findViewById(R.id.time_off);
            dialogView.findViewById(R.id.btn_apply).setOnClickListener(v -> {
                // With all three boxes unchecked, apply only shows a toast; the saved filter stays
                // unchanged and the sheet stays open.
                if (!checkBoxHours.isChecked() && !checkBoxOff.isChecked() && !checkBoxVisit.isChecked()) {
                    Toast.makeText(getContext(), "Please check atleast one type", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkedVirtualVisit = checkBoxVisit.isChecked();
                checkedOfficeHours = checkBoxHours.isChecked();
                checkedTimeOff = checkBoxOff.isChecked();
                // setFilter takes the flags in a different order from the checkboxes: office
                // hours, time off, then virtual visit.
                calendarFragment.setFilter(checkedOfficeHours, checkedTimeOff, checkedVirtualVisit);
                bottomSheetDialog.dismiss();
            });
            // The boxes are seeded from the saved fields each time the sheet opens, so changes
            // made in a sheet closed without applying are dropped.
            checkBoxVisit.setChecked(checkedVirtualVisit);
            checkBoxHours.setChecked(checkedOfficeHours);
            checkBoxOff.setChecked(checkedTimeOff);
            bottomSheetDialog.setContentView(dialogView);
            bottomSheetDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_wrapper, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.nav_calendar));
        Spinner spinner = view.findViewById(R.id.visibleDays);
        if (spinner != null) {
            spinner.setSelection(1);
            spinner.setOnItemSelectedListener(visibleDaysSelectedListener);
        }
        View createEvent = view.findViewById(R.id.createEvent);
        if (createEvent != null) {
            createEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SunriseGenericActivity.Companion.loadFragment(getContext(), AddEditEventFragment.class.getName(), AddEditEventFragment.passArgs(0,null));
                }
            });
        }
        // Runs on every view creation; replace puts this one child instance into the container.
        getChildFragmentManager().beginTransaction().replace(R.id.container, calendarFragment).commit();
    }

    private void getScheduleTimezone() {
        // zip emits only after both calls succeed. The user's zone is stored inside the zipper,
        // before the list reaches the subscriber, so setCurrentTimezonePosition there can match
        // it. Work runs on the io scheduler and results arrive on the main thread; errors are only
        // printed, leaving no list cached.
        compositeDisposable.add(Observable.zip(HopesClient.get().userTimeZone(), HopesClient.get().getScheduleTimezones("us"), (s, timezoneDataRes) -> {
            CalendarEventManager.getInstance().setTimeZoneForScheduleTab(s);
            return timezoneDataRes;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timezoneDataRes -> {
                    List<Timezone> tzs = timezoneDataRes.getData();
                    // When the response carries no data, nothing is cached, so the next onCreate
                    // tries the load again.
                    if (tzs != null) {
                        CalendarEventManager.getInstance().setTimezoneList(tzs);
                        calendarFragment.setTimeZoneAndFetchData();
                        setCurrentTimezonePosition(tzs);
                    }
                }, e -> e.printStackTrace()));
    }

    /**
     * Linear search on each entry's value; the first match wins, and with no match the previous
     * position is kept. Example: with values [A, B, C] and stored zone B, the position becomes 1.
     */
    private void setCurrentTimezonePosition(List<Timezone> timezones) {
        String currentTz = CalendarEventManager.getInstance().getTimeZoneForScheduleTab();
        for (int i = 0; i < timezones.size(); i++) {
            if (timezones.get(i).getValue().equals(currentTz)) {
                currentTimezonePosition = i;
                return;
            }
        }
    }

    /**
     * Does nothing until a time zone list has been cached.
     */
    public void showChooseTimeZoneDialog() {
        final List<Timezone> timezones = CalendarEventManager.getInstance().getTimezoneList();
        if (timezones == null) return;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar_timezone, null);
        dialogView.findViewById(R.id.close).setOnClickListener(view -> bottomSheetDialog.dismiss());
        WheelPicker wheelPicker = dialogView.findViewById(R.id.wheelView);
        wheelPicker.setData(timezones);
        // The wheel opens on the stored index, which is 0 when the active zone was never matched.
        wheelPicker.setSelectedItemPosition(currentTimezonePosition);
        dialogView.findViewById(R.id.btn_apply).setOnClickListener(view -> {
            // Applying without moving the wheel only dismisses the sheet: no analytics event,
            // default zone change, refetch or backend save.
            if (currentTimezonePosition != wheelPicker.getCurrentItemPosition()) {
                HTAnalyticLogger.logEvent("schedule", "changed-time-zone");
                currentTimezonePosition = wheelPicker.getCurrentItemPosition();
                Timezone selectedZone = timezones.get(currentTimezonePosition);
                // Sets the process-wide default TimeZone, then stores the zone in the manager, and
                // only then asks the child to refetch.
                TimeZone.setDefault(TimeZone.getTimeZone(selectedZone.getValue()));
                CalendarEventManager.getInstance().setTimeZoneForScheduleTab(selectedZone.getValue());
                calendarFragment.setTimeZoneAndFetchData();
                setTimeZoneOnBE(selectedZone.getValue());
            }
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }

    // Stores the chosen time zone on the backend; the response is ignored. It is kept out of
    // compositeDisposable, so leaving the screen does not cancel the save.
    private void setTimeZoneOnBE(String timeZone) {
        HopesClient.get().updateTimeZone(timeZone)
                .subscribe(res -> {});
    }

    @Override
    public void onDestroy() {
        // Cancels a time zone load still in flight, so its subscriber does not touch the child
        // after destruction; clear leaves the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
