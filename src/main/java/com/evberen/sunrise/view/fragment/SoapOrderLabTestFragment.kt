/*
 * Builds a lab-test order form out of repeatable rows, each backed by its own LabTestViewModel,
 * and submits them as one request for the chat session. Tapping a row's lab or diagnosis field
 * records that row in selectedViewModel and opens a SearchFragment in the child container. The
 * SearchEvent subscription then writes the picked item back into that same row. Submit validates
 * every row, converts them to ConsultLabModel objects, serializes them with Gson under "lab_tests"
 * and calls HopesClient. The child back stack drives the search container's visibility and what
 * the back key does.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.ConsultLabModel
import com.evberen.androidsdk.api.model.DiagnosisCode
import com.evberen.androidsdk.api.model.LabOrder
import com.evberen.androidsdk.api.model.NodeInformation
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.SearchEvent
import com.evberen.androidsdk.common.fragment.SearchFragment
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.FragmentContainerActivity
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.DialogCloseOrderLabTestFragmentBinding
import com.evberen.sunrise.databinding.FragmentOrderLabTestBinding
import com.evberen.sunrise.databinding.LabTestRowBinding
import com.evberen.sunrise.viewmodel.LabTestViewModel
import org.json.JSONArray
import org.json.JSONObject

class SoapOrderLabTestFragment : BaseFragment(), View.OnClickListener, FragmentManager.OnBackStackChangedListener {
    private var chatSessionId: String? = null
    private var consultGeoState: String? = null
    private var zipcode: String? = null
    /**
     * When true, each row must carry a diagnosis code, and rows are told to show the field via
     * requireICDCode.
     */
    private var isICDCodeRequired = false
    private lateinit var binding: FragmentOrderLabTestBinding
    /**
     * Kept in step with the rows in laOrderContainer: every inflated row adds its model and every
     * delete removes it, so submit sees exactly the visible rows.
     */
    private val labTestList = ArrayList<LabTestViewModel>()
    /**
     * Row whose search is currently open; shared between the row click listeners and the
     * SearchEvent subscription, so a selection lands in the last tapped row.
     */
    private var selectedViewModel: LabTestViewModel? = null
    private val isLoading = ObservableBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            chatSessionId = bundle.getString(ARG_CHAT_SESSION_ID)
            consultGeoState = bundle.getString(ARG_CONSULT_GEO_STATE)
            zipcode = bundle.getString(ARG_CONSULT_ZIPCODE)
            bundle.getString(ARG_LAB_ORDER_CENTER_NAME)
            isICDCodeRequired = bundle.getBoolean(ARG_ICD_CODE_REQUIRED)
        }
        // Registered here and removed in onDestroy so the listener lives exactly as long as the
        // fragment.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (requireActivity() is FragmentContainerActivity) {
            (requireActivity() as FragmentContainerActivity).hideToolbar()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_lab_test, container, false)
        binding.isLoading = isLoading
        binding.closeIv.setOnClickListener(this)
        binding.submitTv.setOnClickListener(this)
        binding.addTv.setOnClickListener(this)
        binding.executePendingBindings()
        // The form starts with one empty row, which also enables the submit button.
        inflateLabTestUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only POST_SELECTION events are handled; the data's runtime type decides which field of
        // the selected row is filled, and setting it clears that field's error flag.
        addDisposableToDisposed(
            EventBus.get().ofType(SearchEvent::class.java).subscribe { searchEvent: SearchEvent ->
                if (searchEvent.action == SearchEvent.SearchEventAction.POST_SELECTION) {
                    // Assumes a POST_SELECTION event always carries data; a null here throws.
                    val autoCompleteData = searchEvent.autoCompleteData!!
                    when (autoCompleteData.data) {
                        is LabOrder -> {
                            selectedViewModel?.labOrder?.set(autoCompleteData.data as LabOrder)
                            selectedViewModel?.labOrderError?.set(false)
                        }
                        is DiagnosisCode -> {
                            selectedViewModel?.diagnosisCode?.set(autoCompleteData.data as DiagnosisCode)
                            selectedViewModel?.diagnosisCodeError?.set(false)
                        }
                    }
                }
            })
    }

    override fun onBackPressed(): Boolean {
        // An open search is closed first, so back dismisses the search before the form; returning
        // false lets the host handle back when no search is shown.
        if (childFragmentManager.popBackStackImmediate()) {
            ViewUtil.hideIme(binding.root)
            return true
        }
        return false
    }

    override fun onDestroy() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    /**
     * Each call appends one row; the listeners capture that row's own viewModel, so taps and
     * deletes act on the right row no matter how many exist.
     */
    private fun inflateLabTestUI() {
        val row = DataBindingUtil.inflate<LabTestRowBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.lab_test_row, null, false
        )
        val viewModel = LabTestViewModel()
        labTestList.add(viewModel)
        // Re-enabled here because deleting every row disables submit and adding a row must restore
        // it.
        binding.submitTv.isEnabled = true
        row.viewModel = viewModel
        row.labTestInput.setOnClickListener { v ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            selectedViewModel = viewModel
            onSearchLabOrder()
        }
        row.icdCodeInput.setOnClickListener { v ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            selectedViewModel = viewModel
            onSearchDiagnosisCode()
        }
        row.deleteIv.setOnClickListener { v: View ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            labTestList.remove(viewModel)
            binding.laOrderContainer.removeView(row.root)
            // With no rows left there is nothing to submit, so the button stays disabled until a
            // row is added again.
            if (labTestList.isEmpty()) {
                binding.submitTv.isEnabled = false
            }
        }

        row.requireICDCode = isICDCodeRequired
        binding.laOrderContainer.addView(row.root)
        binding.executePendingBindings()
    }

    private fun onSearchLabOrder() {
        // Added to the back stack so onBackStackChanged shows the container and back closes the
        // search.
        childFragmentManager.beginTransaction()
            .replace(binding.childContainer.id,
                SearchFragment.newInstance(2, chatSessionId, consultGeoState))
            .addToBackStack("LabOrderSearch")
            .commit()
    }

    private fun onSearchDiagnosisCode() {
        childFragmentManager.beginTransaction()
            .replace(binding.childContainer.id,
                SearchFragment.newInstance(3, null, null))
            .addToBackStack("DiagnosisCode")
            .commit()
    }

    /**
     * Asks for confirmation only when some row has a lab order, diagnosis code, instruction or
     * time number; an untouched form closes straight away.
     */
    private fun openCancelDialog() {
        var isContentAdded = false
        for (viewModel in labTestList) {
            if (viewModel.labOrder.get() != null ||
                viewModel.diagnosisCode.get() != null ||
                !TextUtils.isEmpty(viewModel.additionalInstruction.get()) ||
                !TextUtils.isEmpty(viewModel.selectedTimeNumber)) {
                isContentAdded = true
                break
            }
        }

        if (isContentAdded) {
            val binding = DataBindingUtil.inflate<DialogCloseOrderLabTestFragmentBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_close_order_lab_test_fragment,
                null,
                false
            )
            val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
            // Outside taps are ignored so the user must choose continue or discard explicitly.
            dialog.setCanceledOnTouchOutside(false)
            binding.continueBtn.setOnClickListener { v ->
                ExtensionUtils.disableViewToAvoidDoubleTap(v)
                dialog.dismiss()
            }
            binding.discardBtn.setOnClickListener { v ->
                ExtensionUtils.disableViewToAvoidDoubleTap(v)
                dialog.dismiss()
                // Discarding leaves the form through the activity's back handling.
                requireActivity().onBackPressed()
            }
            dialog.show()
        } else {
            requireActivity().onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        v?.let { ExtensionUtils.disableViewToAvoidDoubleTap(it) }
        val id = v?.id
        if (id == binding.closeIv.id) {
            openCancelDialog()
        } else if (id == binding.submitTv.id) {
            // Validation runs over every row without stopping at the first failure, so all invalid
            // fields get flagged in one pass.
            val results = ArrayList<ConsultLabModel>()
            var error = false
            for (viewModel in labTestList) {
                val labModel = ConsultLabModel()
                if (viewModel.labOrder.get() == null) {
                    error = true
                    viewModel.labOrderError.set(true)
                } else {
                    labModel.labOrderId = viewModel.labOrder.get()?.id
                }
                if (isICDCodeRequired) {
                    if (viewModel.diagnosisCode.get() == null) {
                        error = true
                        viewModel.diagnosisCodeError.set(true)
                    } else {
                        // The description joins code and short description as "code: description";
                        // for example, a code "X1" with description "Fever" gives "X1: Fever".
                        labModel.diagnosticCode = viewModel.diagnosisCode.get()?.id
                        labModel.diagnosticCodeDescription =
                            "${viewModel.diagnosisCode.get()?.diagnosisCode}: ${viewModel.diagnosisCode.get()?.shortDescription}"
                    }
                }
                labModel.description = viewModel.additionalInstruction.get()
                val info = NodeInformation()
                info.type = "date"
                info.direction = "within"
                // Time unit index maps 0 to days, 1 to weeks, 2 to months, and any other value to
                // years.
                info.unit =
                    if (viewModel.selectedTimeUnit.get() == 0) "days" else if (viewModel.selectedTimeUnit.get() == 1) "weeks" else if (viewModel.selectedTimeUnit.get() == 2) "months" else "years"
                if (TextUtils.isEmpty(viewModel.selectedTimeNumber)) {
                    error = true
                    viewModel.testWithinErrorMessage.set(getString(R.string.required))
                    viewModel.testWithinError.set(true)
                } else {
                    // Text that fails to parse leaves num at 0, which the range check below then
                    // rejects.
                    var num = 0
                    try {
                        num = viewModel.selectedTimeNumber!!.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    // The time frame, converted to days, must lie between 1 and 999
                    val effectiveDays =
                        num * if (viewModel.selectedTimeUnit.get() == 0) 1 else if (viewModel.selectedTimeUnit.get() == 1) 7 else if (viewModel.selectedTimeUnit.get() == 2) 30 else 365
                    // Worked cases: 20 weeks gives 140 days and passes; 3 years gives 1095 and
                    // fails; 2 months gives 60 and passes; 0 of any unit fails.
                    if (effectiveDays <= 0 || effectiveDays > 999) {
                        error = true
                        viewModel.testWithinErrorMessage.set(getString(R.string.must_be_within_days))
                        viewModel.testWithinError.set(true)
                    }
                    // The typed number is sent with its unit, not the computed day count; start
                    // information and postcode are set only when a number was entered.
                    info.setValue(viewModel.selectedTimeNumber)
                    labModel.startInformation = info
                    labModel.patientPostcode = zipcode
                }
                // Invalid rows are still collected, but the error flag below keeps the request
                // from being sent.
                results.add(labModel)
            }
            // The request goes out only when every row passed validation.
            if (!error) {
                isLoading.set(true)
                val params = JSONObject()
                // TypeToken supplies the generic list type to Gson; the JSON string is parsed back
                // into a JSONArray so it nests inside params.
                val labs = Gson().toJson(results,
                    object : TypeToken<java.util.ArrayList<ConsultLabModel?>?>() {}.type)
                params.put("lab_tests", JSONArray(labs))
                params.put("minor_version", "v2")
                addDisposableToDisposed(
                    HopesClient.get().createConsultLabTest(chatSessionId, params).subscribe({
                        isLoading.set(false)
                        EventBus.post(SoapActionEvent(2, SoapActionEvent.VERB_ADD, null))
                        requireActivity().onBackPressed()
                    }, { t: Throwable? ->
                        isLoading.set(false)
                        // On failure the form is closed too, and the server error message is shown
                        // as a red toast.
                        requireActivity().onBackPressed()
                        InAppToast.make(binding.root, ErrorUtil.getResponseError(t).message,
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show()
                    }))
            }
        } else if (id == binding.addTv.id) {
            inflateLabTestUI()
        }
    }

    override fun onBackStackChanged() {
        // The child container is visible only while a search sits on the back stack.
        binding.childContainer.visibility = if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_CHAT_SESSION_ID = "chat_session_id"
        private const val ARG_ICD_CODE_REQUIRED = "arg_icd_code_required"
        private const val ARG_LAB_ORDER_CENTER_NAME = "lab_test_center_name"
        private const val ARG_CONSULT_GEO_STATE = "consult_geo_state"
        private const val ARG_CONSULT_ZIPCODE = "zipcode"
        /**
         * A null zipcode or center name is left out of the bundle, so onCreate reads null for it.
         */
        fun newInstance(
            sessionId: String,
            geoState: String,
            zipcode: String?,
            labTestCenterName: String?,
            isICDCodeRequired: Boolean,
        ): SoapOrderLabTestFragment {
            val fragment = SoapOrderLabTestFragment()
            val args = Bundle()
            args.putString(ARG_CHAT_SESSION_ID, sessionId)
            args.putString(ARG_CONSULT_GEO_STATE, geoState)
            zipcode?.let { args.putString(ARG_CONSULT_ZIPCODE, it) }
            labTestCenterName?.let { args.putString(ARG_LAB_ORDER_CENTER_NAME, it) }
            args.putBoolean(ARG_ICD_CODE_REQUIRED, isICDCodeRequired)
            fragment.arguments = args
            return fragment
        }
    }
}
