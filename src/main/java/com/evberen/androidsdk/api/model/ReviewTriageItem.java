/*
 * Triage suggestion item read from JSON:API type "TrainDrAiItem::TriageSuggestion", holding a
 * question, its options, and both the average rating and the current user's rating as strings. The
 * four rating getters turn null into an empty string, while the other getters return null when a
 * key is missing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@JsonApiType("TrainDrAiItem::TriageSuggestion")
public class ReviewTriageItem extends Resource {
    @SerializedName("name") private String name;
    @SerializedName("question") private String question;
    @SerializedName("options") private String[] options;
    @SerializedName("average_rating") private String averageRating;
    @SerializedName("average_rating_text") private String averageRatingText;
    @SerializedName("my_rating") private String myRating;
    @SerializedName("my_rating_text") private String myRatingText;

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public String[] getOptions() {
        return options;
    }

    /**
     * Returns "" rather than null, so callers can show or compare the value without a null check;
     * the next three getters do the same.
     */
    public String getAverageRating() {
        return averageRating != null ? averageRating : "";
    }

    public String getAverageRatingText() {
        return averageRatingText != null ? averageRatingText : "";
    }

    public String getMyRating() {
        return myRating != null ? myRating : "";
    }

    public String getMyRatingText() {
        return myRatingText != null ? myRatingText : "";
    }

    @Override
    public String toString() {
        // Prints the raw fields, so absent ratings appear as null here even though the getters
        // return ""; the id is not included, unlike the other review models.
        return "ReviewTriageItem{" +
                "name='" + name + '\'' +
                ", question='" + question + '\'' +
                ", options=" + Arrays.toString(options) +
                ", averageRating='" + averageRating + '\'' +
                ", averageRatingText='" + averageRatingText + '\'' +
                ", myRating='" + myRating + '\'' +
                ", myRatingText='" + myRatingText + '\'' +
                '}';
    }
}
