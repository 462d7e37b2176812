/*
 * Backs the detail screen for one calendar item, which is an office-hours schedule entry, an
 * out-of-office schedule entry, or an appointment that may be wrapped in a Task. The init block
 * sorts the resource into one of these kinds and fills the observable fields the layout binds to:
 * title, formatted time range, repeat text, patient info and button labels. The action methods
 * start HopesClient requests and return the Disposable to the caller. They set isLoading for the
 * request and report results by posting ScheduleEntryEvent on the EventBus, not by returning data.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import at.rags.morpheus.Resource

import com.alamkanak.weekview.WeekViewEvent
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Appointment
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.model.Task
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.ResourceUtil
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.event.ScheduleEntryEvent

import io.reactivex.disposables.Disposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * calSelectedStartTime is in milliseconds, since it is compared with occurrence seconds multiplied
 * by 1000. It picks the office-hours occurrence and also sets the date where a repeating series is
 * cut off.
 */
class EventDetailViewModel(application: Application,
                           private val resource: Resource,
                           private val calSelectedStartTime: Long,
                           private val isReadOnly: Boolean,
                           val needToShowAdditionalDocumentation : Boolean) : AndroidViewModel(application) {
    val isLoading = ObservableBoolean()
    val eventName = ObservableField<String>()
    val dateTime = ObservableField<String>()
    val repeatText = ObservableField<String>()
    val appointmentStatus = ObservableField<String>()
    val basicInfoText = ObservableField<String>()
    val reasonForVisitCat = ObservableField<String>()
    val reasonForVisit = ObservableField<String>()
    val csName = ObservableField<String>()
    val csIconUrl = ObservableField<String>()
    val primaryButtonText = ObservableField<String>()
    val secondaryButtonText = ObservableField<String>()
    val cancelReason = ObservableField<String>()
    private val isTime = ObservableBoolean()
    val canceledVisitReason = ObservableField<String>()
    /**
     * The constructor parameter application is only visible in init and property initializers, so
     * it is kept here for setButtonText and other methods.
     */
    private val app: Application = application

    /**
     * Set from the resource in init or replaced by getAppointmentFromId; cancelAppointment sends
     * its id.
     */
    var appointment : Appointment? = null
    val showRepeatLayout = ObservableBoolean()
    val showCSLayout = ObservableBoolean()
    val showBasicInfoLayout = ObservableBoolean()
    val showResonForVisitLayout = ObservableBoolean()
    val showCancelReasonLayout = ObservableBoolean()
    val showPreviewLayout = ObservableBoolean()
    val showPreviewLabel = ObservableBoolean()
    val previewVisible = ObservableBoolean()

    /**
     * Holds "office-hours", "out-of-office" or "appointment", set once in init.
     */
    var eventType: String? = null
        private set
    var person: BasicPerson? = null
        private set

    init {
        // Both dates start as the current time and stay there for office hours when no occurrence
        // matches the selected time.
        var startDate = Date()
        var endDate = Date()
        if (resource is ScheduleEntry && WeekViewEvent.OFFICE_HOUR == resource.subType) {
            // Pick the occurrence that contains the time selected in the calendar
            if (resource.occurrences?.isNotEmpty() == true) {
                for (occurrence in resource.occurrences) {
                    val occurrenceStart = occurrence.startTsSec * 1000L
                    val occurrenceEnd = occurrence.endTsSec * 1000L
                    // Seconds 1000 to 4600 become 1,000,000 to 4,600,000 ms. A selected 1,000,000
                    // matches by equality and 2,000,000 matches as inside, but the end value
                    // 4,600,000 does not. The loop does not break, so if several occurrences
                    // match, the last one wins.
                    if (occurrenceStart == calSelectedStartTime
                        || (calSelectedStartTime > occurrenceStart && calSelectedStartTime < occurrenceEnd)) {
                        startDate.time = occurrenceStart
                        endDate.time = occurrenceEnd
                    }
                }
            }
        }
        // These are the same-day formats, giving a weekday, date and start time on two lines
        // followed by " - endtime". They are replaced below when the range crosses a day.
        var dateFormat:DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        var dateTimeFormat:DateFormat = SimpleDateFormat("EEEE, MMM dd, yyyy\nhh:mmaa", Locale.getDefault())
        var timeFormat:DateFormat = SimpleDateFormat(" - hh:mmaa", Locale.getDefault())

        var rule:ScheduleEntry.Rule? = null
        when (resource) {
            is ScheduleEntry -> {
                if (WeekViewEvent.OFFICE_HOUR == resource.subType) {
                    eventType = "office-hours"
                    eventName.set(WeekViewEvent.OFFICE_HOUR_TITLE)
                    rule = resource.rule
                    if (resource.endDate == null && rule != null) {
                        showRepeatLayout.set(true)
                        // The weekday name always uses the US locale, while the other formats use
                        // the device locale.
                        val day = SimpleDateFormat("EEEE", Locale.US).format(startDate.time)
                        // The rule type's enum name is lowercased, so a type named WEEKLY yields
                        // "weekly" in the repeat sentence.
                        repeatText.set(application.getString(R.string.calendar_repeat_with_frequency, rule.ruleType.name.lowercase(), day))
                    }

                } else {
                    eventType = "out-of-office"
                    startDate.time = resource.startTime.timeInMillis
                    // Schedule entry duration is in minutes here, so 90 gives 5,400,000 ms.
                    // Appointment duration below is in seconds.
                    endDate.time = resource.startTime.timeInMillis + resource.duration * 60 * 1000L
                    eventName.set(WeekViewEvent.TIME_OFF_TITLE)
                }
                // Edit and remove labels are only set for entries that have not ended yet.
                // Otherwise both labels keep their initial null.
                if (endDate.time > System.currentTimeMillis()) {
                    primaryButtonText.set(application.getString(R.string.edit))
                    secondaryButtonText.set(application.getString(R.string.btn_remove))
                }
            }
            else -> {
                eventType = "appointment"
                // If the resource, or the Task's item, is not an Appointment, then appointment and
                // person stay null. The info text is still built with null gender and age.
                var appo: Resource? = resource
                if (resource is Task) {
                    appo = resource.item
                }
                if (appo is Appointment) {
                    appointment = appo
                    startDate.time = appointment!!.calendar.timeInMillis
                    endDate.time = startDate.time + appointment!!.duration * 1000L
                    // The subaccount, when present, is shown instead of the account's person.
                    person = if(appointment!!.subaccount != null)
                        appointment!!.subaccount
                    else
                        appointment!!.person
                    eventName.set(person?.name?.fullName)
                    setAppointmentData(appointment!!)
                }
                showBasicInfoLayout.set(true)
                showResonForVisitLayout.set(true)

                // An empty or null dob selects the string without a date of birth.
                basicInfoText.set(
                        if (TextUtils.isEmpty(person?.dob)) application.getString(R.string.visit_basic_info,
                                                                                  ResourceUtil.getGenderDisplay(AppDelegate.getInstance().application, person?.gender),
                                                                                  person?.age)
                        else application.getString(R.string.visit_basic_info_with_dob,
                                                   ResourceUtil.getGenderDisplay(AppDelegate.getInstance().application, person?.gender),
                                                   person?.age,
                                                   person?.dob))

                reasonForVisitCat.set(appointment?.reasonForVisitCategory?.name)
                reasonForVisit.set(appointment?.reasonForVisit)
            }
        }

        // Comparing only the date part detects a range that crosses midnight. For example, 23:00
        // to 00:30 the next day switches to printing the full weekday and date for both ends.
        if(dateFormat.format(startDate) != dateFormat.format(endDate)){
            dateTimeFormat = SimpleDateFormat("EEEE, MMM dd, yyyy hh:mmaa", Locale.getDefault())
            timeFormat = SimpleDateFormat(" - \nEEEE, MMM dd, yyyy hh:mmaa ", Locale.getDefault())
        }
        dateTime.set(dateTimeFormat.format(startDate) + (timeFormat.format(endDate)))
        // Only non-appointment items lose their labels in read-only mode. Appointment labels still
        // come from their status.
        if (isReadOnly && appointment == null) {
            primaryButtonText.set(null)
            secondaryButtonText.set(null)
        }
    }

    private fun setAppointmentData(appo: Appointment){
        if(appo.clinicalService != null) {
            showCSLayout.set(true)
            csName.set(appo.clinicalService?.name)
            csIconUrl.set(appo.clinicalService?.iconUrl)
        }
        setButtonText(appo)
        canceledVisitReason.set(appo.cancelReason)
    }

    fun setButtonText(appo: Appointment){
        // A start time already in the past gives a negative difference and also counts. Starting 5
        // minutes ago gives -300,000, which is less than 600,000, so Join is offered.
        val visitIn10Mins = appo.calendar.timeInMillis - System.currentTimeMillis() < 10 * 60 * 1000
        // A status not listed here leaves both labels as they were.
        when (appo.status) {
            "appointed", "started" -> {
                if (visitIn10Mins) {
                    primaryButtonText.set(app.getString(R.string.join_video_visit))
                } else {
                    primaryButtonText.set(null)
                }
                // Cancelling is only offered when the appointment has no chat session id.
                if (TextUtils.isEmpty(appo.chatSessionId)) {
                    secondaryButtonText.set(app.getString(R.string.cancel_appointment))
                } else {
                    secondaryButtonText.set(null)
                }
            }
            "missed" -> {
                primaryButtonText.set(app.getString(R.string.message_patient))
                secondaryButtonText.set(null)
            }
            "finished" -> {
                primaryButtonText.set(app.getString(R.string.message_patient))
                secondaryButtonText.set(app.getString(R.string.view_soap_note))
            }
            "cancelled" -> {
                primaryButtonText.set(app.getString(R.string.message_patient))
                secondaryButtonText.set(null)
            }
        }
    }

    fun cancelAppointment(): Disposable {
        isLoading.set(true)
        // The reason is read from cancelReason at the moment of the call, not when the screen was
        // built.
        val request = HopesClient.get().cancelAppointment(appointment?.id, cancelReason.get())
        return request.subscribe (
            {
                isLoading.set(false)
                EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_APPOINTMENT_CANCELED))
            }
        ) {
            isLoading.set(false)
            // The posted failure event carries the message that ErrorUtil extracts from the error.
            EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_APPOINTMENT_CANCEL_FAIL, ErrorUtil.getResponseError(it).getMessage()))
        }
    }

    // Ends a repeating entry on the day before the selected occurrence
    private fun updateScheduleEntry(): Disposable {
        isLoading.set(true)
        val calEventDate = Calendar.getInstance()
        calEventDate.timeInMillis = calSelectedStartTime
        // The end date is the day before the selected time, formatted as yyyy-MM-dd in the US
        // locale. Selecting an occurrence on day D makes the series end on D-1, so the selected
        // occurrence and all later ones drop out.
        calEventDate.add(Calendar.DAY_OF_YEAR, -1)
        val repeatEndAtDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calEventDate.time)
        val request = HopesClient.get()
                .updateScheduleEntry(resource.id, null, null, repeatEndAtDate, -1)

        return request.subscribe(
            { _ ->
                isLoading.set(false)
                // This posts the same action as a real deletion, so listeners handle a cut-off
                // series as a removed event.
                EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_DELETED))
            }
        ) {
            isLoading.set(false)
            EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_DELETE_FAIL, ErrorUtil.getResponseError(it).getMessage()))
        }
    }

    fun deleteScheduleEntry(): Disposable? {
        if (resource is ScheduleEntry) {
            val disposable: Disposable
            // Open-ended office hours are truncated through updateScheduleEntry, and every other
            // schedule entry is deleted by id.
            if (WeekViewEvent.OFFICE_HOUR == resource.subType && resource.endDate == null) {
                disposable = updateScheduleEntry()
            } else {
                val request = HopesClient.get()
                    .deleteScheduleEntry(resource.id, null)
                disposable = request.subscribe(
                {
                    isLoading.set(false)
                    EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_DELETED))
                }
            ) {
                isLoading.set(false)
                EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_DELETE_FAIL, ErrorUtil.getResponseError(it).getMessage()))
            }
            }
            return disposable
        }
        // Appointments are not deleted here, so the caller gets null and must handle it.
        return null
    }

    /**
     * This replaces the held appointment and reruns setAppointmentData, so the service info,
     * button labels and cancel reason follow the fetched status. The appointment is then posted
     * with ON_APPOINTMENT_FETCH.
     */
    fun getAppointmentFromId(appointId: String, include: String?, fields: HashMap<String, String>): Disposable {
        isLoading.set(true)
        return HopesClient.get().getAppointment(appointId, include, fields)
            .subscribe({ appointment ->
                isLoading.set(false)
                this.appointment = appointment
                setAppointmentData(appointment)
                EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_APPOINTMENT_FETCH, appointment = this.appointment))
            }) {
                isLoading.set(false)
                // Fetch failures use the ON_APPOINTMENT_CANCEL_FAIL action, so listeners for that
                // action also receive these errors.
                EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_APPOINTMENT_CANCEL_FAIL, ErrorUtil.getResponseError(it).getMessage()))
            }
    }

}
