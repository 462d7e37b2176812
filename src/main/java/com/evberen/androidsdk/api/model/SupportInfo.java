/*
 * Holds support contact details for members and providers, plus per-check failure messages for a
 * device test, read from JSON by the annotated field names. It is plain Serializable rather than a
 * JSON:API resource. Every field is exposed only through a getter, which returns null when the key
 * was absent.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportInfo implements Serializable {
    @SerializedName("member_phone")
    private String memberPhone;
    @SerializedName("member_email")
    private String memberEmail;
    @SerializedName("member_url")
    private String memberUrl;

    @SerializedName("provider_phone")
    private String providerPhone;
    @SerializedName("provider_email")
    private String providerEmail;
    @SerializedName("provider_url")
    private String providerUrl;

    /**
     * Each device-test key maps to one DeviceTestErrorMessage, which holds separate texts for
     * members and for providers.
     */
    @SerializedName("device_test_location_fail_message")
    private DeviceTestErrorMessage locationFailMessage;

    @SerializedName("device_test_bandwidth_fail_message")
    private DeviceTestErrorMessage bandwidthFailMessage;

    @SerializedName("device_test_ice_candidate_fail_message")
    private DeviceTestErrorMessage iceCandidateFailMessage;

    /**
     * The camera key is stored under the video name, so getVideoFailMessage returns the camera
     * result.
     */
    @SerializedName("device_test_camera_fail_message")
    private DeviceTestErrorMessage videoFailMessage;

    @SerializedName("device_test_microphone_fail_message")
    private DeviceTestErrorMessage microphoneFailMessage;

    @SerializedName("device_test_speaker_fail_message")
    private DeviceTestErrorMessage speakerFailMessage;

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberUrl() {
        return memberUrl;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public String getProviderEmail() {
        return providerEmail;
    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public DeviceTestErrorMessage getLocationFailMessage() {
        return locationFailMessage;
    }

    public DeviceTestErrorMessage getBandwidthFailMessage() {
        return bandwidthFailMessage;
    }

    public DeviceTestErrorMessage getIceCandidateFailMessage() {
        return iceCandidateFailMessage;
    }

    public DeviceTestErrorMessage getVideoFailMessage() {
        return videoFailMessage;
    }

    public DeviceTestErrorMessage getMicrophoneFailMessage() {
        return microphoneFailMessage;
    }

    public DeviceTestErrorMessage getSpeakerFailMessage() {
        return speakerFailMessage;
    }

    /**
     * Declared as a non-static inner class, so its reference to the enclosing SupportInfo is part
     * of its Java-serialized state. That works because SupportInfo is Serializable too.
     */
    public final class DeviceTestErrorMessage implements Serializable {
        /**
         * The members and providers keys are the two audience variants of one message, and either
         * may be null.
         */
        @SerializedName("members")
        private String memberMessage;

        @SerializedName("providers")
        private String providerMessage;

        public String getMemberMessage() {
            return memberMessage;
        }

        public String getProviderMessage() {
            return providerMessage;
        }
    }
}
