/*
 * Common base for chat messages, holding routing actors, a server id, delivery status, timestamps
 * and a random client id assigned on construction. Timestamps are stored as fractional seconds and
 * exposed in milliseconds by rounding. equals matches on client id or server id within one
 * concrete class, and toJson writes only the two actors and the client id.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.model.SameItem;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMessage implements SameItem, Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("recipient")
    private Actor recipient;

    @SerializedName("sender")
    private Actor sender;

    @SerializedName("status")
    private Status status;

    @SerializedName("inline")
    private boolean inline;

    /**
     * Defaults to the creation time in seconds with a fractional part, so 1234 ms is stored as
     * 1.234.
     */
    @SerializedName("created_at")
    private double createdAt = System.currentTimeMillis() / 1000d;

    @SerializedName("updated_at")
    private double updatedAt;

    @SerializedName("client_message_id")
    private String clientMessageId;

    protected BaseMessage() {
        // Each instance gets a fresh UUID, so two separately built messages start with different
        // client ids.
        clientMessageId = UUID.randomUUID().toString();
    }

    /**
     * Fields that are null are left out of the output instead of being written as JSON null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        if (recipient != null) {
            json.put("recipient", recipient.toJson());
        }

        if (sender != null) {
            json.put("sender", sender.toJson());
        }

        if (clientMessageId != null) {
            json.put("client_message_id", clientMessageId);
        }


        return json;
    }

    @Override
    public boolean equals(Object other) {
        // Compares exact classes, so a FileMessage never equals an ImageMessage even when their
        // ids match.
        if (other == null || !getClass().equals(other.getClass())) {
            return false;
        }

        BaseMessage otherMessage = (BaseMessage) other;
        // A match on either id is enough; a null id on this side skips that test.
        if (clientMessageId != null && clientMessageId.equals(otherMessage.clientMessageId)) {
            return true;
        } else if (id != null && id.equals(otherMessage.id)) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + id + ", status: " + status +
                ", recipient: " + recipient + ", created: " + createdAt;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setRecipient(Actor toActor) {
        this.recipient = toActor;
    }

    public Actor getRecipient() {
        return recipient;
    }

    public void setSender(Actor sender) {
        this.sender = sender;
    }

    public Actor getSender() {
        return sender;
    }

    public double getCreatedAt() {
        return createdAt;
    }

    /**
     * Takes milliseconds and stores seconds, so 1500 becomes 1.5.
     */
    void setCreatedAtMilli(long createdAt) {
        this.createdAt = createdAt / 1000d;
    }

    /**
     * Rounds to the nearest millisecond: 1.2345 s gives 1234.5, which Math.round turns into 1235.
     */
    public long getCreatedAtMilli() {
        return Math.round(createdAt * 1000d);
    }

    public Calendar getCreatedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCreatedAtMilli());
        return calendar;
    }

    /**
     * updatedAt has no default, so this returns 0 when the field was never filled.
     */
    public long getUpdatedAtMilli() {
        return Math.round(updatedAt * 1000d);
    }

    public Date getUpdatedDate() {
        return new Date(getUpdatedAtMilli());
    }

    void setInline(boolean inline) {
        this.inline = inline;
    }

    public boolean isInline() {
        return this.inline;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * SENDING, SENT and ERROR all count as not successful.
     */
    public boolean isSuccessful() {
        return status == Status.DELIVERED || status == Status.READ;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    @Override
    public boolean isContentSame(Object other) {
        return this == other && getStatus() == ((BaseMessage) other).getStatus();
    }

    public boolean isVisibleInUI() {
        return false;
    }

    public enum Status {
        SENDING, @SerializedName("new") SENT, @SerializedName("delivered") DELIVERED, @SerializedName("read") READ, ERROR
    }

    public static class Comparator implements java.util.Comparator<BaseMessage> {

        @Override
        public int compare(BaseMessage left, BaseMessage right) {
            // signum maps any difference to -1, 0 or 1, so sub-second gaps survive the int cast;
            // for example 10.5 - 10.2 gives 1.
            return (int) Math.signum(left.createdAt - right.createdAt);
        }
    }

}
