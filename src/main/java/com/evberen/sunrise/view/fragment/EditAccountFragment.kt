/*
 * Shows a full-screen dialog for editing one account field (email, password, work, fax or mobile
 * number, or address), with the mode taken from the arguments that `show` puts into a Bundle.
 * `onCreate` reads the mode and primes the `EditAccountViewModel`, `onCreateView` binds the
 * layout, and `onViewCreated` fills the spinners and subscribes to `EditAccountEvent` on the
 * `EventBus`. The update button validates through the view model and starts the matching update
 * call. Success events are re-posted as `AccountEvent`s and close the dialog, while failure events
 * show a red toast. Every subscription and update call goes into one `CompositeDisposable`, which
 * is cleared when the view is destroyed.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Address
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.network.NetworkHelper
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentEditAccountBinding
import com.evberen.sunrise.event.AccountEvent
import com.evberen.sunrise.event.EditAccountEvent
import com.evberen.sunrise.viewmodel.EditAccountViewModel
import io.reactivex.disposables.CompositeDisposable

class EditAccountFragment : DialogFragment(), View.OnClickListener {
    private lateinit var binding: FragmentEditAccountBinding
    /**
     * Set only in address mode. Null means a new address is being added, and non-null means an
     * existing one is being updated. It also picks the initial country and state in the spinners.
     */
    private var address: Address? = null
    /**
     * Fixed in `onCreate` and compared by string in `onViewCreated`, the event handler and
     * `onClick`. A value matching none of the branches leaves the view model unprimed and makes
     * the update button do nothing.
     */
    private lateinit var editMode: String
    private lateinit var viewModel: EditAccountViewModel
    /**
     * Replaced with a new adapter each time `addStateSpinnerAdapter` runs, so it always wraps the
     * current `stateList`.
     */
    private var stateSpinnerAdapter: ArrayAdapter<State>? = null
    /**
     * Holds the bus subscription and every update or fetch call, so clearing it in `onDestroyView`
     * stops all of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = EditAccountFragment::class.java.simpleName

        // Only the optional values that are non-null get written, so `onCreate` reads null for any
        // that were left out. The key strings here must match those read in `onCreate`, including
        // the two phone keys, which are named with an `_email` suffix.
        fun show(fragmentManager: FragmentManager, editMode: String, email: String? = null, countryCode: String? = null, phoneNumber: String? = null, address: Address? = null) {
            val fragment = EditAccountFragment()
            val args = Bundle()
            args.putString("extra_edit_mode", editMode)
            email?.let {
                args.putString("extra_email", it)
            }
            countryCode?.let {
                args.putString("country_code_email", it)
            }
            phoneNumber?.let {
                args.putString("phone_number_email", it)
            }
            address?.let {
                args.putSerializable("address", it)
            }
            fragment.arguments = args
            fragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` has to run before the dialog is created, which is why it is called here
        // rather than in `onCreateView`.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // If no mode was passed, the dialog opens in email mode.
        editMode =
            arguments?.getString("extra_edit_mode")
                ?: "email_mode"
        // The view model is scoped to this fragment. When the fragment is recreated, the setters
        // below run again with the argument values.
        viewModel = ViewModelProviders.of(this).get(EditAccountViewModel::class.java)
        when (editMode) {
            "email_mode" -> {
                val email = arguments?.getString("extra_email")
                viewModel.isEmailEdit.set(true)
                viewModel.title.set(getString(R.string.edit_email))
                viewModel.setEmail(email)
            }
            "password_mode" -> {
                viewModel.isPasswordEdit.set(true)
                viewModel.title.set(getString(R.string.edit_password))
            }
            "work_number_mode" -> {
                // The three phone modes follow the same steps and differ only in title and label.
                // `setCountryCodes` runs before the position lookup and before
                // `addCountryCodeSpinnerAdapter`, which both read the loaded codes.
                val countryCode = arguments?.getString("country_code_email")
                val phoneNumber = arguments?.getString("phone_number_email")
                viewModel.isPhoneNumberEdit.set(true)
                viewModel.setCountryCodes()
                viewModel.selectionPos.set(viewModel.findCountryCodePosition(countryCode))
                viewModel.setPhoneNumber(phoneNumber)
                viewModel.title.set(getString(R.string.edit_work_number))
                viewModel.phoneNumberLabel.set(getString(R.string.work_number))
            }
            "fax_number_mode" -> {
                val countryCode = arguments?.getString("country_code_email")
                val phoneNumber = arguments?.getString("phone_number_email")
                viewModel.isPhoneNumberEdit.set(true)
                viewModel.setCountryCodes()
                viewModel.selectionPos.set(viewModel.findCountryCodePosition(countryCode))
                viewModel.setPhoneNumber(phoneNumber)
                viewModel.title.set(getString(R.string.edit_fax_number))
                viewModel.phoneNumberLabel.set(getString(R.string.fax_number))
            }
            "address_mode" -> {
                // The nullable cast makes a missing `address` argument give null, which selects
                // the "add" title and skips prefilling the fields.
                address = arguments?.getSerializable("address") as Address?
                viewModel.isAddressEdit.set(true)
                if (address == null) {
                    viewModel.title.set(getString(R.string.add_address))
                } else {
                    viewModel.title.set(getString(R.string.update_address))
                    viewModel.setAddressLineOne(address?.addressLine1)
                    viewModel.setAddressLineTwo(address?.addressLine2)
                    viewModel.setAddressCity(address?.city)
                    viewModel.setAddressPostalCode(address?.postcode)
                    viewModel.setState(address?.state)
                }
            }
            "mobile_number_mode" -> {
                val countryCode = arguments?.getString("country_code_email")
                val phoneNumber = arguments?.getString("phone_number_email")
                viewModel.isPhoneNumberEdit.set(true)
                viewModel.setCountryCodes()
                viewModel.selectionPos.set(viewModel.findCountryCodePosition(countryCode))
                viewModel.setPhoneNumber(phoneNumber)
                viewModel.title.set(getString(R.string.edit_mobile_number))
                viewModel.phoneNumberLabel.set(getString(R.string.mobile_number))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window's fullscreen flag, so the dialog keeps the full-screen theme without
        // hiding the status bar.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_account, container, false)
        // The view model is attached before the view is returned, so the bindings show the values
        // primed in `onCreate`.
        binding.viewModel = viewModel
        binding.backIv.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.updateBtn.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (editMode) {
            "fax_number_mode", "work_number_mode", "mobile_number_mode" -> addCountryCodeSpinnerAdapter()
        }
        // The phone label stays visible only in mobile mode.
        if (editMode == "work_number_mode" || editMode == "fax_number_mode") {
            binding.phoneLabelTv.visibility = View.GONE
        }

        // Wires up the country spinner. Selecting a country then resets the states and refetches
        // them.
        if (editMode == "address_mode") {
            addCountrySpinnerAdapter()
        }

        // A new subscription is made for each created view. Update results reach the fragment only
        // through these events, never as return values from the update calls.
        val editAccountSubscriber =
            EventBus.get().ofType(EditAccountEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        EditAccountEvent.EditAccountEventAction.ON_EMAIL_UPDATE_SUCCESS -> {
                            EventBus.post(
                                AccountEvent(
                                    AccountEvent.AccountEventAction.ON_EMAIL_UPDATE_SUCCESS,
                                    email = viewModel.getEmail()
                                )
                            )
                            dismissAllowingStateLoss()
                        }
                        EditAccountEvent.EditAccountEventAction.ON_PASSWORD_UPDATE_SUCCESS -> {
                            EventBus.post(
                                AccountEvent(AccountEvent.AccountEventAction.ON_PASSWORD_UPDATE_SUCCESS)
                            )
                            dismissAllowingStateLoss()
                        }
                        EditAccountEvent.EditAccountEventAction.ON_ADDRESS_UPDATE_SUCCESS -> {
                            EventBus.post(
                                AccountEvent(AccountEvent.AccountEventAction.ON_ADDRESS_UPDATE_SUCCESS)
                            )
                            dismissAllowingStateLoss()
                        }
                        EditAccountEvent.EditAccountEventAction.ON_STATE_API_SUCCESS -> {
                            // Rebuilds the state spinner once `stateList` has been filled, which
                            // also enables it and preselects the saved state.
                            addStateSpinnerAdapter()
                        }
                        EditAccountEvent.EditAccountEventAction.ON_NUMBER_UPDATE_SUCCESS -> {
                            // The action defaults to mobile and is switched for work or fax mode.
                            // For example, a fax edit posts `FAX_NUMBER_UPDATE_SUCCESS` along with
                            // the view model's country code and number.
                            var accountEventAction = AccountEvent.AccountEventAction.MOBILE_NUMBER_UPDATE_SUCCESS
                            if (editMode == "work_number_mode") {
                                accountEventAction = AccountEvent.AccountEventAction.WORK_NUMBER_UPDATE_SUCCESS
                            } else if (editMode == "fax_number_mode") {
                                accountEventAction = AccountEvent.AccountEventAction.FAX_NUMBER_UPDATE_SUCCESS
                            }
                            EventBus.post(
                                AccountEvent(
                                    accountEventAction,
                                    countryCode = viewModel.countryCode,
                                    number = viewModel.getPhoneNumber()
                                )
                            )
                            dismissAllowingStateLoss()
                        }
                        EditAccountEvent.EditAccountEventAction.ON_API_FAIL -> {
                            // Messages are checked in order: lost connectivity first, then the
                            // event's own message, then a generic message. For example, while
                            // offline the connectivity warning is shown even if the event carries
                            // a server message.
                            val errorMsg = when {
                                !NetworkHelper.isConnectedToNetwork(context) -> getString(R.string.consult_connectivity_warning)
                                !TextUtils.isEmpty(event.errorMessage) -> event.errorMessage
                                else -> getString(R.string.something_went_wrong)
                            }
                            InAppToast.make(
                                binding.root,
                                errorMsg!!,
                                InAppToast.LENGTH_LONG,
                                InAppToast.COLOR_RED,
                                InAppToast.TYPE_WINDOW
                            ).show()
                        }

                        else -> return@subscribe
                    }
                }

        compositeDisposable.add(editAccountSubscriber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // `clear` disposes the held items but leaves the container usable, so a view recreated
        // later can add new subscriptions to it.
        compositeDisposable.clear()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Each mode validates first, so an invalid form starts no call. The returned
            // `Disposable` is kept so that it is cleared along with the view.
            R.id.update_btn -> when (editMode) {
                "email_mode" -> {
                    if (viewModel.validateEmailUpdate()) {
                        compositeDisposable.add(viewModel.updateEmail())
                    }
                }
                "password_mode" -> {
                    if (viewModel.validatePasswordUpdate()) {
                        compositeDisposable.add(viewModel.updatePassword())
                    }
                }
                "work_number_mode", "fax_number_mode", "mobile_number_mode" -> {
                    if (viewModel.validateNumberUpdate()) {
                        // Fax mode calls `updateFax` and returns early, skipping `updateNumber`.
                        // Work mode sends the field name `"work_phone"` and mobile mode sends
                        // `"mobile_phone"`.
                        val fieldName = when (editMode) {
                            "work_number_mode" -> "work_phone"
                            "fax_number_mode" -> {
                                compositeDisposable.add(viewModel.updateFax())
                                return
                            }
                            else ->  "mobile_phone"
                        }
                        compositeDisposable.add(viewModel.updateNumber(fieldName))
                    }
                }
                "address_mode" -> {
                    if (viewModel.validateAddressUpdate()) {
                        compositeDisposable.add(viewModel.updateAddress())
                    }
                }
            }
            // The back icon and cancel button close the dialog without saving.
            R.id.back_iv, R.id.cancel_btn -> dismissAllowingStateLoss()
        }
    }

    private fun addCountryCodeSpinnerAdapter() {
        context?.let {
            // Relies on `setCountryCodes` having run in `onCreate`, which happens only in the
            // three phone modes, the only ones that call this method.
            val adapter = ArrayAdapter(it, R.layout.license_spinner_row, viewModel.countryCodes!!)
            binding.countryCodeSpinner.adapter = adapter
        }
    }

    private fun addCountrySpinnerAdapter() {
        context?.let {
            val countryAdapter = ArrayAdapter(it,R.layout.custom_spinner_row, viewModel.countryList)
            binding.countrySpinner.adapter = countryAdapter
        }
        // The spinner also reports its initial selection here, so the setup below goes through the
        // same reset and fetch path as a user's choice.
        binding.countrySpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedCountry = parent?.getItemAtPosition(position) as Country
                // The old states are cleared before the new country's states arrive. Rebuilding
                // the adapter now shows an empty, disabled state spinner.
                viewModel.setCountry(selectedCountry?.alpha2 ?: "")
                viewModel.stateList.clear()
                viewModel.setState(null)
                addStateSpinnerAdapter()
                // For the US, the postal code becomes numeric and states are fetched;
                // `ON_STATE_API_SUCCESS` then rebuilds the spinner. Other countries keep an empty
                // state list and get a text postal-address keyboard.
                if (selectedCountry.alpha2 == "US") {
                    binding.postalCodeEt.inputType = InputType.TYPE_CLASS_NUMBER
                    compositeDisposable.add(viewModel.fetchStates(selectedCountry.alpha2))
                } else {
                    binding.postalCodeEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                }
            }
        }
        if (viewModel.countryList.size != 0) {
            // With no saved address the default is "US". For example, if the list is [CA, US, MX],
            // index 1 is selected.
            val countryCode = address?.country ?: "US"
            // falls back to the first entry when the country is not in the list
            val index = viewModel.countryList.indexOfFirst { it.alpha2 == countryCode }.coerceAtLeast(0)
            binding.countrySpinner.setSelection(index)
        }
    }

    private fun addStateSpinnerAdapter() {
        // The spinner is disabled whenever there are no states, for example for every non-US
        // country.
        binding.stateSpinner.isEnabled = viewModel.stateList.isNotEmpty()
        context?.let {
            stateSpinnerAdapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.stateList)
            binding.stateSpinner.adapter = stateSpinnerAdapter
        }
        binding.stateSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedState = parent?.getItemAtPosition(position) as State
                viewModel.setState(selectedState.name)
            }

        }
        // Only an existing address preselects a state. If the list is [Alabama, Alaska, Arizona]
        // and the saved state is Alaska, index 1 is selected. A saved name not found in the list
        // leaves index 0.
        if (address != null && viewModel.stateList.isNotEmpty()) {
            var index = 0
            for (i in 0 until viewModel.stateList.size) {
                val stateName = viewModel.stateList[i].name
                if (stateName == address?.state) {
                    index = i
                    break
                }
            }
            binding.stateSpinner.setSelection(index)
        }
    }
}
