/*
 * Shows a bottom-sheet dialog whose image, title, description and buttons are chosen by an integer
 * error type read from the fragment arguments. A caller builds it with instance(), which packs the
 * type and an optional description into a Bundle, and then calls show(fragmentManager, listener).
 * onCreateView reads those arguments and inflates the binding, and onViewCreated fills the views
 * for the type. It then lets a non-empty caller description replace the chosen one and wires the
 * three buttons. Each button and the back key dismiss the dialog and then report through
 * DialogCallback; the listener is kept only in a field, not in the arguments.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.DialogGenericErrorBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.util.ResourceUtil
import com.evberen.androidsdk.common.util.SpanHelper
import com.evberen.androidsdk.common.view.webview.WebViewActivity

class GenericErrorDialog : FullHeightBottomSheetDialog() {
    /**
     * Falls back to LOCATION_ERROR when the arguments are missing or hold no ERROR_CODE, so an
     * unconfigured dialog shows the location warning.
     */
    private var errorType: Int = LOCATION_ERROR
    /**
     * Set only by show(fragmentManager, listener); when it is null, every button and the back key
     * still dismiss the dialog but report nothing.
     */
    private var dialogCallback: DialogCallback? = null
    /**
     * When non-empty, this replaces whatever description the error type chose in onViewCreated.
     */
    private var errorDescription: String? = null
    /**
     * Assigned in onCreateView, so onViewCreated and setSupportSpannable rely on that call having
     * run first.
     */
    private lateinit var binding: DialogGenericErrorBinding
    /**
     * Converts 72 dp to pixels with ResourceUtil.dpToPx and truncates the result to a whole pixel
     * count.
     */
    override fun marginFromTop(): Int {
        return ResourceUtil.dpToPx(requireContext(), 72.0f).toInt()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This listener sees key events before the dialog's own handling. Consuming ACTION_UP of
        // back means back closes the dialog and calls onClose even for types that set isCancelable
        // to false.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                    dismiss()
                    dialogCallback?.onClose()
                    return@setOnKeyListener true
                }
            }
            // Any other key, and the ACTION_DOWN of back, falls through to the dialog's default
            // handling.
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_generic_error, container, false)
        // The elvis covers null arguments; getInt's own default covers a Bundle that lacks the
        // key.
        errorType = arguments?.getInt(ERROR_CODE, LOCATION_ERROR) ?: LOCATION_ERROR
        errorDescription = arguments?.getString(ERROR_DESC)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch sets only the views its type needs, and every other view keeps its value
        // from dialog_generic_error. A type with no branch shows the layout defaults plus any
        // caller description.
        when (errorType) {
            LOCATION_ERROR -> {
                // Logged on every view creation, so it fires again if the view is recreated.
                HTAnalyticLogger.logEvent("nux", "viewed-non-us-warning")
                binding.topImage.setImageResource(R.drawable.ic_ask_support)
                binding.title.text = getString(R.string.evberen_care_limited)
                binding.description.text = getString(R.string.evberen_care_limited_desc)
                binding.primaryCta.text = getString(R.string.i_understand_continue)
                binding.secondaryCta.visibility = View.VISIBLE
                binding.secondaryCta.text = getString(R.string.update_my_location)
            }

            SUB_ACCOUNT_AGE_ERROR -> {
                HTAnalyticLogger.logEvent("nux", "viewed-dob-sub-error")
                binding.topImage.setImageResource(R.drawable.ic_ask_support)
                binding.title.text = getString(R.string.sub_account_age_error_title)
                binding.description.text = getString(R.string.sub_account_age_error_desc)
                // This is the only type that left-aligns the description.
                binding.description.gravity =  Gravity.LEFT
                binding.primaryCta.text = getString(R.string.delete_and_continue)
                binding.secondaryCta.visibility = View.VISIBLE
                binding.secondaryCta.text = getString(R.string.return_to_previous_screen)
            }
            // The four insurance codes share the close button, the header and the description. The
            // inner ifs pick the image, the title and the primary label; 102 and 103 render the
            // same.
            INSURANCE_ERROR_EC_100,
            INSURANCE_ERROR_EC_101,
            INSURANCE_ERROR_EC_102,
            INSURANCE_ERROR_EC_103 -> {
                binding.close.visibility = View.VISIBLE
                binding.header.visibility = View.VISIBLE
                binding.header.text = getString(R.string.label_add_insurance)
                binding.description.text = getString(R.string.insurance_error_desc)
                if(errorType == INSURANCE_ERROR_EC_100) {
                    binding.topImage.setImageResource(R.drawable.ic_ask_support)
                    binding.title.text = getString(R.string.insurance_info_not_match)
                    binding.primaryCta.text = getString(R.string.continue_without_insurance)
                } else if (errorType == INSURANCE_ERROR_EC_101) {
                    binding.topImage.setImageResource(R.drawable.ic_ask_support)
                    binding.title.text = getString(R.string.no_visit_coverage)
                    binding.primaryCta.text = getString(R.string.btn_continue)
                } else if (errorType == INSURANCE_ERROR_EC_102 || errorType == INSURANCE_ERROR_EC_103) {
                    binding.topImage.setImageResource(R.drawable.ic_connection_error)
                    binding.title.text = getString(R.string.unable_to_verify_insurance)
                    binding.primaryCta.text = getString(R.string.btn_continue)
                }
            }

            // Same header and description as the insurance codes, but always with the
            // connection-error image and a continue-without-insurance button.
            INSURANCE_ELIGIBILITY_ERROR -> {
                binding.close.visibility = View.VISIBLE
                binding.header.visibility = View.VISIBLE
                binding.header.text = getString(R.string.label_add_insurance)
                binding.topImage.setImageResource(R.drawable.ic_connection_error)
                binding.description.text = getString(R.string.insurance_error_desc)
                binding.title.text = getString(R.string.insurance_error_title)
                binding.primaryCta.text = getString(R.string.continue_without_insurance)
            }
            // Unlike the other insurance types, the header stays at its layout visibility.
            INSURANCE_DELETE_CONFIRMATION -> {
                binding.close.visibility = View.VISIBLE
                binding.topImage.setImageResource(R.drawable.ic_ask_support)
                binding.description.text = getString(R.string.delete_insurance_dialog_body)
                binding.title.text = getString(R.string.delete_insurance_dialog_title)
                binding.primaryCta.text = getString(R.string.yes_remove)
            }

            API_ERROR -> {
                binding.topImage.setImageResource(R.drawable.ic_connection_error)
                binding.title.text = getString(R.string.api_error_title)
                binding.description.text = getString(R.string.api_error_desc)
                binding.primaryCta.text = getString(R.string.try_again_now)
            }

            APPOINTMENT_COULD_NOT_BOOKED -> {
                binding.topImage.setImageResource(R.drawable.ic_expert_not_in_network)
                binding.description.text = getString(R.string.expert_not_in_ntwk_desc)
                binding.title.text = getString(R.string.appointment_could_not_booked)
                binding.primaryCta.text = getString(R.string.go_home)
            }

            SLOT_ALREADY_TAKEN -> {
                binding.topImage.setImageResource(R.drawable.ic_slot_already_taken)
                binding.description.text = getString(R.string.appointment_slot_taken_desc)
                binding.title.text = getString(R.string.appointment_slot_taken)
                binding.primaryCta.text = getString(R.string.select_another_time)
                binding.secondaryCta.visibility = View.VISIBLE
                binding.secondaryCta.text = getString(R.string.go_home)
            }

            // For the three account-claimed types, the image is hidden and the title's top margin
            // is set to 0 so the title sits at the top. All three offer a "still need help"
            // secondary button.
            ON_REGULAR_ACCOUNT_CLAIMED, ON_APPLE_ACCOUNT_CLAIMED, ON_GOOGLE_ACCOUNT_CLAIMED -> {
                binding.topImage.visibility = View.GONE
                binding.secondaryCta.visibility = View.VISIBLE
                binding.secondaryCta.text = getString(R.string.still_need_help)
                // The cast requires the title to sit inside a ConstraintLayout. Assigning
                // layoutParams back makes the view apply the changed margin.
                val params = binding.title.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                binding.title.layoutParams = params
                when (errorType) {
                    ON_REGULAR_ACCOUNT_CLAIMED -> {
                        binding.close.visibility = View.VISIBLE
                        binding.title.text = getString(R.string.password_reset_sent)
                        binding.description.text = getString(R.string.password_reset_sent_desc)
                        // The regular case has no primary action, so only close and the secondary
                        // button remain.
                        binding.primaryCta.visibility = View.GONE
                    }
                    ON_APPLE_ACCOUNT_CLAIMED -> {
                        binding.title.text = getString(R.string.apple_help_title)
                        binding.description.text = getString(R.string.apple_help_desc)
                        binding.primaryCta.text = getString(R.string.take_me_to_sign_in)
                    }
                    ON_GOOGLE_ACCOUNT_CLAIMED -> {
                        binding.title.text = getString(R.string.google_help_title)
                        binding.description.text = getString(R.string.google_help_desc)
                        binding.primaryCta.text = getString(R.string.take_me_to_sign_in)
                    }
                }
            }

            // Fifteen link types share the support image and a "request new link" primary button.
            // The inner when then changes titles, may hide the primary button and may fill
            // signinError with tappable spans.
            SIGN_IN_LINK_EXPIRED, SIGN_IN_LINK_INVALID, SIGN_IN_LINK_ACCOUNT_LOCKED, SIGN_IN_LINK_USED, SIGN_IN_LINK_ERROR,
            EMAIL_VERIFY_LINK_EXPIRED, EMAIL_VERIFY_LINK_INVALID, EMAIL_VERIFY_LINK_USED, EMAIL_VERIFY_ACCOUNT_LOCKED, EMAIL_VERIFY_ERROR,
            PARTNER_LINK_EXPIRED, PARTNER_LINK_INVALID, PARTNER_LINK_USED, PARTNER_ACCOUNT_LOCKED, PARTNER_ERROR -> {
                binding.topImage.setImageResource(R.drawable.ic_ask_support)
                binding.primaryCta.text = getString(R.string.request_new_link)
                when (errorType) {
                    // Expired and invalid sign-in links keep the primary button and leave
                    // signinError untouched.
                    SIGN_IN_LINK_EXPIRED -> {
                        binding.title.text = getString(R.string.signin_link_expired)
                        binding.description.text = getString(R.string.signin_link_expired_desc)
                    }
                    SIGN_IN_LINK_INVALID -> {
                        binding.title.text = getString(R.string.signin_link_invalid)
                        binding.description.text = getString(R.string.signin_link_invalid_desc)
                    }
                    // Email and partner variants share the title and differ only in description.
                    EMAIL_VERIFY_LINK_EXPIRED, PARTNER_LINK_EXPIRED -> {
                        binding.title.text = getString(R.string.link_expired)
                        if (errorType == EMAIL_VERIFY_LINK_EXPIRED)
                            binding.description.text = getString(R.string.link_expired_desc)
                        else
                            binding.description.text = getString(R.string.partner_link_expired_desc)
                        binding.signinError.visibility = View.GONE
                        setSupportSpannable(binding.signinError, getString(R.string.request_new_code_from_support))
                    }
                    // Generic link errors remove the primary button and offer the support or home
                    // spans in signinError instead.
                    SIGN_IN_LINK_ERROR, EMAIL_VERIFY_ERROR, PARTNER_ERROR -> {
                        binding.title.text = getString(R.string.something_went_wrong)
                        if (errorType == EMAIL_VERIFY_ERROR)
                            binding.description.text = getString(R.string.verify_generic_error_desc)
                        else
                            binding.description.text = getString(R.string.generic_error_desc)
                        binding.primaryCta.visibility = View.GONE
                        binding.signinError.visibility = View.VISIBLE
                        setSupportSpannable(binding.signinError, getString(R.string.generic_error_sub_desc))
                    }
                    // Locked accounts get no primary button and no signinError text, so only the
                    // secondary or close controls can dismiss, plus back.
                    SIGN_IN_LINK_ACCOUNT_LOCKED, EMAIL_VERIFY_ACCOUNT_LOCKED, PARTNER_ACCOUNT_LOCKED -> {
                        binding.title.text = getString(R.string.account_locked)
                        if (errorType == EMAIL_VERIFY_ACCOUNT_LOCKED)
                            binding.description.text = getString(R.string.verify_account_locked_desc)
                        else
                            binding.description.text = getString(R.string.account_locked_desc)
                        binding.primaryCta.visibility = View.GONE
                    }
                    // Sign-in and partner share the support text but differ in description; the
                    // email case uses its own description and span text.
                    EMAIL_VERIFY_LINK_USED, SIGN_IN_LINK_USED, PARTNER_LINK_USED -> {
                        binding.title.text = getString(R.string.link_used)
                        binding.signinError.visibility = View.VISIBLE
                        binding.primaryCta.visibility = View.GONE
                        if (errorType == SIGN_IN_LINK_USED) {
                            binding.description.text = getString(R.string.signin_link_invalid_desc)
                            setSupportSpannable(binding.signinError, getString(R.string.sign_in_notify_support_or_sign_in))
                        } else if(errorType == PARTNER_LINK_USED){
                            binding.description.text = getString(R.string.partner_link_invalid_desc)
                            setSupportSpannable(binding.signinError, getString(R.string.sign_in_notify_support_or_sign_in))
                        } else {
                            binding.description.text = getString(R.string.link_invalid_desc)
                            setSupportSpannable(binding.signinError, getString(R.string.verification_notify_support_or_sign_in))
                        }
                    }
                    // Only the email variant hides the primary button. The partner variant keeps
                    // "request new link" and shows a different span message.
                    EMAIL_VERIFY_LINK_INVALID, PARTNER_LINK_INVALID -> {
                        binding.title.text = getString(R.string.link_invalid)
                        binding.description.text = if (errorType == EMAIL_VERIFY_LINK_INVALID) getString(R.string.link_invalid_desc) else getString(R.string.partner_link_invalid_desc)
                        if (errorType == EMAIL_VERIFY_LINK_INVALID)
                            binding.primaryCta.visibility = View.GONE
                        binding.signinError.visibility = View.VISIBLE
                        setSupportSpannable(binding.signinError, if (errorType == EMAIL_VERIFY_LINK_INVALID) getString(R.string.request_new_code_from_support) else getString(R.string.we_sent_you_link))
                    }
                }
            }

            UC_CLINICAL_SERVICE_CLOSED -> {
                // Blocks cancelling through DialogFragment, but the back key still closes the
                // dialog via the key listener set in onCreateDialog.
                isCancelable = false
                binding.close.visibility = View.VISIBLE
                binding.topImage.setImageResource(R.drawable.ic_waiting)
                binding.title.text = getString(R.string.clinic_closed_title)
                binding.primaryCta.text = getString(R.string.btn_ok)
                HTAnalyticLogger.logEvent("visit", "viewed-clinic-closed")
            }

            // Sets no description, so the layout's text stays unless the caller passes one.
            GENERIC_ERROR -> {
                isCancelable = false
                binding.close.visibility = View.VISIBLE
                binding.topImage.setImageResource(R.drawable.ic_ask_support)
                binding.title.text = getString(R.string.something_went_wrong)
                binding.primaryCta.text = getString(R.string.btn_ok)
            }

            // Its code is 32, after the sign-in and clinic codes, so the numbers do not follow the
            // declaration order.
            SCHEDULE_SUC_CONFIRMATION -> {
                HTAnalyticLogger.logEvent("visit", "viewed-waiting-room-appt-confirm")
                binding.close.visibility = View.VISIBLE
                binding.topImage.setImageResource(R.drawable.ic_slot_already_taken)
                binding.title.text = getString(R.string.scheduling_visit)
                binding.description.text = getString(R.string.scheduling_visit_desc)
                binding.primaryCta.text = getString(R.string.schedule_primary_cta)
                binding.secondaryCta.visibility = View.VISIBLE
                binding.secondaryCta.text = getString(R.string.schedule_secondary_cta)
            }
        }

        // Runs after the when, so a caller's text wins for every type. For example,
        // instance(API_ERROR, "Timeout") shows "Timeout" instead of api_error_desc.
        // TextUtils.isEmpty treats both null and "" as absent.
        if (!TextUtils.isEmpty(errorDescription))
            binding.description.text = errorDescription

        // Each button dismisses first and then calls exactly one callback: close maps to onClose,
        // secondary to onCanceled and primary to onContinue. Buttons a branch set to GONE cannot
        // fire.
        binding.close.setOnClickListener {
            dismiss()
            dialogCallback?.onClose()
        }

        binding.secondaryCta.setOnClickListener {
            dismiss()
            dialogCallback?.onCanceled()
        }

        binding.primaryCta.setOnClickListener {
            dismiss()
            dialogCallback?.onContinue()
        }
    }

    // The first marked span opens the support request page, the second one goes back home.
    private fun setSupportSpannable(textView: TextView, desc: String) {
        // The pair's first value is the text to display, and its second is a nullable list of
        // (start, end) ranges into that text. Only the first two ranges get click handlers.
        val spanTextUrls = SpanHelper.extractSpannedText(desc)
        // Removes the colored background a TextView paints over a tapped link.
        textView.highlightColor = Color.TRANSPARENT
        val spannableString = SpannableString(spanTextUrls.first)

        // The first range opens the help-request page in WebViewActivity and dismisses the dialog
        // without calling any DialogCallback method.
        if (spanTextUrls.second != null && spanTextUrls.second?.size!! > 0) {
            val supportDesc = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.loadUrl(requireActivity(), "https://helpdesk.example/hc/en-us/requests/new", null)
                    dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Links are drawn in the primary color with no underline.
                    ds.color = ContextCompat.getColor(activity!!, R.color.color_primary)
                    ds.isUnderlineText = false
                }
            }
            // The end index is exclusive, so a range (5, 12) makes characters 5 through 11
            // clickable.
            spannableString.setSpan(
                supportDesc,
                spanTextUrls.second!![0].first,
                spanTextUrls.second!![0].second,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // This needs at least two ranges; a single range gets only the support link, and ranges
        // after the second are ignored.
        if (spanTextUrls.second != null && spanTextUrls.second?.size!! > 1) {
            val goToHome = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Posts a home deeplink event and finishes the host activity instead of
                    // dismissing the dialog, and calls no callback.
                    EventBus.post(DeeplinkEvent("/member/home"))
                    activity?.finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(activity!!, R.color.color_primary)
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                goToHome,
                spanTextUrls.second!![1].first,
                spanTextUrls.second!![1].second,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    /**
     * The listener must be set before showing, because the type and description travel in the
     * arguments but the listener does not. The tag is fixed, so
     * findFragmentByTag("GenericErrorDialog") can locate it.
     */
    fun show(fragmentManager: FragmentManager, listener: DialogCallback) {
        dialogCallback = listener
        show(fragmentManager, "GenericErrorDialog")
    }

    companion object {
        /**
         * Argument keys written by instance() and read in onCreateView.
         */
        const val ERROR_CODE = "error_code"
        const val ERROR_DESC = "error_desc"

        /**
         * Type codes that the when in onViewCreated matches; every value must be distinct or
         * branches would shadow each other.
         */
        const val LOCATION_ERROR = 1
        const val SUB_ACCOUNT_AGE_ERROR = 2
        const val API_ERROR = 3
        const val INSURANCE_ERROR_EC_100 = 4
        const val INSURANCE_ERROR_EC_101 = 5
        const val INSURANCE_ERROR_EC_102 = 6
        const val INSURANCE_ERROR_EC_103 = 7
        const val INSURANCE_ELIGIBILITY_ERROR = 8
        const val INSURANCE_DELETE_CONFIRMATION = 9
        const val APPOINTMENT_COULD_NOT_BOOKED = 10
        const val SLOT_ALREADY_TAKEN = 11
        const val SCHEDULE_SUC_CONFIRMATION = 32

        const val ON_REGULAR_ACCOUNT_CLAIMED = 12
        const val ON_APPLE_ACCOUNT_CLAIMED = 13
        const val ON_GOOGLE_ACCOUNT_CLAIMED = 14

        const val SIGN_IN_LINK_EXPIRED = 15
        const val SIGN_IN_LINK_INVALID = 16
        const val SIGN_IN_LINK_ACCOUNT_LOCKED = 17
        const val SIGN_IN_LINK_USED = 18
        const val SIGN_IN_LINK_ERROR = 19

        const val EMAIL_VERIFY_LINK_EXPIRED = 20
        const val EMAIL_VERIFY_LINK_INVALID = 21
        const val EMAIL_VERIFY_LINK_USED = 22
        const val EMAIL_VERIFY_ACCOUNT_LOCKED = 23
        const val EMAIL_VERIFY_ERROR = 24

        const val PARTNER_LINK_EXPIRED = 25
        const val PARTNER_LINK_INVALID = 26
        const val PARTNER_LINK_USED = 27
        const val PARTNER_ACCOUNT_LOCKED = 28
        const val PARTNER_ERROR = 29

        const val UC_CLINICAL_SERVICE_CLOSED = 30
        const val GENERIC_ERROR = 31

        /**
         * A null errorDescription is stored as null and later ignored, so the type's own
         * description is shown.
         */
        fun instance(errorType: Int, errorDescription: String? = null): GenericErrorDialog {
            val dialogFragment = GenericErrorDialog()
            val bundle = Bundle()
            bundle.putInt(ERROR_CODE, errorType)
            bundle.putString(ERROR_DESC, errorDescription)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * Which method fires depends on the button tapped. The back key also calls onClose, and the
     * spans in signinError call none of them.
     */
    interface DialogCallback {
        fun onContinue()
        fun onCanceled()
        fun onClose()
    }
}
