/*
 * Pairs a server time format with a client format, which toString shows, plus a mutable enabled
 * flag.
 */
package com.evberen.androidsdk.api.model

class TimeViewModel(val serverFormat: String, val clientFormat: String, var isEnable: Boolean = true) {
    override fun toString(): String {
        return clientFormat
    }
}
