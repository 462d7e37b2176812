package com.evberen.androidsdk.common;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This is the data-binding mapper for this module. The nested lookup class turns a layout tag
 * string into the layout resource id that the tag was generated from. Every entry points into this
 * module's own R.layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps generated layout tag keys to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 222 equals the number of put calls in the static block below. It is
     * only a sizing hint: if it drifts from the entry count after keys are added or removed, no
     * lookup result changes. Keys have the form "layout/<resource name>_0", or a qualified
     * directory such as "layout-sw600dp" in place of the plain one. They are matched exactly,
     * including the directory, case and the "_0" suffix. get returns null for any absent key, so
     * the Integer must be checked before it is unboxed. Every key must be unique, because a
     * repeated put silently replaces the earlier id instead of failing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // This block runs once, during initialization of InnerLayoutIdLookup, which Java defers
      // until the class is first used. No entry is built before the first tag lookup. Class
      // initialization completes before any thread can read sKeys, so later readers see every
      // entry below even though HashMap itself is unsynchronized. That guarantee holds only while
      // every write to the map stays inside this block. Entries are listed alphabetically by
      // resource name for reading. HashMap ignores insertion order, so where a line sits does not
      // change any result. Each R.layout value is an int that is boxed into an Integer on put.
      sKeys.put("layout/activity_answer_row_0", R.layout.activity_answer_row);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_patient_info_contact_address_0", R.layout.activity_patient_info_contact_address);
      sKeys.put("layout/activity_patient_info_emergency_contact_0", R.layout.activity_patient_info_emergency_contact);
      sKeys.put("layout/activity_patient_visit_history_0", R.layout.activity_patient_visit_history);
      sKeys.put("layout/activity_pdf_render_common_0", R.layout.activity_pdf_render_common);
      sKeys.put("layout/activity_sunrise_recycle_answer_0", R.layout.activity_sunrise_recycle_answer);
      sKeys.put("layout/add_or_edit_office_hour_row_0", R.layout.add_or_edit_office_hour_row);
      sKeys.put("layout/affiliation_row_0", R.layout.affiliation_row);
      sKeys.put("layout/agree_row_doc_qna_0", R.layout.agree_row_doc_qna);
      sKeys.put("layout/answer_aggres_list_layout_0", R.layout.answer_aggres_list_layout);
      sKeys.put("layout/author_row_0", R.layout.author_row);
      sKeys.put("layout/autocomplete_user_answer_tag_0", R.layout.autocomplete_user_answer_tag);
      sKeys.put("layout/award_row_0", R.layout.award_row);
      sKeys.put("layout/bottom_navigation_view_item_0", R.layout.bottom_navigation_view_item);
      sKeys.put("layout/dialog_add_comment_0", R.layout.dialog_add_comment);
      sKeys.put("layout/dialog_add_edit_health_files_0", R.layout.dialog_add_edit_health_files);
      sKeys.put("layout/dialog_change_pcp_0", R.layout.dialog_change_pcp);
      sKeys.put("layout/dialog_generic_error_0", R.layout.dialog_generic_error);
      sKeys.put("layout/dialog_lab_result_review_0", R.layout.dialog_lab_result_review);
      sKeys.put("layout/divider_row_0", R.layout.divider_row);
      sKeys.put("layout/doctor_qa_header_0", R.layout.doctor_qa_header);
      sKeys.put("layout/drug_strength_0", R.layout.drug_strength);
      sKeys.put("layout/dummy_message_text_0", R.layout.dummy_message_text);
      sKeys.put("layout/education_training_row_0", R.layout.education_training_row);
      sKeys.put("layout/filter_text_view_0", R.layout.filter_text_view);
      sKeys.put("layout/fragment_activity_search_0", R.layout.fragment_activity_search);
      sKeys.put("layout/fragment_add_edit_location_0", R.layout.fragment_add_edit_location);
      sKeys.put("layout/fragment_add_insurance_0", R.layout.fragment_add_insurance);
      sKeys.put("layout/fragment_add_insurances_0", R.layout.fragment_add_insurances);
      sKeys.put("layout/fragment_add_license_0", R.layout.fragment_add_license);
      sKeys.put("layout/fragment_add_recommend_0", R.layout.fragment_add_recommend);
      sKeys.put("layout/fragment_add_speciality_0", R.layout.fragment_add_speciality);
      sKeys.put("layout/fragment_add_website_link_0", R.layout.fragment_add_website_link);
      sKeys.put("layout/fragment_all_prescription_0", R.layout.fragment_all_prescription);
      // The attestation layout exists in two variants: the plain directory and the smallest-width
      // 600dp qualifier directory. Both files share one resource name, so they also share one
      // R.layout id. That id is read once into a local and stored under both tags below.
      int fragment_attestation = R.layout.fragment_attestation;
      // This is the tag for the default-directory variant of the same layout.
      sKeys.put("layout/fragment_attestation_0", fragment_attestation);
      // This is the tag for the sw600dp variant. The qualified directory is part of the key
      // string, so removing this entry makes a lookup for a view inflated from that variant return
      // null. The plain variant would still resolve.
      sKeys.put("layout-sw600dp/fragment_attestation_0", fragment_attestation);
      sKeys.put("layout/fragment_battery_test_0", R.layout.fragment_battery_test);
      sKeys.put("layout/fragment_camera_test_0", R.layout.fragment_camera_test);
      sKeys.put("layout/fragment_care_store_home_0", R.layout.fragment_care_store_home);
      sKeys.put("layout/fragment_care_store_landing_0", R.layout.fragment_care_store_landing);
      sKeys.put("layout/fragment_care_store_search_0", R.layout.fragment_care_store_search);
      sKeys.put("layout/fragment_care_store_single_0", R.layout.fragment_care_store_single);
      sKeys.put("layout/fragment_care_store_topic_detail_0", R.layout.fragment_care_store_topic_detail);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_detail_care_plan_0", R.layout.fragment_detail_care_plan);
      sKeys.put("layout/fragment_device_test_0", R.layout.fragment_device_test);
      sKeys.put("layout/fragment_edit_answer_0", R.layout.fragment_edit_answer);
      sKeys.put("layout/fragment_edit_provider_profile_0", R.layout.fragment_edit_provider_profile);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_health_metric_add_edit_0", R.layout.fragment_health_metric_add_edit);
      sKeys.put("layout/fragment_health_metric_details_0", R.layout.fragment_health_metric_details);
      sKeys.put("layout/fragment_health_metrics_home_0", R.layout.fragment_health_metrics_home);
      sKeys.put("layout/fragment_internet_test_0", R.layout.fragment_internet_test);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_devicetest_0", R.layout.fragment_location_devicetest);
      sKeys.put("layout/fragment_member_to_provider_recommend_0", R.layout.fragment_member_to_provider_recommend);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_messages_item_detail_0", R.layout.fragment_messages_item_detail);
      sKeys.put("layout/fragment_mic_test_0", R.layout.fragment_mic_test);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notifications_settings_0", R.layout.fragment_notifications_settings);
      sKeys.put("layout/fragment_patient_chart_files_0", R.layout.fragment_patient_chart_files);
      sKeys.put("layout/fragment_patient_chart_insurance_0", R.layout.fragment_patient_chart_insurance);
      sKeys.put("layout/fragment_patient_chart_insurance_provider_list_0", R.layout.fragment_patient_chart_insurance_provider_list);
      sKeys.put("layout/fragment_patientchart_patientinfo_0", R.layout.fragment_patientchart_patientinfo);
      sKeys.put("layout/fragment_pharmacy_autocomplete_0", R.layout.fragment_pharmacy_autocomplete);
      sKeys.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      sKeys.put("layout/fragment_prescription_details_end_date_change_0", R.layout.fragment_prescription_details_end_date_change);
      sKeys.put("layout/fragment_profile_intro_edit_0", R.layout.fragment_profile_intro_edit);
      sKeys.put("layout/fragment_provider_activity_0", R.layout.fragment_provider_activity);
      sKeys.put("layout/fragment_provider_affiliation_0", R.layout.fragment_provider_affiliation);
      sKeys.put("layout/fragment_provider_award_0", R.layout.fragment_provider_award);
      sKeys.put("layout/fragment_provider_education_0", R.layout.fragment_provider_education);
      sKeys.put("layout/fragment_provider_generic_list_0", R.layout.fragment_provider_generic_list);
      sKeys.put("layout/fragment_provider_profile_0", R.layout.fragment_provider_profile);
      sKeys.put("layout/fragment_provider_publication_0", R.layout.fragment_provider_publication);
      sKeys.put("layout/fragment_provider_search_0", R.layout.fragment_provider_search);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_item_0", R.layout.fragment_search_item);
      sKeys.put("layout/fragment_single_select_0", R.layout.fragment_single_select);
      sKeys.put("layout/fragment_soap_add_or_edit_doctor_notes_0", R.layout.fragment_soap_add_or_edit_doctor_notes);
      sKeys.put("layout/fragment_speaker_test_0", R.layout.fragment_speaker_test);
      sKeys.put("layout/fragment_tab_provider_stats_0", R.layout.fragment_tab_provider_stats);
      sKeys.put("layout/fragment_terms_confirm_0", R.layout.fragment_terms_confirm);
      sKeys.put("layout/fragment_terms_update_0", R.layout.fragment_terms_update);
      sKeys.put("layout/fragment_transcript_0", R.layout.fragment_transcript);
      sKeys.put("layout/fragment_user_answer_tag_search_0", R.layout.fragment_user_answer_tag_search);
      sKeys.put("layout/fragment_video_control_0", R.layout.fragment_video_control);
      sKeys.put("layout/fragment_visit_detail_0", R.layout.fragment_visit_detail);
      sKeys.put("layout/generic_fragment_web_view_0", R.layout.generic_fragment_web_view);
      sKeys.put("layout/insurance_layout_0", R.layout.insurance_layout);
      sKeys.put("layout/item_answer_tags_0", R.layout.item_answer_tags);
      sKeys.put("layout/item_autocomplete_0", R.layout.item_autocomplete);
      sKeys.put("layout/item_care_store_autocomplete_0", R.layout.item_care_store_autocomplete);
      sKeys.put("layout/item_care_store_message_0", R.layout.item_care_store_message);
      sKeys.put("layout/item_carepathway_feed_0", R.layout.item_carepathway_feed);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_drug_prescription_0", R.layout.item_drug_prescription);
      sKeys.put("layout/item_health_files_0", R.layout.item_health_files);
      sKeys.put("layout/item_health_files_lab_test_0", R.layout.item_health_files_lab_test);
      sKeys.put("layout/item_health_metric_0", R.layout.item_health_metric);
      sKeys.put("layout/item_health_metric_history_0", R.layout.item_health_metric_history);
      sKeys.put("layout/item_inline_system_message_0", R.layout.item_inline_system_message);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      // The name part of each key must equal the resource name exactly as it is spelled, as on
      // this line, because the key and the R.layout field both come from the same layout file
      // name. Renaming a layout file means changing its key and its R.layout reference together.
      // Otherwise the key still looks up the old name, or the build fails on the old field.
      sKeys.put("layout/item_paitentchart_info_attribute_add_0", R.layout.item_paitentchart_info_attribute_add);
      sKeys.put("layout/item_patient_visit_0", R.layout.item_patient_visit);
      sKeys.put("layout/item_patientchart_info_about_0", R.layout.item_patientchart_info_about);
      sKeys.put("layout/item_patientchart_info_attribute_0", R.layout.item_patientchart_info_attribute);
      sKeys.put("layout/item_patientchart_info_attribute_title_0", R.layout.item_patientchart_info_attribute_title);
      sKeys.put("layout/item_patientchart_info_contact_0", R.layout.item_patientchart_info_contact);
      sKeys.put("layout/item_patientchart_info_insurance_0", R.layout.item_patientchart_info_insurance);
      sKeys.put("layout/item_patientchart_info_lifestyle_0", R.layout.item_patientchart_info_lifestyle);
      sKeys.put("layout/item_patientchart_info_pharmacy_0", R.layout.item_patientchart_info_pharmacy);
      sKeys.put("layout/item_patientchart_info_pregnacy_0", R.layout.item_patientchart_info_pregnacy);
      sKeys.put("layout/item_patientchart_insurance_provider_0", R.layout.item_patientchart_insurance_provider);
      sKeys.put("layout/item_patientchart_overview_0", R.layout.item_patientchart_overview);
      sKeys.put("layout/item_patientchart_overview_header_0", R.layout.item_patientchart_overview_header);
      sKeys.put("layout/item_patientchart_patientinfo_category_0", R.layout.item_patientchart_patientinfo_category);
      sKeys.put("layout/item_patientchart_prescription_0", R.layout.item_patientchart_prescription);
      sKeys.put("layout/item_pharmacy_info_0", R.layout.item_pharmacy_info);
      sKeys.put("layout/item_prescription_header_0", R.layout.item_prescription_header);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_public_health_reporting_0", R.layout.item_public_health_reporting);
      sKeys.put("layout/item_recycled_answer_0", R.layout.item_recycled_answer);
      sKeys.put("layout/item_see_more_0", R.layout.item_see_more);
      sKeys.put("layout/item_setting_category_0", R.layout.item_setting_category);
      sKeys.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      sKeys.put("layout/item_soap_addendum_note_0", R.layout.item_soap_addendum_note);
      sKeys.put("layout/item_soap_additional_documentation_0", R.layout.item_soap_additional_documentation);
      sKeys.put("layout/item_soap_additional_notes_0", R.layout.item_soap_additional_notes);
      sKeys.put("layout/item_soap_attribute_0", R.layout.item_soap_attribute);
      sKeys.put("layout/item_soap_diagnoses_codes_0", R.layout.item_soap_diagnoses_codes);
      sKeys.put("layout/item_soap_doctor_note_0", R.layout.item_soap_doctor_note);
      sKeys.put("layout/item_soap_follow_up_0", R.layout.item_soap_follow_up);
      sKeys.put("layout/item_soap_lab_tests_0", R.layout.item_soap_lab_tests);
      sKeys.put("layout/item_soap_medications_0", R.layout.item_soap_medications);
      sKeys.put("layout/item_soap_patient_reminders_0", R.layout.item_soap_patient_reminders);
      sKeys.put("layout/item_soap_plan_add_action_0", R.layout.item_soap_plan_add_action);
      sKeys.put("layout/item_soap_referral_0", R.layout.item_soap_referral);
      sKeys.put("layout/item_text_with_action_0", R.layout.item_text_with_action);
      sKeys.put("layout/item_train_drai_card_0", R.layout.item_train_drai_card);
      sKeys.put("layout/item_train_drai_case_review_0", R.layout.item_train_drai_case_review);
      sKeys.put("layout/item_transcript_addendum_0", R.layout.item_transcript_addendum);
      sKeys.put("layout/item_transcript_lab_test_0", R.layout.item_transcript_lab_test);
      sKeys.put("layout/item_typing_0", R.layout.item_typing);
      sKeys.put("layout/item_visit_category_0", R.layout.item_visit_category);
      sKeys.put("layout/item_visit_info_header_0", R.layout.item_visit_info_header);
      sKeys.put("layout/language_row_0", R.layout.language_row);
      sKeys.put("layout/layout_account_picker_item_0", R.layout.layout_account_picker_item);
      sKeys.put("layout/layout_care_pathway_bucket_0", R.layout.layout_care_pathway_bucket);
      sKeys.put("layout/layout_consult_ratings_0", R.layout.layout_consult_ratings);
      sKeys.put("layout/layout_empty_search_state_0", R.layout.layout_empty_search_state);
      sKeys.put("layout/layout_rating_addition_comments_0", R.layout.layout_rating_addition_comments);
      sKeys.put("layout/layout_ratings_reasons_0", R.layout.layout_ratings_reasons);
      sKeys.put("layout/layout_reasons_row_0", R.layout.layout_reasons_row);
      sKeys.put("layout/layout_soap_health_metrics_0", R.layout.layout_soap_health_metrics);
      sKeys.put("layout/layout_sunrise_generic_info_0", R.layout.layout_sunrise_generic_info);
      sKeys.put("layout/layout_support_info_0", R.layout.layout_support_info);
      sKeys.put("layout/layout_video_overlay_0", R.layout.layout_video_overlay);
      sKeys.put("layout/layout_visit_details_0", R.layout.layout_visit_details);
      sKeys.put("layout/license_footer_row_0", R.layout.license_footer_row);
      sKeys.put("layout/license_row_0", R.layout.license_row);
      sKeys.put("layout/load_more_layout_0", R.layout.load_more_layout);
      sKeys.put("layout/loading_row_0", R.layout.loading_row);
      sKeys.put("layout/medical_school_search_row_0", R.layout.medical_school_search_row);
      sKeys.put("layout/message_audio_0", R.layout.message_audio);
      sKeys.put("layout/message_file_0", R.layout.message_file);
      sKeys.put("layout/message_image_0", R.layout.message_image);
      sKeys.put("layout/message_system_0", R.layout.message_system);
      sKeys.put("layout/message_template_bullet_list_0", R.layout.message_template_bullet_list);
      sKeys.put("layout/message_template_single_button_0", R.layout.message_template_single_button);
      sKeys.put("layout/message_text_0", R.layout.message_text);
      sKeys.put("layout/message_video_0", R.layout.message_video);
      sKeys.put("layout/message_visit_intro_0", R.layout.message_visit_intro);
      sKeys.put("layout/no_result_0", R.layout.no_result);
      sKeys.put("layout/notification_category_child_row_0", R.layout.notification_category_child_row);
      sKeys.put("layout/office_hour_row_0", R.layout.office_hour_row);
      sKeys.put("layout/patient_detail_info_layout_0", R.layout.patient_detail_info_layout);
      sKeys.put("layout/profile_header_row_0", R.layout.profile_header_row);
      sKeys.put("layout/profile_location_row_0", R.layout.profile_location_row);
      sKeys.put("layout/profile_option_layout_0", R.layout.profile_option_layout);
      sKeys.put("layout/profile_speciality_row_0", R.layout.profile_speciality_row);
      sKeys.put("layout/provider_flex_row_0", R.layout.provider_flex_row);
      sKeys.put("layout/provider_flexbox_0", R.layout.provider_flexbox);
      sKeys.put("layout/provider_name_row_0", R.layout.provider_name_row);
      sKeys.put("layout/provider_profile_about_me_0", R.layout.provider_profile_about_me);
      sKeys.put("layout/provider_profile_link_0", R.layout.provider_profile_link);
      sKeys.put("layout/publication_row_0", R.layout.publication_row);
      sKeys.put("layout/publication_search_row_0", R.layout.publication_search_row);
      sKeys.put("layout/question_answer_row_0", R.layout.question_answer_row);
      sKeys.put("layout/rating_sub_reasons_0", R.layout.rating_sub_reasons);
      sKeys.put("layout/recommendation_header_0", R.layout.recommendation_header);
      sKeys.put("layout/recommendation_row_0", R.layout.recommendation_row);
      sKeys.put("layout/related_question_row_0", R.layout.related_question_row);
      sKeys.put("layout/remove_confirmation_layout_0", R.layout.remove_confirmation_layout);
      sKeys.put("layout/row_answer_comment_0", R.layout.row_answer_comment);
      sKeys.put("layout/row_clinical_information_attribute_0", R.layout.row_clinical_information_attribute);
      sKeys.put("layout/search_no_data_row_0", R.layout.search_no_data_row);
      sKeys.put("layout/sunrise_create_subaccount_activity_0", R.layout.sunrise_create_subaccount_activity);
      sKeys.put("layout/sunrise_dob_picker_0", R.layout.sunrise_dob_picker);
      sKeys.put("layout/sunrise_soap_addendum_note_0", R.layout.sunrise_soap_addendum_note);
      sKeys.put("layout/sunrise_soap_assessment_container_0", R.layout.sunrise_soap_assessment_container);
      sKeys.put("layout/sunrise_soap_attribute_item_0", R.layout.sunrise_soap_attribute_item);
      sKeys.put("layout/sunrise_soap_follow_up_0", R.layout.sunrise_soap_follow_up);
      sKeys.put("layout/sunrise_soap_lab_test_0", R.layout.sunrise_soap_lab_test);
      sKeys.put("layout/sunrise_soap_plan_0", R.layout.sunrise_soap_plan);
      sKeys.put("layout/sunrise_soap_prescription_0", R.layout.sunrise_soap_prescription);
      sKeys.put("layout/sunrise_soap_rating_0", R.layout.sunrise_soap_rating);
      sKeys.put("layout/sunrise_soap_referral_0", R.layout.sunrise_soap_referral);
      sKeys.put("layout/sunrise_timestamp_layout_0", R.layout.sunrise_timestamp_layout);
      sKeys.put("layout/sunrise_transcript_pdf_0", R.layout.sunrise_transcript_pdf);
      sKeys.put("layout/template_message_bullet_item_0", R.layout.template_message_bullet_item);
      sKeys.put("layout/text_row_0", R.layout.text_row);
      sKeys.put("layout/thanks_row_0", R.layout.thanks_row);
      sKeys.put("layout/visit_review_header_0", R.layout.visit_review_header);
      sKeys.put("layout/visit_review_row_0", R.layout.visit_review_row);
      sKeys.put("layout/website_link_row_0", R.layout.website_link_row);
      // Adding another bound layout needs one put here with its tag and id. A layout with a
      // qualified variant needs one put per directory, as with attestation above. Raise the
      // capacity hint so it stays equal to the entry count.
      sKeys.put("layout/widget_value_picker_textview_0", R.layout.widget_value_picker_textview);
    }
  }
}
