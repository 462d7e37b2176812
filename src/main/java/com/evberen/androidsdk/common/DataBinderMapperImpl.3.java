package com.evberen.androidsdk.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evberen.androidsdk.common.databinding.ItemHealthFilesLabTestBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemHealthMetricBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemHealthMetricHistoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemInlineSystemMessageBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemMessageBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemNotificationBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPaitentchartInfoAttributeAddBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientVisitBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAboutBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAttributeBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAttributeTitleBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoContactBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoInsuranceBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoLifestyleBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoPharmacyBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoPregnacyBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInsuranceProviderBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartOverviewBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartOverviewHeaderBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartPatientinfoCategoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPatientchartPrescriptionBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPharmacyInfoBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPrescriptionHeaderBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemProgressBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemPublicHealthReportingBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemRecycledAnswerBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSeeMoreBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSettingCategoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSettingSwitchBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSimpleTextBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapAddendumNoteBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapAdditionalDocumentationBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapAdditionalNotesBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapAttributeBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapDiagnosesCodesBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapDoctorNoteBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapFollowUpBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapLabTestsBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapMedicationsBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapPatientRemindersBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapPlanAddActionBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemSoapReferralBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTextWithActionBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTrainDraiCardBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTrainDraiCaseReviewBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTranscriptAddendumBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTranscriptLabTestBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemTypingBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemVisitCategoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemVisitInfoHeaderBindingImpl;

/**
 * Holds the lookup that maps a layout id to the matching view binding implementation
 * and checks the layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 101 to 150. Each id is paired with exactly
   * one layout tag and one binding class, so an id and a view coming from different layouts never
   * yield a binding: a mismatch either throws or, for an id outside this range, returns null. The
   * component and view are handed to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through into the
    // next one. The braces give each case its own block, so a case can be moved or removed without
    // touching its neighbours.
    switch(internalId) {
      // For example, id 101 is accepted only for a root view tagged
      // "layout/item_health_files_lab_test_0"; any other tag on that view throws instead of
      // building a binding.
      case  101: {
        // The string literal is the receiver of equals, so a view with no tag gives false here
        // rather than a NullPointerException, and then reaches the throw below. The match is exact
        // and case-sensitive: the prefix, the layout name and the trailing "_0" must all agree
        // with the view's tag character for character.
        if ("layout/item_health_files_lab_test_0".equals(tag)) {
          return new ItemHealthFilesLabTestBindingImpl(component, view);
        }
        // A wrong or absent tag is treated as a caller error, not as "no binding". String
        // concatenation prints a missing tag as "null", so the message always shows what was
        // received. Only a null return, never this exception, means the id itself is outside this
        // method's range.
        throw new IllegalArgumentException("The tag for item_health_files_lab_test is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_health_metric_0".equals(tag)) {
          return new ItemHealthMetricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_metric is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_health_metric_history_0".equals(tag)) {
          return new ItemHealthMetricHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_metric_history is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_inline_system_message_0".equals(tag)) {
          return new ItemInlineSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inline_system_message is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_paitentchart_info_attribute_add_0".equals(tag)) {
          // The spelling "paitentchart" in both the tag and the class name must stay as it is;
          // correcting it in only one place breaks the exact match in this case.
          return new ItemPaitentchartInfoAttributeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paitentchart_info_attribute_add is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_patient_visit_0".equals(tag)) {
          return new ItemPatientVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_visit is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_patientchart_info_about_0".equals(tag)) {
          return new ItemPatientchartInfoAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_about is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_patientchart_info_attribute_0".equals(tag)) {
          return new ItemPatientchartInfoAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_attribute is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_patientchart_info_attribute_title_0".equals(tag)) {
          return new ItemPatientchartInfoAttributeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_attribute_title is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_patientchart_info_contact_0".equals(tag)) {
          return new ItemPatientchartInfoContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_contact is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_patientchart_info_insurance_0".equals(tag)) {
          return new ItemPatientchartInfoInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_insurance is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_patientchart_info_lifestyle_0".equals(tag)) {
          return new ItemPatientchartInfoLifestyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_lifestyle is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_patientchart_info_pharmacy_0".equals(tag)) {
          return new ItemPatientchartInfoPharmacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_pharmacy is invalid. Received: " + tag);
      }
      case  116: {
        // The spelling "pregnacy" must match the view's tag exactly; changing it here alone makes
        // every view of this layout throw.
        if ("layout/item_patientchart_info_pregnacy_0".equals(tag)) {
          return new ItemPatientchartInfoPregnacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_info_pregnacy is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_patientchart_insurance_provider_0".equals(tag)) {
          return new ItemPatientchartInsuranceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_insurance_provider is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_patientchart_overview_0".equals(tag)) {
          return new ItemPatientchartOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_overview is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_patientchart_overview_header_0".equals(tag)) {
          return new ItemPatientchartOverviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_overview_header is invalid. Received: " + tag);
      }
      // Ids here run consecutively with no gaps, so adding a layout in the middle of the range
      // means renumbering every later case along with the ids that reach this method.
      case  120: {
        if ("layout/item_patientchart_patientinfo_category_0".equals(tag)) {
          return new ItemPatientchartPatientinfoCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_patientinfo_category is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_patientchart_prescription_0".equals(tag)) {
          return new ItemPatientchartPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patientchart_prescription is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_pharmacy_info_0".equals(tag)) {
          return new ItemPharmacyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pharmacy_info is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_prescription_header_0".equals(tag)) {
          return new ItemPrescriptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_header is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_public_health_reporting_0".equals(tag)) {
          return new ItemPublicHealthReportingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_health_reporting is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_recycled_answer_0".equals(tag)) {
          return new ItemRecycledAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycled_answer is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_see_more_0".equals(tag)) {
          return new ItemSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_more is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_setting_category_0".equals(tag)) {
          return new ItemSettingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_category is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_setting_switch_0".equals(tag)) {
          return new ItemSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_soap_addendum_note_0".equals(tag)) {
          return new ItemSoapAddendumNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_addendum_note is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_soap_additional_documentation_0".equals(tag)) {
          return new ItemSoapAdditionalDocumentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_additional_documentation is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_soap_additional_notes_0".equals(tag)) {
          return new ItemSoapAdditionalNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_additional_notes is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_soap_attribute_0".equals(tag)) {
          return new ItemSoapAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_attribute is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_soap_diagnoses_codes_0".equals(tag)) {
          return new ItemSoapDiagnosesCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_diagnoses_codes is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_soap_doctor_note_0".equals(tag)) {
          return new ItemSoapDoctorNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_doctor_note is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_soap_follow_up_0".equals(tag)) {
          return new ItemSoapFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_follow_up is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_soap_lab_tests_0".equals(tag)) {
          return new ItemSoapLabTestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_lab_tests is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_soap_medications_0".equals(tag)) {
          return new ItemSoapMedicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_medications is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_soap_patient_reminders_0".equals(tag)) {
          return new ItemSoapPatientRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_patient_reminders is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_soap_plan_add_action_0".equals(tag)) {
          return new ItemSoapPlanAddActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_plan_add_action is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_soap_referral_0".equals(tag)) {
          return new ItemSoapReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_referral is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_text_with_action_0".equals(tag)) {
          return new ItemTextWithActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_with_action is invalid. Received: " + tag);
      }
      // Ids 144 and 145 share the "item_train_drai" prefix but differ in their full tags, so one
      // layout's view cannot pass the check for the other.
      case  144: {
        if ("layout/item_train_drai_card_0".equals(tag)) {
          return new ItemTrainDraiCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_drai_card is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_train_drai_case_review_0".equals(tag)) {
          return new ItemTrainDraiCaseReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_drai_case_review is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_transcript_addendum_0".equals(tag)) {
          return new ItemTranscriptAddendumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transcript_addendum is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_transcript_lab_test_0".equals(tag)) {
          return new ItemTranscriptLabTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transcript_lab_test is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_typing_0".equals(tag)) {
          return new ItemTypingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_typing is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_visit_category_0".equals(tag)) {
          return new ItemVisitCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_category is invalid. Received: " + tag);
      }
      // 150 is the highest id handled here; an id above it, or below 101, skips every case and
      // goes to the null return.
      case  150: {
        if ("layout/item_visit_info_header_0".equals(tag)) {
          return new ItemVisitInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_info_header is invalid. Received: " + tag);
      }
    }
    // This line is reached only when the id matched no case, because every matched case already
    // returned or threw. A null result therefore means "not handled here", which is distinct from
    // the exception raised for a matching id with a bad tag.
    return null;
  }
}
