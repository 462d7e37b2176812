/*
 * Names a plan action by one of nine int codes and lets the sender attach extra values under
 * string keys, which receivers read back by key.
 */
package com.evberen.androidsdk.common.event;

import java.util.HashMap;
import java.util.Map;

public class SoapPlanActionEvent {
    public static final int ACTION_PRESCRIPTION = 1;
    public static final int ACTION_LAB_TEST = 2;
    public static final int ACTION_FOLLOW_UP = 3;
    public static final int ACTION_REFERRAL = 4;
    public static final int ACTION_REMINDER = 5;
    public static final int ACTION_HEALTH_METRICS = 6;
    public static final int ACTION_DIAGNOSIS_CODE = 7;
    public static final int ACTION_NOTES = 8;
    public static final int ACTION_ADDENDUM = 9;
    private int type;
    /**
     * Each event starts with its own empty map. A missing key reads back as null, and putting the
     * same key twice keeps the last value.
     */
    private Map<String, Object> additionalData = new HashMap<>();
    /**
     * The type is not checked against the constants, so any int is stored.
     */
    public SoapPlanActionEvent(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void putAdditionalData(String key, Object value){
        additionalData.put(key, value);
    }

    public Object getAdditionalData(String key){
        return additionalData.get(key);
    }
}
