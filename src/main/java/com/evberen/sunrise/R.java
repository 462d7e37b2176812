package com.evberen.sunrise;

public final class R {
    /**
     * Array resource IDs, all with type byte 0x03. Read them with getStringArray or obtainTypedArray;
     * the int is never the array itself.
     */
    public static final class array {
        public static final int action_frequency_array_reduced = 0x7f030005;
        public static final int flag_answer_options = 0x7f030015;
        public static final int flag_answer_text = 0x7f030016;
        public static final int flag_question_options = 0x7f030017;
        public static final int flag_question_text = 0x7f030018;

        public array() {
        }
    }

    public static final class attr {
        /**
         * This is an attribute ID, not a color. Resolve it against the current theme before using it
         * as a color.
         */
        public static final int colorAccent = 0x7f0400e0;

        public attr() {
        }
    }

    /**
     * Color resource IDs, all with type byte 0x06. Each value is an ID, not ARGB. Passing one straight
     * to setTextColor(int) would paint 0x7f06001d as a color, so resolve it through getColor first.
     */
    public static final class color {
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

        public color() {
        }
    }

    /**
     * Drawable resource IDs. Every entry has package byte 0x7f and type byte 0x08, so 0x7f0802a0 is
     * entry 0x02a0 = 672 of this type. These are compile-time constants, so classes that use them hold
     * their own copies. Changing a number here without rebuilding those classes leaves them pointing
     * at the old entry.
     */
    public static final class drawable {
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
         * This drawable is a different resource from the string R.string.evberen. IDs of different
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
         * This drawable is unrelated to the R.id entries that share the nav_header prefix.
         */
        public static final int nav_header_logo = 0x7f080260;
        public static final int wheel_spinner_background = 0x7f0802a0;

        /**
         * Instances hold nothing; every member is static.
         */
        public drawable() {
        }
    }

    /**
     * View and menu-item IDs, all with type byte 0x0a. For example, 0x7f0a085e splits into package
     * 0x7f, type 0x0a and entry 0x085e = 2142. Names are in ASCII order and values rise in that same
     * order. Uppercase sorts before underscore, which sorts before lowercase, so address_Label_tv
     * (0x7f0a0070) precedes address_layout (0x7f0a0078). Values must stay unique, because findViewById
     * and menu dispatch tell views apart only by these ints.
     */
    public static final class id {
        /**
         * As static final ints, these are inlined at each use and can serve as switch case labels. A
         * value changed here reaches no other class until that class is recompiled.
         */
        public static final int actionIcon = 0x7f0a003a;
        public static final int actionType = 0x7f0a003d;
        public static final int action_btn = 0x7f0a0045;
        /**
         * Menu item IDs reach handlers only through MenuItem.getItemId(), and the comparison is by
         * value alone.
         */
        public static final int action_save = 0x7f0a0054;
        public static final int actorImage = 0x7f0a005c;
        public static final int add = 0x7f0a005d;
        public static final int addEvent = 0x7f0a005f;
        public static final int add_tv = 0x7f0a0066;
        public static final int additional_documentation = 0x7f0a006d;
        public static final int address_Label_tv = 0x7f0a0070;
        public static final int address_layout = 0x7f0a0078;
        public static final int address_line_one_label = 0x7f0a007a;
        public static final int address_line_two_label = 0x7f0a007c;
        public static final int amount_tv = 0x7f0a008b;
        public static final int answer = 0x7f0a0095;
        public static final int answerDetailTips = 0x7f0a0097;
        public static final int answerDetailTitle = 0x7f0a0098;
        public static final int answerSummaryTitle = 0x7f0a0099;
        public static final int answererAvatar = 0x7f0a009f;
        public static final int appBarLayout = 0x7f0a00a1;
        public static final int appointmentTimeIn = 0x7f0a00a8;
        public static final int appointmentTimeTitle = 0x7f0a00aa;
        public static final int attachButton = 0x7f0a00b3;
        public static final int availability_switch = 0x7f0a00bd;
        public static final int avatar = 0x7f0a00be;
        public static final int backButton = 0x7f0a00c6;
        /**
         * backButton and back_iv are separate IDs.
         */
        public static final int back_iv = 0x7f0a00c7;
        public static final int barrier = 0x7f0a00c8;
        public static final int bill_rg = 0x7f0a00d0;
        public static final int body_container = 0x7f0a00db;
        public static final int body_switcher = 0x7f0a00dd;
        public static final int bottomContainer = 0x7f0a00e2;
        public static final int branding = 0x7f0a00ea;
        public static final int btn_apply = 0x7f0a00ec;
        public static final int btn_primary = 0x7f0a00f5;
        public static final int btn_secondary = 0x7f0a00f8;
        public static final int buttonContainer = 0x7f0a00ff;
        public static final int buttonLayout = 0x7f0a0100;
        public static final int calendarTopToolbar = 0x7f0a0113;
        public static final int calendar_container = 0x7f0a0114;
        public static final int call = 0x7f0a0115;
        public static final int cancelVisit = 0x7f0a011d;
        public static final int cancel_btn = 0x7f0a011f;
        public static final int category = 0x7f0a012e;
        public static final int category_spinner = 0x7f0a0130;
        public static final int check_required_in_person = 0x7f0a0140;
        public static final int childContainer = 0x7f0a014d;
        public static final int city_label = 0x7f0a015c;
        public static final int clearBtn = 0x7f0a015e;
        public static final int clear_tv = 0x7f0a0162;
        public static final int clockIcon = 0x7f0a016a;
        public static final int close = 0x7f0a016c;
        public static final int close_iv = 0x7f0a016e;
        /**
         * This is a separate ID from close_iv (0x7f0a016e). Looking it up in a layout that declares
         * only the other one returns null.
         */
        public static final int closs_iv = 0x7f0a016f;
        public static final int collapse_indicator_iv = 0x7f0a0172;
        public static final int commentInput = 0x7f0a0178;
        public static final int commentInputLayout = 0x7f0a0179;
        public static final int commentTime = 0x7f0a017b;
        public static final int commentsContainer = 0x7f0a0181;
        public static final int complete_btn = 0x7f0a0183;
        /**
         * Radio-button IDs like this come back from RadioGroup.getCheckedRadioButtonId(), which
         * returns -1 when nothing is checked. No ID here can be -1: with top byte 0x7f every value is
         * positive.
         */
        public static final int complete_soap_no_rb = 0x7f0a0184;
        public static final int complete_soap_rg = 0x7f0a0185;
        public static final int complete_soap_tv = 0x7f0a0186;
        public static final int complete_soap_yes_rb = 0x7f0a0187;
        public static final int condition_image = 0x7f0a0188;
        public static final int contact_info_Label_tv = 0x7f0a0193;
        public static final int contact_info_layout = 0x7f0a0194;
        public static final int container = 0x7f0a0195;
        public static final int container_layout = 0x7f0a0196;
        public static final int container_nav = 0x7f0a0197;
        public static final int content = 0x7f0a0198;
        public static final int contentView = 0x7f0a019a;
        public static final int continue_btn = 0x7f0a019f;
        /**
         * Distinct from continue_btn; the two are not aliases.
         */
        public static final int continue_button = 0x7f0a01a0;
        public static final int controlled_substance_rb = 0x7f0a01a1;
        public static final int country_code_label_tv = 0x7f0a01ac;
        public static final int country_label = 0x7f0a01af;
        public static final int country_spinner = 0x7f0a01b0;
        public static final int createEvent = 0x7f0a01b5;
        public static final int createEventAppointment = 0x7f0a01b6;
        public static final int createEventInPerson = 0x7f0a01b7;
        public static final int createEventReminder = 0x7f0a01b8;
        public static final int createEventVirtual = 0x7f0a01b9;
        public static final int credentials_Label_tv = 0x7f0a01ba;
        public static final int credentials_layout = 0x7f0a01bb;
        public static final int critical_tv = 0x7f0a01bc;
        public static final int cs_image = 0x7f0a01bd;
        public static final int currentPasswordInput = 0x7f0a01c1;
        public static final int current_password_label = 0x7f0a01c3;
        public static final int dashboard_calendar = 0x7f0a01c8;
        public static final int dashboard_listview = 0x7f0a01c9;
        public static final int date_tv = 0x7f0a01d6;
        public static final int delete_btn = 0x7f0a01e4;
        public static final int delete_iv = 0x7f0a01e5;
        public static final int des_tv = 0x7f0a01ea;
        public static final int desc = 0x7f0a01eb;
        public static final int details_tv = 0x7f0a01fb;
        public static final int discard_btn = 0x7f0a0203;
        public static final int dispenseAdd = 0x7f0a0205;
        public static final int dispenseMinus = 0x7f0a0208;
        public static final int divider = 0x7f0a020c;
        public static final int divider_view = 0x7f0a0210;
        public static final int dobEt = 0x7f0a0215;
        public static final int docScore = 0x7f0a021b;
        public static final int done_tv = 0x7f0a022b;
        public static final int durationAdd = 0x7f0a0238;
        public static final int durationMinus = 0x7f0a023a;
        public static final int earn_cme_credit = 0x7f0a023d;
        public static final int earn_cme_credit_desc = 0x7f0a023e;
        public static final int editAnswerDetail = 0x7f0a0246;
        public static final int editPage = 0x7f0a0249;
        public static final int edit_iv = 0x7f0a0251;
        public static final int emailEt = 0x7f0a025e;
        public static final int email_Label_tv = 0x7f0a0261;
        public static final int email_icon_iv = 0x7f0a0265;
        public static final int email_layout = 0x7f0a0269;
        public static final int email_switch = 0x7f0a026a;
        public static final int email_tv = 0x7f0a026c;
        public static final int empty_description = 0x7f0a0270;
        public static final int empty_image = 0x7f0a0272;
        public static final int empty_iv = 0x7f0a0273;
        public static final int empty_tv = 0x7f0a0279;
        public static final int end_date = 0x7f0a0281;
        public static final int enhanceProfile = 0x7f0a0286;
        public static final int error_tv = 0x7f0a028b;
        public static final int event_image = 0x7f0a028c;
        public static final int expand_indicator_iv = 0x7f0a0291;
        public static final int expandable_list_view = 0x7f0a0292;
        public static final int fax_number_Label_tv = 0x7f0a02a9;
        public static final int fax_number_layout = 0x7f0a02aa;
        public static final int fieldNameInput = 0x7f0a02b0;
        public static final int fieldNameTitle = 0x7f0a02b1;
        public static final int filters = 0x7f0a02bd;
        public static final int firstInputLayout = 0x7f0a02c0;
        public static final int firstNameEt = 0x7f0a02c2;
        public static final int first_Label_tv = 0x7f0a02c5;
        public static final int first_divider = 0x7f0a02c6;
        public static final int flag = 0x7f0a02d3;
        public static final int footer_tv = 0x7f0a02dd;
        public static final int frequencyTitle = 0x7f0a02ec;
        public static final int from_label_tv = 0x7f0a02f2;
        public static final int from_tv = 0x7f0a02f3;
        public static final int guideline = 0x7f0a030a;
        public static final int header_layout = 0x7f0a0311;
        public static final int header_tv = 0x7f0a0313;
        public static final int hide = 0x7f0a0315;
        public static final int hintText = 0x7f0a0317;
        public static final int host_frame = 0x7f0a031e;
        public static final int htLogo = 0x7f0a0321;
        public static final int icon = 0x7f0a032f;
        public static final int image = 0x7f0a033b;
        public static final int image_loading = 0x7f0a0343;
        public static final int inappropriate_behavior_rb = 0x7f0a0359;
        public static final int inbox_label_tv = 0x7f0a035a;
        public static final int info_image = 0x7f0a035e;
        public static final int la_order_container = 0x7f0a0399;
        public static final int labTest = 0x7f0a039a;
        public static final int labTestTitle = 0x7f0a039f;
        public static final int labTestsLayout = 0x7f0a03a0;
        public static final int label_one_tv = 0x7f0a03a2;
        public static final int label_tv = 0x7f0a03a3;
        public static final int label_two_tv = 0x7f0a03a4;
        public static final int lastNameEt = 0x7f0a03ab;
        public static final int laySearchBar = 0x7f0a03b0;
        public static final int layout_reason = 0x7f0a03bb;
        public static final int life_time_earnings_tv = 0x7f0a03c8;
        public static final int life_time_label_tv = 0x7f0a03c9;
        public static final int list_view = 0x7f0a03d9;
        public static final int live_label_tv = 0x7f0a03dc;
        public static final int logo = 0x7f0a03ec;
        public static final int logo_iv = 0x7f0a03ed;
        public static final int mainContent = 0x7f0a03f4;
        /**
         * Differs from mainContent by one entry (0x03f4 vs 0x03f5). A camelCase spelling and a
         * snake_case spelling are unrelated IDs.
         */
        public static final int main_content = 0x7f0a03f5;
        public static final int measured = 0x7f0a0441;
        public static final int medicationTitle = 0x7f0a0450;
        public static final int message = 0x7f0a0459;
        public static final int message_tv = 0x7f0a045c;
        public static final int middleName = 0x7f0a0460;
        public static final int missed_by_patient_rb = 0x7f0a0462;
        public static final int mobile_Label_tv = 0x7f0a0464;
        public static final int mobile_number_layout = 0x7f0a0465;
        public static final int more = 0x7f0a0475;
        public static final int name = 0x7f0a0493;
        /**
         * The nav_* IDs share names with the R.string.nav_* entries but not values. This one is
         * 0x7f0a049b, while the string is 0x7f130444. Both are plain ints, so swapping them compiles
         * without complaint.
         */
        public static final int nav_calendar = 0x7f0a049b;
        public static final int nav_dashboard = 0x7f0a049d;
        public static final int nav_doctor_messages = 0x7f0a049e;
        public static final int nav_header_item = 0x7f0a049f;
        public static final int nav_header_mini_item = 0x7f0a04a0;
        public static final int nav_help = 0x7f0a04a1;
        public static final int nav_learn_teach = 0x7f0a04a3;
        public static final int nav_logout = 0x7f0a04a4;
        public static final int nav_notification = 0x7f0a04a5;
        public static final int nav_paas = 0x7f0a04a6;
        public static final int nav_patient_messages = 0x7f0a04a7;
        public static final int nav_patients = 0x7f0a04a8;
        public static final int nav_settings = 0x7f0a04aa;
        public static final int nav_transactions = 0x7f0a04ab;
        public static final int nav_version_item = 0x7f0a04ac;
        public static final int nav_your_practice = 0x7f0a04ad;
        public static final int newPasswordInput = 0x7f0a04b7;
        public static final int newPatientBtn = 0x7f0a04b8;
        public static final int noResult = 0x7f0a04ba;
        public static final int not_appropriate_rb = 0x7f0a04c4;
        public static final int note_icon = 0x7f0a04c9;
        public static final int note_image = 0x7f0a04ca;
        public static final int odometer = 0x7f0a04dc;
        public static final int office_hours = 0x7f0a04eb;
        public static final int open_link = 0x7f0a04f8;
        public static final int other_rb = 0x7f0a0502;
        public static final int otp_et = 0x7f0a0504;
        public static final int out_of_office = 0x7f0a0505;
        public static final int overviewRecyclerView = 0x7f0a050a;
        public static final int overview_divider = 0x7f0a050b;
        public static final int overview_tv = 0x7f0a050c;
        public static final int pager = 0x7f0a0512;
        public static final int password_Label_tv = 0x7f0a051c;
        public static final int password_layout = 0x7f0a051f;
        public static final int password_tv = 0x7f0a0521;
        public static final int patient_rv = 0x7f0a052f;
        public static final int phoneNumber = 0x7f0a0543;
        public static final int phone_label_tv = 0x7f0a054b;
        public static final int photo = 0x7f0a0553;
        public static final int postal_code_label = 0x7f0a0564;
        public static final int postal_layout = 0x7f0a0565;
        public static final int preview_view = 0x7f0a056b;
        public static final int profileProgress = 0x7f0a0575;
        public static final int progress = 0x7f0a0578;
        public static final int progressBar = 0x7f0a0579;
        public static final int progressPercentage = 0x7f0a057a;
        public static final int push_icon_iv = 0x7f0a058b;
        public static final int push_layout = 0x7f0a058c;
        public static final int push_switch = 0x7f0a058d;
        public static final int push_tv = 0x7f0a058e;
        /**
         * The radio_reason_* IDs occupy consecutive entries 0x059a to 0x05a0 only because their names
         * sort together. Never compute one from another by adding an offset.
         */
        public static final int radio_reason_answer_bad_tone = 0x7f0a059a;
        public static final int radio_reason_answer_inappropriate = 0x7f0a059b;
        public static final int radio_reason_answer_unhelpful = 0x7f0a059c;
        public static final int radio_reason_other = 0x7f0a059d;
        public static final int radio_reason_question_inappropriate = 0x7f0a059e;
        public static final int radio_reason_question_incomplete = 0x7f0a059f;
        public static final int radio_reason_question_minor = 0x7f0a05a0;
        public static final int reasonForVisitTitle = 0x7f0a05b3;
        public static final int reason_emergency = 0x7f0a05b4;
        public static final int reason_other = 0x7f0a05b7;
        public static final int reason_rg = 0x7f0a05b8;
        public static final int reason_technical = 0x7f0a05b9;
        public static final int reason_tv = 0x7f0a05ba;
        public static final int recommendTypeTitle = 0x7f0a05c0;
        public static final int recyclerView = 0x7f0a05c4;
        /**
         * Same pattern as main_content: recyclerView is 0x7f0a05c4, and this one is 0x7f0a05c6.
         */
        public static final int recycler_view = 0x7f0a05c6;
        public static final int refer = 0x7f0a05c9;
        public static final int referColleague = 0x7f0a05ca;
        public static final int referSpecialty = 0x7f0a05cb;
        public static final int referralReasonTitle = 0x7f0a05cf;
        public static final int refillAdd = 0x7f0a05d2;
        public static final int refillMinus = 0x7f0a05d4;
        public static final int refreshLayout = 0x7f0a05d6;
        public static final int refresh_btn = 0x7f0a05d7;
        /**
         * refreshLayout, this ID and swipeRefreshLayout are three separate refresh-container IDs.
         */
        public static final int refresh_layout = 0x7f0a05d8;
        public static final int relationship = 0x7f0a05d9;
        public static final int reminderEndAfter = 0x7f0a05db;
        public static final int reminderEndNever = 0x7f0a05dc;
        public static final int reminderEndOn = 0x7f0a05de;
        public static final int reminderToAvoid = 0x7f0a05e3;
        public static final int reminderTodo = 0x7f0a05e4;
        public static final int repeatPasswordInput = 0x7f0a05ea;
        public static final int repeat_image = 0x7f0a05ed;
        public static final int rescheduleVisit = 0x7f0a05f4;
        public static final int resend_confirm_tv = 0x7f0a05f8;
        public static final int saveButton = 0x7f0a0620;
        public static final int saveEvent = 0x7f0a0621;
        public static final int scrollView = 0x7f0a0632;
        /**
         * Not interchangeable with scrollView.
         */
        public static final int scroll_view = 0x7f0a0633;
        public static final int search = 0x7f0a0635;
        public static final int searchBar = 0x7f0a0636;
        public static final int searchInput = 0x7f0a0639;
        public static final int searchLayout = 0x7f0a063a;
        public static final int secondInputLayout = 0x7f0a064c;
        public static final int second_divider = 0x7f0a0650;
        public static final int security_label_tv = 0x7f0a0655;
        public static final int security_password_label_tv = 0x7f0a0656;
        public static final int sideRecyclerView = 0x7f0a0671;
        public static final int signature_Label_tv = 0x7f0a0674;
        public static final int signature_add_tv = 0x7f0a0675;
        public static final int signature_info_iv = 0x7f0a0676;
        public static final int signature_info_tv = 0x7f0a0677;
        public static final int signature_iv = 0x7f0a0678;
        public static final int signature_tv = 0x7f0a067a;
        public static final int signature_view = 0x7f0a067b;
        public static final int sms_icon_iv = 0x7f0a0689;
        public static final int sms_layout = 0x7f0a068a;
        public static final int sms_switch = 0x7f0a068b;
        public static final int sms_tv = 0x7f0a068c;
        public static final int soap = 0x7f0a0691;
        public static final int soapContainer = 0x7f0a0692;
        public static final int soapFragment = 0x7f0a0693;
        public static final int specialInstructionsTitle = 0x7f0a069a;
        public static final int specialist_needed_rb = 0x7f0a069e;
        public static final int startInOption = 0x7f0a06c4;
        public static final int startTimeTitle = 0x7f0a06c9;
        public static final int start_date = 0x7f0a06cc;
        public static final int state_label = 0x7f0a06d2;
        public static final int state_layout = 0x7f0a06d3;
        public static final int state_spinner = 0x7f0a06d4;
        public static final int sub_header_tv = 0x7f0a06e8;
        public static final int sub_label = 0x7f0a06e9;
        public static final int sub_title_tv = 0x7f0a06ec;
        public static final int submit_tv = 0x7f0a06f1;
        public static final int swipeRefreshLayout = 0x7f0a0702;
        public static final int switch_layout = 0x7f0a0703;
        public static final int tabLayout = 0x7f0a0705;
        /**
         * If this is used as a key for View.setTag(int, Object), it passes that method's check because
         * its top byte 0x7f marks an application resource.
         */
        public static final int tag = 0x7f0a0709;
        public static final int tagAutoComplete = 0x7f0a070a;
        public static final int tagRecyclerView = 0x7f0a070b;
        public static final int task_list_container = 0x7f0a071a;
        public static final int technical_problem_rb = 0x7f0a071b;
        public static final int testTimeTitle = 0x7f0a0724;
        public static final int textView = 0x7f0a0737;
        public static final int text_tv = 0x7f0a073d;
        /**
         * textView, text_tv and text_view are three different IDs. A lookup must use the one its
         * layout declares.
         */
        public static final int text_view = 0x7f0a073e;
        public static final int time_frame = 0x7f0a0762;
        public static final int time_in = 0x7f0a0763;
        public static final int time_off = 0x7f0a0764;
        /**
         * Generic names such as title, name, type and icon can be declared in many layouts.
         * findViewById returns the first match in the subtree it searches, so call it on the narrowest
         * parent that holds the intended view.
         */
        public static final int title = 0x7f0a0769;
        public static final int titleBar = 0x7f0a076a;
        public static final int title_tv = 0x7f0a0770;
        public static final int to_label_tv = 0x7f0a0771;
        public static final int to_tv = 0x7f0a0772;
        public static final int toolbar = 0x7f0a0778;
        public static final int topLogo = 0x7f0a077a;
        public static final int top_layout = 0x7f0a077d;
        public static final int topic_tags = 0x7f0a077e;
        public static final int total_label_tv = 0x7f0a0780;
        public static final int transactions_rv = 0x7f0a0786;
        public static final int tv_faq = 0x7f0a079b;
        public static final int tv_fax_heading = 0x7f0a079c;
        public static final int tv_fax_message = 0x7f0a079d;
        public static final int txtAnswerDetail = 0x7f0a07a7;
        public static final int txtDelete = 0x7f0a07a9;
        public static final int txtVw_message = 0x7f0a07bf;
        public static final int txtVw_sub_title = 0x7f0a07cc;
        public static final int type = 0x7f0a07e0;
        public static final int typeLabel = 0x7f0a07e1;
        public static final int un_disbursed_balance_tv = 0x7f0a07e3;
        public static final int un_disbursed_label_tv = 0x7f0a07e4;
        public static final int update_btn = 0x7f0a07ed;
        public static final int versionText = 0x7f0a07fe;
        public static final int video_audio_network_problem_rb = 0x7f0a0803;
        public static final int viewMedal = 0x7f0a080a;
        public static final int viewPager = 0x7f0a080b;
        public static final int view_chart = 0x7f0a080c;
        public static final int virtual_visit = 0x7f0a0818;
        public static final int visibleDays = 0x7f0a081c;
        public static final int visitType = 0x7f0a0824;
        public static final int visit_category = 0x7f0a0826;
        public static final int waiting_time_tv = 0x7f0a082a;
        public static final int weekView = 0x7f0a0838;
        public static final int wheelView = 0x7f0a083c;
        public static final int work_number_Label_tv = 0x7f0a084c;
        public static final int work_number_layout = 0x7f0a084d;
        public static final int wrong_chart_rb = 0x7f0a0855;
        /**
         * This is the highest entry in the class, 0x085e = 2142. The 16-bit entry field caps any one
         * type at 65536 entries.
         */
        public static final int year_to_date_tv = 0x7f0a085e;

        /**
         * The class only groups constants; an instance has no fields.
         */
        public id() {
        }
    }

    /**
     * These are IDs of integer resources, not the limits themselves. Read them with getInteger; using
     * 0x7f0b0004 as a length would be meaningless.
     */
    public static final class integer {
        public static final int actionExplanationLimit = 0x7f0b0002;
        public static final int actionInstructionLimit = 0x7f0b0003;
        public static final int actionNameLimit = 0x7f0b0004;
        public static final int medicationAdditionalCommentLimit = 0x7f0b0016;
        public static final int medicationPharmacistMessageLimit = 0x7f0b0017;

        public integer() {
        }
    }

    /**
     * Layout resource IDs, all with type byte 0x0d; for example, 0x7f0d0239 is entry 0x0239 = 569.
     * They are passed to setContentView or LayoutInflater.inflate. No value here is 0, which Resources
     * treats as "no resource".
     */
    public static final class layout {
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

        public layout() {
        }
    }

    /**
     * Menu IDs, inflated with MenuInflater. The item IDs those menus declare live in R.id, not here.
     */
    public static final class menu {
        public static final int appointment_task_options = 0x7f0e0000;
        public static final int calendar_actions = 0x7f0e0002;
        public static final int consult_actions = 0x7f0e0003;
        public static final int create_event_actions = 0x7f0e0004;
        public static final int dashboard_actions = 0x7f0e0005;
        public static final int initiate_message_actions = 0x7f0e0008;
        public static final int learn_teach_question_options = 0x7f0e000a;
        public static final int menu_edit_form = 0x7f0e000f;
        public static final int soap_addendum_note = 0x7f0e001a;
        public static final int transcript_actions = 0x7f0e001b;

        public menu() {
        }
    }

    /**
     * Use these with getQuantityString(id, count, ...), not getString.
     */
    public static final class plurals {
        public static final int agree = 0x7f110004;
        public static final int consult_title = 0x7f110006;
        public static final int learn_teach_question_num_answer = 0x7f110009;

        public plurals() {
        }
    }

    public static final class raw {
        /**
         * Shares entry 0x0004 with R.plurals.agree; only the type bytes, 0x12 and 0x11, differ.
         */
        public static final int ring = 0x7f120004;

        public raw() {
        }
    }

    /**
     * String resource IDs, all with type byte 0x13; for example, 0x7f130774 is entry 0x0774 = 1908.
     * Resolve them with getString or setText(int), because concatenating the int into text prints the
     * number, not the string. The ID is the same in every locale, but the text follows the current
     * configuration, so resolve it at display time rather than caching the text across configuration
     * changes.
     */
    public static final class string {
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
         * This is the string, not R.drawable.evberen_icon.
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
         * These share names with the R.id.nav_* view IDs but have a different type byte. Swapping the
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
        public string() {
        }
    }

    /**
     * Style IDs, usable as a themeResId in dialog constructors. They are not attribute IDs and are not
     * resolved through the theme.
     */
    public static final class style {
        public static final int AppCompatAlertDialog = 0x7f140009;
        public static final int BottomSheetDialogTheme = 0x7f1400f0;
        public static final int DialogTheme = 0x7f140114;
        public static final int FullScreenDialogTheme = 0x7f14011b;
        public static final int MissedCallsDialogTheme = 0x7f140159;
        public static final int PopupWindow = 0x7f14016c;
        public static final int ProgressDialog = 0x7f140171;

        public style() {
        }
    }
}
