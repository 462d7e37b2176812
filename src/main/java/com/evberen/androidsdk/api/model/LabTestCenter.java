/*
 * Plain serializable holder for a lab test center's name and URL, read by Gson from its two JSON
 * keys; unlike most classes here, it is not a JSON:API resource.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabTestCenter implements Serializable {
    @SerializedName("lab_test_center_name")
    private String labTestCenterName;

    @SerializedName("lab_test_center_url")
    private String labTestCenterUrl;

    public String getLabTestCenterName() {
        return labTestCenterName;
    }

    public String getLabTestCenterUrl() {
        return labTestCenterUrl;
    }
}
