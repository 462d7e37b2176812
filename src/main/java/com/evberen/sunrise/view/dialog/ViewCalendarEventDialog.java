/*
 * Shows one calendar item: an Appointment, a Task or a ScheduleEntry, optionally with the
 * week-view event it came from. onCreate checks the item's runtime type and fills the data-binding
 * fields: time, title, colour, person, button label and calendar type. A Task whose subtype is
 * "appointment" is treated everywhere as the Appointment it wraps. For appointments,
 * setAppointment also fetches contact details in the background and wires a status spinner whose
 * later selections update the server. The delete, edit and main-button handlers, called from the
 * layout, repeat the same type checks before they start server calls or activities and close the
 * dialog.
 */
package com.evberen.sunrise.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import at.rags.morpheus.Resource;

import com.alamkanak.weekview.WeekViewEvent;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ConsultLabTest;
import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.api.model.Task;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.DialogCalendarEventBinding;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.activity.CreateCalendarEventActivity;
import com.evberen.sunrise.view.activity.PatientChartActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ViewCalendarEventDialog extends AppCompatDialog implements AdapterView.OnItemSelectedListener {
    /**
     * Created in onCreate; background callbacks (health profile, status) write into it after the
     * dialog is showing.
     */
    private DialogCalendarEventBinding binding;
    /**
     * Only Appointment, Task and ScheduleEntry are handled; any other type leaves every binding
     * field unset.
     */
    private Resource resource;
    /**
     * May be null; when present, its start and duration take precedence over the schedule entry's
     * own values.
     */
    private WeekViewEvent event;
    /**
     * Becomes true on the spinner's first onItemSelected call, which is otherwise ignored.
     */
    private boolean statusSelectionReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_calendar_event, null, false);
        binding.setEventHandler(this);
        if (resource instanceof Appointment) {
            Appointment appointment = (Appointment) resource;
            Logging.log(new Event("appointment_modal", "view", appointment.getId()));
            FireBaseLogging.getInstance().log("appointment_modal_view",appointment.getId());
            // An appointment's slot id is its start time in seconds; it is cast to int for the
            // time formatter.
            binding.setTime(DateTimeUtil.getAppointmentTime(getContext(), (int) appointment.getSlotId(), appointment.getDuration()));
            setAppointment(appointment);
        } else if (resource instanceof Task) {
            Task task = (Task) resource;
            binding.setTime(DateTimeUtil.getAppointmentTime(getContext(), task.getStartTimeSec(), task.getDurationSec()));
            // Type 1 marks a task, but the "appointment" subtype then calls setAppointment, which
            // sets it back to 0.
            binding.setCalendarType(1);
            // Each subtype casts getItem to its own model class; any other subtype leaves only the
            // time and calendar type set.
            if ("appointment".equals(task.getSubType())) {
                setAppointment((Appointment) task.getItem());
                Logging.log(new Event("appointment_modal", "view", ((Appointment) task.getItem()).getId()));
                FireBaseLogging.getInstance().log("appointment_modal_view",((Appointment) task.getItem()).getId());
            } else if ("pending_soap_session".equals(task.getSubType())) {
                ChatSession chatSession = (ChatSession) task.getItem();
                // A subaccount, when present, is shown instead of the patient.
                BasicPerson person = chatSession.getSubaccount() != null ? chatSession.getSubaccount() : chatSession.getPatient();

                binding.setColor(getContext().getResources().getColor(R.color.orange));
                binding.setTitle("Complete Note");
                Logging.log(new Event("task_modal", "view", task.getId()));
                binding.setDescription(person.getName().getFullName());
                binding.setPerson(person);
                binding.setButton(RB.getString("COMPLETE"));
            } else if ("lab_test".equals(task.getSubType())) {
                ConsultLabTest labTest = (ConsultLabTest) task.getItem();
                binding.setColor(getContext().getResources().getColor(R.color.orange));
                binding.setTitle("Review Lab Test Results");
                binding.setDescription(labTest.getPerson().getName().getFullName());
                binding.setPerson(labTest.getPerson());
                Logging.log(new Event("task_modal", "view", task.getId()));
                binding.setButton(RB.getString("REVIEW"));
            } else if ("started_async_session".equals(task.getSubType())) {
                ChatSession chatSession = (ChatSession) task.getItem();
                BasicPerson person = chatSession.getSubaccount() != null ? chatSession.getSubaccount() : chatSession.getPatient();
                binding.setColor(getContext().getResources().getColor(R.color.orange));
                binding.setTitle("Answer Inbox Question");
                Logging.log(new Event("task_modal", "view", task.getId()));
                binding.setDescription(person.getName().getFullName());
                binding.setPerson(person);
                binding.setButton(RB.getString("ANSWER"));
            }
        } else if (resource instanceof ScheduleEntry) {
            ScheduleEntry scheduleEntry = (ScheduleEntry) resource;

            Logging.log(new Event("task_modal", "view", scheduleEntry.getId()));
            binding.setCalendarType(2);
            // Upcoming compares the event's start if given, otherwise the entry's start, with the
            // current time; a start one hour from now gives true.
            binding.setUpcoming((event != null ? event.getStartTime().getTimeInMillis() : scheduleEntry.getStartTime().getTimeInMillis()) > System.currentTimeMillis());
            binding.setColor(getContext().getResources().getColor(R.color.orange));
            binding.setTitle(scheduleEntry.getTitle());
            binding.setEventContent(scheduleEntry.getDescription());

            binding.setPerson(HopesClient.get().getExpertCache().read());
            if (event != null) {
                // The event's start and duration are in milliseconds, so both are divided by 1000
                // into seconds; the entry branch passes getDuration without converting it.
                binding.setTime(DateTimeUtil.getAppointmentTime(getContext(), (int) (event.getStartTime().getTimeInMillis() / 1000), (int) (event.getDuration() / 1000)));
            } else {
                binding.setTime(DateTimeUtil.getAppointmentTime(getContext(), (int) (scheduleEntry.getStartTime().getTimeInMillis() / 1000), scheduleEntry.getDuration()));
            }
            binding.setButton("OK");
        }
        // Applies the bound values before the view is attached so the first frame already shows
        // them.
        binding.executePendingBindings();
        setContentView(binding.getRoot());
    }

    private void setAppointment(Appointment appointment) {
        // The display uses the subaccount when there is one, but contact details are always
        // fetched for the appointment's main person.
        BasicPerson person = appointment.getSubaccount() != null ? appointment.getSubaccount() : appointment.getPerson();
        getPrimaryAccountHealthProfile(appointment.getPerson().getId());
        binding.setCalendarType(0);
        // Upcoming only when the status is "appointed" and the slot lies ahead; multiplying by
        // 1000L does the arithmetic in long, so the millisecond value cannot overflow int.
        binding.setUpcoming("appointed".equals(appointment.getStatus()) && appointment.getSlotId() * 1000L > System.currentTimeMillis());
        binding.setColor("cancelled".equals(appointment.getStatus()) ? getContext().getResources().getColor(R.color.darkGray) : getContext().getResources().getColor(R.color.green));
        binding.setTitle(person.getName().getFullName());
        binding.setDescription(String.format(RB.getString("Visit %s"), appointment.getId()));
        binding.setPerson(person);
        binding.setConsultType(appointment.getConsultType());
        binding.setLiveConsultType(appointment.getLiveConsultType());
        binding.setProvider(appointment.getExpert());
        binding.setEventContent(appointment.getReasonForVisit());

        // Any status except "cancelled" gets an editable spinner listing the appointment's
        // pre-wait statuses.
        if (!"cancelled".equals(appointment.getStatus())) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_appointment_status,
                    new ArrayList<>(Arrays.asList(appointment.getPreWaitStatuses()))
            );
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.appointmentStatus.setAdapter(arrayAdapter);

            // Selects the index whose value equals the current pre-wait status; if none match,
            // statusPos is not set. The loop's null check guards the array.
            for (int i = 0; appointment.getPreWaitStatuses() != null && i < appointment.getPreWaitStatuses().length; i++) {
                if (ModelUtil.checkEqual(appointment.getPrewaitStatus(), appointment.getPreWaitStatuses()[i].getValue())) {
                    binding.setStatusPos(i);
                    break;
                }
            }
        } else {
            // A cancelled appointment shows a single disabled "Canceled" entry, with its title and
            // time struck through.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_appointment_status,
                    new String[]{"Canceled"}
            );
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.setTitle(TextUtil.strikeThrough(binding.getTitle()));
            binding.setTime(TextUtil.strikeThrough(binding.getTime()));
            binding.appointmentStatus.setAdapter(arrayAdapter);
            binding.appointmentStatus.setEnabled(false);
        }
        // Each selection after the spinner's initial one sends the status at that position to the server.
        binding.appointmentStatus.setOnItemSelectedListener(this);

        // Resource names are joined with commas, so rooms "A" and "B" show as "A, B"; with no
        // resources the field stays unset.
        if (appointment.getResources() != null && !appointment.getResources().isEmpty()) {
            String[] resources = new String[appointment.getResources().size()];
            for (int i = 0; i < resources.length; i++) {
                resources[i] = appointment.getResources().get(i).getName();
            }
            binding.setResources(TextUtils.join(", ", resources));
        }
        // "NonVirtualConsult" appointments get an "OPEN NOTE" label; every other consult type gets
        // "OPEN CHART".
        binding.setButton(RB.getString("NonVirtualConsult".equals(appointment.getConsultType()) ? "OPEN NOTE" : "OPEN CHART"));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The flag is flipped only here, so the first call in the dialog's life is ignored and
        // every later one goes on.
        if (!statusSelectionReady) {
            statusSelectionReady = true;
            return;
        }
        // && binds tighter than ||, so this matches an Appointment, or a Task whose subtype is
        // "appointment".
        if (resource instanceof Appointment || resource instanceof Task && "appointment".equals(((Task) resource).getSubType())) {
            Appointment selectedAppointment = (resource instanceof Appointment) ? (Appointment) resource : (Appointment) ((Task) resource).getItem();
            // The position indexes the same pre-wait status array the adapter shows.
            final String prewaitStatus = selectedAppointment.getPreWaitStatuses()[position].getValue();
            final Appointment appointment = selectedAppointment;
            HopesClient.get().updatePrewaitStatus(selectedAppointment.getId(), prewaitStatus).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {
                    // The local status changes when a Response is emitted, whatever its HTTP
                    // status code.
                    appointment.setPrewaitStatus(prewaitStatus);
                }
            });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onDelete() {
        JSONObject eventData = new JSONObject();
        // Same grouping as in onItemSelected: an Appointment, or a Task with subtype
        // "appointment".
        if (resource instanceof Appointment || resource instanceof Task && "appointment".equals(((Task) resource).getSubType())) {
            try {
                eventData.put("event_type", "appointment");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The log carries only the event type, not the item id.
            Logging.log(new Event("schedule", "schedule_event_deleted", eventData));
            Appointment appointment = (resource instanceof Appointment) ? (Appointment) resource : (Appointment) ((Task) resource).getItem();
            // The dialog is dismissed without waiting for this call, and the response is ignored.
            HopesClient.get().cancelAppointment(appointment.getId(), null).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {

                }
            });
        } else if (resource instanceof Task) {
            try {
                eventData.put("event_type", "task");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logging.log(new Event("schedule", "schedule_event_deleted", eventData));
            Task task = (Task) resource;
            // Every other task subtype is sent through updateTask with false and two null
            // arguments.
            HopesClient.get().updateTask(task.getId(), false, null, null).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {

                }
            });
        } else if (resource instanceof ScheduleEntry) {
            ScheduleEntry scheduleEntry = (ScheduleEntry) resource;
            HopesClient.get().deleteScheduleEntry(scheduleEntry.getId(), null).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {

                }
            });
        }
        // Runs for every branch, including an unrecognised item type, before any request has
        // finished.
        dismiss();
    }

    public void onEdit() {
        JSONObject eventData = new JSONObject();
        // Tasks of other subtypes have no edit path here and only close the dialog.
        if (resource instanceof Appointment || resource instanceof Task && "appointment".equals(((Task) resource).getSubType())) {
            try {
                eventData.put("event_type", "appointment");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logging.log(new Event("schedule", "schedule_event_edited", eventData));
            // Schedule entries are logged under event_type "task".
            Appointment appointment = resource instanceof Task ? (Appointment) ((Task) resource).getItem() : (Appointment) resource;
            Intent intent = new Intent(getContext(), CreateCalendarEventActivity.class);
            // The editor receives a start time in milliseconds: slot seconds times 1000 here, and
            // the entry's millisecond start time below.
            intent.putExtra("time_milli", appointment.getSlotId() * 1000L);
            intent.putExtra("appointment", appointment);
            getContext().startActivity(intent);
        } else if (resource instanceof ScheduleEntry) {
            try {
                eventData.put("event_type", "task");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logging.log(new Event("schedule", "schedule_event_edited", eventData));
            ScheduleEntry scheduleEntry = (ScheduleEntry) resource;
            Intent intent = new Intent(getContext(), CreateCalendarEventActivity.class);
            intent.putExtra("time_milli", scheduleEntry.getStartTime().getTimeInMillis());
            intent.putExtra("schedule_entry", scheduleEntry);
            getContext().startActivity(intent);
        }
        dismiss();
    }

    public void onButtonClick() {
        if (resource instanceof Appointment || resource instanceof Task && "appointment".equals(((Task) resource).getSubType())) {
            Intent intent = new Intent(getContext(), PatientChartActivity.class);
            Appointment appointment = (resource instanceof Appointment) ? (Appointment) resource : (Appointment) ((Task) resource).getItem();
            intent.putExtra("person", appointment.getSubaccount() != null ? appointment.getSubaccount() : appointment.getPerson());
            // A future appointment that is non-virtual by either consultType or liveConsultType
            // starts a consult instead of opening the chart. The return skips dismiss, so the
            // dialog stays open while the consult starts.
            if (appointment.getConsultType() != null && "NonVirtualConsult".equals(appointment.getConsultType()) && isFutureAppointment(appointment)) {
                goToSoapNote(appointment.getId());
                return;
            } else if ("non_virtual".equals(appointment.getLiveConsultType()) && isFutureAppointment(appointment)) {
                goToSoapNote(appointment.getId());
                return;
            }
            // Past or virtual appointments open the patient chart for the subaccount if there is
            // one, otherwise the person.
            getContext().startActivity(intent);
        } else if (resource instanceof Task) {
            final Task task = (Task) resource;
            // Chat-based tasks open the consult screen straight from their ChatSession.
            if ("started_async_session".equals(((Task) resource).getSubType()) || "pending_soap_session".equals(((Task) resource).getSubType())) {
                SunriseConsultActivity.startConsult(getContext(), (ChatSession) task.getItem());
            } else if ("lab_test".equals(task.getSubType())) {
                final ConsultLabTest labTest = (ConsultLabTest) task.getItem();
                // The progress dialog stays up while the lab test's chat session loads; on success
                // the transcript opens for that session, and on error the progress dialog simply
                // closes.
                final ProgressDialog progressDialog = new ProgressDialog(getContext(), com.evberen.androidsdk.common.R.style.ProgressDialog);
                progressDialog.setMessage(getContext().getString(R.string.please_wait));
                progressDialog.show();
                HopesClient.get().getChatSession(labTest.getChatSessionId()).subscribe(new Consumer<ChatSession>() {
                    @Override
                    public void accept(ChatSession session) throws Exception {
                        progressDialog.dismiss();
                        Intent intent = new Intent(getContext(), ProviderTranscriptActivity.class);
                        intent.putExtra("session_id", session.getId());
                        getContext().startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        progressDialog.dismiss();
                    }
                });
            }
        }
        // Reached by every path except the non-virtual early returns; runs before any lab-test
        // request finishes.
        dismiss();
    }

    private boolean isFutureAppointment(Appointment appointment) {
        // Converts the slot's seconds to milliseconds in long arithmetic before comparing with the
        // clock.
        return appointment.getSlotId() * 1000L > System.currentTimeMillis();
    }

    private void getPrimaryAccountHealthProfile(String personId) {
        // Requests the profile with "person" included; the callback fills email and phone some
        // time after the dialog is showing.
        HopesClient.get().getPatientHealthProfile(personId, new String[]{"person"}).subscribe(new Consumer<HealthProfile>() {
            @Override
            public void accept(HealthProfile healthProfile) throws Exception {
                Contact contact = healthProfile.getBasicProfile().getContact();
                binding.setEmail(TextUtils.isEmpty(contact.getEmail()) ? "" : contact.getEmail());
                String phone = "";
                // The country code and a space come first only when present, so code "44" and
                // phone "1234" give "44 1234", and an empty code gives just "1234".
                phone += TextUtils.isEmpty(contact.getPhoneCountryCode()) ? "" : contact.getPhoneCountryCode() + " ";
                phone += !TextUtils.isEmpty(contact.getPhone()) ? contact.getPhone() : "";
                binding.setPhone(phone);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    public ViewCalendarEventDialog(Context context, Resource resource, WeekViewEvent event) {
        // Uses the default dialog theme; onCreate renders the stored item and event.
        super(context);
        this.resource = resource;
        this.event = event;
    }

    private void goToSoapNote(String appointmentId) {
        // Shown while the server starts the appointment; on success the returned session opens in
        // the consult screen.
        final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialog);

        progressDialog.setMessage(getContext().getResources().getString(R.string.patientchart_starting_appointment));
        progressDialog.show();
        HopesClient.get().startAppointment(appointmentId, null, null).subscribe(new Consumer<ChatSession>() {
            @Override
            public void accept(ChatSession chatSession) throws Exception {
                SunriseConsultActivity.startConsult(getContext(), chatSession);
                progressDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The server's error message is shown over this dialog's window, and the dialog
                // stays open.
                String error = ErrorUtil.getResponseError(throwable).getMessage();
                // Uses the root of this dialog's own window, so the toast shows on top of the
                // dialog.
                View rootView = getWindow().getDecorView().getRootView();
                InAppToast.make(rootView, error, Color.RED).show();
                progressDialog.dismiss();
            }
        });

    }
}
