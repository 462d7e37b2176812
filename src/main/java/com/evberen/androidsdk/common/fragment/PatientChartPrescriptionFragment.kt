/*
 * Shows a patient's prescriptions in a scrolling list. The fragment gets its view model through
 * PatientChartPrescriptionViewModelFactory, binds it to the layout, and pushes each emitted list
 * into the adapter. Two loading flags on the view model share one callback that asks for the next
 * page of current or past prescriptions. That callback is attached only while the view exists. An
 * event-bus subscription, held from onCreate to onDestroy, reloads the list on each
 * PrescriptionListRefreshEvent.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.PatientCharPrescriptionAdapter
import com.evberen.androidsdk.common.databinding.FragmentAllPrescriptionBinding
import com.evberen.androidsdk.common.event.PrescriptionListRefreshEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel
import io.reactivex.disposables.CompositeDisposable

class PatientChartPrescriptionFragment : BaseFragment() {

    companion object {
        const val ARG_PATIENT_ID = "patient_id"
        const val ARG_IS_PROVIDER = "is_provider"

        @JvmStatic
        fun passArgs(patientId: String, isProvider : Boolean): Bundle {
            return Bundle().apply {
                putSerializable(ARG_PATIENT_ID, patientId)
                putBoolean(ARG_IS_PROVIDER, isProvider)
            }
        }
    }

    private lateinit var binding: FragmentAllPrescriptionBinding

    /**
     * Created on first access through the factory, which reads the fragment's activity and
     * arguments, so it must not be touched before the fragment is attached.
     */
    private val prescriptionViewModel: PatientChartPrescriptionViewModel by viewModels { PatientChartPrescriptionViewModelFactory(this) }
    private val compositeDisposable = CompositeDisposable()
    private val mAdapter: PatientCharPrescriptionAdapter by lazy {
        // Read lazily, after arguments are set; a missing bundle or key gives an empty patient id
        // and a false provider flag.
        val patientId = arguments?.getString(ARG_PATIENT_ID, "") ?: ""
        var isProvider = arguments?.getBoolean(ARG_IS_PROVIDER, false) ?: false
        PatientCharPrescriptionAdapter(patientId,isProvider)
    }

    // Loads the next page of the list whose loading flag was switched on
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Acts only when a flag turns true; the same flag turning false after a page loads
            // matches neither branch. The current list loads with true, the past list with false.
            if (observable is ObservableBoolean && observable.get() && observable == prescriptionViewModel.currentLoadMore.isLoading) {
                prescriptionViewModel.loadPrescription(true)
            } else if (observable is ObservableBoolean && observable.get() && observable == prescriptionViewModel.pastLoadMore.isLoading) {
                prescriptionViewModel.loadPrescription(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This subscription outlives the view, so a refresh event can reach the view model while
        // no view exists.
        compositeDisposable.add(EventBus.get().ofType(PrescriptionListRefreshEvent::class.java)
            .subscribe {
                prescriptionViewModel.resreshList()
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_all_prescription, container, false)
        activity?.setTitle(getString(R.string.patientchart_prescriptions))
        binding.viewModel = prescriptionViewModel
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view, so these additions are undone in onDestroyView to keep
        // callbacks from piling up each time the view is recreated.
        prescriptionViewModel.currentLoadMore.isLoading.addOnPropertyChangedCallback(callback)
        prescriptionViewModel.pastLoadMore.isLoading.addOnPropertyChangedCallback(callback)
        binding.recyclerViewLabOrder.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewLabOrder.adapter = mAdapter
        // Each emission replaces all adapter items and redraws every row.
        prescriptionViewModel.prescriptionUiModelList.observe(viewLifecycleOwner) { items ->
            mAdapter.setItems(items)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        prescriptionViewModel.currentLoadMore.isLoading.removeOnPropertyChangedCallback(callback)
        prescriptionViewModel.pastLoadMore.isLoading.removeOnPropertyChangedCallback(callback)
    }

    override fun onDestroy() {
       super.onDestroy()
        // clear() disposes the event subscription but leaves the composite usable.
        prescriptionViewModel.cancelRequest()
        compositeDisposable.clear()
    }
}
