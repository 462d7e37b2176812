/*
 * Carries one of four success or failure actions with an optional error message, null by default.
 */
package com.evberen.sunrise.event

class NotificationCategoryEvent(val action: NotificationCategoryEventAction, val errorMessage: String? = null) {
    enum class NotificationCategoryEventAction {
        ON_SUCCESS_API,
        ON_FAIL_API,
        ON_UPDATE_SUCCESS,
        ON_UPDATE_FAIL,
    }
}
