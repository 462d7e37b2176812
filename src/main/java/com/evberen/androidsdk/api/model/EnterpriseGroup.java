/*
 * Describes an enterprise group resource of JSON:API type "EnterpriseGroup", whose attributes nest
 * plain Gson objects for identity settings, branding, endpoint URLs, welcome-page configuration
 * and support details. The welcome configuration is the deepest branch, going from provider and
 * member configs down to carousel slides and call-to-action entries with tracking data. Only the
 * two CTA lookups do any work: each scans a CTA array and returns the first entry whose type is
 * "button". The other getters return the parsed values as they are, with null for absent objects
 * and false for absent booleans.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonApiType("EnterpriseGroup")
public class EnterpriseGroup extends Resource {

    @SerializedName("name")
    private String name;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("identity")
    private Identity identity;
    @SerializedName("branding")
    private CoBrandingInfo coBrandingInfo;
    /**
     * Inside this class the name Endpoints resolves to the nested class below, not to the
     * top-level Endpoints model, so sunrise_cloud_url is not read here.
     */
    @SerializedName("endpoints")
    private Endpoints endpoints;

    /**
     * A missing pay_as_you_go_enabled key leaves this false.
     */
    @SerializedName("pay_as_you_go_enabled")
    private boolean payAsYouGoEnabled;

    @SerializedName("welcome_page_config")
    private WelcomePageConfig welcomePageConfig;

    /**
     * Kept as raw strings, and no fixed set of method names is checked here.
     */
    @SerializedName("employee_verification_methods")
    private List<String> employeeVerificationMethods;

    @SerializedName("support")
    private SupportInfo supportInfo;

    public EnterpriseGroup() {}

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    public Identity getIdentity() {
        return identity;
    }

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public CoBrandingInfo getCoBrandingInfo() {
        return coBrandingInfo;
    }

    public boolean isPayAsYouGoEnabled() {
        return payAsYouGoEnabled;
    }

    public WelcomePageConfig getWelcomePageConfig() {
        return welcomePageConfig;
    }

    public List<String> getEmployeeVerificationMethods() {
        return employeeVerificationMethods;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    /**
     * Wraps the single identity_provider flag, which stays false when the key is missing.
     */
    public static class Identity implements Serializable {
        @SerializedName("identity_provider")
        private boolean identityProvider;

        public boolean isIdentityProvider() {
            return identityProvider;
        }
    }

    /**
     * Shadows the top-level Endpoints within EnterpriseGroup. It maps the same keys except
     * sunrise_cloud_url, and its getters use WebUrl rather than WebAppUrl in their names.
     */
    public static class Endpoints implements Serializable {
        @SerializedName("member_web_app_url")
        private String memberWebUrl;
        @SerializedName("provider_web_app_url")
        private String providerWebUrl;
        @SerializedName("admin_web_app_url")
        private String adminWebUrl;
        @SerializedName("cloud_api_url")
        private String cloudApiUrl;
        @SerializedName("api_v2_url")
        private String apiV2Url;
        @SerializedName("main_site_url")
        private String feelGoodUrl;

        public String getFeelGoodUrl() {
            return feelGoodUrl;
        }

        public String getCloudApiUrl() {
            return cloudApiUrl;
        }

        public String getApiV2Url() {
            return apiV2Url;
        }

        public String getAdminWebUrl() {
            return adminWebUrl;
        }

        public String getMemberWebUrl() {
            return memberWebUrl;
        }

        public String getProviderWebUrl() {
            return providerWebUrl;
        }

    }

    /**
     * Splits welcome content by audience, and the "provider" and "member" keys both parse into the
     * same config shape.
     */
    public static class WelcomePageConfig implements Serializable {
        @SerializedName("provider")
        private MemberProviderWelcomeConfig providerConfig;
        @SerializedName("member")
        private MemberProviderWelcomeConfig memberConfig;

        public MemberProviderWelcomeConfig getProviderConfig() {
            return providerConfig;
        }

        public MemberProviderWelcomeConfig getMemberConfig() {
            return memberConfig;
        }
    }

    /**
     * Holds carousel slides plus separate sign-up and login CTA arrays. The array getters return
     * them raw, while getSignupCta and getLoginCta each pick one entry.
     */
    public static class MemberProviderWelcomeConfig implements Serializable {
        @SerializedName("carousels")
        private Carousel[] carousels;
        @SerializedName("signup_cta")
        private Cta[] signupCta;

        @SerializedName("login_cta")
        private Cta[] loginCta;

        public Carousel[] getCarousels() {
            return carousels;
        }

        public Cta[] getSignupCtaArray() {
            return signupCta;
        }

        /**
         * Returns the first CTA whose type equals "button", in array order, or null when none
         * matches; for entries typed [link, button, button] it returns the second one. The array
         * must be non-null, and each entry reached must have a non-null type, because both are
         * dereferenced. The match is case-sensitive, so "Button" does not count.
         */
        public Cta getSignupCta() {
            for (Cta cta: getSignupCtaArray()) {
                if (cta.getType().equals("button")) return cta;
            }
            return null;
        }

        public Cta[] getLoginCtaArray() {
            return loginCta;
        }

        /**
         * Runs the same first-"button" scan as getSignupCta over the login_cta array, with the
         * same non-null requirements.
         */
        public Cta getLoginCta() {
            for (Cta cta: getLoginCtaArray()) {
                if (cta.getType().equals("button")) return cta;
            }
            return null;
        }
    }

    public static class Carousel implements Serializable {
        @SerializedName("title_text")
        private String titleText;
        @SerializedName("desc_text")
        private String descriptionText;

        public String getTitleText() {
            return titleText;
        }

        public String getDescriptionText() {
            return descriptionText;
        }
    }

    /**
     * One call-to-action entry; its type string is what the button lookups compare against.
     */
    public static class Cta implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        @SerializedName("link")
        private String link;
        @SerializedName("tracking")
        private CtaTracking tracking;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public CtaTracking getTracking() {
            return tracking;
        }
    }

    /**
     * Tracking labels attached to a CTA, read from the "category" and "name" keys.
     */
    public static class CtaTracking implements Serializable {
        @SerializedName("category")
        private String category;
        @SerializedName("name")
        private String name;

        public String getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }
    }
}
