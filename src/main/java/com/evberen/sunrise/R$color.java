package com.evberen.sunrise;

/**
 * Color resource IDs, all with type byte 0x06. Each value is an ID, not ARGB. Passing one straight
 * to setTextColor(int) would paint 0x7f06001d as a color, so resolve it through getColor first.
 */
public final class R$color {
    public static final int almostBlack = 0x7f06001d;
    public static final int appoint_canceled_text = 0x7f060027;
    public static final int appoint_finished_text = 0x7f060028;
    public static final int appoint_upcoming_text = 0x7f06002a;
    public static final int cal_office_hour = 0x7f06003a;
    public static final int cal_office_hour_text = 0x7f06003b;
    public static final int cal_time_off = 0x7f06003c;
    public static final int cal_virtual_visit = 0x7f06003d;
    public static final int color_primary = 0x7f06004c;
    public static final int darkGray = 0x7f06005c;
    public static final int finished_appointment = 0x7f060089;
    public static final int gray = 0x7f06008c;
    public static final int green = 0x7f06008d;
    public static final int lightGrayDisabled = 0x7f060095;
    public static final int lightGreen = 0x7f060096;
    public static final int lightGreen20 = 0x7f060097;
    public static final int orange = 0x7f06022c;
    public static final int redWarning = 0x7f06023e;
    public static final int textColorDark = 0x7f060252;
    public static final int textColorGray = 0x7f060254;
    public static final int textColorLightGray = 0x7f060257;
    public static final int text_primaryLight = 0x7f06025f;
    public static final int white = 0x7f060264;

    public R$color() {
    }
}
