package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * pharmacy_id is also kept as a plain attribute, so getPharmacyId does not depend on the pharmacy
 * relationship being resolved.
 */
@JsonApiType("ConsultPrescription")
public class ConsultPrescription extends Resource {

    public static final String SUBTYPE_RECOMMENDED = "recommended";
    public static final String SUBTYPE_ATTACHED = "attached";

    /**
     * Status values are lowercase with spaces, such as "fax pending", and must match the stored
     * text exactly.
     */
    public static final String STATUS_FAX_PENDING = "fax pending";
    public static final String STATUS_FAX_SENT = "fax sent";
    public static final String STATUS_FAX_FAILED = "fax failed";

    public static final String RELATION_PRESCRIPTIONS = "prescriptions";
    public static final String RELATION_PHARMACY = "pharmacy";

    @SerializedName("status")
    private String status;

    @SerializedName("pharmacy_id")
    private String pharmacyId;

    @SerializedName("subtype")
    private String subtype;

    @Relationship(RELATION_PRESCRIPTIONS)
    private List<Prescription> prescriptions;

    @Relationship(RELATION_PHARMACY)
    private Pharmacy pharmacy;

    public String getStatus() {
        return status;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }
}
