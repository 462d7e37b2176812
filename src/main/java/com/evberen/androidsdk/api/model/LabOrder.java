/*
 * Holds one lab order as a JSON:API resource of type "LabOrder", with an order type, a specimen
 * type, an order code and the code's description, each read from its JSON key. Only the
 * description has a setter, so callers can fill it in or replace it after deserialization, while
 * the other three stay as received.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("LabOrder")
public class LabOrder extends Resource {

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("specimen_type")
    private String specimenType;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("order_code_description")
    private String orderCodeDescription;

    public String getOrderType() {
        return orderType;
    }

    public String getSpecimenType() {
        return specimenType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCodeDescription(String orderCodeDescription) {
        this.orderCodeDescription = orderCodeDescription;
    }

    public String getOrderCodeDescription() {
        return orderCodeDescription;
    }
}
