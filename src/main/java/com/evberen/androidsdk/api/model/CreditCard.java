package com.evberen.androidsdk.api.model;

import androidx.annotation.StringDef;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonApiType("CreditCard")
public class CreditCard extends Resource {

    public static final String VISA = "visa";
    public static final String MASTERCARD = "mastercard";
    public static final String AMEX = "amex";
    public static final String AMERICAN_EXPRESS = "american express";
    public static final String DISCOVER = "discover";

    /**
     * SOURCE retention: lint checks return values against this set, but nothing enforces it at run
     * time.
     */
    @StringDef({
            VISA,
            MASTERCARD,
            AMEX,
            AMERICAN_EXPRESS,
            DISCOVER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CreditCardType {
    }

    @SerializedName(value = "expiration_year")
    private String expirationYear;
    @SerializedName(value = "expiration_month")
    private String expirationMonth;
    /**
     * Only the last four digits are held, and the expiration fields are strings, not numbers.
     */
    @SerializedName(value = "last_four_cc")
    private String lastFourCc;
    @SerializedName(value = "cardholder_name")
    private String cardHolderName;
    @SerializedName(value = "card_type")
    private String cardTypeString;

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getLastFourCc() {
        return lastFourCc;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    @CreditCardType
    public String getCardType() {
        // Matching ignores case, so "Visa" yields VISA, while AMEX and AMERICAN_EXPRESS stay
        // distinct results. Any unrecognized type falls back to VISA.
        if (cardTypeString == null || cardTypeString.equalsIgnoreCase(VISA)) {
            return VISA;
        } else if (cardTypeString.equalsIgnoreCase(MASTERCARD)) {
            return MASTERCARD;
        } else if (cardTypeString.equalsIgnoreCase(AMERICAN_EXPRESS)) {
            return AMERICAN_EXPRESS;
        } else if (cardTypeString.equalsIgnoreCase(AMEX)) {
            return AMEX;
        } else if (cardTypeString.equalsIgnoreCase(DISCOVER)) {
            return DISCOVER;
        } else {
            return VISA;
        }
    }
}
