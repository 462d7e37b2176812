package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Claim")
public class Claim extends Resource {

    public String getClaimForm() {
        return claimForm;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmissionStatus() {
        return submissionStatus;
    }

    public String getSubmissionResponse() {
        return submissionResponse;
    }

    public String getTitle() {
        return title;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public BasicProvider getExpert() {
        return expert;
    }

    /**
     * Every attribute is a String, including status_code, so status values compare as text.
     */
    @SerializedName("claim_form")
    private String claimForm;
    @SerializedName("reference_id")
    private String referenceId;
    @SerializedName("category_code")
    private String categoryCode;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status")
    private String status;
    @SerializedName("submission_status")
    private String submissionStatus;
    @SerializedName("submission_response")
    private String submissionResponse;
    @SerializedName("title")
    private String title;

    @Relationship("person")
    private BasicPerson person;

    @Relationship("expert")
    private BasicProvider expert;

    @Relationship("chat_session")
    private ChatSession chatSession;

    public ChatSession getChatSession() {
        return chatSession;
    }
}
