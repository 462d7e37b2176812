/*
 * Carries the message shown when a list has no results, fixed at construction.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

public class NoResultViewModel {
    private String noVisitsMessage;

    public NoResultViewModel(String noVisitsMessage) {
        this.noVisitsMessage = noVisitsMessage;
    }

    public String getNoVisitsMessage() {
        return noVisitsMessage;
    }
}
