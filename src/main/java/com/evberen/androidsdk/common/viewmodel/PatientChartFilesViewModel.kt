/*
 * Builds a paged, mixed-type list of a member's health files for one chosen category, five items
 * per request, and reports each load on EventBus as a HealthFilesEvent. Callers pick a category
 * with refreshData, which clears the list and resets paging, then call getHealthFiles. The first
 * category is fetched as lab tests through the presenter, and the others as files by type id.
 * dataList ends with the shared loadMore item whenever the last page was full, and each further
 * getHealthFiles call removes it and appends the next page.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.File
import com.evberen.androidsdk.api.model.HealthFileType
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.callback.PatientChartInfoLabTestItemListener
import com.evberen.androidsdk.common.data.EmptySearchState
import com.evberen.androidsdk.common.event.HealthFilesEvent
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel
import com.evberen.androidsdk.common.presenter.PatientChartLabOrderPresenter

import io.reactivex.disposables.Disposable

class PatientChartFilesViewModel(application: Application) : AndroidViewModel(application) {

    val isLoading = ObservableBoolean()
    /**
     * Index into fileTypes, not a type id: index 6 selects id 8, because ids 8 and 9 are listed
     * before 7.
     */
    var fileTypesPos = 0
    /**
     * Sent as the member in every request, so it needs setting before the first fetch.
     */
    var memberId: String = ""
    private var perPage = 5
    /**
     * Next page to request, starting at 1; it advances only after a full page.
     */
    private var pageCount = 1

    private val emptyState: EmptySearchState
    private val labTestEmptyState: EmptySearchState
    /**
     * Single shared item kept at the end of dataList while more pages may exist; its own isLoading
     * flag is cleared after every response.
     */
    val loadMore = SeeMoreViewModel()

    private val sunriseLabOrderPresenter = PatientChartLabOrderPresenter()
    val dataList = ArrayList<Any>()
    val fileTypes: List<HealthFileType> = arrayOf(
            HealthFileType(1, getApplication<Application>().getString(R.string.test_results)),
            HealthFileType(2, getApplication<Application>().getString(R.string.vaccination_cards)),
            HealthFileType(3, getApplication<Application>().getString(R.string.data_logs)),
            HealthFileType(4, getApplication<Application>().getString(R.string.imaging)),
            HealthFileType(5, getApplication<Application>().getString(R.string.clinic_visits)),
            HealthFileType(6, getApplication<Application>().getString(R.string.hospitalizations)),
            HealthFileType(8, getApplication<Application>().getString(R.string.soap_referral)),
            HealthFileType(9, getApplication<Application>().getString(R.string.insurance_cards)),
            HealthFileType(7, getApplication<Application>().getString(R.string.other))
    ).asList()

    var labTestItemListener: PatientChartInfoLabTestItemListener? = null

    init {
        this.emptyState = EmptySearchState(ContextCompat.getDrawable(getApplication(), R.drawable.ic_vacation),
                getApplication<Application>().getString(R.string.no_healthfiles),
                getApplication<Application>().getString(R.string.no_healthfiles_desc))
        this.labTestEmptyState = EmptySearchState(ContextCompat.getDrawable(getApplication(), R.drawable.ic_vacation),
                getApplication<Application>().getString(R.string.no_healthfiles_lab_test),
                getApplication<Application>().getString(R.string.no_healthfiles_lab_test_desc))
    }

    /**
     * Starts a reload: it keeps the current category when integer is null, empties dataList and
     * rewinds to page 1. It fetches nothing itself, so getHealthFiles must follow.
     */
    fun refreshData(integer: Int?) {
        isLoading.set(true)
        integer?.let {
            fileTypesPos = integer
        }

        dataList.clear()
        pageCount = 1
    }

    fun getHealthFiles(): Disposable {
        // The first type (test results) is served from lab orders
        if (fileTypesPos == 0) {
            return fetchLabOrders()
        }

        val observable = HopesClient.get().getFiles(memberId, pageCount, perPage, fileTypes[fileTypesPos].id)
        return observable.subscribe({ listResponse ->
            isLoading.set(false)
            loadMore.isLoading.set(false)
            // An empty first page shows the empty state, while an empty later page only drops
            // loadMore. For example, with exactly 10 files, pages 1 and 2 each end with loadMore;
            // page 3 returns none, leaving the 10 files and no loadMore.
            if (pageCount == 1 && listResponse.size == 0) {
                dataList.add(emptyState)
            } else {
                dataList.remove(loadMore)

                for (file: File in listResponse) {
                    dataList.add(HealthFilesViewModel(file))
                }

                // A short page marks the end; a full page of 5 re-adds loadMore and moves on to
                // the next page.
                if (listResponse.size == perPage) {
                    dataList.add(loadMore)
                    pageCount++
                }
            }
            EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.ON_API_SUCCESS))
        }, { throwable ->
            isLoading.set(false)
            loadMore.isLoading.set(false)
            EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.ON_API_FAIL, errorMessage = ErrorUtil.getResponseError(throwable).message))
        })
    }

    /**
     * On success the list is rebuilt from page 1 of the same category, and that fetch's callbacks
     * clear isLoading. On failure the current list stays as it was.
     */
    fun deleteHealthFiles(fileId: String): Disposable {
        isLoading.set(true)
        val observable = HopesClient.get().deleteFiles(fileId)
        return observable.subscribe({
            refreshData(fileTypesPos)
            getHealthFiles()
        }, { throwable ->
            isLoading.set(false)
            EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.ON_API_FAIL, errorMessage = ErrorUtil.getResponseError(throwable).message))
        })
    }

    private fun fetchLabOrders(): Disposable {
        // Requests lab tests of these four kinds in "desc" order, using the same page counter and
        // page size as file requests.
        val observable = HopesClient.get().getPatientLabTest(memberId,
                arrayOf("consult_lab_test_results", "consult_lab_test_results.upload", "lab_order", "upload"),
                pageCount, perPage, "desc")
        return observable.subscribe({ response ->
            isLoading.set(false)
            loadMore.isLoading.set(false)
            if (pageCount == 1 && response.size == 0) {
                dataList.add(labTestEmptyState)
            } else {
                dataList.remove(loadMore)
                // Items are added only when labTestItemListener is set; without it, a full page
                // still adds loadMore and advances pageCount.
                labTestItemListener?.let { dataList.addAll(sunriseLabOrderPresenter.getPatientChartInfoLabTestItemViewModel(response, it)) }

                if (response.size == perPage) {
                    dataList.add(loadMore)
                    pageCount++
                }
            }
            EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.ON_API_SUCCESS))
        }, { throwable ->
            isLoading.set(false)
            loadMore.isLoading.set(false)
            EventBus.post(HealthFilesEvent(HealthFilesEvent.HealthFilesAction.ON_API_FAIL, errorMessage = ErrorUtil.getResponseError(throwable).message))
        })
    }
}
