/*
 * Models a bookable visit type as a JSON:API "VisitType" resource read by Morpheus. It holds
 * display text, duration, category, virtual and default flags, allowed modes, a price and a
 * provider compensation (both nested Price objects), a service id, and cancellation terms. Getters
 * return the parsed values; only the cancellation buffer is converted before being returned.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("VisitType")
public class VisitType extends Resource {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private int duration;

    @SerializedName("visit_type_category")
    private String visitTypeCategory;

    @SerializedName("early_arrival_window")
    private int earlyArrivalWindow;

    @SerializedName("is_virtual")
    private boolean isVirtual;

    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("modes")
    private String[] modes;

    /**
     * Price and providerCompensation are plain nested JSON objects, not linked resources. Their
     * amount is kept as the string received, with no numeric parsing.
     */
    @SerializedName("price")
    private Price price;

    @SerializedName("provider_compensation")
    private Price providerCompensation;

    @SerializedName("service_id")
    private String serviceId;

    /**
     * Whole cents, unlike Price.amount, which is a string.
     */
    @SerializedName("cancelation_fee_cents")
    private int cancelationFeeCents;

    @SerializedName("cancelation_buffer_duration")
    private long cancelationBufferDuration;

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public int getEarlyArrivalWindow() {return earlyArrivalWindow; }

    public String getDescription() { return description; }

    public String getVisitTypeCategory() { return visitTypeCategory; }

    public boolean isVirtual() {
        return isVirtual;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String[] getModes() { return modes; }

    public Price getPrice() {
        return price;
    }

    public Price getProviderCompensation() {
        return providerCompensation;
    }

    public int getCancelationFeeCents() {
        return cancelationFeeCents;
    }
  
    /**
     * Divides the stored buffer by 60 using integer division, so 150 becomes 2 and any value under
     * 60 becomes 0.
     */
    public long getCancellationBufferDurationInMinutes() {
        return cancelationBufferDuration / 60;
    }

    public static class Price {
        @SerializedName("amount")
        private String amount;

        @SerializedName("currency")
        private String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
