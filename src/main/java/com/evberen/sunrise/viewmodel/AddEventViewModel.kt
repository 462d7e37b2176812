/*
 * Backs an add-or-edit schedule screen whose two-way bound fields hold the entry type (office hour
 * or time off), dates as dd-MM-yyyy text, repeat choice, all-day flag and positions in two
 * 15-minute time lists. The init block fills these fields either from an existing ScheduleEntry or
 * from the time the user tapped, then builds both time lists, which also places the spinners.
 * postCalendarEvent, updateCalenderEvent and deleteAndCreateOfficeHours convert that state into
 * HopesClient requests. Each request toggles isLoading and reports its outcome only through
 * ScheduleEntryEvent posts on the EventBus.
 */
package com.evberen.sunrise.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import at.rags.morpheus.Resource
import com.alamkanak.weekview.WeekViewEvent
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.RuleType
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.event.ScheduleEntryEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddEventViewModel(private var userSelectedTime: Long,
                        private val resource: Resource?) : ViewModel() {
    /**
     * Slot length in minutes for both time lists and the spinner-based duration formula; 60
     * divided by it gives slots per hour.
     */
    private val timeIntervalInMins = 15
    /**
     * Hour and minute values that initTimeEntries searches for when placing the spinners; the
     * minute fields are counted down during that search, so they hold no useful value afterwards.
     */
    private var startTimeHour = 9
    private var endTimeHour = 17
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val timeFormatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    val isLoading = ObservableBoolean()
    val eventStarted = ObservableBoolean(false)
    val officeHourSelected = ObservableBoolean()
    val allDay = ObservableBoolean()
    val startDate = ObservableField<String>()
    val endDate = ObservableField<String>()
    val repeatSpinnerPos = ObservableInt()
    /**
     * -1 means no position found yet; initTimeEntries only assigns a spinner position while it is
     * still -1.
     */
    val startTimeSpinnerPos = ObservableInt(-1)
    val endTimeSpinnerPos = ObservableInt(-1)
    private var startTimeMins = 0
    private var endTimeMin = 0
    private var eventStartTime : Long = 0
    val startTimeEntry: ArrayList<String>
    val endTimeEntry: ArrayList<String>

    init {
        dateFormatter.timeZone = TimeZone.getDefault()

        if (resource != null) {
            // A non-null resource means an existing entry is being edited, and every field is
            // seeded from it.
            officeHourSelected.set(WeekViewEvent.OFFICE_HOUR == (resource as ScheduleEntry).subType)

            startDate.set(dateFormatter.format(resource.startTime.time))
            if (resource.endDate != null) {
                endDate.set(dateFormatter.format(resource.endTime.time))
            }
            if (resource.rule != null && resource.rule.ruleType == RuleType.WEEKLY) {
                repeatSpinnerPos.set(1)
            }

            // 1439 is one minute short of a full 24-hour day, so a same-day entry lasting at least
            // that long opens with the all-day switch on.
            if (startDate.get() == endDate.get() && resource.duration >= 1439) {
                allDay.set(true)
            }
            val cal = resource.startTime
            startTimeHour = cal.get(Calendar.HOUR_OF_DAY)
            startTimeMins = cal.get(Calendar.MINUTE)
            cal.add(Calendar.MINUTE, resource.duration)
            endTimeHour = cal.get(Calendar.HOUR_OF_DAY)
            endTimeMin = cal.get(Calendar.MINUTE)
            eventStartTime = resource.startTime.timeInMillis
            if (System.currentTimeMillis() > eventStartTime) {
                eventStarted.set(true)
            }
        } else {
            // default
            officeHourSelected.set(true)
            val cal = Calendar.getInstance()
            // For a new entry, no tapped time (0) means 15 minutes from now; a tapped time is
            // moved 15 minutes earlier.
            userSelectedTime = if (userSelectedTime == 0L) {
                System.currentTimeMillis() + (1000 * 60 * 15)
            } else {
                userSelectedTime - (1000 * 60 * 15)
            }
            cal.timeInMillis = userSelectedTime
            startTimeHour = cal.get(Calendar.HOUR_OF_DAY)
            // Rounds the minute down to the quarter hour so it matches a list entry, e.g. 10:37
            // gives startTimeMins 30.
            if (cal.get(Calendar.MINUTE) < 15) {
                startTimeMins = 0
            } else if (cal.get(Calendar.MINUTE) < 30) {
                startTimeMins = 15
            } else if (cal.get(Calendar.MINUTE) < 45) {
                startTimeMins = 30
            } else {
                startTimeMins = 45
            }


            startDate.set(dateFormatter.format(cal.time))
            endDate.set(dateFormatter.format(cal.time))
        }

        // Must run after the hour and minute fields are set, because building the lists is also
        // what chooses the spinner positions.
        startTimeEntry = initTimeEntries(true)
        endTimeEntry = initTimeEntries(false)
        if (resource == null) {
            // Index i in the end list is 15 minutes after index i in the start list, so equal
            // positions give a new entry a default length of one slot.
            endTimeSpinnerPos.set(startTimeSpinnerPos.get())
        }

        // Whenever the start position moves past the end position on a single day, the end is
        // pulled up to match, so the spinner duration formula never falls below one slot.
        startTimeSpinnerPos.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                if (officeHourSelected.get() || startDate.get() == endDate.get()) {
                    val endSpinnerPos = endTimeSpinnerPos.get()
                    val startSpinnerPos = startTimeSpinnerPos.get()
                    if (endSpinnerPos < startSpinnerPos) {
                        endTimeSpinnerPos.set(startSpinnerPos)
                    }
                }
            }
        })
    }

    /**
     * Builds 96 labels (4 per hour times 24) starting from today's midnight. The start list labels
     * each slot before advancing, so it runs from 12:00 AM to 11:45 PM. The end list advances
     * first, so it runs from 12:15 AM to the following midnight. At the first slot whose hour
     * reaches the target hour, the target minutes are counted down one slot at a time until they
     * hit zero. For a 9:30 start: index 36 (9:00) sets minutes to 15, index 37 sets them to 0, and
     * index 38 (09:30 AM) becomes the position.
     */
    private fun initTimeEntries(isStartTime: Boolean): ArrayList<String> {
        val timeList = ArrayList<String>()
        val calender = Calendar.getInstance()
        calender.time = Date()
        calender.set(Calendar.HOUR_OF_DAY, 0)
        calender.set(Calendar.MINUTE, 0)
        calender.set(Calendar.SECOND, 0)
        calender.set(Calendar.MILLISECOND, 0)
        val listSize = 60f / timeIntervalInMins
        val listItemCount = (listSize * 24).toInt()
        var i = 0
        while (i < listItemCount) {
            if (!isStartTime) {
                calender.add(Calendar.MINUTE, timeIntervalInMins)
                // For an end hour of 17 with 0 minutes, index 67 is the first to reach 17:00
                // ((67+1)*15 = 1020 minutes), so the end spinner lands on 05:00 PM.
                if (calender.get(Calendar.HOUR_OF_DAY) >= endTimeHour && endTimeSpinnerPos.get() == -1) {
                    if (endTimeMin == 0) {
                        endTimeSpinnerPos.set(i)
                    }
                    endTimeMin = endTimeMin - timeIntervalInMins
                }
            }
            timeList.add(timeFormatter.format(calender.time))
            if (isStartTime) {
                if (calender.get(Calendar.HOUR_OF_DAY) >= startTimeHour && startTimeSpinnerPos.get() == -1) {
                    if (startTimeMins == 0) {
                        startTimeSpinnerPos.set(i)
                    }
                    startTimeMins = startTimeMins - timeIntervalInMins
                }
                calender.add(Calendar.MINUTE, timeIntervalInMins)
            }
            i++
        }
        return timeList
    }

    /**
     * Converts the form into an addScheduleEntry request. When isEdited is true, the date sent is
     * userSelectedTime, and success is reported as an update rather than a creation. The
     * Disposable returned should be kept so the request can be cancelled.
     */
    fun postCalendarEvent(isEdited: Boolean = false): Disposable {
        val startDateTime = Calendar.getInstance()
        val endDateTime = Calendar.getInstance()
        var weekDayName: String? = null
        var postStartTime: String? = null
        var postEndTime: String? = null
        var nonRecurringEventDate: String? = null
        var recurredDate = false
        var type = WeekViewEvent.OFFICE_HOUR
        var subType = WeekViewEvent.OFFICE_HOUR_TITLE

        try {
            // parse the date and its start time
            val selectedStartDate = dateFormatter.parse(startDate.get()!!)
            startDateTime.time = selectedStartDate
            // Dates go to the server as yyyy-MM-dd in Locale.US, whatever format the screen shows.
            if (isEdited) {
                // use the user-selected date when the event is edited
                nonRecurringEventDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(userSelectedTime)
            } else {
                nonRecurringEventDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedStartDate.time)
            }
            // Only an all-day time-off entry skips the start spinner and starts at midnight; every
            // other entry reads its start time back from the chosen label.
            if (officeHourSelected.get() || !allDay.get()) {
                val selectedStartTime = timeFormatter.parse(startTimeEntry[startTimeSpinnerPos.get()])
                val stCalendar = Calendar.getInstance()
                stCalendar.time = selectedStartTime
                startDateTime.set(Calendar.HOUR_OF_DAY, stCalendar.get(Calendar.HOUR_OF_DAY))
                startDateTime.set(Calendar.MINUTE, stCalendar.get(Calendar.MINUTE))
                postStartTime = SimpleDateFormat("HH:mm", Locale.US).format(stCalendar.time)
            } else {
                startDateTime.set(Calendar.HOUR_OF_DAY, 0)
                startDateTime.set(Calendar.MINUTE, 0)
                postStartTime = "00:00"
            }

            try {
                // A repeating entry sends its lowercase English weekday and no end date. A one-off
                // entry sends the start date as its end date and no weekday.
                weekDayName = SimpleDateFormat("EEEE", Locale.US).format(selectedStartDate.time).lowercase()
                recurredDate = repeatSpinnerPos.get() == 1
                if (!recurredDate) {
                    postEndTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedStartDate.time)
                    weekDayName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            postStartTime = null
            weekDayName = null
            e.printStackTrace()
            isLoading.set(false)
            // Nothing is posted to the server; the screen shows its generic error.
            EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_CREATE_FAIL))
            // The returned Disposable is already disposed, so callers can store it like any other.
            return Disposables.disposed()
        }

        // Calculate the duration of the event
        var duration = (endTimeSpinnerPos.get() - startTimeSpinnerPos.get() + 1) * timeIntervalInMins
        if (!officeHourSelected.get()) {
            // this is time-off/pause event so use endDate property
            type = WeekViewEvent.TIME_OFF
            subType = WeekViewEvent.TIME_OFF_TITLE
            val selectedEndDate = dateFormatter.parse(endDate.get()!!)
            endDateTime.time = selectedEndDate

            postEndTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedEndDate.time)
            // All-day time off ends at the midnight after the end date, so one all-day entry
            // spanning two dates yields 2880 minutes.
            if (allDay.get()) {
                endDateTime.set(Calendar.HOUR_OF_DAY, 0)
                endDateTime.set(Calendar.MINUTE, 0)
                endDateTime.add(Calendar.DAY_OF_YEAR, 1)
            } else {
                val selectedEndTime = timeFormatter.parse(endTimeEntry[endTimeSpinnerPos.get()])
                val edCalendar = Calendar.getInstance()
                edCalendar.time = selectedEndTime
                endDateTime.set(Calendar.HOUR_OF_DAY, edCalendar.get(Calendar.HOUR_OF_DAY))
                endDateTime.set(Calendar.MINUTE, edCalendar.get(Calendar.MINUTE))
                // The last end entry is 12:00 AM, which only makes sense as midnight of the next
                // day, so a day is added.
                if (endTimeSpinnerPos.get() == endTimeEntry.size - 1) {
                    endDateTime.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            // Calculate the duration of the event in minutes
            duration = ((endDateTime.timeInMillis - startDateTime.timeInMillis) / 60000).toInt()
            recurredDate = false // this is time-off event so don't set recurring option
            weekDayName = null // this is time-off event so don't set recurring option
        }
        isLoading.set(true)
        // isLoading stays true until one of the two consumers below resets it.
        return HopesClient.get().addScheduleEntry(subType, type, nonRecurringEventDate, postStartTime, postEndTime,
                weekDayName, duration, recurredDate)
                .subscribe(Consumer {
                    isLoading.set(false)
                    if (isEdited) {
                        EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_UPDATED))
                    } else {
                        EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_CREATED))
                    }
                }, Consumer { throwable ->
                    isLoading.set(false)
                    // fail to create the event
                    EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_CREATE_FAIL,
                            ErrorUtil.getResponseError(throwable).message))
                })
    }

    /**
     * Sends changes to the entry with this id. For office hours, only the start time and the
     * spinner-based duration are sent, and both dates stay null. For time off, both dates are
     * sent, and the duration is measured between full start and end timestamps.
     */
    fun updateCalenderEvent(id: String): Disposable {
        isLoading.set(true)

        var duration = (endTimeSpinnerPos.get() - startTimeSpinnerPos.get() + 1) * timeIntervalInMins
        val startDateTime = Calendar.getInstance()
        var postStartDate: String? = null
        var postEndDate: String? = null
        if (!officeHourSelected.get()) {
            val endDateTime = Calendar.getInstance()
            val selectedStartDate = dateFormatter.parse(startDate.get()!!)
            startDateTime.time = selectedStartDate
            postStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedStartDate.time)
            val selectedEndDate = dateFormatter.parse(endDate.get()!!)
            endDateTime.time = selectedEndDate
            postEndDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedEndDate.time)
            if (allDay.get()) {
                // An all-day time-off entry edited on its own start day cannot begin at midnight.
                // It starts at the earlier of two times: the entry's original start or the current
                // time rounded up to the next quarter hour. For example, at 10:20 the rounded time
                // is 10:30, so an original 9:00 start is kept while an 11:00 start becomes 10:30.
                if (postStartDate == SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())) {
                    // calculate the start time based on current or selected time
                    val calendar = Calendar.getInstance()
                    var hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val editCurrentTimeInMins = calendar.get(Calendar.MINUTE)
                    val editTimeMins: Int
                    // Rounds the current minute up to the next quarter; 45 minutes or more moves
                    // to the next hour at :00.
                    if (editCurrentTimeInMins < 15) {
                        editTimeMins = 15
                    } else if (editCurrentTimeInMins < 30) {
                        editTimeMins = 30
                    } else if (editCurrentTimeInMins < 45) {
                        editTimeMins= 45
                    } else {
                        editTimeMins = 0
                        hour++
                    }
                    // eventStartTime stays 0 unless the view model was built from an existing
                    // entry.
                    if (eventStartTime != 0L) {
                        calendar.timeInMillis = eventStartTime
                        val startHours = calendar.get(Calendar.HOUR_OF_DAY)
                        val startMins = calendar.get(Calendar.MINUTE)
                        if (startHours > hour) {
                            startDateTime.set(Calendar.HOUR_OF_DAY, hour)
                            startDateTime.set(Calendar.MINUTE, editTimeMins)
                        } else if (startHours == hour) {
                            if (startMins > editTimeMins) {
                                startDateTime.set(Calendar.HOUR_OF_DAY, hour)
                                startDateTime.set(Calendar.MINUTE, editTimeMins)
                            } else {
                                startDateTime.set(Calendar.HOUR_OF_DAY, startHours)
                                startDateTime.set(Calendar.MINUTE, startMins)
                            }
                        } else {
                            startDateTime.set(Calendar.HOUR_OF_DAY, startHours)
                            startDateTime.set(Calendar.MINUTE, startMins)
                        }
                    } else {
                        startDateTime.set(Calendar.HOUR_OF_DAY, hour)
                        startDateTime.set(Calendar.MINUTE, editTimeMins)
                    }
                } else {
                    startDateTime.set(Calendar.HOUR_OF_DAY, 0)
                    startDateTime.set(Calendar.MINUTE, 0)
                }

                // The end becomes the midnight after the end date, as in postCalendarEvent.
                endDateTime.set(Calendar.HOUR_OF_DAY, 0)
                endDateTime.set(Calendar.MINUTE, 0)
                endDateTime.add(Calendar.DAY_OF_YEAR, 1)
            } else {
                val selectedStartTime = timeFormatter.parse(startTimeEntry[startTimeSpinnerPos.get()])
                val stCalendar = Calendar.getInstance()
                stCalendar.time = selectedStartTime
                startDateTime.set(Calendar.HOUR_OF_DAY, stCalendar.get(Calendar.HOUR_OF_DAY))
                startDateTime.set(Calendar.MINUTE, stCalendar.get(Calendar.MINUTE))

                val selectedEndTime = timeFormatter.parse(endTimeEntry[endTimeSpinnerPos.get()])
                val edCalendar = Calendar.getInstance()
                edCalendar.time = selectedEndTime
                endDateTime.set(Calendar.HOUR_OF_DAY, edCalendar.get(Calendar.HOUR_OF_DAY))
                endDateTime.set(Calendar.MINUTE, edCalendar.get(Calendar.MINUTE))
                if (endTimeSpinnerPos.get() == endTimeEntry.size - 1) {
                    endDateTime.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            duration = ((endDateTime.timeInMillis - startDateTime.timeInMillis) / 60000).toInt()
        }

        // Holds the HH:mm start time sent after postStartDate. For all-day time off it is the
        // adjusted start when that starts today, otherwise midnight.
        val selectedEndTime: String?
        if (officeHourSelected.get() || !allDay.get()) {
            val selectedStartTime = timeFormatter.parse(startTimeEntry[startTimeSpinnerPos.get()])
            val stCalendar = Calendar.getInstance()
            stCalendar.time = selectedStartTime
            selectedEndTime = SimpleDateFormat("HH:mm", Locale.US).format(stCalendar.time)
        } else {
            if (postStartDate == SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())) {
                selectedEndTime = SimpleDateFormat("HH:mm", Locale.US).format(startDateTime.time)
            } else {
                selectedEndTime = "00:00"
            }
        }
        return HopesClient.get().updateScheduleEntry(id, postStartDate, selectedEndTime, postEndDate, duration)
                .subscribe(Consumer {
                    isLoading.set(false)
                    EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_UPDATED))
                }, Consumer { throwable ->
                    isLoading.set(false)
                    EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_UPDATE_FAIL,
                            ErrorUtil.getResponseError(throwable).message))
                })
    }

    /**
     * Ends the existing entry on the day before userSelectedTime, and only after that request
     * succeeds posts a new entry through postCalendarEvent(true) dated userSelectedTime. Both
     * requests go into the returned CompositeDisposable, so disposing it cancels whichever is
     * still running. A failure in the first step posts ON_EVENT_UPDATE_FAIL, and no new entry is
     * created.
     */
    fun deleteAndCreateOfficeHours(id: String): Disposable {
        isLoading.set(true)
        val dateNow = Calendar.getInstance()
        dateNow.timeInMillis = userSelectedTime
        dateNow.add(Calendar.DAY_OF_YEAR, -1)
        val nonRecurringEventDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateNow.time)
        val disposables = CompositeDisposable()
        // Null start values and a duration of -1 are sent so that only the end date of the
        // existing entry changes.
        disposables.add(HopesClient.get().updateScheduleEntry(id, null, null, nonRecurringEventDate, -1)
                .subscribe(Consumer { dummy -> disposables.add(postCalendarEvent(true)) }, Consumer { throwable ->
                    isLoading.set(false)
                    EventBus.post(ScheduleEntryEvent(ScheduleEntryEvent.EventAction.ON_EVENT_UPDATE_FAIL,
                            ErrorUtil.getResponseError(throwable).message))
                }))
        return disposables
    }
}
