/*
 * Builds a rating reaction from an org.json object by hand, not through Gson, filling final fields
 * in the constructor. Each entry of the "reasons" array becomes a ReasonObject, which in turn
 * reads its "reason_explanation" array into ReasonExplanationObject items. The three classes thus
 * form a tree parsed top-down in one constructor call. The opt methods turn missing strings into
 * "", missing numbers into 0 and missing booleans into false.
 */
package com.evberen.androidsdk.api.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingReason implements Serializable {
    public final String reactionType;
    public final String reactionTitle;
    public final String reactionSubtitle;
    public final int rating;
    public final ReasonObject[] reasons;

    public RatingReason(JSONObject ratingReasonJsonObject) {
        this.reactionType = ratingReasonJsonObject.optString("reaction_type");
        this.reactionTitle = ratingReasonJsonObject.optString("reaction_title");
        this.reactionSubtitle = ratingReasonJsonObject.optString("reaction_subtitle");

        // reasons is null when the key is missing or not an array; an empty array gives a
        // zero-length array instead.
        JSONArray reasonsJsonArray = ratingReasonJsonObject.optJSONArray("reasons");
        this.rating = ratingReasonJsonObject.optInt("rating");

        if (null != reasonsJsonArray) {
            this.reasons = new ReasonObject[reasonsJsonArray.length()];
            for (int i = 0; i < reasonsJsonArray.length(); i++) {
                // An element that is not a JSON object is skipped with a printed trace, leaving a
                // null slot at that index. The array therefore keeps its length but may hold
                // nulls.
                try {
                    JSONObject reasonJSONObject = reasonsJsonArray.getJSONObject(i);
                    this.reasons[i] = new ReasonObject(reasonJSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            this.reasons = null;
        }
    }

    public static class ReasonObject implements Serializable {
        public final String displayText;
        public final boolean technicalIssue;
        public ReasonExplanationObject[] reasonExplanationObjects;

        public ReasonObject(JSONObject jsonObject) {
            this.displayText = jsonObject.optString("display_text");
            this.technicalIssue = jsonObject.optBoolean("technical_issue");

            // getJSONArray throws when the key is missing or not an array, which leaves the
            // explanations null. An element that is not an object also lands in the catch, and the
            // explanations already read are discarded.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("reason_explanation");
                if (null != jsonArray) {
                    reasonExplanationObjects = new ReasonExplanationObject[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        reasonExplanationObjects[i] = new ReasonExplanationObject(jsonArray.getJSONObject(i));
                    }
                }
            } catch (JSONException e) {
                reasonExplanationObjects = null;
            }
        }
    }

    public static class ReasonExplanationObject implements Serializable {
        public final String displayText;
        public final boolean technicalIssue;

        public ReasonExplanationObject(JSONObject jsonObject) {
            this.displayText = jsonObject.optString("display_text");
            this.technicalIssue = jsonObject.optBoolean("technical_issue");
        }
    }
}
