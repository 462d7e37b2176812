/*
 * Backs a provider profile edit form with bindable fields for name, gender, address, practicing
 * year and bio, seeded from the expert and basic profiles passed in. The constructor fills the
 * country and year spinner lists, each with a "select" placeholder at index 0, and copies the
 * stored values. setSpinnerPosition maps the stored country and year to spinner indices, and
 * fetchStates loads states before selecting the stored state. validate raises per-field error
 * flags, and updateProfileIntro sends three update requests in parallel. isLoading brackets
 * network work, and outcomes go out as ProfileIntroEditEvent through EventBus.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class ProviderProfileEditViewModel(application: Application, var expertProfile: ExpertBasicProfile?, var basicPerson: BasicProfile?) :
        AndroidViewModel(application) {
    val isLoading = ObservableBoolean()

    // Basic Information
    var firstName: String? = null
        set(value) {
            field = value
            // Editing the name clears its validation error so the form stops showing it once the
            // user types.
            isFirstNameError.set(false)
        }
    var lastName: String? = null
        set(value) {
            field = value
            isLastNameError.set(false)
        }
    var gender: Gender? = null

    // Address
    val countryList = ArrayList<Country>()
    val stateList = ArrayList<State>()
    val yearList = ArrayList<String>()
    val isFirstNameError = ObservableBoolean()
    val isLastNameError = ObservableBoolean()
    val isCountryError = ObservableBoolean()
    /**
     * Index into countryList, where 0 is the placeholder, which is also the fallback when no
     * country matches.
     */
    val countrySelectionPos = ObservableInt(0)
    val isCityError = ObservableBoolean()
    val stateSelectionPos = ObservableInt(0)
    /**
     * Holds the stored state name until fetchStates has filled stateList and it can become a
     * spinner position.
     */
    var originalState: String? = null
    val isYearOfPracticingError = ObservableBoolean()
    val yearOfPracticingSelectionPos = ObservableInt(0)
    val isGenderError = ObservableBoolean()
    var country: Country? = null
    var state: String? = null
    var city: String? = null
        set(value) {
            field = value
            isCityError.set(false)
        }

    // Basic Profile
    var yearOfPracticing : String? = null

    // Bio
    val wordCount = ObservableField<String>(getApplication<Application>().getString(R.string.sunrise_character_count, "0", "800"))
    val isBioError = ObservableBoolean()
    /**
     * Listened to in init, so every change recounts characters and clears isBioError.
     */
    var bio = ObservableField<String>()


    init {
        val country = Country()
        country.displayName = getApplication<Application>().getString(R.string.select)
        // The placeholder takes index 0, so the find helpers returning 0 on no match leave the
        // spinner on "select".
        countryList.add(country)
        countryList.addAll(GlobalVariables.getInstance(application).allCountries)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        var i = 0
        // i is compared before it is incremented, so the body runs with i from 1 to 101, adding
        // the current year Y down to Y-100, which is 101 entries. The placeholder is then inserted
        // in front, giving 102 items.
        while (i++ < 101) {
            yearList.add((currentYear - i + 1).toString())
        }
        yearList.add(0, getApplication<Application>().getString(R.string.select))
        if (basicPerson != null) {
            firstName = basicPerson!!.givenName
            lastName = basicPerson!!.familyName
            // An UNKNOWN gender leaves gender null, so validate flags it until the user picks one.
            if (basicPerson!!.gender != Gender.UNKNOWN) {
                gender = basicPerson!!.gender
            }
        }
        // Setup BIO
        bio.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                isBioError.set(false)
                wordCount.set(getApplication<Application>().getString(R.string.sunrise_character_count, bio.get()?.length.toString(), "800"))
            }
        })
        // Runs after the bio callback is registered, so setting the stored bio also refreshes
        // wordCount.
        if (expertProfile != null) {
            if (!TextUtils.isEmpty(expertProfile!!.bioSummary)) {
                bio.set(expertProfile!!.bioSummary)
            }
            if (!TextUtils.isEmpty(expertProfile!!.city)) {
                city = expertProfile!!.city
            }
            if (!TextUtils.isEmpty(expertProfile!!.state)) {
                originalState = expertProfile!!.state
            }
        }
    }

    /**
     * Only country (matched by alpha2) and year are positioned here. State waits for fetchStates,
     * and any value without a match falls back to 0.
     */
    fun setSpinnerPosition() {
        if (expertProfile != null) {
            if (!TextUtils.isEmpty(expertProfile!!.country)) {
                countrySelectionPos.set(findCountryPosition(expertProfile!!.country))
            }
            if (!TextUtils.isEmpty(expertProfile!!.practicingSinceYear)) {
                yearOfPracticingSelectionPos.set(findYearOfPracticingPosition(expertProfile!!.practicingSinceYear))
            }
        }
    }

    /**
     * Flags are only set here, never cleared. The result is computed from the flags, so it also
     * reflects flags still set from an earlier call.
     */
    fun validate(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(firstName?.trim())) {
            isFirstNameError.set(true)
        }
        if (TextUtils.isEmpty(lastName?.trim())) {
            isLastNameError.set(true)
        }
        if (gender != Gender.MALE && gender != Gender.FEMALE) {
            isGenderError.set(true)
        }
        if (TextUtils.isEmpty(country?.alpha2)) {
            isCountryError.set(true)
        }
        // Trimming goes through the setter, which clears isCityError before the check below can
        // raise it again.
        city = city?.trim()
        if (TextUtils.isEmpty(city)) {
            isCityError.set(true)
        }
        // Only the placeholder text counts as missing here. A yearOfPracticing that was never
        // assigned (null) passes.
        if(yearOfPracticing == getApplication<Application>().getString(R.string.select)) {
            isYearOfPracticingError.set(true)
        }
        if (isFirstNameError.get() || isLastNameError.get() || isGenderError.get() || isCityError.get() || isCountryError.get() || isYearOfPracticingError.get()) {
            isValid = false
        }
        return isValid
    }

    /**
     * Builds three JSON bodies, for name and gender, address, and bio and year, and sends them
     * together. The caller owns the returned Disposable and should dispose it to drop the pending
     * result.
     */
    fun updateProfileIntro(): Disposable? {
        isLoading.set(true)

        // User Basic Information
        val registrationRequest = JSONObject().put("minor_version", "v2")
        val nameAssignmentRequest = JSONObject()
        // org.json drops a key whose value is null, so a null name is left out of the body rather
        // than sent as null.
        nameAssignmentRequest.put("given_name", firstName?.trim())
        nameAssignmentRequest.put("family_name", lastName?.trim())
        // Only MALE and FEMALE are sent, as "male" or "female"; OTHER, UNKNOWN and null omit the
        // gender key.
        if (gender != null && gender != Gender.UNKNOWN && gender != Gender.OTHER) {
            nameAssignmentRequest.put("gender", if (gender == Gender.MALE) "male" else "female")
        }
        registrationRequest.put("data", JSONObject().put("attributes", nameAssignmentRequest))

        // User Address
        val userAddress = JSONObject()
        userAddress.put("use", "public")
        userAddress.put("city", city)
        // A missing state is sent as an empty string, whereas a null country drops the country
        // key.
        userAddress.put("state", state ?: "")
        userAddress.put("country", country?.alpha2)
        val userData = JSONObject()
        userData.put("addresses", JSONArray().put(userAddress))
        val addressRequest = JSONObject().put("attributes", userData)
        val data = JSONObject().put("data", addressRequest)

        // Basic Profile
        val basicInfoReq = JSONObject()
        basicInfoReq.put("bio_summary", bio.get()?.trim())
        basicInfoReq.put("practicing_since_year", yearOfPracticing)
        val basicProfileRequest = JSONObject().put("attributes", basicInfoReq)
        val profileData = JSONObject().put("data", basicProfileRequest)

        // A status of 400 or more is turned into an HttpException inside doOnNext, so it reaches
        // the error callback instead of the zip function.
        val basicInfoObservable = HopesClient.get().updateUserProfile(registrationRequest)
                .doOnNext { response -> if (response.code() >= 400) throw HttpException(response) }
        val addressObservable = HopesClient.get().updateExpertAddress(data)
                .doOnNext { response -> if (response.code() >= 400) throw HttpException(response) }
        val profileObservable = HopesClient.get().updateExpertBasicProfile(profileData)
                .doOnNext { response -> if (response.code() >= 400) throw HttpException(response) }
        // zip waits for one response from each request and combines them. Since 4xx and 5xx
        // already threw, false arises only for other non-2xx codes, and then neither event is
        // posted.
        return io.reactivex.Observable.zip(basicInfoObservable, addressObservable, profileObservable) { basic, address, profile ->
            basic.isSuccessful && address.isSuccessful && profile.isSuccessful
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result
                    ->
                    isLoading.set(false)
                    // Success is announced only when all three responses were successful.
                    if (result) EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_DATA_SUBMISSION_SUCCESS))
                }) { throwable
                    ->
                    isLoading.set(false)
                    // Any of the three failing ends the whole zip here, and the message comes from
                    // ErrorUtil.
                    EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_DATA_SUBMISSION_FAIL, ErrorUtil.getResponseError(throwable).message))
                }
    }


    /**
     * A linear scan for an exact string match; for example, a stored year absent from the list
     * yields 0, the placeholder.
     */
    private fun findYearOfPracticingPosition(yearPracticing: String?): Int {
        return yearList.indices.firstOrNull { yearList[it] == yearPracticing }
                ?: 0
    }

    /**
     * Matches on the alpha2 code, the same field validate and the request use.
     */
    private fun findCountryPosition(userCountry: String?): Int {
        return countryList.indices.firstOrNull { countryList[it].alpha2 == userCountry }
                ?: 0
    }

    /**
     * Matches on State.name, the value kept in originalState.
     */
    private fun findStatePosition(state: String?): Int {
        return stateList.indices.firstOrNull { stateList[it].name == state }
                ?: 0
    }


    /**
     * Sets isLoading and loads the states for one country code. On an error it only clears
     * isLoading and posts no event.
     */
    fun fetchStates(countryCode: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllStates(countryCode).subscribe(
                { result ->
                    isLoading.set(false)
                    // Without a "data" array, the previous stateList is kept unchanged.
                    val states = result.optJSONArray("data")
                    if (states != null) {
                        // Gson maps the JSON array into State objects, and the list is then
                        // replaced as a whole rather than merged.
                        val stateArrayList : List<State> = Gson().fromJson(states.toString(), object : TypeToken<List<State>>(){}.type)
                        stateList.clear()
                        stateList.addAll(stateArrayList)
                    }
                    if (!TextUtils.isEmpty(originalState)) {
                        stateSelectionPos.set(findStatePosition(originalState))
                    }
                    // Posted whenever the call succeeds, even when no states were parsed.
                    EventBus.post(ProfileIntroEditEvent(ProfileIntroEditEvent.ProfileIntroEditEventAction.ON_STATE_API_SUCCESS))
                },
                { isLoading.set(false) }
        )

    }
}
