/*
 * Header row for a group of current or past attributes, identified by a tag. Two rows are equal
 * only when both the tag and the currentOrPast text match, so the same label under different tags
 * counts as different rows.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

public class PatientChartInfoAttributeTitleViewModel {
    private String currentOrPast;
    private String tag;
    public PatientChartInfoAttributeTitleViewModel(String currentOrPast,String tag) {
        this.currentOrPast = currentOrPast;
        this.tag = tag;
    }

    public String getCurrentOrPast() {
        return currentOrPast;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatientChartInfoAttributeTitleViewModel)){
            return false;
        }
        PatientChartInfoAttributeTitleViewModel obj = (PatientChartInfoAttributeTitleViewModel)o;
        return obj.tag.equals(tag) && obj.currentOrPast.equals(currentOrPast);
    }
}
