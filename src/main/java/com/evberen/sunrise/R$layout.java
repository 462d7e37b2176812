package com.evberen.sunrise;

/**
 * Layout resource IDs, all with type byte 0x0d; for example, 0x7f0d0239 is entry 0x0239 = 569.
 * They are passed to setContentView or LayoutInflater.inflate. No value here is 0, which Resources
 * treats as "no resource".
 */
public final class R$layout {
    /**
     * These values are inlined into every class that names them, so after a value changes every
     * user must be recompiled.
     */
    public static final int activity_add_fax_request = 0x7f0d001c;
    public static final int activity_add_new_patient = 0x7f0d001d;
    public static final int activity_addendum_note = 0x7f0d001e;
    public static final int activity_calendar_create_event = 0x7f0d0021;
    public static final int activity_home_search = 0x7f0d0029;
    public static final int activity_learn_teach_question_answer = 0x7f0d002b;
    public static final int activity_learn_teach_question_feed = 0x7f0d002c;
    public static final int activity_navigation = 0x7f0d0030;
    public static final int activity_patient_chart = 0x7f0d0031;
    /**
     * The constant name mirrors the layout file name letter for letter. Renaming only the constant
     * breaks that link.
     */
    public static final int activity_patient_info_emgency_contact = 0x7f0d0034;
    public static final int activity_patient_list = 0x7f0d0035;
    public static final int activity_provider_transcript = 0x7f0d003b;
    public static final int activity_ringing = 0x7f0d003c;
    public static final int activity_soap_vital_metric_add = 0x7f0d003d;
    public static final int activity_sunrise_consult = 0x7f0d003e;
    public static final int activity_update_password = 0x7f0d0040;
    public static final int activity_verify_email = 0x7f0d0041;
    public static final int allergy_text_view = 0x7f0d0046;
    public static final int autocomplete_physical_resource = 0x7f0d004b;
    public static final int autocomplete_provider_search = 0x7f0d004c;
    public static final int autocomplete_simple_item = 0x7f0d004d;
    public static final int clickable_title = 0x7f0d0052;
    /**
     * The same ArrayAdapter rule described for spinner_dropdown_item applies to this row.
     */
    public static final int custom_spinner_row = 0x7f0d0056;
    public static final int dialog_add_room = 0x7f0d0068;
    public static final int dialog_availability_check = 0x7f0d0069;
    public static final int dialog_calendar_event = 0x7f0d006a;
    public static final int dialog_calendar_filter = 0x7f0d006b;
    public static final int dialog_calendar_timezone = 0x7f0d006c;
    public static final int dialog_close_order_lab_test_fragment = 0x7f0d006e;
    public static final int dialog_earn_cme_credits = 0x7f0d006f;
    public static final int dialog_missed_calls = 0x7f0d0073;
    public static final int dialog_report_flagged_item = 0x7f0d0074;
    public static final int fragment_account = 0x7f0d007e;
    public static final int fragment_add_edit_event = 0x7f0d0080;
    public static final int fragment_calendar = 0x7f0d008d;
    public static final int fragment_calendar_wrapper = 0x7f0d008e;
    public static final int fragment_care_plan_validation = 0x7f0d0091;
    public static final int fragment_consult_dailing = 0x7f0d0098;
    public static final int fragment_create_appointment = 0x7f0d0099;
    public static final int fragment_create_reminder = 0x7f0d009a;
    public static final int fragment_dashboard = 0x7f0d009b;
    public static final int fragment_edit_account = 0x7f0d009e;
    public static final int fragment_event_details = 0x7f0d00a1;
    public static final int fragment_flag_consult = 0x7f0d00a3;
    public static final int fragment_info_bottom_sheet = 0x7f0d00ab;
    public static final int fragment_learn_earn_cme_credit = 0x7f0d00ad;
    public static final int fragment_learn_earn_cme_credit_tab = 0x7f0d00ae;
    public static final int fragment_learn_teach = 0x7f0d00af;
    public static final int fragment_learn_teach_refer = 0x7f0d00b0;
    public static final int fragment_learn_teach_search = 0x7f0d00b1;
    public static final int fragment_learn_teach_tab = 0x7f0d00b2;
    public static final int fragment_new_patient_basic_info = 0x7f0d00ba;
    public static final int fragment_new_patient_contact_info = 0x7f0d00bb;
    public static final int fragment_order_lab_test = 0x7f0d00be;
    public static final int fragment_patient_allergies = 0x7f0d00bf;
    public static final int fragment_patient_list = 0x7f0d00c3;
    public static final int fragment_patientchart_overview = 0x7f0d00c9;
    public static final int fragment_search_item = 0x7f0d00d9;
    public static final int fragment_search_list = 0x7f0d00da;
    public static final int fragment_setting_notification = 0x7f0d00db;
    public static final int fragment_setting_payment = 0x7f0d00dc;
    public static final int fragment_setting_signature = 0x7f0d00dd;
    public static final int fragment_settings = 0x7f0d00de;
    public static final int fragment_settings_virtual_practice = 0x7f0d00df;
    public static final int fragment_soap = 0x7f0d00e1;
    public static final int fragment_soap_follow_up = 0x7f0d00e3;
    public static final int fragment_soap_medication = 0x7f0d00e4;
    public static final int fragment_soap_patient_reminder = 0x7f0d00e5;
    public static final int fragment_soap_referral = 0x7f0d00e6;
    public static final int fragment_summary_notes = 0x7f0d00e8;
    public static final int fragment_sunrise_notifications = 0x7f0d00e9;
    public static final int fragment_tab_doctor_messages = 0x7f0d00ea;
    public static final int fragment_task = 0x7f0d00ec;
    public static final int fragment_task_list = 0x7f0d00ed;
    public static final int fragment_transactions = 0x7f0d00f0;
    /**
     * If a row is inflated for an adapter, pass attachToRoot false, because the adapter's
     * container adds the view itself.
     */
    public static final int item_add_room_equipment = 0x7f0d00fa;
    public static final int item_answer_comment = 0x7f0d00fb;
    public static final int item_clinical_service_search = 0x7f0d0103;
    public static final int item_dr_ai_review = 0x7f0d0105;
    public static final int item_lab_test_result = 0x7f0d010d;
    public static final int item_learn_peer_reviewed = 0x7f0d010e;
    public static final int item_learn_teach_activity = 0x7f0d010f;
    public static final int item_learn_teach_answer_card = 0x7f0d0110;
    public static final int item_learn_teach_case_condition = 0x7f0d0111;
    public static final int item_learn_teach_cme = 0x7f0d0112;
    public static final int item_learn_teach_earn_medal = 0x7f0d0113;
    public static final int item_learn_teach_how_to_ans = 0x7f0d0114;
    public static final int item_learn_teach_leader_board = 0x7f0d0115;
    public static final int item_learn_teach_load_more = 0x7f0d0116;
    public static final int item_learn_teach_question = 0x7f0d0117;
    public static final int item_learn_teach_section_header = 0x7f0d0118;
    public static final int item_learn_teach_side_question = 0x7f0d0119;
    public static final int item_learn_teach_thanks = 0x7f0d011a;
    public static final int item_learn_teach_title = 0x7f0d011b;
    public static final int item_learn_teach_top_expert = 0x7f0d011c;
    public static final int item_learn_teach_user_answer_card = 0x7f0d011d;
    public static final int item_message_doctor = 0x7f0d011f;
    public static final int item_overview_category = 0x7f0d0122;
    public static final int item_patient_basic_info = 0x7f0d0125;
    public static final int item_patient_search = 0x7f0d0126;
    public static final int item_provider_search = 0x7f0d013c;
    public static final int item_simple_text = 0x7f0d0146;
    public static final int item_soap_suggested_attribute = 0x7f0d0153;
    public static final int item_type_cme_questionnaire = 0x7f0d0159;
    public static final int item_user_answer_tag = 0x7f0d015b;
    public static final int item_visit_type_search = 0x7f0d015e;
    public static final int lab_result_row = 0x7f0d015f;
    public static final int lab_test_row = 0x7f0d0160;
    public static final int layout_initiate_doctor_message_searchbar_bound = 0x7f0d016b;
    public static final int layout_nav_header = 0x7f0d016e;
    public static final int layout_nav_header_mini = 0x7f0d016f;
    public static final int layout_patients_list_search = 0x7f0d0171;
    public static final int layout_search_list_bottom_view = 0x7f0d0177;
    public static final int layout_searchbar = 0x7f0d0178;
    public static final int layout_soap_health_metric_type_input = 0x7f0d017b;
    public static final int layout_version_item = 0x7f0d0180;
    public static final int license_delete_dialog = 0x7f0d0183;
    public static final int license_spinner_row = 0x7f0d0186;
    public static final int load_comments = 0x7f0d0187;
    public static final int message_task_row = 0x7f0d01b3;
    public static final int note_row = 0x7f0d01d8;
    public static final int notification_category_child_row = 0x7f0d01db;
    public static final int notification_category_group_row = 0x7f0d01dc;
    public static final int otp_dialog_layout = 0x7f0d01eb;
    public static final int row_soap_action_description = 0x7f0d0202;
    public static final int show_more_layout = 0x7f0d0207;
    public static final int spinner_appointment_status = 0x7f0d0208;
    /**
     * If this is passed to ArrayAdapter without a separate text-view ID, the layout's root must be
     * a TextView, or getView throws IllegalStateException.
     */
    public static final int spinner_dropdown_item = 0x7f0d0209;
    public static final int task_empty_row = 0x7f0d021a;
    public static final int task_lab_test_results = 0x7f0d021b;
    public static final int task_pending_soap = 0x7f0d021c;
    public static final int task_questions = 0x7f0d021d;
    public static final int task_waiting_session = 0x7f0d021e;
    public static final int transaction_empty_row = 0x7f0d0235;
    public static final int transaction_header_row = 0x7f0d0236;
    public static final int transaction_row = 0x7f0d0237;
    public static final int view_care_plan_card = 0x7f0d0239;

    public R$layout() {
    }
}
