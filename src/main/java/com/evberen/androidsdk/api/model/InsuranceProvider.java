/*
 * Describes an insurance payer as a JSON:API resource of type "Payer", with a name, a payer id,
 * two capability flags and an insurance category. It can also be built directly from a name and
 * payer id. In that case both flags stay false and the category reads as commercial.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Payer")
public class InsuranceProvider extends Resource {

    /**
     * Each SerializedName value equals its constant's name, so JSON strings map one to one onto
     * these constants.
     */
    public enum InsuranceType {
        @SerializedName("medicare")
        medicare,
        @SerializedName("medicare_advantage")
        medicare_advantage,
        @SerializedName("commercial")
        commercial
    }

    @SerializedName("name")
    private String name;

    @SerializedName("payer_id")
    private String payerId;

    /**
     * Primitive booleans, so both this flag and claimSupported read false when never set.
     */
    @SerializedName("eligibility_supported")
    private boolean eligibilitySupported;

    @SerializedName("claim_supported")
    private boolean claimSupported;

    @SerializedName("insurance_type")
    private InsuranceType insuranceType;

    public InsuranceProvider() {
    }

    public InsuranceProvider(String name, String payerId) {
        this.name = name;
        this.payerId = payerId;
    }

    public String getName() {
        return name;
    }

    public String getPayerId() {
        return payerId;
    }

    public boolean isEligibilitySupported() {
        return eligibilitySupported;
    }

    public boolean isClaimSupported() {
        return claimSupported;
    }

    /**
     * Falls back to commercial whenever the field is null, so this getter never returns null.
     */
    public InsuranceType getInsuranceType() {
        return insuranceType == null ? InsuranceType.commercial : insuranceType;
    }
}
