/*
 * Holds the text of an answer being edited, keeps an error message and a character-count label in
 * step with that text, and uses HopesClient to load tags and submit the edit. Results are not
 * returned; each outcome is posted as a ProviderActivityEvent on EventBus, and callers get only
 * the Disposable. The tags filled by getTags are the ones editAnswer sends, so an edit made before
 * getTags succeeds sends an empty tag array.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ProviderActivityEvent

class EditAnswerViewModel(app: Application) : AndroidViewModel(app) {
    val input = ObservableField<String>()
    val error = ObservableField<String>()
    /**
     * Resolved once at construction and reused by validateInput, so it is not looked up on each
     * failed check.
     */
    private val errorText = getApplication<Application>().getString(R.string.answer_required)
    val wordCount = ObservableField<String>(getApplication<Application>().getString(R.string.sunrise_character_count, "0", "400"))
    val tags = arrayListOf<UserAnswer.Tag>()

    init {
        // Each change to input clears any shown error and rewrites the count label, so typing
        // "hello" gives a length of 5 formatted against the fixed cap of "400".
        input.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                error.set(null)
                val length = input.get()?.length
                wordCount.set(getApplication<Application>().getString(R.string.sunrise_character_count, length.toString(), "400"))
            }
        })
    }

    /**
     * Null and empty text both count as missing, but whitespace-only text passes. The error set
     * here stays until the next change to input clears it.
     */
    fun validateInput(): Boolean {
       return if (input.get() == null || input.get()!!.isEmpty()) {
            error.set(errorText)
            return false
        } else
            true
    }

    /**
     * The tags are reduced to their names for the request. The success event reads input when the
     * response arrives, so it carries the text current at that moment.
     */
    fun editAnswer(answerId: String) =
            HopesClient.get().editAnswer(answerId, input.get(),
                    tags.map { it.name }.toTypedArray())
                    .subscribe({
                        EventBus.post(
                                ProviderActivityEvent(ProviderActivityEvent.ActivityEventAction.EDIT_ANSWER_SUCCESS,
                                        answerText = input.get())
                        )
                    }, {
                        EventBus.post(
                                ProviderActivityEvent(
                                        ProviderActivityEvent.ActivityEventAction.API_FAIL
                                )
                        )
                    })

    fun getTags(questionId:String) = HopesClient.get().getTags(questionId).subscribe({
            // Results are appended, not replaced, so calling getTags twice leaves duplicate tags
            // that editAnswer would then send.
            tags.addAll(it)
            EventBus.post(
                    ProviderActivityEvent(
                            ProviderActivityEvent.ActivityEventAction.ANSWER_TAGS_SUCCESS
                    )
            )
        }, {
            EventBus.post(
                    ProviderActivityEvent(
                            ProviderActivityEvent.ActivityEventAction.API_FAIL
                    )
            )
        })

}
