/*
 * Pairs a doctor name with plan text for one transcript plan entry, set once in the constructor
 * and exposed only through getters.
 */
package com.evberen.androidsdk.common.viewmodel;

public class TranscriptPlanViewModel {
    private String doctorName;
    private String text;

    public TranscriptPlanViewModel(String doctorName, String text) {
        this.doctorName = doctorName;
        this.text = text;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getText() {
        return text;
    }
}
