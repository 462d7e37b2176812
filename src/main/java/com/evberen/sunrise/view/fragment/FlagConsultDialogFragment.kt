/*
 * Shows a full-screen dialog where the user flags a consult session by picking a reason, saying
 * whether the SOAP note is complete and whether to bill, then sending the report. The session id
 * is set by show in the arguments bundle and read back in onCreate. The radio group listeners
 * write autoSignSoap and refund into the view model, and the report button reads both when it
 * calls HopesClient.reportVisit. On success the dialog closes, posts a FlagConsultEvent and logs
 * an analytics event; on failure it posts a FAIL_TO_FLAG event instead. The request is held in
 * compositeDisposable until onDestroyView clears it.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentFlagConsultBinding
import com.evberen.sunrise.event.FlagConsultEvent
import com.evberen.sunrise.viewmodel.FlagConsultViewModel
import io.reactivex.disposables.CompositeDisposable

class FlagConsultDialogFragment : FullScreenDialogFragment() {
    private lateinit var binding: FragmentFlagConsultBinding
    private val compositeDisposable = CompositeDisposable()

    lateinit var viewModel: FlagConsultViewModel
    var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sessionId stays null if there are no arguments or the key is absent, and then the report
        // button sends nothing.
        sessionId = arguments?.getString("session_id")
        // The view model is scoped to this fragment, so the same instance is returned when the
        // fragment is recreated.
        viewModel = ViewModelProviders.of(this).get(FlagConsultViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flag_consult, container, false)
        binding.viewModel = viewModel

        binding.clossIv.setOnClickListener { v ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            dismissAllowingStateLoss()
        }

        binding.reportBtn.setOnClickListener { v ->
            ExtensionUtils.disableViewToAvoidDoubleTap(v)
            // An id of -1 means no reason is checked, so a toast asks for one instead of sending
            // the report.
            if (binding.reasonRg.checkedRadioButtonId != -1) {
                // The reason key is kept in the tag of the selected radio button
                val reason = binding.reasonRg.findViewById<View>(binding.reasonRg.checkedRadioButtonId)!!.tag.toString()

                sessionId?.let {
                    // isLoading is reset in both callbacks and in onDestroyView, so a request
                    // dropped by clear does not leave it stuck at true.
                    viewModel.isLoading.set(true)
                    // A null explanation is sent as an empty string, the same value the success
                    // event carries.
                    compositeDisposable.add(HopesClient.get().reportVisit(it, viewModel.autoSignSoap, viewModel.refund, reason, viewModel.explanation
                            ?: "")
                            .subscribe({
                                viewModel.isLoading.set(false)

                                dismissAllowingStateLoss()
                                // For example, answering No to the complete-SOAP question set
                                // autoSignSoap to true, which gives FLAG_CONSULT_WITH_AUTO_SIGN.
                                val action = if (viewModel.autoSignSoap)
                                    FlagConsultEvent.FlagConsultEventAction.FLAG_CONSULT_WITH_AUTO_SIGN
                                else
                                    FlagConsultEvent.FlagConsultEventAction.FLAG_CONSULT_WITHOUT_AUTO_SIGN
                                EventBus.post(FlagConsultEvent(action, reason, viewModel.explanation ?: ""))

                                sessionId?.let {
                                    val eventMap = HashMap<String, String>()
                                    eventMap["consult_session_id"] = it
                                    HTAnalyticLogger.logEvent("visit", "flagged-visit", eventProperties = eventMap)
                                }
                            }, { error ->
                                viewModel.isLoading.set(false)
                                // The dialog is not dismissed on failure; only the error message
                                // is passed on through the event.
                                EventBus.post(FlagConsultEvent(FlagConsultEvent.FlagConsultEventAction.FAIL_TO_FLAG, error = ErrorUtil.getResponseError(error).message))
                            }))
                }
            } else {
                Toast.makeText(context, getString(R.string.toast_message_reason), Toast.LENGTH_SHORT).show()
            }
        }

        // The complete-SOAP answer drives billing. Yes sets autoSignSoap to false, enables billing
        // and checks bill Yes. No sets autoSignSoap to true, switches the button label, disables
        // billing and checks bill No.
        binding.completeSoapRg.setOnCheckedChangeListener { _, checkedId ->
            viewModel.reportButtonEnable.set(true)
            when (checkedId) {
                binding.completeSoapYesRb.id -> {
                    viewModel.autoSignSoap = false
                    viewModel.reportButtonLabel.set(getString(R.string.report_visit))
                    viewModel.billEnable.set(true)
                    // Checking a bill button after clearCheck fires the billRg listener, which
                    // updates refund to match the SOAP answer.
                    binding.billRg.clearCheck()
                    if (!binding.billYesRb.isChecked) {
                        binding.billYesRb.isChecked = true
                    }
                }
                binding.completeSoapNoRb.id -> {
                    viewModel.autoSignSoap = true
                    viewModel.reportButtonEnable.set(true)
                    viewModel.reportButtonLabel.set(getString(R.string.report_and_sign))
                    viewModel.billEnable.set(false)
                    binding.billRg.clearCheck()
                    if (!binding.billNoRb.isChecked) {
                        binding.billNoRb.isChecked = true
                    }
                }
            }
        }

        // bill Yes is checked by default before the billRg listener is attached, so this first
        // check does not run that listener.
        if (!binding.billYesRb.isChecked) {
            binding.billYesRb.isChecked = true
        }

        // Yes clears refund and No sets it; clearCheck reports -1, which matches neither branch
        // and leaves refund unchanged.
        binding.billRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.billYesRb.id -> viewModel.refund = false
                binding.billNoRb.id -> viewModel.refund = true
            }
        }

        // Applies the view model bindings at once, so the first frame shows the bound values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes the pending request so its callbacks never touch a destroyed view, and
        // the composite stays usable if the view is created again.
        compositeDisposable.clear()
        viewModel.isLoading.set(false)
        super.onDestroyView()
    }

    companion object {
        /**
         * Passes the session id through the arguments bundle, which onCreate reads back.
         */
        fun show(fragmentManager: FragmentManager, sessionId: String) {
            val dialogFragment = FlagConsultDialogFragment()
            val bundle = Bundle()
            bundle.putString("session_id", sessionId)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "FlagConsultBottomSheetFragment")
        }
    }
}
