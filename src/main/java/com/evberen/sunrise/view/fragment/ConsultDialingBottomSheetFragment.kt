/*
 * Shows a bottom sheet that opens the phone dialer for a consult session. The companion show
 * method stores the session id in the arguments. onCreate reads the id back and gets the view
 * model, and onCreateView wires the close and call buttons. onViewCreated listens for
 * ConsultDialingEvent failures and asks the view model for the number. Both subscriptions share
 * one CompositeDisposable, cleared in onDestroyView, so they end with the view.
 */
package com.evberen.sunrise.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentConsultDailingBinding
import com.evberen.sunrise.event.ConsultDialingEvent
import com.evberen.sunrise.viewmodel.ConsultDialingViewModel
import io.reactivex.disposables.CompositeDisposable

class ConsultDialingBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null when the fragment has no arguments, and then no phone number is requested.
     */
    private var sessionId: String? = null
    /**
     * clear() rather than dispose() is used, so the container still accepts subscriptions if the
     * view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: ConsultDialingViewModel
    private lateinit var binding: FragmentConsultDailingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            sessionId = it.getString("session_id")
        }
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ConsultDialingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentConsultDailingBinding>(inflater, R.layout.fragment_consult_dailing, container, false)
                .apply {
                    viewModel = this@ConsultDialingBottomSheetFragment.viewModel
                    closeIv.setOnClickListener {
                        ExtensionUtils.disableViewToAvoidDoubleTap(it)
                        dismissAllowingStateLoss()
                    }
                    callBtn.setOnClickListener { view ->
                        ExtensionUtils.disableViewToAvoidDoubleTap(view)
                        // While phoneNumberToDial is null, a tap only disables the button and the
                        // sheet stays open.
                        this@ConsultDialingBottomSheetFragment.viewModel.phoneNumberToDial?.let { phoneNumberToDial ->
                            val intent = Intent(Intent.ACTION_DIAL)
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            intent.data = Uri.parse("tel:" + phoneNumberToDial)
                            // With no dialer app, startActivity would throw, so the sheet is
                            // simply left open.
                            if (intent.resolveActivity(view.context.packageManager) != null) {
                                view.context.startActivity(intent)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                    // Applies the view model binding at once instead of on the next frame.
                    executePendingBindings()
                }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable.add(
            EventBus.get().ofType<ConsultDialingEvent>(ConsultDialingEvent::class.java)
                .subscribe {
                    // Any other action is ignored.
                    if (it.action == ConsultDialingEvent.ConsultDialingEventAction.ON_API_FAIL) {
                        // Falls back to the generic message when the event carries none.
                        val errorMessage: String = it.errorMessage ?: getString(R.string.something_went_wrong)
                        InAppToast.make(binding.root, errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                        // Allowing state loss avoids an exception if the failure arrives after the
                        // fragment's state was saved.
                        dismissAllowingStateLoss()
                    }
                }
        )
        sessionId?.also {
            // Keeping the returned disposable means the request is disposed with the view.
            compositeDisposable.add(viewModel.getPhoneNumber(it))
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, sessionId: String) {
            val phoneNumberFragment = ConsultDialingBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("session_id", sessionId)
            phoneNumberFragment.arguments = bundle
            phoneNumberFragment.show(fragmentManager, "ConsultDialingBottomSheetFragment")
        }
    }
}
