package com.evberen.androidsdk.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.databinding.ActivityAnswerRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityAppUpdateBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityEditAddressBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityPatientInfoContactAddressBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityPatientInfoEmergencyContactBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityPatientVisitHistoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivityPdfRenderCommonBindingImpl;
import com.evberen.androidsdk.common.databinding.ActivitySunriseRecycleAnswerBindingImpl;
import com.evberen.androidsdk.common.databinding.AddOrEditOfficeHourRowBindingImpl;
import com.evberen.androidsdk.common.databinding.AffiliationRowBindingImpl;
import com.evberen.androidsdk.common.databinding.AgreeRowDocQnaBindingImpl;
import com.evberen.androidsdk.common.databinding.AnswerAggresListLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.AuthorRowBindingImpl;
import com.evberen.androidsdk.common.databinding.AutocompleteUserAnswerTagBindingImpl;
import com.evberen.androidsdk.common.databinding.AwardRowBindingImpl;
import com.evberen.androidsdk.common.databinding.BottomNavigationViewItemBindingImpl;
import com.evberen.androidsdk.common.databinding.DialogAddCommentBindingImpl;
import com.evberen.androidsdk.common.databinding.DialogAddEditHealthFilesBindingImpl;
import com.evberen.androidsdk.common.databinding.DialogChangePcpBindingImpl;
import com.evberen.androidsdk.common.databinding.DialogGenericErrorBindingImpl;
import com.evberen.androidsdk.common.databinding.DialogLabResultReviewBindingImpl;
import com.evberen.androidsdk.common.databinding.DividerRowBindingImpl;
import com.evberen.androidsdk.common.databinding.DoctorQaHeaderBindingImpl;
import com.evberen.androidsdk.common.databinding.DrugStrengthBindingImpl;
import com.evberen.androidsdk.common.databinding.DummyMessageTextBindingImpl;
import com.evberen.androidsdk.common.databinding.EducationTrainingRowBindingImpl;
import com.evberen.androidsdk.common.databinding.FilterTextViewBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentActivitySearchBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddEditLocationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddInsuranceBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddInsurancesBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddLicenseBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddRecommendBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddSpecialityBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAddWebsiteLinkBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAllPrescriptionBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAttestationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentAttestationBindingSw600dpImpl;
import com.evberen.androidsdk.common.databinding.FragmentBatteryTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCameraTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreHomeBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreLandingBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreSearchBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreSingleBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreTopicDetailBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentChatBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentDetailCarePlanBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentDeviceTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentEditAnswerBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentEditProviderProfileBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentFilterBindingImpl;

/**
 * Maps a layout's internal id and its view's tag to the binding class for that layout. Every
 * successful call constructs a new binding object and nothing is cached here, so two calls for the
 * same view produce two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for a layout id, checking the layout tag
   * and returning null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id from 1 to 50 stands for exactly one layout, numbered in the alphabetical order of
    // the layout names, from activity_answer_row at 1 to fragment_filter at 50. The numbers are
    // not computed from the view or the tag, so they must stay in step with whatever id is passed
    // in. If an id and a layout drift apart, the tag check in that case catches it and throws
    // rather than building the wrong binding.
    switch(internalId) {
      // Every case has the same shape: one or more exact tag checks, each returning a fresh
      // binding built from the given component and view, and a final throw. The component and view
      // are passed through unchanged; this method checks neither of them.
      case  1: {
        // The comparison is exact and case-sensitive, including the "layout/" folder prefix and
        // the "_0" suffix, so "layout/activity_answer_row" without "_0" is rejected. The literal
        // is the receiver of equals, so a null tag compares false and reaches the throw below
        // instead of causing a NullPointerException.
        if ("layout/activity_answer_row_0".equals(tag)) {
          return new ActivityAnswerRowBindingImpl(component, view);
        }
        // A known id with a non-matching tag fails loudly instead of returning null. This means a
        // view with no tag, or with the tag of a different layout, is never bound with this class.
        // The message names the expected layout and echoes the received tag, and a null tag prints
        // as "null".
        throw new IllegalArgumentException("The tag for activity_answer_row is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_patient_info_contact_address_0".equals(tag)) {
          return new ActivityPatientInfoContactAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_contact_address is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_patient_info_emergency_contact_0".equals(tag)) {
          return new ActivityPatientInfoEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_emergency_contact is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_patient_visit_history_0".equals(tag)) {
          return new ActivityPatientVisitHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_visit_history is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_pdf_render_common_0".equals(tag)) {
          return new ActivityPdfRenderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_render_common is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_sunrise_recycle_answer_0".equals(tag)) {
          return new ActivitySunriseRecycleAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sunrise_recycle_answer is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/add_or_edit_office_hour_row_0".equals(tag)) {
          return new AddOrEditOfficeHourRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_or_edit_office_hour_row is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/affiliation_row_0".equals(tag)) {
          return new AffiliationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for affiliation_row is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/agree_row_doc_qna_0".equals(tag)) {
          return new AgreeRowDocQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agree_row_doc_qna is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/answer_aggres_list_layout_0".equals(tag)) {
          return new AnswerAggresListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_aggres_list_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/author_row_0".equals(tag)) {
          return new AuthorRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_row is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/autocomplete_user_answer_tag_0".equals(tag)) {
          return new AutocompleteUserAnswerTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_user_answer_tag is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/award_row_0".equals(tag)) {
          return new AwardRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for award_row is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/bottom_navigation_view_item_0".equals(tag)) {
          return new BottomNavigationViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_view_item is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_add_comment_0".equals(tag)) {
          return new DialogAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_comment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_add_edit_health_files_0".equals(tag)) {
          return new DialogAddEditHealthFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_health_files is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_change_pcp_0".equals(tag)) {
          return new DialogChangePcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_pcp is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_generic_error_0".equals(tag)) {
          return new DialogGenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_error is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_lab_result_review_0".equals(tag)) {
          return new DialogLabResultReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lab_result_review is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/divider_row_0".equals(tag)) {
          return new DividerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_row is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/doctor_qa_header_0".equals(tag)) {
          return new DoctorQaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_qa_header is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/drug_strength_0".equals(tag)) {
          return new DrugStrengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_strength is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dummy_message_text_0".equals(tag)) {
          return new DummyMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_message_text is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/education_training_row_0".equals(tag)) {
          return new EducationTrainingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for education_training_row is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/filter_text_view_0".equals(tag)) {
          return new FilterTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_text_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_activity_search_0".equals(tag)) {
          return new FragmentActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_search is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_add_edit_location_0".equals(tag)) {
          return new FragmentAddEditLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_location is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_add_insurance_0".equals(tag)) {
          return new FragmentAddInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_insurance is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_add_insurances_0".equals(tag)) {
          return new FragmentAddInsurancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_insurances is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_add_license_0".equals(tag)) {
          return new FragmentAddLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_license is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_add_recommend_0".equals(tag)) {
          return new FragmentAddRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_recommend is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_add_speciality_0".equals(tag)) {
          return new FragmentAddSpecialityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_speciality is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_add_website_link_0".equals(tag)) {
          return new FragmentAddWebsiteLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_website_link is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_all_prescription_0".equals(tag)) {
          return new FragmentAllPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_prescription is invalid. Received: " + tag);
      }
      case  37: {
        // The two checks test distinct exact strings, so at most one can match a given tag and
        // their order does not change which class is returned.
        if ("layout/fragment_attestation_0".equals(tag)) {
          return new FragmentAttestationBindingImpl(component, view);
        }
        // Only fragment_attestation accepts a second tag. A view inflated from the layout-sw600dp
        // resource folder, which Android picks when the smallest screen width is at least 600dp,
        // carries this prefix and gets its own binding class. Both tags share id 37, so the id
        // alone cannot choose the class and the tag decides. For example, id 37 with
        // "layout-sw600dp/fragment_attestation_0" yields FragmentAttestationBindingSw600dpImpl,
        // while id 37 with "layout/fragment_attestation_0" yields FragmentAttestationBindingImpl.
        // Another resource-qualified variant of any layout needs its own tag check inside that
        // layout's case, placed before the throw.
        if ("layout-sw600dp/fragment_attestation_0".equals(tag)) {
          return new FragmentAttestationBindingSw600dpImpl(component, view);
        }
        // Reached only when neither the default tag nor the sw600dp tag matched. The message names
        // fragment_attestation without saying that two tags were accepted.
        throw new IllegalArgumentException("The tag for fragment_attestation is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_battery_test_0".equals(tag)) {
          return new FragmentBatteryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_test is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_camera_test_0".equals(tag)) {
          return new FragmentCameraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_test is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_care_store_home_0".equals(tag)) {
          return new FragmentCareStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_store_home is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_care_store_landing_0".equals(tag)) {
          return new FragmentCareStoreLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_store_landing is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_care_store_search_0".equals(tag)) {
          return new FragmentCareStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_store_search is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_care_store_single_0".equals(tag)) {
          return new FragmentCareStoreSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_store_single is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_care_store_topic_detail_0".equals(tag)) {
          return new FragmentCareStoreTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_store_topic_detail is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_detail_care_plan_0".equals(tag)) {
          return new FragmentDetailCarePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_care_plan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_device_test_0".equals(tag)) {
          return new FragmentDeviceTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_test is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_edit_answer_0".equals(tag)) {
          return new FragmentEditAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_answer is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_edit_provider_profile_0".equals(tag)) {
          return new FragmentEditProviderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_provider_profile is invalid. Received: " + tag);
      }
      // Id 50 is the highest case handled. Any larger id skips every case and reaches the null
      // return below.
      case  50: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 1 to 50, for example 0, a negative number or 51.
    // The tag is never examined on this path, so even a well-formed tag gives null here. A null
    // result means this method has no entry for the id, which is a different outcome from the
    // exception thrown for a known id with a bad tag.
    return null;
  }

}
