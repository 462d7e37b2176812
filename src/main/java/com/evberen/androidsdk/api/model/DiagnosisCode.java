package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON:API type is "DiagnosesCode", spelled differently from the class name. The annotation
 * string, not the class name, is what gets matched.
 */
@JsonApiType("DiagnosesCode")
public class DiagnosisCode extends Resource {
    @SerializedName(value = "diagnosis_code")
    private String diagnosisCode;
    @SerializedName(value = "code_type")
    private String codeType;
    @SerializedName(value = "short_description")
    private String shortDescription;
    @SerializedName(value = "long_description")
    private String longDescription;
    /**
     * Primitive flags read false when never set.
     */
    @SerializedName(value = "billable")
    private boolean billable;
    @SerializedName(value = "reportable")
    private boolean reportable;

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public boolean isBillable() {
        return billable;
    }

    public boolean isReportable() {
        return reportable;
    }
}
