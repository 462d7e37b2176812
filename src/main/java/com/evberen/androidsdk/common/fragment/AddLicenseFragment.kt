/*
 * Runs a full-screen dialog form for adding a license, with country and state spinners, an expiry
 * date picker and add and cancel buttons, all bound to an AddLicenseViewModel that holds the
 * entered values and makes the requests. Results come back as AddLicenseEvent posts on the
 * EventBus. Picking the country "US" makes the handler for ON_STATE_SUCCESS_API fill and show the
 * state spinner. The bus subscription and the request disposables share one CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package com.evberen.androidsdk.common.fragment

import android.app.DatePickerDialog
import android.os.Bundle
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
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentAddLicenseBinding
import com.evberen.androidsdk.common.event.AddLicenseEvent
import com.evberen.androidsdk.common.event.MedicalLicenseEvent
import com.evberen.androidsdk.common.network.NetworkHelper
import com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class AddLicenseFragment : DialogFragment(), View.OnClickListener {

    private lateinit var viewModel: AddLicenseViewModel
    /**
     * Holds the bus subscription and the request disposables; clear() in onDestroyView disposes
     * them but leaves the container usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at the current date and keeps the last picked date, so reopening the picker shows
     * that date.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    private lateinit var binding: FragmentAddLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Created before onCreateView, which binds it into the layout.
        viewModel = ViewModelProviders.of(this).get(AddLicenseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_license, container, false)
        binding.viewModel = viewModel
        // Lets the layout observe lifecycle-aware data from the view model only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backIv.setOnClickListener(this)
        binding.expirationTv.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.addBtn.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before the country adapter is set, so an ON_STATE_SUCCESS_API posted by the
        // country listener already has a receiver.
        val disposable = EventBus.get().ofType(AddLicenseEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        AddLicenseEvent.AddLicenseEventAction.ADD_LICENSE_SUCCESS -> {
                            val eventParams = HashMap<String, String>()
                            // Falls back to an empty string when no state was chosen, as for any
                            // non-US country.
                            eventParams["state_code"] = viewModel.stateCode.get() ?: ""
                            HTAnalyticLogger.logEvent("provider-profile", "added-license", null, eventParams)
                            EventBus.post(MedicalLicenseEvent(MedicalLicenseEvent.MedicalLicenseEventAction.ADD_LICENSE_SUCCESS))
                            // Allows dismissal even when the event arrives after the fragment's
                            // state has been saved.
                            dismissAllowingStateLoss()
                        }
                        AddLicenseEvent.AddLicenseEventAction.ADD_LICENSE_FAIL -> {
                            // Re-enables the button that onClick disabled, so the user can try
                            // again.
                            viewModel.isAddBtnEnable.set(true)
                            // Picks the message in order: no network gives the connectivity
                            // warning, otherwise a non-empty server message, otherwise the generic
                            // text; each branch yields non-null text.
                            val errorMessage: String? = if (!NetworkHelper.isConnectedToNetwork(context)) {
                                getString(R.string.consult_connectivity_warning)
                            } else if (!TextUtils.isEmpty(event.errorMessage)) {
                                event.errorMessage
                            } else {
                                getString(R.string.something_went_wrong)
                            }
                            InAppToast.make(binding.root, errorMessage!!, InAppToast.LENGTH_LONG,
                                    InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                                    .show()
                        }
                        AddLicenseEvent.AddLicenseEventAction.ON_STATE_SUCCESS_API -> {
                            addStateSpinnerAdapter()
                        }
                        else -> {
                        }
                    }
                }

        compositeDisposable.add(disposable)
        addCountrySpinnerAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv, R.id.cancel_btn -> dismissAllowingStateLoss()
            R.id.add_btn -> {
                // Disabled until a failure event re-enables it or the dialog closes, which stops
                // repeat submissions.
                viewModel.isAddBtnEnable.set(false)
                compositeDisposable.add(viewModel.addLicense())
            }
            R.id.expiration_tv -> {
                popUpDatePicker()
            }
        }
    }

    private fun addCountrySpinnerAdapter() {
        context?.let {
            // Requires countryList to be loaded before the view is created; if there is no
            // context, no adapter is set but the listener still is.
            val countryAdapter = ArrayAdapter(it, R.layout.license_spinner_row, viewModel.countryList!!)
            binding.countrySpinner.adapter = countryAdapter
        }
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // keep it empty
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedCountry = parent?.getItemAtPosition(position) as Country
                viewModel.countryCode.set(selectedCountry.alpha2)
                viewModel.enableDisableAddBtn()
                // States are fetched only for "US" and only while the cached stateList is empty;
                // otherwise the success event is posted directly, so both paths end in
                // addStateSpinnerAdapter.
                if ("US" == selectedCountry.alpha2) {
                    if (viewModel.stateList.isEmpty())
                        compositeDisposable.addAll(viewModel.fetchStates(selectedCountry.alpha2))
                    else {
                        EventBus.post(AddLicenseEvent(AddLicenseEvent.AddLicenseEventAction.ON_STATE_SUCCESS_API))
                    }
                } else {
                    // Clears any state picked for a previous US selection and hides the state row.
                    viewModel.stateCode.set(null)
                    binding.stateLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun addStateSpinnerAdapter() {
        binding.stateLayout.visibility = View.VISIBLE
        context?.let {
            // A new adapter is built on each success event from the current stateList.
            val stateAdapter = ArrayAdapter(it, R.layout.license_spinner_row, viewModel.stateList)
            binding.stateSpinner.adapter = stateAdapter
        }
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // keep it empty
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedState = parent?.getItemAtPosition(position) as State
                // Stores the state's name in stateCode, and that value is what gets logged as
                // state_code on success.
                viewModel.stateCode.set(selectedState.name)
                viewModel.enableDisableAddBtn()
            }
        }
    }

    private fun popUpDatePicker() {
        activity?.let {
            DatePickerDialog(it, DatePickerDialog.OnDateSetListener { _, year, month, day ->
                selectedDate.set(year, month, day)
                // The view model gets year-month-day order while the label shows month/day/year;
                // both use Locale.US, so the digits don't depend on the device locale.
                viewModel.expiryDate.set(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.time))
                binding.expirationTv.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDate.time)
                viewModel.enableDisableAddBtn()
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show()
        }

    }

    companion object {
        /**
         * Used as the fragment tag when the dialog is shown.
         */
        val TAG = AddLicenseFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            // Each call adds a new instance, even if one with this tag is already showing.
            AddLicenseFragment().show(fragmentManager, TAG)
        }
    }
}
