/*
 * Records a chosen main rating reason as its display text and its list position; both fields are
 * final and fixed at construction.
 */
package com.evberen.androidsdk.common.event;

public class ConsultRatingMainReasonSelected {

    private final String mainReasonText;
    private final int position;

    public ConsultRatingMainReasonSelected(String displayText, int position) {
        this.mainReasonText = displayText;
        this.position = position;
    }

    public String getMainReasonText() {
        return mainReasonText;
    }

    public int getPosition() {
        return position;
    }
}
