/*
 * Backs a form for adding an award, following the same flow as affiliations. updateAwards appends
 * the award to dataList and sends the whole list as JSON, then posts a ProviderAwardEvent with the
 * response or the error message.
 */
package com.evberen.androidsdk.common.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.ProviderAwardEvent

import io.reactivex.disposables.Disposable

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class ProviderAwardViewModel : ViewModel() {
    val isLoading = ObservableBoolean()
    val dataList = ArrayList<Award>()
    /**
     * Setting the name clears its error flag.
     */
    var awardName: String? = null
        set(awardName) {
            field = awardName
            isAwardNameError.set(false)
        }
    var awardedYear: String? = null
    val isAwardNameError = ObservableBoolean()
    val yearList = ArrayList<String>()
    val awardedYearSelectionPos = ObservableInt(0)

    /**
     * The flag is never reset here. After a failure this returns false until awardName is assigned
     * again.
     */
    fun validate(): Boolean {
        if (TextUtils.isEmpty(awardName)) {
            isAwardNameError.set(true)
        }
        return !isAwardNameError.get()
    }

    /**
     * Returns the position of year in yearList. A null or unmatched year gives 0, the current
     * year.
     */
    fun getSelectedYearPosition(year: String?): Int {
        var yearCount = 0
        for (item in yearList) {
            if (year == item) {
                return yearCount
            }
            yearCount++
        }
        return 0
    }

    /**
     * The award is appended before the request, so every earlier award is sent along with it. Each
     * entry carries award_type, name and year under attributes, inside the data array.
     */
    fun updateAwards(award: Award): Disposable {
        isLoading.set(true)
        dataList.add(award)
        val apiBody = JSONObject()
        val data = JSONArray()

        for (a in dataList) {
            val aJson = JSONObject()
            val attributes = JSONObject()
            attributes.put("award_type", a.awardType)
            attributes.put("name", a.name)
            attributes.put("year", a.year)
            aJson.put("attributes", attributes)
            data.put(aJson)
        }
        apiBody.put("data", data)

        return HopesClient.get().putExpertAwards(apiBody)
            .subscribe({
                isLoading.set(false)
                EventBus.post(ProviderAwardEvent(ProviderAwardEvent.EventAction.ON_API_SUCCESS, null, it))
            },
            {
                isLoading.set(false)
                // Removing the award on failure keeps a retry from adding it a second time.
                dataList.remove(award)
                EventBus.post(
                    ProviderAwardEvent(
                        ProviderAwardEvent.EventAction.ON_API_FAIL,
                        ErrorUtil.getResponseError(it).message
                    )
                )
            })
    }

    init {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Adds 101 entries, newest first, from the current year down to 100 years earlier.
        for (i in 0..100) {
            yearList.add((year - i).toString())
        }
    }
}
