/*
 * Holds three non-null strings and, unlike OfficeHour, has no JSON mapping.
 */
package com.evberen.androidsdk.api.model

data class OfficeHourModel(val today: String, val title: String, val value: String)
