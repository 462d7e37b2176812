/*
 * Wraps one lab test for a health-files list row, working out every display string once in the
 * constructor and sending taps to a listener as events keyed by name. The constructor fills the
 * title, the URL of the first result that has a file, the order time and that file's upload
 * details, then copies the expert id. Later methods only read these fields, so they show the
 * LabTest as it was at construction. Taps on the result, on the ordering expert's name and on the
 * transcript each post a different event name with their own arguments.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evberen.androidsdk.api.model.ConsultLabTestResult;
import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoLabTestItemListener;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;

import java.text.DateFormat;
import java.util.Date;

public class HealthFilesLabTestItemViewModel {
    private LabTest labTest;
    /**
     * These fields start as empty strings so the getters and the emptiness checks in resultOnClick
     * and getUploadedString still work when the test has no order, no results or no file.
     */
    private String consultLabTestResultTitles = "";
    private String orderTime = "";
    private String uploadedTime = "";
    private String uploadedBy = "";
    private String fileUrlString="";
    private String expertId = "";
    private String contentType = "";
    private String fileName = "";

    private PatientChartInfoLabTestItemListener patientChartInfoLabTestItemListener;

    public HealthFilesLabTestItemViewModel(LabTest labTest, PatientChartInfoLabTestItemListener patientChartInfoLabTestItemListener) {
        this.patientChartInfoLabTestItemListener = patientChartInfoLabTestItemListener;
        this.labTest=labTest;
        // Each builder reads labTest, so it must be assigned first; labTest must be non-null
        // because every builder and the expertId line dereference it.
        buildConsultLabTestResultTitles();
        searchFileUrl();
        setOrderTime();
        setLabTestFileAttributes();
        this.expertId = labTest.getExpertId();
    }


    public LabTest getLabTest(){
        return labTest;
    }

    public String getConsultLabTestResultTitles() {
        return consultLabTestResultTitles;
    }

    private void buildConsultLabTestResultTitles() {
        // The title stays empty when there is no lab order or the order has no description.
        if (labTest.getLabOrder()!= null && labTest.getLabOrder().getOrderCodeDescription() !=null) {
            consultLabTestResultTitles = labTest.getLabOrder().getOrderCodeDescription();
        }
    }

    /**
     * Takes the URL of the first result that has a file, skips results without one and ignores any
     * later results; with no results the URL stays empty and resultOnClick does nothing.
     */
    private void searchFileUrl(){
        if(labTest.getConsultLabTestResults() == null){
            return;
        }
        for (ConsultLabTestResult consultLabTestResult : labTest.getConsultLabTestResults()) {
            if (consultLabTestResult.getFile() == null) {
                continue;
            }
            fileUrlString = consultLabTestResult.getFile().getUrl();
            break;
        }
    }

    private void setOrderTime() {
        // A lab order must be present even though the time is read from labTest itself; without an
        // order the order time stays empty.
        if (labTest.getLabOrder()!= null && labTest.getOrderedOn()!=null) {
            orderTime = DateTimeUtil.getDateTimeDisplay(labTest.getOrderedOn().getTime(), "MMM-dd-yyyy", DateFormat.SHORT);
        }
    }

    private void setLabTestFileAttributes(){
        if(labTest.getConsultLabTestResults() == null){
            return;
        }
        // Picks the same first file as searchFileUrl, so the URL, time, editor, content type and
        // name all describe one file.
        for (ConsultLabTestResult consultLabTestResult : labTest.getConsultLabTestResults()) {
            File file = consultLabTestResult.getFile();
            if (file == null) {
                continue;
            }
            // getUpdateAt is treated as seconds and scaled to the milliseconds Date expects, e.g.
            // 1000 becomes 1,000,000 ms; the long literal keeps the product from overflowing int.
            uploadedTime = DateTimeUtil.getDateTimeDisplay(new Date(file.getUpdateAt()*1000L), "MMM-dd-yyyy", DateFormat.SHORT);
            uploadedBy = file.getEditorName();
            contentType = file.getContentType();
            fileName = file.getName();
            break;
        }
    }

    public void resultOnClick(View view){
        // The view is disabled for 1000 ms before the check, so a double tap cannot post the event
        // twice.
        ExtensionUtils.disableViewToAvoidDoubleTap(view, 1000);
        if(!TextUtils.isEmpty(fileUrlString)){
            patientChartInfoLabTestItemListener.post("labTestUrlOnClick", fileUrlString,contentType,fileName);
        }
    }

    /**
     * Returns null rather than an empty string when either the upload time or the uploader is
     * missing, so callers must handle null.
     */
    public String getUploadedString(Context context){
        //If a result was uploaded
        if(TextUtils.isEmpty(uploadedTime) || TextUtils.isEmpty(uploadedBy)){
            return null;
        }else{
            return context.getString(R.string.patientchart_info_labtest_uploaded_on,uploadedTime, uploadedBy);
        }
    }

    public Spannable getOrderedByString(Context context){
        String orderStr = context.getString(R.string.patientchart_info_labtest_ordered_by, orderTime, labTest.getOrderedByName());
        // Finds the first occurrence of the orderer's name in the formatted text, so the clickable
        // span covers just the name.
        int start=orderStr.indexOf(labTest.getOrderedByName());
        Spannable sb = new SpannableString(orderStr);

        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ExtensionUtils.disableViewToAvoidDoubleTap(widget, 1000);
                // Posts only when an expert id exists; the payload joins the id and the name with
                // a slash, e.g. "42/Name".
                if (expertId.length() != 0){
                    patientChartInfoLabTestItemListener.post("labTestExpertOnClick",expertId+"/"+ labTest.getOrderedByName(),null,null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                // Colors the name with the primary color and turns off the underline that
                // ClickableSpan draws by default.
                ds.setColor(ContextCompat.getColor(context, R.color.color_primary));

                ds.setUnderlineText(false);
            }
        };
        sb.setSpan(clickableSpan, start,start+labTest.getOrderedByName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public void viewTranscript(View view){
        ExtensionUtils.disableViewToAvoidDoubleTap(view, 1000);
        // A chat session id of 0 means there is no transcript; otherwise the id is sent as a
        // decimal string.
        if(labTest.getChatSessionId()!=0) {
            patientChartInfoLabTestItemListener.post("labTestTranscriptOnClick",labTest.getChatSessionId()+"",null,null);
        }
    }
}
