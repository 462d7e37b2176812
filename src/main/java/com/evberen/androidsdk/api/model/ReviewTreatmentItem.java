/*
 * Treatment review item read from JSON:API type "TrainDrAiItem::Treatment". Unlike the symptom and
 * risk-factor items, it extends Resource directly and carries its own fields. Gson fills those
 * fields through the @SerializedName keys, and read-only getters expose them.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@JsonApiType("TrainDrAiItem::Treatment")
public class ReviewTreatmentItem extends Resource {
    @SerializedName("indication")
    private String indication;
    @SerializedName("medication")
    private String medication;
    @SerializedName("display_string")
    private String displayString;
    @SerializedName("brand_names")
    private String[] brandNames;
    @SerializedName("options")
    private String[] options;
    @SerializedName("average_rating_text")
    private String averageRatingText;

    public String getIndication() {
        return indication;
    }

    public String getMedication() {
        return medication;
    }

    public String getDisplayString() {
        return displayString;
    }

    /**
     * Returns the stored array itself, so changes the caller makes show up in this item; it is
     * null when the key was absent, and getOptions works the same way.
     */
    public String[] getBrandNames() {
        return brandNames;
    }

    public String[] getOptions() {
        return options;
    }

    public String getAverageRatingText() {
        return averageRatingText;
    }

    @Override
    public String toString() {
        // Arrays.toString turns a null array into "null", so printing never fails on missing
        // lists.
        return "ReviewTreatmentItem{" +
                "indication='" + indication + '\'' +
                ", medication='" + medication + '\'' +
                ", displayString='" + displayString + '\'' +
                ", brandNames=" + Arrays.toString(brandNames) +
                ", options=" + Arrays.toString(options) +
                ", averageRatingText='" + averageRatingText + '\'' +
                ", resource=" + getId() +
                '}';
    }
}
