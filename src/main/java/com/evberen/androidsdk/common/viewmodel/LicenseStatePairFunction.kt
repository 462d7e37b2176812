/*
 * Zip combiner that returns the license list and the states JSON object unchanged as an
 * android.util.Pair, so both results travel on as one value.
 */
package com.evberen.androidsdk.common.viewmodel

import android.util.Pair

import com.evberen.androidsdk.api.model.MedicalLicense

import org.json.JSONObject

internal object LicenseStatePairFunction :
    Function2<List<MedicalLicense>, JSONObject, Pair<List<MedicalLicense>, JSONObject>> {

    override fun invoke(
        licenseList: List<MedicalLicense>,
        stateObject: JSONObject
    ): Pair<List<MedicalLicense>, JSONObject> {
        return Pair(licenseList, stateObject)
    }
}
