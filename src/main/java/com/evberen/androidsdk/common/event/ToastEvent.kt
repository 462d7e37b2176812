/*
 * Pairs a toast message with an integer color for the toast type.
 */
package com.evberen.androidsdk.common.event

data class ToastEvent(val message: String, val toastTypeColor: Int)
