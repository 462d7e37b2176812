/*
 * Holds the fixed list of configuration field names as a shared public array.
 */
package com.evberen.sunrise.util;

public class Constants {
    public final static String[] CONFIGURATION_FIELDS = {
            "terms", "account_security", "support", "branding", "endpoints", "external_id", "disable_tos_popups", "session_timeout"
    };
}
