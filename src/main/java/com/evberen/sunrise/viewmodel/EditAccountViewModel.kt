/*
 * Backs an account-editing screen with data-bound state for editing email, password, phone or fax
 * number, and postal address. The view pushes input through the setters, each of which clears that
 * field's error flag; it then calls the matching validate method, which only raises flags and
 * messages, and calls the matching update method if validation passed. Each update call sets
 * isLoading, sends the request through HopesClient, and reports the outcome by posting an
 * EditAccountEvent on the EventBus rather than returning a value. Country dial codes come from
 * setCountryCodes, which must run before selectionPos is used to pick one.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.GlobalVariables
import com.evberen.sunrise.R
import com.evberen.sunrise.event.EditAccountEvent
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.util.Arrays

class EditAccountViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * True from the start of any request in this class until its success or error callback runs.
     */
    val isLoading = ObservableBoolean()
    val isAddressEdit = ObservableBoolean()

    /**
     * The three address error flags are raised by validateAddressUpdate and lowered only by the
     * matching setter.
     */
    val addressLineOneError = ObservableBoolean(false)
    val addressCityError = ObservableBoolean(false)
    val addressPostalCodeError = ObservableBoolean(false)
    val isEmailEdit = ObservableBoolean()
    val isPasswordEdit = ObservableBoolean()
    val isPhoneNumberEdit = ObservableBoolean()
    val title = ObservableField<String>()
    val phoneNumberLabel = ObservableField<String>()

    // update email
    val isErrorEmail = ObservableBoolean(false)
    val emailErrorMessage = ObservableField<String>()
    val currentPasswordErrorMessage = ObservableField<String>()
    val isErrorCurrentPassword = ObservableBoolean(false)

    // update password
    val newPasswordErrorMessage = ObservableField<String>()
    val isErrorNewPassword = ObservableBoolean(false)
    val confirmPasswordErrorMessage = ObservableField<String>()
    val isErrorConfirmPassword = ObservableBoolean(false)

    // update number
    val isErrorPhoneNumber = ObservableBoolean(false)
    val phoneNumberErrorMessage = ObservableField<String>()

    /**
     * Index into countryCodes of the chosen dial code, read by updateNumber, updateFax and
     * countryCode; it must be within countryCodes' bounds whenever countryCodes is non-null.
     */
    val selectionPos = ObservableInt(0)
    /**
     * The same list instance is refilled in place by fetchStates, so anything holding a reference
     * to it sees the new states.
     */
    val stateList = ArrayList<State>()

    private var email: String? = null
    private var currentPassword: String? = null
    private var newPassword: String? = null
    private var confirmPassword: String? = null
    private var phoneNumber: String? = null

    private var addressLineOne: String? = null
    private var addressCity: String? = null
    private var addressPostalCode: String? = null
    private var addressLineTwo: String? = null

    /**
     * Stays null until setCountryCodes runs; after that it holds distinct, sorted dial codes.
     */
    var countryCodes: Array<String>? = null
        private set

    /**
     * Read once, when the view model is constructed.
     */
    val countryList: Array<Country> = GlobalVariables.getInstance(application).allCountries

    /**
     * Clearing the flag here is the only way an email error goes away, because validateEmailUpdate
     * never resets it.
     */
    fun setEmail(email: String?) {
        this.email = email
        isErrorEmail.set(false)
    }

    fun getEmail(): String? {
        return email
    }

    fun setCurrentPassword(currentPassword: String?) {
        this.currentPassword = currentPassword
        isErrorCurrentPassword.set(false)
    }

    fun getCurrentPassword(): String? {
        return currentPassword
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
        isErrorNewPassword.set(false)
    }

    fun getNewPassword(): String? {
        return newPassword
    }

    fun setConfirmPassword(confirmPassword: String?) {
        this.confirmPassword = confirmPassword
        isErrorConfirmPassword.set(false)
    }

    fun getConfirmPassword(): String? {
        return confirmPassword
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
        isErrorPhoneNumber.set(false)
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setState(state: String?) {
        this.state = state
    }

    fun getAddressLineOne(): String? {
        return addressLineOne
    }

    fun setAddressLineOne(addressLineOne: String?) {
        this.addressLineOne = addressLineOne
        addressLineOneError.set(false)
    }

    fun getAddressCity(): String? {
        return addressCity
    }

    fun setAddressCity(addressCity: String?) {
        this.addressCity = addressCity
        addressCityError.set(false)
    }

    fun getAddressPostalCode(): String? {
        return addressPostalCode
    }

    fun setAddressPostalCode(addressPostalCode: String?) {
        this.addressPostalCode = addressPostalCode
        addressPostalCodeError.set(false)
    }

    fun getAddressLineTwo(): String? {
        return addressLineTwo
    }

    fun setAddressLineTwo(addressLineTwo: String?) {
        this.addressLineTwo = addressLineTwo
    }

    fun validateEmailUpdate(): Boolean {
        if (TextUtils.isEmpty(email)) {
            isErrorEmail.set(true)
            emailErrorMessage.set(getApplication<Application>().getString(R.string.required))
        } else if (!email!!.matches(Patterns.EMAIL_ADDRESS.pattern().toRegex())) {
            isErrorEmail.set(true)
            emailErrorMessage.set(getApplication<Application>().getString(R.string.invalid_email))
        }
        if (TextUtils.isEmpty(currentPassword)) {
            isErrorCurrentPassword.set(true)
            currentPasswordErrorMessage.set(getApplication<Application>().getString(R.string.required))
        }
        // Both fields are checked before returning, so both messages can show at once.
        return !(isErrorEmail.get() || isErrorCurrentPassword.get())
    }

    /**
     * Call only after validateEmailUpdate returns true; the result arrives as
     * ON_EMAIL_UPDATE_SUCCESS or ON_API_FAIL with the server's message.
     */
    fun updateEmail(): Disposable {
        isLoading.set(true)
        return HopesClient.get().updateEmail(email, currentPassword)
                .subscribe({ ignored ->
                    isLoading.set(false)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_EMAIL_UPDATE_SUCCESS))
                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))
                })
    }

    /**
     * Every rule is checked before returning, so the user sees all problems in one pass.
     */
    fun validatePasswordUpdate(): Boolean {
        if (TextUtils.isEmpty(currentPassword)) {
            isErrorCurrentPassword.set(true)
            currentPasswordErrorMessage.set(getApplication<Application>().getString(R.string.required))
        }

        if (TextUtils.isEmpty(newPassword)) {
            isErrorNewPassword.set(true)
            newPasswordErrorMessage.set(getApplication<Application>().getString(R.string.required))
        } else {
            // Rule failures are collected and shown as one multi-line message. For example,
            // "abcdefg" is under 8 characters, has no uppercase letter and has no digit or listed
            // symbol, giving three lines; its lowercase letters pass that rule.
            val errorList = ArrayList<String>()
            if (newPassword!!.length < 8) {
                errorList.add(getApplication<Application>().getString(R.string.at_least_8_characters))
            }
            if (!newPassword!!.matches(".*[A-Z].*".toRegex())) {
                errorList.add(getApplication<Application>().getString(R.string.at_least_1_uppercase))
            }
            if (!newPassword!!.matches(".*[a-z].*".toRegex())) {
                errorList.add(getApplication<Application>().getString(R.string.at_least_1_lowercase))
            }
            if (!newPassword!!.matches(".*[0-9!@#\$%^&*()_+=-].*".toRegex())) {
                errorList.add(getApplication<Application>().getString(R.string.at_least_1_number_or_character))
            }
            if (!errorList.isEmpty()) {
                isErrorNewPassword.set(true)
                newPasswordErrorMessage.set(TextUtils.join("\n", errorList))
            }
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            isErrorConfirmPassword.set(true)
            confirmPasswordErrorMessage.set(getApplication<Application>().getString(R.string.required))
        }
        // The match check runs only when both new and confirm passed their own checks, so a
        // confirm field already marked required is not overwritten with a mismatch message.
        if (isErrorNewPassword.get() || isErrorConfirmPassword.get()) {
            //Skip match check
        } else if (newPassword != confirmPassword) {
            isErrorConfirmPassword.set(true)
            confirmPasswordErrorMessage.set(getApplication<Application>().getString(R.string.password_dont_match))
        }
        return !(isErrorCurrentPassword.get() || isErrorNewPassword.get() || isErrorConfirmPassword.get())
    }

    /**
     * Whitespace-only input counts as empty because each value is trimmed first; line two is not
     * required.
     */
    fun validateAddressUpdate(): Boolean {
        if (TextUtils.isEmpty(addressLineOne?.trim())) {
            addressLineOneError.set(true)
        }
        if (TextUtils.isEmpty(addressCity?.trim())) {
            addressCityError.set(true)
        }
        if (TextUtils.isEmpty(addressPostalCode?.trim())) {
            addressPostalCodeError.set(true)
        }

        return !(addressLineOneError.get() || addressCityError.get() || addressPostalCodeError.get())
    }

    /**
     * Sends both the new and confirm values even though validatePasswordUpdate has already
     * required them to be equal.
     */
    fun updatePassword(): Disposable {
        isLoading.set(true)
        return HopesClient.get().updatePassword(currentPassword, newPassword, confirmPassword)
                .subscribe({ ignored ->
                    isLoading.set(false)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_PASSWORD_UPDATE_SUCCESS))
                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))

                })
    }

    fun validateNumberUpdate(): Boolean {

        if (TextUtils.isEmpty(phoneNumber)) {
            isErrorPhoneNumber.set(true)
            phoneNumberErrorMessage.set(getApplication<Application>().getString(R.string.required))
        }
        return !isErrorPhoneNumber.get()
    }

    /**
     * Unlike the email and password paths, this sends a profile update whose JSON holds only the
     * phone fields, keyed with phoneType as given.
     */
    fun updateNumber(phoneType: String): Disposable {

        val param = JSONObject()
        param.put("phone_type", phoneType)
        param.put("phone", phoneNumber)
        // With no dial codes loaded, the country code key is left out; otherwise selectionPos
        // picks the code.
        if (countryCodes != null)
            param.put("phone_country_code", countryCodes!![selectionPos.get()])
        isLoading.set(true)
        return HopesClient.get().updateExpertProfile(param)
                .subscribe({ ignored ->
                    isLoading.set(false)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_NUMBER_UPDATE_SUCCESS))
                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))
                })
    }

    /**
     * Sends the value held in phoneNumber as the fax number, and reports success with the same
     * ON_NUMBER_UPDATE_SUCCESS action as updateNumber.
     */
    fun updateFax(): Disposable {
        val param = JSONObject()
        param.put("fax", phoneNumber)
        if (countryCodes != null)
            param.put("fax_country_code", countryCodes!![selectionPos.get()])
        isLoading.set(true)
        return HopesClient.get().updateExpertProfile(param)
                .subscribe({ ignored ->
                    isLoading.set(false)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_NUMBER_UPDATE_SUCCESS))
                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))

                })
    }

    /**
     * state and country are sent exactly as last given to setState and setCountry, without
     * trimming; the text fields are trimmed to match validateAddressUpdate.
     */
    fun updateAddress(): Disposable {
        val address = JSONObject()
        address.put("use", "default")
        address.put("address_line_1", addressLineOne?.trim())
        address.put("address_line_2", addressLineTwo?.trim())
        address.put("city", addressCity?.trim())
        address.put("state", state)
        address.put("country", country)
        address.put("postcode", addressPostalCode?.trim())

        // Wraps the single address as data.attributes.addresses[0].
        val param = JSONObject().put("data", JSONObject().put("attributes", JSONObject().put("addresses", JSONArray().put(address))))

        isLoading.set(true)
        return HopesClient.get().updateExpertAddress(param)
                .subscribe({ ignored ->
                    isLoading.set(false)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_ADDRESS_UPDATE_SUCCESS))
                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))
                })
    }

    /**
     * Returns the index of the first exact match. A missing code, a null code or null countryCodes
     * all return 0, which cannot be told apart from a match on the first entry.
     */
    fun findCountryCodePosition(countryCode: String?): Int {
        var selectedPos = 0
        if (countryCodes != null) {
            for (i in countryCodes!!.indices) {
                if (countryCodes != null && countryCodes!![i] == countryCode) {
                    selectedPos = i
                    break
                }
            }
        }
        return selectedPos
    }

    /**
     * Returns "" until setCountryCodes has run.
     */
    val countryCode: String
        get() = if (countryCodes != null) countryCodes!![selectionPos.get()] else ""

    /**
     * If the response has no "data" array, stateList keeps its old contents but
     * ON_STATE_API_SUCCESS is still posted.
     */
    fun fetchStates(countryCode: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAllStates(countryCode)
                .subscribe({ response ->
                    isLoading.set(false)
                    val statesArray = response.optJSONArray("data")
                    statesArray?.let {
                        val listType = object : TypeToken<List<State>>() {

                        }.type
                        // Gson turns the JSON array text into State objects using the generic list
                        // type captured by the TypeToken above.
                        val stateList = Gson().fromJson<List<State>>(statesArray.toString(), listType)
                        // The list is cleared and refilled, never replaced, so the public
                        // stateList reference stays the same.
                        this.stateList.clear()
                        this.stateList.addAll(stateList)
                    }
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_STATE_API_SUCCESS))

                }, { error ->
                    isLoading.set(false)
                    val responseError = ErrorUtil.getResponseError(error)
                    EventBus.post(EditAccountEvent(EditAccountEvent.EditAccountEventAction.ON_API_FAIL, responseError.message))
                })
    }

    /**
     * Set only through setCountry and setState, and read only by updateAddress.
     */
    private var country: String? = null
    private var state: String? = null

    /**
     * The HashSet drops duplicate dial codes shared by several countries and loses their order, so
     * the array is sorted afterward. For example, codes "44", "1", "7" and "1" become ["1", "7",
     * "44"], where a plain string sort would give ["1", "44", "7"].
     */
    fun setCountryCodes() {
        val set = HashSet<String>()
        for (country in countryList) {
            set.add(country.phoneCountryCode)
        }
        countryCodes = set.toTypedArray()
        // numeric order where both codes parse as integers, otherwise string order
        Arrays.sort(countryCodes, Comparator { val1, val2 ->
            try {
                return@Comparator Integer.parseInt(val1) - Integer.parseInt(val2)
            } catch (e: NumberFormatException) {
                return@Comparator val1.compareTo(val2)
            }
        })
    }

    companion object
}
