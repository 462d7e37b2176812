/*
 * Value object with getters only for one event on the HtPusher stream: the channel it came from,
 * its type string and its JSON payload. The constants are the known type strings, compared against
 * the ht_event field of incoming messages, plus local types HtPusher emits for connection changes.
 */
package com.evberen.androidsdk.api.pusher;

import org.json.JSONObject;

public class PusherEvent {

    /**
     * Channel name for events HtPusher creates itself, such as connection changes, rather than
     * receives from a channel.
     */
    public static final String CHANNEL_LOCAL = "local";
    /**
     * Serves twice: as the Pusher event name HtPusher binds on each channel and as the JSON key
     * holding the event type inside each message.
     */
    public static final String CHANNEL_HT_EVENT = "ht_event";
    public static final String EVENT_USER_STATE_CHANGED = "user_status_changed";
    public static final String EVENT_DOCTOR_CAME_ONLINE = "doctor_came_online";
    public static final String EVENT_CHAT_SESSION_STATE_CHANGED = "chat_session_state_changed";
    public static final String EVENT_APPOINTMENT_STATUS_CHANGED = "appointment_status_changed";
    public static final String EVENT_CHAT_ROOM_STATE_CHANGED = "chat_room_state_changed";
    public static final String EVENT_DOCTOR_APPOINTMENT_REMINDER_STARTING = "doctor_appointment_reminder_starting";
    public static final String EVENT_TASK_STATUS_CHANGED = "task_status_changed";
    public static final String EVENT_PUBLIC_HEALTH_REPORT_GENERATED = "public_health_report_generated";
    /**
     * Local types created on connection state changes, always with a null payload.
     */
    public static final String EVENT_CONNECTED = "pusher_connected";
    public static final String EVENT_DISCONNECTED = "pusher_disconnected";
    public static final String EVENT_CONSULT_PRESCRIPTION_STATUS_CHANGED = "consult_prescription_status_changed";
    public static final String EVENT_MISSED_CALL_POP_UP = "missed_call_pop_up";
    public static final String EVENT_DOCTOR_NOTE_GENERATED = "doctor_note_generated";
    public static final String EVENT_AVAILABILITY_CHANGED = "availability_changed";
    public static final String EVENT_SCHEDULE_ENTRY_CHANGED = "schedule_entry_changed";
    public static final String EVENT_WAITING_STATUS_CHANGED = "chat_session_live_status_changed";
    /**
     * The only type HtPusher emits while the app is backgrounded; all others are queued until it
     * is foregrounded.
     */
    public static final String EVENT_CLINICAL_QUEUE_CHANGED = "clinical_queue_status_changed";
    public static final String EVENT_EXPERT_TEAM_MEMBER_STATE_CHANGED = "expert_team_member_state_changed";
    public static final String EVENT_NEW_CHAT_ROOM = "new_chat_room";
    public static final String EVENT_ENDING_SESSION_SOON = "ending_session_soon";
    public static final String EVENT_SOAP_NOTE_COMPLETED = "soap_note_completed";
    public static final String EVENT_SOAP_NOTE_ACTIONS_GENERATED = "soap_note_actions_generated";
    public static final String EVENT_UC_CLINIC_CLOSED= "uc_clinic_closed";

    private String channelName;
    private String type;
    private JSONObject payload;

    public PusherEvent(String channelName, String type, JSONObject payload) {
        this.channelName = channelName;
        this.type = type;
        this.payload = payload;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getType() {
        return type;
    }

    /**
     * Never returns null; a null payload, as on local events, gives a fresh empty JSONObject on
     * each call, so changes to it are not kept.
     */
    public JSONObject getPayload() {
        return payload == null ? new JSONObject() : payload;
    }
}
