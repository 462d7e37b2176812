/*
 * Shows a searchable, filterable, paged patient list backed by PatientListViewModel, whose
 * dataList the adapter displays. A load starts from onRefresh, from a change to the query, from a
 * filter picked in the bottom sheet, or from the showMore loading flag turning true. Each of these
 * turns the refresh spinner on and calls into the view model. Results come back as a
 * NOTIFY_ADAPTER event on the EventBus, the only place here that turns the spinner off and redraws
 * the list. Every bus subscription and property callback is registered through
 * addDisposableToDisposed.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.data.FilterData
import com.evberen.androidsdk.common.event.FilterEvent
import com.evberen.androidsdk.common.fragment.FilterBottomSheetFragment
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import io.reactivex.disposables.Disposables
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.PatientListAdapter
import com.evberen.sunrise.databinding.FragmentPatientListBinding
import com.evberen.sunrise.event.PatientListEvent
import com.evberen.sunrise.viewmodel.PatientListViewModel

class PatientListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentPatientListBinding
    /**
     * Created on first use in onViewCreated and held by the fragment instance, so the same adapter
     * is reused when the view is rebuilt.
     */
    private val patientListAdapter by lazy { PatientListAdapter() }
    private lateinit var viewModel: PatientListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HTAnalyticLogger.logEvent("patients", "viewed-patient-list")
        // Scoped to this fragment, so a rebuilt view binds to the same view model and lists.
        viewModel = ViewModelProviders.of(this).get(PatientListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_patient_list, container, false
        )
        binding.viewModel = viewModel

        binding.filterTv.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            // Marks as selected only the entries whose seletedValue equals the current
            // selection's. With no selection, get() is null, so only entries whose seletedValue is
            // also null end up selected.
            viewModel.filterDataList.forEach { filterData: FilterData ->
                if (filterData.seletedValue == viewModel.selectedFilter.get()?.seletedValue) {
                    filterData.isSelect.set(true)
                } else {
                    filterData.isSelect.set(false)
                }
            }
            // The sheet reports the user's pick through a FilterEvent, which is handled in
            // onViewCreated.
            FilterBottomSheetFragment.show(
                getString(com.evberen.androidsdk.common.R.string.patient_type), childFragmentManager, viewModel.filterDataList
            )
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(getString(R.string.nav_patients))
        ViewUtil.setRefreshLayoutColorScheme(binding.refreshLayout)

        binding.patientRv.layoutManager = LinearLayoutManager(binding.patientRv.context)
        binding.patientRv.adapter = patientListAdapter
        // The adapter gets the view model's list once; later changes appear through
        // notifyDataSetChanged calls, not further setItems calls.
        patientListAdapter.setItems(viewModel.dataList)

        // Observe data change from API response
        addDisposableToDisposed(EventBus.get().ofType(PatientListEvent::class.java)
            .subscribe { event ->
                when (event.action) {
                    PatientListEvent.PatientListEventAction.NOTIFY_ADAPTER -> {
                        // Ends the spinner started by onRefresh or by the query callback.
                        binding.refreshLayout.isRefreshing = false
                        patientListAdapter.notifyDataSetChanged()
                    }
                }
            })

        // Observe change in search query
        addDisposableToDisposed(viewModel.searchDisposable())

        // Observe data change from patient type dialog callback
        addDisposableToDisposed(EventBus.get().ofType(FilterEvent::class.java)
            .subscribe { filterEvent ->
                when (filterEvent.action) {
                    FilterEvent.FilterEventAction.ON_SELECT -> {
                        // The choice is stored first so that the reload in onRefresh runs with the
                        // new filter.
                        viewModel.selectedFilter.set(filterEvent.filterData)
                        onRefresh()
                    }
                }
            })

        val queryCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Display progress bar while searching
                if (!binding.refreshLayout.isRefreshing)
                    binding.refreshLayout.isRefreshing = true
                // The redraw right after search shows whatever dataList holds at that moment; the
                // final list arrives with NOTIFY_ADAPTER.
                viewModel.search()
                patientListAdapter.notifyDataSetChanged()
            }
        }
        viewModel.query.addOnPropertyChangedCallback(queryCallback)
        // The callback holds this binding, so detaching it through a disposable ties its removal
        // to the same teardown as the bus subscriptions.
        addDisposableToDisposed(Disposables.fromAction { viewModel.query.removeOnPropertyChangedCallback(queryCallback) })

        val showMoreCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, i: Int) {
                    // Only the change to true fetches more; setting isLoading back to false also
                    // fires this callback but does nothing.
                    if ((sender as ObservableBoolean).get()) {
                        viewModel.getPatientList()
                    }
                }
            }
        viewModel.showMore.isLoading
            .addOnPropertyChangedCallback(showMoreCallback)
        addDisposableToDisposed(Disposables.fromAction { viewModel.showMore.isLoading.removeOnPropertyChangedCallback(showMoreCallback) })

        // Starts the first load every time the view is created.
        onRefresh()
    }

    override fun onRefresh() {
        if (!binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = true
        // The adapter is redrawn between refresh and getPatientList. It shows whatever refresh
        // leaves in dataList until the request's NOTIFY_ADAPTER event arrives.
        viewModel.refresh()
        patientListAdapter.notifyDataSetChanged()
        viewModel.getPatientList()
    }
}
