/*
 * Pairs one of four license outcomes with an optional error message, which is mutable and null by
 * default.
 */
package com.evberen.androidsdk.common.event

class AddLicenseEvent(
    val action: AddLicenseEventAction, var errorMessage: String? = null
) {

    enum class AddLicenseEventAction {
        ON_STATE_SUCCESS_API,
        ON_STATE_FAIL_API,
        ADD_LICENSE_SUCCESS,
        ADD_LICENSE_FAIL
    }
}
