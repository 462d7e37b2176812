/*
 * Represents a prescription as a Morpheus JSON:API resource of type "Prescription". Gson fills the
 * plain attributes. The drug, pharmacy, ordering expert and drug price come from JSON:API
 * relationships that Morpheus resolves into linked resources. The nested Status holds the
 * status_details object. getEndDateString turns the partial EndDate, which may carry only a year,
 * or a year and a month, into display text. Only endDate has a setter; every other field is
 * read-only after parsing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@JsonApiType("Prescription")
public class Prescription extends Resource {
    public final static String RELATION_DRUG = "drug";
    public final static String RELATION_PHARMACY = "pharmacy";
    public final static String RELATION_ORDERED_BY = "ordered_by";
    public final static String RELATION_DRUG_PRICE = "drug_price";

    public final static String PRESCRIBED = "prescribed";

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("additional_sig")
    private String additionalSig;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("dosage_form")
    private String dosageForm;
    /**
     * Kept as a raw number; this class never converts it into a date.
     */
    @SerializedName("written_date")
    private long writtenDate;
    @SerializedName("end_date")
    private EndDate endDate;
    @SerializedName("num_refills")
    private int numRefills;
    @SerializedName("dispense_number")
    private int dispenseNumber;
    @SerializedName("status_details")
    private Status status;
    /**
     * Stored as a long and exposed only as text through getChatSessionsId, so a missing value
     * reads as "0".
     */
    @SerializedName("chat_session_id")
    private long chatSessionId;
    @Relationship("drug")
    private Drug drug;
    @Relationship("pharmacy")
    private Pharmacy pharmacy;
    @Relationship("ordered_by")
    private BasicExpert expert;
    @Relationship("drug_price")
    private DrugPrice drugPrice;
    @SerializedName("delivery_type")
    private String deliveryType;
    @SerializedName("pharmacist_message")
    private String pharmacistMessage;
    @SerializedName("async_consult")
    private boolean asyncConsult;

    public String getChatSessionsId() {
        return String.valueOf(chatSessionId);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdditionalSig() {
        return additionalSig;
    }

    public String getFrequency() {
        return frequency;
    }

    public long getWrittenDate() {
        return writtenDate;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public int getNumRefills() {
        return numRefills;
    }

    public int getDispenseNumber() {
        return dispenseNumber;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public Status getStatus() {
        return status;
    }

    public EndDate getEndDate() {
        return endDate;
    }

    public void setEndDate(EndDate endDate) {
        this.endDate = endDate;
    }

    public String getPharmacistMessage() {
        return pharmacistMessage;
    }

    public boolean isAsyncConsult() {
        return asyncConsult;
    }

    public BasicExpert getExpert() {
        return expert;
    }

    public Drug getDrug() {
        return drug;
    }

    public DrugPrice getDrugPrice() {
        return drugPrice;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Returns "" when there is no end date or no year. With year, month and day all set, it parses
     * them as "yyyy-M-dd" and reformats to "MMM d, yyyy"; month 3 and day 7 come out as "Mar 7, "
     * plus the year in an English default locale. With only year and month it uses "yyyy-M" and
     * "MMM, yyyy". With only the year it returns the year text unchanged.
     */
    public String getEndDateString() {
        if (null == endDate || null == endDate.getYear()) {
            return "";
        } else {
            String endDateString;
            // The year is already known to be non-null here, so the branches differ only in
            // whether the month and day are present.
            if (null != endDate.getYear() && null != endDate.getMonth() && null != endDate.getDay()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-M-dd");
                try {
                    Date date = format.parse(endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay());
                    endDateString = new SimpleDateFormat("MMM d, yyyy").format(date);
                } catch (ParseException e) {
                    endDateString = "";
                    e.printStackTrace();
                }
            } else if (null != endDate.getYear() && null != endDate.getMonth()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-M");
                try {
                    Date date = format.parse(endDate.getYear() + "-" + endDate.getMonth());
                    endDateString = new SimpleDateFormat("MMM, yyyy").format(date);
                } catch (ParseException e) {
                    endDateString = "";
                    e.printStackTrace();
                }
            } else {
                endDateString = endDate.getYear();
            }

            return endDateString;
        }
    }

    /**
     * Gson-mapped status_details object with a value, a display name and a type, all read-only.
     */
    public static class Status implements Serializable {
        @SerializedName("value")
        private String value;
        @SerializedName("display_name")
        private String displayName;
        @SerializedName("type")
        private String type;

        public String getValue() {
            return value;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getType() {
            return type;
        }
    }
}
