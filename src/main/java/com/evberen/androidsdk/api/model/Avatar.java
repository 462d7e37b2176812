/*
 * Avatar image reference made of a base url plus the sizes and densities the server offers.
 * getProperUrl picks a size and density from those lists and has ModelUtil build the final
 * address. The SIZE_ and DENSITY_ constants are values callers can request.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Avatar implements Serializable {
    public static final String SIZE_XLARGE = "xlarge";
    public static final String SIZE_LARGE = "large";
    public static final String SIZE_MEDIUM = "medium";
    public static final String SIZE_SMALL = "small";
    public static final String SIZE_XSMALL = "xsmall";
    public static final String DENSITY_3X = "3x";
    public static final String DENSITY_2X = "2x";
    public static final String DENSITY_1X = "1x";

    @SerializedName("url")
    private String url;

    @SerializedName("sizes")
    private String[] sizes;

    @SerializedName("densities")
    private String[] densities;

    public Avatar() {
    }

    /**
     * When either list is missing or empty, the bare url is returned untouched. A requested value
     * that is not listed, null included, is replaced by the list's last entry. For example, with
     * sizes ["small", "large"], a request for "xlarge" uses "large".
     */
    public String getProperUrl(String size, String density) {
        if (sizes == null || densities == null || sizes.length == 0 || densities.length == 0) {
            return url;
        }

        // Fall back to the last listed size and density when the requested ones are not offered
        List<String> sizeList = Arrays.asList(sizes);
        if (!(sizeList.contains(size))) {
            size = sizes[sizes.length - 1];
        }
        List<String> densityList = Arrays.asList(densities);
        if (!(densityList.contains(density))) {
            density = densities[densities.length - 1];
        }

        return ModelUtil.appendAvatarInfo(url, size, density);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String[] getSizes() {
        return sizes;
    }

    /**
     * Replaces the offered sizes wholesale, and getProperUrl reads the new array on its next call.
     */
    public void setSizes(String[] sizes) {
        this.sizes = sizes;
    }

    public String[] getDensities() {
        return densities;
    }

    public void setDensities(String[] densities) {
        this.densities = densities;
    }
}
