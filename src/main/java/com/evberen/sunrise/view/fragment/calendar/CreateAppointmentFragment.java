/*
 * Drives a screen that creates a new appointment or edits an existing one. onCreate seeds the
 * fields from the fragment arguments, onCreateView and onViewCreated push them into the data
 * binding, and the setters keep each field and the binding in step after that. A patient picked on
 * a search screen comes back through the shared event bus and starts an insurance lookup. The date
 * and time dialogs set the start. Saving checks the patient, start and reason, then calls create
 * or update depending on whether an appointment id was passed, and finishes the activity on
 * success.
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

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.HealthProfileInsurance;
import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentCreateAppointmentBinding;
import com.evberen.sunrise.event.SearchCallbackEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAppointmentFragment extends BaseFragment {
    /**
     * Null means create mode. A non-null id switches the layout to editing, blocks changing the
     * patient and makes saving call update instead of create.
     */
    private String appointmentId;
    private BasicPerson patient;
    /**
     * Compared against "NonVirtualConsult" to drive the binding's nonVirtual flag. onCreate forces
     * "LiveConsult" when in-person scheduling is hidden.
     */
    private String consultType = "NonVirtualConsult";
    /**
     * One of "text", "video" or "audio", which match live type spinner positions 0, 1 and 2.
     */
    private String liveConsultType = "video";
    private List<PhysicalResource> resources = new ArrayList<>();
    /**
     * Start in epoch seconds, multiplied by 1000 wherever a Calendar needs it. Zero means not
     * chosen yet, so saving rejects it and selectDate opens on the current day.
     */
    private int startTime;
    /**
     * Length in seconds; 1800 is a 30 minute appointment.
     */
    private int duration;
    private String reasonForVisit;
    private FragmentCreateAppointmentBinding binding;
    private Calendar originalTime;
    /**
     * Filled by the eligibility check with an accepted or invalid message, and reset to null when
     * a new patient is picked.
     */
    public ObservableField<String> insuranceCheckResult = new ObservableField<>();
    private String expertId = "";
    /**
     * Stays null until the health profile lookup returns insurance details for the current
     * patient.
     */
    private HealthProfileInsurance patientInsuranceDetails = null;
    /**
     * Holds the bus subscription and the save requests so onDestroy can dispose them in one call.
     */
    private Set<Disposable> disposables = new HashSet<>();

    /**
     * Before onCreateView the binding is null, so only the field is stored; onCreateView copies it
     * into the binding later.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        if (binding != null) {
            binding.setStartTime(startTime);
            binding.executePendingBindings();
        }
    }

    /**
     * Logs the end as startTime plus duration in seconds, e.g. start 1000 and duration 1800 log
     * "2800". The spinner calls this with the length it converted.
     */
    public void setDuration(int duration) {
        Logging.log(new Event("create_event", "end_time",
                Integer.toString(startTime + duration)));
        FireBaseLogging.getInstance().log("end_time",
                Integer.toString(startTime + duration));
        this.duration = duration;
        if (binding != null) {
            binding.setDuration(duration);
            binding.executePendingBindings();
        }
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
        if (binding != null) {
            binding.setNonVirtual("NonVirtualConsult".equals(consultType));
            binding.executePendingBindings();
        }
    }

    /**
     * The identity check matters because onViewCreated passes the fragment's own list. Clearing it
     * first would empty both sides, so the copy is skipped and only the display is rebuilt. Names
     * are joined as "A, B" for the binding.
     */
    public void setResources(List<PhysicalResource> resources) {
        if (this.resources != resources) {
            this.resources.clear();
            this.resources.addAll(resources);
        }
        if (binding != null) {
            String[] names = new String[this.resources.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = this.resources.get(i).getName();
            }
            binding.setResources(TextUtils.join(", ", names));
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The expert id is read once here and is later sent with the eligibility check.
        expertId = HopesClient.get().getExpertCache().read().getId();
        Bundle args = getArguments();
        if (args != null) {
            appointmentId = args.getString("appointment_id");
            patient = (BasicPerson) args.getSerializable("patient");
            consultType = args.getString("consult_type", "NonVirtualConsult");
            // Hidden in-person scheduling overrides whatever consult type the caller passed.
            if (EnterprisePermissions.isHidden("schedule.in_person")) {
                consultType = "LiveConsult";
            }
            liveConsultType = args.getString("live_type", "video");
            startTime = args.getInt("start_time");
            originalTime = Calendar.getInstance();
            // The long literal makes the seconds-to-millis product a long; an int product would
            // overflow for current epoch values.
            originalTime.setTimeInMillis(startTime * 1000l);
            duration = args.getInt("duration");
            // Without the key, the empty list from the field initialiser is kept.
            if (args.containsKey("resources")) {
                resources = (List<PhysicalResource>) args.getSerializable("resources");
            }
            reasonForVisit = args.getString("reason_for_visit");
        }
        // Search results arrive here. A person becomes the patient, their insurance is fetched and
        // the search screen is popped. A null result only pops back, and providers are ignored.
        disposables.add(EventBus.INSTANCE.get().ofType(SearchCallbackEvent.class).subscribe(new Consumer<SearchCallbackEvent>() {
            @Override
            public void accept(SearchCallbackEvent event) throws Exception {
                Object data = event.getData();
                if (data instanceof BasicProvider) {
                    // providers are not handled here
                } else if (data instanceof BasicPerson) {
                    patient = (BasicPerson) data;
                    getPatientInsurance();
                    getActivity().onBackPressed();
                } else if (data == null) {
                    getActivity().onBackPressed();
                }
            }
        }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.create_event_actions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu save action and the save button both go through saveAppointment.
        if (item.getItemId() == R.id.saveEvent) {
            saveAppointment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_appointment, container, false);
        binding.setHandler(this);
        binding.setEditing(appointmentId != null);
        binding.setPatient(patient);
        binding.setStartTime(startTime);
        binding.setDuration(duration);
        // durations from 15 minutes to 3 hours in 15 minute steps map to a spinner position
        if (duration >= 900 && duration <= 10800 && duration % 900 == 0) {
            binding.setDurationPos(getDurationPos(duration));
        }

        // An unrecognised live type sets no position, so the spinner keeps its default.
        if ("text".equals(liveConsultType)) {
            binding.setLiveConsultType(0);
        } else if ("video".equals(liveConsultType)) {
            binding.setLiveConsultType(1);
        } else if ("audio".equals(liveConsultType)) {
            binding.setLiveConsultType(2);
        }
        // The reason lives in a fresh ObservableField bound two-way to the layout; onStop copies
        // it back so a recreated view restores it.
        binding.setReasonForVisit(new ObservableField<>(reasonForVisit));
        return binding.getRoot();
    }

    private int getDurationPos(int duration) {
        // Inverse of getDurationFromPos: 2700 seconds gives 45 minutes, then 3 blocks, then
        // position 2. The accepted range 900 to 10800 maps to positions 0 to 11.
        return duration / 60 / 15 - 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The setters skipped the binding while it was null, so the values gathered in onCreate
        // are applied again now that it exists.
        setConsultType(consultType);
        setResources(resources);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAppointment();
            }
        });
        binding.liveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions above 1 all map to "audio".
                liveConsultType = position == 0 ? "text" : (position == 1 ? "video" : "audio");
                Logging.log(new Event("create_event", "mode", (position == 0 ?
                        "text" :
                        (position == 1 ?
                                "video" :
                                "audio"))));
                FireBaseLogging.getInstance().log("mode",
                        (position == 0 ?
                                "text" :
                                (position == 1 ?
                                        "video" :
                                        "audio")));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                setDuration(getDurationFromPos(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onStop() {
        // Empty text is not copied back, so an earlier reason survives a cleared field.
        if (!TextUtils.isEmpty(binding.getReasonForVisit().get())) {
            reasonForVisit = binding.getReasonForVisit().get();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The event bus subscription and the save requests started by this screen are held here
        // and disposed together.
        RxJavaUtil.dispose(disposables);
        super.onDestroy();
    }

    public void selectPatient() {
        // The patient is fixed once an appointment exists; the search screen opens only in create
        // mode.
        if (appointmentId == null) {
            getParentContainer().switchChildFragment(new SearchPatientListFragment());
        }
    }

    public void selectDate() {
        // Starts on the current moment when no start is set, otherwise on the stored start.
        final Calendar selectedDate = Calendar.getInstance();
        if (startTime != 0) {
            selectedDate.setTimeInMillis(startTime * 1000l);
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Only year, month and day change; the hour and minute stay as they were and are
                // offered as the time picker's initial values.
                selectedDate.set(year, month, day);
                // The new date keeps the hour and minute of the previous start. selectTime then
                // opens straight away on it to set the time of day; startTime changes only once
                // that time is accepted.
                Logging.log(new Event("create_event", "date_add", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.getTime())));

                FireBaseLogging.getInstance().log("date_add", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.getTime()));

                selectTime(selectedDate);
            }
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void selectTime(final Calendar selectedDate) {
        // The picker follows the device's 12 or 24 hour setting.
        boolean is24Hour = DateFormat.is24HourFormat(getContext());
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                selectedDate.set(Calendar.HOUR_OF_DAY, hour);
                selectedDate.set(Calendar.MINUTE, minute);
                selectedDate.set(Calendar.SECOND, 0);
                // Seconds are zeroed, but milliseconds are not, so the division by 1000 truncates
                // them away.
                int pickedTime = (int) (selectedDate.getTimeInMillis() / 1000l);
                // Only a start in the future is accepted. A past one leaves startTime and the
                // binding as they were.
                if (pickedTime * 1000l <= System.currentTimeMillis()) {
                    Toast.makeText(getActivity(), getString(R.string.create_appointment_future_time_error), Toast.LENGTH_LONG).show();
                    return;
                }
                startTime = pickedTime;
                Logging.log(new Event("create_event", "start_time", Integer.toString(startTime)));
                FireBaseLogging.getInstance().log("start_time", Integer.toString(startTime));
                setStartTime(startTime);
            }
        }, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), is24Hour).show();
    }

    private void saveAppointment() {
        // Checks run in the order patient, start, reason; the first failure shows a red toast and
        // nothing is sent.
        if (patient == null) {
            InAppToast.make(binding.getRoot(), getString(R.string.create_appointment_empty_patient_error), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            return;
        }
        if (startTime <= 0) {
            InAppToast.make(binding.getRoot(), getString(R.string.create_appointment_empty_time_error), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            return;
        }
        if (TextUtils.isEmpty(binding.getReasonForVisit().get())) {
            InAppToast.make(binding.getRoot(), getString(R.string.create_appointment_empty_reason_error), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            return;
        }

        JSONObject logProperties = new JSONObject();
        try {
            logProperties.put("event_type", "appointment");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("schedule", "schedule_event_created",
                logProperties));

        FireBaseLogging.getInstance().log("schedule_event_created",
                "");

        final String[] resourceIds;
        // With no resources the request still carries one element, an empty id.
        if (resources == null || resources.isEmpty()) {
            resourceIds = new String[]{""};
        } else {
            resourceIds = new String[resources.size()];
            for (int i = 0; i < resourceIds.length; i++) {
                resourceIds[i] = resources.get(i).getId();
            }
        }
        //show progress dialog
        final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getString(R.string.please_wait));
        spinner.show();
        if (appointmentId == null) {
            spinner.setMessage(getString(R.string.create_appointment_creating_appointment));
            // Create sends the expert id from the cache and the patient id. Update sends neither,
            // since the appointment already has them.
            disposables.add(HopesClient.get().createAppointment(null, HopesClient.get().getExpertCache().read().getId(), patient.getId(), liveConsultType, consultType, binding.getReasonForVisit().get(), startTime, duration, resourceIds)
                    .subscribe(new Consumer<Appointment>() {
                        @Override
                        public void accept(Appointment appointment) throws Exception {
                            InAppToast.make(binding.getRoot(), getString(R.string.create_appointment_appointment_created), InAppToast.LENGTH_LONG).show();
                            // Success closes the whole hosting activity, not just this fragment.
                            getActivity().finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            spinner.dismiss();
                            // The server's error message is shown, and the screen keeps every
                            // entered value for another attempt.
                            InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        }
                    }));
        } else {
            spinner.setMessage("Updating appointment...");
            disposables.add(HopesClient.get().updateAppointment(appointmentId, null, liveConsultType, consultType, binding.getReasonForVisit().get(), startTime, duration, resourceIds)
                    .subscribe(new Consumer<Appointment>() {
                        @Override
                        public void accept(Appointment appointment) throws Exception {
                            InAppToast.make(binding.getRoot(), getString(R.string.create_appointment_appointment_updated), InAppToast.LENGTH_LONG).show();
                            getActivity().finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            spinner.dismiss();
                            InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        }
                    }));
        }
    }

    public void checkInsuranceEligibilityOnClick() {
        // Needs a patient and a completed insurance lookup, because it reads the payer and
        // policyholder ids from patientInsuranceDetails.
        HopesClient.get().checkInsuranceEligibility(patient.getId(), patientInsuranceDetails.getPayerId(), 300,
                "LiveConsult", expertId,
                patientInsuranceDetails.getPolicyholderId(), "cotc001").subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject response) throws Exception {
                // The eligible flag in the response's meta object chooses the message; an accepted
                // result has the cost estimate appended to it.
                JSONObject meta = (JSONObject) response.get("meta");
                if (meta.getBoolean("eligible")) {
                    insuranceCheckResult.set(getActivity().getResources().getString(R.string.patientchart_info_insurance_accepted) + meta.get("cost_estimate"));
                } else {
                    insuranceCheckResult.set(getActivity().getResources().getString(R.string.patientchart_info_insurance_invalid));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
            }
        });
    }

    private void getPatientInsurance() {
        // Clears the previous patient's insurance first, so the old card and result are not shown
        // while the new profile loads.
        patientInsuranceDetails = null;
        binding.setInsuranceProfile(null);
        insuranceCheckResult.set(null);
        HopesClient.get().getPatientHealthProfile(patient.getId(),
                new String[]{"insurance_details"}).subscribe(new Consumer<HealthProfile>() {
            @Override
            public void accept(HealthProfile healthProfile) throws Exception {
                // A profile without insurance details leaves the insurance cleared.
                // Request errors are shown to the user.
                if (healthProfile.getInsuranceDetails() != null) {
                    patientInsuranceDetails = healthProfile.getInsuranceDetails();
                    binding.setInsuranceProfile(patientInsuranceDetails);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
            }
        });
    }

    private int getDurationFromPos(int position) {
        // Positions 0 to 11 map to 15 minute steps, e.g. 3 gives (3 + 1) × 15 × 60 = 3600 seconds.
        // Any other position falls back to 900, the shortest length.
        if (position < 0 || position >= 12) {
            return 900;
        }
        return (position + 1) * 15 * 60;
    }
}
