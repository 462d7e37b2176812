package com.evberen.androidsdk.common;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricAddEditBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricDetailsBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentHealthMetricsHomeBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentInternetTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentLocationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentLocationDevicetestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentMemberToProviderRecommendBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentMessageListBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentMessagesItemDetailBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentMicTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentNotificationDetailBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentNotificationsSettingsBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPatientChartFilesBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPatientChartInsuranceBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPatientChartInsuranceProviderListBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPatientchartPatientinfoBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPharmacyAutocompleteBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPrescriptionDetailsBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentPrescriptionDetailsEndDateChangeBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProfileIntroEditBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderActivityBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderAffiliationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderAwardBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderEducationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderGenericListBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderProfileBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderPublicationBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentProviderSearchBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentSearchBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentSearchItemBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentSingleSelectBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentSoapAddOrEditDoctorNotesBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentSpeakerTestBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentTabProviderStatsBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentTermsConfirmBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentTermsUpdateBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentTranscriptBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentUserAnswerTagSearchBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentVideoControlBindingImpl;
import com.evberen.androidsdk.common.databinding.FragmentVisitDetailBindingImpl;
import com.evberen.androidsdk.common.databinding.GenericFragmentWebViewBindingImpl;
import com.evberen.androidsdk.common.databinding.InsuranceLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemAnswerTagsBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemAutocompleteBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemCareStoreAutocompleteBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemCareStoreMessageBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemCarepathwayFeedBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemCategoryBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemDrugPrescriptionBindingImpl;
import com.evberen.androidsdk.common.databinding.ItemHealthFilesBindingImpl;

/**
 * Maps layout ids 51 to 100 to their generated binding implementations,
 * checking each layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves one layout id in the range 51 to 100 to its binding class. The id picks the case, and
   * the view's tag must then equal that case's tag string exactly, or the method throws. For
   * example, id 79 with tag "layout/fragment_search_0" returns a FragmentSearchBindingImpl. Id 79
   * with "layout/fragment_search_item_0" throws, even though that tag is valid for id 80. Ids
   * outside 51 to 100 return null instead. A null result therefore means "not handled here", while
   * an id in range always yields either a binding or an exception.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Each case pairs one id, one tag string, one binding class and one layout name in the error
    // text. A change to any of these must be made to all four in that case. If only the id or only
    // the tag changes, every inflation of that layout fails the check below.
    switch(internalId) {
          case  51: {
            // The literal is the receiver of equals, so a null tag gives false rather than a
            // NullPointerException. A view with no tag therefore falls through to the throw. The
            // match is exact, including the "layout/" prefix and the "_0" suffix. A tag with a
            // different suffix is rejected like any other mismatch.
            if ("layout/fragment_health_metric_add_edit_0".equals(tag)) {
                    return new FragmentHealthMetricAddEditBindingImpl(component, view);
            }
            // Throwing here, before any constructor runs, keeps a binding from being built over a
            // view of another layout. The message uses string concatenation, so a null tag shows
            // up as "Received: null".
            throw new IllegalArgumentException("The tag for fragment_health_metric_add_edit is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_health_metric_details_0".equals(tag)) {
                    return new FragmentHealthMetricDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_health_metric_details is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_health_metrics_home_0".equals(tag)) {
                    return new FragmentHealthMetricsHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_health_metrics_home is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_internet_test_0".equals(tag)) {
                    return new FragmentInternetTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_internet_test is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_location_0".equals(tag)) {
                    return new FragmentLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          // This tag starts with the same text as the tag for id 55. The check is string equality,
          // not a prefix test, so the ids cannot be confused. A "layout/fragment_location_0" tag
          // sent with id 56 throws.
          case  56: {
            if ("layout/fragment_location_devicetest_0".equals(tag)) {
                    return new FragmentLocationDevicetestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location_devicetest is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_member_to_provider_recommend_0".equals(tag)) {
                    return new FragmentMemberToProviderRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_to_provider_recommend is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_message_list_0".equals(tag)) {
                    return new FragmentMessageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_messages_item_detail_0".equals(tag)) {
                    return new FragmentMessagesItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_messages_item_detail is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/fragment_mic_test_0".equals(tag)) {
                    return new FragmentMicTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mic_test is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_notification_detail_0".equals(tag)) {
                    return new FragmentNotificationDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_notifications_settings_0".equals(tag)) {
                    return new FragmentNotificationsSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
          }
          case  63: {
            // Ids 63, 64 and 65 share the "fragment_patient_chart_" start, and 64 and 65 share
            // "fragment_patient_chart_insurance". Only the full string decides the match.
            if ("layout/fragment_patient_chart_files_0".equals(tag)) {
                    return new FragmentPatientChartFilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_patient_chart_files is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_patient_chart_insurance_0".equals(tag)) {
                    return new FragmentPatientChartInsuranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_patient_chart_insurance is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_patient_chart_insurance_provider_list_0".equals(tag)) {
                    return new FragmentPatientChartInsuranceProviderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_patient_chart_insurance_provider_list is invalid. Received: " + tag);
          }
          case  66: {
            // This tag has no underscore between "patient" and "chart", unlike ids 63 to 65. It
            // has to match exactly as written, so writing it the way those three are written would
            // make id 66 always throw.
            if ("layout/fragment_patientchart_patientinfo_0".equals(tag)) {
                    return new FragmentPatientchartPatientinfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_patientchart_patientinfo is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_pharmacy_autocomplete_0".equals(tag)) {
                    return new FragmentPharmacyAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pharmacy_autocomplete is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/fragment_prescription_details_0".equals(tag)) {
                    return new FragmentPrescriptionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_prescription_details_end_date_change_0".equals(tag)) {
                    return new FragmentPrescriptionDetailsEndDateChangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prescription_details_end_date_change is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/fragment_profile_intro_edit_0".equals(tag)) {
                    return new FragmentProfileIntroEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_intro_edit is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_provider_activity_0".equals(tag)) {
                    return new FragmentProviderActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_activity is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fragment_provider_affiliation_0".equals(tag)) {
                    return new FragmentProviderAffiliationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_affiliation is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_provider_award_0".equals(tag)) {
                    return new FragmentProviderAwardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_award is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_provider_education_0".equals(tag)) {
                    return new FragmentProviderEducationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_education is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_provider_generic_list_0".equals(tag)) {
                    return new FragmentProviderGenericListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_generic_list is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_provider_profile_0".equals(tag)) {
                    return new FragmentProviderProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_profile is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_provider_publication_0".equals(tag)) {
                    return new FragmentProviderPublicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_publication is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_provider_search_0".equals(tag)) {
                    return new FragmentProviderSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_provider_search is invalid. Received: " + tag);
          }
          case  79: {
            // Ids 79 and 80 differ only by the "_item" part of the tag. A view tagged for one and
            // passed with the other's id is rejected, not bound to the wrong class.
            if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_search_item_0".equals(tag)) {
                    return new FragmentSearchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_single_select_0".equals(tag)) {
                    return new FragmentSingleSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_single_select is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_soap_add_or_edit_doctor_notes_0".equals(tag)) {
                    return new FragmentSoapAddOrEditDoctorNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_soap_add_or_edit_doctor_notes is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_speaker_test_0".equals(tag)) {
                    return new FragmentSpeakerTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_speaker_test is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_tab_provider_stats_0".equals(tag)) {
                    return new FragmentTabProviderStatsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_provider_stats is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_terms_confirm_0".equals(tag)) {
                    return new FragmentTermsConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_confirm is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_terms_update_0".equals(tag)) {
                    return new FragmentTermsUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_update is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_transcript_0".equals(tag)) {
                    return new FragmentTranscriptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transcript is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_user_answer_tag_search_0".equals(tag)) {
                    return new FragmentUserAnswerTagSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_answer_tag_search is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_video_control_0".equals(tag)) {
                    return new FragmentVideoControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_control is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_visit_detail_0".equals(tag)) {
                    return new FragmentVisitDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_visit_detail is invalid. Received: " + tag);
          }
          case  91: {
            // From here on the layout names no longer start with "fragment_". The ids keep rising
            // by one in the same order as the names, up to 100.
            if ("layout/generic_fragment_web_view_0".equals(tag)) {
                    return new GenericFragmentWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for generic_fragment_web_view is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/insurance_layout_0".equals(tag)) {
                    return new InsuranceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for insurance_layout is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/item_answer_tags_0".equals(tag)) {
                    return new ItemAnswerTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_answer_tags is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/item_autocomplete_0".equals(tag)) {
                    return new ItemAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_autocomplete is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/item_care_store_autocomplete_0".equals(tag)) {
                    return new ItemCareStoreAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_care_store_autocomplete is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/item_care_store_message_0".equals(tag)) {
                    return new ItemCareStoreMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_care_store_message is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/item_carepathway_feed_0".equals(tag)) {
                    return new ItemCarepathwayFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_carepathway_feed is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/item_category_0".equals(tag)) {
                    return new ItemCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          case  99: {
            // Ids 98, 99 and 100 close the range, and the switch covers each id from 51 to 100
            // exactly once. An id added past 100 has no case here and reaches the null return
            // below.
            if ("layout/item_drug_prescription_0".equals(tag)) {
                    return new ItemDrugPrescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drug_prescription is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/item_health_files_0".equals(tag)) {
                    return new ItemHealthFilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_health_files is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId matches no case. Every case either returns a binding or throws,
    // so control never falls out of a case to this line. Returning null instead of throwing leaves
    // the decision about an unknown id to the caller.
    return null;
  }

}
