package com.evberen.sunrise;

/**
 * View and menu-item IDs, all with type byte 0x0a. For example, 0x7f0a085e splits into package
 * 0x7f, type 0x0a and entry 0x085e = 2142. Names are in ASCII order and values rise in that same
 * order. Uppercase sorts before underscore, which sorts before lowercase, so address_Label_tv
 * (0x7f0a0070) precedes address_layout (0x7f0a0078). Values must stay unique, because findViewById
 * and menu dispatch tell views apart only by these ints.
 */
public final class R$id {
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
     * The nav_* IDs share names with the R$string.nav_* entries but not values. This one is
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
    public R$id() {
    }
}
