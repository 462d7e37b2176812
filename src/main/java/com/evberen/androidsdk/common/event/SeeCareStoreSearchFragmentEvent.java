/*
 * Has no fields; posting an instance is its whole message.
 */
package com.evberen.androidsdk.common.event;

public class SeeCareStoreSearchFragmentEvent {
    public SeeCareStoreSearchFragmentEvent() {
    }
}
