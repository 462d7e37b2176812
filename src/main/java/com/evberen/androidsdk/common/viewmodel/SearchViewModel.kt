/*
 * Runs a paged search whose backend is chosen by type. search() resets the paging state and pushes
 * the current query into a subject. The stream built in init debounces that query, calls one of
 * four HopesClient searches and hands each page to onDataReceived, which appends wrapped results
 * to dataList and posts an adapter-notify event. loadMore() requests the next page directly,
 * sharing page, isLastPage, isLoading and dataList with that stream.
 */
package com.evberen.androidsdk.common.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.DiagnosisCode
import com.evberen.androidsdk.api.model.Drug
import com.evberen.androidsdk.api.model.LabOrder
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.data.AutoCompleteData
import com.evberen.androidsdk.common.data.AutoCompleteLoadingData
import com.evberen.androidsdk.common.event.SearchEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * type picks the search call; consultGeoState reaches only the lab order search.
 */
class SearchViewModel(
    val type: Int,
    private val chatSessionId: String,
    private val consultGeoState: String? = null,
) : ViewModel() {
    /**
     * page is 1-based and is incremented after every received page, even an empty one, so the next
     * request asks for the following page.
     */
    var page = 1
    private val pageSize = 10
    /**
     * Set when a page returns fewer than pageSize items; for example, 7 results < 10 makes it
     * true.
     */
    var isLastPage = false
    val isLoading = ObservableBoolean(false)
    val noResults = ObservableBoolean(false)
    val dataList = ArrayList<Any>()
    /**
     * One placeholder instance that loadMore appends and onDataReceived removes, so the list shows
     * a loading row while a page is fetched.
     */
    private val autoLoading = AutoCompleteLoadingData()

    private val compositeDisposable = CompositeDisposable()
    private val subject: PublishSubject<String> = PublishSubject.create()
    val searchString = ObservableField("")

    companion object {
        const val DRUG_SEARCH = 1
        const val LAB_ORDER_SEARCH = 2
        const val DIAGNOSIS_CODE_SEARCH = 3
        const val DIAGNOSIS_CODE_SEARCH_SOAP_LEVEL = 4
        const val SPECIALTY_SEARCH = 5
    }

    init {
        // There is no observeOn, so onDataReceived is not moved to the main thread.
        compositeDisposable.add(setAutoComplete()
                .subscribeOn(Schedulers.io())
                .subscribe { list ->
                    onDataReceived(list)
                })
    }

    private fun onDataReceived(list: List<Any?>) {
        page++
        isLoading.set(false)
        // The placeholder is removed before results are appended, so it never sits among them.
        dataList.remove(autoLoading)
        isLastPage = list.size < pageSize
        // Results are dropped if the query was cleared meanwhile, so a late response after
        // onClearButtonClick does not refill the list; noResults is updated only in this branch.
        if (!searchString.get().isNullOrEmpty()) {
            for (model in list) {
                dataList.add(AutoCompleteData(model!!))
            }
            noResults.set(dataList.isEmpty())
        }
        EventBus.post(SearchEvent(SearchEvent.SearchEventAction.NOTIFY_ADAPTER))
    }

    fun search() {
        resetData()
        searchString.get()?.let { subject.onNext(it) }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onClearButtonClick() {
        searchString.set("")
        resetData()
        EventBus.post(SearchEvent(SearchEvent.SearchEventAction.NOTIFY_ADAPTER))
    }

    private fun resetData() {
        page = 1
        isLastPage = false
        noResults.set(false)
        dataList.clear()
    }

    // Debounced query stream; errors end loading and yield an empty result list
    private fun setAutoComplete(): Observable<List<Any?>> {
        // The comparator suppresses a repeated query only while dataList is non-empty, so the same
        // text is re-sent after resetData has emptied the list.
        return subject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged { previous, current -> previous == current && dataList.isNotEmpty() }
                .filter { !it.isNullOrBlank() }
                .switchMap { s ->
                    isLoading.set(true)

                    // Type 4 shares the diagnosis search, and any type other than 1–4 falls
                    // through to the specialty search.
                    when (type) {
                        DRUG_SEARCH -> searchDrugs(s)
                                .doOnError { isLoading.set(false) }
                                .onErrorReturn { arrayListOf() }
                        LAB_ORDER_SEARCH -> searchLabOrder(s)
                                .doOnError { isLoading.set(false) }
                                .onErrorReturn { arrayListOf() }
                        DIAGNOSIS_CODE_SEARCH, DIAGNOSIS_CODE_SEARCH_SOAP_LEVEL -> searchDiagnosisCode(s)
                                .doOnError { isLoading.set(false) }
                                .onErrorReturn { arrayListOf() }
                        else -> searchSpecialty(s)
                                .doOnError { isLoading.set(false) }
                                .onErrorReturn { arrayListOf() }
                    }
                }
    }

    fun loadMore(): Disposable = run {
        isLoading.set(true)
        dataList.add(autoLoading)
        when (type) {
            // Precondition: searchString must be non-null here.
            DRUG_SEARCH -> searchDrugs(searchString.get()!!)
            LAB_ORDER_SEARCH -> searchLabOrder(searchString.get()!!)
            DIAGNOSIS_CODE_SEARCH, DIAGNOSIS_CODE_SEARCH_SOAP_LEVEL -> searchDiagnosisCode(searchString.get()!!)
            else -> searchSpecialty(searchString.get()!!)
        }.subscribe({ onDataReceived(it) }, {
            isLoading.set(false)
            dataList.remove(autoLoading)
            EventBus.post(SearchEvent(SearchEvent.SearchEventAction.NOTIFY_ADAPTER))
        })
    }

    private fun searchDrugs(query: String): Observable<List<Drug>> = HopesClient.get().drugSearch(query,
            chatSessionId,
            page,
            pageSize,
            true)

    /**
     * Unlike the other calls, chatSessionId comes before query here, and consultGeoState is
     * passed, possibly as null.
     */
    private fun searchLabOrder(query: String): Observable<List<LabOrder>> = HopesClient.get().labOrderSearch(chatSessionId,
            query,
            consultGeoState,
            page,
            pageSize)

    /**
     * Neither the diagnosis nor the specialty search sends chatSessionId.
     */
    private fun searchDiagnosisCode(query: String): Observable<List<DiagnosisCode>> = HopesClient.get().diagnosisCodeSearch(query,
            page,
            pageSize)

    private fun searchSpecialty(query: String): Observable<List<Specialty>> = HopesClient.get().specialtyAutocomplete(query,
            page,
            pageSize)
}
