/*
 * Holds the form state for adding or editing a location, exposing observable flags, positions and
 * error markers for data binding, and works out spinner positions from stored values. The mode
 * flags decide which section validate checks, and each validated field's setter clears its error
 * flag as the user edits. fetchStates and getTimeZones load remote lists, fill stateList or
 * timeZoneList, and post an AddOrEditLocationEvent so the screen can refresh its spinners.
 * initializeCountryCode and initializeTimeList must run before the matching position lookups,
 * because until then those lookups fall back to index 0.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.OfficeHourViewModel
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.model.TimeViewModel
import com.evberen.androidsdk.api.model.Timezone
import com.evberen.androidsdk.api.model.TimezoneRes
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.AddOrEditLocationEvent
import com.evberen.androidsdk.common.util.GlobalVariables
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class AddOrEditLocationViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Set true when a remote request starts and cleared in both the success and error callbacks.
     */
    val isLoading = ObservableBoolean()
    val title = ObservableField<String>()
    /**
     * The mode flags pick which part of the form validate checks; it only looks at the first
     * matching branch, in the order title, address, phone.
     */
    val isLocationTitleMode = ObservableBoolean()
    val isAddressMode = ObservableBoolean()
    val isOfficeHourMode = ObservableBoolean()
    val isOfficePhoneNumberMode = ObservableBoolean()
    val isOfficeEmailMode = ObservableBoolean()
    val isOfficeWebsiteMode = ObservableBoolean()
    val isFaxMode = ObservableBoolean()
    val isLocationTitleError = ObservableBoolean()
    /**
     * Assigning any value, even an empty one, clears the title error, so a stale error goes away
     * as soon as the user edits.
     */
    var locationTitle : String? = null
        set(value) {
            field = value
            isLocationTitleError.set(false)
        }
    var addressLineOne: String? = null
        set(value) {
            field = value
            addressLineOneError.set(false)
        }
    var addressLineTwo: String? = null
    var addressCity: String? = null
        set(value) {
            field = value
            addressCityError.set(false)
        }
    var addressPostalCode: String? = null
        set(value) {
            field = value
            addressPostalCodeError.set(false)
        }
    /**
     * Holds an alpha2 country code, which setSpinnerPosition matches against countryList.
     */
    var country: String? = null
    var state:String? = null
    // For API on success only
    var originalState:String? = null
    /**
     * Replaced in full on each successful fetchStates that returns a data array.
     */
    val stateList = ArrayList<State>()
    /**
     * Read once at construction, so the country order stays the same for the life of this view
     * model.
     */
    val countryList: Array<Country> = GlobalVariables.getInstance(application).allCountries
    val countrySelectionPos = ObservableInt(0)
    val stateSelectionPos = ObservableInt(0)
    var addressLineOneError = ObservableBoolean(false)
    var addressCityError = ObservableBoolean(false)
    var addressPostalCodeError = ObservableBoolean(false)
    /**
     * A LinkedHashMap keeps keys in insertion order, so the days come back in the order they were
     * added.
     */
    var officeHourMap: LinkedHashMap<String, ArrayList<OfficeHourViewModel>> = LinkedHashMap()
    var isMondayChecked = ObservableBoolean()
    var isTuesdayChecked = ObservableBoolean()
    var isWednesdayChecked = ObservableBoolean()
    var isThursdayChecked = ObservableBoolean()
    var isFridayChecked = ObservableBoolean()
    var isSaturdayChecked = ObservableBoolean()
    var isSundayChecked = ObservableBoolean()
    var phone: String? = null
        set(value) {
            field = value
            isPhoneError.set(false)
        }
    var phoneCountryCode: String? = null
    /**
     * Stays null until initializeCountryCode runs; findCountryCodePosition returns 0 while it is
     * null.
     */
    var countryCodes: Array<String>? = null
    val phoneCountrySelectionPos = ObservableInt(0)
    val isPhoneError = ObservableBoolean()
    /**
     * Stays null until initializeTimeList runs.
     */
    var timeList: ArrayList<TimeViewModel>? = null
    /**
     * This setter clears isPhoneError, not an email-specific flag, and so does the website setter
     * below.
     */
    var email: String? = null
        set(value) {
            field = value
            isPhoneError.set(false)
        }
    var website: String? = null
        set(value) {
            field = value
            isPhoneError.set(false)
        }
    /**
     * Matched against Timezone.value in findTimeZonePosition; if timeZoneList has no entry with
     * this value, the position falls back to 0.
     */
    var selectedTimeZoneValue = "America/New_York"
    val timeZoneSelectionPos = ObservableInt(0)
    val timeZoneList = ArrayList<Timezone>()

    /**
     * Builds the phone country code spinner list from countryList, keeping one entry per distinct
     * code.
     */
    fun initializeCountryCode() {
        val words = HashSet<String>()
        val length: Int = countryList.size
        for (i in 0 until length) {
            // The HashSet drops duplicates, since several countries can share one phone code.
            words.add(countryList[i].phoneCountryCode)
        }
        countryCodes = words.toTypedArray()
        // Numeric codes sort by value, anything else falls back to text order
        countryCodes!!.sortWith(Comparator { s, s1 ->
            try {
                // Sorting as integers puts "7" before "44", where text order would put "44" first.
                // For example, codes "44", "1" and "7" end up as 1, 7, 44.
                s.toInt() - s1.toInt()
            } catch (e: NumberFormatException) {
                // When either code is not a plain integer, the two are compared as text instead.
                s.compareTo(s1)
            }
        })
    }

    /**
     * Search time string index from time spinner
     * @param[timeString] time string from API to compare to time model
     * @return time spinner index
     */
    fun findTimeSpinnerPosition(timeString: String?): Int {
        if (timeString != null && timeList != null) {
            for ((index, model: TimeViewModel) in timeList!!.withIndex()) {
                // Returns the first match, so if two entries share a serverFormat, the lower index
                // wins.
                if (model.serverFormat == timeString) return index
            }
        }
        // A null input, a missing list or no match all give 0, which selects the first time entry.
        return 0
    }

    /**
     * Search correct country position from country code string
     *
     * @param countryCode country code string
     */
    private fun findCountryPosition(countryCode: String?): Int {
        for (i in 0 until countryList.size) {
            if (countryList[i].alpha2 == countryCode) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches on the state name as stored in originalState. No match gives 0, which selects the
     * first state.
     */
    private fun findStatePosition(state: String?): Int {
        for (i in 0 until stateList.size) {
            if (stateList[i].name == state) {
                return i
            }
        }
        return 0
    }

    /**
     * Search country code position on spinner
     * @param countryCode country code string
     * @return country code position
     */
    fun findCountryCodePosition(countryCode: String?): Int {
        if (countryCodes != null) {
            for (i in countryCodes!!.indices) {
                if (countryCodes!![i] == countryCode) return i
            }
        }
        return 0
    }

    /**
     * Search time zone position from time zone string
     *
     * @return time zone position
     */
    fun findTimeZonePosition(): Int {
        for (i in 0 until timeZoneList.size) {
            if (timeZoneList[i].value == selectedTimeZoneValue) {
                return i
            }
        }
        return 0
    }

    /**
     * Sets error flags for empty required fields in the active section, then returns true only if
     * no error flag is set. Error flags are never cleared here. Each one is reset only by its
     * field's setter, so an error from an earlier call still counts until that field is assigned
     * again.
     */
    fun validate():Boolean {
        // If title mode is on but the title is filled in, control falls through to the address and
        // phone checks.
        if(isLocationTitleMode.get() && TextUtils.isEmpty(locationTitle)) {
            isLocationTitleError.set(true)
        }
        else if (isAddressMode.get()) {
            if (TextUtils.isEmpty(addressLineOne) ) {
                addressLineOneError.set(true)
            }
            if (TextUtils.isEmpty(addressCity)) {
                addressCityError.set(true)
            }
            if (TextUtils.isEmpty(addressPostalCode)) {
                addressPostalCodeError.set(true)
            }
        }
        else if (isOfficePhoneNumberMode.get()) {
            // Assigning through the setter clears isPhoneError first, so the check below decides
            // it afresh. For example, "  " trims to "" and sets the error again.
            phone = phone?.trim()
            if (TextUtils.isEmpty(phone)) {
                isPhoneError.set(true)
            }
        }

        // All five flags are checked whatever the active mode, so an error left from another
        // section still makes this return false.
        return (!isLocationTitleError.get() && !addressLineOneError.get() && !addressCityError.get()
                && !addressPostalCodeError.get() && !isPhoneError.get())
    }

    /**
     * Loads the states for a country and returns the subscription, which the caller is responsible
     * for disposing.
     */
    fun fetchStates(countryCode: String) : Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllStates(countryCode).subscribe(
            { response: Any? ->
                isLoading.set(false)
                val obj = response as JSONObject
                // If the response has no data array, stateList keeps its old contents and the
                // success event is still posted.
                val jsonArray = obj.optJSONArray("data")
                if (jsonArray != null) {
                    // An anonymous TypeToken subclass keeps the generic List<State> type, so Gson
                    // builds State objects rather than untyped maps.
                    val list: List<State> = Gson().fromJson(
                        jsonArray.toString(),
                        object : TypeToken<List<State>>() {

                        }.type
                    )
                    stateList.clear()
                    stateList.addAll(list)
                }
                // originalState is only used to restore the selection once the states have
                // arrived, because before that stateList cannot hold a match.
                if (!TextUtils.isEmpty(originalState))
                    stateSelectionPos.set(findStatePosition(originalState))
                EventBus.post(
                    AddOrEditLocationEvent(
                        AddOrEditLocationEvent.EventAction.ON_STATE_API_SUCCESS
                    )
                )
            },
            { throwable ->
                isLoading.set(false)
            })
    }
    /**
     * Must run after country is set. It does not trigger a state fetch.
     */
    fun setSpinnerPosition() {
        countrySelectionPos.set(findCountryPosition(country))
    }

    /**
     * Loads the time zone list and returns the subscription for the caller to dispose.
     */
    fun getTimeZones(): Disposable {
        isLoading.set(true)
        return HopesClient.get().getScheduleTimezones("").subscribe({ response: TimezoneRes ->
            isLoading.set(false)
            val timeZoneArr = response.data
            timeZoneArr?.let {
               // The results are added after any entries already in the list, sorted by display
               // name, so positions follow name order rather than server order.
               timeZoneList.addAll(it.sortedBy { zone -> zone.name })
            }
            // Posted on every success, even when data is null and nothing was added.
            EventBus.post(
                AddOrEditLocationEvent(
                    AddOrEditLocationEvent.EventAction.ON_TIME_ZONE_API_SUCCESS
                )
            )
        },
        { throwable ->
            isLoading.set(false)
            // The failure event lets the screen react, since timeZoneList stays as it was.
            EventBus.post(
                AddOrEditLocationEvent(
                    AddOrEditLocationEvent.EventAction.ON_TIME_ZONE_API_FAIL
                )
            )
        })
    }

    /**
     * Prepare time spinner time list from 00:00 to 23:59 in 15 minutes interval
     */
    fun initializeTimeList() {
        // A new list replaces any earlier one, so calling this again does not create duplicates.
        timeList = ArrayList()
        timeList!!.add(TimeViewModel("00:00", "12:00 AM"))
        timeList!!.add(TimeViewModel("00:15", "12:15 AM"))
        timeList!!.add(TimeViewModel("00:30", "12:30 AM"))
        timeList!!.add(TimeViewModel("00:45", "12:45 AM"))
        timeList!!.add(TimeViewModel("01:00", "01:00 AM"))
        timeList!!.add(TimeViewModel("01:15", "01:15 AM"))
        timeList!!.add(TimeViewModel("01:30", "01:30 AM"))
        timeList!!.add(TimeViewModel("01:45", "01:45 AM"))
        timeList!!.add(TimeViewModel("02:00", "02:00 AM"))
        timeList!!.add(TimeViewModel("02:15", "02:15 AM"))
        timeList!!.add(TimeViewModel("02:30", "02:30 AM"))
        timeList!!.add(TimeViewModel("02:45", "02:45 AM"))
        timeList!!.add(TimeViewModel("03:00", "03:00 AM"))
        timeList!!.add(TimeViewModel("03:15", "03:15 AM"))
        timeList!!.add(TimeViewModel("03:30", "03:30 AM"))
        timeList!!.add(TimeViewModel("03:45", "03:45 AM"))
        timeList!!.add(TimeViewModel("04:00", "04:00 AM"))
        timeList!!.add(TimeViewModel("04:15", "04:15 AM"))
        timeList!!.add(TimeViewModel("04:30", "04:30 AM"))
        timeList!!.add(TimeViewModel("04:45", "04:45 AM"))
        timeList!!.add(TimeViewModel("05:00", "05:00 AM"))
        timeList!!.add(TimeViewModel("05:15", "05:15 AM"))
        timeList!!.add(TimeViewModel("05:30", "05:30 AM"))
        timeList!!.add(TimeViewModel("05:45", "05:45 AM"))
        timeList!!.add(TimeViewModel("06:00", "06:00 AM"))
        timeList!!.add(TimeViewModel("06:15", "06:15 AM"))
        timeList!!.add(TimeViewModel("06:30", "06:30 AM"))
        timeList!!.add(TimeViewModel("06:45", "06:45 AM"))
        timeList!!.add(TimeViewModel("07:00", "07:00 AM"))
        timeList!!.add(TimeViewModel("07:15", "07:15 AM"))
        timeList!!.add(TimeViewModel("07:30", "07:30 AM"))
        timeList!!.add(TimeViewModel("07:45", "07:45 AM"))
        timeList!!.add(TimeViewModel("08:00", "08:00 AM"))
        timeList!!.add(TimeViewModel("08:15", "08:15 AM"))
        timeList!!.add(TimeViewModel("08:30", "08:30 AM"))
        timeList!!.add(TimeViewModel("08:45", "08:45 AM"))
        timeList!!.add(TimeViewModel("09:00", "09:00 AM"))
        timeList!!.add(TimeViewModel("09:15", "09:15 AM"))
        timeList!!.add(TimeViewModel("09:30", "09:30 AM"))
        timeList!!.add(TimeViewModel("09:45", "09:45 AM"))
        timeList!!.add(TimeViewModel("10:00", "10:00 AM"))
        timeList!!.add(TimeViewModel("10:15", "10:15 AM"))
        timeList!!.add(TimeViewModel("10:30", "10:30 AM"))
        timeList!!.add(TimeViewModel("10:45", "10:45 AM"))
        timeList!!.add(TimeViewModel("11:00", "11:00 AM"))
        timeList!!.add(TimeViewModel("11:15", "11:15 AM"))
        timeList!!.add(TimeViewModel("11:30", "11:30 AM"))
        timeList!!.add(TimeViewModel("11:45", "11:45 AM"))
        // Noon is index 48, the first entry with a PM label; midnight, at index 0, is labelled
        // 12:00 AM.
        timeList!!.add(TimeViewModel("12:00", "12:00 PM"))
        timeList!!.add(TimeViewModel("12:15", "12:15 PM"))
        timeList!!.add(TimeViewModel("12:30", "12:30 PM"))
        timeList!!.add(TimeViewModel("12:45", "12:45 PM"))
        timeList!!.add(TimeViewModel("13:00", "01:00 PM"))
        timeList!!.add(TimeViewModel("13:15", "01:15 PM"))
        timeList!!.add(TimeViewModel("13:30", "01:30 PM"))
        timeList!!.add(TimeViewModel("13:45", "01:45 PM"))
        timeList!!.add(TimeViewModel("14:00", "02:00 PM"))
        timeList!!.add(TimeViewModel("14:15", "02:15 PM"))
        timeList!!.add(TimeViewModel("14:30", "02:30 PM"))
        timeList!!.add(TimeViewModel("14:45", "02:45 PM"))
        timeList!!.add(TimeViewModel("15:00", "03:00 PM"))
        timeList!!.add(TimeViewModel("15:15", "03:15 PM"))
        timeList!!.add(TimeViewModel("15:30", "03:30 PM"))
        timeList!!.add(TimeViewModel("15:45", "03:45 PM"))
        timeList!!.add(TimeViewModel("16:00", "04:00 PM"))
        timeList!!.add(TimeViewModel("16:15", "04:15 PM"))
        timeList!!.add(TimeViewModel("16:30", "04:30 PM"))
        timeList!!.add(TimeViewModel("16:45", "04:45 PM"))
        timeList!!.add(TimeViewModel("17:00", "05:00 PM"))
        timeList!!.add(TimeViewModel("17:15", "05:15 PM"))
        timeList!!.add(TimeViewModel("17:30", "05:30 PM"))
        timeList!!.add(TimeViewModel("17:45", "05:45 PM"))
        timeList!!.add(TimeViewModel("18:00", "06:00 PM"))
        timeList!!.add(TimeViewModel("18:15", "06:15 PM"))
        timeList!!.add(TimeViewModel("18:30", "06:30 PM"))
        timeList!!.add(TimeViewModel("18:45", "06:45 PM"))
        timeList!!.add(TimeViewModel("19:00", "07:00 PM"))
        timeList!!.add(TimeViewModel("19:15", "07:15 PM"))
        timeList!!.add(TimeViewModel("19:30", "07:30 PM"))
        timeList!!.add(TimeViewModel("19:45", "07:45 PM"))
        timeList!!.add(TimeViewModel("20:00", "08:00 PM"))
        timeList!!.add(TimeViewModel("20:15", "08:15 PM"))
        timeList!!.add(TimeViewModel("20:30", "08:30 PM"))
        timeList!!.add(TimeViewModel("20:45", "08:45 PM"))
        timeList!!.add(TimeViewModel("21:00", "09:00 PM"))
        timeList!!.add(TimeViewModel("21:15", "09:15 PM"))
        timeList!!.add(TimeViewModel("21:30", "09:30 PM"))
        timeList!!.add(TimeViewModel("21:45", "09:45 PM"))
        timeList!!.add(TimeViewModel("22:00", "10:00 PM"))
        timeList!!.add(TimeViewModel("22:15", "10:15 PM"))
        timeList!!.add(TimeViewModel("22:30", "10:30 PM"))
        timeList!!.add(TimeViewModel("22:45", "10:45 PM"))
        timeList!!.add(TimeViewModel("23:00", "11:00 PM"))
        timeList!!.add(TimeViewModel("23:15", "11:15 PM"))
        timeList!!.add(TimeViewModel("23:30", "11:30 PM"))
        // The last slot is index 95. No entry exists for times like 23:59 or anything off the
        // 15-minute grid, so such times map to position 0 in findTimeSpinnerPosition.
        timeList!!.add(TimeViewModel("23:45", "11:45 PM"))
    }

}
