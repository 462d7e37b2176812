package com.evberen.androidsdk.common;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Supplies the binding-id-to-property-name table that data binding uses to turn a numeric id back
 * into its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding IDs to their property names.
    private static class InnerBrLookup {
        /**
         * The capacity of 132 matches the dense ids 0 through 131, so filling the table never has
         * to grow it. A larger table still works because the array would simply grow.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(132);

        static {
            // Id 0 is reserved for "_all", the data binding id meaning every property changed. The
            // remaining names follow in ASCII order, which puts "ViewModel" before all lowercase
            // names. Each id must equal the BR constant of the same name. Inserting a name
            // mid-list would shift every later id.
            sKeys.put(0, "_all");
            // Names are case-sensitive, so "ViewModel" here and "viewModel" and "viewmodel" below
            // are distinct ids. A layout bound through one never sees changes to the others.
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
            // These three spellings sort by character, "d" before "o" and "M" before "m". That
            // gives 127, 128 and 129, and each is a separate key.
            sKeys.put(127, "viewMdoel");
            sKeys.put(128, "viewModel");
            sKeys.put(129, "viewmodel");
            sKeys.put(130, "visible");
            // Keys are put in ascending order, so each put lands at the end of the array.
            sKeys.put(131, "vote");
        }
    }
}
