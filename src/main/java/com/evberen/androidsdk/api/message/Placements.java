/*
 * Holds five optional integer ids under the JSON keys all, back, front, left and right, which Gson
 * maps through the SerializedName annotations. Each getter returns its field as stored.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Placements implements Serializable {

    /**
     * Boxed Integer rather than int, so a key absent from the JSON stays null instead of reading
     * as zero.
     */
    @SerializedName("all")
    private Integer allId;

    @SerializedName("back")
    private Integer backId;

    @SerializedName("front")
    private Integer frontId;

    @SerializedName("left")
    private Integer leftId;

    @SerializedName("right")
    private Integer rightId;

    public Placements() {
    }

    public Integer getAllId() {
        return allId;
    }

    public Integer getBackId() {
        return backId;
    }

    public Integer getFrontId() {
        return frontId;
    }

    public Integer getLeftId() {
        return leftId;
    }

    public Integer getRightId() {
        return rightId;
    }
}
