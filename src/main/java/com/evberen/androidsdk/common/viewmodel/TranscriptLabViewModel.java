/*
 * Prepares one lab test order for the visit transcript. The constructor reads the ConsultLabTest
 * once to fix the test count, the "ordered by" description and the pending flag. The link
 * visibility checks instead read the result status, schedule URL and PDF link each time they are
 * called. Providers never see the schedule or PDF links. The click handlers either open the
 * schedule URL in a browser through an ACTION_VIEW intent, or open the PDF through ViewUtil and
 * log an analytics event.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.evberen.androidsdk.api.model.ConsultLabTest;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ViewUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public class TranscriptLabViewModel {
    private final ConsultLabTest consultLabTest;
    private final int totalTests;
    private final CharSequence description;
    private final boolean inProgress;
    private final String pdfLink;
    private final boolean isProvider;

    public TranscriptLabViewModel(ConsultLabTest consultLabTest, String pdfLink, Context context, boolean isProvider) {
        this.consultLabTest = consultLabTest;
        totalTests = consultLabTest.getLabTests().size();
        // The description needs the first test's order time, so an empty test list gives an empty
        // description instead of reading index 0.
        if (totalTests != 0) {
            // The order time is in seconds, and the long literal 1000L keeps the product in long
            // arithmetic, so 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds without
            // int overflow; the HTML result is passed through ViewUtil.stripUnderlines before it
            // is stored.
            Spanned htmlDescription = Html.fromHtml(String.format(context.getString(R.string.ordered_by_color), consultLabTest.getExpert().getName().getFullName(), DateTimeUtil.getDateDisplay(new Date(consultLabTest.getLabTests().get(0).getOrderedTimeSec() * 1000L), "MMM d, yyyy", DateFormat.MEDIUM)));
            description = ViewUtil.stripUnderlines(htmlDescription);
        } else {
            description = "";
        }
        // This is fixed at construction, unlike the visibility checks below, which reread
        // getResultStatus on each call.
        inProgress = "Pending".equals(consultLabTest.getResultStatus());
        this.pdfLink = pdfLink;
        this.isProvider = isProvider;
    }

    public ConsultLabTest getConsultLabTest() {
        return consultLabTest;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public CharSequence getDescription() {
        return description;
    }

    public boolean isScheduleTestLinkVisible() {
        // Visible only to non-providers, only while the status is not "Available", and only when a
        // schedule URL exists; an empty or null URL hides the link.
        return !isProvider && !"Available".equals(consultLabTest.getResultStatus()) && !TextUtils.isEmpty(consultLabTest.getScheduleTestUrl());
    }

    public boolean isViewPdfLinkAvailable() {
        return !isProvider && !TextUtils.isEmpty(pdfLink);
    }

    public boolean isImportantTextVisible() {
        // The enterprise permission key can hide this text even when a PDF exists, and it shows
        // only when there is no schedule URL and the PDF link is non-empty.
        return !EnterprisePermissions.isHidden("consult.transcript.lab_test.pdf") && TextUtils.isEmpty(consultLabTest.getScheduleTestUrl()) && !TextUtils.isEmpty(pdfLink);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void onScheduleLabTest(Context context) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(consultLabTest.getScheduleTestUrl()));
        context.startActivity(browserIntent);
    }

    public Spanned getPrintLabTestInstruction(Context context) {
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices fall back to the one-argument form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(String.format("<font color=\"#FF9500\">%1$s</font> %2$s", context.getString(R.string.important), context.getString(R.string.lab_test_print_pdf_instruction)), Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(String.format("<font color=\"#FF9500\">%1$s</font> %2$s", context.getString(R.string.important), context.getString(R.string.lab_test_print_pdf_instruction)));
    }

    public void onClickViewPdf(Context context) {
        ViewUtil.viewPdf(context, pdfLink, context.getString(R.string.soap_lab_tests));
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("pdf_type", "lab order");
        // Logged after the PDF viewer is started, always with the fixed pdf_type "lab order".
        HTAnalyticLogger.logEvent("visit", "viewed-visit-transcript-pdf", null, eventProps);
    }
}
