/*
 * Carries a lab-order consult resource: mutable nullable attributes keyed by snake_case JSON
 * names, plus a nested NodeInformation.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by identity.
 */
class ConsultLabModel: Resource() {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("diagnostic_code")
    var diagnosticCode: String? = null

    @SerializedName("diagnostic_code_description")
    var diagnosticCodeDescription: String? = null

    @SerializedName("lab_order_id")
    var labOrderId: String? = null

    @SerializedName("patient_postcode")
    var patientPostcode: String? = null

    @SerializedName("start_information")
    var startInformation: NodeInformation? = null
}
