/*
 * Stand-in for org.webrtc.Logging (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: WebRTC's logging switches; messages go to the Android log.
 */
package org.webrtc;

import android.util.Log;

public class Logging {

    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }

    private static volatile Severity minSeverity = Severity.LS_NONE;

    public static void enableLogThreads() {
    }

    public static void enableLogTimeStamps() {
    }

    public static void enableLogToDebugOutput(Severity severity) {
        minSeverity = severity;
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }

    public static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() < minSeverity.ordinal()) {
            return;
        }
        Log.println(severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.DEBUG,
                tag, message);
    }
}
