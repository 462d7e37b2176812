/*
 * Holds the state of a form that adds one specialty to an expert profile and saves the full list.
 * updateSpeciality appends the new entry to dataList and serializes the whole list with Gson into
 * a data.attributes.specialties payload. It reports the outcome as a SpecialityEvent and removes
 * the entry again on failure. isLoading is true while the request runs, and expiryList supplies
 * the choices for an expiry picker.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.SpecialityEvent
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class AddSpecialtiesViewModel(application: Application) : AndroidViewModel(application) {

    val isLoading = ObservableBoolean()
    val dataList = ArrayList<Speciality>()
    val expiryList = ArrayList<String>()
    val specialty = ObservableField<Specialty>()
    val specialtyError = ObservableBoolean()
    val boardCertified = ObservableBoolean()
    var expiry: String? = null
    val expirySelectionPos = ObservableInt()

    /**
     * Fills the expiry choices with two fixed labels, then ten consecutive years starting at the
     * current one, so expiryList holds 12 entries.
     */
    init {
        expiryList.add(application.getString(R.string.no_expiration_date))
        expiryList.add(application.getString(R.string.lifetime_certification))
        var year = Calendar.getInstance().get(Calendar.YEAR)
        for (i in 0..9) {
            expiryList.add(year.toString())
            ++year
        }
    }

    /**
     * Within this class specialtyError is only ever set true, so once a missing specialty is
     * flagged, validate keeps returning false.
     */
    fun validate(): Boolean {
        if (specialty.get() == null) {
            specialtyError.set(true)
        }
        return !specialtyError.get()
    }

    fun updateSpeciality(specialty: Speciality): Disposable {
        isLoading.set(true)
        // Added before the request so the new entry is included in the payload; the error path
        // takes it out again.
        dataList.add(specialty)

        val gson = Gson()
        // The TypeToken keeps the element type for Gson; the resulting JSON string is parsed back
        // into a JSONArray so it can nest inside the org.json payload.
        val type = object : TypeToken<ArrayList<Speciality>>() {}.type
        val specialities = gson.toJson(dataList, type)
        val attr = JSONObject().put("specialties", JSONArray(specialities))
        val data = JSONObject().put("data", JSONObject().put("attributes", attr))

        return HopesClient.get().updateExpertBasicProfile(data).subscribe({ expert ->
            isLoading.set(false)
            EventBus.post(SpecialityEvent(SpecialityEvent.EventAction.ON_API_SUCCESS))
        }, { error ->
            isLoading.set(false)
            // Undoes the early add so a retry does not send the same specialty twice.
            dataList.remove(specialty)
            EventBus.post(SpecialityEvent(SpecialityEvent.EventAction.ON_API_FAIL,
                    ErrorUtil.getResponseError(error).message))
        })
    }
}
