/*
 * System message of type "availability_change" that reports which user's availability changed, the
 * new availability string, and whether the change was manual.
 */
package com.evberen.androidsdk.api.message;

@MessageType("availability_change")
public class AvailabilityChangeMessage extends SystemMessage {

    @Payload("user")
    private Actor user;

    @Payload("manual")
    private boolean manual;

    @Payload("availability")
    private String availability;

    public Actor getUser() {
        return user;
    }

    public boolean isManual() {
        return manual;
    }

    public String getAvailability() {
        return availability;
    }
}
