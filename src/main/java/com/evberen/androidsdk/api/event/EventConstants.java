/*
 * Holds the string names used as event categories, event names and page identifiers when building
 * Event objects. The strings are sent to the server as they stand, so changing a value changes
 * what the analytics backend receives, not just a label in the app.
 */
package com.evberen.androidsdk.api.event;

public class EventConstants {
  /**
   * Category values use hyphens in some constants and underscores in others. Each string is kept
   * exactly as the server expects it, so do not normalise the separators.
   */
  public static final String CATEGORY_APP_INSTALL = "app-install";
  public static final String CATEGORY_PROMPT_FOLLOWUP = "prompt-followup";
  public static final String CATEGORY_PATIENTS = "patients";
  public static final String CATEGORY_VIRTUAL_APPOINTMENT = "virtual_appointment";
  public static final String CATEGORY_SEARCH = "search";
  public static final String CATEGORY_GENERAL = "general";
  public static final String CATEGORY_VISIT = "visit";
  public static final String CATEGORY_ACCOUNT = "account";
  public static final String CATEGORY_MESSAGES = "messages";
  public static final String CATEGORY_DASHBOARD = "dashboard";
  /**
   * Several categories have two spellings as separate constants, such as care_guide and
   * care-guide, health_question and health-question, and home_page and homepage. Callers must pick
   * the constant whose string matches the screen they report.
   */
  public static final String CATEGORY_SOAP_NOTE = "soap_note";
  public static final String CATEGORY_HEALTH_QUESTION = "health_question";
  public static final String CATEGORY_PHARMACY_LIST = "pharmacy-list";
  public static final String CATEGORY_REQUIRED_ACTIONS = "required-actions";
  public static final String CATEGORY_CAMPAIGN = "campaign";
  public static final String CATEGORY_NAVIGATION = "navigation";
  public static final String CATEGORY_HOME_PAGE = "home_page";
  public static final String CATEGORY_NOTIFICATIONS = "notifications";
  public static final String CATEGORY_BIOMETRIC_AUTH = "biometric_auth";
  public static final String CATEGORY_NUX = "nux";
  public static final String CATEGORY_SIGN_UP = "sign-up";
  public static final String CATEGORY_SIGN_IN = "sign-in";
  public static final String CATEGORY_LIBRARY = "library";
  public static final String CATEGORY_INSURANCE = "insurance";
  public static final String CATEGORY_ENTERPRISE_SIGN_UP = "enterprise-sign-up";
  public static final String CATEGORY_ENTERPRISE_UPGRADE = "enterprise-upgrade";
  public static final String CATEGORY_MQTT= "mqtt";
  public static final String CATEGORY_DEVICE_CHECK = "device-check";
  public static final String CATEGORY_DEVICE_TEST = "device-test";
  public static final String CATEGORY_CARE_TEAM = "care_team";
  public static final String CATEGORY_CARE_GUIDE = "care_guide";
  public static final String CATEGORY_TASK_MODAL = "task_modal";
  public static final String CATEGORY_AVAILABILITY = "availability";
  public static final String CATEGORY_CHART = "chart";
  public static final String CATEGORY_ADD_PATIENT_MODAL = "add_patient_modal";
  /**
   * The constant name and its value differ: the category sent is "policy".
   */
  public static final String CATEGORY_ENTERPRISE_POLICY = "policy";
  public static final String CATEGORY_CONSULT = "consult";
  public static final String CATEGORY_LOGIN= "login";
  public static final String CATEGORY_SCHEDULE = "schedule";
  public static final String CATEGORY_SETTINGS = "settings";
  public static final String CATEGORY_FORGOT_PW = "forgot_password";
  public static final String CATEGORY_CHAT = "chat";
  public static final String CATEGORY_CARE = "care";
  public static final String CATEGORY_APPOINTMENT_MODAL = "appointment_modal";
  public static final String CATEGORY_PCP_MATCHING= "pcp-matching";
  public static final String CATEGORY_ATTACHMENT = "attachment";
  public static final String CATEGORY_MY_ACCOUNT = "my-account";
  public static final String CATEGORY_MY_CARE = "my-care";
  /**
   * The constant name is singular, but the value sent is "my-records".
   */
  public static final String CATEGORY_MY_RECORD = "my-records";
  public static final String CATEGORY_MEDICAL_VISITS = "medical-visits";
  public static final String CATEGORY_PROVIDER_PROFILE = "provider-profile";
  public static final String CATEGORY_CHOOSE_DOCTOR = "choose-doctor";
  /**
   * The _V3 constants are hyphenated variants of older underscore categories. The older constants
   * stay defined alongside them.
   */
  public static final String CATEGORY_HEALTH_QUESTION_V3 = "health-question";
  public static final String CATEGORY_CARE_GUIDE_V3 = "care-guide";
  public static final String CATEGORY_DOCTOR_MESSAGES = "doctor-messages";
  public static final String CATEGORY_MY_QUESTIONS = "my-questions";
  public static final String CATEGORY_PATIENT_MESSAGES= "patient-messages";
  public static final String CATEGORY_CREATE_EVENT = "create_event";
  public static final String CATEGORY_HOME_PAGE_V3 = "homepage";
  public static final String CATEGORY_CLINIC_PROFILE = "clinic-profile";

  /**
   * The only event-name constant. Logging.logPageLoadEvent sends it under CATEGORY_GENERAL.
   */
  public static final String EVENT_PAGE_LOAD = "page_load";

  public static final String PAGE_LIVE_CONSULT = "live_consult";
  /**
   * Same string as CATEGORY_CARE_GUIDE. It serves as a page identifier rather than a category.
   */
  public static final String PAGE_CARE_GUIDE = "care_guide";
  public static final String MY_PRACTICE = "my-practice";
  public static final String PAGE_TRANSACTIONS= "transactions";

  public static final String LEARN_TEACH = "learn-teach";


}
