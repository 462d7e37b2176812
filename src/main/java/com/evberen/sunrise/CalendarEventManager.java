/*
 * Fetches provider calendar data for time ranges and turns it into WeekViewEvent lists keyed by
 * range, held in one shared instance. fetchEntries builds a key from the range and skips it while
 * a request for that key is in flight. On success it passes each returned resource to setResource
 * and then notifies every registered listener. setResource removes earlier events for the same
 * range, type and id, records the resource, and dispatches to parseTask or parseScheduleEntry,
 * which format, color and append events. Callers read the results through getDailyEvents and
 * getResource, and clear drops all cached data and disposes pending requests.
 */
package com.evberen.sunrise;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import at.rags.morpheus.Resource;

import com.alamkanak.weekview.WeekViewEvent;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ConsultLabTest;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.api.model.Task;
import com.evberen.androidsdk.api.model.Timezone;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.sunrise.util.RB;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class CalendarEventManager {
    private static final String TAG = CalendarEventManager.class.getSimpleName();

    private static final CalendarEventManager ourInstance = new CalendarEventManager();

    /**
     * A synchronized list, so adds and removes from different threads do not corrupt it.
     */
    private List<CalendarEventListener> calendarEventListeners = new Vector<>();
    /**
     * Only stored and returned here. The fetch and parse code uses the device default zone
     * instead.
     */
    private String timeZoneForScheduleTab = TimeZone.getDefault().getID();
    private List<Timezone> timezoneList;
    /**
     * Subscriptions started by fetchEntries, all disposed together by clear. No entry is removed
     * one by one.
     */
    private Set<Disposable> requestDisposables = new HashSet<>();
    /**
     * Maps each unique id (range key, type, id) to its resource. removeEntry uses it to tell
     * whether events were built for an id, and getResource uses it for lookup.
     */
    private Map<String, Resource> fetchedEntries = new HashMap<>();
    /**
     * Range keys with a request in flight. A key is removed in both the success and error
     * callbacks, so a failed range can be fetched again.
     */
    private Set<String> fetching = Collections.synchronizedSet(new HashSet<>());
    /**
     * Maps a range key to the events built for that range. Each list is a Vector that the parse
     * methods append to.
     */
    private Map<String, List<WeekViewEvent>> dailyEventsMap = Collections.synchronizedMap(new HashMap<>());

    public static CalendarEventManager getInstance() {
        return ourInstance;
    }

    private CalendarEventManager() {
    }

    public String getTimeZoneForScheduleTab() {
        return timeZoneForScheduleTab;
    }

    public void setTimeZoneForScheduleTab(String zone) {
        this.timeZoneForScheduleTab = zone;
    }

    public void addCalendarEventListener(CalendarEventListener listener) {
        calendarEventListeners.add(listener);
    }

    public List<Timezone> getTimezoneList() {
        return timezoneList;
    }

    public void setTimezoneList(List<Timezone> timezoneList) {
        this.timezoneList = timezoneList;
    }

    public void removeCalendarEventListener(CalendarEventListener listener) {
        calendarEventListeners.remove(listener);
    }

    public interface CalendarEventListener {
        void onFinishedFetchingCalendarSchedules();
    }

    /**
     * The lock is shared with getDailyEvents only, and the subscribe callbacks run later outside
     * it. The request asks for page 1 with up to 50 items.
     */
    public synchronized void fetchEntries(long startTimeSec, long endTimeSec) {
        String key = getKey(startTimeSec, endTimeSec);
        // A second call for the same range while the first is pending returns without a request. A
        // range whose request has completed can be fetched again, which replaces its events.
        if (fetching.contains(key)) {
            return;
        }

        fetching.add(key);
        // The offset is in milliseconds and is sent as minutes with the sign flipped. At UTC+2 it
        // is 7200000 ms, which becomes 7200 s, then 120 min, and is sent as -120.
        final int timezoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        requestDisposables.add(HopesClient.get().getProviderDayCalendar(1, 50, startTimeSec, endTimeSec, -((long) (timezoneOffset /1000) / 60), null,
                new String[] {"item", "person", String.format("%s.%s", "item", "asker"), "item.person", "item.expert", String.format("%s.%s", "item", "consult_lab_test_results"), String.format("%s.%s", "item", "resources"), String.format("%s.%s", "item", "patient"), String .format("%s.%s", "item", "subaccount"), String .format("%s.%s", "item", "clinical_service"), String.format("%s.%s", "item", "reason_for_visit_category")},
                new String[]{"name", "icon_url"})
                .subscribe(list -> {
                    fetching.remove(key);

                    // An empty list is stored even when the response has no resources, so
                    // getDailyEvents returns an empty list rather than null for a fetched range.
                    if (!dailyEventsMap.containsKey(key)) {
                        dailyEventsMap.put(key, new Vector<>());
                    }
                    for (Resource r : list.getResources()) {
                        setResource(key, r);
                    }

                    // Listeners receive no range. They must call getDailyEvents for the ranges
                    // they care about.
                    for (CalendarEventManager.CalendarEventListener listener : calendarEventListeners) {
                        listener.onFinishedFetchingCalendarSchedules();
                    }
                }, error -> {
                    // Failures are only logged. Listeners are not told, and dailyEventsMap keeps
                    // whatever the range held before.
                    fetching.remove(key);
                    Log.d(TAG, "ERROR FETCHING CAL " + error);
                }));
    }

    /**
     * Builds at most one event, and only for a task that is in the calendar and has one of four
     * subtypes; any other task returns without adding anything. A subaccount, when present, is
     * used as the subject ahead of the patient or person.
     */
    private void parseTask(String key, Task task) {
        if (!task.isInCalendar()) {
            return;
        }

        Application a = AppDelegate.getInstance().getApplication();
        List<WeekViewEvent> dailyEvents;
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(TimeUnit.SECONDS.toMillis(task.getStartTimeSec()));

        // If the list is absent, for example after a clear during the request, it is created and
        // stored on demand.
        dailyEvents = getDailyEvents(key);
        if (dailyEvents == null) {
            dailyEvents = new Vector<>();
            dailyEventsMap.put(key, dailyEvents);
        }

        // The end time is the start plus the duration in seconds: a 9:00 start with 1800 seconds
        // ends at 9:30.
        int durationSec = task.getDurationSec();
        Calendar endTime = (Calendar) startTime.clone();
        endTime.add(Calendar.SECOND, durationSec);

        // The pattern h:mma gives text like 9:00AM in an English locale. With the untranslated
        // format below, an appointment description reads "Appointment 9:00AM-9:30AM".
        SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mma", Locale.getDefault());

        BasicPerson subject;
        String verb;
        if ("pending_soap_session".equals(task.getSubType())) {
            verb = RB.getString("Complete note");
            ChatSession chatSession = (ChatSession) task.getItem();
            if (chatSession.getSubaccount() != null) {
                subject = chatSession.getSubaccount();
            } else {
                subject = chatSession.getPatient();
            }
        } else if ("appointment".equals(task.getSubType())) {
            verb = RB.getString("Appointment");
            Appointment appointment = (Appointment) task.getItem();
            if (appointment.getSubaccount() != null) {
                subject = appointment.getSubaccount();
            } else {
                subject = appointment.getPerson();
            }
        } else if ("lab_test".equals(task.getSubType())) {
            verb = RB.getString("Lab test");
            subject = ((ConsultLabTest) task.getItem()).getPerson();
        } else if ("started_async_session".equals(task.getSubType())) {
            verb = RB.getString("Inbox");
            ChatSession chatSession = (ChatSession) task.getItem();
            if (chatSession.getSubaccount() != null) {
                subject = chatSession.getSubaccount();
            } else {
                subject = chatSession.getPatient();
            }
        } else {
            return;
        }

        // A null subject gives the event a null name. The event id is the start time in
        // milliseconds, and the external resource id set below ties the event back to its task.
        WeekViewEvent e = new WeekViewEvent(startTime.getTimeInMillis(), (subject == null ? null : subject.getName().getFullName()), null, startTime, endTime, false, task.getSubType());
        e.setDescription(String.format(RB.getString("%1$s %2$s-%3$s"), verb, timeFormatter.format(startTime.getTime()), timeFormatter.format(endTime.getTime())));
        e.setExternalResourceId(getResourceUniqueId(key, task));

        // Appointment status picks the colors. Cancelled and missed appointments are grayed out,
        // and cancelled ones are also struck through. Finished appointments have their own color,
        // and any other status uses the virtual-visit color. Every non-appointment task is orange.
        if ("appointment".equals(task.getSubType())) {
            if ("cancelled".equals(((Appointment)task.getItem()).getStatus())) {
                e.setBackgroundColor(ContextCompat.getColor(a, R.color.lightGrayDisabled));
                e.setTextColor(ContextCompat.getColor(a, R.color.cal_virtual_visit));
                e.setName(TextUtil.strikeThrough(e.getName()));
                e.setDescription(TextUtil.strikeThrough(e.getDescription()));
            } else if ("missed".equals(((Appointment)task.getItem()).getStatus())) {
                e.setBackgroundColor(ContextCompat.getColor(a, R.color.lightGrayDisabled));
                e.setTextColor(ContextCompat.getColor(a, R.color.cal_virtual_visit));
            } else if ("finished".equals(((Appointment)task.getItem()).getStatus())) {
                e.setBackgroundColor(ContextCompat.getColor(a, R.color.finished_appointment));
                e.setTextColor(Color.WHITE);
            } else {
                e.setBackgroundColor(ContextCompat.getColor(a, R.color.cal_virtual_visit));
                e.setTextColor(Color.WHITE);
            }
        } else {
            e.setBackgroundColor(ContextCompat.getColor(a, R.color.orange));
            e.setTextColor(Color.WHITE);
        }

        dailyEvents.add(e);
    }

    /**
     * Adds one event per occurrence, and all of them share the entry's unique id so removeEntry
     * drops them together. With no occurrences it builds a single event from the start time plus a
     * duration in minutes. A missing title falls back to the office-hour or time-off title; for
     * any other subtype it stays as it was.
     */
    private void parseScheduleEntry(String key, ScheduleEntry scheduleEntry) {
        List<WeekViewEvent> dailyEvents;

        Application a = AppDelegate.getInstance().getApplication();
        ScheduleEntry.Occurrence[] occurrences = scheduleEntry.getOccurrences();

        String resourceId = getResourceUniqueId(key, scheduleEntry);
        String title = scheduleEntry.getTitle();
        if (TextUtils.isEmpty(title)) {
            if (WeekViewEvent.OFFICE_HOUR.equals(scheduleEntry.getSubType())) {
                title = WeekViewEvent.OFFICE_HOUR_TITLE;
            } else if (WeekViewEvent.TIME_OFF.equals(scheduleEntry.getSubType())) {
                title = WeekViewEvent.TIME_OFF_TITLE;
            }
        }

        if (occurrences != null && occurrences.length > 0) {
            for (ScheduleEntry.Occurrence occurrence : occurrences) {
                Calendar start = Calendar.getInstance();
                // Occurrence times are in seconds. Multiplying by 1000L keeps the arithmetic in
                // long, so large timestamps do not overflow int.
                start.setTimeInMillis(occurrence.getStartTsSec() * 1000L);
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(occurrence.getEndTsSec() * 1000L);

                // The event id here is the end time in milliseconds, whereas parseTask uses the
                // start time.
                WeekViewEvent event = new WeekViewEvent(end.getTimeInMillis(), title, null, start, end, false, scheduleEntry.getSubType());
                event.setExternalResourceId(resourceId);
                event.setDescription(DateTimeUtil.getDateTimeDisplay(start.getTime(), "h:mma", DateFormat.SHORT) + '-' + DateTimeUtil.getDateTimeDisplay(end.getTime(), "h:mma", DateFormat.SHORT));

                // In this loop only office hours get a custom text color. The single-event branch
                // below uses white text for every subtype.
                if (WeekViewEvent.OFFICE_HOUR.equals(scheduleEntry.getSubType())) {
                    event.setBackgroundColor(ContextCompat.getColor(a, R.color.cal_office_hour));
                    event.setTextColor(ContextCompat.getColor(a, R.color.cal_office_hour_text));
                } else if (WeekViewEvent.TIME_OFF.equals(scheduleEntry.getSubType())) {
                    event.setBackgroundColor(ContextCompat.getColor(a, R.color.cal_time_off));
                    event.setTextColor(Color.WHITE);
                } else {
                    event.setBackgroundColor(ContextCompat.getColor(a, R.color.orange));
                    event.setTextColor(Color.WHITE);
                }

                dailyEvents = getDailyEvents(key);
                if (dailyEvents == null) {
                    dailyEvents = new Vector<>();
                    dailyEventsMap.put(key, dailyEvents);
                }

                dailyEvents.add(event);
            }
        } else {
            // start is cloned before minutes are added, so the Calendar returned by getStartTime
            // is not changed. A duration of 60 from a 10:00 start ends at 11:00.
            Calendar start = scheduleEntry.getStartTime();
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MINUTE, scheduleEntry.getDuration());

            WeekViewEvent event = new WeekViewEvent(end.getTimeInMillis(), title, null, start, end, false, scheduleEntry.getSubType());
            event.setExternalResourceId(resourceId);
            event.setDescription(DateTimeUtil.getDateTimeDisplay(start.getTime(), "h:mma", DateFormat.SHORT) + '-' + DateTimeUtil.getDateTimeDisplay(end.getTime(), "h:mma", DateFormat.SHORT));

            if (WeekViewEvent.OFFICE_HOUR.equals(scheduleEntry.getSubType())) {
                event.setBackgroundColor(ContextCompat.getColor(a, R.color.cal_office_hour));
            } else if (WeekViewEvent.TIME_OFF.equals(scheduleEntry.getSubType())) {
                event.setBackgroundColor(ContextCompat.getColor(a, R.color.cal_time_off));
            } else {
                event.setBackgroundColor(ContextCompat.getColor(a, R.color.orange));
            }
            event.setTextColor(Color.WHITE);

            dailyEvents = getDailyEvents(key);
            if (dailyEvents == null) {
                dailyEvents = new Vector<>();
                dailyEventsMap.put(key, dailyEvents);
            }

            dailyEvents.add(event);
        }
    }

    /**
     * Key 100_200, type tasks and id 7 give 100_200_tasks_7. The same resource fetched in two
     * ranges therefore gets two separate ids.
     */
    private String getResourceUniqueId(String key, Resource resource) {
        return key + "_" + resource.getType() + "_" + resource.getId();
    }

    /**
     * Does nothing for an id that was never stored. Otherwise it removes every matching event (a
     * schedule entry has one per occurrence, all in the same range's list) and stops scanning.
     */
    private void removeEntry(String resourceId) {
        if (fetchedEntries.remove(resourceId) == null) {
            return;
        }

        // The scan stops after the first list that held a match. Since the id embeds the range
        // key, its events were all added to the list under that key.
        for (String k : dailyEventsMap.keySet()) {
            List<WeekViewEvent> weekViewEvents = dailyEventsMap.get(k);
            if (weekViewEvents == null) {
                continue;
            }

            boolean found = false;
            // Iterator.remove deletes while walking the list without throwing
            // ConcurrentModificationException.
            Iterator<WeekViewEvent> iterator = weekViewEvents.iterator();
            while (iterator.hasNext()) {
                if (resourceId.equals(iterator.next().getExternalResourceId())) {
                    iterator.remove();
                    found = true;
                }
            }

            if (found) {
                break;
            }
        }
    }

    /**
     * Old events for the same range, type and id are removed before new ones are parsed, so
     * refetching a range replaces its events rather than duplicating them. A resource that yields
     * no events, such as a task outside the calendar or a type that is neither a schedule entry
     * nor a task, is still recorded.
     */
    private void setResource(String key, Resource resource) {
        String calendarEntryId = getResourceUniqueId(key, resource);
        removeEntry(calendarEntryId);

        fetchedEntries.put(calendarEntryId, resource);

        if (resource instanceof ScheduleEntry) {
            parseScheduleEntry(key, (ScheduleEntry) resource);
        } else if (resource instanceof Task) {
            parseTask(key, (Task) resource);
        }
    }

    public Resource getResource(String calendarEntryId) {
        return fetchedEntries.get(calendarEntryId);
    }

    /**
     * Returns the live list, not a copy, or null for a range never fetched or cleared since.
     */
    public synchronized List<WeekViewEvent> getDailyEvents(String key) {
        return dailyEventsMap.get(key);
    }

    /**
     * Called from AppDelegate.onLogout. Disposing the in-flight requests means their callbacks no
     * longer run to refill the maps.
     */
    public void clear() {
        dailyEventsMap.clear();
        fetchedEntries.clear();
        fetching.clear();
        RxJavaUtil.dispose(requestDisposables);
    }

    /**
     * A start of 1000 and an end of 2000 give 1000_2000. The same pair always maps to the same
     * cached list.
     */
    public String getKey(long startTimeSec, long endTimeSec) {
        return startTimeSec + "_" + endTimeSec;
    }
}
