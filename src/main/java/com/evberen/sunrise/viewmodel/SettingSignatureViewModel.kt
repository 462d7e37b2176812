/*
 * Uploads a drawn signature as the expert's profile signature and reports the result on the
 * EventBus. isLoading covers the request, and success or failure is posted as a
 * SettingSignatureEvent, the failure carrying the server's error message.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.R
import com.evberen.sunrise.event.SettingSignatureEvent
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class SettingSignatureViewModel(application: Application) : AndroidViewModel(application) {
    val isLoading = ObservableBoolean()
    val title = ObservableField<String>(application.getString(R.string.signature))


    fun uploadSignature(imageBase64: String):Disposable {
        val params = JSONObject()
        // Wraps the raw base64 text in a PNG data URI, so the caller passes only the encoded bytes
        // without the data: prefix.
        params.put("e_signature", "data:image/png;base64,$imageBase64")
        isLoading.set(true)
        // Sends only the e_signature field in the profile update; the caller must keep or dispose
        // the returned Disposable.
        return HopesClient.get().updateExpertProfile(params)
            .subscribe({
                isLoading.set(false)
                EventBus.post(
                    SettingSignatureEvent(
                        SettingSignatureEvent.SettingSignatureEventAction.ON_SIGNATURE_UPDATE_SUCCESS
                    )
                )
            }, {
                // The error is turned into a response message by ErrorUtil so the view can show
                // the server's reason with the fail event.
                isLoading.set(false)
                EventBus.post(
                    SettingSignatureEvent(
                        SettingSignatureEvent.SettingSignatureEventAction.ON_SIGNATURE_UPDATE_FAIL,
                        ErrorUtil.getResponseError(it).message
                    )
                )
            })
    }

}
