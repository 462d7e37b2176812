/*
 * Resolves the binding object for a view inflated from one of this module's 221 data-bound
 * layouts, and answers the reverse lookups that data binding asks of a mapper. getDataBinder turns
 * a platform layout resource id into a local id from 1 to 221 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then picks one of five switch methods by (id - 1) / 50, and the matching case compares the
 * root view's tag with the expected tag string before it constructs a binding. getLayoutId goes
 * the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initialisers and only read afterwards;
 * collectDependencies returns two further mappers from other packages.
 */
package com.evberen.androidsdk.common;

import android.view.View;
import android.util.SparseIntArray;
import android.util.SparseArray;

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
import com.evberen.androidsdk.common.databinding.SearchNoDataRowBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseCreateSubaccountActivityBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseDobPickerBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapAddendumNoteBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapAssessmentContainerBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapAttributeItemBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapFollowUpBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapLabTestBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapPlanBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapPrescriptionBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapRatingBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseSoapReferralBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseTimestampLayoutBindingImpl;
import com.evberen.androidsdk.common.databinding.SunriseTranscriptPdfBindingImpl;
import com.evberen.androidsdk.common.databinding.TemplateMessageBulletItemBindingImpl;
import com.evberen.androidsdk.common.databinding.TextRowBindingImpl;
import com.evberen.androidsdk.common.databinding.ThanksRowBindingImpl;
import com.evberen.androidsdk.common.databinding.VisitReviewHeaderBindingImpl;
import com.evberen.androidsdk.common.databinding.VisitReviewRowBindingImpl;
import com.evberen.androidsdk.common.databinding.WebsiteLinkRowBindingImpl;
import com.evberen.androidsdk.common.databinding.WidgetValuePickerTextviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout's internal id and its view's tag to the binding class for that layout. Every
 * successful call constructs a new binding object and nothing is cached here, so two calls for the
 * same view produce two separate instances.
 *
 * Maps each layout id to its generated binding implementation,
 * checking each layout tag before creating the binding.
 *
 * Holds the lookup that maps a layout id to the matching view binding implementation
 * and checks the layout tag for each one.
 *
 * Turns a layout id, plus the tag found on the root view, into a binding object. The id picks the
 * branch, and the tag must agree with it before anything is built. So a view inflated from one
 * layout is never bound with another layout's binding class.
 *
 * This is the data-binding mapper for this module. The nested lookup class turns a layout tag
 * string into the layout resource id that the tag was generated from. Every entry points into this
 * module's own R.layout.
 *
 * Supplies the binding-id-to-property-name table that data binding uses to turn a numeric id back
 * into its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for a layout id, checking the layout tag
   * and returning null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only local ids 1 to 50 reach this switch, because getDataBinder calls this method only when
    // (id - 1) / 50 is 0. An id outside that range matches no case and falls through to the null
    // return after the switch.
    switch(internalId) {
      // Local id 1 is the value the static block stores for R.layout.activity_answer_row. A call
      // with that resource id therefore traces as lookup 1, then method index (1 - 1) / 50 = 0,
      // then this case.
      case  1: {
        // Equality is tested from the literal side. A tag that is not a String, or a String that
        // names any other layout, fails here and reaches the throw. The literal is also the key
        // that InnerLayoutIdLookup maps back to R.layout.activity_answer_row, so both directions
        // agree.
        if ("layout/activity_answer_row_0".equals(tag)) {
          // Each successful match builds a new binding around the given root view and passes the
          // component through as received. The mapper keeps no reference to the result.
          return new ActivityAnswerRowBindingImpl(component, view);
        }
        // A known layout id paired with a foreign tag counts as a caller error rather than an
        // unknown layout. So this throws instead of returning null, and the message carries the
        // tag that was actually found.
        throw new IllegalArgumentException("The tag for activity_answer_row is invalid. Received: " + tag);
      }
      // Case 2 must carry the same number the static block assigns to
      // R.layout.activity_app_update. Otherwise views of that layout would be checked against
      // another layout's tag and always throw.
      case  2: {
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      // The local ids run from 1 to 221 without gaps. That is what lets the (id - 1) / 50 split in
      // getDataBinder land every id in exactly one group method.
      case  3: {
        // The tag string ends in "_0", the same suffix used for every tag this class compares. The
        // check accepts only this exact string and never a prefix or a pattern.
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      // Local id 4 shares its group with ids 1 to 50. As in every case here, a match returns at
      // once, so the cases need no break statements.
      case  4: {
        if ("layout/activity_patient_info_contact_address_0".equals(tag)) {
          return new ActivityPatientInfoContactAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_contact_address is invalid. Received: " + tag);
      }
      // Case 5 differs from case 4 only in the layout it expects; the two tags share the prefix
      // "activity_patient_info_". Exact equality keeps a view of one from being bound as the
      // other.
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
      // Worked trace for local id 7: getDataBinder computes (7 - 1) / 50 = 0, calls this method
      // with 7, and this case returns an ActivityPdfRenderCommonBindingImpl only for the tag
      // "layout/activity_pdf_render_common_0".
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
      // Double-digit ids behave the same as single-digit ones. Local id 10 still gives (10 - 1) /
      // 50 = 0 and stays in this method.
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
      // Local id 12 is reached only through R.layout.answer_aggres_list_layout. No other resource
      // id in the static block maps to 12.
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
      // Case 16's tag includes the word "view" in the layout name itself; it is compared as one
      // whole string, like every other tag.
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
      // Cases 17 to 21 all expect tags beginning "layout/dialog_". Equality still distinguishes
      // them by the full name, so a tag from one of them thrown at another ends in that case's
      // throw.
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
      // Local id 20 gives (20 - 1) / 50 = 0, integer division dropping the 0.38, so this case
      // lives in the first group.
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
      // Case 25's layout name ends in "message_text", as does case 175's. Because equals is exact,
      // this case never accepts "layout/message_text_0", and case 175 never accepts this case's
      // tag.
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
      // Cases 28 to 50 all expect tags that begin "layout/fragment_"; nothing here dispatches on
      // that prefix, only on the full string.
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
      // Case 30 expects "fragment_add_insurance" and case 31 "fragment_add_insurances". The names
      // differ by one trailing letter, so the exact comparison is what keeps them apart.
      case  30: {
        if ("layout/fragment_add_insurance_0".equals(tag)) {
          return new FragmentAddInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_insurance is invalid. Received: " + tag);
      }
      // The extra "s" in this tag is significant. A view tagged for case 30 that is passed with
      // case 31's resource id ends in the throw below.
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
      // Case 37 accepts two tags: the plain layout and its sw600dp resource variant. Both share
      // one resource id and so one local id, and the tag alone decides which binding class is
      // built.
      case  37: {
        // The plain variant is tested first; either order gives the same result, because a tag can
        // equal at most one of the two literals.
        if ("layout/fragment_attestation_0".equals(tag)) {
          return new FragmentAttestationBindingImpl(component, view);
        }
        // The sw600dp variant builds a different class, FragmentAttestationBindingSw600dpImpl. Its
        // tag carries the "layout-sw600dp/" folder prefix instead of "layout/".
        if ("layout-sw600dp/fragment_attestation_0".equals(tag)) {
          return new FragmentAttestationBindingSw600dpImpl(component, view);
        }
        // Reached only when the tag matches neither variant. The message names the shared layout,
        // not a particular variant.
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
      // Cases 40 to 44 expect tags that begin "fragment_care_store_". Each is still a separate
      // local id with its own exact tag.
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
      // Local id 45 gives (45 - 1) / 50 = 0. Like every case in this method, it is never reached
      // by ids above 50.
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
      // Case 50 is the top of the first group: (50 - 1) / 50 = 0. Local id 51 already divides to 1
      // and goes to the next method.
      case  50: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here. Given getDataBinder's dispatch that only happens if
    // the static block held an id from 1 to 50 with no matching case.
    return null;
  }

  /**
   * Handles local ids 51 to 100, the second group of fifty; getDataBinder calls it when (id - 1) /
   * 50 is 1. Like the other group methods, it returns null for an id it has no case for and throws
   * for a known id whose tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The parameter is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not the platform resource id.
    // A raw R.layout value passed here would match no case and return null.
    switch(internalId) {
          // Case 51 opens the second group: (51 - 1) / 50 = 1.
          case  51: {
            // Cases 51 and 52 share the prefix "fragment_health_metric_", and case 53 differs only
            // by "metrics". Only the full tag selects among them.
            if ("layout/fragment_health_metric_add_edit_0".equals(tag)) {
                    return new FragmentHealthMetricAddEditBindingImpl(component, view);
            }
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
          // Case 55 expects "fragment_location" and case 56 "fragment_location_devicetest". The
          // first is a prefix of the second, so a prefix test would confuse them, whereas equals
          // does not.
          case  55: {
            if ("layout/fragment_location_0".equals(tag)) {
                    return new FragmentLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          // A view inflated from the layout of case 55 but passed with this case's resource id
          // carries the shorter tag and is rejected below.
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
          // Cases 63 to 65 share the prefix "fragment_patient_chart_", while case 66 spells
          // "patientchart" as one word. Each tag must be given exactly as written here.
          case  63: {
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
          // Case 68 expects "fragment_prescription_details" and case 69 adds "_end_date_change".
          // Again the first is a prefix of the second, and exact equality is what keeps each case
          // to its own layout.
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
          // Cases 71 to 78 cover the layouts whose names begin "fragment_provider_". Each has its
          // own local id from 71 to 78 in the static block.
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
          // Case 79 expects "fragment_search" and case 80 "fragment_search_item". A view tagged
          // for either cannot satisfy the other's check.
          case  79: {
            if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          // Worked trace for local id 80: (80 - 1) / 50 = 1, so getDataBinder calls this method,
          // and only "layout/fragment_search_item_0" yields a FragmentSearchItemBindingImpl.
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
          // Cases 85 and 86 both expect "fragment_terms_" tags and are told apart only by the last
          // word of the name.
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
            if ("layout/generic_fragment_web_view_0".equals(tag)) {
                    return new GenericFragmentWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for generic_fragment_web_view is invalid. Received: " + tag);
          }
          // Case 92 is one of the few layouts here whose name begins neither "fragment_" nor
          // "item_". The dispatch does not depend on the name's form, only on its local id.
          case  92: {
            if ("layout/insurance_layout_0".equals(tag)) {
                    return new InsuranceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for insurance_layout is invalid. Received: " + tag);
          }
          // Cases 93 to 100 begin the run of "item_" layouts, which carries on in the next group
          // method up to id 150.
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
            if ("layout/item_drug_prescription_0".equals(tag)) {
                    return new ItemDrugPrescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drug_prescription is invalid. Received: " + tag);
          }
          // Case 100 is the top of the second group: (100 - 1) / 50 = 1, integer division dropping
          // the 0.98.
          case  100: {
            // Case 100 expects "item_health_files", while case 101, in the next method, expects
            // "item_health_files_lab_test". The pair straddles the group boundary and is still
            // kept apart only by exact equality.
            if ("layout/item_health_files_0".equals(tag)) {
                    return new ItemHealthFilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_health_files is invalid. Received: " + tag);
          }
    }
    // Any id other than 51 to 100 arrives here only by a direct call; through getDataBinder the
    // switch above is always entered with an id in that range.
    return null;
  }

  /**
   * Handles local ids 101 to 150, reached when (id - 1) / 50 is 2. The structure matches the other
   * groups: match the tag and build, else throw, and return null for an id that has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 101 to 150 has a case below, so through getDataBinder this switch never falls
    // through to the null return.
    switch(internalId) {
      // Case 101 opens the third group: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/item_health_files_lab_test_0".equals(tag)) {
          return new ItemHealthFilesLabTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_files_lab_test is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_health_metric_0".equals(tag)) {
          return new ItemHealthMetricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_metric is invalid. Received: " + tag);
      }
      // Case 103 expects "item_health_metric_history" and case 102 "item_health_metric". The
      // shorter name is a prefix of the longer one, which exact equality handles.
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
      // The tag spelled "item_paitentchart_info_attribute_add" must match the layout's tag
      // character for character. The spelling differs from neighbouring cases such as 109 and 110,
      // so those tags never satisfy this case.
      case  107: {
        if ("layout/item_paitentchart_info_attribute_add_0".equals(tag)) {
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
      // Cases 109 to 116 expect tags that begin "item_patientchart_info_". Each maps to its own
      // local id, in the same order as the static block.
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
      // Case 111 extends case 110's name with "_title". A view inflated from case 110's layout
      // carries the shorter tag and is rejected here.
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
      // Case 118 expects "item_patientchart_overview" and case 119 adds "_header". Both must stay
      // exact or one layout's view could be bound with the other's class.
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
      // Worked trace for local id 124: (124 - 1) / 50 = 2, so getDataBinder calls this method, and
      // the case builds ItemProgressBindingImpl only when the tag is "layout/item_progress_0".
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
      // Cases 131 to 142 cover the layouts whose names begin "item_soap_". Each tag is checked
      // independently of the others in the run.
      case  131: {
        if ("layout/item_soap_addendum_note_0".equals(tag)) {
          return new ItemSoapAddendumNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soap_addendum_note is invalid. Received: " + tag);
      }
      // Case 132 ends in "_documentation" and case 133 in "_notes". Both begin
      // "item_soap_additional_", and only the full string picks the case.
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
      // Cases 144 and 145 both begin "item_train_drai_"; the names are used as they stand and are
      // matched whole.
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
      // Local id 148 gives (148 - 1) / 50 = 2, so it stays in this group.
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
      // Case 150 is the top of the third group: (150 - 1) / 50 = 2. Local id 151 divides to 3 and
      // goes to internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_visit_info_header_0".equals(tag)) {
          return new ItemVisitInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_info_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above; through getDataBinder that means an id from 101 to
    // 150 that the static block holds but this switch lacks.
    return null;
  }

  /**
   * Maps a layout id in the range 151 to 200 to the matching generated binding, and returns
   * null for ids it does not handle.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 151 to 200 arrive here through getDataBinder, when (id - 1) / 50 is 3.
    switch(internalId) {
      // Case 151 opens the fourth group: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/language_row_0".equals(tag)) {
          return new LanguageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_row is invalid. Received: " + tag);
      }
      // Cases 152 to 163 expect tags whose layout names begin "layout_", so the full tag reads
      // "layout/layout_...". The repeated word is part of the expected string, not a separator.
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
      // Case 156 expects "layout_rating_addition_comments" and case 157 "layout_ratings_reasons".
      // The names start alike but each tag is compared whole.
      case  156: {
        if ("layout/layout_rating_addition_comments_0".equals(tag)) {
          return new LayoutRatingAdditionCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_addition_comments is invalid. Received: " + tag);
      }
      // Local id 157 is the only layout in the class whose binding is also served by the View[]
      // overload of getDataBinder.
      case  157: {
        // The single-view path checks the same tag string as the View[] path, so both entry points
        // accept exactly the same views for this layout.
        if ("layout/layout_ratings_reasons_0".equals(tag)) {
          // Unlike every other case, this constructor takes an array of root views, so the single
          // view is wrapped in a new one-element array; the View[] overload passes its caller's
          // array instead.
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
      // Case 164 expects "license_footer_row" and case 165 "license_row". The shared start and end
      // make exact equality the only thing that separates them.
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
      // Worked trace for local id 168: (168 - 1) / 50 = 3, so getDataBinder calls this method and
      // this case builds MedicalSchoolSearchRowBindingImpl.
      case  168: {
        if ("layout/medical_school_search_row_0".equals(tag)) {
          return new MedicalSchoolSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_school_search_row is invalid. Received: " + tag);
      }
      // Cases 169 to 177 expect tags that begin "message_". Each builds a different binding class,
      // picked only by its local id and confirmed by its tag.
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
      // Cases 173 and 174 both begin "message_template_", and the bullet item layout of case 215
      // is a separate id with its own tag in the last group.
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
      // Case 175 expects exactly "layout/message_text_0". The tag of case 25, which ends with the
      // same words, never equals it.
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
      // Cases 182 to 185 expect tags that begin "profile_", and cases 186 to 190 tags that begin
      // "provider_". Both runs are plain exact comparisons.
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
      // Case 186 expects "provider_flex_row" and case 187 "provider_flexbox". The names differ
      // only after "flex", so each check must stay exact.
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
      // Case 191 expects "publication_row" and case 192 "publication_search_row"; neither tag
      // satisfies the other.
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
      // Case 195 ends in "_header" and case 196 in "_row" after the same "recommendation" stem.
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
      // Case 200 is the top of the fourth group: (200 - 1) / 50 = 3. Local id 201 divides to 4 and
      // goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/row_clinical_information_attribute_0".equals(tag)) {
          return new RowClinicalInformationAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_clinical_information_attribute is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above; every id from 151 to 200 has one, so through
    // getDataBinder this is not hit.
    return null;
  }

  /**
   * Sized for its 221 entries and keyed by platform resource id. SparseIntArray.get returns 0 for
   * a missing key, and local ids start at 1, so 0 doubles as "not a layout of this module" in both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  static {
    // Fills the layout id to localized id table that getDataBinder reads; the localized ids are the
    // case numbers of the internalGetViewDataBinding methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_row, 1);
    // Each put here must agree with a case number in the group methods. If
    // R.layout.activity_app_update were given 3, views of that layout would be checked against the
    // activity_edit_address tag and always throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info_contact_address, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info_emergency_contact, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_visit_history, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_render_common, 7);
    // Worked trace for local id 8: getDataBinder looks up this resource id, gets 8, computes (8 -
    // 1) / 50 = 0, and case 8 of internalGetViewDataBinding0 checks the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sunrise_recycle_answer, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_or_edit_office_hour_row, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.affiliation_row, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agree_row_doc_qna, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_aggres_list_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_row, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_user_answer_tag, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_row, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_view_item, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_comment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_health_files, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_pcp, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_error, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lab_result_review, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_row, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_qa_header, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_strength, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_message_text, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_training_row, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_text_view, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_search, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_location, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_insurance, 30);
    // Two different resource ids, for fragment_add_insurance and fragment_add_insurances, get the
    // distinct local ids 30 and 31. A duplicate local id here would send two layouts to the same
    // case, and one of them would always fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_insurances, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_license, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_recommend, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_speciality, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_website_link, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_prescription, 36);
    // One entry covers both tag variants of fragment_attestation, because the plain and sw600dp
    // files share this resource id; case 37 then tells them apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attestation, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_test, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_test, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_store_home, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_store_landing, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_store_search, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_store_single, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_store_topic_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_care_plan, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_test, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_answer, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_provider_profile, 49);
    // 50 is the last id of the first group: (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, 50);
    // 51 opens the second group: (51 - 1) / 50 = 1, so views of this layout are handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_metric_add_edit, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_metric_details, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_metrics_home, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_test, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_devicetest, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_to_provider_recommend, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_item_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mic_test, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_settings, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_chart_files, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_chart_insurance, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_chart_insurance_provider_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patientchart_patientinfo, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmacy_autocomplete, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_details, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_details_end_date_change, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_intro_edit, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_activity, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_affiliation, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_award, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_education, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_generic_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_profile, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_publication, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_search, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_select, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soap_add_or_edit_doctor_notes, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speaker_test, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_provider_stats, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_confirm, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_update, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transcript, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_answer_tag_search, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_control, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_detail, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_fragment_web_view, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_layout, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_tags, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_store_autocomplete, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_store_message, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carepathway_feed, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_prescription, 99);
    // 100 closes the second group: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_files, 100);
    // 101 opens the third group: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles this
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_files_lab_test, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_metric, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_metric_history, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_system_message, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paitentchart_info_attribute_add, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_visit, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_about, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_attribute, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_attribute_title, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_contact, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_insurance, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_lifestyle, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_pharmacy, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_info_pregnacy, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_insurance_provider, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_overview, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_overview_header, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_patientinfo_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patientchart_prescription, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pharmacy_info, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_header, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_health_reporting, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycled_answer, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_more, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_category, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_switch, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_addendum_note, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_additional_documentation, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_additional_notes, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_attribute, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_diagnoses_codes, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_doctor_note, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_follow_up, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_lab_tests, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_medications, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_patient_reminders, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_plan_add_action, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soap_referral, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_with_action, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_drai_card, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_drai_case_review, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transcript_addendum, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transcript_lab_test, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_typing, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_category, 149);
    // 150 closes the third group: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_info_header, 150);
    // 151 opens the fourth group: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_row, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_picker_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_care_pathway_bucket, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consult_ratings, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search_state, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_addition_comments, 156);
    // 157 is the only id that the View[] overload of getDataBinder turns into a binding. For any
    // other id in this table that overload returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ratings_reasons, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reasons_row, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soap_health_metrics, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sunrise_generic_info, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_support_info, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_overlay, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_details, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_footer_row, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_row, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_row, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_school_search_row, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_audio, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_file, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_image, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_system, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_template_bullet_list, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_template_single_button, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_text, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_video, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_visit_intro, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_category_child_row, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_hour_row, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_detail_info_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_row, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_location_row, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_option_layout, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_speciality_row, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_flex_row, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_flexbox, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_name_row, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_profile_about_me, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_profile_link, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publication_row, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publication_search_row, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_answer_row, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_sub_reasons, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_header, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_row, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_question_row, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_confirmation_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_comment, 199);
    // 200 closes the fourth group: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_information_attribute, 200);
    // 201 opens the last group: (201 - 1) / 50 = 4. Unlike the others, this group holds only 21
    // layouts, 201 to 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_no_data_row, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_create_subaccount_activity, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_dob_picker, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_addendum_note, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_assessment_container, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_attribute_item, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_follow_up, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_lab_test, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_plan, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_prescription, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_rating, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_soap_referral, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_timestamp_layout, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunrise_transcript_pdf, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_message_bullet_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_row, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_row, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_review_header, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_review_row, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.website_link_row, 220);
    // 221 is the highest local id, and (221 - 1) / 50 = 4. A further layout would need both an
    // entry here and a case in the group method its id divides into.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_value_picker_textview, 221);
  }

  /**
   * Handles the last 21 local ids, 201 to 221, reached when (id - 1) / 50 is 4. Each case tests
   * the tag negatively and throws first, then builds; the outcome is the same as the
   * match-then-build form of the other group methods.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Here the parameter is named localizedLayoutId; it is the same local id the other group
    // methods receive as internalId.
    switch(localizedLayoutId) {
      // Case 201 opens the last group: (201 - 1) / 50 = 4.
      case 201: {
        // A null tag would also fail this test and throw, but getDataBinder has already rejected a
        // null tag with its own RuntimeException before dispatching here.
        if (!"layout/search_no_data_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_no_data_row is invalid. Received: " + tag);
        }
        return new SearchNoDataRowBindingImpl(component, view);
      }
      // Cases 202 to 214 cover layouts that share a leading word. Case 204's tag differs from case
      // 131's only in that leading word, so the two never accept each other's views.
      case 202: {
        if (!"layout/sunrise_create_subaccount_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_create_subaccount_activity is invalid. Received: " + tag);
        }
        return new SunriseCreateSubaccountActivityBindingImpl(component, view);
      }
      case 203: {
        if (!"layout/sunrise_dob_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_dob_picker is invalid. Received: " + tag);
        }
        return new SunriseDobPickerBindingImpl(component, view);
      }
      case 204: {
        if (!"layout/sunrise_soap_addendum_note_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_addendum_note is invalid. Received: " + tag);
        }
        return new SunriseSoapAddendumNoteBindingImpl(component, view);
      }
      case 205: {
        if (!"layout/sunrise_soap_assessment_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_assessment_container is invalid. Received: " + tag);
        }
        return new SunriseSoapAssessmentContainerBindingImpl(component, view);
      }
      case 206: {
        if (!"layout/sunrise_soap_attribute_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_attribute_item is invalid. Received: " + tag);
        }
        return new SunriseSoapAttributeItemBindingImpl(component, view);
      }
      case 207: {
        if (!"layout/sunrise_soap_follow_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_follow_up is invalid. Received: " + tag);
        }
        return new SunriseSoapFollowUpBindingImpl(component, view);
      }
      // Worked trace for local id 208: (208 - 1) / 50 = 4, so getDataBinder calls this method, and
      // the case builds its binding only when the tag ends "soap_lab_test_0" after the shared
      // leading word.
      case 208: {
        if (!"layout/sunrise_soap_lab_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_lab_test is invalid. Received: " + tag);
        }
        return new SunriseSoapLabTestBindingImpl(component, view);
      }
      case 209: {
        if (!"layout/sunrise_soap_plan_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_plan is invalid. Received: " + tag);
        }
        return new SunriseSoapPlanBindingImpl(component, view);
      }
      case 210: {
        if (!"layout/sunrise_soap_prescription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_prescription is invalid. Received: " + tag);
        }
        return new SunriseSoapPrescriptionBindingImpl(component, view);
      }
      case 211: {
        if (!"layout/sunrise_soap_rating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_rating is invalid. Received: " + tag);
        }
        return new SunriseSoapRatingBindingImpl(component, view);
      }
      case 212: {
        if (!"layout/sunrise_soap_referral_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_soap_referral is invalid. Received: " + tag);
        }
        return new SunriseSoapReferralBindingImpl(component, view);
      }
      case 213: {
        if (!"layout/sunrise_timestamp_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_timestamp_layout is invalid. Received: " + tag);
        }
        return new SunriseTimestampLayoutBindingImpl(component, view);
      }
      case 214: {
        if (!"layout/sunrise_transcript_pdf_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sunrise_transcript_pdf is invalid. Received: " + tag);
        }
        return new SunriseTranscriptPdfBindingImpl(component, view);
      }
      // Case 215 expects the bullet item used by the bullet-list message of case 173, but it is
      // dispatched and checked on its own local id.
      case 215: {
        if (!"layout/template_message_bullet_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for template_message_bullet_item is invalid. Received: " + tag);
        }
        return new TemplateMessageBulletItemBindingImpl(component, view);
      }
      case 216: {
        if (!"layout/text_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
        }
        return new TextRowBindingImpl(component, view);
      }
      case 217: {
        if (!"layout/thanks_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for thanks_row is invalid. Received: " + tag);
        }
        return new ThanksRowBindingImpl(component, view);
      }
      // Case 218 ends in "_header" and case 219 in "_row" after the same "visit_review" stem; each
      // tag is matched whole.
      case 218: {
        if (!"layout/visit_review_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for visit_review_header is invalid. Received: " + tag);
        }
        return new VisitReviewHeaderBindingImpl(component, view);
      }
      case 219: {
        if (!"layout/visit_review_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for visit_review_row is invalid. Received: " + tag);
        }
        return new VisitReviewRowBindingImpl(component, view);
      }
      case 220: {
        if (!"layout/website_link_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for website_link_row is invalid. Received: " + tag);
        }
        return new WebsiteLinkRowBindingImpl(component, view);
      }
      // Case 221 is the highest local id in the class: (221 - 1) / 50 = 4.
      case 221: {
        if (!"layout/widget_value_picker_textview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_value_picker_textview is invalid. Received: " + tag);
        }
        return new WidgetValuePickerTextviewBindingImpl(component, view);
      }
      // An id outside 201 to 221 returns null here, which matches the fall-through null of the
      // other group methods.
      default:
        return null;
    }
  }

  /**
   * Looks up the local id, insists on a tag, then dispatches by group of fifty. The result is a
   * new binding, null when the layout is not in this module's table, and an exception when the
   * layout is known but the view is untagged or carries another layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is a platform resource id, not a local id. An id that was never put into the table
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids continue. For an unknown layout the view is never touched, so its tag is
    // not read and nothing is thrown.
    if(localizedLayoutId > 0) {
      // The tag is read from the view that was passed in. For a known layout the view must be
      // non-null, since calling getTag on null throws NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so an untagged view fails with this
      // RuntimeException rather than with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division sends 1 to 50 to index 0, 51 to 100 to 1, 101 to 150 to 2, 151 to 200 to
      // 3 and 201 to 221 to 4. For example, id 157 gives 156 / 50 = 3.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers ids 51 to 100; for example, id 75 gives 74 / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers ids 101 to 150; for example, id 120 gives 119 / 50 = 2.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Index 3 covers ids 151 to 200; for example, id 200 gives 199 / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Index 4 covers ids 201 to 221; for example, id 221 gives 220 / 50 = 4.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is unknown. With the table holding only ids 1 to 221, every known id
    // finds one of the five branches above and returns from there.
    return null;
  }

  /**
   * Multi-root variant: it returns a binding only for local id 157, whose constructor takes the
   * whole array. For every other layout, known or not, it returns null without throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view overload, so unknown ids again come
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining array elements are not
      // checked.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a null first tag is rejected before any layout-specific
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any known id other than 157 passes the positive check but skips this branch, so it reaches
      // the null return below.
      if (localizedLayoutId == 157) {
        if (!"layout/layout_ratings_reasons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ratings_reasons is invalid. Received: " + tag);
        }
        // The caller's array is passed to the constructor as given, not copied here.
        return new LayoutRatingsReasonsBindingImpl(component, views);
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, returning 0 for a null or unknown tag. For
   * example, both "layout/fragment_attestation_0" and "layout-sw600dp/fragment_attestation_0"
   * return R.layout.fragment_attestation.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested holder is touched, so it does not trigger the
    // holder's static initialiser.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block and fills all 222
    // entries once. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 rather than unboxed, so an unknown tag does
    // not throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id, or null when the id has no entry. For
   * example, 0 gives "_all" and 128 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 131 yields
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers that this one lists as dependencies: the data binding library's base
   * adapters mapper and the api package's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, since it too is named DataBinderMapperImpl, in the api package.
    result.add(new com.evberen.androidsdk.api.DataBinderMapperImpl());
    // Each call builds a new list and new mapper instances; nothing is kept between calls.
    return result;
  }

  /**
   * Maps generated layout tag keys to their layout resource ids.
   * Held in a nested class, so the map is initialised only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 222 entries: one per layout plus a second tag for fragment_attestation, which is why
     * the count is one above the 221 local ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // Keys are the exact tag strings the group methods compare against. So
      // getLayoutId("layout/activity_answer_row_0") returns the same resource id that
      // getDataBinder turns into local id 1.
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
      // The singular and plural insurance tags are separate keys with separate resource ids; a
      // lookup by one never returns the other's id.
      sKeys.put("layout/fragment_add_insurance_0", R.layout.fragment_add_insurance);
      sKeys.put("layout/fragment_add_insurances_0", R.layout.fragment_add_insurances);
      sKeys.put("layout/fragment_add_license_0", R.layout.fragment_add_license);
      sKeys.put("layout/fragment_add_recommend_0", R.layout.fragment_add_recommend);
      sKeys.put("layout/fragment_add_speciality_0", R.layout.fragment_add_speciality);
      sKeys.put("layout/fragment_add_website_link_0", R.layout.fragment_add_website_link);
      sKeys.put("layout/fragment_all_prescription_0", R.layout.fragment_all_prescription);
      // The resource id is read once into a local and stored under both tags below.
      int fragment_attestation = R.layout.fragment_attestation;
      sKeys.put("layout/fragment_attestation_0", fragment_attestation);
      // The sw600dp tag resolves to the same id as the plain one. getDataBinder then sees local id
      // 37, and case 37 picks FragmentAttestationBindingSw600dpImpl from the tag.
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
      // The location tag and the longer location_devicetest tag on the next line are distinct
      // HashMap keys. Lookup is by whole-string equality, so neither shadows the other.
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
      // The key is spelled exactly as the layout's tag, matching case 107, and it resolves to the
      // resource id of the same spelling.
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
      // This tag serves both getDataBinder overloads; both map it to local id 157 through the
      // resource id stored here.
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
      // Tags from here to the end belong to the last group, local ids 201 to 221, and resolve to
      // the resource ids the static block maps to those ids.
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
      // Last entry, for local id 221. Together with the alias above, it brings the map to its 222
      // keys.
      sKeys.put("layout/widget_value_picker_textview_0", R.layout.widget_value_picker_textview);
    }
  }

    // Maps numeric binding IDs to their property names.
    private static class InnerBrLookup {
        /**
         * Sized 132 for keys 0 through 131. Lookups outside that range return null from
         * SparseArray.get.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(132);

        static {
            // Id 0 is taken by "_all", so the named properties start at 1.
            sKeys.put(0, "_all");
            // Names are stored case-sensitively, so "ViewModel" at 1, "viewMdoel" at 127,
            // "viewModel" at 128 and "viewmodel" at 129 are four separate ids, and each converts
            // back only to its own spelling.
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
            sKeys.put(15, "canGoThrough");
            sKeys.put(16, "category");
            sKeys.put(17, "checkBoxHtml");
            sKeys.put(18, "checkChangeListener");
            sKeys.put(19, "checked");
            sKeys.put(20, "city");
            sKeys.put(21, "clinicalDepartment");
            sKeys.put(22, "clinicalName");
            sKeys.put(23, "comment");
            sKeys.put(24, "commentTimeStamp");
            sKeys.put(25, "connectionStatus");
            sKeys.put(26, "connectionStatusText");
            sKeys.put(27, "connectionUnstable");
            sKeys.put(28, "count");
            sKeys.put(29, "country");
            sKeys.put(30, "data");
            sKeys.put(31, "delegate");
            sKeys.put(32, "description");
            sKeys.put(33, "descriptions");
            sKeys.put(34, "detail");
            sKeys.put(35, "editable");
            sKeys.put(36, "emailError");
            sKeys.put(37, "enabled");
            sKeys.put(38, "endTimePosition");
            sKeys.put(39, "expert");
            sKeys.put(40, "expiry");
            sKeys.put(41, "expiryText");
            sKeys.put(42, "handler");
            sKeys.put(43, "hasAddendumNotes");
            sKeys.put(44, "hasAgreed");
            sKeys.put(45, "hasAnswered");
            sKeys.put(46, "hasCommented");
            sKeys.put(47, "hasResult");
            sKeys.put(48, "headerText");
            sKeys.put(49, "hideImage");
            sKeys.put(50, "hideProviderInfo");
            sKeys.put(51, "image");
            sKeys.put(52, "inConsult");
            sKeys.put(53, "info");
            sKeys.put(54, "initialized");
            sKeys.put(55, "isDeleteEnable");
            sKeys.put(56, "isDialog");
            sKeys.put(57, "isEditable");
            sKeys.put(58, "isExpert");
            sKeys.put(59, "isFailed");
            sKeys.put(60, "isHourAvailable");
            sKeys.put(61, "isIntro");
            sKeys.put(62, "isLoading");
            sKeys.put(63, "isMyProfile");
            sKeys.put(64, "isProvider");
            sKeys.put(65, "isReviewed");
            sKeys.put(66, "isSecondOpinion");
            sKeys.put(67, "isSelf");
            sKeys.put(68, "isSelfProfile");
            sKeys.put(69, "isSending");
            sKeys.put(70, "isViewerProvider");
            sKeys.put(71, "item");
            sKeys.put(72, "label");
            sKeys.put(73, "link");
            sKeys.put(74, "locationTestState");
            sKeys.put(75, "message");
            sKeys.put(76, "model");
            sKeys.put(77, "name");
            sKeys.put(78, "note");
            sKeys.put(79, "notification");
            sKeys.put(80, "onHold");
            sKeys.put(81, "orderOn");
            sKeys.put(82, "patient");
            sKeys.put(83, "permissionErrorText");
            sKeys.put(84, "person");
            sKeys.put(85, "personAvatar");
            sKeys.put(86, "pharmacy");
            sKeys.put(87, "phoneError");
            sKeys.put(88, "position");
            sKeys.put(89, "postalCode");
            sKeys.put(90, "privateEnabled");
            sKeys.put(91, "privateMode");
            sKeys.put(92, "questionHeader");
            sKeys.put(93, "ready");
            sKeys.put(94, "reason");
            sKeys.put(95, "reasonForVisitCat");
            sKeys.put(96, "relationShip");
            sKeys.put(97, "result");
            sKeys.put(98, "selectedDate");
            sKeys.put(99, "selectedMeasuredBy");
            sKeys.put(100, "selectedTime");
            sKeys.put(101, "selectedValue");
            sKeys.put(102, "selfProfile");
            sKeys.put(103, "show24Hour");
            sKeys.put(104, "showMailOrder");
            sKeys.put(105, "showPrivacySelector");
            sKeys.put(106, "signOffMessage");
            sKeys.put(107, "size");
            sKeys.put(108, "soapFinal");
            sKeys.put(109, "soundLevel");
            // "span_message" is the one name here that contains an underscore; it is stored and
            // returned exactly as written.
            sKeys.put(110, "span_message");
            sKeys.put(111, "startTimePosition");
            sKeys.put(112, "state");
            sKeys.put(113, "status");
            sKeys.put(114, "summaryNotes");
            sKeys.put(115, "supportEmail");
            sKeys.put(116, "supportPhone");
            sKeys.put(117, "supportUrl");
            sKeys.put(118, "symptomAssessmentSummary");
            sKeys.put(119, "tag");
            sKeys.put(120, "testDone");
            sKeys.put(121, "time");
            sKeys.put(122, "title");
            sKeys.put(123, "updateHtml");
            sKeys.put(124, "url");
            sKeys.put(125, "version");
            sKeys.put(126, "videoMute");
            // Id 127 returns "viewMdoel" exactly as written; convertBrIdToString does no
            // correction or case folding.
            sKeys.put(127, "viewMdoel");
            sKeys.put(128, "viewModel");
            sKeys.put(129, "viewmodel");
            sKeys.put(130, "visible");
            // 131 is the highest id, so convertBrIdToString(132) returns null.
            sKeys.put(131, "vote");
        }
    }
}
