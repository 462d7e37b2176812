package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

@JsonApiType("ClinicalQueueItem")
public class ClinicalQueueItem extends Resource {
    /**
     * Known invite_type values. getInviteType returns the raw string, so compare it against these.
     */
    public static final String INVITE_TYPE_REQUEST = "request";
    public static final String INVITE_TYPE_HELPER = "helper";
    public static final String INVITE_TYPE_CLINICAL = "clinical";

    public static final String RELATION_CHAT_SESSION = "chat_session";
    public static final String RELATION_CLINICAL_SERVICE = "clinical_service";
    public static final String RELATION_INVITER = "inviter";
    public static final String RELATION_INVITEE = "invitee";

    @SerializedName("invite_type")
    private String inviteType;

    @SerializedName("clinical_status")
    private String clinicalStatus;

    @SerializedName("created_at")
    private long createdAt;

    @Relationship(RELATION_CLINICAL_SERVICE)
    private ClinicalService clinicalService;

    @Relationship(RELATION_CHAT_SESSION)
    private ChatSession chatSession;

    @Relationship(RELATION_INVITER)
    private BasicPerson inviter;

    @Relationship(RELATION_INVITEE)
    private BasicPerson invitee;

    public String getInviteType() {
        return inviteType;
    }

    public String getClinicalStatus() {
        return clinicalStatus;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public ClinicalService getClinicalService() {
        return clinicalService;
    }

    public ChatSession getChatSession() {
        return chatSession;
    }

    public BasicPerson getInviter() {
        return inviter;
    }

    public BasicPerson getInvitee() {
        return invitee;
    }

    /**
     * Renders the item as indented JSON. The four related-resource types go through
     * ResourceSerializer. ClinicalService has no adapter here, so Gson reflects over its fields by
     * default. A new Gson is built on each call.
     */
    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BasicPerson.class, new ResourceSerializer<BasicPerson>())
                .registerTypeAdapter(BasicProvider.class, new ResourceSerializer<BasicProvider>())
                .registerTypeAdapter(BasicExpert.class, new ResourceSerializer<BasicExpert>())
                .registerTypeAdapter(ChatSession.class, new ResourceSerializer<ChatSession>())
                .setPrettyPrinting()
                .create();
        return gson.toJson(this);
    }
}
