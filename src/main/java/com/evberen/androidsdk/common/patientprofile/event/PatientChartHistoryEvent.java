package com.evberen.androidsdk.common.patientprofile.event;

/**
 * Asks the patient chart to switch to a tab (page) and open one category of the patient info list
 * (position). The page is the pager index; the position is a category key of the info list.
 */
public class PatientChartHistoryEvent {

    private final int page;
    private final int position;

    public PatientChartHistoryEvent(int page, int position) {
        this.page = page;
        this.position = position;
    }

    public int getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }
}
