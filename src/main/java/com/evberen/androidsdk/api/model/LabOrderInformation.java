/*
 * Adds a diagnosis code, its description and a patient postal code to NodeInformation, using Gson
 * keys that differ from the Java field names.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

public class LabOrderInformation extends NodeInformation {

    /**
     * The JSON key says "diagnostic" while the field says diagnosis; the description field splits
     * the same way, so renaming either side breaks the mapping.
     */
    @SerializedName("diagnostic_code")
    private String diagnosisCode;

    @SerializedName("diagnostic_code_description")
    private String diagnosisCodeDescription;

    @SerializedName("patient_zip_code")
    private String postalCode;

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public String getDiagnosisCodeDescription() {
        return diagnosisCodeDescription;
    }

    public void setDiagnosisCodeDescription(String diagnosisCodeDescription) {
        this.diagnosisCodeDescription = diagnosisCodeDescription;
    }
}
