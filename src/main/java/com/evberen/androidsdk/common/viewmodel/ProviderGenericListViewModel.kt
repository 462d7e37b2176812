/*
 * Backs a profile list screen whose rows, depending on mode, are languages, specialities, medical
 * licenses or professional links, held in dataList or serverLinkDataList. Each action sets
 * isLoading, sends a JSON request through HopesClient, and clears isLoading on both success and
 * failure. Results reach the UI only as EventBus events, never as return values. The returned
 * Disposable belongs to the caller. fetchLicenses fills dataList, while the other actions build
 * their payloads from lists that must already be filled.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Language
import com.evberen.androidsdk.api.model.LanguageModel
import com.evberen.androidsdk.api.model.LicenseFooter
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.MedicalLicenseEvent
import com.evberen.androidsdk.common.event.ProfileGenericListEvent

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class ProviderGenericListViewModel(application: Application) : AndroidViewModel(application) {

    val isLoading = ObservableBoolean()
    val title = ObservableField<String>()
    /**
     * saveLanguage casts every element to LanguageModel, so this list must hold only that mode's
     * type or the cast throws ClassCastException.
     */
    var dataList = ArrayList<Any>()
    /**
     * Only removeLink reads this list; it is kept apart from dataList.
     */
    var serverLinkDataList = ArrayList<Links>()

    val isInsuranceMode = ObservableBoolean()
    val isSpecialityMode = ObservableBoolean()
    val isLicenseMode = ObservableBoolean()
    val isLanguageMode = ObservableBoolean()
    val isProfessionalLinkMode = ObservableBoolean()
    /**
     * One shared instance, appended after the licenses as the list's trailing row.
     */
    val licenseFooter = LicenseFooter()

    /**
     * Sends only the selected ids as data.attributes.languages_spoken, plus minor_version "v2".
     * For three models with only the second selected, the payload is languages_spoken [second's
     * id]. With nothing selected, it sends an empty array. The selected Language objects travel
     * with the success event, so the caller can update without refetching.
     */
    fun saveLanguage(): Disposable {
        isLoading.set(true)
        var selectedModel = ArrayList<Language>()
        var languagesList = JSONArray()
        dataList.forEach {
            val model = it as LanguageModel
            if (model.isSelect) {
                selectedModel.add(model.language)
                languagesList.put(model.language.id)
            }
        }
        var jsonObject = JSONObject()
        jsonObject.put("languages_spoken", languagesList)
        var attribute = JSONObject().put(
            "attributes",
            jsonObject
        )
        var data = JSONObject().put("data", attribute)
        data.put("minor_version", "v2")
        return HopesClient.get().updateUserProfile(data)
            .subscribe({
                isLoading.set(false)
                EventBus.post(
                    ProfileGenericListEvent(
                        ProfileGenericListEvent.EventAction.ON_API_SUCCESS,
                        selectedLanguage = selectedModel
                    )
                )
            }, {
                isLoading.set(false)
                EventBus.post(
                    ProfileGenericListEvent(
                        ProfileGenericListEvent.EventAction.ON_API_FAIL,
                        errorMessage = ErrorUtil.getResponseError(it).message
                    )
                )
            })
    }

    fun removeSpeciality(model: Speciality): Disposable {
        isLoading.set(true)
        // Works on a copy, so dataList is unchanged until the caller handles ON_DELETE_SUCCESS.
        // The request carries the whole remaining list, not just the removed item. remove matches
        // by equals and drops only the first match. An absent model resends the full list.
        val specialities = ArrayList<Any>()
        specialities.addAll(dataList)
        specialities.remove(model)
        val jsonObject = JSONObject()
        // The TypeToken gives Gson the element type. The JSON string is parsed back into a
        // JSONArray so it nests inside the org.json payload.
        val list = object : TypeToken<ArrayList<Speciality>>() {}.type
        jsonObject.put("specialties", JSONArray(Gson().toJson(specialities, list)))
        val jsonObjectAttributes = JSONObject().put("attributes", jsonObject)
        val data = JSONObject().put("data", jsonObjectAttributes)
        return HopesClient.get().updateExpertBasicProfile(data).subscribe({
            isLoading.set(false)
            EventBus.post(
                ProfileGenericListEvent(
                    ProfileGenericListEvent.EventAction.ON_DELETE_SUCCESS,
                    model = model
                )
            )
        }, {
            isLoading.set(false)
            EventBus.post(
                ProfileGenericListEvent(
                    ProfileGenericListEvent.EventAction.ON_API_FAIL,
                    errorMessage = ErrorUtil.getResponseError(it).message
                )
            )
        })
    }

    fun fetchLicenses(): Disposable {
        isLoading.set(true)
        return HopesClient.get().getLicenses("me")
            .subscribe({ licenses ->
                isLoading.set(false)
                // Appends without clearing, so a second call adds the licenses and footer again.
                dataList.addAll(licenses)
                dataList.add(licenseFooter)
                // The event carries no data; subscribers read dataList directly.
                EventBus.post(
                    MedicalLicenseEvent(
                        MedicalLicenseEvent.MedicalLicenseEventAction.ON_SUCCESS_API
                    )
                )
            }, {
                isLoading.set(false)
                // Unlike the other failure paths, this event carries no error message.
                EventBus.post(
                    MedicalLicenseEvent(
                        MedicalLicenseEvent.MedicalLicenseEventAction.ON_FAIL_API
                    )
                )
            })
    }

    fun removeLink(model: Links): Disposable {
        isLoading.set(true)
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // The copy minus the removed model becomes {"attributes":{title,url,link_type}} entries in
        // the top-level data array. For two links with the first removed, putLinks receives a
        // one-element array.
        val linkList = ArrayList<Links>()
        linkList.addAll(serverLinkDataList)
        linkList.remove(model)
        linkList.forEach {
            jsonArray.put(JSONObject().put("attributes", JSONObject().apply {
                put("title", it.title)
                put("url", it.url)
                put("link_type", it.link_type)
            }))
        }
        jsonObject.put("data", jsonArray)
        return HopesClient.get().putLinks(jsonObject).subscribe({
            isLoading.set(false)
            EventBus.post(
                ProfileGenericListEvent(
                    ProfileGenericListEvent.EventAction.ON_DELETE_SUCCESS,
                    model = model
                )
            )
        }, {
            isLoading.set(false)
            EventBus.post(
                ProfileGenericListEvent(
                    ProfileGenericListEvent.EventAction.ON_API_FAIL,
                    errorMessage = ErrorUtil.getResponseError(it).message
                )
            )
        })
    }

}
