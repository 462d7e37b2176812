/*
 * Wraps one action, NOTIFY_ADAPTER; the second constructor argument is not stored.
 */
package com.evberen.sunrise.event

class TransactionEvent(val action: TransactionEventAction, s: String? = null) {
    enum class TransactionEventAction {
        NOTIFY_ADAPTER
    }
}
