/*
 * Loads the dial-in details for a consult session and turns them into a dialable string and
 * display labels for data binding. getPhoneNumber raises isLoading and requests the phone fields
 * from HopesClient. On success it fills phoneNumberToDisplay, phoneNumberToDial and the observable
 * labels. On failure it posts an ON_API_FAIL event carrying the response error message. The caller
 * owns the returned Disposable.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.R
import com.evberen.sunrise.event.ConsultDialingEvent
import com.evberen.sunrise.event.ConsultDialingEvent.ConsultDialingEventAction
import io.reactivex.disposables.Disposable
import java.util.Locale

class ConsultDialingViewModel(application: Application) : AndroidViewModel(application) {
    var phoneNumberToDial: String? = null
    var phoneNumberToDisplay: String? = null

    val isLoading = ObservableBoolean(false)
    val isPhoneAvailable = ObservableBoolean(false)
    val callLabel: ObservableField<String> = ObservableField<String>()
    val passcodeLabel: ObservableField<String> = ObservableField<String>()

    fun getPhoneNumber(sessionId: String): Disposable {
        isLoading.set(true)
        // Produces "ConsultPhoneCall,phone,phone_country_code,pin", the comma-separated field list
        // passed to getResumePhoneNumber.
        val fields = TextUtils.join(",",  arrayOf<String>(
            "ConsultPhoneCall",
            "phone",
            "phone_country_code",
            "pin"))

        return HopesClient.get().getResumePhoneNumber(sessionId, fields)
            .subscribe ({
                isLoading.set(false)
                // The country code stays unformatted and is followed by a space; only the local
                // number is formatted, using the device locale's country.
                phoneNumberToDisplay = it.phoneCountryCode + " " + PhoneNumberUtils.formatNumber(it.phone, Locale.getDefault().country)
                // The commas make the dialer pause before sending the passcode
                phoneNumberToDial = it.phoneCountryCode + it.phone + ",," + it.pin + "#"
                // With code "+1", phone "5551234567" and pin "4321", the dial string built above
                // becomes "+15551234567,,4321#".
                isPhoneAvailable.set(it.accessDetailsAvailable())
                callLabel.set(getApplication<Application>().getString(R.string.call_phone_label, phoneNumberToDisplay))
                passcodeLabel.set(getApplication<Application>().getString(R.string.passcode_label, it.pin))


            }, {
                // isLoading is cleared on both the success and error paths, so anything bound to
                // it stops showing progress either way.
                isLoading.set(false)
                EventBus.post(ConsultDialingEvent(ConsultDialingEventAction.ON_API_FAIL, ErrorUtil.getResponseError(
                    it).message))
            })
    }
}
