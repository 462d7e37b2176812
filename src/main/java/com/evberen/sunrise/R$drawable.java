package com.evberen.sunrise;

/**
 * Drawable resource IDs. Every entry has package byte 0x7f and type byte 0x08, so 0x7f0802a0 is
 * entry 0x02a0 = 672 of this type. These are compile-time constants, so classes that use them hold
 * their own copies. Changing a number here without rebuilding those classes leaves them pointing
 * at the old entry.
 */
public final class R$drawable {
    public static final int appointment_canceled_bg = 0x7f08006d;
    public static final int appointment_finished_bg = 0x7f08006e;
    public static final int appointment_upcoming_bg = 0x7f080070;
    public static final int availability_toggle = 0x7f080071;
    public static final int bg_availability_toggle = 0x7f08007e;
    public static final int bg_circle_off_time = 0x7f080084;
    public static final int bg_circle_office_hour = 0x7f080085;
    public static final int bg_circle_visit = 0x7f080089;
    public static final int green_round_solid_button_background = 0x7f0800e0;
    /**
     * This drawable is a different resource from the string R$string.evberen. IDs of different
     * types never stand in for each other.
     */
    public static final int evberen_icon = 0x7f0800e3;
    public static final int ht_push_notification_icon = 0x7f0800e7;
    public static final int ic_arrow_drop_down = 0x7f0800fb;
    public static final int ic_avatar_patient = 0x7f080101;
    public static final int ic_avatar_provider = 0x7f080102;
    public static final int ic_billing_small = 0x7f080108;
    public static final int ic_calendar_outline = 0x7f080110;
    public static final int ic_calendar_small = 0x7f080111;
    public static final int ic_calendar_visit = 0x7f080115;
    public static final int ic_check_box = 0x7f08011d;
    public static final int ic_check_box_outline_blank = 0x7f08011e;
    public static final int ic_clinic_outline = 0x7f080129;
    public static final int ic_close_black = 0x7f08012c;
    public static final int ic_dashboard_small = 0x7f080138;
    public static final int ic_diagnosis = 0x7f080143;
    public static final int ic_doctor = 0x7f080144;
    public static final int ic_empty_lab_tests = 0x7f08014d;
    public static final int ic_empty_messages = 0x7f08014e;
    public static final int ic_empty_soap_notes = 0x7f080150;
    public static final int ic_emptystateaddressbook = 0x7f080152;
    public static final int ic_exit_small = 0x7f080156;
    public static final int ic_follow_up = 0x7f080162;
    public static final int ic_help_small = 0x7f08016f;
    public static final int ic_labs = 0x7f080185;
    public static final int ic_learn_teach_small = 0x7f080189;
    public static final int ic_lightbulb_outlineab = 0x7f080190;
    public static final int ic_message_black_fill = 0x7f08019b;
    public static final int ic_message_outline = 0x7f08019e;
    public static final int ic_message_outline_gray = 0x7f08019f;
    public static final int ic_messages_small = 0x7f0801a0;
    public static final int ic_mic_outline = 0x7f0801a6;
    public static final int ic_mic_primary_color_fill = 0x7f0801a7;
    public static final int ic_mic_primary_color_fill_mute = 0x7f0801a8;
    public static final int ic_my_practice_small = 0x7f0801b1;
    public static final int ic_note = 0x7f0801b4;
    public static final int ic_note_black_fill = 0x7f0801b5;
    public static final int ic_note_outline_gray = 0x7f0801b7;
    public static final int ic_notification_small = 0x7f0801b9;
    public static final int ic_off_time = 0x7f0801be;
    public static final int ic_office_hour = 0x7f0801bf;
    public static final int ic_patient_messages_small = 0x7f0801c6;
    public static final int ic_patients_small = 0x7f0801c8;
    public static final int ic_prescription = 0x7f0801dc;
    public static final int ic_result_fill = 0x7f0801ea;
    public static final int ic_result_new = 0x7f0801eb;
    public static final int ic_search_outline = 0x7f0801f5;
    public static final int ic_settings_small = 0x7f0801fa;
    public static final int ic_video_outline = 0x7f08021d;
    public static final int lightgreen_round_solid_button_background = 0x7f08023e;
    /**
     * This drawable is unrelated to the R$id entries that share the nav_header prefix.
     */
    public static final int nav_header_logo = 0x7f080260;
    public static final int wheel_spinner_background = 0x7f0802a0;

    /**
     * Instances hold nothing; every member is static.
     */
    public R$drawable() {
    }
}
