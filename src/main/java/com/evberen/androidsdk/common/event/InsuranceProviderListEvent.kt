/*
 * Wraps one action, and NOTIFY_ADAPTER is its only defined value.
 */
package com.evberen.androidsdk.common.event

class InsuranceProviderListEvent(
    val action: InsuranceProviderListEventAction
) {
    enum class InsuranceProviderListEventAction {
        NOTIFY_ADAPTER
    }
}
