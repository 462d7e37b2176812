/*
 * Builds a patient's prescription list as one flat list with a current section and a past section.
 * Each section has a header, its items and, when its last page was full, a see-more entry.
 * loadAllPrescription fetches the first page of both sections together. loadPrescription then
 * appends one more page to one section and rebuilds the whole list from both cached lists. Page
 * numbers, hasData flags and cached lists are shared by these loaders, and resreshList resets them
 * before reloading.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Prescription
import com.evberen.androidsdk.api.model.PrescriptionHeaderModel
import com.evberen.androidsdk.common.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PatientChartPrescriptionViewModel(app: Application, private val patientId: String) :
        AndroidViewModel(app) {

    /**
     * Set to true when the initial load returns no items in either section or the zipped request
     * fails.
     */
    val prescriptionEmpty = MutableLiveData(false)

    /**
     * Cached items per section; the per-section loaders rebuild the full list from these so the
     * other section stays on screen.
     */
    private var currentPrescriptionList: ArrayList<Prescription> = ArrayList()
    private var pastPrescriptionList: ArrayList<Prescription> = ArrayList()

    // First access starts loading both prescription lists
    val prescriptionUiModelList: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>().also {
            loadAllPrescription()
        }
    }

    /**
     * Guards loadAllPrescription against overlapping runs; the per-section loaders neither check
     * nor set it.
     */
    val isLoading = MutableLiveData(false)

    /**
     * These instances are inserted into the list as see-more rows, and their loading state is
     * cleared after each response.
     */
    val currentLoadMore: SeeMoreViewModel = SeeMoreViewModel()
    val pastLoadMore: SeeMoreViewModel = SeeMoreViewModel()

    private val compositeDisposable = CompositeDisposable()

    /**
     * hasData means the section's last page held exactly pageSize items. Page numbers are 1-based
     * and advance only after a non-empty page.
     */
    var currentHasData = false
    var pastHasData = false
    var currentPageNum = 1
    var pastPageNum = 1

    /**
     * With 5, a page of 5 items shows see-more and moves to page 2; a page of 3 shows none.
     */
    private val pageSize = 5

    fun loadAllPrescription() {
        // Returns early while a combined load is running, so a second call starts no new requests.
        if (isLoading.value == true)
            return

        isLoading.value = true

        // A failed request yields an empty list instead of signalling an error.
        val currentPrescriptions = HopesClient.get().getAllPrescription(patientId, currentPageNum,pageSize, true)
                .onErrorResumeNext { _: Throwable -> Observable.just(ArrayList<Prescription>()) }

        val pastPrescriptions = HopesClient.get().getAllPrescription(patientId, pastPageNum,pageSize, false)
                .onErrorResumeNext { _: Throwable -> Observable.just(ArrayList<Prescription>()) }

        // zip emits once both requests finish. Each request turns errors into an empty list, so
        // one failed request still yields the other section.
        compositeDisposable.add(Observable.zip(currentPrescriptions, pastPrescriptions, { currentList: List<Prescription>?, pastList: List<Prescription>? ->
            val prescriptionUiModel = ArrayList<Any>()
            isLoading.value = false
            // A section with no items is left out entirely, including its header.
            if(!currentList.isNullOrEmpty()){
                prescriptionUiModel.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.current)))
                ++currentPageNum
                // The cast expects the client to return an ArrayList. Later pages are appended
                // into this same list in place.
                currentPrescriptionList = currentList as ArrayList<Prescription>
                prescriptionUiModel.addAll(currentPrescriptionList)
                if (currentList.size == pageSize) {
                    currentHasData = true
                    prescriptionUiModel.add(currentLoadMore)
                }
            }
            if (!pastList.isNullOrEmpty()) {
                prescriptionUiModel.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.past)))
                ++pastPageNum
                pastPrescriptionList = pastList as ArrayList<Prescription>
                prescriptionUiModel.addAll(pastPrescriptionList)
                if (pastList.size == pageSize) {
                    pastHasData = true
                    prescriptionUiModel.add(pastLoadMore)
                }
            }
            prescriptionUiModel
        }).subscribe({
            resetLoadMore()
            isLoading.value = false
            prescriptionUiModelList.value = it
            // Empty only when neither section returned items.
            if(it.isEmpty()){
               prescriptionEmpty.value = true
            }else{
                prescriptionEmpty.value = false
            }
        }, {
            resetLoadMore()
            prescriptionEmpty.value = true
            isLoading.value = false
        }))
    }

    /**
     * Called after every response so that the see-more row that was tapped stops showing its
     * loading state.
     */
    private fun resetLoadMore() {
        currentLoadMore.setLoading(false)
        pastLoadMore.setLoading(false)
    }

    /**
     * Entry point for a see-more row; isCurrent picks which section gets its next page.
     */
    fun loadPrescription(isCurrent: Boolean) {
        if (isCurrent)
            loadCurrentPrescription()
        else
            loadPastPrescription()
    }

    /**
     * Fetches the next current page and rebuilds the list: current header, all cached and new
     * items, see-more if the page was full, then the past section unchanged. Example: page 2
     * returns 5 items, the section grows to 10 and the next request asks for page 3.
     */
    private fun loadCurrentPrescription() {
        compositeDisposable.add(HopesClient.get().getAllPrescription(patientId, currentPageNum,pageSize, true)
                .subscribe({ list ->
                    val prescriptionList = ArrayList<Any>()
                    if (currentPrescriptionList.isNotEmpty()) prescriptionList.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.current)))
                    prescriptionList.addAll(currentPrescriptionList)
                    list?.let {
                        // Updated even for an empty page, so the see-more row disappears when
                        // nothing more came back.
                        currentHasData = it.size == pageSize
                        if (it.isNotEmpty()) {
                            ++currentPageNum
                            currentPrescriptionList.addAll(it)
                            prescriptionList.addAll(it)
                            if (currentHasData) prescriptionList.add(currentLoadMore)
                        }
                    }
                    if (pastPrescriptionList.isNotEmpty()) prescriptionList.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.past)))
                    prescriptionList.addAll(pastPrescriptionList)
                    if (pastHasData) prescriptionList.add(pastLoadMore)
                    resetLoadMore()
                    prescriptionUiModelList.value = prescriptionList
                }, {
                    resetLoadMore()
                })
        )
    }

    /**
     * Mirrors loadCurrentPrescription for the past section. The current section is rebuilt from
     * cache with its existing see-more state.
     */
    private fun loadPastPrescription() {
        compositeDisposable.add(HopesClient.get().getAllPrescription(patientId, pastPageNum,pageSize, false)
                .subscribe({ list ->
                    val prescriptionList = ArrayList<Any>()
                    if (currentPrescriptionList.isNotEmpty()) prescriptionList.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.current)))
                    prescriptionList.addAll(currentPrescriptionList)
                    if (currentHasData) prescriptionList.add(currentLoadMore)
                    if (pastPrescriptionList.isNotEmpty()) prescriptionList.add(PrescriptionHeaderModel(getApplication<Application>().getString(R.string.past)))
                    prescriptionList.addAll(pastPrescriptionList)
                    list?.let {
                        pastHasData = it.size == pageSize
                        if (it.isNotEmpty()) {
                            ++pastPageNum
                            pastPrescriptionList.addAll(it)
                            prescriptionList.addAll(it)
                            if (pastHasData) prescriptionList.add(pastLoadMore)
                        }
                    }
                    resetLoadMore()
                    prescriptionUiModelList.value = prescriptionList
                }, {
                    resetLoadMore()
                })
        )
    }

    fun cancelRequest() {
        // clear disposes the active requests but leaves the container usable for later loads.
        compositeDisposable.clear()
    }

    /**
     * Resets both sections to page 1 with empty caches, then runs the combined load again.
     */
    fun resreshList() {
        currentPrescriptionList.clear()
        currentHasData = false
        currentPageNum = 1
        pastPrescriptionList.clear()
        pastHasData = false
        pastPageNum = 1
        loadAllPrescription()
    }
}
