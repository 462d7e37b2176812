package com.evberen.androidsdk.common.patientprofile.event;

/**
 * Shared string keys naming the patient ID and the health profile values.
 */
public final class PatientProfileConstants {
    public static final String PATIENT_ID = "patientId";
    public static final String PATIENT_HEALTH_PROFILE = "healthProfile";
}
