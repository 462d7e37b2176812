/*
 * Describes an app release as a JSON:API "VersionReference" resource read by Morpheus. It carries
 * version strings, a title, the minimum required version, a flag string and a list of typed
 * description entries. It only holds parsed data; nothing here compares versions or acts on the
 * flag.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonApiType("VersionReference")
public class VersionReference extends Resource {

    /**
     * Two named values for the flag string, "must_have" and "nice_to_have".
     */
    public static final String FLAG_MUST_HAVE = "must_have";
    public static final String FLAG_NICE_TO_HAVE = "nice_to_have";

    @SerializedName("v")
    private String v;

    @SerializedName("version")
    private String version;

    @SerializedName("title")
    private String title;

    @SerializedName("minimum_version_required")
    private String minimumVersionRequired;

    @SerializedName("flag")
    private String flag;

    /**
     * The JSON key is the singular "description", but it holds an array; each element is parsed
     * into a plain Serializable Description object, not a resource.
     */
    @SerializedName("description")
    private Description[] descriptions;

    public String getV() {
        return v;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getMinimumVersionRequired() {
        return minimumVersionRequired;
    }

    public String getFlag() {
        return flag;
    }

    public Description[] getDescriptions() {
        return descriptions;
    }

    public static class Description implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

}
