/*
 * Wraps a single refresh flag; as a data class it compares by value.
 */
package com.evberen.androidsdk.common.event

data class SoapRefreshEvent(val refresh: Boolean)
