/*
 * Holds the account screen's state as observable fields and fills them from a contact record and
 * an e-signature provider loaded through HopesClient. fetchAccountDetailFromCache either reuses
 * the stored personContact or starts both fetches. setFieldValue then copies the contact's default
 * address, email and phone entries into the fields, and a success AccountEvent is posted on the
 * EventBus. Phone OTP checks and resends report their outcome only through AccountEvent posts.
 * Subscriptions started by the cache method are kept in one CompositeDisposable and disposed in
 * onCleared.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Address
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.PersonContact
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions
import com.evberen.sunrise.event.AccountEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class AccountViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Once non-null, fetchAccountDetailFromCache rebuilds the fields from this record instead of
     * calling the network; it is replaced on each successful contact fetch.
     */
    var personContact: PersonContact? = null
    val isLoading = ObservableBoolean()
    /**
     * These three flags are read from EnterprisePermissions once, when the ViewModel is built, and
     * not updated afterwards.
     */
    val isEmailHidden = ObservableBoolean(EnterprisePermissions.isHidden("settings.account.email"))
    val isPasswordHidden = ObservableBoolean(EnterprisePermissions.isHidden("settings.account.password"))
    val isSignatureHidden = ObservableBoolean(EnterprisePermissions.isHidden("settings.account.sig"))
    val email = ObservableField<String>()
    var defaultAddress: Address? = null
        private set
    val address = ObservableField<String>()
    val mobileCountryCode = ObservableField<String>()
    val mobileNumber = ObservableField<String>()
    val pendingMobileCountryCode = ObservableField<String>()
    val pendingMobileNumber = ObservableField<String>()
    val workCountryCode = ObservableField<String>()
    val workNumber = ObservableField<String>()
    val faxCountryCode = ObservableField<String>()
    val faxNumber = ObservableField<String>()
    val signatureUrl = ObservableField<String>()
    /**
     * Only the two fetches started by fetchAccountDetailFromCache are added here; disposables
     * returned by the public methods belong to the caller.
     */
    private val disposables = CompositeDisposable()

    /**
     * With a cached contact, this posts success without touching signatureUrl; otherwise it starts
     * both requests at once and each sets isLoading on its own.
     */
    fun fetchAccountDetailFromCache() {
        if (personContact != null) {
            setFieldValue()
            EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_FETCH_ACCOUNT_SUCCESS))
        } else {
            disposables.add(fetchContactInformation())
            disposables.add(fetchESignature())
        }
    }

    override fun onCleared() {
        // Disposing pending subscriptions keeps their callbacks from writing fields or posting
        // events after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun fetchContactInformation(): Disposable {
        isLoading.set(true)
        // Fields other than signatureUrl are cleared before new values are set. setFieldValue only sets entries that
        // exist, so a phone type removed since the last fetch would otherwise keep showing.
        return HopesClient.get().contactInformation.subscribe({ contact: PersonContact? ->
            clearPreviousValue()
            // Both results and errors end loading, so a failed fetch leaves the previous
            // personContact and the just-cleared fields in place.
            isLoading.set(false)
            personContact = contact
            setFieldValue()
            EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_FETCH_ACCOUNT_SUCCESS))
        }) { t: Throwable? -> isLoading.set(false) }
    }

    fun fetchESignature(): Disposable {
        isLoading.set(true)
        // A failure only ends the loading, and a null provider leaves signatureUrl unchanged.
        return HopesClient.get().expertESignature.subscribe({ provider: BasicProvider? ->
            isLoading.set(false)
            if (provider != null) {
                signatureUrl.set(provider.geteSignature())
            }
        }) { isLoading.set(false) }
    }

    fun validateOtp(phoneNumber: String, otp: String): Disposable {
        // On failure the event carries the message extracted by ErrorUtil from the throwable, so
        // the screen can show it.
        return HopesClient.get().verifyOtp("cell_phone", phoneNumber, otp).subscribe({ j: JSONObject? -> EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_VALIDATION_SUCCESS)) }, { t: Throwable -> EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_VALIDATION_FAIL, ErrorUtil.getResponseError(t).message)) })
    }

    fun resendOtp(phoneNumber: String): Disposable {
        // Requests a new code for the given number with a null third argument; success or failure
        // is reported only as an ON_OTP event.
        return HopesClient.get().sendItemValidation("cell_phone", phoneNumber, null).subscribe({ j: JSONObject? -> EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_OTP_SUCCESS)) }, { t: Throwable -> EventBus.post(AccountEvent(AccountEvent.AccountEventAction.ON_OTP_FAIL, ErrorUtil.getResponseError(t).message)) })
    }

    private fun clearPreviousValue() {
        address.set("")
        email.set("")
        address.set("")
        mobileCountryCode.set("")
        mobileNumber.set("")
        pendingMobileCountryCode.set("")
        pendingMobileNumber.set("")
        workCountryCode.set("")
        workNumber.set("")
        faxCountryCode.set("")
        faxNumber.set("")
    }

    private fun setFieldValue() {
        // For each use value ("mobile", "pending", "work", "fax") only the first matching phone
        // entry is copied; a missing entry leaves that pair of fields as they were.
        personContact?.let { contact ->
            contact.addresses?.firstOrNull { it.use == "default" }?.let { defaultAddress ->
                address.set(buildAddress(defaultAddress)?.trim())
            }
            // Email is set even when null, unlike address and phones, which keep their earlier
            // value when no entry matches.
            email.set(contact.email)
            contact.phoneNumbers?.firstOrNull { it.use == "mobile" }?.let { phone ->
                mobileCountryCode.set(phone.countryCode)
                mobileNumber.set(phone.phone)
            }
            contact.phoneNumbers?.firstOrNull { it.use == "pending" }?.let { phone ->
                pendingMobileCountryCode.set(phone.countryCode)
                pendingMobileNumber.set(phone.phone)
            }
            contact.phoneNumbers?.firstOrNull { it.use == "work" }?.let { phone ->
                workCountryCode.set(phone.countryCode)
                workNumber.set(phone.phone)
            }
            contact.phoneNumbers?.firstOrNull { it.use == "fax" }?.let { phone ->
                faxCountryCode.set(phone.countryCode)
                faxNumber.set(phone.phone)
            }
        }
    }

    // Joins the non-empty address parts into a single comma-separated line
    private fun buildAddress(defaultAddress: Address): String? {
        // Remembers the address that was formatted, which is exposed read-only through defaultAddress.
        this.defaultAddress = defaultAddress
        val addressStringList = ArrayList<String>()
        val stateAndZip = StringBuilder()
        val line1 = defaultAddress.addressLine1
        if (!line1.isNullOrEmpty()) {
            addressStringList.add(line1.trim())
        }
        val line2 = defaultAddress.addressLine2
        if (!line2.isNullOrEmpty()) {
            addressStringList.add(line2.trim())
        }
        val city = defaultAddress.city
        if (!city.isNullOrEmpty()) {
            addressStringList.add(city.trim())
        }
        val state = defaultAddress.state
        if (!state.isNullOrEmpty()) {
            stateAndZip.append(state.trim())
        }
        val zipCode = defaultAddress.postcode
        if (!zipCode.isNullOrEmpty()) {
            // With no state the builder starts with a space, which the trim below removes: state
            // empty and zip "62701" gives the part "62701".
            stateAndZip.append(" ").append(zipCode.trim())
        }
        if (stateAndZip.toString().isNotEmpty()) {
            addressStringList.add(stateAndZip.toString().trim())
        }
        val country = defaultAddress.country
        if (!country.isNullOrEmpty()) {
            addressStringList.add(country.trim())
        }
        // Example: "1 Main St", city "Springfield", state "IL", zip "62701", country "US" gives "1
        // Main St, Springfield, IL 62701, US"; when every part is empty the result is an empty
        // string.
        return TextUtils.join(", ", addressStringList)
    }
}
