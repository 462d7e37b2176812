package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Plain Serializable model, not a JSON:API resource. No serialVersionUID is declared, so adding,
 * removing or retyping a field changes the default one. Copies serialized before that then fail to
 * deserialize.
 */
public class CoBrandingInfo implements Serializable {

    @SerializedName(value = "organization_name")
    private String organizationName;
    @SerializedName(value = "product_name")
    private String productName;
    @SerializedName(value = "is_external_enterprise")
    private boolean isExternalEnterprise;
    @SerializedName(value = "organization_icon")
    private String organizationIcon;
    @SerializedName(value = "account_type")
    private String accountType;
    @SerializedName(value = "evberen_logo")
    private String evberenLogo;
    @SerializedName(value = "cobranded_logo")
    private String cobrandedLogo;
    @SerializedName(value = "cobranded_logo_small_url")
    private String cobrandedLogoSmallUrl;
    @SerializedName(value = "cobranded_logo_full_url")
    private String cobrandedLogoFullUrl;

    public String getProductName() {
        return productName;
    }

    /**
     * Primitive flag, so it is false whenever the value was never set.
     */
    public boolean isExternalEnterprise() {
        return isExternalEnterprise;
    }

    public String getOrganizationIcon() {
        return organizationIcon;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getEvberenLogo() {
        return evberenLogo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getCobrandedLogo() {
        return cobrandedLogo;
    }

    public String getCobrandedLogoSmallUrl() {
        return cobrandedLogoSmallUrl;
    }

    public String getCobrandedLogoFullUrl() {
        return cobrandedLogoFullUrl;
    }
}
