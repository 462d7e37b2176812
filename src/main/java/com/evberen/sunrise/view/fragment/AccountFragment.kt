/*
 * Shows the account settings screen, binding AccountViewModel fields into the layout and opening
 * an editor sheet when a row is tapped. Editors report back through AccountEvent messages on the
 * EventBus, and the subscription in onViewCreated applies each result to the view model, shows a
 * toast or refetches data. A mobile number change needs an extra step: the new number is held as
 * pending and an OTP dialog must validate it before contact information is reloaded. The OTP and
 * validation events drive that dialog's loading and error state, so they rely on openOtpDialog
 * having run first.
 */
package com.evberen.sunrise.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentAccountBinding
import com.evberen.sunrise.databinding.OtpDialogLayoutBinding
import com.evberen.sunrise.event.AccountEvent
import com.evberen.sunrise.event.AccountEvent.AccountEventAction.*
import com.evberen.sunrise.viewmodel.AccountViewModel

class AccountFragment : BaseFragment(), View.OnClickListener {
    private lateinit var viewModel: AccountViewModel
    private lateinit var binding: FragmentAccountBinding
    private lateinit var dialogBinding: OtpDialogLayoutBinding
    /**
     * Current OTP dialog, kept so that both the cancel button and the validation-success event can
     * close it; each call to openOtpDialog replaces it.
     */
    private var dialog: Dialog? = null
    /**
     * Set from the "fax_deep_link" argument written by newInstance; when true, a successful
     * account fetch opens the fax number editor straight away.
     */
    private var isFaxDeepLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when there are no arguments or the key is absent.
        isFaxDeepLink = arguments?.getBoolean("fax_deep_link", false) ?: false
        // Scoped to this fragment through ViewModelProviders, so the same instance is returned
        // while the fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        binding.viewModel = viewModel
        // Every tappable row uses this fragment as its listener, and onClick dispatches on the
        // view id.
        binding.addressLayout.setOnClickListener(this)
        binding.emailLayout.setOnClickListener(this)
        binding.passwordLayout.setOnClickListener(this)
        binding.mobileNumberLayout.setOnClickListener(this)
        binding.workNumberLayout.setOnClickListener(this)
        binding.faxNumberLayout.setOnClickListener(this)
        binding.signatureTv.setOnClickListener(this)
        binding.signatureInfoIv.setOnClickListener(this)
        binding.signatureAddTv.setOnClickListener(this)
        // Applies the bound viewModel immediately, so the first frame already shows its current
        // values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only AccountEvent instances pass the filter, and the subscription is handed to
        // addDisposableToDisposed alongside the fragment's other disposables.
        val observer = EventBus.get().ofType(AccountEvent::class.java)
        addDisposableToDisposed(observer.subscribe { event ->
            when (event.action) {
                // Opened from a fax deep link: go straight to the fax number editor once the account is loaded
                ON_FETCH_ACCOUNT_SUCCESS -> if (isFaxDeepLink) {
                    // When the fragment is detached fragmentManager is null, and no editor opens.
                    fragmentManager?.let {
                        EditAccountFragment.show(it, "fax_number_mode", countryCode = viewModel.faxCountryCode.get(), phoneNumber = viewModel.faxNumber.get())

                    }
                }
                ON_ADDRESS_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-address")
                    // The address is reloaded from the view model's fetch rather than set locally,
                    // unlike email, work and fax, which copy values from the event.
                    addDisposableToDisposed(viewModel.fetchContactInformation())
                    InAppToast.make(binding.root, getString(R.string.successfully_update_address), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                ON_EMAIL_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-login-email")
                    // The email field changes only when the event carries an address; the toast
                    // shows either way.
                    event.email?.let {
                        viewModel.email.set(it)
                    }
                    InAppToast.make(binding.root, getString(R.string.successfully_update_email), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                ON_PASSWORD_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-password")
                    InAppToast.make(binding.root, getString(R.string.successfully_update_password), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                MOBILE_NUMBER_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-mobile-number")
                    // The mobile number is not applied yet; it is stored as pending until OTP
                    // validation succeeds. The dialog label joins the two parts, so country code
                    // "1" and number "5551234" display as "15551234".
                    viewModel.pendingMobileCountryCode.set(event.countryCode)
                    viewModel.pendingMobileNumber.set(event.number)
                    openOtpDialog(event.countryCode + event.number)
                }
                WORK_NUMBER_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-work-number")
                    viewModel.workCountryCode.set(event.countryCode)
                    viewModel.workNumber.set(event.number)
                    InAppToast.make(binding.root, getString(R.string.successfully_update_work_number), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                FAX_NUMBER_UPDATE_SUCCESS -> {
                    HTAnalyticLogger.logEvent("settings", "updated-fax-number")
                    viewModel.faxCountryCode.set(event.countryCode)
                    viewModel.faxNumber.set(event.number)
                    InAppToast.make(binding.root, getString(R.string.successfully_update_fax_number), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                ON_SIGNATURE_UPDATE_SUCCESS -> {
                    addDisposableToDisposed(viewModel.fetchESignature())
                    InAppToast.make(binding.root, getString(R.string.successfully_update_signature), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                // Success and failure of a resend are handled the same way: the resend spinner
                // stops and the confirmation text appears.
                ON_OTP_SUCCESS -> {
                    dialogBinding.isResendLoading = false
                    dialogBinding.resendConfirmTv.visibility = View.VISIBLE
                }
                ON_OTP_FAIL -> {
                    dialogBinding.isResendLoading = false
                    dialogBinding.resendConfirmTv.visibility = View.VISIBLE
                }
                // Validation success closes the dialog and refetches contact information so the
                // confirmed mobile number is loaded.
                ON_VALIDATION_SUCCESS -> {
                    dialogBinding.isLoading = false
                    dismissDialog()
                    addDisposableToDisposed(viewModel.fetchContactInformation())
                    InAppToast.make(binding.root, getString(R.string.successfully_update_mobile_number), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW).show()
                }
                // On failure the dialog stays open; the loading state always clears, but an error
                // is shown only if the event carries a message.
                ON_VALIDATION_FAIL -> {
                    dialogBinding.isLoading = false
                    event.error?.let {
                        dialogBinding.errorMessage = it
                        dialogBinding.isError = true
                    }
                }
            }
        })
        // Runs after the subscription is in place, so any AccountEvent that the load leads to
        // reaches the handler above.
        viewModel.fetchAccountDetailFromCache()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Email, password and both signature rows are skipped when EnterprisePermissions marks
            // them read-only; the address, phone and info rows have no such check.
            R.id.email_layout ->
                if (!EnterprisePermissions.isReadOnly("settings.account.email")) {
                    fragmentManager?.let { EditAccountFragment.show(it, "email_mode", email = viewModel.email.get()) }
                }
            R.id.password_layout ->
                if (!EnterprisePermissions.isReadOnly("settings.account.password")) {
                    fragmentManager?.let { EditAccountFragment.show(it, "password_mode") }
                }
            R.id.address_layout -> fragmentManager?.let { EditAccountFragment.show(it, "address_mode", address = viewModel.defaultAddress) }
            // While a mobile number awaits verification, the editor is prefilled with the pending
            // value instead of the saved one. For example, with "5550000" saved and "5551234"
            // pending, it opens with 5551234.
            R.id.mobile_number_layout -> fragmentManager?.let {
                if (TextUtils.isEmpty(viewModel.pendingMobileNumber.get())) {
                    EditAccountFragment.show(it, "mobile_number_mode", countryCode = viewModel.mobileCountryCode.get(), phoneNumber = viewModel.mobileNumber.get())
                } else {
                    EditAccountFragment.show(it, "mobile_number_mode", countryCode = viewModel.pendingMobileCountryCode.get(), phoneNumber = viewModel.pendingMobileNumber.get())
                }
            }
            R.id.work_number_layout -> fragmentManager?.let { EditAccountFragment.show(it, "work_number_mode", countryCode = viewModel.workCountryCode.get(), phoneNumber = viewModel.workNumber.get()) }
            R.id.fax_number_layout -> fragmentManager?.let { EditAccountFragment.show(it, "fax_number_mode", countryCode = viewModel.faxCountryCode.get(), phoneNumber = viewModel.faxNumber.get()) }
            R.id.signature_tv ->
                if (!EnterprisePermissions.isReadOnly("settings.account.sig")) {
                    // The boolean is false here for the signature text and true for the add row;
                    // otherwise the calls are identical.
                    fragmentManager?.let { SettingSignatureFragment.show(it, viewModel.signatureUrl.get(), false) }
                }
            R.id.signature_add_tv ->
                if (!EnterprisePermissions.isReadOnly("settings.account.sig")) {
                    fragmentManager?.let { SettingSignatureFragment.show(it, viewModel.signatureUrl.get(), true) }
                }
            R.id.signature_info_iv -> fragmentManager?.let { InfoBottomSheetFragment.show(it) }
        }
    }

    /**
     * The same phone string is used in the label and passed to both resendOtp and validateOtp, so
     * all three refer to one number.
     */
    private fun openOtpDialog(phone: String) {
        context?.let {
            val dialog = Dialog(it)
            this.dialog = dialog
            val inflater = LayoutInflater.from(it)
            // Reassigned on every open, so the event handlers always update the most recently
            // created dialog.
            dialogBinding = DataBindingUtil.inflate(inflater, R.layout.otp_dialog_layout, null, false)
            dialog.setContentView(dialogBinding.root)
            // The message resource is used as a format string, with phone substituted into it; the
            // !! throws if the layout lacks label_tv.
            val labelTv = dialog.findViewById<TextView>(R.id.label_tv)!!
            val message = getString(R.string.verify_phone_number_message)
            labelTv.text = String.format(message, phone)
            // Outside taps do nothing, so the dialog closes only through cancel or validation
            // success.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            dialogBinding.otpEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit to the code hides the error, so a stale message disappears once the
                    // user types again.
                    dialogBinding.isError = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            dialogBinding.resendTv.setOnClickListener {
                // The spinner stays on until an ON_OTP_SUCCESS or ON_OTP_FAIL event arrives.
                dialogBinding.isResendLoading = true
                addDisposableToDisposed(viewModel.resendOtp(phone))
            }
            val cancelBtn = dialog.findViewById<Button>(R.id.cancel_btn)!!
            cancelBtn.setOnClickListener {
                dismissDialog()
            }
            dialogBinding.verifyBtn.setOnClickListener {
                val otp = dialogBinding.otpEt.text.toString()
                // An empty code is rejected locally with the "required" message, and no validation
                // request is sent.
                if (TextUtils.isEmpty(otp)) {
                    dialogBinding.isError = true
                    dialogBinding.errorMessage = getString(R.string.required)
                } else {
                    // Loading is cleared by the ON_VALIDATION_SUCCESS or ON_VALIDATION_FAIL
                    // handler.
                    dialogBinding.isLoading = true
                    addDisposableToDisposed(viewModel.validateOtp(phone, otp))
                }
            }
        }
    }

    private fun dismissDialog() {
        // Does nothing if no dialog has been opened yet.
        dialog?.dismiss()
    }

    /**
     * Bottom sheet that shows a fixed info layout, opened from the signature info icon.
     */
    class InfoBottomSheetFragment : BottomSheetDialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_info_bottom_sheet, container, false)
        }

        companion object {
            fun show(fragmentManager: FragmentManager) {
                InfoBottomSheetFragment().show(fragmentManager, "InfoBottomSheetFragment")
            }
        }

    }

    companion object {
        /**
         * Only way shown to set the fax deep-link flag that onCreate reads back.
         */
        fun newInstance(isFaxDeepLink: Boolean): AccountFragment {
            val fragment = AccountFragment()
            val bundle = Bundle()
            bundle.putBoolean("fax_deep_link", isFaxDeepLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
