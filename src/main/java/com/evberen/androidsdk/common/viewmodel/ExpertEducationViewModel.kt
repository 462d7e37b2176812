/*
 * Drives a form for adding an education entry, with year, degree and specialty pickers backed by
 * lists, a school field with an error flag, and saving to the server. The year list is built at
 * construction, specialties arrive through getSpecialties, and the find*Position methods turn
 * stored values back into picker indexes. updateEducation appends the new item to dataList,
 * serializes the whole list as JSON and sends it, removing the item again if the call fails. Both
 * network calls toggle isLoading and report through ExpertEducationEvent posts on EventBus.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.api.model.MedicalSchool
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ExpertEducationEvent
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

class ExpertEducationViewModel(application: Application) : AndroidViewModel(application) {
    val isLoading = ObservableBoolean()
    val dataList = arrayListOf<ExpertEducation>()

    var eductionType: String? = "medical_school"
    val schoolNameLabel = ObservableField<String>()
    val schoolSearchHint = ObservableField<String>(application.getString(R.string.search_by_school_name))
    val graduationYearLabel = ObservableField<String>()
    val degreeLabel = ObservableField<String>()

    /**
     * This class only ever sets the flag to true, so after one failed check validate keeps
     * returning false until something else resets it.
     */
    val isSchoolNameError = ObservableBoolean()

    val schoolName = ObservableField<MedicalSchool>()
    val yearSelectionPosition = ObservableInt(0)
    val yearList = arrayListOf<String>()
    val degreeSelectionPosition = ObservableInt(0)
    val degreeList = arrayOf<String>("MD", "MDCM",
        "DO", "MBBS", "MBChB", "DMD", "DDS", "DPM", "EdD", "PsyD",
        "PhD",  "PharmD")
    val specialtySelectionPosition = ObservableInt(0)
    val specialtyList = arrayListOf<Specialty>()
    var graduatedYear: String? = null
    var degree: String? = null
    var specialty: Specialty? = null

    /**
     * Builds 101 entries, newest first: with current year Y the list is Y, Y-1, … Y-100, so index
     * 0 is the current year.
     */
    init {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        var startYear = year
        for (i in 0..100) {
            yearList.add("${startYear--}")
        }
    }

    /**
     * A null or unmatched year returns 0, the same index as a match on the current year, so a
     * caller cannot tell those cases apart.
     */
    fun findYearPosition(year: String?): Int {
        year?.let {
            yearList.forEachIndexed { index, s ->
                if (s == year) return index
            }
        }
        return 0
    }

    /**
     * Falls back to 0, which is "MD", for a null or unknown degree.
     */
    fun findDegreePosition(degree: String?): Int {
        degree?.let {
            degreeList.forEachIndexed { index, s ->
                if (s == degree) return index
            }
        }
        return 0
    }

    /**
     * Matches on Specialty.name. Until getSpecialties has filled the list, this always returns 0.
     */
    fun findSpecialityPosition(specialty: String?): Int {
        specialty?.let {
            specialtyList.forEachIndexed { index, s ->
                if (s.name == specialty) return index
            }
        }
        return 0
    }

    fun getSpecialties(): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllSpecialties()
            .subscribe({
                isLoading.set(false)
                // Filling only an empty list keeps repeated calls from duplicating entries, yet
                // the success event is posted either way.
                if (specialtyList.isEmpty())
                    specialtyList.addAll(it)
                EventBus.post(
                    ExpertEducationEvent(
                        ExpertEducationEvent.EventAction.SPECIALTY_API_SUCCESS
                    )
                )
            }, {
                isLoading.set(false)
                EventBus.post(
                    ExpertEducationEvent(
                        ExpertEducationEvent.EventAction.API_FAIL
                    )
                )
            })
    }

    fun validate(): Boolean {
        val school = schoolName.get()
        // A null school and a school with a null or empty name are both treated as missing.
        if (TextUtils.isEmpty(school?.name)) {
            isSchoolNameError.set(true)
        }
        return !isSchoolNameError.get()
    }

    fun updateEducation(educationItem: ExpertEducation): Disposable {
        isLoading.set(true)
        // The item is added before the payload is built, so the request carries every earlier
        // entry plus this one.
        dataList.add(educationItem)
        // Each item becomes {"attributes": {education_type, name, year, extra}}. Under org.json,
        // putting a null value drops the key, so null fields are left out, and extra is an empty
        // object when there is neither degree nor specialty.
        val dataArray = JSONArray()
        dataList.forEach {
            val data = JSONObject()
            val attribute = JSONObject()
                    .put("education_type", it.educationType)
                    .put("name", it.name)
                    .put("year", it.year)
            val extra = JSONObject().apply {
                it.extra?.degree?.let {
                    put("degree", it)
                }
                it.extra?.specialty?.let {
                    put("specialty", it)
                }
            }
            attribute.put("extra", extra)
            dataArray.put(data.put("attributes", attribute))
        }
        // The whole list is wrapped as {"data": [...]}, so every entry is sent again, not only the
        // new one.
        val data = JSONObject().put("data", dataArray)
        return HopesClient.get().putExpertEducation(data)
            .subscribe({
                isLoading.set(false)
                // The response is passed as the event's third argument and the message slot is
                // left null.
                EventBus.post(
                    ExpertEducationEvent(
                        ExpertEducationEvent.EventAction.API_SUCCESS,
                        null, it
                    )
                )
            }, {
                isLoading.set(false)
                // Removing the item on failure keeps dataList as it was, so a retry does not send
                // the entry twice. The event carries the message that ErrorUtil takes from the
                // error.
                dataList.remove(educationItem)
                EventBus.post(
                    ExpertEducationEvent(
                        ExpertEducationEvent.EventAction.API_FAIL,
                        ErrorUtil.getResponseError(it).message
                    )
                )
            })
    }
}
