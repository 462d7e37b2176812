/*
 * Collects the fields of a new license, enables the add button once they are complete, and submits
 * them. fetchStates fills stateList for a country, and addLicense posts the license. Both toggle
 * isLoading and report their outcome only through AddLicenseEvent posts on the event bus, so the
 * screen reacts to events rather than to return values. Country, state and expiry are plain
 * observable fields, so enableDisableAddBtn must be called after they change. Only the
 * licenseNumber setter calls it itself.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.AddLicenseEvent
import com.evberen.androidsdk.common.util.GlobalVariables
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class AddLicenseViewModel(application: Application) : AndroidViewModel(application) {
    var isLoading = ObservableBoolean()
    var isAddBtnEnable = ObservableBoolean(false)
    var countryCode = ObservableField<String>()
    var stateCode = ObservableField<String>()
    var expiryDate = ObservableField<String>()
    var licenseNumber: String? = null
        set(licenseNumber) {
            field = licenseNumber
            isLicenseEmpty.set(false)
            // Recomputed here because the license number can be the last missing field.
            enableDisableAddBtn()
        }
    /**
     * Read once from GlobalVariables when the view model is built, and typed as nullable.
     */
    val countryList: Array<Country>?  = GlobalVariables.getInstance(application).allCountries
    val stateList = ArrayList<State>()
    /**
     * Starts true so the add button stays disabled until a license number is assigned.
     */
    var isLicenseEmpty: ObservableBoolean = ObservableBoolean(true)

    fun fetchStates(countryCode: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllStates(countryCode).subscribe({
            isLoading.set(false)
            // The states sit under "data". The anonymous TypeToken keeps the List<State> element
            // type that Gson needs to build State objects.
            val responseArray = it.optJSONArray("data")
            val type = object : TypeToken<List<State?>?>() {}.type
            val list: List<State> = Gson().fromJson(responseArray.toString(), type)
            // Appends without clearing, so states from an earlier fetch stay in the list.
            stateList.addAll(list)
            // Posted after the list is filled, so listeners can read stateList at once.
            EventBus.post(AddLicenseEvent(AddLicenseEvent.AddLicenseEventAction.ON_STATE_SUCCESS_API))
        }) {
            isLoading.set(false)
            EventBus.post(AddLicenseEvent(AddLicenseEvent.AddLicenseEventAction.ON_STATE_FAIL_API))
        }
    }

    fun addLicense(): Disposable {
        isLoading.set(true)
        val attributes = JSONObject()
        attributes.put("country", countryCode.get())
        // The state is only sent for US licenses
        if (countryCode.get() == "US") {
            attributes.put("state", stateCode.get())
        }
        attributes.put("number", licenseNumber)
        attributes.put("expiration", expiryDate.get())
        // Builds a body of the shape {"data":[{"attributes":{...}}]}. org.json's put removes a key
        // whose value is null, so a null license number sends no "number" key.
        val encodedJsonMap = JSONObject().put("data", JSONArray().put(JSONObject().put("attributes", attributes)))

        return HopesClient.get().addLicense(encodedJsonMap).subscribe({
            isLoading.set(false)
            EventBus.post(AddLicenseEvent(AddLicenseEvent.AddLicenseEventAction.ADD_LICENSE_SUCCESS))

        }) {
            isLoading.set(false)
            // The failure event carries the message that ErrorUtil extracts from the error, for
            // display.
            EventBus.post(AddLicenseEvent(AddLicenseEvent.AddLicenseEventAction.ADD_LICENSE_FAIL,
                    ErrorUtil.getResponseError(it).message))
        }
    }

    fun enableDisableAddBtn() {
        // With no country code or no license, the button is off whatever else is set.
        if (TextUtils.isEmpty(countryCode.get()) || isLicenseEmpty.get()) {
            isAddBtnEnable.set(false)
        } else if ("US" == countryCode.get()
                && (TextUtils.isEmpty(stateCode.get()) || isLicenseEmpty.get() || TextUtils.isEmpty(expiryDate.get()))) {
            // Reached for "US" when the state or expiry date is missing. Any other country with a
            // license, for example "CA", skips this branch and is enabled even with no expiry
            // date.
            isAddBtnEnable.set(false)
        } else {
            isAddBtnEnable.set(true)
        }
    }
}
