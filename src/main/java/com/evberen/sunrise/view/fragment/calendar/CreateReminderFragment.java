/*
 * Collects a new reminder's title, description, start time and duration, then validates and saves
 * it. The arguments seed the fields in onCreate, and onCreateView copies them into the data
 * binding. The date picker chains into the time picker to set startTime, and the spinner listener
 * keeps duration in step. saveReminder reads title and description back from the binding's
 * observable fields and checks startTime. It then logs an event and shows a progress dialog, and
 * the success consumer closes the hosting activity.
 */
package com.evberen.sunrise.view.fragment.calendar;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentCreateReminderBinding;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment is for create a new Reminder event.
 */
public class CreateReminderFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, so the setters only push values into the UI once it exists.
     */
    private FragmentCreateReminderBinding binding;
    /**
     * Start time in epoch seconds (it is multiplied by 1000L for Calendar). A value of 0 means
     * "not chosen": the pickers then start from now, and saveReminder rejects it.
     */
    private int startTime;
    /**
     * Set from the spinner in steps of 15. It defaults to 15 when the arguments lack it, but stays
     * 0 when there are no arguments at all.
     */
    private int duration;
    private String title, description;

    /**
     * Stores the value and, once the view exists, refreshes the binding at once rather than on the
     * next frame, so the shown time matches the field.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        if (binding != null) {
            binding.setStartTime(startTime);
            binding.executePendingBindings();
        }
    }

    /**
     * Same pattern as setStartTime. It is called both while the view is built and from the spinner
     * listener.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        if (binding != null) {
            binding.setDuration(duration);
            binding.executePendingBindings();
        }
    }
    /**
     * Reads the reminder values from the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every field keeps its Java default: null text, startTime 0 and
        // duration 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String scheduleEntryId = bundle.getString("schedule_entry_id");
            title = bundle.getString("title");
            description = bundle.getString("description");
            startTime = bundle.getInt("start_time", 0);
            duration = bundle.getInt("duration", 15);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save action in this menu leads to the same saveReminder path as the save button.
        inflater.inflate(R.menu.create_event_actions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.saveEvent) {
            saveReminder();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflate layout.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The title and description are wrapped in ObservableFields that saveReminder reads back,
        // so validation sees whatever these fields hold at save time.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_reminder, container, false);
        binding.setTitle(new ObservableField<>(title));
        binding.setStartTime(startTime);
        // Going through setDuration here also runs executePendingBindings, because binding is no
        // longer null.
        setDuration(duration);
        // Only 15 to 180 in steps of 15 map to a spinner slot, e.g. 45 gives position 2. A value
        // such as 0 or 20 leaves the position unset.
        if (duration >= 15 && duration <= 180 && duration % 15 == 0) {
            binding.setDurationPos(getDurationPos(duration));
        }
        binding.setDescription(new ObservableField<>(description));

        binding.setHandler(this);

        return binding.getRoot();
    }

    /**
     * get the position of duration drop-down-list by duration.
     */
    private int getDurationPos(int duration) {
        // Inverse of getDurationFromPos: 15 maps to 0 and 180 maps to 11.
        return duration / 15 - 1;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveReminder();
            }
        });
        // Each spinner pick is turned back into a duration through getDurationFromPos and stored
        // with setDuration.
        binding.durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setDuration(getDurationFromPos(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Opens a date picker seeded from the current startTime, or today if none is set. After a date
     * is chosen, it goes straight to selectTime.
     */
    public void selectDate() {
        final Calendar selectedDate = Calendar.getInstance();
        if (startTime != 0) {
            // The 1000L makes the multiplication long, so seconds become milliseconds without int
            // overflow.
            selectedDate.setTimeInMillis(startTime * 1000L);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date changes here; the hour and minute stay those of the earlier
                // startTime, or of now.
                selectedDate.set(year, month, dayOfMonth);
                // The field is written directly, and the binding is refreshed only when the time
                // listener later calls setStartTime.
                startTime = (int) (selectedDate.getTimeInMillis() / 1000L);
                selectTime();
            }
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Seeds the time picker from startTime, which selectDate has just set, so the chosen date is
     * kept when the time is applied.
     */
    public void selectTime() {
        final Calendar selectedDate = Calendar.getInstance();
        if (startTime != 0) {
            selectedDate.setTimeInMillis(startTime * 1000L);
        }
        // Matches the picker's 12- or 24-hour display to the device setting.
        boolean is24HourFormat = DateFormat.is24HourFormat(getContext());
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedDate.set(Calendar.MINUTE, minute);
                // Seconds are zeroed, and leftover milliseconds vanish in the division by 1000.
                // For example, 09:30 gives a whole-minute timestamp.
                selectedDate.set(Calendar.SECOND, 0);
                setStartTime((int) (selectedDate.getTimeInMillis() / 1000L));

            }
        }, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), is24HourFormat);
        timePickerDialog.show();
    }

    /**
     * Validates the input, logs the event and closes the screen.
     */
    private void saveReminder() {
        // The checks run in order: title, start time, then description. The first one that fails
        // shows a toast and stops the save.
        if (TextUtils.isEmpty(binding.getTitle().get())) {
            Toast.makeText(getContext(), "Please enter title", Toast.LENGTH_LONG).show();
            return;
        }

        if (startTime <= 0) {
            Toast.makeText(getContext(), "Please select a start time", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(binding.getDescription().get())) {
            Toast.makeText(getContext(), "Please enter description", Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares the checked JSONException, so it has to be caught even with a
        // constant key.
        try {
            jsonObject.put("event_type", "task");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The creation event is logged before the result is known, so it is recorded even if the
        // error path runs.
        Logging.log(new Event("schedule", "schedule_event_created", jsonObject));

        // Both consumers below dismiss this dialog, so it is closed on either outcome.
        final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage("Creating event...");
        spinner.show();

        //show the snack-bar for the result.
        Observable.just(new ScheduleEntry()).subscribe(new Consumer<ScheduleEntry>() {
            // Observable.just emits the fresh ScheduleEntry as soon as it is subscribed, so this
            // success path runs right away. It shows the banner and finishes the hosting activity.
            @Override
            public void accept(ScheduleEntry scheduleEntry) throws Exception {
                final String banner = "Your task has been created.";
                spinner.dismiss();
                InAppToast.make(binding.getRoot(), banner, InAppToast.LENGTH_LONG).show();

                getActivity().finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the screen stays open, and a red toast shows the message that
                // ErrorUtil extracts.
                spinner.dismiss();
                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(),
                        InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
            }
        });
    }

    //get duration from the position. position from user selection.
    private int getDurationFromPos(int position) {
        // Positions 0 to 11 give 15 to 180, e.g. 3 gives 60. Anything outside that range, such as
        // -1, falls back to 15.
        if (position >= 0 && position < 12) {
            return 15 * (position + 1);
        }
        return 15;
    }

}
