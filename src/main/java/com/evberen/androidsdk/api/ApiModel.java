/*
 * Keeps one shared set of session state: LiveData fields that screens observe (unread and
 * unresponded counts, update flags, subscription and subscribable status, price plan id), and
 * plain fields for subscription, insurance and partner ids, the primary care flag and urgent care
 * metadata JSON. Callers reach the one instance through getInstance and read or write it directly.
 * Methods that call setValue must run on the main thread. The post methods may run on any thread
 * and deliver later. clearData puts part of this state back to its starting values.
 */
package com.evberen.androidsdk.api;

import androidx.lifecycle.MutableLiveData;

import com.evberen.androidsdk.api.model.InsuranceProvider;
import com.evberen.androidsdk.api.util.HTLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api singleton class.
 */

@SuppressWarnings("WeakerAccess")
public class ApiModel {

    /**
     * Null until the first getInstance call creates it; nothing in this class resets it
     * afterwards.
     */
    private static ApiModel instance;
    private final MutableLiveData<Integer> notificationCount;
    private final MutableLiveData<Boolean> phrUpdated;
    private final MutableLiveData<Boolean> subAccountsUpdated;
    private final MutableLiveData<Boolean> isUserSubscribed;
    private final MutableLiveData<Boolean> subscribable;
    private final MutableLiveData<Boolean> isAnnouncementTileUpdated;
    private final MutableLiveData<Boolean> pcpUpdated;
    private final MutableLiveData<Integer> unRespondedPatientMessagesCount;
    private final MutableLiveData<Integer> unreadDoctorMessagesCount;
    private final MutableLiveData<String> userPricePlanId;
    private String subscribedId;
    private String subscribedPlanId;
    private String partnerExternalId;
    private String insuranceId;
    private String insuranceType;
    private boolean isPrimaryCareEnabled;
    private JSONObject ucMetaData;

    private ApiModel() {
        notificationCount = new MutableLiveData<>();
        phrUpdated = new MutableLiveData<>();
        subAccountsUpdated = new MutableLiveData<>();
        isUserSubscribed = new MutableLiveData<>();
        // Starts as true rather than null, so observers see a value before any server update;
        // clearData puts true back.
        subscribable = new MutableLiveData<>(true);
        isAnnouncementTileUpdated = new MutableLiveData<>();
        pcpUpdated = new MutableLiveData<>();
        unRespondedPatientMessagesCount = new MutableLiveData<>();
        unreadDoctorMessagesCount = new MutableLiveData<>();
        userPricePlanId = new MutableLiveData<>();
        subscribedId = null;
        subscribedPlanId = null;
        partnerExternalId = null;
        insuranceId = null;
        insuranceType = null;
        isPrimaryCareEnabled = false;
    }

    /**
     * Get the singleton instance of the ApiModel class
     */
    public static ApiModel getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (ApiModel.class) {
                if (instance == null) {
                    instance = new ApiModel();
                }
            }
        }
        return instance;
    }

    /**
     * notification title bar
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Integer> getUnreadNotificationCount() {
        return notificationCount;
    }

    /**
     * notification title bar
     *
     * @param value integer
     */
    public void postUnreadNotificationCount(int value) {
        // postValue hands the value to the main thread, so this may be called from a background
        // thread; if several posts land before the main thread runs, observers get only the last.
        notificationCount.postValue(value);
    }

    /**
     * Reset notification count
     */
    public void resetNotificationCount() {
        // Resets to 0 with postValue, whereas clearData sets null with setValue, so observers of
        // this count must handle both.
        notificationCount.postValue(0);
    }

    /*
     * Set sub accounts updated value in live data
     */
    public void setSubAccountsUpdated(boolean isSubAccountsUpdated) {
        subAccountsUpdated.setValue(isSubAccountsUpdated);
    }

    public MutableLiveData<Boolean> getSubAccountsUpdated() {
        return subAccountsUpdated;
    }

    public void setPHRUpdated(boolean isUpdated) {
        phrUpdated.setValue(isUpdated);
    }

    public MutableLiveData<Boolean> getPHRUpdated() {
        return phrUpdated;
    }

    public MutableLiveData<Boolean> getPcpUpdated() {
        return pcpUpdated;
    }

    public void setPcpUpdated(boolean isPcpUpdated) {
        pcpUpdated.setValue(isPcpUpdated);
    }

    public MutableLiveData<String> getUserPricePlanId() {
        return userPricePlanId;
    }

    public void setUserPricePlanId(String planId) {
        // Emits only when the plan id changes. For example, with "basic" stored, setting "basic"
        // again emits nothing. When nothing is stored yet, any value is set, null included. A null
        // planId replaces a stored id.
        if (userPricePlanId.getValue() == null || !userPricePlanId.getValue().equals(planId)) {
            userPricePlanId.setValue(planId);
        }
    }

    public void setSubscribtionData(boolean isSubscribed, String primaryId, String planId) {
        // Logs and emits only on a change, or on the first call after creation or clearData, while
        // the stored value is null.
        if (isUserSubscribed.getValue() == null || isSubscribed != isUserSubscribed.getValue()) {
            HTLogger.logDebugMessage(ApiModel.class.getSimpleName(), "Updating subscribed value for user: " + isSubscribed);
            isUserSubscribed.setValue(isSubscribed);
        }
        // The ids are stored on every call, even when the flag is unchanged; the plan id then goes
        // through setUserPricePlanId so its own change check decides whether observers fire.
        this.subscribedId = primaryId;
        this.subscribedPlanId = planId;
        setUserPricePlanId(planId);
    }

    public MutableLiveData<Boolean> getIsUserSubscribed() {
        return isUserSubscribed;
    }

    public String getSubscribedId() {
        return subscribedId;
    }

    public String getSubscribedPlanId() {
        return subscribedPlanId;
    }

    public MutableLiveData<Boolean> getSubscribable() {
        return subscribable;
    }

    public void setSubscribable(boolean isSubscribable) {
        if (subscribable.getValue() == null || isSubscribable != subscribable.getValue()) {
            HTLogger.logDebugMessage(ApiModel.class.getSimpleName(), "Updating subscribable value for user: " + isSubscribable);
            subscribable.setValue(isSubscribable);
        }
    }

    public void setInsuranceData(String Id, String type) {
        // Calls subscribe on HopesClient's feature state when the insurance id changes or either
        // side is null. For example, stored "A" then "A" skips it, while stored "A" then null
        // makes the call. The check runs before the new values are stored.
        if (this.insuranceId == null || Id == null || !this.insuranceId.equals(Id)) {
            HopesClient.get().getFeatureState().subscribe();
        }
        this.insuranceId = Id;
        this.insuranceType = type;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public boolean isMedicareUser() {
        // Compares the stored type text with the names of the two Medicare enum constants; a null
        // or other type gives false.
        return InsuranceProvider.InsuranceType.medicare.name().equals(insuranceType) ||
                InsuranceProvider.InsuranceType.medicare_advantage.name().equals(insuranceType);
    }

    public String getPartnerExternalId() {
        return partnerExternalId;
    }

    public void setPartnerExternalId(String emprUid) {
        this.partnerExternalId = emprUid;
    }

    public MutableLiveData<Boolean> getIsAnnouncementTileUpdated() {
        return isAnnouncementTileUpdated;
    }

    public void setIsAnnouncementTileUpdated(Boolean isAnnouncementTileUpdated) {
        this.isAnnouncementTileUpdated.setValue(isAnnouncementTileUpdated);
    }

    public boolean isPrimaryCareEnabled() {
        return isPrimaryCareEnabled;
    }

    public void setPrimaryCareEnabled(boolean primaryCareEnabled) {
        isPrimaryCareEnabled = primaryCareEnabled;
    }

    public MutableLiveData<Integer> getUnRespondedPatientMessagesCount() {
        return unRespondedPatientMessagesCount;
    }

    public void postUnRespondedPatientMessagesCount(int value) {
        unRespondedPatientMessagesCount.postValue(value);
    }

    public MutableLiveData<Integer> getUnreadDoctorMessagesCount() {
        return unreadDoctorMessagesCount;
    }

    public void postUnreadDoctorMessagesCount(int value) {
        unreadDoctorMessagesCount.postValue(value);
    }

    /**
     * Must run on the main thread because it uses setValue. It leaves the update flags, the
     * message counts and the urgent care metadata untouched. Clearing insuranceId here skips the
     * feature state call that setInsuranceData makes.
     */
    public void clearData() {
        isUserSubscribed.setValue(null);
        subscribedId = null;
        subscribedPlanId = null;
        insuranceId = null;
        partnerExternalId = null;
        insuranceType = null;
        isPrimaryCareEnabled = false;
        subscribable.setValue(true);
        notificationCount.setValue(null);
        userPricePlanId.setValue(null);
    }

    public void setUcMetaData(JSONObject ucMetaData) {
        this.ucMetaData = ucMetaData;
    }

    public String getUCServiceOpeningTime() {
        if (ucMetaData == null) {
            return null;
        }
        try {
            // getJSONObject throws when the hours object is absent or not an object, giving null.
            // optString gives an empty string when the object lacks the key, so null and empty
            // point to different gaps.
            return ucMetaData.getJSONObject("urgent_care_clinic_hours").optString("open_at");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUCServiceFrontDoorClosingTime() {
        if (ucMetaData == null) {
            return null;
        }
        try {
            return ucMetaData.getJSONObject("urgent_care_clinic_hours").optString("front_door_close_at");
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUCServiceActualClosingTime() {
        if (ucMetaData == null) {
            return null;
        }
        try {
            return ucMetaData.getJSONObject("urgent_care_clinic_hours").optString("close_at");
        } catch (JSONException e) {
            return null;
        }
    }
}
