/*
 * Stand-in for com.alamkanak.weekview.WeekView, of the WeekView fork the calendar calls (no served
 * WeekView has this API). Does the real work: a View with a header row of days and a column of hours
 * that shows numberOfVisibleDays days from the first visible day, which it keeps, as the library does, in
 * days from today: the days follow today in the default time zone in force, also after that zone changes;
 * goToDate (to the day its instant falls on in that zone) or a swipe moves them. It asks its
 * WeekViewLoader for the events of the periods those days fall in, keeps them until notifyDatasetChanged,
 * and places each event in its day's column from its start to its end hour (events that overlap share the
 * column side by side). Dragging up and down scrolls the hours; a sideways swipe (when enabled) moves by
 * whole days. A tap on an event goes to the EventClickListener, a long press to the
 * EventLongPressListener, and a tap on empty time to the EmptyViewClickListener with the time under the
 * finger.
 */
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class WeekView extends View {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
    }

    private static final int MINUTES_PER_DAY = 24 * 60;

    private final float density;
    private final TextPaint headerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint timeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint headerBackgroundPaint = new Paint();
    private final Paint todayBackgroundPaint = new Paint();
    private final Paint eventBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    private int numberOfVisibleDays = 3;
    private int hourHeight;
    private int eventCornerRadius;
    private int eventPadding;
    private int todayHeaderTextColor = Color.BLACK;
    private boolean swipeEnabled = true;
    private boolean showOfficeHours = true;
    private boolean showTimeOff = true;
    private boolean showOtherEvents = true;

    // First visible day, in days from today in the default time zone in force when the days are laid out.
    private int firstDayOffset;
    private Calendar lastReportedFirstDay;

    private float verticalOffset;    // pixels of the hour grid scrolled above its top
    private float horizontalDrag;    // pixels of a sideways swipe in progress
    private int dragDirection;       // 0 none, 1 vertical, 2 horizontal

    private DateTimeInterpreter dateTimeInterpreter;
    private WeekViewLoader weekViewLoader;
    private EventClickListener eventClickListener;
    private EventLongPressListener eventLongPressListener;
    private EmptyViewClickListener emptyViewClickListener;
    private ScrollListener scrollListener;

    private final Map<Integer, List<? extends WeekViewEvent>> loadedPeriods = new HashMap<>();
    /** An event's box on one day; an event over several days has one per day. */
    private static final class Placed {
        final WeekViewEvent event;
        final RectF rect;

        Placed(WeekViewEvent event, RectF rect) {
            this.event = event;
            this.rect = rect;
        }
    }

    private final List<Placed> eventRects = new ArrayList<>();
    private boolean layoutDirty = true;
    private boolean refreshPosted;
    private final Runnable refreshRunnable = () -> {
        refreshPosted = false;
        refreshEvents();
        invalidate();
    };

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View here: the library reads its own WeekView attributes from XML
     * (such as hour height or the number of visible days), but this stub ignores them and always
     * starts from 50dp hours, three visible days, 12sp text and square event corners.
     */
    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        hourHeight = Math.round(50 * density);
        eventCornerRadius = 0;
        eventPadding = Math.round(4 * density);

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        headerTextPaint.setTextSize(textSize);
        headerTextPaint.setColor(Color.DKGRAY);
        headerTextPaint.setTextAlign(Paint.Align.CENTER);
        timeTextPaint.setTextSize(textSize);
        timeTextPaint.setColor(Color.DKGRAY);
        timeTextPaint.setTextAlign(Paint.Align.RIGHT);
        eventTextPaint.setTextSize(textSize);
        eventTextPaint.setColor(Color.WHITE);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, density / 2));
        headerBackgroundPaint.setColor(Color.WHITE);
        todayBackgroundPaint.setColor(Color.rgb(0xE8, 0xF5, 0xE9));

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(true);
        verticalOffset = 8 * hourHeight;
    }

    // ---- setters called by the calendar ----

    public void setWeekViewLoader(WeekViewLoader loader) {
        this.weekViewLoader = loader;
        notifyDatasetChanged();
    }

    public WeekViewLoader getWeekViewLoader() {
        return weekViewLoader;
    }

    public void setDateTimeInterpreter(DateTimeInterpreter interpreter) {
        this.dateTimeInterpreter = interpreter;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        this.eventClickListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        this.eventLongPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        this.emptyViewClickListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void enableSwipe(boolean enable) {
        this.swipeEnabled = enable;
    }

    public void setEventCornerRadius(int radius) {
        this.eventCornerRadius = radius;
        invalidate();
    }

    public void setEventTextSize(int size) {
        eventTextPaint.setTextSize(size);
        invalidate();
    }

    public void setTodayBackgroundColor(int color) {
        todayBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setTodayHeaderTextColor(int color) {
        this.todayHeaderTextColor = color;
        invalidate();
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int days) {
        this.numberOfVisibleDays = Math.max(1, days);
        // The loader's periods may depend on the number of days, so they are asked for again.
        loadedPeriods.clear();
        layoutDirty = true;
        scheduleRefresh();
    }

    /**
     * Shows or hides events by type: office hours, time off, and all other events (visits).
     */
    public void setFilter(boolean showOfficeHours, boolean showTimeOff, boolean showOtherEvents) {
        this.showOfficeHours = showOfficeHours;
        this.showTimeOff = showTimeOff;
        this.showOtherEvents = showOtherEvents;
        layoutDirty = true;
        scheduleRefresh();
    }

    // ---- navigation ----

    /** The first visible day at midnight; a copy the caller may change. */
    public Calendar getFirstVisibleDay() {
        return firstDay();
    }

    public Calendar getLastVisibleDay() {
        Calendar last = firstDay();
        last.add(Calendar.DAY_OF_YEAR, numberOfVisibleDays - 1);
        return last;
    }

    /** Makes the given date the first visible day. */
    public void goToDate(Calendar date) {
        scroller.forceFinished(true);
        horizontalDrag = 0;
        setFirstDay(date);
        layoutDirty = true;
        scheduleRefresh();
        reportFirstVisibleDay();
    }

    public void goToToday() {
        goToDate(Calendar.getInstance());
    }

    /** Scrolls the hours so that the given time is at the top. */
    public void goToHour(int hour, int minute) {
        goToHour(hour + minute / 60.0);
    }

    public void goToHour(double hour) {
        scroller.forceFinished(true);
        verticalOffset = clampVertical((float) (hour * hourHeight));
        invalidate();
    }

    /** Forgets the loaded events; they are asked of the loader again. */
    public void notifyDatasetChanged() {
        loadedPeriods.clear();
        layoutDirty = true;
        scheduleRefresh();
    }

    // ---- geometry ----

    private float headerHeight() {
        int lines = 1;
        for (int i = 0; i < numberOfVisibleDays; i++) {
            String text = interpreter().interpretDate(dayAt(i));
            if (text != null) {
                lines = Math.max(lines, text.split("\n", -1).length);
            }
        }
        return lines * headerLineHeight() + 12 * density;
    }

    private float headerLineHeight() {
        return headerTextPaint.getTextSize() * 1.25f;
    }

    private float timeColumnWidth() {
        float width = timeTextPaint.measureText("00:00 PM");
        for (int hour = 0; hour < 24; hour++) {
            String text = interpreter().interpretTime(hour, 0);
            if (text != null) {
                width = Math.max(width, timeTextPaint.measureText(text));
            }
        }
        return width + 10 * density;
    }

    private float dayWidth() {
        return Math.max(1f, (getWidth() - timeColumnWidth()) / numberOfVisibleDays);
    }

    private float gridHeight() {
        return Math.max(0f, getHeight() - headerHeight());
    }

    private float clampVertical(float offset) {
        float max = Math.max(0f, 24 * hourHeight - gridHeight());
        return Math.max(0f, Math.min(max, offset));
    }

    /**
     * The day and time under a point of the view, to the minute; null outside the hour grid (on the
     * header or the hour column).
     */
    public Calendar getTimeFromPoint(float x, float y) {
        float left = timeColumnWidth();
        float top = headerHeight();
        if (x < left || y < top || x > getWidth() || y > getHeight()) {
            return null;
        }
        int dayIndex = (int) Math.floor((x - left - horizontalDrag) / dayWidth());
        float minutes = (y - top + verticalOffset) / hourHeight * 60f;
        if (minutes < 0 || minutes >= MINUTES_PER_DAY) {
            return null;
        }
        Calendar time = dayAt(dayIndex);
        time.set(Calendar.HOUR_OF_DAY, (int) minutes / 60);
        time.set(Calendar.MINUTE, (int) minutes % 60);
        return time;
    }

    /** Where an event is drawn, in view coordinates; null when it is not on a visible day. */
    public RectF getEventRect(WeekViewEvent event) {
        refreshEvents();
        for (Placed placed : eventRects) {
            if (placed.event == event && placed.rect.right > timeColumnWidth() && placed.rect.left < getWidth()) {
                return new RectF(placed.rect);
            }
        }
        return null;
    }

    // ---- days ----

    /** The days from today to the day the date's instant falls on, both in the default time zone. */
    private void setFirstDay(Calendar date) {
        firstDayOffset = (int) (localDay(date.getTimeInMillis()) - localDay(System.currentTimeMillis()));
    }

    private static long localDay(long millis) {
        return Math.floorDiv(millis + java.util.TimeZone.getDefault().getOffset(millis), 24 * 60 * 60 * 1000L);
    }

    private Calendar firstDay() {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startOfToday());
        day.add(Calendar.DAY_OF_YEAR, firstDayOffset);
        return day;
    }

    private Calendar dayAt(int index) {
        Calendar day = firstDay();
        day.add(Calendar.DAY_OF_YEAR, index);
        return day;
    }

    private void reportFirstVisibleDay() {
        Calendar first = firstDay();
        Calendar old = lastReportedFirstDay;
        if (old != null && old.getTimeInMillis() == first.getTimeInMillis()) {
            return;
        }
        lastReportedFirstDay = first;
        if (scrollListener != null) {
            scrollListener.onFirstVisibleDayChanged(firstDay(), old == null ? null : (Calendar) old.clone());
        }
    }

    // ---- events ----

    private void scheduleRefresh() {
        invalidate();
        if (!refreshPosted) {
            refreshPosted = true;
            post(refreshRunnable);
        }
    }

    /**
     * Loads the periods of the visible days that are not loaded yet and places the events of the
     * visible days.
     */
    private void refreshEvents() {
        if (weekViewLoader == null) {
            eventRects.clear();
            return;
        }
        // Days one page to each side are placed too, so that a swipe shows them at once.
        int from = -numberOfVisibleDays;
        int to = 2 * numberOfVisibleDays;
        Set<Integer> periods = new HashSet<>();
        for (int i = 0; i < numberOfVisibleDays; i++) {
            Calendar start = dayAt(i);
            Calendar end = dayAt(i + 1);
            end.add(Calendar.MILLISECOND, -1);
            periods.add((int) Math.floor(weekViewLoader.toWeekViewPeriodIndex(start)));
            periods.add((int) Math.floor(weekViewLoader.toWeekViewPeriodIndex(end)));
        }
        boolean loadedAny = false;
        for (Integer period : periods) {
            if (!loadedPeriods.containsKey(period)) {
                List<? extends WeekViewEvent> events = weekViewLoader.onLoad(period);
                loadedPeriods.put(period, events == null ? Collections.<WeekViewEvent>emptyList() : events);
                loadedAny = true;
            }
        }
        if (!loadedAny && !layoutDirty) {
            return;
        }
        layoutDirty = false;
        placeEvents(from, to);
    }

    private boolean isShown(WeekViewEvent event) {
        if (WeekViewEvent.OFFICE_HOUR.equals(event.getType())) {
            return showOfficeHours;
        }
        if (WeekViewEvent.TIME_OFF.equals(event.getType())) {
            return showTimeOff;
        }
        return showOtherEvents;
    }

    private List<WeekViewEvent> loadedEvents() {
        List<WeekViewEvent> events = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Set<WeekViewEvent> seenObjects = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (List<? extends WeekViewEvent> list : loadedPeriods.values()) {
            for (WeekViewEvent event : list) {
                if (event == null || event.getStartTime() == null || event.getEndTime() == null
                        || !seenObjects.add(event)) {
                    continue;
                }
                // The same block loaded for two periods (each period's copy has its own resource id) is shown once.
                if (!seen.add(event.getType() + '|' + event.getName() + '@'
                        + event.getStartTime().getTimeInMillis() + '-' + event.getEndTime().getTimeInMillis())) {
                    continue;
                }
                if (isShown(event)) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /** A piece of an event inside one day, in minutes from that day's midnight. */
    private static final class Piece {
        final WeekViewEvent event;
        final int startMinute;
        final int endMinute;
        int column;
        int columns;

        Piece(WeekViewEvent event, int startMinute, int endMinute) {
            this.event = event;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
        }
    }

    private void placeEvents(int fromDay, int toDay) {
        eventRects.clear();
        List<WeekViewEvent> events = loadedEvents();
        for (int dayIndex = fromDay; dayIndex < toDay; dayIndex++) {
            Calendar dayStart = dayAt(dayIndex);
            Calendar dayEnd = dayAt(dayIndex + 1);
            List<Piece> pieces = new ArrayList<>();
            for (WeekViewEvent event : events) {
                long start = event.getStartTime().getTimeInMillis();
                long end = event.getEndTime().getTimeInMillis();
                if (start >= dayEnd.getTimeInMillis() || end <= dayStart.getTimeInMillis()
                        && !(start == end && start == dayStart.getTimeInMillis())) {
                    continue;
                }
                int startMinute = event.isAllDay() || start <= dayStart.getTimeInMillis() ? 0
                        : minuteOfDay(event.getStartTime());
                int endMinute = event.isAllDay() || end >= dayEnd.getTimeInMillis() ? MINUTES_PER_DAY
                        : minuteOfDay(event.getEndTime());
                // A very short event still gets a visible slot of 15 minutes.
                endMinute = Math.min(MINUTES_PER_DAY, Math.max(endMinute, startMinute + 15));
                pieces.add(new Piece(event, startMinute, endMinute));
            }
            assignColumns(pieces);
            for (Piece piece : pieces) {
                eventRects.add(new Placed(piece.event, rectOf(dayIndex, piece)));
            }
        }
    }

    private static int minuteOfDay(Calendar time) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(time.getTimeInMillis());
        return local.get(Calendar.HOUR_OF_DAY) * 60 + local.get(Calendar.MINUTE);
    }

    /** Events that overlap, directly or through others, share the day's width in columns. */
    private static void assignColumns(List<Piece> pieces) {
        Collections.sort(pieces, (a, b) -> a.startMinute != b.startMinute
                ? Integer.compare(a.startMinute, b.startMinute) : Integer.compare(b.endMinute, a.endMinute));
        List<Piece> group = new ArrayList<>();
        List<Integer> columnEnds = new ArrayList<>();
        int groupEnd = -1;
        for (Piece piece : pieces) {
            if (piece.startMinute >= groupEnd && !group.isEmpty()) {
                finishGroup(group, columnEnds.size());
                group.clear();
                columnEnds.clear();
            }
            int column = -1;
            for (int c = 0; c < columnEnds.size(); c++) {
                if (columnEnds.get(c) <= piece.startMinute) {
                    column = c;
                    break;
                }
            }
            if (column == -1) {
                column = columnEnds.size();
                columnEnds.add(piece.endMinute);
            } else {
                columnEnds.set(column, piece.endMinute);
            }
            piece.column = column;
            group.add(piece);
            groupEnd = group.size() == 1 ? piece.endMinute : Math.max(groupEnd, piece.endMinute);
        }
        finishGroup(group, columnEnds.size());
    }

    private static void finishGroup(List<Piece> group, int columns) {
        for (Piece piece : group) {
            piece.columns = columns;
        }
    }

    private RectF rectOf(int dayIndex, Piece piece) {
        float gap = density;
        float dayLeft = timeColumnWidth() + dayIndex * dayWidth() + horizontalDrag;
        float columnWidth = dayWidth() / Math.max(1, piece.columns);
        float left = dayLeft + piece.column * columnWidth + gap;
        float right = dayLeft + (piece.column + 1) * columnWidth - gap;
        float gridTop = headerHeight() - verticalOffset;
        float top = gridTop + piece.startMinute * hourHeight / 60f + gap;
        float bottom = gridTop + piece.endMinute * hourHeight / 60f - gap;
        return new RectF(left, top, right, bottom);
    }

    // ---- drawing ----

    private DateTimeInterpreter interpreter() {
        if (dateTimeInterpreter == null) {
            dateTimeInterpreter = new DateTimeInterpreter() {
                @Override
                public String interpretDate(Calendar date) {
                    return new SimpleDateFormat("EEE M/dd", Locale.getDefault()).format(date.getTime());
                }

                @Override
                public String interpretTime(int hour, int minutes) {
                    return String.format(Locale.getDefault(), "%02d:%02d", hour, minutes);
                }
            };
        }
        return dateTimeInterpreter;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A refresh posted while attached must not run once the view is gone: its loader may be too.
        removeCallbacks(refreshRunnable);
        refreshPosted = false;
        layoutDirty = true;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        verticalOffset = clampVertical(verticalOffset);
        layoutDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layoutDirty || weekViewLoader != null && loadedPeriods.isEmpty()) {
            layoutDirty = true;
            refreshEvents();
        }
        float timeWidth = timeColumnWidth();
        float headerHeight = headerHeight();
        float dayWidth = dayWidth();
        long today = startOfToday();

        // Hour grid: today's column, hour lines and events, clipped below the header.
        canvas.save();
        canvas.clipRect(timeWidth, headerHeight, getWidth(), getHeight());
        for (int i = -1; i <= numberOfVisibleDays; i++) {
            float left = timeWidth + i * dayWidth + horizontalDrag;
            if (dayAt(i).getTimeInMillis() == today) {
                canvas.drawRect(left, headerHeight, left + dayWidth, getHeight(), todayBackgroundPaint);
            }
            canvas.drawLine(left, headerHeight, left, getHeight(), linePaint);
        }
        for (int hour = 0; hour <= 24; hour++) {
            float y = headerHeight - verticalOffset + hour * hourHeight;
            canvas.drawLine(timeWidth, y, getWidth(), y, linePaint);
        }
        for (Placed placed : eventRects) {
            drawEvent(canvas, placed.event, placed.rect);
        }
        canvas.restore();

        // Hour labels.
        canvas.save();
        canvas.clipRect(0, headerHeight, timeWidth, getHeight());
        Paint.FontMetrics tfm = timeTextPaint.getFontMetrics();
        for (int hour = 0; hour < 24; hour++) {
            String label = interpreter().interpretTime(hour, 0);
            if (!TextUtils.isEmpty(label)) {
                float y = headerHeight - verticalOffset + hour * hourHeight - tfm.ascent + 2 * density;
                canvas.drawText(label, timeWidth - 5 * density, y, timeTextPaint);
            }
        }
        canvas.restore();

        // Header with the day names.
        canvas.drawRect(0, 0, getWidth(), headerHeight, headerBackgroundPaint);
        canvas.save();
        canvas.clipRect(timeWidth, 0, getWidth(), headerHeight);
        float lineHeight = headerLineHeight();
        int defaultColor = headerTextPaint.getColor();
        for (int i = -1; i <= numberOfVisibleDays; i++) {
            Calendar day = dayAt(i);
            String text = interpreter().interpretDate(day);
            if (text == null) {
                continue;
            }
            headerTextPaint.setColor(day.getTimeInMillis() == today ? todayHeaderTextColor : defaultColor);
            float centerX = timeWidth + i * dayWidth + horizontalDrag + dayWidth / 2;
            String[] lines = text.split("\n", -1);
            for (int l = 0; l < lines.length; l++) {
                canvas.drawText(lines[l], centerX, 6 * density + (l + 0.8f) * lineHeight, headerTextPaint);
            }
        }
        headerTextPaint.setColor(defaultColor);
        canvas.restore();
        canvas.drawLine(0, headerHeight, getWidth(), headerHeight, linePaint);
    }

    private void drawEvent(Canvas canvas, WeekViewEvent event, RectF rect) {
        if (rect.bottom < headerHeight() || rect.top > getHeight() || rect.right < 0 || rect.left > getWidth()) {
            return;
        }
        eventBackgroundPaint.setColor(event.getBackgroundColor() != 0 ? event.getBackgroundColor()
                : Color.rgb(0x59, 0xDB, 0xE0));
        canvas.drawRoundRect(rect, eventCornerRadius, eventCornerRadius, eventBackgroundPaint);

        SpannableStringBuilder text = new SpannableStringBuilder();
        if (event.getName() != null) {
            text.append(event.getName());
        }
        if (event.getDescription() != null && event.getDescription().length() > 0) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(event.getDescription());
        }
        int width = (int) (rect.width() - 2 * eventPadding);
        int height = (int) (rect.height() - 2 * eventPadding);
        if (text.length() == 0 || width <= 0 || height <= 0) {
            return;
        }
        eventTextPaint.setColor(event.getTextColor() != 0 ? event.getTextColor() : Color.BLACK);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), eventTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(Math.max(1, (int) (height / (eventTextPaint.descent() - eventTextPaint.ascent()))))
                .build();
        canvas.save();
        canvas.clipRect(rect);
        canvas.translate(rect.left + eventPadding, rect.top + eventPadding);
        layout.draw(canvas);
        canvas.restore();
    }

    private static long startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    // ---- touch ----

    private Placed eventAt(float x, float y) {
        refreshEvents();
        if (y < headerHeight() || x < timeColumnWidth()) {
            return null;
        }
        Placed found = null;
        for (Placed placed : eventRects) {
            if (placed.rect.contains(x, y)) {
                found = placed; // the last drawn, the one on top
            }
        }
        return found;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            dragDirection = 0;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Placed placed = eventAt(e.getX(), e.getY());
            if (placed != null) {
                if (eventClickListener != null) {
                    eventClickListener.onEventClick(placed.event, new RectF(placed.rect));
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                }
                return true;
            }
            Calendar time = getTimeFromPoint(e.getX(), e.getY());
            if (time != null && emptyViewClickListener != null) {
                emptyViewClickListener.onEmptyViewClicked(time);
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Placed placed = eventAt(e.getX(), e.getY());
            if (placed != null && eventLongPressListener != null) {
                performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                eventLongPressListener.onEventLongPress(placed.event, new RectF(placed.rect));
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (dragDirection == 0) {
                dragDirection = Math.abs(distanceX) > Math.abs(distanceY) && swipeEnabled ? 2 : 1;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (dragDirection == 1) {
                verticalOffset = clampVertical(verticalOffset + distanceY);
            } else {
                horizontalDrag -= distanceX;
            }
            layoutDirty = true;
            placeEvents(-numberOfVisibleDays, 2 * numberOfVisibleDays);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (dragDirection == 2) {
                // A quick swipe turns at least one day even when it is short.
                int days = Math.round(-horizontalDrag / dayWidth());
                if (days == 0 && Math.abs(velocityX) > 0) {
                    days = velocityX < 0 ? 1 : -1;
                }
                finishSwipe(days);
                return true;
            }
            if (dragDirection == 1) {
                scroller.fling(0, (int) verticalOffset, 0, (int) -velocityY, 0, 0, 0,
                        (int) clampVertical(Float.MAX_VALUE));
                postOnAnimation(flingStep);
            }
            return true;
        }
    };

    private void finishSwipe(int days) {
        horizontalDrag = 0;
        dragDirection = 0;
        if (days != 0) {
            Calendar first = firstDay();
            first.add(Calendar.DAY_OF_YEAR, days);
            setFirstDay(first);
            reportFirstVisibleDay();
        }
        layoutDirty = true;
        refreshEvents();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragDirection == 2) {
            // A slow swipe ends on the nearest day.
            finishSwipe(Math.round(-horizontalDrag / dayWidth()));
        }
        return handled || super.onTouchEvent(event);
    }

    /** One step of a vertical fling, run on each animation frame until the scroller stops. */
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                verticalOffset = clampVertical(scroller.getCurrY());
                layoutDirty = true;
                placeEvents(-numberOfVisibleDays, 2 * numberOfVisibleDays);
                invalidate();
                postOnAnimation(this);
            }
        }
    };
}
