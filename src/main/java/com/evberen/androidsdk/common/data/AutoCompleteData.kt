package com.evberen.androidsdk.common.data

/**
 * Wrapper to hold data that will be bound to the suggestion UI component
 */
data class AutoCompleteData(val data: Any)
