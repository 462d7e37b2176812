package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

@JsonApiType("ClinicalService")
public class ClinicalService extends BaseService {
    /**
     * Relationship name used by the clinic field below; keep the two in step.
     */
    public static final String RELATION_CLINIC = "clinic";
    /**
     * Fixed external IDs for particular services. The values mix underscores and a hyphenated
     * form, so copy them character for character.
     */
    public static final String PC_EXTERNAL_ID = "evberen_concierge";
    public static final String URGENT_CARE_EXTERNAL_ID = "evberen_prime";
    public static final String SCHEDULED_UC_EXTERNAL_ID = "scheduled-urgent-care";

    @SerializedName(value = "category")
    private String category;
    @SerializedName(value = "department")
    private String department;
    /**
     * These flags are primitives, so they read false rather than null when not set.
     */
    @SerializedName(value = "pool_providers")
    private boolean poolProviders;
    @SerializedName(value = "has_scheduled")
    private boolean hasScheduled;
    @SerializedName(value = "routing")
    private String routing;
    @SerializedName(value = "is_central")
    private boolean isCentral;
    @SerializedName(value = "member_support_phone")
    private String memberSupportPhone;
    @SerializedName(value = "logo_url")
    private String logoUrl;
    @SerializedName(value = "on_demand_available")
    private boolean onDemandAvailable;
    @SerializedName(value = "availability")
    private String availability;

    @Relationship(RELATION_CLINIC)
    private Clinic clinic;

    public String getDepartment() { return department;}

    public boolean isPoolProviders() { return poolProviders;}

    public boolean hasScheduled() { return hasScheduled;}

    public String getRouting() { return routing; }

    public boolean isCentral() { return isCentral;}

    public String getMemberSupportPhone() { return memberSupportPhone;}

    public String getLogoUrl() { return logoUrl; }

    public boolean isOnDemandAvailable() { return onDemandAvailable; }

    public Clinic getClinic() {
        return clinic;
    }

    /**
     * Replaces the related clinic and returns the value just stored, so the call can be used
     * inside an expression.
     */
    public Clinic setClinic(Clinic organization) {
        this.clinic = organization;
        return this.clinic;
    }

    public String getCategory() {
        return category;
    }

    public String getAvailability() {
        return availability;
    }
}
