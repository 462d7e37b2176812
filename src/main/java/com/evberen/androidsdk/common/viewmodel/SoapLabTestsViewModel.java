/*
 * Holds one lab test row: the care pathway action, plus a LabTest and LabTestCenter supplied later
 * through setters. Result and status are derived from the lab test and fall back to defaults while
 * it is absent, and viewPdf opens the result files once they exist.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.LabOrderInformation;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.api.model.LabTestCenter;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ViewUtil;

/**
 * Represents an item in the SOAP note's list of lab tests
 */
public class SoapLabTestsViewModel implements SameItem {

    private CarePathwayAction action;

    /**
     * Null until setLabTest is called; getResult, getStatusString and getStatusCode each handle
     * that case.
     */
    private LabTest labTest;
    private LabTestCenter labTestCenter;

    public enum Result {
        PENDING,
        READY
    }

    public SoapLabTestsViewModel(CarePathwayAction action) {
        this.action = action;
    }

    public CarePathwayAction getAction() {
        return action;
    }

    public void setAction(CarePathwayAction action) {
        this.action = action;
    }

    public void setLabTest(LabTest labTest) {
        this.labTest = labTest;
    }

    /**
     * READY only when the test exists and its results list is non-null and non-empty; a missing
     * test, null list or empty list all give PENDING.
     */
    public Result getResult() {
        if (labTest != null && labTest.getConsultLabTestResults() != null && !labTest.getConsultLabTestResults().isEmpty()) {
            return Result.READY;
        } else {
            return Result.PENDING;
        }
    }

    public String getStatusString() {
        // Returns null rather than a default while no test is loaded, so callers must handle null.
        if (labTest == null) return null;
        return labTest.getOrderStatus();
    }

    public String getStatusCode() {
        if (labTest == null || labTest.getOrderStatusCode() == null) {
            // The same fallback code covers both a missing test and a test with no status code.
            return "transmission_in_progress";
        }
        return labTest.getOrderStatusCode();
    }

    /**
     * One result file opens directly, several open a chooser, and zero does nothing. Expects
     * setLabTest to have supplied a test whose results list is non-null.
     */
    public void viewPdf(View v) {
        if (labTest.getConsultLabTestResults().size() == 1) {
            ViewUtil.viewPdf(v.getContext(), labTest.getConsultLabTestResults().get(0).getFile().getUrl(),
                    labTest.getConsultLabTestResults().get(0).getFile().getName());
        } else if (labTest.getConsultLabTestResults().size() > 1) {
            // Labels are the file names in list order, so the index chosen in the dialog maps back
            // to the same result.
            String[] items = new String[labTest.getConsultLabTestResults().size()];
            for (int i = 0; i < labTest.getConsultLabTestResults().size(); i++) {
                items[i] = labTest.getConsultLabTestResults().get(i).getFile().getName();
            }
            new AlertDialog.Builder(v.getContext()).setTitle("Please select a result file")
                    .setAdapter(new ArrayAdapter<>(v.getContext(), R.layout.text_simple_list_item, items),
                            (i, w) -> {
                                ViewUtil.viewPdf(v.getContext(), labTest.getConsultLabTestResults().get(w).getFile().getUrl(),
                                        labTest.getConsultLabTestResults().get(w).getFile().getName());
                            }).show();
        }
    }

    public LabTestCenter getLabTestCenter() {
        return labTestCenter;
    }

    public void setLabTestCenter(LabTestCenter labTestCenter) {
        this.labTestCenter = labTestCenter;
    }

    /**
     * Prefers the readable description and falls back to the raw code only when the description is
     * null. It reads the action passed in, not the stored one.
     */
    public String getDiagnosisCodeDisplayedString(CarePathwayAction carePathwayAction) {
        String diagnosisCodeString = carePathwayAction.getLabOrderInformation().getDiagnosisCodeDescription();
        LabOrderInformation labOrderInformation = carePathwayAction.getLabOrderInformation();
        if (diagnosisCodeString != null) {
            return labOrderInformation.getDiagnosisCodeDescription();
        }
        return labOrderInformation.getDiagnosisCode();
    }

    @Override
    public boolean isContentSame(Object item) {
        // Always false, so a list differ treats every lab test row as changed and rebinds it.
        return false;
    }
}
