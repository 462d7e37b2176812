package com.evberen.providers.event;

/**
 * Event for opening patient profile from user id
 */

public class OpenPatientProfileEvent {

    /**
     * The person id is not kept, so this event carries no data.
     */
    public OpenPatientProfileEvent(String personId) {
    }

}
