/*
 * Keeps a searchable, filterable, paged list of patients as a mixed row list for an adapter.
 * Patient rows, an empty-state row and a "show more" row all live in dataList, and every finished
 * request posts NOTIFY_ADAPTER on the EventBus so the view redraws. Typed searches go through
 * search(), which resets paging and feeds the debounced subject that searchDisposable() must
 * already be subscribed to. Further pages come from getPatientList(), which reads and advances the
 * currentPage shared with the search path.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.data.FilterData
import com.evberen.sunrise.R
import com.evberen.sunrise.data.EmptyTaskData
import com.evberen.sunrise.data.ShowMore
import com.evberen.sunrise.event.PatientListEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PatientListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds PatientInfoViewModel rows plus, at most, one of emptyView or showMore at the end, so
     * the adapter must handle each of these types.
     */
    val dataList = ArrayList<Any>()
    val selectedFilter: ObservableField<FilterData> = ObservableField()
    val filterDataList = ArrayList<FilterData>()

    /**
     * Holds the next page to request, starting at 1: a successful load advances it, so after a
     * search's first page getPatientList asks for page 2.
     */
    private var currentPage = 1
    private val perPage = 20
    val query: ObservableField<String> = ObservableField("")

    /**
     * Receives query strings from search(); nothing is fetched unless searchDisposable() has
     * subscribed to it.
     */
    private val subject: PublishSubject<String> = PublishSubject.create()
    private val emptyView: EmptyTaskData
    val showMore: ShowMore

    init {
        showMore = ShowMore(application.getString(R.string.show_more))
        emptyView = EmptyTaskData(
            application.getString(R.string.patient_list_no_result_title),
            application.getString(R.string.patient_list_no_result_description),
            ContextCompat.getDrawable(application, R.drawable.ic_emptystateaddressbook)
        )
        // The show-all entry is added first and selected by default, so filterDataList ends with
        // three entries in the order all, primary care, urgent care.
        selectedFilter.set(
            FilterData(
                getApplication<Application>().getString(R.string.show_all),
                ""
            ).also { filter ->
                filterDataList.add(filter)
            })
        filterDataList.add(
            FilterData(
                getApplication<Application>().getString(R.string.primary_care_only),
                "pcp"
            )
        )
        filterDataList.add(
            FilterData(
                getApplication<Application>().getString(R.string.urgent_care_only),
                "non_pcp"
            )
        )
    }

    // Debounced search: each new query replaces the previous request and resets the list to the first page.
    fun searchDisposable(): Disposable {
        return subject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { previous, current -> previous == current && dataList.isNotEmpty() }
            .switchMap { searchPatientList() }
            .subscribe({
                // The search always returns page 1, so the whole list is replaced instead of
                // appended to.
                dataList.remove(emptyView)
                dataList.remove(showMore)
                dataList.clear()
                if (it.isNullOrEmpty()) {
                    dataList.add(emptyView)
                } else {
                    // After a search currentPage is 2, assuming search() reset it to 1 first, so
                    // "show more" continues from the second page.
                    currentPage++
                    for (patient in it) {
                        dataList.add(PatientInfoViewModel(patient))
                    }
                    // A full page of 20 suggests more may exist, so the footer is added; 19
                    // results mean the last page and no footer.
                    if (it.size >= perPage) {
                        showMore.isLoading.set(false)
                        dataList.add(showMore)
                    }
                }
                EventBus.post(PatientListEvent(PatientListEvent.PatientListEventAction.NOTIFY_ADAPTER))
            }, {
                // On failure the rows already shown stay and only the footer and empty-state rows
                // are removed.
                dataList.remove(emptyView)
                dataList.remove(showMore)
                EventBus.post(PatientListEvent(PatientListEvent.PatientListEventAction.NOTIFY_ADAPTER))
            })
    }

    /**
     * Loads currentPage and appends it, or replaces the list when on page 1; the caller owns the
     * returned Disposable.
     */
    fun getPatientList(): Disposable {
        val analyticParams = HashMap<String, Any>()
        analyticParams["has_query"] = !TextUtils.isEmpty(query.get())
        analyticParams["filter"] =
            when (selectedFilter.get()?.seletedValue) {
                "pcp" -> "pc-only"
                "non_pcp" -> "uc-only"
                else -> "all"
            }
        HTAnalyticLogger.logEvent("patients", "searched", eventProperties = analyticParams)

        val params = HashMap<String, String>()
        params["minor_version"] = "v2"
        // Passes the selected filter's value as the care_type filter, mapped for analytics above
        // as pcp to pc-only and non_pcp to uc-only.
        selectedFilter.get()?.seletedValue?.let {
            params["filter[care_type]"] = it
        }
        return HopesClient.get().getPatientsList(currentPage, perPage, query.get(), params)
            .subscribe({
                dataList.remove(emptyView)
                dataList.remove(showMore)
                // Only page 1 starts from an empty list; later pages keep earlier rows and are
                // appended after them.
                if (currentPage == 1) {
                    dataList.clear()
                }
                // The empty-state row appears only when the first page is empty; an empty later
                // page adds no rows but still advances currentPage.
                if (currentPage == 1 && it.isNullOrEmpty()) {
                    dataList.add(emptyView)
                } else {
                    currentPage++
                    for (patient in it) {
                        dataList.add(PatientInfoViewModel(patient))
                    }
                    if (it.size >= perPage) {
                        showMore.isLoading.set(false)
                        dataList.add(showMore)
                    }
                }
                EventBus.post(PatientListEvent(PatientListEvent.PatientListEventAction.NOTIFY_ADAPTER))
            }, {
                dataList.remove(emptyView)
                dataList.remove(showMore)
                EventBus.post(PatientListEvent(PatientListEvent.PatientListEventAction.NOTIFY_ADAPTER))
            })
    }

    /**
     * Does nothing while query holds null; otherwise it resets paging before handing the query to
     * the debounced pipeline.
     */
    fun search() {
        query.get()?.let {
            refresh()
            subject.onNext(it)
        }
    }

    /**
     * Logs the same analytics event as getPatientList but always asks for page 1, ignoring
     * currentPage.
     */
    private fun searchPatientList(): Observable<List<BasicPerson>> {
        val analyticParams = HashMap<String, Any>()
        analyticParams["has_query"] = !TextUtils.isEmpty(query.get())
        analyticParams["filter"] =
                when (selectedFilter.get()?.seletedValue) {
                    "pcp" -> "pc-only"
                    "non_pcp" -> "uc-only"
                    else -> "all"
                }
        HTAnalyticLogger.logEvent("patients", "searched", eventProperties = analyticParams)

        val params = HashMap<String, String>()
        params["minor_version"] = "v2"
        selectedFilter.get()?.seletedValue?.let {
            params["filter[care_type]"] = it
        }
        return HopesClient.get().getPatientsList(1, perPage, query.get(), params)
    }

    /**
     * Clears the rows without posting a notify event; the adapter learns of the change only when
     * the next request finishes.
     */
    fun refresh() {
        currentPage = 1
        dataList.clear()
    }
}
