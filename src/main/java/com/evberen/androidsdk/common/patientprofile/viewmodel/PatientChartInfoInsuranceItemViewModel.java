/*
 * Holds one insurance entry for a patient chart list item. The constructor copies the displayed
 * fields out of the insurance model once. Edit and delete clicks reach the listener only when the
 * item was created editable; edit hands over the whole model, delete passes nothing. A separate
 * click runs an eligibility request whose outcome comes back through two observables, a result
 * text and a visibility flag, which the layout binds to.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.HealthProfileInsurance;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.callback.PatientChartInfoInsuranceItemListener;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class PatientChartInfoInsuranceItemViewModel {
    private String policyHolderId;
    private String relationship;
    private String groupNumber;
    private String insuranceProvider;
    private boolean editable;
    private String payerId;
    private HealthProfileInsurance insuranceProfile;
    private PatientChartInfoInsuranceItemListener patientChartInfoInsuranceItemListener;
    private String patientId;
    private String expertId;
    /**
     * Starts false and turns true only after a successful eligibility response has filled
     * insuranceCheckResult; any failed request sets it back to false.
     */
    public ObservableBoolean showInsuranceCheckResult = new ObservableBoolean();
    public final ObservableField<String> insuranceCheckResult = new ObservableField<>();
    private Context context;

    public PatientChartInfoInsuranceItemViewModel(HealthProfileInsurance healthProfileInsurance, String patientId, String expertId,
                                                  boolean editable, Context context,
                                                  PatientChartInfoInsuranceItemListener patientChartInfoInsuranceItemListener) {
        this.patientChartInfoInsuranceItemListener = patientChartInfoInsuranceItemListener;
        this.context = context;
        insuranceProfile = healthProfileInsurance;
        this.editable = editable;
        this.patientId = patientId;
        this.expertId = expertId;
        this.policyHolderId = healthProfileInsurance.getPolicyholderId();
        // Requires getRelationshipDetails() to return a non-null object, otherwise construction
        // throws a NullPointerException; the copied strings are snapshots, so later setter calls
        // on the model are not reflected here.
        this.relationship = healthProfileInsurance.getRelationshipDetails().getRelationshipWithPrimaryPlanHolder();
        this.groupNumber = healthProfileInsurance.getGroupId();
        this.insuranceProvider = healthProfileInsurance.getPayerName();
        this.payerId = healthProfileInsurance.getPayerId();
        showInsuranceCheckResult.set(false);
    }

    public void deleteOnClick() {
        if (editable)
            patientChartInfoInsuranceItemListener.delete();
    }

    public void editOnClick() {
        if (editable) {
            patientChartInfoInsuranceItemListener.edit(insuranceProfile);
        }
    }

    /**
     * Two items are equal when their insurance models match under ModelUtil.checkEqual; patient,
     * expert, editability and the check result are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PatientChartInfoInsuranceItemViewModel)) {
            return false;
        }
        PatientChartInfoInsuranceItemViewModel target = (PatientChartInfoInsuranceItemViewModel) obj;
        return ModelUtil.checkEqual(insuranceProfile, target.insuranceProfile);
    }

    public String getPolicyHolderId() {
        return policyHolderId;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getInsuranceProvider() {
        return insuranceProvider;
    }

    public boolean isEditable() {
        return editable;
    }

    public void checkInsuranceEligibilityOnClick() {
        // Sends the stored patient, payer, expert and policyholder ids plus fixed arguments. No
        // scheduler is chosen here, so both handlers run wherever the returned stream emits.
        HopesClient.get().checkInsuranceEligibility(patientId, payerId, 300, "LiveConsult",
                expertId, policyHolderId, "cotc001")
                .subscribe(
                jsonObject -> {
                    // The response must carry a meta object with an eligible flag. A missing key
                    // makes the JSONObject getter throw, and RxJava passes that exception to the
                    // error handler below, which hides the result.
                    JSONObject meta = (JSONObject) jsonObject.get("meta");
                    if (meta.getBoolean("eligible")) {
                        // The cost estimate is appended directly after the localized accepted text
                        // with nothing in between, so any spacing or label must come from the
                        // string resource.
                        insuranceCheckResult.set(context.getResources().getString(R.string.patientchart_info_insurance_accepted) +
                                meta.get("cost_estimate"));
                    } else {
                        insuranceCheckResult.set(context.getResources().getString(R.string.patientchart_info_insurance_invalid));
                    }
                    showInsuranceCheckResult.set(true);
                },
                throwable -> {
                    // The text in insuranceCheckResult is not cleared on failure; only the
                    // visibility flag is reset, so a later success overwrites the old text.
                    showInsuranceCheckResult.set(false);
                });
    }
}
