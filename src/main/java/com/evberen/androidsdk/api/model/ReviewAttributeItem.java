/*
 * Morpheus resource with an indication, a cause, an average rating text, and two string arrays
 * that hold per-rating texts and labels; the class carries no JsonApiType annotation.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class ReviewAttributeItem extends Resource {
    @SerializedName("indication")
    private String indication;
    @SerializedName("cause")
    private String cause;
    @SerializedName("rating_texts")
    private String[] ratingTexts;
    @SerializedName("rating_labels")
    private String[] ratingLabels;
    @SerializedName("average_rating_text")
    private String averageRatingText;

    public String getIndication() {
        return indication;
    }

    public String getCause() {
        return cause;
    }

    public String[] getRatingTexts() {
        return ratingTexts;
    }

    public String[] getRatingLabels() {
        return ratingLabels;
    }

    public String getAverageRatingText() {
        return averageRatingText;
    }

    /**
     * Returns "" when the texts array is null or the index is at or past its end; with five texts,
     * index 5 gives "". Only the upper bound is checked, so callers must pass a non-negative
     * index.
     */
    public String getRatingText(int rateTextIndex) {
        if (null == ratingTexts || rateTextIndex >= ratingTexts.length) {
            return "";
        }

        return ratingTexts[rateTextIndex];
    }

    @Override
    public String toString() {
        return "ReviewAttributeItem{" +
                "indication='" + indication + '\'' +
                ", cause='" + cause + '\'' +
                ", ratingTexts=" + Arrays.toString(ratingTexts) +
                ", ratingLabels=" + Arrays.toString(ratingLabels) +
                ", averageRatingText='" + averageRatingText + '\'' +
                ", resource=" + getId() +
                '}';
    }
}
