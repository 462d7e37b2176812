/*
 * Acts as this module's data-binding mapper: whatever view or layout id it is asked about, it
 * gives no binding. Its real work is naming property ids and pointing at the base adapters mapper.
 * The name table lives in a nested holder class whose static block runs on first use, so the 219
 * strings are built only when a caller first asks for a name. Ids 0 to 218 are all filled with no
 * gaps, and any other id has no name here.
 */
package com.evberen.androidsdk.api;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the api module, which has properties (BR) but no layouts of its own:
 * it binds no layout and only turns this module's BR ids into their names. The common and sunrise
 * mappers list it among their dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Gives no binding for any layoutId, and reads neither the component nor the view, because this
   * module has no layouts to build bindings for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * Same as the single-view form: null for every layoutId and for every array of views, including
   * an empty one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps no tag to a layout: 0 is returned for every tag, null included, and 0 is never a valid
   * Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Looks localId up in the lazily built table, where SparseArray.get yields null for a key it
   * lacks; so 214 gives viewModel, while 219 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for its single entry, so a caller that changes
    // the list affects no other call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library becomes this mapper's one dependency,
    // so its bindings and property names are reachable through whatever merges this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate holder class means the table is built by class initialisation on the first access
   * to sKeys. The JVM runs that initialisation once and makes its result visible to all threads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 219 matches the 219 puts below, ids 0 through 218, so the array does not
     * grow while the block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(219);

    static {
      // Id 0 is _all, kept out of the alphabetical run. The other names take 1 to 218 in ASCII
      // order, which puts ViewModel, with its capital V, before action.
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
      // Capital letters inside a name only matter when the earlier characters tie, so
      // requireICDCode still sits between relationShip and resource.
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
      // show24Hour sorts ahead of showCalendar because the digit 2 comes before capital C in
      // ASCII.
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
      // span_message is the one name with an underscore; among the s names it still falls by plain
      // character order, after soundLevel and before startTime.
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
      // Ids 213, 214 and 215 are three separate names that differ only in spelling and case, and
      // each id returns its own exact string.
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
      sKeys.put(213, "viewMdoel");
      sKeys.put(214, "viewModel");
      sKeys.put(215, "viewmodel");
      sKeys.put(216, "visible");
      sKeys.put(217, "visitType");
      // vote holds 218, the highest id; any id above it, or any negative id, finds no entry.
      sKeys.put(218, "vote");
    }
  }
}
