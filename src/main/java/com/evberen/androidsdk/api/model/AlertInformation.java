/*
 * Read-only alert payload filled in by Gson from the keys on each field. It is Serializable so it
 * can be stored or passed along as a whole.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertInformation  implements Serializable {
    @SerializedName("message")
    private String message;

    @SerializedName("critical")
    private boolean critical;

    /**
     * Each channel array is null when its key is missing from the JSON, and the getters return the
     * same array instance rather than a copy.
     */
    @SerializedName("case_manager_channels")
    private String[] caseManagerChannels;

    @SerializedName("member_channels")
    private String[] memberChannels;

    @SerializedName("care_team_channels")
    private String[] careTeamChannels;

    @SerializedName("primary_provider_channels")
    private String[] primaryProviderChannels;

    public String getMessage() {
        return message;
    }

    public boolean getCritical() {
        return critical;
    }

    public String[] getCaseManagerChannels() {
        return caseManagerChannels;
    }

    public String[] getMemberChannels() {
        return memberChannels;
    }

    public String[] getCareTeamChannels() {
        return careTeamChannels;
    }

    public String[] getPrimaryProviderChannels() {
        return primaryProviderChannels;
    }
}
