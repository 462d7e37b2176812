/*
 * Shows the payment settings screen, which guides the user to set up or update an external payment
 * account through a fragment-scoped view model. The view model is created in onCreate and bound to
 * the inflated layout in onCreateView. onViewCreated then starts the status request and subscribes
 * to SettingPaymentEvent. On ON_SUCCESS, the labels and button text are chosen from
 * viewModel.payoneerStatus. Tapping the button, or a clickable span in either label, opens a URL
 * with ACTION_VIEW; if no app can handle it, a red in-app toast appears.
 */
package com.evberen.sunrise.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.SpanHelper
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentSettingPaymentBinding
import com.evberen.sunrise.event.SettingPaymentEvent
import com.evberen.sunrise.viewmodel.SettingPaymentViewModel

class SettingPaymentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by the click handlers and event callbacks, so those must
     * not run before the view is inflated.
     */
    private lateinit var binding: FragmentSettingPaymentBinding
    private lateinit var viewModel: SettingPaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its cached payoneerStatus survive
        // configuration changes. It must exist before onCreateView binds it.
        viewModel = ViewModelProviders.of(this).get(SettingPaymentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_payment, container, false)
        binding.viewModel = viewModel
        // Applies the viewModel binding at once rather than on the next frame, so the first layout
        // already reflects it.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomLabelTv.text = getSpannable()
        binding.actionBtn.setOnClickListener {
            // The button is passed to this helper before the URL is resolved, on every tap.
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // If the status has not arrived yet, or it has no url, the tap does nothing.
            viewModel.payoneerStatus?.let { status ->
                status.url?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    // If no activity resolves the intent, nothing happens and no toast is shown.
                    // The toast appears only when startActivity still throws.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            InAppToast.make(binding.root, getString(R.string.no_app_to_perform_action), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                                .show()
                        }
                    }
                }
            }
        }
        // Registered with the base fragment so the request's disposable is disposed together with
        // the fragment. The result reaches this screen only through the SettingPaymentEvent
        // subscription below.
        addDisposableToDisposed(viewModel.getPayoneerStatus())
        EventBus.get().ofType(SettingPaymentEvent::class.java).also {
            addDisposableToDisposed(it.subscribe { event ->
                when (event.action) {
                    // The defaults are set first, so that a null status or a null status string
                    // still leaves the setup prompt showing.
                    SettingPaymentEvent.Action.ON_SUCCESS -> {
                        binding.firstLabelTv.text = getString(R.string.please_create_an_account)
                        binding.secondLabelTv.text = getCustomerSupportSpannable()
                        binding.actionBtn.text = getString(R.string.set_up_payoneer)

                        // Only the exact strings "pending" and "active" get their own text. Any
                        // other value, for example "declined", falls to the else branch.
                        viewModel.payoneerStatus?.let { status ->
                            status.status?.let { statusValue ->
                                when (statusValue) {
                                    "pending" -> {
                                        binding.firstLabelTv.text = getString(R.string.please_create_an_account)
                                        binding.secondLabelTv.text = getCustomerSupportSpannable()
                                        binding.actionBtn.text = getString(R.string.set_up_payoneer)
                                    }
                                    "active" -> {
                                        binding.firstLabelTv.text = getString(R.string.payoneer_account_is_verified)
                                        binding.secondLabelTv.text = getString(R.string.if_you_need_to_make_changes)
                                        binding.actionBtn.text = getString(R.string.update_payoneer)
                                    }
                                    else -> {
                                        binding.firstLabelTv.text = getString(R.string.please_create_an_account)
                                        // Nothing in this screen makes secondLabelTv visible again
                                        // after this.
                                        binding.secondLabelTv.visibility = View.GONE
                                        binding.actionBtn.text = getString(R.string.set_up_payoneer)
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Builds the label text from the resource string. The first marked range in that string
     * becomes a link to the support page. The resource must contain at least one marked range, or
     * it.second[0] throws.
     */
    private fun getCustomerSupportSpannable(): SpannableString {
        SpanHelper.extractSpannedText(getString(R.string.payoneer_registration_pending)).let {
            val spannable = SpannableString(it.first)

            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://payoneer.custhelp.com/app/ask"))
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            InAppToast.make(binding.root, getString(R.string.no_app_to_perform_action), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                                .show()
                        }
                    }
                }

                // Keeps the link without an underline and draws it in the primary color instead of
                // the default link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.color_primary)
                }
            }

            // Only the first marked range is used; it.second's first and second values are the
            // span's start and end offsets in it.first.
            val spanPair = it.second[0]
            spannable.setSpan(
                clickSpan,
                spanPair.first,
                spanPair.second,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return spannable
        }
    }

    /**
     * Works like getCustomerSupportSpannable, but reads the payment_bottom_label string and links
     * its first marked range to the e-sign widget page. It is set once in onViewCreated.
     */
    private fun getSpannable(): SpannableString {
        SpanHelper.extractSpannedText(getString(R.string.payment_bottom_label))
            .let {
                val spannable = SpannableString(it.first)

                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url  = "https://esign.example/public/esignWidget?wid=WIDGET_ID"
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                InAppToast.make(binding.root, getString(R.string.no_app_to_perform_action), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                                    .show()
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(requireContext(), R.color.color_primary)
                    }
                }

                val spanPair = it.second[0]
                spannable.setSpan(
                    clickSpan,
                    spanPair.first,
                    spanPair.second,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                return spannable
            }
    }

    companion object {
        /**
         * Takes no arguments. The fragment reads no arguments Bundle, and all of its state comes
         * from the view model.
         */
        fun newInstance(): SettingPaymentFragment {
            return SettingPaymentFragment()
        }
    }
}
