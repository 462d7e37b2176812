package com.evberen.androidsdk.common.data

/**
 * Marker class used to show a loading item in the suggestions
 */
class AutoCompleteLoadingData
