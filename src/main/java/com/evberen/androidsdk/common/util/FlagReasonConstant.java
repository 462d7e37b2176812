/*
 * Maps flag-reason keys to Android string resource ids for showing a localized label per key.
 */
package com.evberen.androidsdk.common.util;

import com.evberen.androidsdk.common.R;

import java.util.LinkedHashMap;

public class FlagReasonConstant {

    /**
     * LinkedHashMap keeps insertion order, so iteration lists reasons as written here, with
     * "other" last; an instance initializer in an anonymous subclass fills it.
     */
    public static LinkedHashMap<String, Integer> reasonMap = new LinkedHashMap<String, Integer>(){
        {
            put("video_audio_network",R.string.video_audio_network);
            put("technical_other",R.string.technical_other);
            put("wrong_chart",R.string.wrong_chart);
            put("not_appropriate",R.string.not_appropriate);
            put("specialist_needed",R.string.specialist_needed);
            put("controlled_substance",R.string.controlled_substance);
            put("inappropriate_behavior",R.string.inappropriate_behavior);
            put("missed_by_patient",R.string.missed_by_patient);
            put("other",R.string.other);
        }
    };
}
