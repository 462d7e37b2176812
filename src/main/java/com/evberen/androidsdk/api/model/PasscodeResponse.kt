/*
 * Wraps PasscodeData under the JSON "data" key; it stays null when that key is absent.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class PasscodeResponse(
        @SerializedName("data") val passcodeData : PasscodeData? = null ) {}
