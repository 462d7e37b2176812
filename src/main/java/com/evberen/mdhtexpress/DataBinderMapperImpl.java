/*
 * Resolves data-binding classes for this module's layouts in both directions. getDataBinder goes
 * from an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local id, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes
 * the other way, from that tag string to the R.layout id through InnerLayoutIdLookup.
 * convertBrIdToString maps variable ids to names through InnerBrLookup. The tables are static and
 * filled once, and the two layout tables hold the same 14 layouts, so they must be kept in step.
 */
package com.evberen.mdhtexpress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.providers.databinding.ActivityLandingBindingImpl;
import com.evberen.providers.databinding.ActivityLoadingBindingImpl;
import com.evberen.providers.databinding.FragmentForgotPwBindingImpl;
import com.evberen.providers.databinding.FragmentGeneralSettingsBindingImpl;
import com.evberen.providers.databinding.FragmentLoginBindingImpl;
import com.evberen.providers.databinding.FragmentPatientProfileBindingImpl;
import com.evberen.providers.databinding.FragmentRecyclerviewBindingImpl;
import com.evberen.providers.databinding.ItemAppointmentBindingImpl;
import com.evberen.providers.databinding.ItemClosedConsultBindingImpl;
import com.evberen.providers.databinding.ItemOrganizationDescriptionBindingImpl;
import com.evberen.providers.databinding.ItemPatientBindingImpl;
import com.evberen.providers.databinding.ItemQueueItemBindingImpl;
import com.evberen.providers.databinding.ItemReputationBindingImpl;
import com.evberen.providers.databinding.LayoutLandingPagerScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper: maps the providers layouts (R.layout ids and the tags of their inflated root
 * views) to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local id
 * from 1 to 14, and the root view's tag must name the same layout. Layouts of the SDK modules are
 * found through the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's, and the > 0 tests in both
   * getDataBinder methods rely on no constant here being 0 or repeated.
   */
  private static final int LAYOUT_ACTIVITYLANDING = 1;

  private static final int LAYOUT_ACTIVITYLOADING = 2;

  private static final int LAYOUT_FRAGMENTFORGOTPW = 3;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTPATIENTPROFILE = 6;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 7;

  private static final int LAYOUT_ITEMAPPOINTMENT = 8;

  private static final int LAYOUT_ITEMCLOSEDCONSULT = 9;

  private static final int LAYOUT_ITEMORGANIZATIONDESCRIPTION = 10;

  private static final int LAYOUT_ITEMPATIENT = 11;

  private static final int LAYOUT_ITEMQUEUEITEM = 12;

  private static final int LAYOUT_ITEMREPUTATION = 13;

  private static final int LAYOUT_LAYOUTLANDINGPAGERSCREEN = 14;

  /**
   * Keyed by R.layout id, valued by the local ids above. 14 is only the initial capacity and
   * equals the number of puts below; the array would grow past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout takes four matching edits: a local id constant, a put here, a case in
    // getDataBinder with its tag string, and an entry in InnerLayoutIdLookup. If any one is
    // missing, getDataBinder returns null or getLayoutId returns 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pw, LAYOUT_FRAGMENTFORGOTPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_profile, LAYOUT_FRAGMENTPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_closed_consult, LAYOUT_ITEMCLOSEDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_description, LAYOUT_ITEMORGANIZATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient, LAYOUT_ITEMPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue_item, LAYOUT_ITEMQUEUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reputation, LAYOUT_ITEMREPUTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landing_pager_screen, LAYOUT_LAYOUTLANDINGPAGERSCREEN);
  }

  /**
   * Example: layoutId R.layout.item_patient maps to 11, so the root tag must equal
   * "layout/item_patient_0", and an ItemPatientBindingImpl is built on that view. An id not in the
   * table maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a null result, because it
      // cannot be matched to any binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 14 has a case, and every case either returns a binding or throws.
      // The final null is therefore reached only for ids absent from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANDING: {
          // The literal calls equals, so the Object tag needs no cast. String.equals is true only
          // for a String with the same characters, so a tag of another type that prints the same
          // text still fails and leads to the throw below.
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. For example,
          // R.layout.activity_landing with a root tagged "layout/fragment_login_0" reports that
          // tag here.
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPW: {
          if ("layout/fragment_forgot_pw_0".equals(tag)) {
            return new FragmentForgotPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTINGS: {
          if ("layout/fragment_general_settings_0".equals(tag)) {
            return new FragmentGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTPROFILE: {
          if ("layout/fragment_patient_profile_0".equals(tag)) {
            return new FragmentPatientProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recyclerview_0".equals(tag)) {
            return new FragmentRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENT: {
          if ("layout/item_appointment_0".equals(tag)) {
            return new ItemAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOSEDCONSULT: {
          if ("layout/item_closed_consult_0".equals(tag)) {
            return new ItemClosedConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_closed_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZATIONDESCRIPTION: {
          if ("layout/item_organization_description_0".equals(tag)) {
            return new ItemOrganizationDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organization_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENT: {
          if ("layout/item_patient_0".equals(tag)) {
            return new ItemPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEUEITEM: {
          if ("layout/item_queue_item_0".equals(tag)) {
            return new ItemQueueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_queue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPUTATION: {
          if ("layout/item_reputation_0".equals(tag)) {
            return new ItemReputationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reputation is invalid. Received: " + tag);
        }
        // Last case, local id 14, the highest value in the table.
        case  LAYOUT_LAYOUTLANDINGPAGERSCREEN: {
          if ("layout/layout_landing_pager_screen_0".equals(tag)) {
            return new LayoutLandingPagerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_landing_pager_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null before
   * any lookup, and only the tag of views[0] is checked. The switch below has no cases, so a
   * layout of this module whose first view is tagged still yields null, and an untagged one throws
   * the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, where 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/fragment_login_0" gives
   * R.layout.fragment_login. A null tag, or one not in InnerLayoutIdLookup, gives 0, the same
   * not-found value the lookups above use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns an Integer that is null for an unknown tag. The ternary avoids unboxing that
    // null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here first initializes that nested class and fills its 219
    // entries, so the cost is paid on the first call, not when this mapper loads. SparseArray.get
    // returns null for an id with no entry, such as 219 or -1, and that null is returned as is;
    // 214 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The module mappers: the base adapters, then the SDK api, common and sunrise modules. The
   * merged mapper adds each one (and what it lists in turn) once.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list order is the order they are added here: the androidx base adapters first, then the
    // three com.evberen modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evberen.androidsdk.api.DataBinderMapperImpl());
    result.add(new com.evberen.androidsdk.common.DataBinderMapperImpl());
    result.add(new com.evberen.sunrise.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name, the app-wide numbering that every module's BR shares.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 218, which is why the capacity is 219. Names are in ASCII order,
     * so "_all" sits at 0 and the uppercase "ViewModel" at 1, before every lowercase name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(219);

    static {
      // In data binding, id 0, "_all", stands for all variables at once rather than for one field.
      sKeys.put(0, "_all");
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
      sKeys.put(56, "emptyStringDescription");
      sKeys.put(57, "emptyStringTitle");
      sKeys.put(58, "enabled");
      sKeys.put(59, "endTimePosition");
      sKeys.put(60, "enterpriseInfo");
      sKeys.put(61, "errorMessage");
      sKeys.put(62, "eventContent");
      sKeys.put(63, "eventHandler");
      sKeys.put(64, "eventType");
      sKeys.put(65, "expert");
      sKeys.put(66, "expiry");
      sKeys.put(67, "expiryText");
      sKeys.put(68, "explanation");
      sKeys.put(69, "feedViewModel");
      sKeys.put(70, "firstLoad");
      sKeys.put(71, "firstLoadDescription");
      sKeys.put(72, "firstLoadTitle");
      sKeys.put(73, "firstName");
      sKeys.put(74, "gender");
      sKeys.put(75, "handler");
      sKeys.put(76, "hasAddendumNotes");
      sKeys.put(77, "hasAgreed");
      sKeys.put(78, "hasAnswered");
      sKeys.put(79, "hasCommented");
      sKeys.put(80, "hasData");
      sKeys.put(81, "hasPharmacy");
      sKeys.put(82, "hasResult");
      sKeys.put(83, "headerText");
      sKeys.put(84, "hideImage");
      sKeys.put(85, "hideProviderInfo");
      sKeys.put(86, "icon");
      sKeys.put(87, "iconResourceId");
      sKeys.put(88, "image");
      sKeys.put(89, "inConsult");
      sKeys.put(90, "info");
      sKeys.put(91, "initialized");
      sKeys.put(92, "insuranceProfile");
      sKeys.put(93, "invalidCriteria");
      sKeys.put(94, "isDeleteEnable");
      sKeys.put(95, "isDialog");
      sKeys.put(96, "isEditable");
      sKeys.put(97, "isEmpty");
      sKeys.put(98, "isError");
      sKeys.put(99, "isExpert");
      sKeys.put(100, "isFailed");
      sKeys.put(101, "isHourAvailable");
      sKeys.put(102, "isIntro");
      sKeys.put(103, "isLoading");
      sKeys.put(104, "isMute");
      sKeys.put(105, "isMyProfile");
      sKeys.put(106, "isPrimaryCare");
      sKeys.put(107, "isProvider");
      sKeys.put(108, "isRejoin");
      sKeys.put(109, "isResendLoading");
      sKeys.put(110, "isReviewed");
      sKeys.put(111, "isSecondOpinion");
      sKeys.put(112, "isSelf");
      sKeys.put(113, "isSelfProfile");
      sKeys.put(114, "isSending");
      sKeys.put(115, "isViewerProvider");
      sKeys.put(116, "item");
      sKeys.put(117, "itemViewModel");
      sKeys.put(118, "label");
      sKeys.put(119, "lastDeviceTest");
      sKeys.put(120, "lastName");
      sKeys.put(121, "link");
      sKeys.put(122, "listener");
      sKeys.put(123, "liveConsultType");
      sKeys.put(124, "loadingActions");
      sKeys.put(125, "locationTestState");
      sKeys.put(126, "message");
      sKeys.put(127, "messageText");
      sKeys.put(128, "metricFirstUnit");
      sKeys.put(129, "metricSecondUnit");
      sKeys.put(130, "middleName");
      sKeys.put(131, "model");
      sKeys.put(132, "name");
      sKeys.put(133, "nameComment");
      sKeys.put(134, "nonVirtual");
      sKeys.put(135, "note");
      sKeys.put(136, "notification");
      sKeys.put(137, "onHold");
      sKeys.put(138, "orderOn");
      sKeys.put(139, "patient");
      sKeys.put(140, "patientGenderAge");
      sKeys.put(141, "patientInformation");
      sKeys.put(142, "patientName");
      sKeys.put(143, "permissionErrorText");
      sKeys.put(144, "person");
      sKeys.put(145, "personAvatar");
      sKeys.put(146, "pharmacy");
      sKeys.put(147, "phone");
      sKeys.put(148, "phoneCountryCode");
      sKeys.put(149, "phoneError");
      sKeys.put(150, "phoneNumber");
      sKeys.put(151, "position");
      sKeys.put(152, "postalCode");
      sKeys.put(153, "privacy");
      sKeys.put(154, "privateEnabled");
      sKeys.put(155, "privateMode");
      sKeys.put(156, "probability");
      sKeys.put(157, "probabilityText");
      sKeys.put(158, "provider");
      sKeys.put(159, "questionHeader");
      sKeys.put(160, "ready");
      sKeys.put(161, "reason");
      sKeys.put(162, "reasonForVisit");
      sKeys.put(163, "reasonForVisitCat");
      sKeys.put(164, "relationShip");
      sKeys.put(165, "requireICDCode");
      sKeys.put(166, "resource");
      sKeys.put(167, "resources");
      sKeys.put(168, "responding");
      sKeys.put(169, "result");
      sKeys.put(170, "roomViewModel");
      sKeys.put(171, "selectedDate");
      sKeys.put(172, "selectedMeasuredBy");
      sKeys.put(173, "selectedTime");
      sKeys.put(174, "selectedValue");
      sKeys.put(175, "selfProfile");
      sKeys.put(176, "show24Hour");
      sKeys.put(177, "showCalendar");
      sKeys.put(178, "showMailOrder");
      sKeys.put(179, "showPreview");
      sKeys.put(180, "showPrivacySelector");
      sKeys.put(181, "signOffMessage");
      sKeys.put(182, "signUpUrl");
      sKeys.put(183, "size");
      sKeys.put(184, "soapFinal");
      sKeys.put(185, "soapSaved");
      sKeys.put(186, "soapSigned");
      sKeys.put(187, "soundLevel");
      sKeys.put(188, "span_message");
      sKeys.put(189, "startTime");
      sKeys.put(190, "startTimePosition");
      sKeys.put(191, "state");
      sKeys.put(192, "stateSelections");
      sKeys.put(193, "status");
      sKeys.put(194, "statusPos");
      sKeys.put(195, "summaryNotes");
      sKeys.put(196, "supportEmail");
      sKeys.put(197, "supportPhone");
      sKeys.put(198, "supportUrl");
      sKeys.put(199, "symptomAssessmentSummary");
      sKeys.put(200, "tag");
      sKeys.put(201, "terms");
      sKeys.put(202, "termsUrl");
      sKeys.put(203, "testDone");
      sKeys.put(204, "time");
      sKeys.put(205, "title");
      sKeys.put(206, "titleText");
      sKeys.put(207, "totalNumber");
      sKeys.put(208, "upcoming");
      sKeys.put(209, "updateHtml");
      sKeys.put(210, "url");
      sKeys.put(211, "version");
      sKeys.put(212, "videoMute");
      // Entries 213, 214 and 215 differ only in spelling and case and are three separate ids. A
      // lookup returns only the name for the exact number it is given.
      sKeys.put(213, "viewMdoel");
      sKeys.put(214, "viewModel");
      sKeys.put(215, "viewmodel");
      sKeys.put(216, "visible");
      sKeys.put(217, "visitType");
      // Last entry, 218; any higher id has no name, and convertBrIdToString returns null for it.
      sKeys.put(218, "vote");
    }
  }

  /**
   * Maps a root-view tag to its R.layout id for getLayoutId. Its keys are exactly the tag strings
   * getDataBinder compares against, so a tag renamed in one place must be renamed in the other.
   * Like InnerBrLookup, it is filled when first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Passing 14 gives 16 buckets with a resize threshold of 12 at the default load factor, so the
     * 14 puts below trigger one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is "layout/" plus the layout file name plus "_0"; for example, item_reputation
      // gives "layout/item_reputation_0".
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/fragment_forgot_pw_0", R.layout.fragment_forgot_pw);
      sKeys.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_patient_profile_0", R.layout.fragment_patient_profile);
      sKeys.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
      sKeys.put("layout/item_appointment_0", R.layout.item_appointment);
      sKeys.put("layout/item_closed_consult_0", R.layout.item_closed_consult);
      sKeys.put("layout/item_organization_description_0", R.layout.item_organization_description);
      sKeys.put("layout/item_patient_0", R.layout.item_patient);
      sKeys.put("layout/item_queue_item_0", R.layout.item_queue_item);
      sKeys.put("layout/item_reputation_0", R.layout.item_reputation);
      // Last of the 14 entries, matching the 14 local ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_landing_pager_screen_0", R.layout.layout_landing_pager_screen);
    }
  }
}
