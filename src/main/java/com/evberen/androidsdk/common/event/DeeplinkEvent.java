/*
 * Carries one link string, set in the constructor and read back unchanged.
 */
package com.evberen.androidsdk.common.event;

public class DeeplinkEvent {
    private String link;
    public DeeplinkEvent(String link){
        this.link= link;
    }

    public String getLink() {
        return link;
    }
}
