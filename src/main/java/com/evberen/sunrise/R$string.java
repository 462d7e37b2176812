package com.evberen.sunrise;

/**
 * String resource IDs, all with type byte 0x13; for example, 0x7f130774 is entry 0x0774 = 1908.
 * Resolve them with getString or setText(int), because concatenating the int into text prints the
 * number, not the string. The ID is the same in every locale, but the text follows the current
 * configuration, so resolve it at display time rather than caching the text across configuration
 * changes.
 */
public final class R$string {
    /**
     * The compiler inlines these values, so if a string ID changes here without rebuilding its
     * dependants, they still resolve to the old entry.
     */
    public static final int a_member = 0x7f130003;
    public static final int account = 0x7f130024;
    public static final int add_address = 0x7f13002d;
    public static final int add_another_doc_note = 0x7f130030;
    public static final int add_doc_note = 0x7f130036;
    public static final int add_event = 0x7f130038;
    public static final int add_health_metrics = 0x7f13003a;
    public static final int add_medications_label = 0x7f130043;
    public static final int add_new_patient_successfully_message = 0x7f130047;
    public static final int add_signature = 0x7f130051;
    public static final int addendum_note_title = 0x7f13005e;
    public static final int additional_documentation_warning_description = 0x7f130062;
    public static final int additional_documentation_warning_title = 0x7f130063;
    public static final int alert_dialog_confirmation_cancel = 0x7f130074;
    public static final int alert_dialog_confirmation_yes = 0x7f130075;
    public static final int all_done = 0x7f130076;
    public static final int appointment_cancelled = 0x7f130091;
    public static final int appointment_starting_in = 0x7f130096;
    public static final int appreciate_concern = 0x7f130098;
    public static final int are_you_sure = 0x7f130099;
    public static final int at_least_1_lowercase = 0x7f13009f;
    public static final int at_least_1_number_or_character = 0x7f1300a0;
    public static final int at_least_1_uppercase = 0x7f1300a1;
    public static final int at_least_8_characters = 0x7f1300a2;
    public static final int attach_chooser_title = 0x7f1300a4;
    public static final int available_notification = 0x7f1300bb;
    public static final int btn_back = 0x7f1300d2;
    public static final int btn_close = 0x7f1300d4;
    public static final int btn_never_mind = 0x7f1300db;
    public static final int btn_ok = 0x7f1300de;
    public static final int btn_remove = 0x7f1300e1;
    public static final int button_cancel = 0x7f1300e9;
    public static final int button_got_it = 0x7f1300ec;
    /**
     * button_ok (0x7f1300ed) and btn_ok (0x7f1300de) are different strings; a screen shows
     * whichever one it names.
     */
    public static final int button_ok = 0x7f1300ed;
    /**
     * Likewise distinct from btn_remove.
     */
    public static final int button_remove = 0x7f1300ee;
    public static final int button_view = 0x7f1300f2;
    public static final int calendar_remove_msg = 0x7f1300f5;
    public static final int calendar_remove_title = 0x7f1300f6;
    public static final int calendar_repeat_with_frequency = 0x7f1300f7;
    public static final int call_phone_label = 0x7f1300fa;
    /**
     * Separate from both button_cancel and alert_dialog_confirmation_cancel.
     */
    public static final int cancel = 0x7f1300fc;
    public static final int cancel_appointment = 0x7f1300fd;
    public static final int code_number_format = 0x7f13015a;
    public static final int complete_necessary_documentation = 0x7f130170;
    public static final int confirm = 0x7f130175;
    public static final int consult_connectivity_warning = 0x7f130180;
    public static final int consult_end_button = 0x7f130182;
    public static final int consult_end_dialog_message = 0x7f130183;
    public static final int consult_end_dialog_title = 0x7f130184;
    public static final int consult_flagged = 0x7f130185;
    public static final int consult_subtitle_is_typing = 0x7f130188;
    public static final int consult_subtitle_visit_in_progress = 0x7f13018a;
    /**
     * Entries with a common prefix get neighbouring values only because their names sort together.
     * Never derive one ID from another by adding an offset.
     */
    public static final int create_appointment_appointment_created = 0x7f1301a7;
    public static final int create_appointment_appointment_updated = 0x7f1301a8;
    public static final int create_appointment_creating_appointment = 0x7f1301a9;
    public static final int create_appointment_empty_patient_error = 0x7f1301aa;
    public static final int create_appointment_empty_reason_error = 0x7f1301ab;
    public static final int create_appointment_empty_time_error = 0x7f1301ac;
    public static final int create_appointment_future_time_error = 0x7f1301ad;
    public static final int default_toast_action = 0x7f1301bc;
    public static final int delete = 0x7f1301c4;
    public static final int drug_generic_name = 0x7f130204;
    public static final int drug_therapeutic_class = 0x7f130205;
    public static final int duplicate_item_toast_message = 0x7f130206;
    public static final int duration_error_message = 0x7f130207;
    public static final int edit = 0x7f13020a;
    public static final int edit_email = 0x7f130214;
    public static final int edit_event = 0x7f130215;
    public static final int edit_fax_number = 0x7f130216;
    public static final int edit_mobile_number = 0x7f130219;
    public static final int edit_password = 0x7f13021b;
    public static final int edit_signature = 0x7f13021f;
    public static final int edit_work_number = 0x7f130222;
    public static final int error_create_soap_note = 0x7f13023c;
    public static final int error_get_soap_note = 0x7f13023d;
    public static final int event_detail = 0x7f130242;
    public static final int event_removed = 0x7f130243;
    public static final int event_saved = 0x7f130244;
    public static final int event_updated = 0x7f130245;
    public static final int failed_to_get_generic_name = 0x7f130258;
    public static final int fax_faq_message = 0x7f13025b;
    public static final int fax_number = 0x7f13025c;
    public static final int fax_request_message = 0x7f13025d;
    /**
     * This is the string, not R$drawable.evberen_icon.
     */
    public static final int evberen = 0x7f1302ae;
    public static final int hint_search_patient = 0x7f1302b8;
    public static final int if_you_need_to_make_changes = 0x7f1302c0;
    public static final int incoming_appointment = 0x7f1302ce;
    public static final int incoming_visit = 0x7f1302cf;
    public static final int invalid_email = 0x7f1302f0;
    public static final int join_video_visit = 0x7f1302f5;
    public static final int join_visit = 0x7f1302f6;
    public static final int lab_order_message = 0x7f1302f7;
    public static final int lab_order_message_without_lab_center = 0x7f1302f8;
    public static final int lab_order_submitted = 0x7f1302f9;
    public static final int lab_results_waiting_for = 0x7f1302fa;
    public static final int lab_test_results_maximum_number_msg = 0x7f1302fe;
    public static final int label_doctor_messages = 0x7f130303;
    public static final int label_messages = 0x7f130308;
    public static final int label_patient_messages = 0x7f13030c;
    public static final int label_reason_for_visit = 0x7f13030e;
    public static final int label_record = 0x7f13030f;
    public static final int label_sent_rx = 0x7f130310;
    public static final int last_saved = 0x7f130315;
    public static final int learn_earn_cme_credit = 0x7f130317;
    public static final int learn_teach_ans_add_details = 0x7f13031f;
    public static final int learn_teach_ans_this_week = 0x7f130320;
    public static final int learn_teach_answer_agree = 0x7f130321;
    public static final int learn_teach_answer_agreed = 0x7f130322;
    public static final int learn_teach_answer_cancel_continue = 0x7f130323;
    public static final int learn_teach_answer_cancel_desc = 0x7f130324;
    public static final int learn_teach_answer_cancel_leave = 0x7f130325;
    public static final int learn_teach_answer_cancel_title = 0x7f130326;
    public static final int learn_teach_answer_guidelines_title = 0x7f130327;
    public static final int learn_teach_cme_search_ans_hint = 0x7f130328;
    public static final int learn_teach_earn_cme_article_error = 0x7f13032d;
    public static final int learn_teach_earn_cme_credits = 0x7f13032e;
    public static final int learn_teach_earn_cme_credits_agree = 0x7f13032f;
    public static final int learn_teach_feed_no_result = 0x7f130332;
    public static final int learn_teach_feed_no_search_result = 0x7f130333;
    public static final int learn_teach_helped_people = 0x7f130336;
    public static final int learn_teach_language_none_selected = 0x7f130339;
    public static final int learn_teach_question_question_answer_details_required = 0x7f130341;
    public static final int learn_teach_question_question_answer_guidelines_message = 0x7f130343;
    public static final int learn_teach_question_question_earning_cme_credits = 0x7f130347;
    public static final int learn_teach_question_question_earning_cme_credits_title = 0x7f130348;
    public static final int learn_teach_question_question_learn_earn_cme_credit = 0x7f130350;
    public static final int learn_teach_refer = 0x7f13035f;
    public static final int learn_teach_refer_colleague_thanks = 0x7f130363;
    public static final int learn_teach_refer_specialty_thanks = 0x7f130368;
    public static final int learn_teach_short_ans_error = 0x7f13036c;
    public static final int loading_indicator_message = 0x7f1303bc;
    public static final int message_patient = 0x7f1303fd;
    public static final int message_waiting_for = 0x7f130406;
    public static final int minus_dollar = 0x7f130409;
    public static final int mobile_number = 0x7f130411;
    public static final int move_to_tasks = 0x7f130415;
    public static final int must_be_within_days = 0x7f13043b;
    public static final int mute_ringtone = 0x7f13043c;
    public static final int n_new_messages = 0x7f13043f;
    /**
     * These share names with the R$id.nav_* view IDs but have a different type byte. Swapping the
     * two compiles without error.
     */
    public static final int nav_calendar = 0x7f130444;
    public static final int nav_dashboard = 0x7f130445;
    public static final int nav_docscore = 0x7f130446;
    public static final int nav_help = 0x7f130447;
    public static final int nav_learn_and_teach = 0x7f130448;
    public static final int nav_log_out = 0x7f130449;
    public static final int nav_notification = 0x7f13044a;
    public static final int nav_paas = 0x7f13044b;
    public static final int nav_patients = 0x7f13044c;
    public static final int nav_settings = 0x7f13044f;
    public static final int nav_transactions = 0x7f130450;
    public static final int nav_your_practice = 0x7f130451;
    public static final int no_app_to_perform_action = 0x7f130458;
    public static final int no_more_pending_lab_tests = 0x7f130463;
    public static final int no_more_pending_messages = 0x7f130464;
    public static final int no_more_pending_notes = 0x7f130465;
    public static final int notes = 0x7f130474;
    public static final int notifications_capital = 0x7f13047d;
    public static final int ok_got_it_msg = 0x7f130485;
    public static final int passcode_label = 0x7f130499;
    public static final int password_dont_match = 0x7f13049b;
    public static final int password_length = 0x7f13049c;
    public static final int password_lowercase = 0x7f13049d;
    /**
     * Separate from password_dont_match; both exist with different values.
     */
    public static final int password_not_match = 0x7f13049e;
    public static final int password_number_special = 0x7f13049f;
    public static final int password_uppercase = 0x7f1304a3;
    public static final int patient_list_no_result_description = 0x7f1304b0;
    public static final int patient_list_no_result_title = 0x7f1304b1;
    public static final int patientchart_info_insurance_accepted = 0x7f1304ce;
    public static final int patientchart_info_insurance_invalid = 0x7f1304d4;
    public static final int patientchart_no_visits = 0x7f1304ef;
    public static final int patientchart_overview = 0x7f1304f0;
    public static final int patientchart_patient_info = 0x7f1304f2;
    public static final int patientchart_starting_appointment = 0x7f1304ff;
    public static final int payment = 0x7f13050b;
    public static final int payment_bottom_label = 0x7f13050c;
    public static final int payoneer_account_is_verified = 0x7f13050e;
    public static final int payoneer_registration_pending = 0x7f13050f;
    public static final int please_create_an_account = 0x7f130527;
    public static final int please_ensure_all_soap_sections_are_filled = 0x7f130528;
    public static final int please_wait = 0x7f130534;
    public static final int plus_add = 0x7f130535;
    public static final int plus_dollar = 0x7f130537;
    public static final int primary_care = 0x7f130543;
    public static final int primary_care_only = 0x7f130544;
    public static final int questions = 0x7f13057b;
    public static final int recommend_follow_up = 0x7f130593;
    public static final int refill_error_message = 0x7f13059c;
    public static final int rejoin = 0x7f1305a1;
    public static final int rejoin_appointment = 0x7f1305a2;
    public static final int rejoin_visit = 0x7f1305a3;
    public static final int report_and_sign = 0x7f1305b3;
    public static final int report_visit = 0x7f1305b9;
    public static final int required = 0x7f1305c3;
    public static final int results = 0x7f1305cb;
    public static final int saving = 0x7f1305df;
    public static final int select = 0x7f130601;
    public static final int selected_medication_is_a_generic = 0x7f130607;
    public static final int set_up_payoneer = 0x7f13060e;
    public static final int show_all = 0x7f13061b;
    public static final int show_more = 0x7f13061c;
    public static final int signature = 0x7f130622;
    public static final int signed_off_on = 0x7f130625;
    public static final int soap_diagnosis_remind_message = 0x7f13063f;
    public static final int soap_diagnosis_remind_title = 0x7f130640;
    public static final int soap_followup_remind_message = 0x7f130643;
    public static final int soap_followup_remind_title = 0x7f130644;
    public static final int soap_note_confirmation_message = 0x7f13064f;
    public static final int soap_note_needs_more_details = 0x7f130650;
    public static final int soap_note_waiting_for = 0x7f130652;
    public static final int something_went_wrong = 0x7f130663;
    public static final int start_time_with_zone = 0x7f130672;
    /**
     * The status_* entries are labels only. Their values follow name order and say nothing about
     * any order of the statuses themselves.
     */
    public static final int status_appointed = 0x7f130679;
    public static final int status_canceled = 0x7f13067b;
    public static final int status_finished = 0x7f13067c;
    public static final int status_missed = 0x7f13067d;
    public static final int status_patient_joined = 0x7f13067e;
    public static final int status_started = 0x7f13067f;
    public static final int submit = 0x7f130685;
    public static final int successfully_update_address = 0x7f13068b;
    public static final int successfully_update_email = 0x7f13068c;
    public static final int successfully_update_fax_number = 0x7f13068d;
    public static final int successfully_update_mobile_number = 0x7f13068e;
    public static final int successfully_update_password = 0x7f13068f;
    public static final int successfully_update_signature = 0x7f130690;
    public static final int successfully_update_work_number = 0x7f130691;
    public static final int summary_note_confirmation_message = 0x7f130692;
    public static final int summary_note_remind_message = 0x7f130693;
    public static final int tab_chart = 0x7f1306a2;
    public static final int tab_soap = 0x7f1306a5;
    public static final int time_age = 0x7f1306c9;
    /**
     * Distinct from time_age, which is one entry earlier.
     */
    public static final int time_ago = 0x7f1306ca;
    public static final int to_avoid_title = 0x7f1306d2;
    public static final int to_do_title = 0x7f1306d3;
    public static final int toast_message_reason = 0x7f1306d5;
    public static final int transcript_subtitle = 0x7f1306dc;
    public static final int unmute_ringtone = 0x7f1306f3;
    public static final int update_address = 0x7f1306f6;
    public static final int update_payoneer = 0x7f1306f8;
    public static final int urgent_care_only = 0x7f1306fd;
    public static final int verify_phone_number_message = 0x7f130716;
    public static final int view_soap_note = 0x7f130727;
    public static final int virtual_practice = 0x7f13072a;
    public static final int visit_basic_info = 0x7f13072d;
    public static final int visit_basic_info_with_dob = 0x7f13072e;
    public static final int visit_details_symptom_assessment_summary = 0x7f130738;
    public static final int visit_ending_soon_warning = 0x7f13073c;
    public static final int waiting_for_the_patient = 0x7f130749;
    public static final int work_number = 0x7f130759;
    public static final int your_patient_asked = 0x7f130774;

    /**
     * An instance carries no state; every member is static.
     */
    public R$string() {
    }
}
