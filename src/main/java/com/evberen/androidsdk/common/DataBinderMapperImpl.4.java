package com.evberen.androidsdk.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evberen.androidsdk.common.databinding.LanguageRowBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutAccountPickerItemBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutCarePathwayBucketBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutConsultRatingsBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutEmptySearchStateBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutRatingAdditionCommentsBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutRatingsReasonsBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutReasonsRowBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutSoapHealthMetricsBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutSunriseGenericInfoBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutSupportInfoBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutVideoOverlayBindingImpl;
import com.evberen.androidsdk.common.databinding.LayoutVisitDetailsBindingImpl;
import com.evberen.androidsdk.common.databinding.LicenseFooterRowBindingImpl;
import com.evberen.androidsdk.common.databinding.LicenseRowBindingImpl;
import com.evberen.androidsdk.common.databinding.LoadMoreLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.LoadingRowBindingImpl;
import com.evberen.androidsdk.common.databinding.MedicalSchoolSearchRowBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageAudioBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageFileBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageImageBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageSystemBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageTemplateBulletListBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageTemplateSingleButtonBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageTextBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageVideoBindingImpl;
import com.evberen.androidsdk.common.databinding.MessageVisitIntroBindingImpl;
import com.evberen.androidsdk.common.databinding.NoResultBindingImpl;
import com.evberen.androidsdk.common.databinding.NotificationCategoryChildRowBindingImpl;
import com.evberen.androidsdk.common.databinding.OfficeHourRowBindingImpl;
import com.evberen.androidsdk.common.databinding.PatientDetailInfoLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.ProfileHeaderRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ProfileLocationRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ProfileOptionLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.ProfileSpecialityRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ProviderFlexRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ProviderFlexboxBindingImpl;
import com.evberen.androidsdk.common.databinding.ProviderNameRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ProviderProfileAboutMeBindingImpl;
import com.evberen.androidsdk.common.databinding.ProviderProfileLinkBindingImpl;
import com.evberen.androidsdk.common.databinding.PublicationRowBindingImpl;
import com.evberen.androidsdk.common.databinding.PublicationSearchRowBindingImpl;
import com.evberen.androidsdk.common.databinding.QuestionAnswerRowBindingImpl;
import com.evberen.androidsdk.common.databinding.RatingSubReasonsBindingImpl;
import com.evberen.androidsdk.common.databinding.RecommendationHeaderBindingImpl;
import com.evberen.androidsdk.common.databinding.RecommendationRowBindingImpl;
import com.evberen.androidsdk.common.databinding.RelatedQuestionRowBindingImpl;
import com.evberen.androidsdk.common.databinding.RemoveConfirmationLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.RowAnswerCommentBindingImpl;
import com.evberen.androidsdk.common.databinding.RowClinicalInformationAttributeBindingImpl;

/**
 * Turns a layout id, plus the tag found on the root view, into a binding object. The id picks the
 * branch, and the tag must agree with it before anything is built. So a view inflated from one
 * layout is never bound with another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id in the range 151 to 200 to the matching generated binding, and returns
   * null for ids it does not handle.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The range covers ids 151 to 200 inclusive, which is 50 cases with one layout each. Every
    // case ends in a return or a throw, so none falls through into the next. A new case must keep
    // that shape. Otherwise an id whose tag check fails would run on into the following layout's
    // check and could build the wrong binding.
    switch(internalId) {
      // Each call builds a new binding object, so two calls for the same view give two distinct
      // bindings rather than a shared one.
      case  151: {
        // The literal is on the left, so a null tag makes equals return false instead of raising a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "null" shown in the message. The match is exact and case sensitive, including the
        // _0 suffix. Both "layout/language_row" and "layout/language_row_1" are rejected for id
        // 151.
        if ("layout/language_row_0".equals(tag)) {
          return new LanguageRowBindingImpl(component, view);
        }
        // An id that is in range but paired with the wrong tag is a hard error rather than a null
        // result. Null from this method means the id is not handled here at all, and that meaning
        // must stay distinct. The received tag goes into the message so the mismatching layout can
        // be found from the stack trace.
        throw new IllegalArgumentException("The tag for language_row is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_account_picker_item_0".equals(tag)) {
          return new LayoutAccountPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_picker_item is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_care_pathway_bucket_0".equals(tag)) {
          return new LayoutCarePathwayBucketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_care_pathway_bucket is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_consult_ratings_0".equals(tag)) {
          return new LayoutConsultRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consult_ratings is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_empty_search_state_0".equals(tag)) {
          return new LayoutEmptySearchStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search_state is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_rating_addition_comments_0".equals(tag)) {
          return new LayoutRatingAdditionCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_addition_comments is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_ratings_reasons_0".equals(tag)) {
          // Unlike every other layout in this range, this binding's constructor is given an array
          // of root views. The single view is therefore wrapped in a one-element array rather than
          // passed directly.
          return new LayoutRatingsReasonsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_ratings_reasons is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_reasons_row_0".equals(tag)) {
          return new LayoutReasonsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reasons_row is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_soap_health_metrics_0".equals(tag)) {
          return new LayoutSoapHealthMetricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_soap_health_metrics is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_sunrise_generic_info_0".equals(tag)) {
          return new LayoutSunriseGenericInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sunrise_generic_info is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_support_info_0".equals(tag)) {
          return new LayoutSupportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_support_info is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_video_overlay_0".equals(tag)) {
          return new LayoutVideoOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_overlay is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_visit_details_0".equals(tag)) {
          return new LayoutVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_details is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/license_footer_row_0".equals(tag)) {
          return new LicenseFooterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_footer_row is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/license_row_0".equals(tag)) {
          return new LicenseRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_row is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/load_more_layout_0".equals(tag)) {
          return new LoadMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/loading_row_0".equals(tag)) {
          return new LoadingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_row is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/medical_school_search_row_0".equals(tag)) {
          return new MedicalSchoolSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_school_search_row is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/message_audio_0".equals(tag)) {
          return new MessageAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_audio is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/message_file_0".equals(tag)) {
          return new MessageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_file is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/message_image_0".equals(tag)) {
          return new MessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_image is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/message_system_0".equals(tag)) {
          return new MessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_system is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/message_template_bullet_list_0".equals(tag)) {
          return new MessageTemplateBulletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_template_bullet_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/message_template_single_button_0".equals(tag)) {
          return new MessageTemplateSingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_template_single_button is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/message_text_0".equals(tag)) {
          return new MessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_text is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/message_video_0".equals(tag)) {
          return new MessageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_video is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/message_visit_intro_0".equals(tag)) {
          return new MessageVisitIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_visit_intro is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/no_result_0".equals(tag)) {
          return new NoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/notification_category_child_row_0".equals(tag)) {
          return new NotificationCategoryChildRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_category_child_row is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/office_hour_row_0".equals(tag)) {
          return new OfficeHourRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_hour_row is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/patient_detail_info_layout_0".equals(tag)) {
          return new PatientDetailInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_detail_info_layout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/profile_header_row_0".equals(tag)) {
          return new ProfileHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header_row is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/profile_location_row_0".equals(tag)) {
          return new ProfileLocationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_location_row is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/profile_option_layout_0".equals(tag)) {
          return new ProfileOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_option_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/profile_speciality_row_0".equals(tag)) {
          return new ProfileSpecialityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_speciality_row is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/provider_flex_row_0".equals(tag)) {
          return new ProviderFlexRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_flex_row is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/provider_flexbox_0".equals(tag)) {
          return new ProviderFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_flexbox is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/provider_name_row_0".equals(tag)) {
          return new ProviderNameRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_name_row is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/provider_profile_about_me_0".equals(tag)) {
          return new ProviderProfileAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_profile_about_me is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/provider_profile_link_0".equals(tag)) {
          return new ProviderProfileLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_profile_link is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/publication_row_0".equals(tag)) {
          return new PublicationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publication_row is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/publication_search_row_0".equals(tag)) {
          return new PublicationSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publication_search_row is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/question_answer_row_0".equals(tag)) {
          return new QuestionAnswerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_row is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/rating_sub_reasons_0".equals(tag)) {
          return new RatingSubReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_sub_reasons is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/recommendation_header_0".equals(tag)) {
          return new RecommendationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_header is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/recommendation_row_0".equals(tag)) {
          return new RecommendationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_row is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/related_question_row_0".equals(tag)) {
          return new RelatedQuestionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_question_row is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/remove_confirmation_layout_0".equals(tag)) {
          return new RemoveConfirmationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_confirmation_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/row_answer_comment_0".equals(tag)) {
          return new RowAnswerCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_answer_comment is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/row_clinical_information_attribute_0".equals(tag)) {
          return new RowClinicalInformationAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_clinical_information_attribute is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids below 151 or above 200, because every listed case returns or
    // throws first. For example, 150 and 201 both end here. Null means "not in this range" and
    // differs from the exception thrown for a known id with a bad tag. A caller that uses the
    // result without checking for null will fail on such ids.
    return null;
  }

}
