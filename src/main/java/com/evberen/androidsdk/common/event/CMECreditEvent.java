/*
 * Holds three strings, purpose, credits and outcome, which the constructor sets; there are no
 * setters, so a built event keeps its values.
 */
package com.evberen.androidsdk.common.event;

public class CMECreditEvent {
    private String purpose;
    private String credits;
    private String outcome;
    public CMECreditEvent(String purpose,String credits,String outcome){
        this.purpose = purpose;
        this.credits = credits;
        this.outcome = outcome;
    }
    public String getPurpose() {
        return purpose;
    }

    public String getCredits() {
        return credits;
    }

    public String getOutcome() {
        return outcome;
    }
}
