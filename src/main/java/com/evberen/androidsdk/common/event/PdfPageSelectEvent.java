/*
 * Tells a receiver which way to turn a PDF page, using the nested direction enum.
 */
package com.evberen.androidsdk.common.event;

public class PdfPageSelectEvent {

    private PdfSelectPageDirection pdfSelectPageDirection;

    public PdfPageSelectEvent(PdfSelectPageDirection pdfSelectPageDirection) {
        this.pdfSelectPageDirection = pdfSelectPageDirection;
    }

    public PdfSelectPageDirection getPdfSelectPageDirection() {
        return pdfSelectPageDirection;
    }

    /**
     * Only two moves exist, back one page or forward one page; there is no way to name a page by
     * number.
     */
    public enum PdfSelectPageDirection {
        SHOW_PREVIOUS_PAGE,
        SHOW_NEXT_PAGE
    }
}
