/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that bind them,
 * and translates binding-variable ids and tags back into names and ids. getDataBinder turns a
 * resource id into a dense local id from 1 to 110 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view carries a tag and picks one of three switch methods by blocks of fifty
 * ids. Each case there compares the tag with the layout's expected strings to choose which Impl
 * class to construct. getLayoutId and convertBrIdToString read two holder classes whose tables are
 * filled once in static initializers and only read afterwards, while collectDependencies hands
 * back three further mappers.
 */
package com.evberen.sunrise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.databinding.ActivityAddFaxRequestBindingImpl;
import com.evberen.sunrise.databinding.ActivityAddendumNoteBindingImpl;
import com.evberen.sunrise.databinding.ActivityCalendarCreateEventBindingImpl;
import com.evberen.sunrise.databinding.ActivityCalendarCreateEventBindingSw600dpImpl;
import com.evberen.sunrise.databinding.ActivityLearnTeachQuestionAnswerBindingImpl;
import com.evberen.sunrise.databinding.ActivityLearnTeachQuestionFeedBindingImpl;
import com.evberen.sunrise.databinding.ActivityPatientInfoEmgencyContactBindingImpl;
import com.evberen.sunrise.databinding.ActivityPatientListBindingImpl;
import com.evberen.sunrise.databinding.ActivityProviderTranscriptBindingImpl;
import com.evberen.sunrise.databinding.ActivityProviderTranscriptBindingSw600dpImpl;
import com.evberen.sunrise.databinding.ActivityRingingBindingImpl;
import com.evberen.sunrise.databinding.ActivitySoapVitalMetricAddBindingImpl;
import com.evberen.sunrise.databinding.ActivitySunriseConsultBindingImpl;
import com.evberen.sunrise.databinding.ActivitySunriseConsultBindingSw600dpImpl;
import com.evberen.sunrise.databinding.ActivityUpdatePasswordBindingImpl;
import com.evberen.sunrise.databinding.ActivityVerifyEmailBindingImpl;
import com.evberen.sunrise.databinding.AutocompletePhysicalResourceBindingImpl;
import com.evberen.sunrise.databinding.AutocompleteProviderSearchBindingImpl;
import com.evberen.sunrise.databinding.ClickableTitleBindingImpl;
import com.evberen.sunrise.databinding.DialogAddRoomBindingImpl;
import com.evberen.sunrise.databinding.DialogAvailabilityCheckBindingImpl;
import com.evberen.sunrise.databinding.DialogCalendarEventBindingImpl;
import com.evberen.sunrise.databinding.DialogCloseOrderLabTestFragmentBindingImpl;
import com.evberen.sunrise.databinding.DialogMissedCallsBindingImpl;
import com.evberen.sunrise.databinding.DialogReportFlaggedItemBindingImpl;
import com.evberen.sunrise.databinding.FragmentAccountBindingImpl;
import com.evberen.sunrise.databinding.FragmentAddEditEventBindingImpl;
import com.evberen.sunrise.databinding.FragmentCalendarBindingImpl;
import com.evberen.sunrise.databinding.FragmentCarePlanValidationBindingImpl;
import com.evberen.sunrise.databinding.FragmentConsultDailingBindingImpl;
import com.evberen.sunrise.databinding.FragmentCreateAppointmentBindingImpl;
import com.evberen.sunrise.databinding.FragmentCreateReminderBindingImpl;
import com.evberen.sunrise.databinding.FragmentEditAccountBindingImpl;
import com.evberen.sunrise.databinding.FragmentEventDetailsBindingImpl;
import com.evberen.sunrise.databinding.FragmentFlagConsultBindingImpl;
import com.evberen.sunrise.databinding.FragmentLearnEarnCmeCreditTabBindingImpl;
import com.evberen.sunrise.databinding.FragmentLearnTeachReferBindingImpl;
import com.evberen.sunrise.databinding.FragmentLearnTeachSearchBindingImpl;
import com.evberen.sunrise.databinding.FragmentLearnTeachTabBindingImpl;
import com.evberen.sunrise.databinding.FragmentNewPatientBasicInfoBindingImpl;
import com.evberen.sunrise.databinding.FragmentNewPatientContactInfoBindingImpl;
import com.evberen.sunrise.databinding.FragmentOrderLabTestBindingImpl;
import com.evberen.sunrise.databinding.FragmentPatientAllergiesBindingImpl;
import com.evberen.sunrise.databinding.FragmentPatientListBindingImpl;
import com.evberen.sunrise.databinding.FragmentPatientchartOverviewBindingImpl;
import com.evberen.sunrise.databinding.FragmentSearchListBindingImpl;
import com.evberen.sunrise.databinding.FragmentSettingNotificationBindingImpl;
import com.evberen.sunrise.databinding.FragmentSettingPaymentBindingImpl;
import com.evberen.sunrise.databinding.FragmentSettingSignatureBindingImpl;
import com.evberen.sunrise.databinding.FragmentSettingsBindingImpl;
import com.evberen.sunrise.databinding.FragmentSettingsVirtualPracticeBindingImpl;
import com.evberen.sunrise.databinding.FragmentSoapBindingImpl;
import com.evberen.sunrise.databinding.FragmentSoapFollowUpBindingImpl;
import com.evberen.sunrise.databinding.FragmentSoapMedicationBindingImpl;
import com.evberen.sunrise.databinding.FragmentSoapPatientReminderBindingImpl;
import com.evberen.sunrise.databinding.FragmentSoapReferralBindingImpl;
import com.evberen.sunrise.databinding.FragmentSummaryNotesBindingImpl;
import com.evberen.sunrise.databinding.FragmentSunriseNotificationsBindingImpl;
import com.evberen.sunrise.databinding.FragmentTabDoctorMessagesBindingImpl;
import com.evberen.sunrise.databinding.FragmentTaskBindingImpl;
import com.evberen.sunrise.databinding.FragmentTaskListBindingImpl;
import com.evberen.sunrise.databinding.FragmentTransactionsBindingImpl;
import com.evberen.sunrise.databinding.ItemAddRoomEquipmentBindingImpl;
import com.evberen.sunrise.databinding.ItemAnswerCommentBindingImpl;
import com.evberen.sunrise.databinding.ItemClinicalServiceSearchBindingImpl;
import com.evberen.sunrise.databinding.ItemDrAiReviewBindingImpl;
import com.evberen.sunrise.databinding.ItemLabTestResultBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnPeerReviewedBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachActivityBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachAnswerCardBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachCaseConditionBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachCmeBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachEarnMedalBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachHowToAnsBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachLeaderBoardBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachLoadMoreBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachQuestionBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachSectionHeaderBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachSideQuestionBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachThanksBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachTitleBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachTopExpertBindingImpl;
import com.evberen.sunrise.databinding.ItemLearnTeachUserAnswerCardBindingImpl;
import com.evberen.sunrise.databinding.ItemMessageDoctorBindingImpl;
import com.evberen.sunrise.databinding.ItemOverviewCategoryBindingImpl;
import com.evberen.sunrise.databinding.ItemPatientBasicInfoBindingImpl;
import com.evberen.sunrise.databinding.ItemPatientSearchBindingImpl;
import com.evberen.sunrise.databinding.ItemProviderSearchBindingImpl;
import com.evberen.sunrise.databinding.ItemSoapSuggestedAttributeBindingImpl;
import com.evberen.sunrise.databinding.ItemTypeCmeQuestionnaireBindingImpl;
import com.evberen.sunrise.databinding.ItemVisitTypeSearchBindingImpl;
import com.evberen.sunrise.databinding.LabResultRowBindingImpl;
import com.evberen.sunrise.databinding.LabTestRowBindingImpl;
import com.evberen.sunrise.databinding.LayoutInitiateDoctorMessageSearchbarBoundBindingImpl;
import com.evberen.sunrise.databinding.LayoutPatientsListSearchBindingImpl;
import com.evberen.sunrise.databinding.LayoutSearchListBottomViewBindingImpl;
import com.evberen.sunrise.databinding.LayoutSearchbarBindingImpl;
import com.evberen.sunrise.databinding.LayoutSoapHealthMetricTypeInputBindingImpl;
import com.evberen.sunrise.databinding.LicenseDeleteDialogBindingImpl;
import com.evberen.sunrise.databinding.LoadCommentsBindingImpl;
import com.evberen.sunrise.databinding.MessageTaskRowBindingImpl;
import com.evberen.sunrise.databinding.NoteRowBindingImpl;
import com.evberen.sunrise.databinding.OtpDialogLayoutBindingImpl;
import com.evberen.sunrise.databinding.RowSoapActionDescriptionBindingImpl;
import com.evberen.sunrise.databinding.ShowMoreLayoutBindingImpl;
import com.evberen.sunrise.databinding.TaskEmptyRowBindingImpl;
import com.evberen.sunrise.databinding.TaskLabTestResultsBindingImpl;
import com.evberen.sunrise.databinding.TaskPendingSoapBindingImpl;
import com.evberen.sunrise.databinding.TaskQuestionsBindingImpl;
import com.evberen.sunrise.databinding.TaskWaitingSessionBindingImpl;
import com.evberen.sunrise.databinding.TransactionEmptyRowBindingImpl;
import com.evberen.sunrise.databinding.TransactionHeaderRowBindingImpl;
import com.evberen.sunrise.databinding.TransactionRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields: every table is static, so all instances behave the same and each
 * overridden method depends only on its arguments and those shared tables. Five methods override
 * DataBinderMapper: two getDataBinder overloads, getLayoutId, convertBrIdToString and
 * collectDependencies. The three private internalGetViewDataBinding methods are reachable only
 * through getDataBinder, which decides which of them handles a given local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads a 0 as "not a layout this mapper knows". No real layout may
   * therefore use 0. The ids then run without gaps up to 110, and the division by fifty in
   * getDataBinder depends on that dense, ordered numbering.
   */
  private static final int LAYOUT_ACTIVITYADDFAXREQUEST = 1;

  private static final int LAYOUT_ACTIVITYADDENDUMNOTE = 2;

  /**
   * One local id serves both the default and the sw600dp version of this layout. Inside
   * internalGetViewDataBinding0 the view's tag, not this id, tells the two apart and picks between
   * ActivityCalendarCreateEventBindingImpl and its Sw600dp counterpart.
   */
  private static final int LAYOUT_ACTIVITYCALENDARCREATEEVENT = 3;

  private static final int LAYOUT_ACTIVITYLEARNTEACHQUESTIONANSWER = 4;

  private static final int LAYOUT_ACTIVITYLEARNTEACHQUESTIONFEED = 5;

  private static final int LAYOUT_ACTIVITYPATIENTINFOEMGENCYCONTACT = 6;

  private static final int LAYOUT_ACTIVITYPATIENTLIST = 7;

  /**
   * As with the calendar event screen, a single id covers two tagged variants, the sw600dp one and
   * the default one, each bound by its own Impl class.
   */
  private static final int LAYOUT_ACTIVITYPROVIDERTRANSCRIPT = 8;

  private static final int LAYOUT_ACTIVITYRINGING = 9;

  private static final int LAYOUT_ACTIVITYSOAPVITALMETRICADD = 10;

  /**
   * The third and last layout here with an sw600dp variant; the tag chooses between
   * ActivitySunriseConsultBindingImpl and ActivitySunriseConsultBindingSw600dpImpl under this one
   * id.
   */
  private static final int LAYOUT_ACTIVITYSUNRISECONSULT = 11;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 13;

  private static final int LAYOUT_AUTOCOMPLETEPHYSICALRESOURCE = 14;

  private static final int LAYOUT_AUTOCOMPLETEPROVIDERSEARCH = 15;

  private static final int LAYOUT_CLICKABLETITLE = 16;

  private static final int LAYOUT_DIALOGADDROOM = 17;

  private static final int LAYOUT_DIALOGAVAILABILITYCHECK = 18;

  private static final int LAYOUT_DIALOGCALENDAREVENT = 19;

  private static final int LAYOUT_DIALOGCLOSEORDERLABTESTFRAGMENT = 20;

  private static final int LAYOUT_DIALOGMISSEDCALLS = 21;

  private static final int LAYOUT_DIALOGREPORTFLAGGEDITEM = 22;

  private static final int LAYOUT_FRAGMENTACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTADDEDITEVENT = 24;

  private static final int LAYOUT_FRAGMENTCALENDAR = 25;

  private static final int LAYOUT_FRAGMENTCAREPLANVALIDATION = 26;

  private static final int LAYOUT_FRAGMENTCONSULTDAILING = 27;

  private static final int LAYOUT_FRAGMENTCREATEAPPOINTMENT = 28;

  private static final int LAYOUT_FRAGMENTCREATEREMINDER = 29;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTEVENTDETAILS = 31;

  private static final int LAYOUT_FRAGMENTFLAGCONSULT = 32;

  private static final int LAYOUT_FRAGMENTLEARNEARNCMECREDITTAB = 33;

  private static final int LAYOUT_FRAGMENTLEARNTEACHREFER = 34;

  private static final int LAYOUT_FRAGMENTLEARNTEACHSEARCH = 35;

  private static final int LAYOUT_FRAGMENTLEARNTEACHTAB = 36;

  private static final int LAYOUT_FRAGMENTNEWPATIENTBASICINFO = 37;

  private static final int LAYOUT_FRAGMENTNEWPATIENTCONTACTINFO = 38;

  private static final int LAYOUT_FRAGMENTORDERLABTEST = 39;

  private static final int LAYOUT_FRAGMENTPATIENTALLERGIES = 40;

  private static final int LAYOUT_FRAGMENTPATIENTLIST = 41;

  private static final int LAYOUT_FRAGMENTPATIENTCHARTOVERVIEW = 42;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 43;

  private static final int LAYOUT_FRAGMENTSETTINGNOTIFICATION = 44;

  private static final int LAYOUT_FRAGMENTSETTINGPAYMENT = 45;

  private static final int LAYOUT_FRAGMENTSETTINGSIGNATURE = 46;

  private static final int LAYOUT_FRAGMENTSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTSETTINGSVIRTUALPRACTICE = 48;

  private static final int LAYOUT_FRAGMENTSOAP = 49;

  /**
   * Id 50 is the last one handled by the first switch method: (50 - 1) / 50 = 0 in integer
   * division. Inserting a new layout earlier in this list shifts every later id by one. That can
   * push a layout across the boundary, and its case would then have to move to the other method as
   * well.
   */
  private static final int LAYOUT_FRAGMENTSOAPFOLLOWUP = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. That is why FRAGMENTSOAPMEDICATION is the first case there, even
   * though it sits right after the follow-up layout in this list.
   */
  private static final int LAYOUT_FRAGMENTSOAPMEDICATION = 51;

  private static final int LAYOUT_FRAGMENTSOAPPATIENTREMINDER = 52;

  private static final int LAYOUT_FRAGMENTSOAPREFERRAL = 53;

  private static final int LAYOUT_FRAGMENTSUMMARYNOTES = 54;

  private static final int LAYOUT_FRAGMENTSUNRISENOTIFICATIONS = 55;

  private static final int LAYOUT_FRAGMENTTABDOCTORMESSAGES = 56;

  private static final int LAYOUT_FRAGMENTTASK = 57;

  private static final int LAYOUT_FRAGMENTTASKLIST = 58;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 59;

  private static final int LAYOUT_ITEMADDROOMEQUIPMENT = 60;

  private static final int LAYOUT_ITEMANSWERCOMMENT = 61;

  private static final int LAYOUT_ITEMCLINICALSERVICESEARCH = 62;

  private static final int LAYOUT_ITEMDRAIREVIEW = 63;

  private static final int LAYOUT_ITEMLABTESTRESULT = 64;

  private static final int LAYOUT_ITEMLEARNPEERREVIEWED = 65;

  private static final int LAYOUT_ITEMLEARNTEACHACTIVITY = 66;

  private static final int LAYOUT_ITEMLEARNTEACHANSWERCARD = 67;

  private static final int LAYOUT_ITEMLEARNTEACHCASECONDITION = 68;

  private static final int LAYOUT_ITEMLEARNTEACHCME = 69;

  private static final int LAYOUT_ITEMLEARNTEACHEARNMEDAL = 70;

  private static final int LAYOUT_ITEMLEARNTEACHHOWTOANS = 71;

  private static final int LAYOUT_ITEMLEARNTEACHLEADERBOARD = 72;

  private static final int LAYOUT_ITEMLEARNTEACHLOADMORE = 73;

  private static final int LAYOUT_ITEMLEARNTEACHQUESTION = 74;

  private static final int LAYOUT_ITEMLEARNTEACHSECTIONHEADER = 75;

  private static final int LAYOUT_ITEMLEARNTEACHSIDEQUESTION = 76;

  private static final int LAYOUT_ITEMLEARNTEACHTHANKS = 77;

  private static final int LAYOUT_ITEMLEARNTEACHTITLE = 78;

  private static final int LAYOUT_ITEMLEARNTEACHTOPEXPERT = 79;

  private static final int LAYOUT_ITEMLEARNTEACHUSERANSWERCARD = 80;

  private static final int LAYOUT_ITEMMESSAGEDOCTOR = 81;

  private static final int LAYOUT_ITEMOVERVIEWCATEGORY = 82;

  private static final int LAYOUT_ITEMPATIENTBASICINFO = 83;

  private static final int LAYOUT_ITEMPATIENTSEARCH = 84;

  private static final int LAYOUT_ITEMPROVIDERSEARCH = 85;

  private static final int LAYOUT_ITEMSOAPSUGGESTEDATTRIBUTE = 86;

  private static final int LAYOUT_ITEMTYPECMEQUESTIONNAIRE = 87;

  private static final int LAYOUT_ITEMVISITTYPESEARCH = 88;

  private static final int LAYOUT_LABRESULTROW = 89;

  private static final int LAYOUT_LABTESTROW = 90;

  private static final int LAYOUT_LAYOUTINITIATEDOCTORMESSAGESEARCHBARBOUND = 91;

  private static final int LAYOUT_LAYOUTPATIENTSLISTSEARCH = 92;

  private static final int LAYOUT_LAYOUTSEARCHLISTBOTTOMVIEW = 93;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 94;

  private static final int LAYOUT_LAYOUTSOAPHEALTHMETRICTYPEINPUT = 95;

  private static final int LAYOUT_LICENSEDELETEDIALOG = 96;

  private static final int LAYOUT_LOADCOMMENTS = 97;

  private static final int LAYOUT_MESSAGETASKROW = 98;

  private static final int LAYOUT_NOTEROW = 99;

  /**
   * Id 100 is the last of the second block: (100 - 1) / 50 = 1 keeps it in
   * internalGetViewDataBinding1, whose final case is this dialog layout.
   */
  private static final int LAYOUT_OTPDIALOGLAYOUT = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2,
   * which holds only the ten ids from 101 to 110.
   */
  private static final int LAYOUT_ROWSOAPACTIONDESCRIPTION = 101;

  private static final int LAYOUT_SHOWMORELAYOUT = 102;

  private static final int LAYOUT_TASKEMPTYROW = 103;

  private static final int LAYOUT_TASKLABTESTRESULTS = 104;

  private static final int LAYOUT_TASKPENDINGSOAP = 105;

  private static final int LAYOUT_TASKQUESTIONS = 106;

  private static final int LAYOUT_TASKWAITINGSESSION = 107;

  private static final int LAYOUT_TRANSACTIONEMPTYROW = 108;

  private static final int LAYOUT_TRANSACTIONHEADERROW = 109;

  /**
   * 110 is the highest local id. The lookup table below is sized for exactly this many entries,
   * and getDataBinder's switch covers only blocks 0 to 2, so ids above 150 would need a fourth
   * method and a new case there.
   */
  private static final int LAYOUT_TRANSACTIONROW = 110;

  /**
   * Keys are R.layout resource ids and values are the local ids declared above. The table is sized
   * to its 110 entries and filled once when the class is initialized. Nothing in this class writes
   * to it after the static block, and getDataBinder only reads it, so all instances share one
   * fixed map.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Each put pairs a layout's resource id with its local id. SparseIntArray.put replaces an
    // existing value for a repeated key, so listing the same resource id twice would silently
    // leave the earlier local id unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fax_request, LAYOUT_ACTIVITYADDFAXREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addendum_note, LAYOUT_ACTIVITYADDENDUMNOTE);
    // Only one entry exists here for the calendar event screen, although two tags exist for it.
    // Android resolves both the default and the sw600dp files to the same R.layout id, and the tag
    // sorts them out later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_create_event, LAYOUT_ACTIVITYCALENDARCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_teach_question_answer, LAYOUT_ACTIVITYLEARNTEACHQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_teach_question_feed, LAYOUT_ACTIVITYLEARNTEACHQUESTIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info_emgency_contact, LAYOUT_ACTIVITYPATIENTINFOEMGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_list, LAYOUT_ACTIVITYPATIENTLIST);
    // Provider transcript, like the calendar screen, has a single resource-id entry despite its
    // sw600dp variant; the variant is chosen from the tag in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_transcript, LAYOUT_ACTIVITYPROVIDERTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringing, LAYOUT_ACTIVITYRINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soap_vital_metric_add, LAYOUT_ACTIVITYSOAPVITALMETRICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sunrise_consult, LAYOUT_ACTIVITYSUNRISECONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_physical_resource, LAYOUT_AUTOCOMPLETEPHYSICALRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_provider_search, LAYOUT_AUTOCOMPLETEPROVIDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clickable_title, LAYOUT_CLICKABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_room, LAYOUT_DIALOGADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_availability_check, LAYOUT_DIALOGAVAILABILITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_event, LAYOUT_DIALOGCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_order_lab_test_fragment, LAYOUT_DIALOGCLOSEORDERLABTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_missed_calls, LAYOUT_DIALOGMISSEDCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_flagged_item, LAYOUT_DIALOGREPORTFLAGGEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_event, LAYOUT_FRAGMENTADDEDITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_plan_validation, LAYOUT_FRAGMENTCAREPLANVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_dailing, LAYOUT_FRAGMENTCONSULTDAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_appointment, LAYOUT_FRAGMENTCREATEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reminder, LAYOUT_FRAGMENTCREATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_details, LAYOUT_FRAGMENTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flag_consult, LAYOUT_FRAGMENTFLAGCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_earn_cme_credit_tab, LAYOUT_FRAGMENTLEARNEARNCMECREDITTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_teach_refer, LAYOUT_FRAGMENTLEARNTEACHREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_teach_search, LAYOUT_FRAGMENTLEARNTEACHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_teach_tab, LAYOUT_FRAGMENTLEARNTEACHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_patient_basic_info, LAYOUT_FRAGMENTNEWPATIENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_patient_contact_info, LAYOUT_FRAGMENTNEWPATIENTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_lab_test, LAYOUT_FRAGMENTORDERLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_allergies, LAYOUT_FRAGMENTPATIENTALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_list, LAYOUT_FRAGMENTPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patientchart_overview, LAYOUT_FRAGMENTPATIENTCHARTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_notification, LAYOUT_FRAGMENTSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_payment, LAYOUT_FRAGMENTSETTINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_signature, LAYOUT_FRAGMENTSETTINGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_virtual_practice, LAYOUT_FRAGMENTSETTINGSVIRTUALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap, LAYOUT_FRAGMENTSOAP);
    // This is the last put whose value falls in the first block. A view inflated from
    // fragment_soap_follow_up resolves to 50 and is bound by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap_follow_up, LAYOUT_FRAGMENTSOAPFOLLOWUP);
    // The first put landing in the second block. fragment_soap_medication resolves to 51, so its
    // binding is built in internalGetViewDataBinding1, not in the method that handled the previous
    // line's layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap_medication, LAYOUT_FRAGMENTSOAPMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap_patient_reminder, LAYOUT_FRAGMENTSOAPPATIENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap_referral, LAYOUT_FRAGMENTSOAPREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_notes, LAYOUT_FRAGMENTSUMMARYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sunrise_notifications, LAYOUT_FRAGMENTSUNRISENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_doctor_messages, LAYOUT_FRAGMENTTABDOCTORMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_room_equipment, LAYOUT_ITEMADDROOMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_comment, LAYOUT_ITEMANSWERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinical_service_search, LAYOUT_ITEMCLINICALSERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dr_ai_review, LAYOUT_ITEMDRAIREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_test_result, LAYOUT_ITEMLABTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_peer_reviewed, LAYOUT_ITEMLEARNPEERREVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_activity, LAYOUT_ITEMLEARNTEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_answer_card, LAYOUT_ITEMLEARNTEACHANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_case_condition, LAYOUT_ITEMLEARNTEACHCASECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_cme, LAYOUT_ITEMLEARNTEACHCME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_earn_medal, LAYOUT_ITEMLEARNTEACHEARNMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_how_to_ans, LAYOUT_ITEMLEARNTEACHHOWTOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_leader_board, LAYOUT_ITEMLEARNTEACHLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_load_more, LAYOUT_ITEMLEARNTEACHLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_question, LAYOUT_ITEMLEARNTEACHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_section_header, LAYOUT_ITEMLEARNTEACHSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_side_question, LAYOUT_ITEMLEARNTEACHSIDEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_thanks, LAYOUT_ITEMLEARNTEACHTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_title, LAYOUT_ITEMLEARNTEACHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_top_expert, LAYOUT_ITEMLEARNTEACHTOPEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_teach_user_answer_card, LAYOUT_ITEMLEARNTEACHUSERANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_doctor, LAYOUT_ITEMMESSAGEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overview_category, LAYOUT_ITEMOVERVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_basic_info, LAYOUT_ITEMPATIENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_search, LAYOUT_ITEMPATIENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_search, LAYOUT_ITEMPROVIDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_suggested_attribute, LAYOUT_ITEMSOAPSUGGESTEDATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_cme_questionnaire, LAYOUT_ITEMTYPECMEQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_type_search, LAYOUT_ITEMVISITTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_result_row, LAYOUT_LABRESULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_test_row, LAYOUT_LABTESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_initiate_doctor_message_searchbar_bound, LAYOUT_LAYOUTINITIATEDOCTORMESSAGESEARCHBARBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patients_list_search, LAYOUT_LAYOUTPATIENTSLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_bottom_view, LAYOUT_LAYOUTSEARCHLISTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_searchbar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soap_health_metric_type_input, LAYOUT_LAYOUTSOAPHEALTHMETRICTYPEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_delete_dialog, LAYOUT_LICENSEDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_comments, LAYOUT_LOADCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_task_row, LAYOUT_MESSAGETASKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_row, LAYOUT_NOTEROW);
    // otp_dialog_layout maps to 100, the final id of the second block, so it is the last case of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_dialog_layout, LAYOUT_OTPDIALOGLAYOUT);
    // row_soap_action_description maps to 101, so it is the first layout handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_soap_action_description, LAYOUT_ROWSOAPACTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_more_layout, LAYOUT_SHOWMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_empty_row, LAYOUT_TASKEMPTYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_lab_test_results, LAYOUT_TASKLABTESTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pending_soap, LAYOUT_TASKPENDINGSOAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_questions, LAYOUT_TASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_waiting_session, LAYOUT_TASKWAITINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_empty_row, LAYOUT_TRANSACTIONEMPTYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_header_row, LAYOUT_TRANSACTIONHEADERROW);
    // The last entry, 110, brings the table to the 110 entries it was sized for; every local id
    // from 1 to 110 appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_row, LAYOUT_TRANSACTIONROW);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case constructs its Impl only when the tag
   * equals one of that layout's expected strings, passing the component and root view through
   * unchanged; this method never reads the component itself. Any other tag throws
   * IllegalArgumentException naming the layout and echoing what was received. Each test is written
   * as "literal".equals(tag), so a tag of any Object type is accepted as input: a non-String tag
   * simply fails to match and reaches the throw.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the static final int constants above. Java requires compile-time constants
    // in a switch, which is why every local id is a literal rather than a computed value.
    switch(internalId) {
      // Worked case: local id 1 with the tag "layout/activity_add_fax_request_0" returns a new
      // ActivityAddFaxRequestBindingImpl. The same id with the tag "layout/fragment_account_0"
      // throws. Each case checks only its own layout's strings, so the tag must agree with the
      // layout id that getDataBinder resolved.
      case  LAYOUT_ACTIVITYADDFAXREQUEST: {
        if ("layout/activity_add_fax_request_0".equals(tag)) {
          return new ActivityAddFaxRequestBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString. A null tag never gets this far, because getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for activity_add_fax_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDENDUMNOTE: {
        if ("layout/activity_addendum_note_0".equals(tag)) {
          return new ActivityAddendumNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addendum_note is invalid. Received: " + tag);
      }
      // Two accepted tags: "layout/activity_calendar_create_event_0" yields the default Impl, and
      // "layout-sw600dp/activity_calendar_create_event_0" yields the Sw600dp Impl. Any other
      // string throws, including one with a different trailing number or a different folder
      // prefix.
      case  LAYOUT_ACTIVITYCALENDARCREATEEVENT: {
        if ("layout/activity_calendar_create_event_0".equals(tag)) {
          return new ActivityCalendarCreateEventBindingImpl(component, view);
        }
        // Checking the default string before the sw600dp one has no effect on the result. A tag
        // can equal at most one of the literals, so exactly one branch can match, whatever the
        // order.
        if ("layout-sw600dp/activity_calendar_create_event_0".equals(tag)) {
          return new ActivityCalendarCreateEventBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_create_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNTEACHQUESTIONANSWER: {
        if ("layout/activity_learn_teach_question_answer_0".equals(tag)) {
          return new ActivityLearnTeachQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_teach_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNTEACHQUESTIONFEED: {
        if ("layout/activity_learn_teach_question_feed_0".equals(tag)) {
          return new ActivityLearnTeachQuestionFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_teach_question_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTINFOEMGENCYCONTACT: {
        if ("layout/activity_patient_info_emgency_contact_0".equals(tag)) {
          return new ActivityPatientInfoEmgencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_emgency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTLIST: {
        if ("layout/activity_patient_list_0".equals(tag)) {
          return new ActivityPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_list is invalid. Received: " + tag);
      }
      // This case tests the sw600dp string before the default one, the reverse of the calendar
      // case. The outcome is the same for every tag because the two literals are distinct.
      case  LAYOUT_ACTIVITYPROVIDERTRANSCRIPT: {
        if ("layout-sw600dp/activity_provider_transcript_0".equals(tag)) {
          return new ActivityProviderTranscriptBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_provider_transcript_0".equals(tag)) {
          return new ActivityProviderTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_transcript is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGING: {
        if ("layout/activity_ringing_0".equals(tag)) {
          return new ActivityRingingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ringing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOAPVITALMETRICADD: {
        if ("layout/activity_soap_vital_metric_add_0".equals(tag)) {
          return new ActivitySoapVitalMetricAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soap_vital_metric_add is invalid. Received: " + tag);
      }
      // The sunrise consult screen returns ActivitySunriseConsultBindingImpl for the plain layout
      // folder tag and the Sw600dp Impl for the sw600dp tag; anything else throws below.
      case  LAYOUT_ACTIVITYSUNRISECONSULT: {
        if ("layout/activity_sunrise_consult_0".equals(tag)) {
          return new ActivitySunriseConsultBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_sunrise_consult_0".equals(tag)) {
          return new ActivitySunriseConsultBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sunrise_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYEMAIL: {
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new ActivityVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETEPHYSICALRESOURCE: {
        if ("layout/autocomplete_physical_resource_0".equals(tag)) {
          return new AutocompletePhysicalResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_physical_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETEPROVIDERSEARCH: {
        if ("layout/autocomplete_provider_search_0".equals(tag)) {
          return new AutocompleteProviderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_provider_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CLICKABLETITLE: {
        if ("layout/clickable_title_0".equals(tag)) {
          return new ClickableTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clickable_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDROOM: {
        if ("layout/dialog_add_room_0".equals(tag)) {
          return new DialogAddRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVAILABILITYCHECK: {
        if ("layout/dialog_availability_check_0".equals(tag)) {
          return new DialogAvailabilityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_availability_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDAREVENT: {
        if ("layout/dialog_calendar_event_0".equals(tag)) {
          return new DialogCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOSEORDERLABTESTFRAGMENT: {
        if ("layout/dialog_close_order_lab_test_fragment_0".equals(tag)) {
          return new DialogCloseOrderLabTestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_order_lab_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMISSEDCALLS: {
        if ("layout/dialog_missed_calls_0".equals(tag)) {
          return new DialogMissedCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_missed_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTFLAGGEDITEM: {
        if ("layout/dialog_report_flagged_item_0".equals(tag)) {
          return new DialogReportFlaggedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_flagged_item is invalid. Received: " + tag);
      }
      // From here the fragment layouts follow, each accepting a single "layout/<name>_0" tag. None
      // of them has an sw600dp variant, so only one equals test precedes each throw.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEDITEVENT: {
        if ("layout/fragment_add_edit_event_0".equals(tag)) {
          return new FragmentAddEditEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANVALIDATION: {
        if ("layout/fragment_care_plan_validation_0".equals(tag)) {
          return new FragmentCarePlanValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_plan_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTDAILING: {
        if ("layout/fragment_consult_dailing_0".equals(tag)) {
          return new FragmentConsultDailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_dailing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAPPOINTMENT: {
        if ("layout/fragment_create_appointment_0".equals(tag)) {
          return new FragmentCreateAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEREMINDER: {
        if ("layout/fragment_create_reminder_0".equals(tag)) {
          return new FragmentCreateReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITACCOUNT: {
        if ("layout/fragment_edit_account_0".equals(tag)) {
          return new FragmentEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAILS: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAGCONSULT: {
        if ("layout/fragment_flag_consult_0".equals(tag)) {
          return new FragmentFlagConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flag_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNEARNCMECREDITTAB: {
        if ("layout/fragment_learn_earn_cme_credit_tab_0".equals(tag)) {
          return new FragmentLearnEarnCmeCreditTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_earn_cme_credit_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNTEACHREFER: {
        if ("layout/fragment_learn_teach_refer_0".equals(tag)) {
          return new FragmentLearnTeachReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_teach_refer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNTEACHSEARCH: {
        if ("layout/fragment_learn_teach_search_0".equals(tag)) {
          return new FragmentLearnTeachSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_teach_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNTEACHTAB: {
        if ("layout/fragment_learn_teach_tab_0".equals(tag)) {
          return new FragmentLearnTeachTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_teach_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPATIENTBASICINFO: {
        if ("layout/fragment_new_patient_basic_info_0".equals(tag)) {
          return new FragmentNewPatientBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_patient_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPATIENTCONTACTINFO: {
        if ("layout/fragment_new_patient_contact_info_0".equals(tag)) {
          return new FragmentNewPatientContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_patient_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLABTEST: {
        if ("layout/fragment_order_lab_test_0".equals(tag)) {
          return new FragmentOrderLabTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_lab_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTALLERGIES: {
        if ("layout/fragment_patient_allergies_0".equals(tag)) {
          return new FragmentPatientAllergiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_allergies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTLIST: {
        if ("layout/fragment_patient_list_0".equals(tag)) {
          return new FragmentPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTCHARTOVERVIEW: {
        if ("layout/fragment_patientchart_overview_0".equals(tag)) {
          return new FragmentPatientchartOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patientchart_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIST: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGNOTIFICATION: {
        if ("layout/fragment_setting_notification_0".equals(tag)) {
          return new FragmentSettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPAYMENT: {
        if ("layout/fragment_setting_payment_0".equals(tag)) {
          return new FragmentSettingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSIGNATURE: {
        if ("layout/fragment_setting_signature_0".equals(tag)) {
          return new FragmentSettingSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSVIRTUALPRACTICE: {
        if ("layout/fragment_settings_virtual_practice_0".equals(tag)) {
          return new FragmentSettingsVirtualPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_virtual_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOAP: {
        if ("layout/fragment_soap_0".equals(tag)) {
          return new FragmentSoapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soap is invalid. Received: " + tag);
      }
      // The last case of this method, id 50. Any id from 51 upward belongs in
      // internalGetViewDataBinding1 even if added here, because getDataBinder never sends those
      // ids to this method.
      case  LAYOUT_FRAGMENTSOAPFOLLOWUP: {
        if ("layout/fragment_soap_follow_up_0".equals(tag)) {
          return new FragmentSoapFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soap_follow_up is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 1 to 50. getDataBinder calls this
    // method only for ids whose block number is 0, and each of those ids has a case, so from that
    // path every call returns a binding or throws first.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100 using the same pattern: one exact tag string per
   * layout, construct on match, IllegalArgumentException otherwise. No layout in this range has an
   * sw600dp variant, so every case tests exactly one literal.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block; see the boundary arithmetic at its constant. The tag must
      // be "layout/fragment_soap_medication_0" for the binding to be built.
      case  LAYOUT_FRAGMENTSOAPMEDICATION: {
        if ("layout/fragment_soap_medication_0".equals(tag)) {
          return new FragmentSoapMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soap_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOAPPATIENTREMINDER: {
        if ("layout/fragment_soap_patient_reminder_0".equals(tag)) {
          return new FragmentSoapPatientReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soap_patient_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOAPREFERRAL: {
        if ("layout/fragment_soap_referral_0".equals(tag)) {
          return new FragmentSoapReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soap_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYNOTES: {
        if ("layout/fragment_summary_notes_0".equals(tag)) {
          return new FragmentSummaryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUNRISENOTIFICATIONS: {
        if ("layout/fragment_sunrise_notifications_0".equals(tag)) {
          return new FragmentSunriseNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sunrise_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABDOCTORMESSAGES: {
        if ("layout/fragment_tab_doctor_messages_0".equals(tag)) {
          return new FragmentTabDoctorMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_doctor_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDROOMEQUIPMENT: {
        if ("layout/item_add_room_equipment_0".equals(tag)) {
          return new ItemAddRoomEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_room_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERCOMMENT: {
        if ("layout/item_answer_comment_0".equals(tag)) {
          return new ItemAnswerCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICALSERVICESEARCH: {
        if ("layout/item_clinical_service_search_0".equals(tag)) {
          return new ItemClinicalServiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinical_service_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAIREVIEW: {
        if ("layout/item_dr_ai_review_0".equals(tag)) {
          return new ItemDrAiReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dr_ai_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABTESTRESULT: {
        if ("layout/item_lab_test_result_0".equals(tag)) {
          return new ItemLabTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lab_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPEERREVIEWED: {
        if ("layout/item_learn_peer_reviewed_0".equals(tag)) {
          return new ItemLearnPeerReviewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_peer_reviewed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHACTIVITY: {
        if ("layout/item_learn_teach_activity_0".equals(tag)) {
          return new ItemLearnTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHANSWERCARD: {
        if ("layout/item_learn_teach_answer_card_0".equals(tag)) {
          return new ItemLearnTeachAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHCASECONDITION: {
        if ("layout/item_learn_teach_case_condition_0".equals(tag)) {
          return new ItemLearnTeachCaseConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_case_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHCME: {
        if ("layout/item_learn_teach_cme_0".equals(tag)) {
          return new ItemLearnTeachCmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_cme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHEARNMEDAL: {
        if ("layout/item_learn_teach_earn_medal_0".equals(tag)) {
          return new ItemLearnTeachEarnMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_earn_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHHOWTOANS: {
        if ("layout/item_learn_teach_how_to_ans_0".equals(tag)) {
          return new ItemLearnTeachHowToAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_how_to_ans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHLEADERBOARD: {
        if ("layout/item_learn_teach_leader_board_0".equals(tag)) {
          return new ItemLearnTeachLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHLOADMORE: {
        if ("layout/item_learn_teach_load_more_0".equals(tag)) {
          return new ItemLearnTeachLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHQUESTION: {
        if ("layout/item_learn_teach_question_0".equals(tag)) {
          return new ItemLearnTeachQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHSECTIONHEADER: {
        if ("layout/item_learn_teach_section_header_0".equals(tag)) {
          return new ItemLearnTeachSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHSIDEQUESTION: {
        if ("layout/item_learn_teach_side_question_0".equals(tag)) {
          return new ItemLearnTeachSideQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_side_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHTHANKS: {
        if ("layout/item_learn_teach_thanks_0".equals(tag)) {
          return new ItemLearnTeachThanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHTITLE: {
        if ("layout/item_learn_teach_title_0".equals(tag)) {
          return new ItemLearnTeachTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHTOPEXPERT: {
        if ("layout/item_learn_teach_top_expert_0".equals(tag)) {
          return new ItemLearnTeachTopExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_top_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNTEACHUSERANSWERCARD: {
        if ("layout/item_learn_teach_user_answer_card_0".equals(tag)) {
          return new ItemLearnTeachUserAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_teach_user_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDOCTOR: {
        if ("layout/item_message_doctor_0".equals(tag)) {
          return new ItemMessageDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOVERVIEWCATEGORY: {
        if ("layout/item_overview_category_0".equals(tag)) {
          return new ItemOverviewCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTBASICINFO: {
        if ("layout/item_patient_basic_info_0".equals(tag)) {
          return new ItemPatientBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTSEARCH: {
        if ("layout/item_patient_search_0".equals(tag)) {
          return new ItemPatientSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSEARCH: {
        if ("layout/item_provider_search_0".equals(tag)) {
          return new ItemProviderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOAPSUGGESTEDATTRIBUTE: {
        if ("layout/item_soap_suggested_attribute_0".equals(tag)) {
          return new ItemSoapSuggestedAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_suggested_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPECMEQUESTIONNAIRE: {
        if ("layout/item_type_cme_questionnaire_0".equals(tag)) {
          return new ItemTypeCmeQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_cme_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITTYPESEARCH: {
        if ("layout/item_visit_type_search_0".equals(tag)) {
          return new ItemVisitTypeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_search is invalid. Received: " + tag);
      }
      // The row layouts from here on use names without an "item_" or "fragment_" prefix. Their
      // tags still follow the same "layout/<resource name>_0" form that the lookup tables use.
      case  LAYOUT_LABRESULTROW: {
        if ("layout/lab_result_row_0".equals(tag)) {
          return new LabResultRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_result_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LABTESTROW: {
        if ("layout/lab_test_row_0".equals(tag)) {
          return new LabTestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_test_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINITIATEDOCTORMESSAGESEARCHBARBOUND: {
        if ("layout/layout_initiate_doctor_message_searchbar_bound_0".equals(tag)) {
          return new LayoutInitiateDoctorMessageSearchbarBoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_initiate_doctor_message_searchbar_bound is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENTSLISTSEARCH: {
        if ("layout/layout_patients_list_search_0".equals(tag)) {
          return new LayoutPatientsListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patients_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHLISTBOTTOMVIEW: {
        if ("layout/layout_search_list_bottom_view_0".equals(tag)) {
          return new LayoutSearchListBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_list_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_searchbar_0".equals(tag)) {
          return new LayoutSearchbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_searchbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOAPHEALTHMETRICTYPEINPUT: {
        if ("layout/layout_soap_health_metric_type_input_0".equals(tag)) {
          return new LayoutSoapHealthMetricTypeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_soap_health_metric_type_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEDELETEDIALOG: {
        if ("layout/license_delete_dialog_0".equals(tag)) {
          return new LicenseDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADCOMMENTS: {
        if ("layout/load_comments_0".equals(tag)) {
          return new LoadCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGETASKROW: {
        if ("layout/message_task_row_0".equals(tag)) {
          return new MessageTaskRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_task_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEROW: {
        if ("layout/note_row_0".equals(tag)) {
          return new NoteRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_row is invalid. Received: " + tag);
      }
      // Id 100 closes this block; the next layout in order, row_soap_action_description, is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_OTPDIALOGLAYOUT: {
        if ("layout/otp_dialog_layout_0".equals(tag)) {
          return new OtpDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first method: only an id outside 51 to 100 reaches this line,
    // and getDataBinder never passes one.
    return null;
  }

  /**
   * Handles ids 101 to 110, only ten of the fifty slots this block could hold. Layouts numbered
   * 111 to 150 would also be routed here by getDataBinder's division, so their cases belong in
   * this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 is what brings this layout here. Its tag must be
      // "layout/row_soap_action_description_0".
      case  LAYOUT_ROWSOAPACTIONDESCRIPTION: {
        if ("layout/row_soap_action_description_0".equals(tag)) {
          return new RowSoapActionDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_soap_action_description is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWMORELAYOUT: {
        if ("layout/show_more_layout_0".equals(tag)) {
          return new ShowMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKEMPTYROW: {
        if ("layout/task_empty_row_0".equals(tag)) {
          return new TaskEmptyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_empty_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKLABTESTRESULTS: {
        if ("layout/task_lab_test_results_0".equals(tag)) {
          return new TaskLabTestResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_lab_test_results is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPENDINGSOAP: {
        if ("layout/task_pending_soap_0".equals(tag)) {
          return new TaskPendingSoapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pending_soap is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKQUESTIONS: {
        if ("layout/task_questions_0".equals(tag)) {
          return new TaskQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKWAITINGSESSION: {
        if ("layout/task_waiting_session_0".equals(tag)) {
          return new TaskWaitingSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_waiting_session is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONEMPTYROW: {
        if ("layout/transaction_empty_row_0".equals(tag)) {
          return new TransactionEmptyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_empty_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONHEADERROW: {
        if ("layout/transaction_header_row_0".equals(tag)) {
          return new TransactionHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_header_row is invalid. Received: " + tag);
      }
      // Id 110, the highest local id and the final case of all three methods.
      case  LAYOUT_TRANSACTIONROW: {
        if ("layout/transaction_row_0".equals(tag)) {
          return new TransactionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_row is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101 to 110 reaches here, which getDataBinder does not pass.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. For a resource id this mapper does
    // not list, the method therefore goes straight to the final return null without ever reading
    // the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id is between 1 and 110, so this test is true exactly for the layouts registered
    // in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down. The chosen method compares it against string
      // literals and never calls getTag again.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException before any dispatch. The check only applies to known
      // layouts: an unknown layoutId returns null even for a view with no tag at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the local ids in fifties: 1 and 50 give 0, 51 and 100 give 1, 101
      // and 110 give 2. Because ids stop at 110 the result is always 0, 1 or 2, so these three
      // cases cover every registered layout. A fourth block would need a case 3 here.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The local id, not the resource id, is passed on, because the case labels in the helper
          // methods are the local constants. Passing layoutId would fall through every case to the
          // helper's return null.
          return internalGetViewDataBinding0(mapperComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(mapperComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(mapperComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP. This is a quiet "not mine"
    // answer, not an error.
    return null;
  }

  /**
   * The overload for several root views works on the same layout ids and the same tag rule as the
   * single-view version. Only the first element's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Testing the length first also keeps
    // views[0] from throwing ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] itself must be non-null for a known layout; a null first element makes getTag
      // throw NullPointerException. Tags on the other elements are never read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout whose first view has no tag throws
      // here, while an unknown layout has already skipped this block.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
        }
        case 1: {
        }
        case 2: {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as a tag that is not listed. HashMap.get would
    // also accept null, so the result would not change without this check; it only skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that holder's static initializer, so
    // the map is built on the first call and reused afterwards. Matching is exact and
    // case-sensitive. Both "layout/activity_sunrise_consult_0" and
    // "layout-sw600dp/activity_sunrise_consult_0" give the same resource id, so which variant is
    // bound is decided later from the view's tag, not from this result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and the conditional returns 0 instead of unboxing it, which would
    // throw NullPointerException. Any non-null Integer is auto-unboxed to its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer. SparseArray.get returns null for
    // an absent key, so any id outside 0 to 205, including a negative one, comes back as null
    // rather than throwing. The name is returned as stored, with no fallback or formatting.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and three new mapper instances are created on every call. The capacity of 3
    // matches the number of add calls, and ArrayList keeps the insertion order described in the
    // comment below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The shared base-adapters mapper comes first. The two that follow belong to the
    // com.evberen.androidsdk api and common packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evberen.androidsdk.api.DataBinderMapperImpl());
    result.add(new com.evberen.androidsdk.common.DataBinderMapperImpl());
    // The caller receives a plain mutable ArrayList of its own. Changing it has no effect on this
    // class or on later calls, because nothing here keeps a reference to it.
    return result;
  }

  /**
   * Holder class for the variable-name table. The JVM initializes a class on its first active use
   * and only once, even with concurrent first callers. The 206 strings are therefore built only
   * when convertBrIdToString first reads sKeys, and every caller then sees the complete table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 206 matches the keys 0 to 205, which are dense with no gaps. SparseArray keeps keys
     * sorted and finds them by binary search, so lookups stay cheap without boxing the int ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(206);

    static {
      // Id 0 is kept for the entry "_all", and every named variable starts at 1. A converter that
      // relies on this table will therefore turn 0 into "_all" rather than null.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, case included. "ViewModel" here and "viewModel",
      // "viewmodel" and "viewMdoel" further down are four separate entries with four different
      // ids, and a lookup returns whichever spelling belongs to the id given.
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "action");
      sKeys.put(3, "address1");
      sKeys.put(4, "address2");
      sKeys.put(5, "agreed");
      sKeys.put(6, "answer");
      sKeys.put(7, "answerComment");
      sKeys.put(8, "appointmentDescription");
      sKeys.put(9, "appointmentTitle");
      sKeys.put(10, "assessmentText");
      sKeys.put(11, "audioMute");
      sKeys.put(12, "audioOnly");
      sKeys.put(13, "avatar");
      sKeys.put(14, "avatarModel");
      sKeys.put(15, "birthday");
      sKeys.put(16, "button");
      sKeys.put(17, "calendar");
      sKeys.put(18, "calendarTitle");
      sKeys.put(19, "calendarType");
      sKeys.put(20, "canGoThrough");
      sKeys.put(21, "canSubmit");
      sKeys.put(22, "category");
      sKeys.put(23, "chatSession");
      sKeys.put(24, "checkBoxHtml");
      sKeys.put(25, "checkChangeListener");
      sKeys.put(26, "checked");
      sKeys.put(27, "checkedReason");
      sKeys.put(28, "city");
      sKeys.put(29, "clinicalDepartment");
      sKeys.put(30, "clinicalName");
      sKeys.put(31, "color");
      sKeys.put(32, "comment");
      sKeys.put(33, "commentTimeStamp");
      sKeys.put(34, "connectionStatus");
      sKeys.put(35, "connectionStatusText");
      sKeys.put(36, "connectionUnstable");
      sKeys.put(37, "consultDate");
      sKeys.put(38, "consultTime");
      sKeys.put(39, "consultType");
      sKeys.put(40, "count");
      sKeys.put(41, "country");
      sKeys.put(42, "countrySelections");
      sKeys.put(43, "currentIdx");
      sKeys.put(44, "data");
      sKeys.put(45, "dateString");
      sKeys.put(46, "delegate");
      sKeys.put(47, "description");
      sKeys.put(48, "descriptions");
      sKeys.put(49, "detail");
      sKeys.put(50, "duration");
      sKeys.put(51, "durationPos");
      sKeys.put(52, "editable");
      sKeys.put(53, "editing");
      sKeys.put(54, "email");
      sKeys.put(55, "emailError");
      sKeys.put(56, "enabled");
      sKeys.put(57, "endTimePosition");
      sKeys.put(58, "errorMessage");
      sKeys.put(59, "eventContent");
      sKeys.put(60, "eventHandler");
      sKeys.put(61, "eventType");
      sKeys.put(62, "expert");
      sKeys.put(63, "expiry");
      sKeys.put(64, "expiryText");
      sKeys.put(65, "explanation");
      // Names with a common suffix, such as "feedViewModel" here and "roomViewModel" later, are
      // distinct keys too. No name is derived from another, and each id maps to one full string.
      sKeys.put(66, "feedViewModel");
      sKeys.put(67, "firstName");
      sKeys.put(68, "gender");
      sKeys.put(69, "handler");
      sKeys.put(70, "hasAddendumNotes");
      sKeys.put(71, "hasAgreed");
      sKeys.put(72, "hasAnswered");
      sKeys.put(73, "hasCommented");
      sKeys.put(74, "hasData");
      sKeys.put(75, "hasPharmacy");
      sKeys.put(76, "hasResult");
      sKeys.put(77, "headerText");
      sKeys.put(78, "hideImage");
      sKeys.put(79, "hideProviderInfo");
      sKeys.put(80, "icon");
      sKeys.put(81, "image");
      sKeys.put(82, "inConsult");
      sKeys.put(83, "info");
      sKeys.put(84, "initialized");
      sKeys.put(85, "insuranceProfile");
      sKeys.put(86, "invalidCriteria");
      sKeys.put(87, "isDeleteEnable");
      sKeys.put(88, "isDialog");
      sKeys.put(89, "isEditable");
      sKeys.put(90, "isEmpty");
      sKeys.put(91, "isError");
      sKeys.put(92, "isExpert");
      sKeys.put(93, "isFailed");
      sKeys.put(94, "isHourAvailable");
      sKeys.put(95, "isIntro");
      sKeys.put(96, "isLoading");
      sKeys.put(97, "isMute");
      sKeys.put(98, "isMyProfile");
      sKeys.put(99, "isPrimaryCare");
      sKeys.put(100, "isProvider");
      sKeys.put(101, "isRejoin");
      sKeys.put(102, "isResendLoading");
      sKeys.put(103, "isReviewed");
      sKeys.put(104, "isSecondOpinion");
      sKeys.put(105, "isSelf");
      sKeys.put(106, "isSelfProfile");
      sKeys.put(107, "isSending");
      sKeys.put(108, "isViewerProvider");
      sKeys.put(109, "item");
      sKeys.put(110, "label");
      sKeys.put(111, "lastName");
      sKeys.put(112, "link");
      sKeys.put(113, "listener");
      sKeys.put(114, "liveConsultType");
      sKeys.put(115, "loadingActions");
      sKeys.put(116, "locationTestState");
      sKeys.put(117, "message");
      sKeys.put(118, "messageText");
      sKeys.put(119, "metricFirstUnit");
      sKeys.put(120, "metricSecondUnit");
      sKeys.put(121, "middleName");
      sKeys.put(122, "model");
      sKeys.put(123, "name");
      sKeys.put(124, "nameComment");
      sKeys.put(125, "nonVirtual");
      sKeys.put(126, "note");
      sKeys.put(127, "notification");
      sKeys.put(128, "onHold");
      sKeys.put(129, "orderOn");
      sKeys.put(130, "patient");
      sKeys.put(131, "patientGenderAge");
      sKeys.put(132, "patientInformation");
      sKeys.put(133, "patientName");
      sKeys.put(134, "permissionErrorText");
      sKeys.put(135, "person");
      sKeys.put(136, "personAvatar");
      sKeys.put(137, "pharmacy");
      sKeys.put(138, "phone");
      sKeys.put(139, "phoneCountryCode");
      sKeys.put(140, "phoneError");
      sKeys.put(141, "phoneNumber");
      sKeys.put(142, "position");
      sKeys.put(143, "postalCode");
      sKeys.put(144, "privateEnabled");
      sKeys.put(145, "privateMode");
      sKeys.put(146, "probability");
      sKeys.put(147, "probabilityText");
      sKeys.put(148, "provider");
      sKeys.put(149, "questionHeader");
      sKeys.put(150, "ready");
      sKeys.put(151, "reason");
      sKeys.put(152, "reasonForVisit");
      sKeys.put(153, "reasonForVisitCat");
      sKeys.put(154, "relationShip");
      sKeys.put(155, "requireICDCode");
      sKeys.put(156, "resource");
      sKeys.put(157, "resources");
      sKeys.put(158, "responding");
      sKeys.put(159, "result");
      sKeys.put(160, "roomViewModel");
      sKeys.put(161, "selectedDate");
      sKeys.put(162, "selectedMeasuredBy");
      sKeys.put(163, "selectedTime");
      sKeys.put(164, "selectedValue");
      sKeys.put(165, "selfProfile");
      sKeys.put(166, "show24Hour");
      sKeys.put(167, "showCalendar");
      sKeys.put(168, "showMailOrder");
      sKeys.put(169, "showPreview");
      sKeys.put(170, "showPrivacySelector");
      sKeys.put(171, "signOffMessage");
      sKeys.put(172, "size");
      sKeys.put(173, "soapFinal");
      sKeys.put(174, "soapSaved");
      sKeys.put(175, "soapSigned");
      sKeys.put(176, "soundLevel");
      // Underscores survive unchanged: id 177 returns "span_message" verbatim, not a camel-cased
      // form.
      sKeys.put(177, "span_message");
      sKeys.put(178, "startTime");
      sKeys.put(179, "startTimePosition");
      sKeys.put(180, "state");
      sKeys.put(181, "stateSelections");
      sKeys.put(182, "status");
      sKeys.put(183, "statusPos");
      sKeys.put(184, "summaryNotes");
      sKeys.put(185, "supportEmail");
      sKeys.put(186, "supportPhone");
      sKeys.put(187, "supportUrl");
      sKeys.put(188, "symptomAssessmentSummary");
      sKeys.put(189, "tag");
      sKeys.put(190, "testDone");
      sKeys.put(191, "time");
      sKeys.put(192, "title");
      sKeys.put(193, "titleText");
      sKeys.put(194, "totalNumber");
      sKeys.put(195, "upcoming");
      sKeys.put(196, "updateHtml");
      sKeys.put(197, "url");
      sKeys.put(198, "version");
      sKeys.put(199, "videoMute");
      sKeys.put(200, "viewMdoel");
      sKeys.put(201, "viewModel");
      // Id 202 is the all-lowercase spelling. Ids 200, 201 and 202 sit side by side only because
      // of where those spellings fall in the list; nothing ties them together.
      sKeys.put(202, "viewmodel");
      sKeys.put(203, "visible");
      sKeys.put(204, "visitType");
      // Id 205 is the highest key, one below the capacity given to the array; an id of 206 or more
      // returns null from convertBrIdToString.
      sKeys.put(205, "vote");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map, initialized on the first call to getLayoutId in
   * the same once-only way as InnerBrLookup. Its keys must stay identical to the literals tested
   * in the three switch methods. A tag accepted here but missing from a case would resolve to a
   * layout whose binding then throws IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 113 entries: one "layout/" tag for each of the 110 layouts plus three "layout-sw600dp/" tags
     * for the screens that have a wide-screen variant. The capacity is set to that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Keys are full tag strings including the folder prefix and the "_0" suffix, so only a tag
      // spelled exactly like this one matches. Values are R.layout ids, not the local ids used by
      // the switch methods.
      sKeys.put("layout/activity_add_fax_request_0", R.layout.activity_add_fax_request);
      sKeys.put("layout/activity_addendum_note_0", R.layout.activity_addendum_note);
      sKeys.put("layout/activity_calendar_create_event_0", R.layout.activity_calendar_create_event);
      // The sw600dp tag maps to the same resource id as the default tag above it. getLayoutId
      // therefore cannot tell the two apart, while getDataBinder can, from the tag itself.
      sKeys.put("layout-sw600dp/activity_calendar_create_event_0", R.layout.activity_calendar_create_event);
      sKeys.put("layout/activity_learn_teach_question_answer_0", R.layout.activity_learn_teach_question_answer);
      sKeys.put("layout/activity_learn_teach_question_feed_0", R.layout.activity_learn_teach_question_feed);
      sKeys.put("layout/activity_patient_info_emgency_contact_0", R.layout.activity_patient_info_emgency_contact);
      sKeys.put("layout/activity_patient_list_0", R.layout.activity_patient_list);
      // The provider transcript's two tags, entered sw600dp first, both give
      // R.layout.activity_provider_transcript. The order of puts does not matter because the keys
      // differ.
      sKeys.put("layout-sw600dp/activity_provider_transcript_0", R.layout.activity_provider_transcript);
      sKeys.put("layout/activity_provider_transcript_0", R.layout.activity_provider_transcript);
      sKeys.put("layout/activity_ringing_0", R.layout.activity_ringing);
      sKeys.put("layout/activity_soap_vital_metric_add_0", R.layout.activity_soap_vital_metric_add);
      sKeys.put("layout/activity_sunrise_consult_0", R.layout.activity_sunrise_consult);
      // The third and last sw600dp key; with it the map holds the three extra tags counted in its
      // capacity.
      sKeys.put("layout-sw600dp/activity_sunrise_consult_0", R.layout.activity_sunrise_consult);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      sKeys.put("layout/autocomplete_physical_resource_0", R.layout.autocomplete_physical_resource);
      sKeys.put("layout/autocomplete_provider_search_0", R.layout.autocomplete_provider_search);
      sKeys.put("layout/clickable_title_0", R.layout.clickable_title);
      sKeys.put("layout/dialog_add_room_0", R.layout.dialog_add_room);
      sKeys.put("layout/dialog_availability_check_0", R.layout.dialog_availability_check);
      sKeys.put("layout/dialog_calendar_event_0", R.layout.dialog_calendar_event);
      sKeys.put("layout/dialog_close_order_lab_test_fragment_0", R.layout.dialog_close_order_lab_test_fragment);
      sKeys.put("layout/dialog_missed_calls_0", R.layout.dialog_missed_calls);
      sKeys.put("layout/dialog_report_flagged_item_0", R.layout.dialog_report_flagged_item);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_edit_event_0", R.layout.fragment_add_edit_event);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_care_plan_validation_0", R.layout.fragment_care_plan_validation);
      sKeys.put("layout/fragment_consult_dailing_0", R.layout.fragment_consult_dailing);
      sKeys.put("layout/fragment_create_appointment_0", R.layout.fragment_create_appointment);
      sKeys.put("layout/fragment_create_reminder_0", R.layout.fragment_create_reminder);
      sKeys.put("layout/fragment_edit_account_0", R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_event_details_0", R.layout.fragment_event_details);
      sKeys.put("layout/fragment_flag_consult_0", R.layout.fragment_flag_consult);
      sKeys.put("layout/fragment_learn_earn_cme_credit_tab_0", R.layout.fragment_learn_earn_cme_credit_tab);
      sKeys.put("layout/fragment_learn_teach_refer_0", R.layout.fragment_learn_teach_refer);
      sKeys.put("layout/fragment_learn_teach_search_0", R.layout.fragment_learn_teach_search);
      sKeys.put("layout/fragment_learn_teach_tab_0", R.layout.fragment_learn_teach_tab);
      sKeys.put("layout/fragment_new_patient_basic_info_0", R.layout.fragment_new_patient_basic_info);
      sKeys.put("layout/fragment_new_patient_contact_info_0", R.layout.fragment_new_patient_contact_info);
      sKeys.put("layout/fragment_order_lab_test_0", R.layout.fragment_order_lab_test);
      sKeys.put("layout/fragment_patient_allergies_0", R.layout.fragment_patient_allergies);
      sKeys.put("layout/fragment_patient_list_0", R.layout.fragment_patient_list);
      sKeys.put("layout/fragment_patientchart_overview_0", R.layout.fragment_patientchart_overview);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_setting_notification_0", R.layout.fragment_setting_notification);
      sKeys.put("layout/fragment_setting_payment_0", R.layout.fragment_setting_payment);
      sKeys.put("layout/fragment_setting_signature_0", R.layout.fragment_setting_signature);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_virtual_practice_0", R.layout.fragment_settings_virtual_practice);
      sKeys.put("layout/fragment_soap_0", R.layout.fragment_soap);
      sKeys.put("layout/fragment_soap_follow_up_0", R.layout.fragment_soap_follow_up);
      sKeys.put("layout/fragment_soap_medication_0", R.layout.fragment_soap_medication);
      sKeys.put("layout/fragment_soap_patient_reminder_0", R.layout.fragment_soap_patient_reminder);
      sKeys.put("layout/fragment_soap_referral_0", R.layout.fragment_soap_referral);
      sKeys.put("layout/fragment_summary_notes_0", R.layout.fragment_summary_notes);
      sKeys.put("layout/fragment_sunrise_notifications_0", R.layout.fragment_sunrise_notifications);
      sKeys.put("layout/fragment_tab_doctor_messages_0", R.layout.fragment_tab_doctor_messages);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      sKeys.put("layout/item_add_room_equipment_0", R.layout.item_add_room_equipment);
      sKeys.put("layout/item_answer_comment_0", R.layout.item_answer_comment);
      sKeys.put("layout/item_clinical_service_search_0", R.layout.item_clinical_service_search);
      sKeys.put("layout/item_dr_ai_review_0", R.layout.item_dr_ai_review);
      sKeys.put("layout/item_lab_test_result_0", R.layout.item_lab_test_result);
      sKeys.put("layout/item_learn_peer_reviewed_0", R.layout.item_learn_peer_reviewed);
      sKeys.put("layout/item_learn_teach_activity_0", R.layout.item_learn_teach_activity);
      sKeys.put("layout/item_learn_teach_answer_card_0", R.layout.item_learn_teach_answer_card);
      sKeys.put("layout/item_learn_teach_case_condition_0", R.layout.item_learn_teach_case_condition);
      sKeys.put("layout/item_learn_teach_cme_0", R.layout.item_learn_teach_cme);
      sKeys.put("layout/item_learn_teach_earn_medal_0", R.layout.item_learn_teach_earn_medal);
      sKeys.put("layout/item_learn_teach_how_to_ans_0", R.layout.item_learn_teach_how_to_ans);
      sKeys.put("layout/item_learn_teach_leader_board_0", R.layout.item_learn_teach_leader_board);
      sKeys.put("layout/item_learn_teach_load_more_0", R.layout.item_learn_teach_load_more);
      sKeys.put("layout/item_learn_teach_question_0", R.layout.item_learn_teach_question);
      sKeys.put("layout/item_learn_teach_section_header_0", R.layout.item_learn_teach_section_header);
      sKeys.put("layout/item_learn_teach_side_question_0", R.layout.item_learn_teach_side_question);
      sKeys.put("layout/item_learn_teach_thanks_0", R.layout.item_learn_teach_thanks);
      sKeys.put("layout/item_learn_teach_title_0", R.layout.item_learn_teach_title);
      sKeys.put("layout/item_learn_teach_top_expert_0", R.layout.item_learn_teach_top_expert);
      sKeys.put("layout/item_learn_teach_user_answer_card_0", R.layout.item_learn_teach_user_answer_card);
      sKeys.put("layout/item_message_doctor_0", R.layout.item_message_doctor);
      sKeys.put("layout/item_overview_category_0", R.layout.item_overview_category);
      sKeys.put("layout/item_patient_basic_info_0", R.layout.item_patient_basic_info);
      sKeys.put("layout/item_patient_search_0", R.layout.item_patient_search);
      sKeys.put("layout/item_provider_search_0", R.layout.item_provider_search);
      sKeys.put("layout/item_soap_suggested_attribute_0", R.layout.item_soap_suggested_attribute);
      sKeys.put("layout/item_type_cme_questionnaire_0", R.layout.item_type_cme_questionnaire);
      sKeys.put("layout/item_visit_type_search_0", R.layout.item_visit_type_search);
      sKeys.put("layout/lab_result_row_0", R.layout.lab_result_row);
      sKeys.put("layout/lab_test_row_0", R.layout.lab_test_row);
      sKeys.put("layout/layout_initiate_doctor_message_searchbar_bound_0", R.layout.layout_initiate_doctor_message_searchbar_bound);
      sKeys.put("layout/layout_patients_list_search_0", R.layout.layout_patients_list_search);
      sKeys.put("layout/layout_search_list_bottom_view_0", R.layout.layout_search_list_bottom_view);
      sKeys.put("layout/layout_searchbar_0", R.layout.layout_searchbar);
      sKeys.put("layout/layout_soap_health_metric_type_input_0", R.layout.layout_soap_health_metric_type_input);
      sKeys.put("layout/license_delete_dialog_0", R.layout.license_delete_dialog);
      sKeys.put("layout/load_comments_0", R.layout.load_comments);
      sKeys.put("layout/message_task_row_0", R.layout.message_task_row);
      sKeys.put("layout/note_row_0", R.layout.note_row);
      sKeys.put("layout/otp_dialog_layout_0", R.layout.otp_dialog_layout);
      sKeys.put("layout/row_soap_action_description_0", R.layout.row_soap_action_description);
      sKeys.put("layout/show_more_layout_0", R.layout.show_more_layout);
      sKeys.put("layout/task_empty_row_0", R.layout.task_empty_row);
      sKeys.put("layout/task_lab_test_results_0", R.layout.task_lab_test_results);
      sKeys.put("layout/task_pending_soap_0", R.layout.task_pending_soap);
      sKeys.put("layout/task_questions_0", R.layout.task_questions);
      sKeys.put("layout/task_waiting_session_0", R.layout.task_waiting_session);
      sKeys.put("layout/transaction_empty_row_0", R.layout.transaction_empty_row);
      sKeys.put("layout/transaction_header_row_0", R.layout.transaction_header_row);
      // The final entry, the 113th; every tag tested in internalGetViewDataBinding0 to 2 appears
      // exactly once among these keys.
      sKeys.put("layout/transaction_row_0", R.layout.transaction_row);
    }
  }
}
