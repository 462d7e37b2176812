/*
 * Pairs an action with a mutable error message and a mutable license, both null unless set.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.MedicalLicense

class MedicalLicenseEvent(
    val action: MedicalLicenseEventAction,
    var errorMessage: String? = null,
    var license: MedicalLicense? = null
) {

    enum class MedicalLicenseEventAction {
        ON_SUCCESS_API,
        ON_FAIL_API,
        ADD_LICENSE_SUCCESS
    }
}
