/*
 * Runs a search chosen by a type code and refills dataList with the results, or with a single
 * SearchNoData placeholder when the response is null or empty. Codes 301 and 302 both query
 * getMedicalSchool and differ only in the placeholder title, while 303 queries publication
 * autocomplete. dataList is a plain list that nothing observes, so after each refill a
 * NOTIFY_ADAPTER event is posted on EventBus to tell the adapter to redraw.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.SearchNoData
import com.evberen.androidsdk.common.event.ProviderSearchEvent
import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

class ProviderSearchViewModel(application: Application): AndroidViewModel(application) {
    val searchQuery: MutableLiveData<String> = MutableLiveData()
    val dataList: ArrayList<Any> = arrayListOf()

    /**
     * A failed search is only logged: dataList keeps its previous contents and no adapter event is
     * posted.
     */
    private val logSearchError = Consumer<Throwable> { Log.e("ProviderSearchViewModel", "Search failed", it) }

    /**
     * Returns the subscription so the caller can dispose it. Any code other than 301, 302 or 303
     * returns null and starts no request. Each callback clears the list before adding, so when two
     * searches overlap, the response that arrives last decides the contents.
     */
    fun search(q: String, searchType: Int): Disposable? {
        return when(searchType){
            301->{
                HopesClient.get().getMedicalSchool(q).subscribe({
                    // The list is cleared only when a response arrives, so the old results stay in
                    // place while a request is still running.
                    dataList.clear()
                    if (it.isNullOrEmpty()) {
                        dataList.add(SearchNoData(getApplication<Application>().getString(R.string.no_schools_found_title),
                            getApplication<Application>().getString(R.string.it_seems_cant_find_result)))
                    } else {
                        dataList.addAll(it)
                    }
                    EventBus.post(ProviderSearchEvent(ProviderSearchEvent.EventAction.NOTIFY_ADAPTER))
                }, logSearchError)
            }
            302->{
                HopesClient.get().getMedicalSchool(q).subscribe({
                    dataList.clear()
                    if (it.isNullOrEmpty()) {
                        dataList.add(SearchNoData("",
                            getApplication<Application>().getString(R.string.it_seems_cant_find_result)))
                    } else {
                        dataList.addAll(it)
                    }
                    EventBus.post(ProviderSearchEvent(ProviderSearchEvent.EventAction.NOTIFY_ADAPTER))
                }, logSearchError)
            }
            303->{
                val requestFields: HashMap<String, String> = HashMap()
                requestFields["q"] = q
                requestFields["page[number]"] = "1"
                // Requests the first page with a page size of three.
                requestFields["page[size]"] = "3"
                HopesClient.get().getPublicationAutocomplete(requestFields).subscribe({
                    dataList.clear()
                    if (it.isNullOrEmpty()) {
                        dataList.add(SearchNoData(getApplication<Application>().getString(R.string.no_publication_found_title),
                            getApplication<Application>().getString(R.string.it_seems_cant_find_result)))
                    } else {
                        dataList.addAll(it)
                    }
                    EventBus.post(ProviderSearchEvent(ProviderSearchEvent.EventAction.NOTIFY_ADAPTER))
                }, logSearchError)
            }
            else -> null
        }

    }
}
