/*
 * Has no fields; the type of the event alone is the message.
 */
package com.evberen.androidsdk.common.event;

public class SoapEditMetricsEvent {
    public SoapEditMetricsEvent() { }
}
