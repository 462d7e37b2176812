/*
 * Models an enterprise program resource of JSON:API type "EnterpriseProgram", holding text fields,
 * a list of labelled links and a start and end time, all read-only after parsing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonApiType("EnterpriseProgram")
public class EnterpriseProgram extends Resource {

    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("description")
    private String description;
    @SerializedName("urls")
    private List<Url> urls;
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * Missing start_time or end_time keys leave 0, and the getters below return these raw values
     * without conversion.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;

    public EnterpriseProgram() {}

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public List<Url> getUrls() {
        return urls;
    }

    public long getStartTimeSec() {
        return startTime;
    }

    public long getEndTimeSec() {
        return endTime;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * Pairs a cta string with a url string, each read from the key of the same name.
     */
    public static class Url implements Serializable {
        @SerializedName("cta")
        private String cta;
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public String getCta() {
            return cta;
        }
    }
}
