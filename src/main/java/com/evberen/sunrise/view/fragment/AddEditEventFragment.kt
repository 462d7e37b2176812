/*
 * A fragment screen that either creates a new schedule entry or edits an existing one passed in as
 * a serialized Resource. onCreate reads the arguments built by passArgs and hands the preselected
 * time and resource to an AddEventViewModel through a custom factory. onCreateView binds the
 * layout to that view model and routes every click to onClick. The date fields open a picker that
 * writes formatted strings back into the view model, and Save validates the input before sending a
 * create, update or delete-and-recreate request. Results arrive later as ScheduleEntryEvents on
 * the EventBus, subscribed in onViewCreated, which show a toast and finish the activity on
 * success.
 */
package com.evberen.sunrise.view.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import at.rags.morpheus.Resource
import com.alamkanak.weekview.WeekViewEvent
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentAddEditEventBinding
import com.evberen.sunrise.event.ScheduleEntryEvent
import com.evberen.sunrise.viewmodel.AddEventViewModel
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 *
 * AddEditEventFragment
 *
 * Depending on the bundle extras, displays either the add-view (new schedule entry)
 * or edit-view (display existing schedule entry)
 */

class AddEditEventFragment : BaseFragment(), View.OnClickListener {

    /**
     * Start time in milliseconds taken from the arguments; it stays 0 when the key is absent.
     */
    private var preSelectedTime: Long = 0
    /**
     * A non-null value means edit mode, and the code casts it to ScheduleEntry in onViewCreated
     * and onClick.
     */
    private var resource: Resource? = null
    private lateinit var viewModel: AddEventViewModel
    private lateinit var binding : FragmentAddEditEventBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // These keys must match the ones written by passArgs.
            resource = getSerializable("resource") as Resource?
            preSelectedTime = getLong("selected_cal_start_time", 0L)
        }

        // The factory is needed because the view model takes constructor arguments.
        // ViewModelProviders returns an existing instance for this fragment if one is already
        // held, so the factory only runs when none exists yet.
        viewModel = ViewModelProviders.of(this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return AddEventViewModel(preSelectedTime, resource) as T
                    }
                }).get(AddEventViewModel::class.java)

        // Assumes the host is a SunriseGenericActivity, since the cast throws for any other
        // activity.
        if(resource == null)
            (activity as SunriseGenericActivity).setTitle(resources.getString(R.string.add_event))
        else
            (activity as SunriseGenericActivity).setTitle(resources.getString(R.string.edit_event))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_add_edit_event, container, false
        )

        binding.viewModel = viewModel

        // All five clickable views share the fragment's onClick, which dispatches by view id.
        binding.officeHours.setOnClickListener(this)
        binding.outOfOffice.setOnClickListener(this)
        binding.startDate.setOnClickListener(this)
        binding.endDate.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)

        // Applies the pending view-model bindings right away, so the initial values are in the
        // views before the root is returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In edit mode the entry type can't be switched. An office-hour entry locks the
        // out-of-office toggle, the start date and the repeat spinner. Any other entry locks only
        // the office-hours toggle.
        if (resource != null) {
            if (WeekViewEvent.OFFICE_HOUR == (resource as ScheduleEntry).subType) {
                binding.outOfOffice.isEnabled = false
                binding.startDate.alpha = 0.7f
                binding.startDate.isEnabled = false
                binding.repeatSpinner.isEnabled = false
            } else {
                binding.officeHours.isEnabled = false
            }
        }

        //logging viewed-add-event
        HTAnalyticLogger.logEvent("schedule", "viewed-add-event")

        val scheduleEntryEventObservable = EventBus.get().ofType(ScheduleEntryEvent::class.java)
        // Responses to the save requests started in onClick come back through this bus
        // subscription rather than as return values.
        addDisposableToDisposed(scheduleEntryEventObservable.subscribe { scheduleEntryEvent: ScheduleEntryEvent? ->
            when (scheduleEntryEvent!!.action) {
                ScheduleEntryEvent.EventAction.ON_EVENT_CREATED -> {
                    //logging added event
                    val eventMap = HashMap<String, String?>().apply {
                        put("event_type",
                                if (viewModel.officeHourSelected.get()) "office-hours" else "out-of-office")
                    }
                    HTAnalyticLogger.logEvent("schedule", "added-event", null, eventMap)

                    InAppToast.make(binding.root, resources.getString(R.string.event_saved), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()
                    activity?.finish()
                }

                ScheduleEntryEvent.EventAction.ON_EVENT_UPDATED -> {
                    // Only the update path sets RESULT_OK for the caller; creation just finishes
                    // the activity.
                    activity?.setResult(Activity.RESULT_OK)
                    InAppToast.make(binding.root, resources.getString(R.string.event_updated), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()
                    activity?.finish()
                }

                // Either failure shows the error message from the event, or a generic text when it
                // is null or empty, and keeps the screen open so the user can try again.
                ScheduleEntryEvent.EventAction.ON_EVENT_CREATE_FAIL,
                ScheduleEntryEvent.EventAction.ON_EVENT_UPDATE_FAIL ->

                    InAppToast.make(binding.root,
                            if (TextUtils.isEmpty(scheduleEntryEvent.errorMessage)) "Something went wrong" else scheduleEntryEvent.errorMessage!!, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()

                else ->
                    return@subscribe
            }
        })
    }

    /**
     * Opens a date picker for the start or end date, seeded from that field's current text in the
     * view model.
     */
    private fun chooseDateFromCalender(isStartDate: Boolean) {

        val calendar = Calendar.getInstance()

        // If the text can't be parsed, the exception is only printed and the calendar keeps the
        // current date, so the picker opens on today.
        try {
            val date = if (isStartDate)
                viewModel.dateFormatter.parse(viewModel.startDate.get())
            else
                viewModel.dateFormatter.parse(viewModel.endDate.get())
            calendar.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->

                    val wallCalendar = Calendar.getInstance()
                    // The indexed set changes year, month (0-based, as DatePicker gives it) and
                    // day, but leaves the current time of day in place.
                    wallCalendar[year, monthOfYear] = dayOfMonth
                    val userPickedDate = wallCalendar.time
                    if (isStartDate) {
                        viewModel.startDate.set(viewModel.dateFormatter.format(userPickedDate))

                        // Moving the start past the end pulls the end forward to the same day. For
                        // example, picking the 12th as start while the end is the 10th sets the
                        // end to the 12th.
                        if (viewModel.dateFormatter.parse(viewModel.endDate.get()).before(
                                userPickedDate)) {
                            viewModel.endDate.set(viewModel.dateFormatter.format(userPickedDate))
                        }
                    } else viewModel.endDate.set(viewModel.dateFormatter.format(userPickedDate))

                }, mYear, mMonth, mDay)
        // Dates before now are blocked. For the end date, this minimum is then replaced by the
        // parsed start date.
        datePickerDialog.datePicker.minDate = Date().time

        if (!isStartDate) {
            val startDate = viewModel.dateFormatter.parse(viewModel.startDate.get())
            datePickerDialog.datePicker.minDate = startDate.time
        }
        datePickerDialog.show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.start_date -> {
                chooseDateFromCalender(true)
            }
            R.id.end_date -> {
                chooseDateFromCalender(false)
            }
            R.id.office_hours -> {
                viewModel.officeHourSelected.set(true)
            }
            R.id.out_of_office -> {
                viewModel.officeHourSelected.set(false)
            }
            // Nothing is sent unless validate passes. No resource means a create. A ScheduleEntry
            // means an update, or a delete-and-recreate for office hours without an end date. A
            // resource of any other type sends nothing.
            R.id.saveButton -> {
                if (validate()) {
                    if (resource == null) {
                        addDisposableToDisposed(viewModel.postCalendarEvent())
                    } else {
                        if (resource is ScheduleEntry) {
                            val scheduleEntry = resource as ScheduleEntry
                            val isOfficeHourType = WeekViewEvent.OFFICE_HOUR == scheduleEntry.subType
                            if (isOfficeHourType && null == scheduleEntry.endDate) {     //office hours without an end date are deleted and re-created
                                // A null id falls back to an empty string here and in the update
                                // call below.
                                addDisposableToDisposed(viewModel.deleteAndCreateOfficeHours(scheduleEntry.id
                                        ?: ""))
                            } else {
                                addDisposableToDisposed(viewModel.updateCalenderEvent(scheduleEntry.id
                                        ?: ""))
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Time order is judged from spinner positions, as end position minus start position, not from
     * parsed times.
     */
    private fun validate(): Boolean {
        val startToEnd = (viewModel.endTimeSpinnerPos.get() - viewModel.startTimeSpinnerPos.get())

        if (viewModel.officeHourSelected.get()) {
            // Rejected when the end position is before the start or 95 or more positions after it.
            // For example, start 10 and end 8 gives -2 and fails, while equal positions give 0 and
            // pass.
            if (startToEnd < 0 || startToEnd >= 95) {
                Toast.makeText(context, "End time must be after start time", Toast.LENGTH_LONG).show()
                return false
            }
        } else {
            // Out-of-office entries check the times only when both date strings are identical and
            // the entry is not all-day. Different dates pass whatever the times are.
            val start = viewModel.startDate.get()
            val end = viewModel.endDate.get()
            if (start.equals(end, ignoreCase = false)) {
                if (!viewModel.allDay.get()) {  //start/end dates are equal, check for time
                    if (startToEnd < 0 || startToEnd >= 95) {
                        Toast.makeText(context, "End time must be after start time", Toast.LENGTH_LONG).show()
                        return false
                    }
                }
            }
        }
        return true
    }

    companion object {

        /**
         * Builds the bundle that onCreate reads; passing a null resource opens the fragment in add
         * mode.
         */
        @JvmStatic
        fun passArgs(preSelectTime: Long, resource: Resource?): Bundle {
            return Bundle().apply {
                putSerializable("resource", resource)
                putLong("selected_cal_start_time", preSelectTime)
            }
        }
    }
}
