/*
 * Hosts one screen that edits a single part of a practice location: its name, address, office
 * hours, work phone, email, website or fax. A mode number in the fragment arguments chooses which
 * part. onCreate copies the matching fields of the passed PracticeLocation into the
 * fragment-scoped AddOrEditLocationViewModel and raises the one mode flag that matches. Every
 * later step (view wiring, spinner setup and save) branches on those flags rather than on the
 * number. State and time-zone lists arrive later as AddOrEditLocationEvent messages on the
 * EventBus. Office hours live per day in viewModel.officeHourMap, one inflated row per entry, and
 * each row's time choices are limited to the gap between its neighbours. On save the edited values
 * go back into the same location object, which is returned with the mode as an OK result before
 * the host activity finishes.
 */
package com.evberen.androidsdk.common.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.Country
import com.evberen.androidsdk.api.model.OfficeHour
import com.evberen.androidsdk.api.model.OfficeHourViewModel
import com.evberen.androidsdk.api.model.Phone
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.model.State
import com.evberen.androidsdk.api.model.TimeViewModel
import com.evberen.androidsdk.api.model.Timezone
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.AddOrEditOfficeHourRowBinding
import com.evberen.androidsdk.common.databinding.FragmentAddEditLocationBinding
import com.evberen.androidsdk.common.event.AddOrEditLocationEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel

/**
 * Registers itself as the click and checkbox listener for its own views. onClick and
 * onCheckedChanged tell the views apart only by comparing view ids, so each registered view needs
 * a distinct id.
 */
class AddOrEditLocationFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to this fragment through ViewModelProviders and holds all edit state. onCreate fills
     * it before any view exists, and the view and save code read it afterwards.
     */
    private lateinit var viewModel: AddOrEditLocationViewModel
    private lateinit var binding: FragmentAddEditLocationBinding
    /**
     * The location being edited. onCreate reads it from the arguments, and onClick writes the
     * edited fields back into this same object before putting it into the result intent.
     */
    private lateinit var practiceLocation: PracticeLocation
    /**
     * Kept so the EventBus handler can refresh the state rows after fetchStates loads them. It
     * stays null outside address mode or when no context was available while the adapter was
     * built.
     */
    private var stateSpinnerAdapter: ArrayAdapter<State>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddOrEditLocationViewModel::class.java)
        // A missing mode falls back to the name editor. The location has no fallback: without
        // EXTRA_PRACTICE_LOCATION, null is cast to the non-null type and throws, so callers must
        // build the arguments with passArgs.
        val mode = arguments?.getInt(EXTRA_EDIT_MODE) ?: LOCATION_TITLE_MODE
        practiceLocation = arguments?.getSerializable(EXTRA_PRACTICE_LOCATION) as PracticeLocation
        // Each branch raises one flag on the view model, copies only the fields that mode edits
        // and sets the screen title. A number outside the seven constants raises no flag, copies
        // nothing and leaves the title unset.
        when (mode) {
            LOCATION_TITLE_MODE -> {
                viewModel.isLocationTitleMode.set(true)
                viewModel.locationTitle = practiceLocation.name ?: ""
                viewModel.title.set(getString(R.string.add_location_name))
            }
            LOCATION_ADDRESS_MODE -> {
                viewModel.isAddressMode.set(true)
                viewModel.country = practiceLocation.country
                viewModel.addressLineOne = practiceLocation.addressLine1
                viewModel.addressLineTwo = practiceLocation.addressLine2
                viewModel.addressCity = practiceLocation.city
                viewModel.originalState = practiceLocation.state
                viewModel.addressPostalCode = practiceLocation.postcode
                viewModel.title.set(getString(R.string.add_address))
            }
            LOCATION_OFFICE_HOUR_MODE -> {
                viewModel.isOfficeHourMode.set(true)
                // The time slots must exist before any row is built, because addOfficeHour and
                // inflateOfficeHourRow read timeList with the non-null assertion.
                viewModel.initializeTimeList()
                // The zones arrive later as ON_TIME_ZONE_API_SUCCESS. Keeping the returned
                // disposable with the fragment ties the request to its lifetime.
                addDisposableToDisposed(viewModel.getTimeZones())
                // Only a non-null zone from the location replaces the view model's
                // selectedTimeZoneValue; otherwise the view model keeps whatever value it already
                // held.
                practiceLocation.timeZone?.let {
                    viewModel.selectedTimeZoneValue = practiceLocation.timeZone!!
                }
                // Groups the saved hours by dayOfWeek, keeping their incoming order, and skips an
                // hour that has no day. Example: three Monday entries give a Monday list whose
                // delete flags end as false, false, true.
                practiceLocation.officeHours?.let { officeHours ->
                    for (officeHour in officeHours) {
                        officeHour.dayOfWeek?.let { dayOfWeek ->
                            val officeHourList = viewModel.officeHourMap[dayOfWeek] ?: ArrayList()
                            officeHourList.add(OfficeHourViewModel(officeHour, ObservableBoolean(false)))
                            viewModel.officeHourMap[dayOfWeek] = officeHourList
                            // With a single entry the flag stays false as constructed, so a lone
                            // row can never be deleted; unchecking the day is the way to leave it
                            // out.
                            if (officeHourList.size > 1) {
                                for (i in officeHourList.indices) {
                                    // enable delete for last item
                                    officeHourList[i].isDeleteEnable.set(i == officeHourList.size - 1)
                                }
                            }
                        }
                    }
                }
                viewModel.title.set(getString(R.string.add_my_office_hours))
            }
            OFFICE_PHONE_NUMBER -> {
                viewModel.isOfficePhoneNumberMode.set(true)
                viewModel.initializeCountryCode()
                practiceLocation.phones?.let { phones ->
                    for (phone in phones) {
                        // If several phones carry the use "work", the last one wins, because each
                        // match overwrites the values taken from the previous one.
                        if ("work" == phone.use) {
                            viewModel.phoneCountryCode = phone.country_code
                            viewModel.phone = phone.phone
                        }
                    }
                }
                viewModel.title.set(getString(R.string.add_office_phone_number))
            }
            OFFICE_EMAIL_MODE -> {
                viewModel.isOfficeEmailMode.set(true)
                viewModel.email = practiceLocation.email
                viewModel.title.set(getString(R.string.add_office_email))
            }
            OFFICE_WEBSITE_MODE -> {
                viewModel.isOfficeWebsiteMode.set(true)
                viewModel.website = practiceLocation.website
                viewModel.title.set(getString(R.string.add_website_url))
            }
            OFFICE_FAX_MODE -> {
                viewModel.isFaxMode.set(true)
                viewModel.initializeCountryCode()
                practiceLocation.phones?.let { phones ->
                    for (phone in phones) {
                        // Same rule as the work phone, but matching "fax". Both modes share
                        // phoneCountryCode and phone in the view model, since only one mode is
                        // active per screen.
                        if ("fax" == phone.use) {
                            viewModel.phoneCountryCode = phone.country_code
                            viewModel.phone = phone.phone
                        }
                    }
                }
                viewModel.title.set(getString(R.string.add_fax_number))
            }
        }
    }

    /**
     * Inflates the one layout used by all modes and hands it the view model. The day buttons and
     * checkboxes get listeners only in office-hour mode, so in other modes their events never
     * reach onClick or onCheckedChanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_add_edit_location,
                container, false)
        binding.viewModel =  viewModel

        binding.saveBtn.setOnClickListener(this)
        if (viewModel.isOfficeHourMode.get()) {
            binding.mondayAddTimeTv.setOnClickListener(this)
            binding.tuesdayAddTimeTv.setOnClickListener(this)
            binding.wednesdayAddTimeTv.setOnClickListener(this)
            binding.thursdayAddTimeTv.setOnClickListener(this)
            binding.fridayAddTimeTv.setOnClickListener(this)
            binding.saturdayAddTimeTv.setOnClickListener(this)
            binding.sundayAddTimeTv.setOnClickListener(this)
            binding.mondayCb.setOnCheckedChangeListener(this)
            binding.tuesdayCb.setOnCheckedChangeListener(this)
            binding.wednesdayCb.setOnCheckedChangeListener(this)
            binding.thursdayCb.setOnCheckedChangeListener(this)
            binding.fridayCb.setOnCheckedChangeListener(this)
            binding.saturdayCb.setOnCheckedChangeListener(this)
            binding.sundayCb.setOnCheckedChangeListener(this)
        }
        // Applies the bindings now, so the mode flags and copied values are in the views before
        // onViewCreated attaches spinner adapters.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Sets the activity title from the view model, then attaches only the adapters the active mode
     * needs, now that the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = viewModel.title.get()

        if (viewModel.isAddressMode.get()) {
            addCountrySpinnerAdapter()
            addStateSpinnerAdapter()
            viewModel.setSpinnerPosition()
        } else if (viewModel.isOfficeHourMode.get()) {
            setUpOfficeHourUI()
        } else if (viewModel.isOfficePhoneNumberMode.get()) {
            addPhoneSpinnerAdapter(false)
            // The spinner position is derived from the loaded dialing code, so it is set only
            // after the adapter has rows to select from.
            viewModel.phoneCountrySelectionPos.set(viewModel.findCountryCodePosition(viewModel.phoneCountryCode))
        } else if (viewModel.isFaxMode.get()) {
            addPhoneSpinnerAdapter(true)
            viewModel.phoneCountrySelectionPos.set(viewModel.findCountryCodePosition(viewModel.phoneCountryCode))
        }

        // Listens for every AddOrEditLocationEvent on the shared bus and ignores actions other
        // than the two handled here. The subscription is kept in the fragment's disposables like
        // the API calls.
        addDisposableToDisposed(EventBus.get().ofType(AddOrEditLocationEvent::class.java).subscribe {
            when (it.action) {
                AddOrEditLocationEvent.EventAction.ON_STATE_API_SUCCESS -> {
                    // The adapter was built over viewModel.stateList, so notifying it redraws from
                    // that list without a new adapter. An empty list keeps the spinner disabled.
                    binding.stateSpinner.isEnabled = !viewModel.stateList.isEmpty()
                    stateSpinnerAdapter?.notifyDataSetChanged()
                    // The spinner tells of no selection when the row it shows is already the
                    // selected one, so the shown state is taken here; a later pick replaces it.
                    viewModel.state = viewModel.stateList.getOrNull(binding.stateSpinner.selectedItemPosition)?.name
                }
                AddOrEditLocationEvent.EventAction.ON_TIME_ZONE_API_SUCCESS -> {
                    // The time-zone adapter is created only now that the list exists, and the
                    // stored zone value is then mapped to its position in that list.
                    addTimeZoneSpinnerAdapter()
                    viewModel.timeZoneSelectionPos.set(viewModel.findTimeZonePosition())
                }
                else -> {}
            }
        })
    }

    /**
     * Only the seven day checkboxes are registered, and only in office-hour mode. Checking a day
     * that has no rows adds one default row. Unchecking only lowers the flag and leaves the rows
     * in officeHourMap and in the layout, and save skips every day whose flag is down.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            binding.mondayCb.id -> {
                viewModel.isMondayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["monday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.mondayContainerLayout, "monday")
                    }
                }
            }
            binding.tuesdayCb.id -> {
                viewModel.isTuesdayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["tuesday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.tuesdayContainerLayout, "tuesday")
                    }
                }
            }
            binding.wednesdayCb.id -> {
                viewModel.isWednesdayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["wednesday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.wednesdayContainerLayout, "wednesday")
                    }
                }
            }
            binding.thursdayCb.id -> {
                viewModel.isThursdayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["thursday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.thursdayContainerLayout, "thursday")
                    }
                }
            }
            binding.fridayCb.id -> {
                viewModel.isFridayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["friday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.fridayContainerLayout, "friday")
                    }
                }
            }
            binding.saturdayCb.id -> {
                viewModel.isSaturdayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["saturday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.saturdayContainerLayout, "saturday")
                    }
                }
            }
            binding.sundayCb.id -> {
                viewModel.isSundayChecked.set(isChecked)
                if (isChecked) {
                    val officeHourList = viewModel.officeHourMap["sunday"]
                    if (officeHourList == null || officeHourList.isEmpty()) {
                        addOfficeHour(binding.sundayContainerLayout, "sunday")
                    }
                }
            }
        }
    }

    /**
     * Called once from onViewCreated to rebuild the rows from officeHourMap as onCreate filled it.
     * Each day with entries gets its flag raised and one row per entry, in list order. Keys other
     * than the seven lowercase day names match no branch and get no row, and save reads only those
     * seven keys.
     */
    private fun setUpOfficeHourUI() {
        for ((key, value) in viewModel.officeHourMap) {
            when (key) {
                "monday" -> {
                    viewModel.isMondayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.mondayContainerLayout, officeHour)
                    }
                }
                "tuesday" -> {
                    viewModel.isTuesdayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.tuesdayContainerLayout, officeHour)
                    }
                }
                "wednesday" -> {
                    viewModel.isWednesdayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.wednesdayContainerLayout, officeHour)
                    }
                }
                "thursday" -> {
                    viewModel.isThursdayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.thursdayContainerLayout, officeHour)
                    }
                }
                "friday" -> {
                    viewModel.isFridayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.fridayContainerLayout, officeHour)
                    }
                }
                "saturday" -> {
                    viewModel.isSaturdayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.saturdayContainerLayout, officeHour)
                    }
                }
                "sunday" -> {
                    viewModel.isSundayChecked.set(true)
                    for (officeHour in value) {
                        inflateOfficeHourRow(binding.sundayContainerLayout, officeHour)
                    }
                }

            }
        }
    }

    /**
     * Handles the save button and the seven add-time buttons. The tapped view is passed to
     * ExtensionUtils.disableViewToAvoidDoubleTap before its id is compared.
     */
    override fun onClick(view: View?) {
        view?.let { ExtensionUtils.disableViewToAvoidDoubleTap(it) }
        when (view?.id) {
            binding.saveBtn.id -> {
                // When validate() fails, nothing is written back or returned and the screen stays
                // open.
                if (viewModel.validate()) {
                    // Starts as the name editor and is replaced by whichever flag is raised, so
                    // the returned mode matches the one onCreate chose.
                    var mode = LOCATION_TITLE_MODE
                    if (viewModel.isLocationTitleMode.get()) {
                        practiceLocation.name = viewModel.locationTitle?.trim()
                    } else if (viewModel.isAddressMode.get()) {
                        mode = LOCATION_ADDRESS_MODE
                        practiceLocation.country = viewModel.country
                        practiceLocation.addressLine1 = viewModel.addressLineOne?.trim()
                        practiceLocation.addressLine2 = viewModel.addressLineTwo?.trim()
                        practiceLocation.city = viewModel.addressCity
                        practiceLocation.state = viewModel.state
                        practiceLocation.postcode = viewModel.addressPostalCode?.trim()
                    } else if (viewModel.isOfficeHourMode.get()) {
                        mode = LOCATION_OFFICE_HOUR_MODE
                        // Rebuilds the hours from scratch in Sunday-to-Saturday order, using only
                        // days whose checkbox is on. Example: Monday checked with two rows and
                        // Tuesday unchecked with one row gives a list of two entries, both for
                        // Monday.
                        val officeHours = ArrayList<OfficeHour>()
                        if (viewModel.isSundayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["sunday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isMondayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["monday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isTuesdayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["tuesday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isWednesdayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["wednesday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isThursdayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["thursday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isFridayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["friday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }
                        if (viewModel.isSaturdayChecked.get()) {
                            for (officeHourViewModel in viewModel.officeHourMap["saturday"] ?: arrayListOf()) {
                                officeHours.add(officeHourViewModel.officeHour)
                            }
                        }

                        practiceLocation.officeHours = officeHours
                        // Saved whether or not the time-zone list ever loaded; in that case it
                        // holds the value set in onCreate.
                        practiceLocation.timeZone = viewModel.selectedTimeZoneValue
                    } else if (viewModel.isOfficePhoneNumberMode.get()) {
                        mode = OFFICE_PHONE_NUMBER
                        var isPhoneUpdated = false
                        // toMutableList builds a new list that holds the same Phone objects, so
                        // matches are edited in place. A new "work" entry is appended only when
                        // none was found. Every matching entry receives the same code and number.
                        val phones = practiceLocation.phones?.toMutableList() ?: arrayListOf()
                        for (phone in phones) {
                            if ("work" == phone.use) {
                                phone.country_code = viewModel.phoneCountryCode
                                phone.phone = viewModel.phone
                                isPhoneUpdated = true
                            }
                        }

                        if (!isPhoneUpdated) {
                            phones.add(Phone("work", viewModel.phoneCountryCode, viewModel.phone))
                        }
                        practiceLocation.phones = phones
                    } else if (viewModel.isOfficeEmailMode.get()) {
                        mode = OFFICE_EMAIL_MODE
                        practiceLocation.email = viewModel.email?.trim()
                    } else if (viewModel.isOfficeWebsiteMode.get()) {
                        mode = OFFICE_WEBSITE_MODE
                        practiceLocation.website = viewModel.website?.trim()
                    } else if (viewModel.isFaxMode.get()) {
                        mode = OFFICE_FAX_MODE
                        var isPhoneUpdated = false
                        // Same update-or-append rule as the work phone, keyed on "fax".
                        val phones = practiceLocation.phones?.toMutableList() ?: arrayListOf()
                        for (phone in phones) {
                            if ("fax" == phone.use) {
                                phone.country_code = viewModel.phoneCountryCode
                                phone.phone = viewModel.phone
                                isPhoneUpdated = true
                            }
                        }

                        if (!isPhoneUpdated) {
                            phones.add(Phone("fax", viewModel.phoneCountryCode, viewModel.phone))
                        }
                        practiceLocation.phones = phones
                    }
                    // requireActivity() throws when the fragment is detached, so the value is
                    // never null here despite the nullable type.
                    val activity: Activity? = requireActivity()
                    val intent = Intent()
                    // The host reads the keys "mode" and "model"; the mode value is one of the
                    // companion constants.
                    intent.putExtra("mode", mode)
                    intent.putExtra("model", practiceLocation)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }

            // Each add button appends a row to its own day. addOfficeHour refuses and shows a
            // toast when the day's last row already ends at the final slot.
            binding.mondayAddTimeTv.id -> {
                addOfficeHour(binding.mondayContainerLayout, "monday")
            }

            binding.tuesdayAddTimeTv.id -> {
                addOfficeHour(binding.tuesdayContainerLayout, "tuesday")
            }

            binding.wednesdayAddTimeTv.id -> {
                addOfficeHour(binding.wednesdayContainerLayout, "wednesday")
            }

            binding.thursdayAddTimeTv.id -> {
                addOfficeHour(binding.thursdayContainerLayout, "thursday")
            }

            binding.fridayAddTimeTv.id -> {
                addOfficeHour(binding.fridayContainerLayout, "friday")
            }

            binding.saturdayAddTimeTv.id -> {
                addOfficeHour(binding.saturdayContainerLayout, "saturday")
            }

            binding.sundayAddTimeTv.id -> {
                addOfficeHour(binding.sundayContainerLayout, "sunday")
            }
        }
    }

    /**
     * Handles every country selection, including the one the spinner reports when it first lays
     * out. Each selection resets the chosen state and the state position to 0. For US, CA and MX
     * it fetches that country's states; other countries leave the state spinner disabled.
     */
    private fun addCountrySpinnerAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.countryList)
        binding.countrySpinner.adapter = adapter
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val country = parent?.getItemAtPosition(position) as Country
                // US postal codes accept digits only; every other country gets a postal-address
                // text keyboard.
                if (country.alpha2 == "US") {
                    binding.postalCodeEt.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    binding.postalCodeEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                }
                // Changing country clears the chosen state until the new country's states arrive,
                // and resets the state spinner to position 0.
                viewModel.country = country.alpha2
                viewModel.state = null
                viewModel.stateSelectionPos.set(0)
                // Only these three countries have states fetched. The reply comes back as
                // ON_STATE_API_SUCCESS, which re-enables the spinner when rows exist.
                if (country.alpha2 == "US" || country.alpha2 == "CA" || country.alpha2 == "MX") {
                    binding.stateSpinner.isEnabled = true
                    addDisposableToDisposed(viewModel.fetchStates(country.alpha2))
                } else {
                    binding.stateSpinner.isEnabled = false
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The spinner starts disabled while stateList is empty, and the EventBus handler enables it
     * once states load. Any selection stores the picked name in state and clears originalState.
     * Without a context, no adapter is attached.
     */
    private fun addStateSpinnerAdapter() {
        binding.stateSpinner.isEnabled = !viewModel.stateList.isEmpty()
        context?.let {
            stateSpinnerAdapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.stateList)
            binding.stateSpinner.adapter = stateSpinnerAdapter
        }

        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val state = parent?.getItemAtPosition(position) as State
                viewModel.state = state.name
                viewModel.originalState = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Built only after the time zones load. Selecting a zone whose value is null changes nothing,
     * so selectedTimeZoneValue keeps its previous value.
     */
    private fun addTimeZoneSpinnerAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_row, viewModel.timeZoneList)
        binding.timeZoneSpinner.adapter = adapter
        binding.timeZoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val timezone = parent?.getItemAtPosition(position) as Timezone
                timezone.value?.let {
                    viewModel.selectedTimeZoneValue = timezone.value
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Appends a default row to a day, registers it in officeHourMap and inflates it into the day's
     * container. Only the last row of a day with two or more rows may be deleted, so every
     * existing row first loses its delete flag. A new row starts one slot after the previous row's
     * end and runs to the final slot. The first row of a day spans from slot 0 to the final slot
     * with delete off.
     */
    private fun addOfficeHour(layout: LinearLayout, day: String) {
        val officeHourList = viewModel.officeHourMap[day] ?: ArrayList()
        val officeHourModel = OfficeHourViewModel(OfficeHour(day), ObservableBoolean())

        for (officeHour in officeHourList) {
            officeHour.isDeleteEnable.set(false)
        }
        // set start/end time for new add row
        if (officeHourList.size > 0) {
            // Example: with 48 slots (indices 0 to 47) and the previous row ending at slot 35, the
            // new row runs from 36 to 47. If the previous row ends at 47, no row is added.
            val position = viewModel.findTimeSpinnerPosition(officeHourList[officeHourList.size - 1].officeHour.endTime)
            if (position >= viewModel.timeList!!.size - 1) {
                // A refused add must restore the delete flag cleared above, and a day left with a
                // single row keeps it off.
                if (officeHourList.size > 1) {
                    // enable delete for last item
                    officeHourList[officeHourList.size - 1].isDeleteEnable.set(true)
                }
                Toast.makeText(requireContext(), "No more time slot available", Toast.LENGTH_LONG).show()
                return
            } else {
                // A second or later row becomes the new last row, so it is the one that can be
                // deleted.
                officeHourModel.isDeleteEnable.set(true)
            }
            officeHourModel.officeHour.startTime = viewModel.timeList?.get(position + 1)?.serverFormat
            officeHourModel.officeHour.endTime = viewModel.timeList?.get(viewModel.timeList!!.size - 1)?.serverFormat
        } else {
            officeHourModel.officeHour.startTime = viewModel.timeList?.get(0)?.serverFormat
            officeHourModel.officeHour.endTime = viewModel.timeList?.get(viewModel.timeList!!.size - 1)?.serverFormat
        }
        // The row is stored before it is inflated, because the row's listeners look it up in
        // officeHourMap by its dayOfWeek.
        officeHourList.add(officeHourModel)
        viewModel.officeHourMap[day] = officeHourList
        inflateOfficeHourRow(layout, officeHourModel)
    }


    /**
     * Builds one row with start and end spinners over the shared timeList, binds its delete flag
     * and wires its listeners, then adds it to the day's container. The row's OfficeHourViewModel
     * is the tag of both spinners and the delete icon, so each listener finds its model and,
     * through dayOfWeek, the day's list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun inflateOfficeHourRow(layout: LinearLayout, officeHour: OfficeHourViewModel) {
        // One adapter serves both spinners of the row. Whether a slot can be picked is read from
        // that TimeViewModel's isEnable flag, which the touch listeners below rewrite for the
        // whole timeList before a dropdown opens.
        val timeSlotAdapter: ArrayAdapter<TimeViewModel> = object : ArrayAdapter<TimeViewModel>(requireContext(), R.layout.custom_spinner_row, viewModel.timeList!!) {

            override fun isEnabled(position: Int): Boolean {
                return viewModel.timeList!![position].isEnable
            }

            // Pickable slots are drawn black and blocked ones gray, matching isEnabled.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                if (viewModel.timeList!![position].isEnable) {
                    view.setTextColor(Color.BLACK)
                } else {
                    view.setTextColor(Color.GRAY)
                }
                return view
            }
        }

        val optionHourRowsBinding: AddOrEditOfficeHourRowBinding = AddOrEditOfficeHourRowBinding.inflate(LayoutInflater.from(layout.context), layout, false)
        val startTimeSpinnerPosition = ObservableInt()
        val endTimeSpinnerPosition = ObservableInt()

        optionHourRowsBinding.isDeleteEnable = officeHour.isDeleteEnable
        optionHourRowsBinding.startTimePosition = startTimeSpinnerPosition
        optionHourRowsBinding.endTimePosition = endTimeSpinnerPosition
        optionHourRowsBinding.executePendingBindings()

        optionHourRowsBinding.startTimeSpinner.adapter = timeSlotAdapter
        optionHourRowsBinding.endTimeSpinner.adapter = timeSlotAdapter
        // Positions are set after the adapters are attached, so the bound spinners select rows
        // that exist.
        startTimeSpinnerPosition.set(viewModel.findTimeSpinnerPosition(officeHour.officeHour.startTime))
        endTimeSpinnerPosition.set(viewModel.findTimeSpinnerPosition(officeHour.officeHour.endTime))

        optionHourRowsBinding.startTimeSpinner.tag = officeHour
        optionHourRowsBinding.endTimeSpinner.tag = officeHour
        optionHourRowsBinding.deleteIv.tag = officeHour

        // Before the start dropdown opens, slots from one past the previous row's end up to, but
        // not including, this row's end are enabled. Example: the previous row ends at 20 and this
        // row ends at 30, so 21 to 29 can be picked, while a first row allows 0 to 29. Returning
        // false lets the spinner handle the touch as usual.
        optionHourRowsBinding.startTimeSpinner.setOnTouchListener { v, event ->
            val officeHourViewModel = v.tag as OfficeHourViewModel
            val officeHourList = viewModel.officeHourMap[officeHourViewModel.officeHour.dayOfWeek]!!
            val selectedPosition = officeHourList.indexOf(officeHourViewModel)
            var startPosition = 0
            if (selectedPosition > 0) {
                val preVal = officeHourList[selectedPosition - 1]
                startPosition = viewModel.findTimeSpinnerPosition(preVal.officeHour.endTime) + 1
            }
            val endPosition = viewModel.findTimeSpinnerPosition(officeHourViewModel.officeHour.endTime)

            viewModel.timeList?.let { list ->
                for (i in 0 until list.size) {
                    if (startPosition <= i && i < endPosition) {
                        list[i].isEnable = true
                    } else {
                        list[i].isEnable = false
                    }
                }
            }
            return@setOnTouchListener false
        }

        // For the end dropdown, slots after this row's start up to one before the next row's start
        // are enabled, and the last row may run to the final slot. Example: a start at 21 and a
        // next row starting at 36 allow 22 to 35.
        optionHourRowsBinding.endTimeSpinner.setOnTouchListener { v, event ->
            val officeHourViewModel = v.tag as OfficeHourViewModel
            val startPosition = viewModel.findTimeSpinnerPosition(officeHourViewModel.officeHour.startTime)
            val officeHourList = viewModel.officeHourMap[officeHourViewModel.officeHour.dayOfWeek]!!
            val selectedPosition = officeHourList.indexOf(officeHourViewModel)

            var endPosition = viewModel.timeList!!.size - 1
            if (selectedPosition + 1 < officeHourList.size) {
                val nextVal = officeHourList[selectedPosition + 1]
                endPosition = viewModel.findTimeSpinnerPosition(nextVal.officeHour.startTime) - 1
            }

            viewModel.timeList?.let { list ->
                for (i in 0 until list.size) {
                    if (startPosition + 1 <= i && i <= endPosition) {
                        list[i].isEnable = true
                    } else {
                        list[i].isEnable = false
                    }
                }
            }
            return@setOnTouchListener false
        }

        // keep the row's office hour in sync with the selected time slot
        optionHourRowsBinding.startTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Writes the picked slot's serverFormat into the row's OfficeHour, the same object
            // save collects. This also runs for the position set when the row is built.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val officeHourViewModel = parent?.tag as? OfficeHourViewModel
                val time = parent?.getItemAtPosition(position) as? TimeViewModel
                officeHourViewModel?.officeHour?.startTime = time?.serverFormat
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        optionHourRowsBinding.endTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val officeHourViewModel = parent?.tag as? OfficeHourViewModel
                val time = parent?.getItemAtPosition(position) as? TimeViewModel
                officeHourViewModel?.officeHour?.endTime = time?.serverFormat
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Removes the row from its day list and from the layout. With fewer than two rows left,
        // none can be deleted; otherwise the new last row becomes deletable. Example: deleting the
        // third of three rows leaves two, and the second becomes deletable.
        optionHourRowsBinding.deleteIv.setOnClickListener {
            val officeHourViewModel = it.tag as OfficeHourViewModel
            val officeHourList = viewModel.officeHourMap[officeHourViewModel.officeHour.dayOfWeek]
            officeHourList?.let { officeHourList ->
                officeHourList.remove(officeHourViewModel)
                layout.removeView(optionHourRowsBinding.root)
                if (officeHourList.size < 2) {
                    for (officeHour in officeHourList) {
                        officeHour.isDeleteEnable.set(false)
                    }
                } else {
                    officeHourList[officeHourList.size - 1].isDeleteEnable.set(true)
                }
            }
        }
        layout.addView(optionHourRowsBinding.root)
    }

    /**
     * Fills the fax or work-phone dialing-code spinner from countryCodes, which
     * initializeCountryCode set up in onCreate. Picking a code stores it and clears the phone
     * error flag. Without a context, no adapter is attached.
     */
    private fun addPhoneSpinnerAdapter(isFax: Boolean) {
        context?.let {
            if (isFax) {
                binding.faxSpinner.adapter = ArrayAdapter<String>(it, R.layout.custom_spinner_row, viewModel.countryCodes!!)
                binding.faxSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val item = parent?.getItemAtPosition(position) as String
                        viewModel.phoneCountryCode = item
                        viewModel.isPhoneError.set(false)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } else {
                binding.phoneSpinner.adapter = ArrayAdapter(it, R.layout.custom_spinner_row, viewModel.countryCodes!!)
                binding.phoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val item = parent?.getItemAtPosition(position) as String
                        viewModel.phoneCountryCode = item
                        viewModel.isPhoneError.set(false)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * The mode constants serve both as the argument passed in and as the "mode" extra returned on
     * save.
     */
    companion object {
        private const val EXTRA_EDIT_MODE = "extra_edit_mode"
        private const val EXTRA_PRACTICE_LOCATION = "extra_location"

        const val LOCATION_TITLE_MODE: Int = 11
        const val LOCATION_ADDRESS_MODE: Int = 12
        const val LOCATION_OFFICE_HOUR_MODE: Int = 13
        const val OFFICE_PHONE_NUMBER: Int = 14
        const val OFFICE_EMAIL_MODE: Int = 15
        const val OFFICE_WEBSITE_MODE: Int = 16
        const val OFFICE_FAX_MODE: Int = 17

        /**
         * Builds the fragment arguments. onCreate needs both entries, and the location is stored
         * with putSerializable.
         */
        @JvmStatic
        fun passArgs(mode: Int, practiceLocation: PracticeLocation): Bundle {
            val args = Bundle()
            args.putInt(EXTRA_EDIT_MODE, mode)
            args.putSerializable(EXTRA_PRACTICE_LOCATION, practiceLocation)
            return args
        }
    }
}
