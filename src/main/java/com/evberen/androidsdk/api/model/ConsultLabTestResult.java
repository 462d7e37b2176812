package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@JsonApiType("ConsultLabTestResult")
public class ConsultLabTestResult extends Resource {

    public static final String ALERT_LEVEL_H = "H";
    public static final String ALERT_LEVEL_L = "L";
    public static final String ALERT_LEVEL_HH = "HH";
    public static final String ALERT_LEVEL_LL = "LL";
    public static final String ALERT_LEVEL_A = "A";
    public static final String ALERT_LEVEL_AA = "AA";

    public static final String RELATIONSHIP_UPLOAD = "upload";

    /**
     * Any of these six levels counts as abnormal; other values, including null, do not.
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> ABNORMAL = Arrays.asList(
            ALERT_LEVEL_A, ALERT_LEVEL_AA, ALERT_LEVEL_H, ALERT_LEVEL_HH, ALERT_LEVEL_L, ALERT_LEVEL_LL
    );

    @SerializedName("alert_level")
    private String alertLevel;

    @SerializedName("result_type")
    private String resultType;

    @SerializedName("title")
    private String title;

    /**
     * Seconds, as getCreatedAtSec exposes it, held in an int.
     */
    @SerializedName("created_at")
    private int createdAt;

    @SerializedName("comment")
    private String comment;

    @SerializedName("last_commented_at")
    private long lastCommentedAt;

    @Relationship(RELATIONSHIP_UPLOAD)
    private File file;

    public String getAlertLevel() {
        return alertLevel;
    }

    public String getResultType() {
        return resultType;
    }

    public String getTitle() {
        return title;
    }

    public int getCreatedAtSec() {
        return createdAt;
    }

    public Calendar getCreatedAt() {
        Calendar date = Calendar.getInstance();
        // The L suffix forces long arithmetic. 1,600,000,000 seconds times 1000 is 1.6e12, far
        // past the int limit of about 2.1e9, and would wrap without it.
        date.setTimeInMillis(createdAt * 1000L);
        return date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Calendar getLastCommentedAt() {
        // 0 is taken to mean never commented and yields null, not a calendar at the epoch.
        if (lastCommentedAt == 0) {
            return null;
        }
        return ModelUtil.timeStampToCalendar(lastCommentedAt);
    }

    public void setLastCommentedAt(long lastCommentedAt) {
        this.lastCommentedAt = lastCommentedAt;
    }

    public File getFile() {
        return file;
    }
}
