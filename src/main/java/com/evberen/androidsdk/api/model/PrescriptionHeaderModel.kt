package com.evberen.androidsdk.api.model

/**
 * A section header row ("Current", "Past") in the patient chart's prescription list.
 */
data class PrescriptionHeaderModel(val title: String)
