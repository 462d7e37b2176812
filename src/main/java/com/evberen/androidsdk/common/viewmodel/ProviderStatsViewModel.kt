/*
 * Fetches the expert statistics and posts each counter from the response's "meta" object into its
 * own LiveData as a display string. Every field starts at "0". A failed request leaves every field
 * at its last value, because the error handler does nothing, and so does a response without a
 * "meta" object.
 */
package com.evberen.androidsdk.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberen.androidsdk.api.HopesClient
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class ProviderStatsViewModel : ViewModel() {

    val answerCount: MutableLiveData<String> = MutableLiveData("0")
    val agreesGivenCount: MutableLiveData<String> = MutableLiveData("0")
    val agreesReceivedCount: MutableLiveData<String> = MutableLiveData("0")
    val trainDrAiCount: MutableLiveData<String> = MutableLiveData("0")
    val awardsCount: MutableLiveData<String> = MutableLiveData("0")
    val recommendationCount: MutableLiveData<String> = MutableLiveData("0")
    val thanksCount: MutableLiveData<String> = MutableLiveData("0")
    val thankYouNotesCount: MutableLiveData<String> = MutableLiveData("0")
    val cmeCreditsCount: MutableLiveData<String> = MutableLiveData("0")

    fun getStats():Disposable{
        return HopesClient.get().expertStats.subscribe(
            { response: JSONObject ->
                val metaJSONObject = response.optJSONObject("meta")
                // optInt yields 0 for a missing or non-numeric key, so a counter that is absent
                // shows "0" and the other counters still update.
                if (metaJSONObject != null) {
                    // postValue can be called from whatever thread runs this callback, and
                    // observers receive the value on the main thread.
                    answerCount.postValue(metaJSONObject.optInt("answer_count").toString())
                    agreesGivenCount.postValue(metaJSONObject.optInt("agrees_given_count").toString())
                    agreesReceivedCount.postValue(metaJSONObject.optInt("agrees_received_count").toString())
                    trainDrAiCount.postValue(metaJSONObject.optInt("train_dr_ai_count").toString())
                    awardsCount.postValue(metaJSONObject.optInt("awards_count").toString())
                    recommendationCount.postValue(metaJSONObject.optInt("recommendations_count").toString())
                    thanksCount.postValue(metaJSONObject.optInt("thank_count").toString())
                    thankYouNotesCount.postValue(metaJSONObject.optInt("thank_you_note_count").toString())
                    // This value is read as a double, so a value of 3 shows as "3.0". A missing
                    // key gives NaN, which shows as "NaN".
                    cmeCreditsCount.postValue(metaJSONObject.optDouble("cme_points").toString())
                }
            },
            { error -> GetStatsErrorHandler(error) }
        )
    }
}
