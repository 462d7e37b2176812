/*
 * Holds the title, link, creation date and analytics type of one transcript PDF. onClickViewPdf
 * opens the link through ViewUtil under the transcript title string, then logs a
 * viewed-visit-transcript-pdf event tagged with the stored type.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ViewUtil;

import java.util.HashMap;

public class TranscriptPdfViewModel {
    private static final String TAG = TranscriptPdfViewModel.class.getSimpleName();
    public static final String PDF_TYPE_DOCTORS_NOTE = "doctors_note";
    /**
     * These are sample pdfType values callers may pass, but the constructor accepts any string and
     * logs it unchanged.
     */
    public static final String PDF_TYPE_AFTER_VISIT_SUMMARY = "after visit summary";

    private final String pdfLink;
    private final String transcriptDate;
    private final String title;
    private final String pdfType;

    public TranscriptPdfViewModel(String title, String pdfLink, String createdDate, String pdfType) {
        this.pdfLink = pdfLink;
        transcriptDate = createdDate;
        this.title = title;
        this.pdfType = pdfType;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTranscriptDate() {
        return transcriptDate;
    }

    public String getTitle() {
        return title;
    }

    public void onClickViewPdf(Context context) {
        // An empty or null link makes the click a no-op: nothing opens and no event is logged.
        if(!TextUtils.isEmpty(pdfLink)) {
            ViewUtil.viewPdf(context, pdfLink, context.getString(R.string.transcript));
            HashMap<String, Object> eventProps = new HashMap<>();
            eventProps.put("pdf_type", pdfType);
            HTAnalyticLogger.logEvent("visit", "viewed-visit-transcript-pdf", null, eventProps);
        }
    }

    public String getPdfType() {
        return pdfType;
    }
}
