/*
 * Holds a subscription record read from a JSON:API response: plan, price, currency, billing and
 * cancellation values as raw fields, plus price plan and partner relationships. The class has
 * getters only, so instances are filled by deserialization and then read.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Subscription")
public class Subscription extends Resource {
    /**
     * Two values to compare the status field against. getStatus returns the raw string, so compare
     * with equals rather than ==.
     */
    public static final String PAYLOAD_STATUS_ACTIVE = "active";
    public static final String PAYLOAD_STATUS_CANCELED = "canceled";

    /**
     * Date values are kept as the strings received; no parsing or format check happens here.
     */
    @SerializedName("next_billing_date")
    private String nextBillingDate;

    @SerializedName("plan_name")
    private String planName;

    /**
     * Primitive fields read as 0 or false when the key is absent, so a missing value cannot be
     * told apart from an explicit zero.
     */
    @SerializedName("price_cents")
    private int priceCents;

    @SerializedName("ht_subscription_id")
    private String htSubscriptionId;

    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("currency")
    private String currency;

    @SerializedName("status")
    private String status;

    @SerializedName("billing_period_end_date")
    private String billingPeriodEndDate;

    @SerializedName("plan_period")
    private String planPeriod;

    @SerializedName("benefits_end_date")
    private String benefitsEndDate;

    @SerializedName("cancellation_fee")
    private int cancellationFee;

    @SerializedName("committed_cycles")
    private int committedCycles;

    @SerializedName("reimbursable")
    private boolean reimbursable;

    @SerializedName("plan_id")
    private String planId;

    /**
     * Relationship targets; the getters return whatever was set, or null if nothing was.
     */
    @Relationship("price_plan")
    private PricePlan pricePlan;

    @Relationship("partner")
    private Partner partner;

    public String getNextBillingDate() {
        return nextBillingDate;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPriceCents() {
        return priceCents;
    }

    public String getHtSubscriptionId() {
        return htSubscriptionId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }

    public String getBillingPeriodEndDate() {
        return billingPeriodEndDate;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getBenefitsEndDate() {
        return benefitsEndDate;
    }

    public int getCancellationFee() {
        return cancellationFee;
    }

    public int getCommittedCycles() {
        return committedCycles;
    }

    public boolean isReimbursable() {
        return reimbursable;
    }

    public String getPlanId() {
        return planId;
    }

    public PricePlan getPricePlan() {
        return pricePlan;
    }

    public Partner getPartner() {
        return partner;
    }
}
