/*
 * Shows a scrollable day/multi-day calendar grid and acts as its data loader, date/time label
 * formatter and tap, scroll and drop handler. Events for each visible period come from the shared
 * CalendarEventManager cache: a cache miss starts a fetch and returns an empty page, and the
 * manager's finished-fetch callback or a matching push event makes the grid ask again.
 * mVisibleDays is shared by the period-index math, the page loader, the title format and the today
 * colour, so they change together. Arguments are read in onCreate before the view exists.
 * Listeners and subscriptions are registered in onViewCreated and released in onDestroyView.
 */
package com.evberen.sunrise.view.fragment;

import android.app.ProgressDialog;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import at.rags.morpheus.Resource;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewLoader;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.Task;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.pusher.PusherEvent;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.CalendarEventManager;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentCalendarBinding;
import com.mikepenz.crossfader.util.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The grid calls back into this one object for loading pages, labelling axes, clicks, long
 * presses, empty-slot taps and scrolling, and the event manager calls it when a fetch completes.
 */
public class CalendarFragment extends BaseFragment implements WeekView.EventLongPressListener,
        WeekViewLoader, WeekView.EventClickListener, DateTimeInterpreter, WeekView.EmptyViewClickListener,
        WeekView.ScrollListener, CalendarEventManager.CalendarEventListener {
    private FragmentCalendarBinding fragmentBinding;
    /**
     * Days per page. onLoad multiplies by it and toWeekViewPeriodIndex divides by it, so the same
     * value must be in force for both or pages map to the wrong dates.
     */
    private int mVisibleDays;
    private boolean swipeable;
    /**
     * Appointment to open right after the view is built, taken once from the arguments.
     */
    private String mAppointmentId;
    /**
     * Holds one-shot network calls (task update, appointment fetch). clear() in onDestroyView
     * disposes them but leaves the container reusable if the view is created again.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Holds the push subscription, disposed through RxJavaUtil when the view is destroyed.
     */
    private Set<Disposable> disposables = new HashSet<>();

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static CalendarFragment newInstance(int daysToShow, boolean swipeable, String appointmentId) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("visible_days", daysToShow);
        args.putBoolean("swipeable", swipeable);
        args.putString("appointment_id", appointmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives a one-day page and swiping enabled.
        mVisibleDays = getArguments().getInt("visible_days", 1);
        swipeable = getArguments().getBoolean("swipeable", true);
        mAppointmentId = getArguments().getString("appointment_id");
        // Removing the id from the arguments keeps a fragment recreated from the same arguments
        // from opening the appointment a second time.
        getArguments().putString("appointment_id", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        fragmentBinding.weekView.enableSwipe(swipeable);
        // A 3dp corner radius is turned into pixels for the current screen density.
        fragmentBinding.weekView.setEventCornerRadius((int) UIUtils.convertDpToPixel(3, getContext()));

        // The calendar starts hidden, and toggleCalendar flips this flag.
        fragmentBinding.setShowCalendar(new ObservableBoolean(false));
        fragmentBinding.setSelectedDate(new ObservableField<Calendar>(Calendar.getInstance()));
        // A single-day page titles with the full date, while wider pages show only month and year.
        // goToDate and onFirstVisibleDayChanged repeat the same choice.
        fragmentBinding.setCalendarTitle(new ObservableField<>(DateTimeUtil.getDateDisplay(Calendar.getInstance().getTime(),
                mVisibleDays == 1 ? "MMM dd, yyyy" : "MMMM yyyy", java.text.DateFormat.MEDIUM)));
        fragmentBinding.weekView.setTodayBackgroundColor(getResources().getColor(mVisibleDays == 1 ?
                R.color.white : R.color.lightGreen20));

        // Exposes this fragment's public methods to the layout's bindings.
        fragmentBinding.setEventHandler(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader and interpreter are set before setVisibleDays, so the first load and the
        // first labels already go through this class.
        fragmentBinding.weekView.setWeekViewLoader(this);
        fragmentBinding.weekView.setOnEventClickListener(this);
        fragmentBinding.weekView.setEventLongPressListener(this);
        fragmentBinding.weekView.setScrollListener(this);
        fragmentBinding.weekView.setDateTimeInterpreter(this);
        fragmentBinding.weekView.setTodayHeaderTextColor(ResourceUtil.resolveColor(getActivity(),
                android.R.attr.textColorPrimary, getResources().getColor(R.color.textColorDark)));
        // The 10sp event text size is turned into pixels using the display metrics.
        fragmentBinding.weekView.setEventTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        fragmentBinding.weekView.setEmptyViewClickListener(this);
        // Applies the stored day count, jumps to the selected date (initially now) and scrolls to
        // the current hour.
        setVisibleDays(mVisibleDays, true);
        // Returning true for every drag event keeps the grid receiving events through to the drop.
        // Only ACTION_DROP does any work.
        fragmentBinding.weekView.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, final DragEvent event) {
                if (event.getAction() == DragEvent.ACTION_DROP) {
                    String taskId;
                    int durationInMinute;
                    if (event.getClipData() != null) {
                        try {
                            // The first clip item's text must be a JSON object with task_id and an
                            // optional duration, which defaults to 15 minutes. No clip data or
                            // unparsable text ends the drop with nothing sent.
                            JSONObject dragAndDropData = new JSONObject(event.getClipData().getItemAt(0)
                                    .getText().toString());
                            taskId = dragAndDropData.optString("task_id");
                            durationInMinute = dragAndDropData.optInt("duration", 15);
                        } catch (JSONException e) {
                            return true;
                        }
                    } else {
                        return true;
                    }

                    // The drop point is turned into a time on the grid, and a null result means
                    // the point maps to no slot.
                    final Calendar droppedCal = fragmentBinding.weekView.getTimeFromPoint(event.getX(), event.getY());
                    if (droppedCal != null && taskId != null) {
                        long droppedTimeInMillis = droppedCal.getTimeInMillis();
                        // Milliseconds become epoch seconds, so 1,700,000,000,000 ms becomes
                        // 1,700,000,000. The int cast holds values up to 2,147,483,647.
                        int startMills = (int) (droppedTimeInMillis / 1000);

                        // Duration is sent in seconds, so the default 15 minutes becomes 900. The
                        // response is ignored, and the subscription is kept only so it is dropped
                        // with the view.
                        disposable.add(HopesClient.get().updateTask(taskId, true, startMills,
                                durationInMinute * 60)
                                .subscribe(new Consumer<Response<Void>>() {
                                    @Override
                                    public void accept(Response<Void> voidResponse) throws Exception {
                                    }
                                }));
                    }
                }
                return true;
            }
        });

        // Registers for the manager's finished-fetch callback. The matching removal is in
        // onDestroyView.
        CalendarEventManager.getInstance().addCalendarEventListener(this);

        // Push events arrive off the main thread and are observed on the main thread because the
        // handler touches the grid.
        disposables.add(HtPusher.get().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PusherEvent>() {
                    @Override
                    public void accept(PusherEvent pusherEvent) throws Exception {
                        if ("task_status_changed".equals(pusherEvent.getType()) ||
                                "schedule_entry_changed".equals(pusherEvent.getType())) {
                            // Emptying the cache makes every following onLoad miss and refetch,
                            // and notifyDatasetChanged triggers those loads.
                            CalendarEventManager.getInstance().clear();
                            fragmentBinding.weekView.notifyDatasetChanged();
                        }
                    }
                }));

        if (!TextUtils.isEmpty(mAppointmentId)) {
            //Go to date of the appointment and launch detail view
            getAppointmentDetails(mAppointmentId, true);
        }

        // The time-zone bar is set up only inside the wrapper parent and only once the manager has
        // a time-zone list.
        if (getParentFragment() instanceof CalendarWrapperFragment &&
                CalendarEventManager.getInstance().getTimezoneList() != null) {
            setTimeZoneAndFetchData();
        }
    }

    @Override
    public void onFinishedFetchingCalendarSchedules() {
        // Makes the grid call onLoad again, which now finds the freshly cached events.
        fragmentBinding.weekView.notifyDatasetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregistering and disposing before super keeps late callbacks from touching the
        // destroyed binding. Disposing the appointment request also runs its doFinally, closing
        // the spinner.
        CalendarEventManager.getInstance().removeCalendarEventListener(this);
        RxJavaUtil.dispose(disposables);
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
    }

    /**
     * Does nothing before the view exists. Otherwise it applies the filter and reloads the visible
     * pages.
     */
    public void setFilter(boolean fetchGoals, boolean fetchAppointments, boolean fetchVitals) {
        if (fragmentBinding != null) {
            fragmentBinding.weekView.setFilter(fetchGoals, fetchAppointments, fetchVitals);
            fragmentBinding.weekView.notifyDatasetChanged();
        }
    }

    /**
     * The count is stored even without a view, so onViewCreated applies it later. With a view it
     * re-anchors on the selected date and reloads, because the page boundaries depend on the
     * count. executePendingBindings pushes the new title out at once.
     */
    public void setVisibleDays(int visibleDays, boolean goToToday) {
        mVisibleDays = visibleDays;
        if (fragmentBinding != null) {
            fragmentBinding.weekView.setNumberOfVisibleDays(visibleDays);
            fragmentBinding.weekView.setTodayBackgroundColor(getResources().getColor(mVisibleDays == 1 ?
                    R.color.white : R.color.lightGreen20));

            goToDate(fragmentBinding.getSelectedDate().get(), goToToday);
            fragmentBinding.weekView.notifyDatasetChanged();
            fragmentBinding.executePendingBindings();
        }
    }

    /**
     * Needs the view to exist, because the binding is used without a null check.
     */
    public void toggleCalendar() {
        fragmentBinding.getShowCalendar().set(!fragmentBinding.getShowCalendar().get());
    }

    public void gotoToday() {
        Calendar today = Calendar.getInstance();
        goToDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * month is zero-based as in Calendar.MONTH. Only year, month and day are set, so the current
     * time of day is kept, and no hour scroll happens.
     */
    public void goToDate(int year, int month, int day) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, month, day);
        goToDate(newDate, false);
    }

    /**
     * Moves the grid, the selected date and the title together. With goToToday it also scrolls to
     * the current hour, whatever date was chosen.
     */
    private void goToDate(Calendar calendar, boolean goToToday) {
        fragmentBinding.weekView.goToDate(calendar);
        fragmentBinding.getSelectedDate().set(calendar);
        fragmentBinding.getCalendarTitle().set(DateTimeUtil.getDateDisplay(calendar.getTime(),
                mVisibleDays == 1 ? "MMM dd, yyyy" : "MMMM yyyy", java.text.DateFormat.MEDIUM));
        if (goToToday) {
            Calendar today = Calendar.getInstance();
            fragmentBinding.weekView.goToHour(today.get(Calendar.HOUR_OF_DAY), 0);
        }
    }

    @Override
    public double toWeekViewPeriodIndex(Calendar instance) {
        double timeMillis = instance.getTimeInMillis();
        return timeMillis / (double) DateUtils.DAY_IN_MILLIS / (double) mVisibleDays;
    }

    @Override
    public List<? extends WeekViewEvent> onLoad(int periodIndex) {
        // This reverses the index math: page 6334 in a 3-day view starts at 6334 × 3 × 86,400,000
        // ms, before it is truncated to local midnight below.
        long startTime = periodIndex * mVisibleDays * DateUtils.DAY_IN_MILLIS;

        List<WeekViewEvent> eventList = new ArrayList<>();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        Calendar endDate = (Calendar) startDate.clone();
        // The range runs from that midnight to the same time mVisibleDays days later, and both
        // ends are converted to seconds for the cache key.
        endDate.add(Calendar.DAY_OF_YEAR, mVisibleDays);
        long startSeconds = startDate.getTimeInMillis() / 1000;
        long endSeconds = endDate.getTimeInMillis() / 1000;
        String cal = CalendarEventManager.getInstance().getKey(startSeconds, endSeconds);
        List<WeekViewEvent> weekViewEvents = CalendarEventManager.getInstance().getDailyEvents(cal);

        // On a miss the page is returned empty while the fetch runs. The finished-fetch callback
        // then reloads it from the cache.
        if (weekViewEvents == null) {
            CalendarEventManager.getInstance().fetchEntries(startSeconds, endSeconds);
        } else {
            eventList.addAll(weekViewEvents);
        }

        return eventList;
    }

    @Override
    public void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay) {
        // Keeps the selected date and title in step with swiping, using the same format rule as
        // goToDate.
        fragmentBinding.getSelectedDate().set(newFirstVisibleDay);
        fragmentBinding.getCalendarTitle().set(DateTimeUtil.getDateDisplay(newFirstVisibleDay.getTime(),
                mVisibleDays == 1 ? "MMM dd, yyyy" : "MMMM yyyy", java.text.DateFormat.MEDIUM));
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // A Task is unwrapped to its item only to test for an appointment. The detail screen still
        // receives the resource as looked up, and its third argument says whether the parent is
        // the dashboard.
        String resourceId = event.getExternalResourceId();
        Resource resourceData = CalendarEventManager.getInstance().getResource(resourceId);
        Resource resource = resourceData;

        if (resource instanceof Task) {
            resource = ((Task) resource).getItem();
        }

        if (resource instanceof Appointment) {
            final Appointment appointment = (Appointment) resource;
            // If the appointment is within 600,000 ms (ten minutes) of now in either direction, it
            // is fetched again through getAppointmentDetails instead of opening the cached copy.
            if (Math.abs(appointment.getCalendar().getTimeInMillis() - System.currentTimeMillis()) < 600000) {
                //Reload the appointment when it is within ten minutes of now
                getAppointmentDetails(appointment.getId(), false);
            } else {
                SunriseGenericActivity.Companion.loadFragment(getContext(), EventDetailFragment.class.getName(),
                        EventDetailFragment.passArgs(event.getStartTime().getTimeInMillis(), resourceData,
                                getParentFragment() instanceof DashboardFragment,
                                        appointment.getExternalDocumentationUrl()));
            }
        } else {
            SunriseGenericActivity.Companion.loadFragment(getContext(), EventDetailFragment.class.getName(),
                    EventDetailFragment.passArgs(event.getStartTime().getTimeInMillis(), resourceData,
                            getParentFragment() instanceof DashboardFragment, null));
        }
    }

    @Override
    public String interpretDate(Calendar date) {
        ((Calendar) date.clone()).add(Calendar.MILLISECOND, -1);
        // Narrow views show weekday and date, for example "Tue 03/14". Wider views join the
        // weekday's first letter and the day number on two lines, so "Tue 14" becomes "T" above
        // "14".
        if (mVisibleDays <= 3) {
            SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE MM/dd", Locale.getDefault());
            weekdayNameFormat.setTimeZone(TimeZone.getDefault());
            return weekdayNameFormat.format(date.getTime());
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("E d", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());
            String[] splitDate = formatter.format(date.getTime()).split(" ");
            splitDate[0] = splitDate[0].substring(0, 1);
            return TextUtils.join("\n", splitDate);
        }
    }

    @Override
    public String interpretTime(int hour, int minutes) {
        if (minutes != 0) {
            // For hour 14 the label is "14:00" in 24-hour mode or "2PM" otherwise, with the exact
            // text depending on the locale. A parse failure falls back to "14:0".
            return ""; // we only display hourly ticks, and no minute labels.
        }
        Date dateTime;
        try {
            // The parse only produces a Date whose hour and minute can be formatted, and the date
            // part is not used.
            dateTime = new SimpleDateFormat("H:m", Locale.US).parse(Integer.toString(hour) + ":" + Integer.toString(minutes));
        } catch (ParseException e) {
            return hour + ":" + minutes;
        }

        SimpleDateFormat hourFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
        SimpleDateFormat nonMilitaryTimeFormat = new SimpleDateFormat("ha", Locale.getDefault());
        if (DateFormat.is24HourFormat(getContext())) {
            return hourFormat.format(dateTime);
        } else {
            return nonMilitaryTimeFormat.format(dateTime);
        }
    }

    /**
     * Moves back one full page. In a 3-day view starting on the 10th it lands on the 7th.
     */
    public void onClickedPrevious() {
        Calendar newDay = fragmentBinding.weekView.getFirstVisibleDay();
        newDay.add(Calendar.DAY_OF_MONTH, mVisibleDays * -1);
        goToDate(newDay.get(Calendar.YEAR), newDay.get(Calendar.MONTH), newDay.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Moves forward one full page, so a 3-day view starting on the 10th lands on the 13th.
     */
    public void onClickedNext() {
        Calendar newDay = fragmentBinding.weekView.getFirstVisibleDay();
        newDay.add(Calendar.DAY_OF_MONTH, mVisibleDays);
        goToDate(newDay.get(Calendar.YEAR), newDay.get(Calendar.MONTH), newDay.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onEmptyViewClicked(Calendar time) {
        // Only future slots open the add-event screen, and only inside the wrapper parent.
        if (time.after(Calendar.getInstance()) && getParentFragment() instanceof CalendarWrapperFragment) {
            //Round up to the next 15 minute increment
            long timeMillis = (long) (1000 * 60 * 15 * Math.ceil((time.getTimeInMillis() / 1000 / 60 / 15.0)));
            SunriseGenericActivity.Companion.loadFragment(getContext(), AddEditEventFragment.class.getName(),
                    AddEditEventFragment.passArgs(timeMillis, null));
        }
    }

    private void getAppointmentDetails(String appointmentId, final boolean isFromDeeplink) {
        // The spinner is dismissed on success, on error, and when the request is disposed with
        // the view.
        final ProgressDialog spinner = new ProgressDialog(getActivity(), R.style.ProgressDialog);
        spinner.setMessage(getResources().getString(R.string.loading_indicator_message));
        spinner.show();
        // The include list asks for related records, and each fields[Type] entry limits which
        // attributes of that type come back.
        String includeString = TextUtils.join(",", new String[]{"expert", "expert.licenses",
                "person", "clinical_service", "subaccount", "reason_for_visit_category", "visit_type",
                "chat_session"});

        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("fields[Person]", TextUtils.join(",", new String[]{"name", "dob", "gender"}));
        optionMap.put("fields[Appointment]", TextUtils.join(",", new String[]{"subaccount", "patient", "duration",
                "person", "chat_session_id", "reason_for_visit", "reason_for_visit_category", "clinical_service",
                "status", "cancel_reason", "slot_id", "chat_session", "external_documentation_url"}));
        optionMap.put("fields[Expert]", TextUtils.join(",", new String[]{"avatar", "name", "licenses"}));
        optionMap.put("fields[ClinicalService]", TextUtils.join(",", new String[]{"name", "external_id", "icon_url"}));

        // doFinally runs on success, on error and on disposal, which backs up the dismiss calls in
        // both consumers.
        disposable.add(HopesClient.get().getAppointment(appointmentId, includeString, optionMap)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        spinner.dismiss();
                    }
                })
                .subscribe(new Consumer<Appointment>() {
                               @Override
                               public void accept(Appointment appointment) throws Exception {
                                   spinner.dismiss();
                                   // Navigation is skipped when the fragment is no longer attached
                                   // to an activity. For a deep link it first jumps to the
                                   // appointment's date and the current hour, then opens details
                                   // with start time 0 and the dashboard flag false.
                                   if (getActivity() != null) {
                                       if (isFromDeeplink) {
                                           goToDate(appointment.getCalendar(), true);
                                       }
                                       SunriseGenericActivity.Companion.loadFragment(getContext(), EventDetailFragment.class.getName(),
                                               EventDetailFragment.passArgs(0, appointment, false,
                                                       appointment.getExternalDocumentationUrl()));
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                spinner.dismiss();
                            }
                        }));
    }

    /**
     * Needs the view. It changes the process-wide default time zone, which every
     * Calendar.getInstance and formatter here then uses. The cache is cleared because keys built
     * from local midnights no longer match, and the reload refetches in the new zone.
     */
    public void setTimeZoneAndFetchData() {
        fragmentBinding.timeZone.setVisibility(View.VISIBLE);
        TimeZone.setDefault(TimeZone.getTimeZone(CalendarEventManager.getInstance().getTimeZoneForScheduleTab()));
        fragmentBinding.timeZone.setText(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        CalendarEventManager.getInstance().clear();
        Calendar today = Calendar.getInstance();
        fragmentBinding.weekView.goToHour(today.get(Calendar.HOUR_OF_DAY), 0);
        fragmentBinding.weekView.notifyDatasetChanged();
    }

    /**
     * Does nothing unless the parent is the wrapper fragment that owns the time-zone dialog.
     */
    public void chooseTimeZone() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof CalendarWrapperFragment) {
            ((CalendarWrapperFragment) fragment).showChooseTimeZoneDialog();
        }
    }
}
