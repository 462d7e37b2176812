/*
 * Backs a form for adding an affiliation: it holds the entered organization name and chosen years,
 * checks them, and sends every affiliation to the server in a single request. The year lists are
 * built once at construction. updateAffiliation appends the new entry to dataList, turns the whole
 * list into one JSON body, and reports the result through EventBus as a ProviderAffiliationEvent.
 * The loading and error flags are observable so bound views react to them.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ProviderAffiliationEvent

import io.reactivex.disposables.Disposable

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class ProviderAffiliationViewModel(application: Application) : AndroidViewModel(application) {
    val isLoading = ObservableBoolean()
    val dataList = ArrayList<Affiliation>()
    /**
     * Setting the name clears its error flag, so an error shown after validate goes away as soon
     * as the name is edited.
     */
    var organizationName: String? = null
        set(organizationName) {
            field = organizationName
            isOrganizationNameError.set(false)
        }
    val isOrganizationNameError = ObservableBoolean()
    val startYearList = ArrayList<String>()
    val endYearList = ArrayList<String>()
    var startYear: String? = null
    var endYear: String? = null
    val isEndYearError = ObservableBoolean()

    /**
     * Returns true only when neither flag is set. The end-year flag is reset on every call, but
     * the name flag is only cleared by the name setter. The year check is skipped when the end
     * year is the present string. Otherwise both years are parsed as Int, so start 2015 with end
     * 2010 sets isEndYearError.
     */
    fun validate(): Boolean {
        isEndYearError.set(false)
        if (TextUtils.isEmpty(organizationName)) {
            isOrganizationNameError.set(true)
        }
        if (endYear != getApplication<Application>().getString(R.string.present)) {
            val startYearInt = startYear!!.toInt()
            val endYearInt = endYear!!.toInt()
            if (startYearInt > endYearInt) {
                isEndYearError.set(true)
            }
        }
        return !(isOrganizationNameError.get() || isEndYearError.get())
    }

    /**
     * Returns the position of startYear in startYearList. A null or unmatched year gives 0, which
     * is the current year's entry.
     */
    fun getStartSelectionIndex(startYear: String?): Int {
        var selectionIndex = 0
        if (startYear != null) {
            for (item in startYearList) {
                if (item == startYear) {
                    return selectionIndex
                }
                selectionIndex++
            }
        }
        return 0
    }

    /**
     * Same search over endYearList, where the fallback 0 is the present entry.
     */
    fun getEndSelectionIndex(endYear: String?): Int {
        var selectionIndex = 0
        if (endYear != null) {
            for (item in endYearList) {
                if (item == endYear) {
                    return selectionIndex
                }
                selectionIndex++
            }
        }
        return 0
    }

    /**
     * The entry is appended before the request, so the body carries all earlier affiliations plus
     * the new one. The caller owns the returned Disposable.
     */
    fun updateAffiliation(affiliation: Affiliation): Disposable {
        isLoading.set(true)
        dataList.add(affiliation)
        val dataArr = JSONArray()

        for (a in dataList) {
            val aJson = JSONObject()
            val attributes = JSONObject()
            attributes.put("name", a.name)
            attributes.put("start_year", a.startYear)
            attributes.put("end_year", a.endYear)
            // present is true only when the end year equals the localized present string.
            attributes.put(
                "present",
                a.endYear == getApplication<Application>().getString(R.string.present)
            )
            aJson.put("attributes", attributes)
            dataArr.put(aJson)
        }
        val apiBody = JSONObject().put("data", dataArr)

        return HopesClient.get().putExpertAffiliation(apiBody)
            .subscribe({
                isLoading.set(false)
                EventBus.post(
                    ProviderAffiliationEvent(
                        ProviderAffiliationEvent.EventAction.ON_API_SUCCESS, null, it
                    )
                )
            },
            {
                isLoading.set(false)
                // On failure the new entry is removed, so a retry does not send it twice.
                dataList.remove(affiliation)
                EventBus.post(
                    ProviderAffiliationEvent(
                        ProviderAffiliationEvent.EventAction.ON_API_FAIL,
                        ErrorUtil.getResponseError(it).message
                    )
                )
            })
    }

    init {
        // The present entry goes first, so index 0 of endYearList is present and index 0 of
        // startYearList is the current year. The range 0..100 is inclusive and adds 101 years,
        // newest first: the current year Y down to Y-100.
        endYearList.add(application.getString(R.string.present))

        val year = Calendar.getInstance().get(Calendar.YEAR)
        for (i in 0..100) {
            startYearList.add((year - i).toString())
            endYearList.add((year - i).toString())
        }
    }
}
