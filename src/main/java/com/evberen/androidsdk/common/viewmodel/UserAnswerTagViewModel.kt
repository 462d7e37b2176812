/*
 * Runs tag autocomplete for user answers and exposes the results, an empty-result flag and a
 * loading flag for binding. Each autocomplete call sets loading and subscribes to the client
 * request. It returns the Disposable so the caller can cancel it. The success handler replaces the
 * tag list, and the error handler only clears loading. query starts empty and is not read in this
 * class.
 */
package com.evberen.androidsdk.common.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.UserAnswer

import io.reactivex.disposables.Disposable

class UserAnswerTagViewModel : ViewModel() {

    val query: MutableLiveData<String> = MutableLiveData("")
    private val isLoading = ObservableBoolean(true)
    private val _tagList = MutableLiveData<ArrayList<UserAnswer.Tag>>()
    val tagList: LiveData<ArrayList<UserAnswer.Tag>> = _tagList

    private val _noResults = MutableLiveData<Boolean>(false)
    val noResults: LiveData<Boolean> = _noResults

    fun isLoading(): ObservableBoolean {
        return isLoading
    }

    fun autocomplete(s: String): Disposable {
        isLoading.set(true)
        return HopesClient.get().userAnswerTagAutocomplete(s)
            .subscribe({
                if (s.isNotEmpty()) {
                    // Results replace the current list, not appended to it: 3 shown tags plus
                    // 2 results posts 2.
                    val newList: ArrayList<UserAnswer.Tag> = ArrayList()
                    it.forEach { tag: UserAnswer.Tag ->
                        newList.add(tag)
                    }
                    _tagList.postValue(newList)
                    // postValue is asynchronous, so check the list that was just posted
                    _noResults.value = newList.size <= 0
                } else {
                    // An empty query posts an empty list but leaves noResults as it was.
                    _tagList.postValue(ArrayList())
                }
                isLoading().set(false)
            }, {
                // On error the previous list and noResults stay unchanged.
                isLoading().set(false)
            })
    }
}
