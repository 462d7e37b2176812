/*
 * Shows one practice location as a set of editable summary rows and saves it to the server as
 * either a new or an updated location. The PracticeLocation from the arguments is the single
 * model. setUI copies it into LocationViewModel's observable fields, and each edit link opens a
 * separate editor screen for a result. onActivityResult writes the returned pieces back into that
 * same object and refreshes the matching field. The save button validates, builds a JSON body from
 * the object and calls the PUT or POST method on the view model, and the outcome arrives later as
 * a ProviderLocationEvent on the EventBus.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.FragmentLocationBinding
import com.evberen.androidsdk.common.databinding.OfficeHourRowBinding
import com.evberen.androidsdk.common.event.ProviderLocationEvent
import com.evberen.androidsdk.common.event.ProviderLocationEvent.EventAction
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.PhoneNumberFormatUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.LocationViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import org.json.JSONArray
import org.json.JSONObject

class ProviderLocationFragment : BaseFragment(), View.OnClickListener {
    /**
     * The object being edited. The checkbox listener and every editor result mutate it in place,
     * and the save handler serializes whatever it holds at that moment.
     */
    private lateinit var practiceLocation: PracticeLocation
    private lateinit var viewModel: LocationViewModel
    /**
     * Fixed once in onCreate from whether the incoming location already had a name. It chooses the
     * screen title, the analytics event, PUT versus POST and the success message, and renaming the
     * location later does not change it.
     */
    private var isEditFlow = false
    private lateinit var binding: FragmentLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments built by passArgs; without that entry the non-null cast throws and
        // the fragment cannot be created.
        practiceLocation = arguments?.getSerializable(EXTRA_PRACTICE_LOCATION) as PracticeLocation
        isEditFlow = !TextUtils.isEmpty(practiceLocation.name)
        // Obtained with this fragment as owner, so the observable fields are shared between this
        // fragment and its binding.
        viewModel = ViewModelProviders.of(this).get(LocationViewModel::class.java)
        if (isEditFlow) HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-location")
        else HTAnalyticLogger.logEvent("provider-profile", "viewed-add-location")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here and read by setUI, onClick and the result handler, so all of
        // them depend on onCreateView having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false)
        binding.viewModel = viewModel
        // Keeps the model and the view model's flag in step; the saved JSON takes primary from the
        // model, not from the view model.
        binding.primaryLocationCb.setOnCheckedChangeListener { _, isChecked ->
            practiceLocation.primary = isChecked
            viewModel.isPrimary.set(isChecked)
        }

        binding.saveBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // Nothing is sent when validate returns false, although the button has already been
            // passed to disableViewToAvoidDoubleTap.
            if (viewModel.validate(practiceLocation)) {
                val jsonAttributes = JSONObject()
                jsonAttributes.put("primary", practiceLocation.primary)
                jsonAttributes.put("name", practiceLocation.name)
                jsonAttributes.put("address_line_1", practiceLocation.addressLine1)
                if (practiceLocation.addressLine2 != null) {
                    jsonAttributes.put("address_line_2", practiceLocation.addressLine2)
                }
                jsonAttributes.put("city", practiceLocation.city)
                jsonAttributes.put("state", practiceLocation.state ?: "")
                jsonAttributes.put("country", practiceLocation.country)
                jsonAttributes.put("postcode", practiceLocation.postcode)
                // Lists go through Gson to a JSON string and are parsed back into an org.json
                // JSONArray so they can be nested inside the org.json body.
                val phonesArray = Gson().toJson(practiceLocation.phones)
                jsonAttributes.put("phones", JSONArray(phonesArray))
                jsonAttributes.put("timezone", practiceLocation.timeZone)
                if (practiceLocation.officeHours != null) {
                    val foHrArray = Gson().toJson(practiceLocation.officeHours)
                    jsonAttributes.put("office_hours", JSONArray(foHrArray))
                }
                if (practiceLocation.email != null) {
                    jsonAttributes.put("email", practiceLocation.email)
                }
                if (practiceLocation.website != null) {
                    jsonAttributes.put("website", practiceLocation.website)
                }
                if (practiceLocation.insurances != null) {
                    val insuranceArray = Gson().toJson(practiceLocation.insurances)
                    jsonAttributes.put("insurances", JSONArray(insuranceArray))
                }
                // Wraps the attributes twice, for example
                // {"data":{"attributes":{"primary":false,"name":"North Clinic",...}}} for a new
                // location named North Clinic.
                val practiceLocationObject =
                    JSONObject().put("data", JSONObject().put("attributes", jsonAttributes))
                // The edit flow sends a PUT addressed by the existing id; the add flow sends a
                // POST with no id. Either returned subscription is handed to
                // addDisposableToDisposed.
                if (isEditFlow) addDisposableToDisposed(
                    viewModel.putPracticeLocation(
                        practiceLocation.id,
                        practiceLocationObject
                    )
                ) else addDisposableToDisposed(
                    viewModel.postPracticeLocation(
                        practiceLocationObject
                    )
                )
            }
        }
        // All the edit links share onClick, which routes by view id.
        binding.locationEditTv.setOnClickListener(this)
        binding.addressEditTv.setOnClickListener(this)
        binding.officeHourEditTv.setOnClickListener(this)
        binding.officePhoneEditTv.setOnClickListener(this)
        binding.officeEmailEditTv.setOnClickListener(this)
        binding.officeWebsiteUrlEditTv.setOnClickListener(this)
        binding.officeFaxNumberEditTv.setOnClickListener(this)
        binding.insurancesEditTv.setOnClickListener(this)
        // Applies pending bindings so the view shows the view model values before it is returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding exists when setUI reads officeHourLayout.
        requireActivity().title =
            getString(if (isEditFlow) R.string.edit_location else R.string.add_location)
        setUI()
        // The save result comes back through this bus subscription rather than from the save call
        // itself. Events with any other action are ignored.
        addDisposableToDisposed(EventBus.get().ofType(ProviderLocationEvent::class.java).subscribe {
            when (it.action) {
                EventAction.API_SUCCESS -> {
                    val msg =
                        getString(if (isEditFlow) R.string.location_updated_successfully else R.string.location_added_successfully)
                    InAppToast.make(binding.root, msg, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()
                    // RESULT_OK tells the screen that started this activity for a result that the
                    // location changed; the toast is shown just before finishing.
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                EventAction.API_FAIL -> {
                    // Falls back to a generic message when the event carries none, and the screen
                    // stays open so the user can try again.
                    val errorMessage = it.errorMessage ?: getString(R.string.something_went_wrong)
                    InAppToast.make(
                        binding.root, errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED
                    ).show()
                }
                else -> {}
            }
        })
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of an editor, leaves the model
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EDIT_LOCATION_REQ) {
                // If the editor returned no model, or no mode so that getIntExtra yields -1, no
                // branch below runs and nothing changes.
                val updatedModel = data?.getSerializableExtra("model") as PracticeLocation?
                if (updatedModel != null) {
                    // modes match the ones passed to AddOrEditLocationFragment in onClick
                    when (data?.getIntExtra("mode", -1)) {
                        AddOrEditLocationFragment.LOCATION_TITLE_MODE -> {
                            // The name error flag is cleared here without checking the returned
                            // name again.
                            viewModel.isLocationNameError.set(false)
                            practiceLocation.name = updatedModel.name
                            viewModel.locationName.set(practiceLocation.name)
                        }
                        AddOrEditLocationFragment.LOCATION_ADDRESS_MODE -> {
                            viewModel.isAddressError.set(false)
                            // Only the address fields are copied, so the name, phones and the rest
                            // of the model stay as they were. The displayed string is rebuilt from
                            // the updated model.
                            practiceLocation.run {
                                country = updatedModel.country
                                addressLine1 = updatedModel.addressLine1
                                addressLine2 = updatedModel.addressLine2
                                city = updatedModel.city
                                state = updatedModel.state
                                postcode = updatedModel.postcode
                                viewModel.address.set(getAddressString(this))
                            }
                        }
                        AddOrEditLocationFragment.LOCATION_OFFICE_HOUR_MODE -> {
                            practiceLocation.officeHours = updatedModel.officeHours
                            practiceLocation.timeZone = updatedModel.timeZone
                            // Same grouping as in setUI: entries without a dayOfWeek are dropped,
                            // and several ranges for one day are joined into one string separated
                            // by newlines.
                            val map = LinkedHashMap<String, String>()
                            practiceLocation.officeHours?.forEach { op ->
                                op.dayOfWeek?.let {
                                    val s = StringBuilder(map[it] ?: "")
                                    if (s.isNotEmpty()) s.append("\n")
                                    s.append("${DateTimeUtil.convert24To12HrFormat(op.startTime)} - ${DateTimeUtil.convert24To12HrFormat(op.endTime)}")
                                    map[it] = s.toString()
                                }
                            }
                            // An empty list turns the error flag on and shows the add prompt text.
                            if (map.isEmpty()) {
                                viewModel.isOfficeHourError.set(true)
                                viewModel.officeHour.set(getString(R.string.add_office_hours))
                            } else {
                                viewModel.isOfficeHourError.set(false)
                                // Rows are cleared before re-inflating so that repeated edits do
                                // not stack duplicate day rows.
                                binding.officeHourLayout.removeAllViews()
                                map.forEach {
                                    inflateOfficeHourRow(binding.officeHourLayout, it.key, it.value)
                                }
                            }
                        }
                        AddOrEditLocationFragment.OFFICE_PHONE_NUMBER -> {
                            viewModel.isOfficePhoneNumberError.set(false)
                            // The edit screen returns the whole phones list, so it replaces ours
                            // wholesale. The phone and fax modes both do this, which keeps the fax
                            // number too.
                            practiceLocation.phones = updatedModel.phones
                            var officePhone = getString(R.string.add_office_phone_number)
                            // Every phone whose use is "work" overwrites officePhone, so the last
                            // one in the list is shown. With none, the add prompt stays.
                            practiceLocation.phones?.forEach { mPhone ->
                                if ("work" == mPhone.use) {
                                    officePhone =
                                        if (!TextUtils.isEmpty(mPhone.country_code)) "${mPhone.country_code} ${
                                            PhoneNumberFormatUtil.formatPhoneNumber(
                                                mPhone.phone
                                            )
                                        }" else PhoneNumberFormatUtil.formatPhoneNumber(
                                            mPhone.phone
                                        )
                                }
                            }
                            // Set even when no work phone exists, which puts the row back to the
                            // add prompt.
                            viewModel.officePhoneNumber.set(officePhone)
                        }
                        AddOrEditLocationFragment.OFFICE_EMAIL_MODE -> {
                            practiceLocation.email = updatedModel.email
                            // A null or empty email shows the add prompt instead.
                            viewModel.email.set(practiceLocation.email.run {
                                if (this.isNullOrEmpty()) getString(R.string.add_office_email) else practiceLocation.email
                            })
                        }
                        AddOrEditLocationFragment.OFFICE_WEBSITE_MODE -> {
                            practiceLocation.website = updatedModel.website
                            viewModel.websiteUrl.set(practiceLocation.website.run {
                                if (this.isNullOrEmpty()) getString(R.string.add_website_url) else practiceLocation.website
                            })
                        }
                        // Takes the whole phones list, as the phone mode does, so the work number
                        // is carried along as well.
                        AddOrEditLocationFragment.OFFICE_FAX_MODE -> {
                            practiceLocation.phones = updatedModel.phones
                            var officeFaxNumber = getString(R.string.add_fax_number)
                            practiceLocation.phones?.forEach { mPhone ->
                                if ("fax" == mPhone.use) {
                                    officeFaxNumber =
                                        if (!TextUtils.isEmpty(mPhone.country_code)) "${mPhone.country_code} ${
                                            PhoneNumberFormatUtil.formatPhoneNumber(
                                                mPhone.phone
                                            )
                                        }" else PhoneNumberFormatUtil.formatPhoneNumber(
                                            mPhone.phone
                                        )
                                }
                            }
                            // The last "fax" entry wins, as with the work phone.
                            viewModel.faxNumber.set(officeFaxNumber)
                        }
                    }
                }
            } else if (requestCode == EDIT_INSURANCE_REQ) {
                // The list is only taken when the mode matches the OFFICE_INSURANCES_MODE passed
                // in onClick for insurances.
                if (data?.getIntExtra("mode", -1) == ProviderGenericListFragment.OFFICE_INSURANCES_MODE) {
                    // The returned list replaces the model's insurances as a whole. It is shown
                    // one name per line, or as the add prompt when empty.
                    val list = data?.getSerializableExtra("data") as ArrayList<Insurances>
                    practiceLocation.insurances = list
                    val s = StringBuilder()
                    practiceLocation.insurances?.forEach {
                        if (s.isNotEmpty()) s.append("\n")
                        s.append(it.name)
                    }
                    viewModel.insurances.set(if (s.isNotEmpty()) s.toString() else getString(R.string.label_add_insurance))
                }
            }
        }
    }

    /**
     * Copies every section of the model into the view model once, with placeholder strings
     * standing in for missing values.
     */
    private fun setUI() {
        viewModel.isPrimary.set(practiceLocation.primary)

        // Only a null name shows the add prompt; an empty name is displayed as it is.
        viewModel.locationName.set(practiceLocation.name ?: getString(R.string.add_name))
        viewModel.address.set(getAddressString(practiceLocation).run {
            if (TextUtils.isEmpty(this)) getString(R.string.add_address) else this
        })

        // LinkedHashMap keeps days in first-seen order. For entries MON 09:00-12:00, MON
        // 13:00-17:00 and TUE 10:00-14:00, the map holds MON with two lines and TUE with one,
        // giving two rows. The time text is whatever convert24To12HrFormat returns for each end.
        val map = LinkedHashMap<String, String>()
        practiceLocation.officeHours?.forEach { op ->
            op.dayOfWeek?.let {
                val s = StringBuilder(map[it] ?: "")
                if (s.isNotEmpty()) s.append("\n")
                s.append("${DateTimeUtil.convert24To12HrFormat(op.startTime)} - ${DateTimeUtil.convert24To12HrFormat(op.endTime)}")
                map[it] = s.toString()
            }
        }
        if (map.isEmpty()) {
            viewModel.isOfficeHourError.set(true)
            viewModel.officeHour.set(getString(R.string.add_office_hours))
        } else {
            viewModel.isOfficeHourError.set(false)
            binding.officeHourLayout.removeAllViews()
            map.forEach {
                inflateOfficeHourRow(binding.officeHourLayout, it.key, it.value)
            }
        }

        // Starts as the add prompt. Each "work" phone overwrites it, prefixed with country_code
        // and a space when that is non-empty, so the last work phone wins.
        var officePhone = getString(R.string.add_office_phone_number)
        practiceLocation.phones?.forEach { mPhone ->
            if ("work" == mPhone.use) {
                officePhone =
                    if (!TextUtils.isEmpty(mPhone.country_code)) "${mPhone.country_code} ${
                        PhoneNumberFormatUtil.formatPhoneNumber(
                            mPhone.phone
                        )
                    }" else PhoneNumberFormatUtil.formatPhoneNumber(
                        mPhone.phone
                    )
            }
        }
        viewModel.officePhoneNumber.set(officePhone)

        viewModel.email.set(practiceLocation.email.run {
            if (this.isNullOrEmpty()) getString(R.string.add_office_email) else practiceLocation.email
        })

        viewModel.websiteUrl.set(practiceLocation.website.run {
            if (this.isNullOrEmpty()) getString(R.string.add_website_url) else practiceLocation.website
        })

        // Same rule as the work phone, applied to entries whose use is "fax".
        var officeFaxNumber = getString(R.string.add_fax_number)
        practiceLocation.phones?.forEach { mPhone ->
            if ("fax" == mPhone.use) {
                officeFaxNumber =
                    if (!TextUtils.isEmpty(mPhone.country_code)) "${mPhone.country_code} ${
                        PhoneNumberFormatUtil.formatPhoneNumber(
                            mPhone.phone
                        )
                    }" else PhoneNumberFormatUtil.formatPhoneNumber(
                        mPhone.phone
                    )
            }
        }
        viewModel.faxNumber.set(officeFaxNumber)

        // Names are joined with newlines; a null or empty list leaves s empty, and the add prompt
        // is shown.
        val s = StringBuilder()
        practiceLocation.insurances?.forEach {
            if (s.isNotEmpty()) s.append("\n")
            s.append(it.name)
        }
        viewModel.insurances.set(if (s.isNotEmpty()) s.toString() else getString(R.string.label_add_insurance))
    }

    /**
     * Disables the tapped view first, then opens an editor for a result. The request code tells
     * onActivityResult which result shape to expect.
     */
    override fun onClick(v: View?) {
        if (v != null) ExtensionUtils.disableViewToAvoidDoubleTap(v)
        when (v?.id) {
            binding.insurancesEditTv.id -> {
                // Insurances use a separate list screen and EDIT_INSURANCE_REQ, and are passed the
                // current list rather than the whole model.
                SunriseGenericActivity.loadFragmentForResult(
                    this,
                    ProviderGenericListFragment::class.java.name,
                    EDIT_INSURANCE_REQ,
                    ProviderGenericListFragment.passArgs(
                        ProviderGenericListFragment.OFFICE_INSURANCES_MODE,
                        practiceLocation.insurances
                    )
                )
            }
            else -> {
                // Each edit link maps to a mode that onActivityResult switches on. An unknown view
                // falls back to LOCATION_TITLE_MODE, the name editor.
                val mode = when (v?.id) {
                    binding.locationEditTv.id -> AddOrEditLocationFragment.LOCATION_TITLE_MODE
                    binding.addressEditTv.id -> AddOrEditLocationFragment.LOCATION_ADDRESS_MODE
                    binding.officeHourEditTv.id -> AddOrEditLocationFragment.LOCATION_OFFICE_HOUR_MODE
                    binding.officePhoneEditTv.id -> AddOrEditLocationFragment.OFFICE_PHONE_NUMBER
                    binding.officeEmailEditTv.id -> AddOrEditLocationFragment.OFFICE_EMAIL_MODE
                    binding.officeWebsiteUrlEditTv.id -> AddOrEditLocationFragment.OFFICE_WEBSITE_MODE
                    binding.officeFaxNumberEditTv.id -> AddOrEditLocationFragment.OFFICE_FAX_MODE
                    else -> AddOrEditLocationFragment.LOCATION_TITLE_MODE
                }
                // Every other editor receives the whole model plus the mode and is launched with
                // EDIT_LOCATION_REQ.
                SunriseGenericActivity.loadFragmentForResult(
                    this,
                    AddOrEditLocationFragment::class.java.name,
                    EDIT_LOCATION_REQ,
                    AddOrEditLocationFragment.passArgs(mode, practiceLocation)
                )
            }
        }
    }

    private fun getAddressString(it: PracticeLocation?): String {
        val addressBuilder = StringBuilder()
        if (!TextUtils.isEmpty(it?.addressLine1)) addressBuilder.append("${it?.addressLine1}, ")
        if (!TextUtils.isEmpty(it?.addressLine2)) addressBuilder.append("${it?.addressLine2}, ")
        if (!TextUtils.isEmpty(it?.city)) addressBuilder.append("${it?.city}, ")
        if (!TextUtils.isEmpty(it?.state)) addressBuilder.append("${it?.state} ")
        if (!TextUtils.isEmpty(it?.postcode)) addressBuilder.append("${it?.postcode}, ")
        if (!TextUtils.isEmpty(it?.country)) addressBuilder.append(it?.country)
        return addressBuilder.toString()
    }

    /**
     * Inflates without attaching and then adds, so each call appends exactly one day row to the
     * end of layout.
     */
    private fun inflateOfficeHourRow(layout: LinearLayout, day: String, time: String) {
        val row = OfficeHourRowBinding.inflate(LayoutInflater.from(layout.context), layout, false)
        row.dayTv.text = day
        row.timeTv.text = time
        layout.addView(row.root)
    }

    companion object {
        /**
         * Distinguish the two kinds of editor result in onActivityResult.
         */
        private const val EDIT_LOCATION_REQ = 201
        private const val EDIT_INSURANCE_REQ = 202
        private const val EXTRA_PRACTICE_LOCATION = "extra_practice_location"

        /**
         * Builds the arguments bundle that onCreate reads, under the same key.
         */
        @JvmStatic
        fun passArgs(practiceLocation: PracticeLocation) =
            Bundle().apply { putSerializable(EXTRA_PRACTICE_LOCATION, practiceLocation) }
    }
}
