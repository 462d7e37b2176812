/*
 * Records a chosen sub-reason by its text and position, together with the position of the main
 * reason it was picked under.
 */
package com.evberen.androidsdk.common.event;

public class ConsultRatingSubReasonSelected {

    private final String displayText;
    private final int position;
    /**
     * This field is not final like the other two, but no method changes it after construction.
     */
    private int mainReasonPosition;

    public ConsultRatingSubReasonSelected(String displayText, int position, int mainReasonPosition) {
        this.displayText = displayText;
        this.position = position;
        this.mainReasonPosition = mainReasonPosition;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getPosition() {
        return position;
    }

    public int getMainReasonPosition() {
        return mainReasonPosition;
    }
}
