/*
 * Backs a form for writing a recommendation note about an expert. The note is bound through
 * comments, and each edit clears the error and refreshes a character-count label. validateComments
 * is expected to run before postVote, which needs a non-null note. postVote sends the trimmed note
 * with the voter and expert ids, and reports the result as an AddRecommendEvent on the EventBus
 * rather than returning data.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AnswerComment
import com.evberen.androidsdk.api.model.Avatar
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.AddRecommendEvent
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class AddRecommendViewModel(
    app: Application,
    val avatar: Avatar? = null,
    val name: String? = null,
    val speciality: String? = null
) : AndroidViewModel(app) {

    var comments: ObservableField<String> = ObservableField()
    val error: ObservableField<String> = ObservableField()
    private val errorMsg: String = getApplication<Application>().getString(R.string.required)
    /**
     * Starts at a count of 0 against a limit of 400; the callback in init rewrites it after every
     * edit.
     */
    val wordCount: ObservableField<String> =
        ObservableField(
            getApplication<Application>().getString(R.string.sunrise_character_count,
                "0",
                "400"
            )
        )
    val answerComment= MutableLiveData<AnswerComment>()

    init {
        comments.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Any edit clears a shown required-field error, so the message stays only until
                // the user types again.
                error.set(null)
                wordCount.set(
                    getApplication<Application>().getString(R.string.sunrise_character_count, comments.get()?.length.toString(), "400")
                )
            }
        })
    }


    fun postVote(myId: String, expertId: String): Disposable {
        val voted = JSONObject()
        voted.put("voteable_id", expertId)
        voted.put("voteable_type", "Expert")
        voted.put("voter_id", myId)
        // Throws if comments was never set, so callers check with validateComments first; the note
        // is sent trimmed.
        comments.get()!!.trim().apply {
            voted.put("note", this)
        }
        // The caller owns the returned Disposable; success and failure reach the UI only through
        // the EventBus, and a failure carries the server's error message.
        return HopesClient.get().postVote(voted).subscribe({ s ->
            EventBus.post(AddRecommendEvent(AddRecommendEvent.EventAction.ON_SUCCESS_API))
        }, { error ->
            EventBus.post(AddRecommendEvent(AddRecommendEvent.EventAction.ON_FAIL_API, (ErrorUtil.getResponseError(error).message)))
        })
    }

    /**
     * Fails on null or empty text and shows the R.string.required message; text of only spaces
     * passes.
     */
    fun validateComments(): Boolean {
        return if (comments.get().isNullOrEmpty()) {
            error.set(errorMsg)
            false
        } else true
    }

}
