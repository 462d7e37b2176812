/*
 * Carries one account action plus optional error, email, country code and number, each null by
 * default.
 */
package com.evberen.sunrise.event

class AccountEvent(val action: AccountEventAction, val error: String? = null, val email: String? = null, val countryCode : String? = null, val number : String? = null) {
    enum class AccountEventAction {
        ON_FETCH_ACCOUNT_SUCCESS,
        ON_EMAIL_UPDATE_SUCCESS,
        ON_PASSWORD_UPDATE_SUCCESS,
        MOBILE_NUMBER_UPDATE_SUCCESS,
        WORK_NUMBER_UPDATE_SUCCESS,
        FAX_NUMBER_UPDATE_SUCCESS,
        ON_SIGNATURE_UPDATE_SUCCESS,
        ON_ADDRESS_UPDATE_SUCCESS,
        /**
         * OTP and validation results come as success and fail pairs, while the update actions list
         * only successes.
         */
        ON_OTP_SUCCESS,
        ON_OTP_FAIL,
        ON_VALIDATION_SUCCESS,
        ON_VALIDATION_FAIL
    }
}
