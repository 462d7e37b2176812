package com.evberen.jobs;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.BaseTextMessage;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ClinicalQueueItem;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.video.VideoCallTest;
import com.evberen.androidsdk.video.VideoFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.RingingActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section E of the jobs: an incoming consult rings, is answered or declined, and the visit runs (chat, phone). */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The provider is in the app and available: the dashboard has started the ringing service.
        LaunchSteps.home();
        ConsultSteps.startRingingService();
    }

    // Receive an incoming consult: the patient's request rings; declining takes it off the provider's queue
    @Test
    public void anIncomingConsultRingsAndDecliningTakesItOffTheQueue() throws Exception {
        // An on-demand service without scheduled visits, so the ringing screen offers Decline.
        stubControl("/_stub/resources", "{\"type\":\"ClinicalService\",\"id\":\"3921\",\"attributes\":{\"name\":\"Urgent care now\","
                + "\"department\":\"Urgent care\",\"has_scheduled\":false,\"on_demand_available\":true}}");
        String sessionId = ConsultSteps.queueConsult("{\"clinical_service_id\":\"3921\",\"reason_for_visit\":\"Twisted ankle\"}");

        RingingActivity ring = ConsultSteps.ringingFor(sessionId);
        assertNotNull(visibleTexts(ring).toString(), ConsultSteps.textContaining(ring.getWindow().getDecorView(), "Alex Morgan"));
        clickText(ring, "Decline");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the ringing screen to close", 15000, ring::isFinishing);

        // The provider's queue no longer holds the declined request.
        List<ClinicalQueueItem>[] queue = new List[1];
        HopesClient.get().getExpertQueue().subscribe(items -> queue[0] = items);
        waitUntil("the queue", 15000, () -> queue[0] != null);
        for (ClinicalQueueItem item : queue[0]) {
            assertFalse("still queued", sessionId.equals(item.getChatSession().getId()));
        }
    }

    // Conduct a video consult: answering the ringing visit opens the consult, whose video pane calls the patient;
    // ending it ends the call and leaves the SOAP note to complete
    @Test
    public void answeringOpensTheVisitAndEndingItBringsUpTheNote() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        String sessionId = ConsultSteps.queueConsult("{\"reason_for_visit\":\"Rash on both arms\"}");
        RingingActivity ring = ConsultSteps.ringingFor(sessionId);
        // The ringing screen shows the visit's time: its start to the end of its 15-minute live consult.
        java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault());
        long from = ConsultSteps.session(sessionId).getStartTime().getTimeInMillis();
        String range = hm.format(new java.util.Date(from)) + " - " + hm.format(new java.util.Date(from + 15 * 60 * 1000));
        assertNotNull(visibleTexts(ring).toString(), ConsultSteps.textContaining(ring.getWindow().getDecorView(), range));
        clickText(ring, "Join visit");

        SunriseConsultActivity consult = LaunchSteps.followTo(SunriseConsultActivity.class, 15000);
        waitUntil("the patient in the title", 15000, () -> "Alex Morgan".equals(String.valueOf(consult.getSupportActionBar().getTitle())));
        assertEquals("Visit in progress", String.valueOf(consult.getSupportActionBar().getSubtitle()));
        // The server has the visit picked up by this provider.
        ChatSession picked = ConsultSteps.session(sessionId);
        assertEquals("in_progress", picked.getState());
        assertEquals("1001", picked.getExpert().getId());

        // The patient's side joins the visit's video room: offer, answer and candidates pass, and each side has the other.
        VideoCallTest.Recorder patient = new VideoCallTest.Recorder();
        VideoFragment patientVideo = ConsultSteps.patientJoinsCall(picked.getChatRoomId(), patient);
        ViewGroup[] providerRemote = new ViewGroup[1];
        waitUntil("the provider's and the patient's panes connect", 20000, () -> patient.hasPrefix("client:")
                && (providerRemote[0] = consult.findViewById(com.evberen.androidsdk.video.R.id.remote_root_container)) != null
                && providerRemote[0].getChildCount() == 1);
        assertTrue(patient.hasPrefix("onRemoteDescription:"));
        assertTrue(patient.hasPrefix("onRemoteIceCandidate:"));
        // Connected: "Patient is joining" gives way, and the visit goes on past its first snapshot (10 s in).
        waitUntil("the joining label to go", 15000, () -> findText(consult, "Patient is joining") == null);
        settle(11000);

        clickText(consult, "End visit");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View endButton = consult.findViewById(R.id.complete_btn);
        waitUntil("the visit to end", 15000, () -> endButton.getVisibility() == View.GONE);
        // The provider left the room: the patient's side drops the call.
        ViewGroup patientRemote = patientVideo.requireView().findViewById(com.evberen.androidsdk.video.R.id.remote_root_container);
        waitUntil("the patient's side to see the provider leave", 15000,
                () -> patient.hasPrefix("disconnected:") && patientRemote.getChildCount() == 0);
        patientVideo.stopVideo();
        assertEquals("ended", ConsultSteps.session(sessionId).getState());
        // The note comes up, and the visit now has one on the server.
        waitUntil("the SOAP note", 15000, () -> consult.getSupportFragmentManager().findFragmentByTag("Soap") instanceof DialogFragment
                && ((DialogFragment) consult.getSupportFragmentManager().findFragmentByTag("Soap")).getView() != null);
        ConsultSteps.waitForSession(sessionId, "the note on the server", session -> "draft".equals(session.getSoapNoteStatus()));
    }

    // Chat with the patient during a consult: messages pass over MQTT both ways
    @Test
    public void chatMessagesPassBothWaysDuringTheVisit() throws Exception {
        String sessionId = ConsultSteps.queueConsult("{\"live_consult_type\":\"text\",\"reason_for_visit\":\"Sore throat\"}");
        SunriseConsultActivity consult = ConsultSteps.answerAndOpen(sessionId);
        String roomId = ConsultSteps.session(sessionId).getChatRoomId();

        // The person finds the message field by its hint and sends with the button described "Send".
        EditText[] message = new EditText[1];
        waitUntil("the chat", 15000, () -> (message[0] = (EditText) JobsScreens.findHint(consult.getWindow().getDecorView(), "Type a message")) != null);
        message[0].setText("Does it hurt when you swallow?");
        String now = DateTimeUtil.getFriendlyTime(Calendar.getInstance()).replace(" ", "\u00A0");
        View send = JobsScreens.findDescribed(consult.getWindow().getDecorView(), "Send");
        assertNotNull("no control described \"Send\"", send);
        JobsScreens.tap(send);
        waitUntil("the message in the chat", 15000, () -> findText(consult, "Does it hurt when you swallow?") != null);
        waitUntil("the message to leave Sending", 10000, () -> findText(consult, "Sending") == null);
        assertTrue(visibleTexts(consult).toString(), visibleTexts(consult).contains(now) && visibleTexts(consult).contains("Chat"));
        // The room's history on the server holds what the provider sent over MQTT.
        ConsultSteps.waitForHistory(roomId, "the message in the room's history", messages -> {
            for (BaseMessage m : messages) {
                if (m instanceof BaseTextMessage && "Does it hurt when you swallow?".equals(((BaseTextMessage) m).getText())
                        && Math.abs(System.currentTimeMillis() - m.getCreatedAtMilli()) < 600_000) {
                    return true;
                }
            }
            return false;
        });

        // The patient answers in the room.
        stubControl("/_stub/room_message", "{\"room_id\":\"" + roomId + "\",\"text\":\"Yes, a lot in the morning\"}");
        waitUntil("the patient's answer in the chat", 15000, () -> findText(consult, "Yes, a lot in the morning") != null);
    }

    // Phone-call consult dialing: an audio visit offers the call, which dials the visit's phone bridge with its passcode
    @Test
    public void anAudioVisitDialsThePhoneBridge() throws Exception {
        String sessionId = ConsultSteps.queueConsult("{\"live_consult_type\":\"audio\",\"reason_for_visit\":\"Follow-up on results\"}");
        SunriseConsultActivity consult = ConsultSteps.answerAndOpen(sessionId);
        waitUntil("the call button", 15000, () -> findText(consult, "Call patient") != null);
        ConsultSteps.installDialer(app);
        clickText(consult, "Call patient");

        waitUntil("the phone number", 15000, () -> ConsultSteps.textContaining(ConsultSteps.dialogView(consult), "Passcode: ") != null);
        String pin = ConsultSteps.textContaining(ConsultSteps.dialogView(consult), "Passcode: ").getText().toString().substring("Passcode: ".length());
        assertTrue(pin, pin.matches("\\d{6}"));
        ConsultSteps.textContaining(ConsultSteps.dialogView(consult), "Call +1").performClick();

        Intent dial = shadowOf(app).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no dial", dial);
        assertEquals("tel:+12025550143,," + pin + "#", dial.getData().toString());
    }

    // Rule: a request the patient withdraws while it rings stops ringing (the queue re-check closes the screen)
    @Test
    public void aWithdrawnRequestStopsRinging() throws Exception {
        String sessionId = ConsultSteps.queueConsult("{\"reason_for_visit\":\"Headache\"}");
        RingingActivity ring = ConsultSteps.ringingFor(sessionId);
        stubControl("/_stub/cancel_consult", "{\"chat_session_id\":\"" + sessionId + "\"}");
        waitUntil("the ringing screen to close", 15000, ring::isFinishing);
    }

    // Rule: a second opinion turns into a regular visit ("Convert to visit"), which the server then holds
    @Test
    public void aSecondOpinionConvertsToARegularVisit() throws Exception {
        ConsultSteps.putSession("5922", "in_progress", "\"second_opinion\":true");
        SunriseConsultActivity consult = ConsultSteps.openConsult(app, "5922");
        waitUntil("the convert button", 15000, () -> findText(consult, "Convert to visit") != null);
        clickText(consult, "Convert to visit");
        waitUntil("the convert button to go", 15000, () -> findText(consult, "Convert to visit") == null);
        assertFalse(ConsultSteps.session("5922").isSecondOpinion());
    }

    // Rule: a provider kept waiting for the patient past the warning threshold has the visit marked as a long wait
    @Test
    public void waitingPastTheThresholdMarksALongWait() throws Exception {
        ConsultSteps.putSession("5923", "initiated", "\"timer_display\":{\"warning_threshold_provider\":1,\"show_providers\":true}");
        SunriseConsultActivity consult = ConsultSteps.openConsult(app, "5923");
        assertEquals("Waiting for the patient", String.valueOf(consult.getSupportActionBar().getSubtitle()));
        ConsultSteps.waitForSession("5923", "the long wait mark", ChatSession::isLongWait);
    }
}
