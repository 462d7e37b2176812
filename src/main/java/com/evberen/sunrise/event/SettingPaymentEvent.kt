/*
 * Wraps a single action, ON_SUCCESS, with no other data.
 */
package com.evberen.sunrise.event

class SettingPaymentEvent(val action: Action) {
    enum class Action {
        ON_SUCCESS
    }
}
