/*
 * Carries one provider-detail outcome as an action, with an optional error message that defaults
 * to null.
 */
package com.evberen.androidsdk.common.event

class ProviderDetailEvent(
        val action: ProviderEventAction,
        val errorMessage: String? = null
) {

    enum class ProviderEventAction {
        PROFILE_FETCH_SUCCESS, API_FAIL, PAGE_NOT_FOUND, UPLOAD_AVATAR_SUCCESS, AVATAR_FETCH_SUCCESS, SHOW_ACTIVITY_TAB
    }
}
