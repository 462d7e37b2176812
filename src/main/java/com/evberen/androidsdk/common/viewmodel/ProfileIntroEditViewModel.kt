/*
 * Holds the state of a form for editing an expert's intro details, taken at start from an
 * ExpertBasicProfile and a BasicProfile, and exposes observable fields that a bound view reads for
 * spinner positions, field errors and a loading flag. The constructor builds the country and year
 * lists, each headed by a localized "select" entry. setSpinnerPosition and fetchStates turn saved
 * values into list indices. validate raises error flags from the current values, and
 * updateProfileIntro sends three update requests in parallel and reports the combined result as
 * EventBus events.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicProfile
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.ExpertBasicProfile
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ProfileIntroEditEvent
import com.evberen.androidsdk.common.util.GlobalVariables
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import java.util.Calendar

class ProfileIntroEditViewModel : AndroidViewModel {
    var expertProfile: ExpertBasicProfile?
    var basicPerson: BasicProfile?
    val isLoading = ObservableBoolean()
    /**
     * Index 0 is a placeholder Country whose displayName is the "select" text, so position 0 means
     * nothing chosen; the countries from GlobalVariables follow it.
     */
    val countryList = ArrayList<Country>()
    val stateList = ArrayList<State>()
    /**
     * Index 0 is the "select" text; if the current year is Y, indices 1 to 101 hold Y down to
     * Y-100.
     */
    val yearList = ArrayList<String>()
    /**
     * The setters of firstName, lastName and city clear their error flag, so the message goes away
     * once the user edits the field.
     */
    var firstName: String? = null
        set(firstName) {
            field = firstName
            isFirstNameError.set(false)
        }
    var lastName: String? = null
        set(lastName) {
            field = lastName
            isLastNameError.set(false)
        }
    var country: Country? = null
    var city: String? = null
        set(city) {
            field = city
            isCityError.set(false)
        }
    /**
     * The state name saved in the expert profile, used only to pick stateSelectionPos once
     * fetchStates has loaded the list; state is the value that updateProfileIntro sends.
     */
    var originalState: String? = null
    var state: String? = null
    var yearOfPracticing: String? = null
    var gender: Gender? = null

    val isFirstNameError = ObservableBoolean()

    val isLastNameError = ObservableBoolean()

    val isCountryError = ObservableBoolean()

    /**
     * The selection positions are indices into the matching lists, and 0 is the placeholder entry
     * except for stateList.
     */
    val countrySelectionPos = ObservableInt(0)

    val isCityError = ObservableBoolean()

    val stateSelectionPos = ObservableInt(0)

    val isYearOfPracticingError = ObservableBoolean()

    val yearOfPracticingSelectionPos = ObservableInt(0)

    val isGenderError = ObservableBoolean()

    constructor(application: Application, expertProfile: ExpertBasicProfile?, basicPerson: BasicProfile?) : super(application) {
        this.expertProfile = expertProfile
        this.basicPerson = basicPerson
        var country = Country()
        country.displayName = getApplication<Application>().getString(R.string.select)
        countryList.add(country)
        val allCountries = GlobalVariables.getInstance(application).getAllCountries()
        countryList.addAll(allCountries)
        // The current year and the 100 years before it, newest first
        var currYear = Calendar.getInstance()[Calendar.YEAR]
        // 0..100 is inclusive, which gives 101 years, and the "select" entry inserted at index 0
        // afterwards moves them to 1..101.
        for (i in 0..100) {
            yearList.add(currYear.toString())
            currYear--
        }
        yearList.add(0, getApplication<Application>().getString(R.string.select))
        basicPerson?.let {
            firstName = it.givenName
            lastName = it.familyName
            // An UNKNOWN gender leaves gender null, so validate flags it until the user picks one.
            if (it.gender != Gender.UNKNOWN) {
                gender = it.gender
            }
        }
        this.expertProfile?.let {
            if (!TextUtils.isEmpty(it.city)) {
                city = it.city
            }
            if (!TextUtils.isEmpty(it.state)) {
                originalState = it.state
            }
        }
    }

    /**
     * Uses the profile's country code and practicingSinceYear; any value that matches nothing
     * falls back to position 0. The state position is set in fetchStates instead, because
     * stateList is empty until that call returns.
     */
    fun setSpinnerPosition() {
        expertProfile?.let {
            if (!TextUtils.isEmpty(it.country)) {
                countrySelectionPos.set(findCountryPosition(it.country))
            }
            if (!TextUtils.isEmpty(it.practicingSinceYear)) {
                yearOfPracticingSelectionPos.set(findYearOfPracticingPosition(it.practicingSinceYear))
            }
        }
    }

    /**
     * A linear search that returns the first match, or 0, the "select" entry, when year is null or
     * not in the list.
     */
    private fun findYearOfPracticingPosition(year: String?): Int {
        for (i in yearList.indices) {
            if (yearList[i] == year) {
                return i
            }
        }
        return 0
    }

    private fun findCountryPosition(countryCode: String?): Int {
        for (i in countryList.indices) {
            if (countryList[i].alpha2 == countryCode) {
                return i
            }
        }
        return 0
    }

    /**
     * stateList has no placeholder, so a name that matches nothing selects the first real state.
     */
    private fun findStatePosition(state: String?): Int {
        for (i in stateList.indices) {
            if (stateList[i].name == state) {
                return i
            }
        }
        return 0
    }

    /**
     * This method only sets flags to true, and the result reads all six flags, so a flag still
     * raised from an earlier call keeps failing validation until something clears it.
     */
    fun validate(): Boolean {
        if (TextUtils.isEmpty(firstName?.trim())) {
            isFirstNameError.set(true)
        }
        if (TextUtils.isEmpty(lastName?.trim())) {
            isLastNameError.set(true)
        }
        // Only MALE or FEMALE passes; null, UNKNOWN and OTHER all raise the error.
        if (gender != Gender.MALE && gender != Gender.FEMALE) {
            isGenderError.set(true)
        }
        if (TextUtils.isEmpty(country?.alpha2)) {
            isCountryError.set(true)
        }
        // Writing back through the setter also clears isCityError before the emptiness check below
        // can raise it again.
        city = city?.trim()
        if (TextUtils.isEmpty(city)) {
            isCityError.set(true)
        }
        // Only the placeholder text counts as missing, so a null yearOfPracticing passes this
        // check.
        if (yearOfPracticing == getApplication<Application>().getString(R.string.select)) {
            isYearOfPracticingError.set(true)
        }
        return !(isFirstNameError.get() || isLastNameError.get() || isGenderError.get() || isCityError.get() || isCountryError.get() || isYearOfPracticingError.get())
    }

    fun updateProfileIntro(): Disposable {
        isLoading.set(true)
        val updateProfileRequestBody = JSONObject()
        val attributes = JSONObject()
        attributes.put("given_name", firstName?.trim())
        attributes.put("family_name", lastName?.trim())
        // Gender goes into the request only as "male" or "female"; in every other case the key is
        // left out.
        if (gender != null &&
                gender != Gender.UNKNOWN && gender != Gender.OTHER) {
            attributes.put("gender", if (gender == Gender.MALE) "male" else "female")
        }
        updateProfileRequestBody.put("minor_version", "v2").put("data", JSONObject().put("attributes", attributes))
        val addressObject = JSONObject()
        addressObject.put("use", "public")
        addressObject.put("city", city)
        // A null state is sent as an empty string, whereas org.json's put with a null value drops
        // the key, as with a null city or country.
        addressObject.put("state", state ?: "")
        addressObject.put("country", country?.alpha2)
        val addressDataAttributes = JSONObject().put("addresses", JSONArray().put(addressObject))
        val updateAddressRequestBody = JSONObject().put("data", JSONObject().put("attributes", addressDataAttributes))
        val updateYOPfRequestBody = JSONObject().put("data", JSONObject().put("attributes", JSONObject().put("practicing_since_year", yearOfPracticing)))
        // Any status of 400 or above is thrown as an HttpException so that it reaches the zip's
        // error consumer rather than the success path.
        val profileCall = HopesClient.get().updateUserProfile(updateProfileRequestBody).doOnNext { response ->
            if (response.code() >= 400) {
                throw HttpException(response)
            }
        }
        val addressCall = HopesClient.get().updateExpertAddress(updateAddressRequestBody).doOnNext { response ->
            if (response.code() >= 400) {
                throw HttpException(response)
            }
        }
        val practicingSinceCall = HopesClient.get().updateExpertBasicProfile(updateYOPfRequestBody).doOnNext { response ->
            if (response.code() >= 400) {
                throw HttpException(response)
            }
        }
        // zip combines the first response of each call, and an error from any of them goes
        // straight to the error consumer. allSuccessful is false only for a non-2xx status below
        // 400, and in that case nothing is posted beyond clearing isLoading.
        return Observable.zip(profileCall, addressCall, practicingSinceCall) { basicProfileResponse, addressResponse, yopfResponse -> basicProfileResponse.isSuccessful && addressResponse.isSuccessful && yopfResponse.isSuccessful }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ allSuccessful ->
                    isLoading.set(false)
                    if (allSuccessful) {
                        EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_DATA_SUBMISSION_SUCCESS))
                    }
                }) { throwable ->
                    isLoading.set(false)
                    EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_DATA_SUBMISSION_FAIL, ErrorUtil.getResponseError(throwable).message))
                }
    }

    /**
     * No schedulers are set here, so the callbacks run wherever getAllStates emits; on error only
     * isLoading is cleared and no event is posted.
     */
    fun fetchStates(countryCode: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllStates(countryCode).subscribe({ response ->
            isLoading.set(false)
            val states = response.optJSONArray("data")
            // When the response has no "data" array, the previous stateList is kept as it was.
            states?.let {
                val statesList = Gson().fromJson<List<State>>(it.toString(), object : TypeToken<List<State>>() {}.type)
                stateList.clear()
                stateList.addAll(statesList)
            }
            // The position is looked up after the list is replaced, so the index refers to the new
            // states.
            if (!TextUtils.isEmpty(originalState)) {
                stateSelectionPos.set(findStatePosition(originalState))
            }
            EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_STATE_API_SUCCESS))
        }) { isLoading.set(false) }
    }
}
