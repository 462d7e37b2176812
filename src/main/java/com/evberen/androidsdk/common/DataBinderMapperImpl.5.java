package com.evberen.androidsdk.common;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evberen.androidsdk.common.databinding.LayoutRatingsReasonsBindingImpl;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to localized ids 1 to 221. The initial capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  /**
   * Binds localized ids 201 to 221 only, the fifth group of 50. Any other id reaches the default
   * branch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        // The tag must name exactly this layout with the _0 suffix. A view inflated from a
        // different layout is rejected here rather than bound to the wrong class.
        if (!"layout/search_no_data_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_no_data_row is invalid. Received: " + tag);
        }
        return new SearchNoDataRowBindingImpl(component, view);
      }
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
      case 221: {
        if (!"layout/widget_value_picker_textview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_value_picker_textview is invalid. Received: " + tag);
        }
        return new WidgetValuePickerTextviewBindingImpl(component, view);
      }
      // Ids outside 201 to 221 are not handled by this method.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not hold, so only positive values mean
    // a layout this mapper binds; 0 falls through to null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // group is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: localized id 157 gives (157 - 1) / 50 = 3, and 221 gives 220 / 50 = 4.
      // Subtracting 1 keeps 50 in group 0 and 51 in group 1.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup is read, so views[0] is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining roots are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Of the layouts this mapper knows, only layout_ratings_reasons (157) is bound from several
      // root views. Every other layout returns null here even when the lookup knows it.
      if (localizedLayoutId == 157) {
        if (!"layout/layout_ratings_reasons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ratings_reasons is invalid. Received: " + tag);
        }
        return new LayoutRatingsReasonsBindingImpl(component, views);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // The null check keeps an unknown tag from being unboxed into a NullPointerException; such a
    // tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds new mapper instances for the base adapters module and the api module. Layouts
   * this class does not know are left to those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evberen.androidsdk.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the map is initialised only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);
  }
}
