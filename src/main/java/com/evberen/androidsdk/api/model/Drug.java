/*
 * Holds one drug record as a JSON:API resource. Morpheus maps resources of type "Drug" onto this
 * class, Gson fills the attribute fields from the snake_case keys named on each field, and the
 * generic_drug relationship is linked in separately. Packaging entries and variant strengths
 * arrive as nested JSON, while hasCompleteInfo is outside the JSON mapping and changes through its
 * setter. Apart from that setter, the class is read-only once parsed.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type string must match the JSON:API "type" value exactly for Morpheus to map a resource onto
 * this class.
 */
@JsonApiType("Drug")
public class Drug extends Resource {

    @SerializedName("preferred_name")
    private String preferredName;
    @SerializedName("preferred_drug_name")
    private String preferredDrugName;
    @SerializedName("data_provider")
    private String dataProvider;
    @SerializedName("disabled_reason")
    private String disabledReason;
    @SerializedName("drug")
    private String drug;
    @SerializedName("qual_id")
    private String qualId;
    @SerializedName("drug_name_id")
    private String drugNameId;
    @SerializedName("generic_name")
    private String genericName;
    @SerializedName("dosage_form")
    private String dosageForm;
    @SerializedName("therapeutic_class")
    private String therapeuticClass;
    @SerializedName("form_id")
    private String formId;
    @SerializedName("route_id")
    private String routeId;
    @SerializedName("status")
    private String status;
    @SerializedName("enable_variants_selection")
    private boolean enableVariantsSelection;
    /**
     * Read from the singular "packaging" key as an array, and stays null when the key is absent.
     */
    @SerializedName("packaging")
    private Packaging[] packagings;
    /**
     * The JSON key is "variants", so each variant entry becomes a Strength.
     */
    @SerializedName("variants")
    private List<Strength> listOfStrength;
    @SerializedName("external_savings_url")
    private String savingsUrl;
    /**
     * Filled from the resource's relationships block rather than its attributes, so it stays null
     * unless the response carries that relationship.
     */
    @Relationship("generic_drug")
    private GenericDrug genericDrug;

    /**
     * A missing is_generic key leaves the primitive default false.
     */
    @SerializedName("is_generic")
    private boolean isGeneric;

    /**
     * Gson honours these flags only when its builder is set to respect Expose, and then the field
     * is neither read from nor written to JSON.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean hasCompleteInfo;

    public Drug() {
        //Required for empty constructor
    }

    public String getDataProvider() {
        return dataProvider;
    }

    public String getDrug() {
        return drug;
    }

    public String getPreferredDrugName() {
        return preferredDrugName;
    }

    public String getDisabledReason() {
        return disabledReason;
    }

    public String getSavingsUrl() {
        return savingsUrl;
    }

    public boolean isEnableVariantsSelection() {
        return enableVariantsSelection;
    }

    public List<Strength> getListOfStrength() {
        return listOfStrength;
    }

    public boolean hasCompleteInfo() {
        return hasCompleteInfo;
    }

    public String getDrugNameId() {
        return drugNameId;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public Packaging[] getPackagings() {
        return packagings;
    }

    public String getTherapeuticClass() {
        return therapeuticClass;
    }

    public String getFormId() {
        return formId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getQualId() {
        return qualId;
    }

    public String getStatus() {
        return status;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public GenericDrug getGenericDrug() {
        return genericDrug;
    }

    /**
     * The only setter in this class; a newly built Drug starts with hasCompleteInfo false.
     */
    public void setHasCompleteInfo(boolean hasCompleteInfo) {
        this.hasCompleteInfo = hasCompleteInfo;
    }

    /**
     * Exposes the is_generic flag under a get-prefixed name rather than an is-prefixed one.
     */
    public boolean getGeneric() {
        return isGeneric;
    }

    /**
     * Plain nested value for one packaging option, built by Gson from each element of the
     * "packaging" array.
     */
    public static class Packaging implements Serializable {
        @SerializedName("package_size")
        private Double packageSize;
        @SerializedName("package_type")
        private String packageType;
        @SerializedName("package_info")
        private String packageInfo;
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public String getPackageInfo() {
            return packageInfo;
        }

        /**
         * Boxed, so an absent or null package_size stays null instead of becoming 0.0, and callers
         * must check it before unboxing.
         */
        public Double getPackageSize() {
            return packageSize;
        }

        public String getPackageType() {
            return packageType;
        }
    }
}
