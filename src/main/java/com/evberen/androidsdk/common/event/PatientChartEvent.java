/*
 * Carries one patient id string, set once in the constructor and never changed.
 */
package com.evberen.androidsdk.common.event;

public class PatientChartEvent {
    private String patientId;

    public PatientChartEvent(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientId() {
        return patientId;
    }
}
