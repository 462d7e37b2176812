/*
 * Pairs a provider-profile action with an optional position, count, provider id and error message;
 * each of these defaults to null, so a sender passes only the fields that action needs.
 */
package com.evberen.androidsdk.common.event

class ProviderProfileEvent(
        val action: ProviderProfileEventAction,
        val position: Int? = null,
        val count: Int? = null,
        val providerId: String? = null,
        val errorMessage: String? = null
) {
    /**
     * Enum Class Represents action for the particular event
     */

    enum class ProviderProfileEventAction {
        PROFILE_AVATAR_FETCH_SUCCESS, API_FAIL, PAGE_NOT_FOUND, NOTIFY_ADAPTER, NOTIFY_ITEM_ADDED, NOTIFY_ITEM_REMOVE,REFRESH_RECOMMENDATION, REFRESH_EDUCATION, REFRESH_AWARD, REFRESH_AFFILIATION, REFRESH_PUBLICATION, UPLOAD_AVATAR_SUCCESS, REFRESH_LOCATION
    }
}
