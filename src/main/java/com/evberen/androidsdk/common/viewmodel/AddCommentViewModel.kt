/*
 * Backs a comment form for an answer. The text lives in an observable field, and a change listener
 * keeps a character count current and clears the error. validateComments flags an empty entry.
 * addComment sends the text and delivers the result either to answerComment or, on failure, as an
 * API_FAIL event on the event bus. The caller owns the returned Disposable.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AnswerComment
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ProviderDetailEvent
import io.reactivex.disposables.Disposable

class AddCommentViewModel(app: Application) : AndroidViewModel(app) {
    var comments: ObservableField<String> = ObservableField()
    val error = ObservableField<String>()
    private val errorMsg: String = getApplication<Application>().getString(R.string.required)
    val wordCount = ObservableField(getApplication<Application>().getString(R.string.sunrise_character_count, "0", "200"))
    val answerComment = MutableLiveData<AnswerComment>()

    fun addComment(answerId: String): Disposable {
        // postValue lets the success callback deliver the new comment from any thread.
        return HopesClient.get().commentAnswer(answerId, null, comments.get()).subscribe({
            answerComment.postValue(it)
        }) { EventBus.post(ProviderDetailEvent(ProviderDetailEvent.ProviderEventAction.API_FAIL)) }
    }

    init {
        comments.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                error.set(null)
                // For the text "hello" the count is formatted from "5" and "200". The 200 is only
                // shown here and is not enforced.
                wordCount.set(getApplication<Application>().getString(R.string.sunrise_character_count, comments.get()?.length.toString(), "200"))
            }
        })
    }

    fun clearComments() {
        // Setting "" fires the listener, so the count drops back to 0 and any error is cleared.
        comments.set("")
    }

    fun validateComments(): Boolean {
        // Only null or zero-length text fails; text made only of spaces passes.
        if (comments.get() == null || comments.get()?.isEmpty() == true) {
            error.set(errorMsg)
            return false
        }
        return true
    }
}
