/*
 * Shows a patient's insurance on a chart screen and lets the user add or remove it. The arguments
 * come from passArgs and are read in onCreate, which also gets the view model and gives it the
 * patient id. onCreateView binds the layout to that view model, to this fragment as click handler
 * and to the editable flag. onViewCreated subscribes to insurance detail events from the event
 * bus: an addition reloads the list, a successful delete may close the screen, and a failed delete
 * shows a red toast. The subscription lives in compositeDisposable, which onDestroyView clears.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentPatientChartInsuranceBinding
import com.evberen.androidsdk.common.event.InsuranceDetailEvent
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel
import com.evberen.androidsdk.common.widget.InAppToast

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PatientChartInsuranceFragment : BaseFragment() {
    companion object {
        private const val ARG_PATIENT = "patient"
        private const val ARG_IS_EDITABLE = "is_editable"
        private const val ARG_IS_PROVIDER = "is_provider"
        @JvmStatic
        fun passArgs(
            patient: BasicPerson,
            isEditable: Boolean,
            isProvider: Boolean
        ): Bundle {
            // The keys written here must match the keys onCreate reads back.
            return Bundle().apply {
                putSerializable(ARG_PATIENT, patient)
                putBoolean(ARG_IS_EDITABLE, isEditable)
                putBoolean(ARG_IS_PROVIDER, isProvider)
            }
        }
    }

    private lateinit var binding: FragmentPatientChartInsuranceBinding
    private lateinit var sunriseInsuranceViewModel: PatientChartInsuranceViewModel
    private var patient: BasicPerson? = null
    /**
     * Stays true unless the arguments say otherwise, so the screen is editable by default.
     */
    private var isEditable: Boolean = true
    private var isProvider: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the defaults stay: patient null, editable true, provider false.
        arguments?.let {
            // The safe cast gives null if the stored value is not a BasicPerson, and patientId
            // then becomes null too.
            patient = it.getSerializable(ARG_PATIENT) as? BasicPerson
            isEditable = it.getBoolean(ARG_IS_EDITABLE, true)
            isProvider = it.getBoolean(ARG_IS_PROVIDER, false)
        }
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change.
        sunriseInsuranceViewModel =
            ViewModelProviders.of(this).get(PatientChartInsuranceViewModel::class.java)
        // Runs on every onCreate, so the view model always holds the id of the current arguments'
        // patient.
        sunriseInsuranceViewModel.patientId = patient?.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_patient_chart_insurance,
            container,
            false
        )
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        (activity as? SunriseGenericActivity)?.setSupportActionBar(binding.toolbar)
        binding.viewModel = sunriseInsuranceViewModel
        binding.handler = this
        binding.isEditable = this.isEditable
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the bindings at once, so the returned view already shows the view model state.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventsDisposable: Disposable =
            EventBus.get().ofType(InsuranceDetailEvent::class.java)
                .subscribe { event: InsuranceDetailEvent ->
                    when (event.action) {
                        InsuranceDetailEvent.InsuranceDetailEventAction.ON_INSURANCE_ADDED -> {
                            // Reloads from the view model so a newly added insurance appears in
                            // the list.
                            sunriseInsuranceViewModel.getUserInsurances()
                            HTAnalyticLogger.logEvent("chart", "saved-insurance")
                        }
                        InsuranceDetailEvent.InsuranceDetailEventAction.DELETE_INSURANCE_SUCCESS -> {
                            val isSubscribed: Boolean? =
                                ApiModel.getInstance().getIsUserSubscribed()?.value
                            // Only an explicit true leaves the screen; false, or a null LiveData
                            // or value, keeps the user here.
                            if (isSubscribed == true) {
                                activity?.onBackPressed()
                            }
                        }
                        InsuranceDetailEvent.InsuranceDetailEventAction.DELETE_INSURANCE_FAIL -> {
                            // Falls back to the generic error string when the parsed response
                            // error has no message.
                            val errorMessage =
                                ErrorUtil.getResponseError(event.throwable).message
                                    ?: getString(R.string.error_occur)
                            InAppToast.make(binding.root, errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                        }
                        else -> {}
                    }
                }
        // Cleared in onDestroyView, so this subscription never outlives the binding it uses.
        compositeDisposable.add(eventsDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but keeps the container usable, so a recreated view can
        // add a new one in onViewCreated.
        compositeDisposable.clear()
    }


    /**
     * patient may be null here if the arguments carried none.
     */
    fun onAddInsuranceClick() {
        PatientChartAddInsuranceFragment.show(
            childFragmentManager, patient
        )
    }

    /**
     * Deletion happens only after the user confirms in the dialog.
     */
    fun onRemoveInsuranceClick() {
        val dialog: GenericErrorDialog =
            GenericErrorDialog.instance(GenericErrorDialog.INSURANCE_DELETE_CONFIRMATION)
        dialog.show(childFragmentManager, object : GenericErrorDialog.DialogCallback {
            override fun onContinue() {
                sunriseInsuranceViewModel.deleteUserInsurance()
            }

            // Cancel and close do nothing, so the insurance is kept.
            override fun onCanceled() {}
            override fun onClose() {}
        })
    }
}
