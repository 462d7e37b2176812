/*
 * Shows a full-screen dialog where the user searches insurance providers of one type and picks
 * one. showFrag passes the type, "commercial" by default. onCreate builds the view model through a
 * custom factory and an adapter that shares the view model's searchQuery. Once the view exists,
 * each query change starts a search, and NOTIFY_ADAPTER events from the event bus refresh the list
 * and scroll it to the top. A provider click posts an InsuranceProviderClickEvent, then hides the
 * keyboard and dismisses.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.PatientChartInsuranceProviderAdapter
import com.evberen.androidsdk.common.databinding.FragmentPatientChartInsuranceProviderListBinding
import com.evberen.androidsdk.common.event.InsuranceProviderClickEvent
import com.evberen.androidsdk.common.event.InsuranceProviderListEvent
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceProviderListViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PatientChartInsuranceProviderListFragment : DialogFragment(),
    PatientChartInsuranceProviderAdapter.InsuranceProviderAdapterClick {
    private lateinit var binding: FragmentPatientChartInsuranceProviderListBinding
    private lateinit var viewModel: PatientChartInsuranceProviderListViewModel
    private lateinit var adapter: PatientChartInsuranceProviderAdapter
    /**
     * Holds the event bus subscription, which is cleared in onDestroyView so it lives only as long
     * as the view.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val ARG_INSURANCE_TYPE = "insurance_type"
        @JvmStatic
        fun showFrag(
            fragmentManager: FragmentManager,
            insuranceType: String = "commercial"
        ) {
            PatientChartInsuranceProviderListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INSURANCE_TYPE, insuranceType)
                }
            }.show(fragmentManager, "PatientChartInsuranceProviderListFragment")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFrag)
        // Null if the fragment has no arguments; the view model gets the value as is.
        val insuranceType = arguments?.getString(ARG_INSURANCE_TYPE)
        viewModel =
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast holds because only
                    // PatientChartInsuranceProviderListViewModel is ever requested from this
                    // provider.
                    return PatientChartInsuranceProviderListViewModel(
                        requireActivity().application,
                        insuranceType
                    ) as T
                }
            })
                .get(PatientChartInsuranceProviderListViewModel::class.java)
        // Created in onCreate, so the same adapter is reused if the view is recreated; it reads
        // the same searchQuery LiveData.
        adapter = PatientChartInsuranceProviderAdapter(viewModel.searchQuery, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_patient_chart_insurance_provider_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResults.adapter = adapter
        binding.viewModel = viewModel
        binding.handler = this
        // Focuses the search field and raises the keyboard so typing can start at once.
        ViewUtil.showKeyboardWithFocusOn(requireContext(), binding.searchInput)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, and LiveData sends an active observer its latest value, so
        // any existing query is searched again.
        viewModel.searchQuery.observe(viewLifecycleOwner, { searchText ->
            viewModel.search(searchText)
        })
        adapter.setItems(viewModel.dataList)
        adapter.notifyDataSetChanged()
        val eventsDisposable: Disposable =
            EventBus.get().ofType(InsuranceProviderListEvent::class.java)
                .subscribe { event: InsuranceProviderListEvent ->
                    when (event.action) {
                        InsuranceProviderListEvent.InsuranceProviderListEventAction.NOTIFY_ADAPTER -> {
                            adapter.notifyDataSetChanged()
                            // After new results arrive, the list moves back to the first row.
                            binding.searchResults.smoothScrollToPosition(0)
                        }
                        else -> {}
                    }
                }
        compositeDisposable.add(eventsDisposable)
    }

    fun onDismiss() {
        // Hides the keyboard that onCreateView raised before the dialog goes away.
        ViewUtil.hideIme(binding.root)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onInsuranceProviderClick(insuranceProvider: InsuranceProvider) {
        // Posted before dismissing, so listeners get the chosen provider even though this dialog
        // then closes.
        EventBus.post(InsuranceProviderClickEvent(insuranceProvider))
        onDismiss()
    }
}
