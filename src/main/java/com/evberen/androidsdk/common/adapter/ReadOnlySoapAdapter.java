/*
 * Builds a read-only RecyclerView list for one visit's clinical note. The public setters take a
 * chat session, a note, plan actions, lab tests and lab centers, turn them into view model objects
 * held in fields, and then ask notifyDataChangedInternal to rebuild the whole item list. The
 * rebuild walks those fields in a fixed section order: visit header, subjective, objective,
 * assessment, plan, doctor notes, additional documentation, public health reporting, addendum and
 * reason for report. It adds a heading only for a section that has content, and DiffUtil turns the
 * change into item notifications. setVisitInfoAndExternalDocumentationUrl should run before
 * setSoapNote, because setSoapNote reads the header view model and the external documentation URL
 * that it stores. Lab test data may arrive before or after the plan actions, since both paths keep
 * what they receive and match it against the rows already built.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.BodyMetric;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ConsultPrescription;
import com.evberen.androidsdk.api.model.DiagnosisCode;
import com.evberen.androidsdk.api.model.DoctorNote;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.api.model.LabTestCenter;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.FlagReasonConstant;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel;
import com.evberen.androidsdk.common.viewmodel.SeeMoreTextViewModel;
import com.evberen.androidsdk.common.viewmodel.SimpleTextViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapAttributeViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel;
import com.evberen.androidsdk.common.viewmodel.SoapMetricViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel;
import com.evberen.androidsdk.common.viewmodel.SoapSectionAddViewModel;
import com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Items are plain Objects. ListDelegationAdapter gives each item to a registered delegate that
 * accepts its type, so every kind of object added during a rebuild needs one of the delegates
 * registered in the constructor.
 */
public class ReadOnlySoapAdapter extends ListDelegationAdapter<List<Object>> {

    /**
     * The subjective attribute lists are replaced by new lists on each setSoapNote call and stay
     * null until the first call, which is why the rebuild null-checks them.
     */
    private List<SoapAttributeViewModel> subjectiveConditions;
    private List<SoapAttributeViewModel> subjectiveMedications;
    private List<SoapAttributeViewModel> subjectiveAllergies;
    private List<SoapAttributeViewModel> subjectiveSymptoms;
    /**
     * Null before setSoapNote and also when the note yields no metric input rows; in that case the
     * rebuild can show a "No health metrics" line instead.
     */
    private SoapMetricViewModel soapMetrics;
    private List<SoapAttributeViewModel> assessmentConditions;
    /**
     * These lists are created once here and only cleared and refilled later, so unlike the
     * subjective lists they are never null.
     */
    private List<SoapDiagnosesCodeViewModel> assessmentDiagnosesCodeList = new ArrayList<>();
    private List<SoapMedicationsDataUiModel> medicationList = new ArrayList<>();
    /**
     * The latest lab tests and lab center are kept so that lab rows built later by
     * updatePlanActions can still be matched to them.
     */
    private List<LabTest> labTests;
    private LabTestCenter labCenter;
    /**
     * One view model per lab test action. updatePlanActions fills it, and addLabTests and
     * setLabTestCenter enrich its rows in place.
     */
    private List<SoapLabTestsViewModel> labTestDataList = new ArrayList<>();
    private List<SoapPatientRemindersViewModel> reminderList = new ArrayList<>();

    private List<AddendumNote> addendumNotes = new ArrayList<>();

    /**
     * Typed as a list of Object so it can be added straight into the item list; setSoapNote fills
     * it with SoapDoctorNotesViewModel instances.
     */
    private List<Object> doctorNotes = new ArrayList<>();

    private SoapSectionAddViewModel addDoctorNoteViewModel;

    private SoapReferralViewModel referral;

    private SoapFollowUpViewModel followUp;

    private VisitInfoHeaderViewModel visitInfoHeaderViewModel;
    private SoapAdditionalDocumentationViewModel additionalDocumentationViewModel;
    private PublicHealthReportingViewModel publicHealthReportingViewModel;
    private SimpleTextViewModel symptomAssessmentSummary;

    /**
     * Display flags copied on each setSoapNote call; until the first call they hold Java's default
     * of false.
     */
    private boolean showAddMedicationOption;
    private boolean showAddDoctorNotesOption;
    private boolean showAddSectionByDefault;
    private boolean showPublicHealthReportOption;

    /**
     * Pixel sizes for 4, 8, 16 and 32 dp, computed once in the constructor and reused for the
     * paddings set during every rebuild.
     */
    private int margin_4;
    private int margin_8;
    private int margin_16;
    private int margin_32;

    private Typeface notoBold;
    /**
     * Title and text view models created once in the constructor and reused by every rebuild, so
     * text, links and status set on them persist between calls.
     */
    private SimpleTextViewModel subjectiveTitle;
    private SeeMoreTextViewModel reasonForVisitCategory;
    private SeeMoreTextViewModel reasonForVisit;
    private SoapAdditionalNotesViewModel subjectiveNotes;
    private SoapAdditionalNotesViewModel objectiveNotes;
    private SimpleTextViewModel doctorNoteTitles;
    private SoapAdditionalNotesViewModel assessmentNotes;
    private SoapPlanTitleActionViewModel prescriptionTitle;
    private SoapPlanTitleActionViewModel labTestTitle;
    private SoapAdditionalNotesViewModel planNotes;
    private SimpleTextViewModel reasonForReportTitle;
    private SimpleTextViewModel reasonForReport;
    private SimpleTextViewModel additionalDocumentationTitle;
    private SimpleTextViewModel publicHealthReportingTitle;
    /**
     * Written by setVisitInfoAndExternalDocumentationUrl and read later by setSoapNote when it
     * decides whether to build the additional documentation item.
     */
    private String externalDocumentationUrl;
    private Context context;

    public ReadOnlySoapAdapter(Context c) {
        context = c;
        // The dpToPx result is cast to int, so any fractional pixel is truncated.
        margin_4 = (int)ResourceUtil.dpToPx(context, 4);
        margin_8 = (int)ResourceUtil.dpToPx(context, 8);
        margin_16 = (int)ResourceUtil.dpToPx(context, 16);
        margin_32 = (int)ResourceUtil.dpToPx(context, 32);
        notoBold = ExtensionUtils.appFontBold(context);

        // Registers one delegate per kind of item that notifyDataChangedInternal adds; a new item
        // kind needs its delegate added here as well.
        delegatesManager.addDelegate(new VisitInfoHeaderDelegate());
        delegatesManager.addDelegate(new SimpleTextDelegate());
        delegatesManager.addDelegate(new SeeMoreTextDelegate());
        delegatesManager.addDelegate(new SoapPlanTitleActionDelegate());
        delegatesManager.addDelegate(new SoapAttributeDelegate());
        delegatesManager.addDelegate(new SoapDiagnosesCodeDelegate());
        delegatesManager.addDelegate(new SoapSectionAddDelegate());
        delegatesManager.addDelegate(new SoapDoctorNoteDelegate());
        delegatesManager.addDelegate(new SoapMetricsDelegate());
        delegatesManager.addDelegate(new SoapAdditionalNotesDelegate());
        delegatesManager.addDelegate(new SoapMedicationsDelegate());
        delegatesManager.addDelegate(new SoapLabTestsDelegate());
        delegatesManager.addDelegate(new SoapFollowUpDelegate());
        delegatesManager.addDelegate(new SoapReferralDelegate());
        delegatesManager.addDelegate(new SoapPatientReminderDelegate());
        delegatesManager.addDelegate(new SoapAddendumNoteDelegate());
        delegatesManager.addDelegate(new SoapAdditionalDocumentationDelegate());
        delegatesManager.addDelegate(new PublicHealthReportingDelegate());

        // Fixed headings and text holders are built once here. The two reason-for-visit texts
        // start empty, which keeps the subjective title block hidden until a final chat session
        // fills them.
        subjectiveTitle = new SimpleTextViewModel(context.getString(R.string.soap_subjective), 18, notoBold);
        reasonForVisitCategory = new SeeMoreTextViewModel("", 14, Gravity.START);
        reasonForVisit = new SeeMoreTextViewModel("", 14, Gravity.START);
        reasonForVisit.setTextColor(ContextCompat.getColor(context, R.color.textColorGray));
        subjectiveNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_subjective_notes), false, 100);
        objectiveNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_objective_notes), false, 10);
        doctorNoteTitles = new SimpleTextViewModel(context.getString(R.string.label_work_school_custom_note), 18, notoBold);
        assessmentNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_assessment_notes), false, 10);
        prescriptionTitle = new SoapPlanTitleActionViewModel("Prescriptions");
        labTestTitle = new SoapPlanTitleActionViewModel("Lab tests");
        planNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_plan_notes), false, 100);
        reasonForReportTitle = new SimpleTextViewModel(context.getString(R.string.soap_reason_for_flag), 18, notoBold);
        reasonForReport = new SimpleTextViewModel("", 14);
        additionalDocumentationTitle = new SimpleTextViewModel(context.getString(R.string.additional_documentation_label), 18, notoBold);
        publicHealthReportingTitle = new SimpleTextViewModel(context.getString(R.string.public_health_reporting), 18, notoBold);
    }

    /**
     * A final note fills the reason-for-visit texts; otherwise a flagged session fills the report
     * reason, so each call sets at most one of the two. Texts set by an earlier call are not
     * cleared here. Call this before setSoapNote so the header's auto-sign message and the
     * additional documentation check can use its results.
     */
    public void setVisitInfoAndExternalDocumentationUrl(ChatSession chatSession) {
        visitInfoHeaderViewModel = new VisitInfoHeaderViewModel(chatSession);
        if ("final".equals(chatSession.getSoapNoteStatus())) {
            reasonForVisitCategory.setText(chatSession.getReasonForVisitCategoryName());
            reasonForVisit.setText(chatSession.getReasonForVisit());
        } else if (chatSession.isFlagged()) {
            String prematureEndReason = chatSession.getPrematureEndReason();
            // A reason code found in the map is replaced by its localized string; any other value
            // is shown as received.
            if (FlagReasonConstant.reasonMap.containsKey(prematureEndReason)) {
                prematureEndReason = context.getString(FlagReasonConstant.reasonMap.get(prematureEndReason));
            }
            // Example: a reason that resolves to "R" with explanation "E" gives "R: E", while an
            // empty or null explanation gives just "R".
            String reasonText = TextUtils.isEmpty(chatSession.getPrematureEndExplanation())
                    ? prematureEndReason
                    : prematureEndReason + ": " + chatSession.getPrematureEndExplanation();
            reasonForReport.setText(reasonText);
        }
        // Stored whatever the note status is, for setSoapNote's additional documentation decision.
        externalDocumentationUrl = chatSession.getExternalDocumentationUrl();
        notifyDataChangedInternal();
    }

    /**
     * Replaces any earlier summary. The rebuild adds it only inside the subjective title block, so
     * it stays hidden while both reason-for-visit texts are empty.
     */
    public void setSymptomAssessmentSummary(String text) {
        symptomAssessmentSummary = new SimpleTextViewModel(text, 14);
        notifyDataChangedInternal();
    }

    /**
     * Converts the whole note into view models, stores the four display flags and rebuilds once at
     * the end. The subjective, objective, assessment and plan parts, and their attribute lists,
     * are dereferenced without null checks, so the note must supply them.
     */
    public void setSoapNote(SoapNote soapNote,
                            boolean showAddMedicationOption,
                            boolean showAddDoctorNotesOption,
                            boolean showAddSectionByDefault,
                            boolean showPublicHealthReportOption,
                            List<HealthMetricType> healthMetricTypes) {
        // The header exists only after setVisitInfoAndExternalDocumentationUrl, so the auto-signed
        // message is skipped if that call has not happened yet.
        if (visitInfoHeaderViewModel != null) {
            visitInfoHeaderViewModel.setAutoSignedOffMessage(context, soapNote.isAutoSigned());
        }
        // A null link leaves any link set by an earlier call on the title.
        if (soapNote.getConsultPrescriptionPdfLink() != null) {
            prescriptionTitle.setLink(soapNote.getConsultPrescriptionPdfLink());
        }
        if (soapNote.getConsultLabTestPdfLink() != null) {
            labTestTitle.setLink(soapNote.getConsultLabTestPdfLink());
        }
        // Sets the prescription status on the title; the prescription id is copied only when both
        // the prescription and its id are present.
        updateConsultPrescription(soapNote.getConsultPrescription());
        if (soapNote.getConsultPrescription() != null && soapNote.getConsultPrescription().getId() != null) {
            prescriptionTitle.setConsultPrescriptionId(soapNote.getConsultPrescription().getId());
        }
        this.showAddMedicationOption = showAddMedicationOption;
        this.showAddDoctorNotesOption = showAddDoctorNotesOption;
        this.showAddSectionByDefault = showAddSectionByDefault;
        this.showPublicHealthReportOption = showPublicHealthReportOption;

        // Empty note texts become "N/A". After this call the subjective, objective, assessment and
        // plan notes are therefore never empty, and each of those blocks always shows.
        if (!TextUtils.isEmpty(soapNote.getSubjective().getText())) {
            subjectiveNotes.notes.set(soapNote.getSubjective().getText());
        } else {
            subjectiveNotes.notes.set("N/A");
        }
        // A new list on each call, so the rebuild sees only this note's conditions.
        subjectiveConditions = new ArrayList<>();
        for (Attribute attribute : soapNote.getSubjective().getConditions()) {
            subjectiveConditions.add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_CONDITIONS, attribute, false));
        }
        subjectiveMedications = new ArrayList<>();
        for (Attribute attribute : soapNote.getSubjective().getMedications()) {
            subjectiveMedications.add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_MEDICATIONS, attribute, false));
        }
        subjectiveAllergies = new ArrayList<>();
        for (Attribute attribute : soapNote.getSubjective().getAllergies()) {
            subjectiveAllergies.add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_ALLERGIES, attribute, false));
        }
        subjectiveSymptoms = new ArrayList<>();
        for (Attribute attribute : soapNote.getSubjective().getSymptoms()) {
            subjectiveSymptoms.add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_SYMPTOMS, attribute, false));
        }

        if (!TextUtils.isEmpty(soapNote.getObjective().getText())) {
            objectiveNotes.notes.set(soapNote.getObjective().getText());
        } else {
            objectiveNotes.notes.set("N/A");
        }
        HashMap<String, List<BodyMetric>> updatedMetrics = soapNote.getObjective().getMetrics();
        // Body metrics are combined with the known metric types. If that produces no input rows
        // the field becomes null, so the rebuild skips an empty metrics item.
        soapMetrics = new SoapMetricViewModel(updatedMetrics, healthMetricTypes, false);
        if (soapMetrics.getSoapMetricInputViewModels() == null || soapMetrics.getSoapMetricInputViewModels().isEmpty()) {
            soapMetrics = null;
        }

        if (!TextUtils.isEmpty(soapNote.getAssessment().getText())) {
            assessmentNotes.notes.set(soapNote.getAssessment().getText());
        } else {
            assessmentNotes.notes.set("N/A");
        }
        assessmentConditions = new ArrayList<>();
        for (Attribute attribute : soapNote.getAssessment().getConditions()) {
            assessmentConditions.add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_ASSESSMENT, SoapAttributeViewModel.SUB_SECTION_CONDITIONS, attribute, false, false));
        }
        // Cleared and refilled in place, because this field is initialised once and never
        // reassigned.
        assessmentDiagnosesCodeList.clear();
        for (DiagnosisCode code : soapNote.getAssessment().getDiagnosesCodes()) {
            assessmentDiagnosesCodeList.add(new SoapDiagnosesCodeViewModel(code, false));
        }

        // With a lab test order present, the tests are stored and matched to any existing lab
        // rows; rows built later by updatePlanActions pick them up from the stored list.
        if(soapNote.getConsultLabTest() != null)
            addLabTests(soapNote.getConsultLabTest().getLabTests());

        if (!TextUtils.isEmpty(soapNote.getPlan().getText())) {
            planNotes.notes.set(soapNote.getPlan().getText());
        } else {
            planNotes.notes.set("N/A");
        }

        // Addendum notes go into the item list as the raw model objects, not wrapped in view
        // models.
        addendumNotes.clear();
        if (soapNote.getAddendumNotes() != null) {
            addendumNotes.addAll(soapNote.getAddendumNotes());
        }

        // Each doctor note is wrapped in a view model; a null list leaves the section with no
        // notes.
        doctorNotes.clear();
        if (soapNote.getDoctorsNotes() != null) {
            for (DoctorNote doctorNote : soapNote.getDoctorsNotes()) {
                doctorNotes.add(new SoapDoctorNotesViewModel(doctorNote, false));
            }
        }

        // Recreated on every call, but shown only while showAddDoctorNotesOption is true.
        addDoctorNoteViewModel = new SoapSectionAddViewModel(context.getString(R.string.add_doc_note), R.drawable.ic_note, 8);

        // Show AdditionalDocumentationDelegate in either of the following cases:
        // Case 1- A soap note is not finalized and accordingly external document url is not null
        // or
        // Case 2- When soap note is finalized and user has already submitted External Documentation
        if((!soapNote.isFinal() && externalDocumentationUrl != null) || (soapNote.isFinal() && soapNote.isExternalDocumentationCompleted())) {

            // A new view model for each qualifying call, carrying the note's final and completed
            // states and the stored URL.
            additionalDocumentationViewModel = new SoapAdditionalDocumentationViewModel();
            additionalDocumentationViewModel.isSoapFinal().set(soapNote.isFinal());
            additionalDocumentationViewModel.getExternalDocumentationCompleted().set(soapNote.isExternalDocumentationCompleted());
            additionalDocumentationViewModel.setExternalDocumentationUrl(externalDocumentationUrl);
        }

        //Show Public Health Reporting only when note is signed
        if (soapNote.isFinal()) {
            // Built only for final notes, and displayed only when showPublicHealthReportOption is
            // also true.
            publicHealthReportingViewModel = new PublicHealthReportingViewModel(context, soapNote.getChatSessionId(), soapNote.getPublicHealthReport());
        }

        notifyDataChangedInternal();
    }

    /**
     * Only the first center in the array is used, and null or empty input does nothing. With no
     * lab rows yet, the center is only stored for rows that updatePlanActions builds later, and
     * there is no rebuild.
     */
    public void setLabTestCenter(LabTestCenter[] labTestCenters){
        if(labTestCenters != null && labTestCenters.length > 0){
            labCenter = labTestCenters[0];
            if(!labTestDataList.isEmpty()) {
                for (SoapLabTestsViewModel labTestViewModel : labTestDataList) {
                    labTestViewModel.setLabTestCenter(labCenter);
                }
                notifyDataChangedInternal();
            }
        }
    }

    /**
     * Stores the tests, then gives each test to the first row whose action's lab order information
     * value equals the test's lab order id. Rows without a matching test keep what they had. With
     * no rows yet, the tests are only stored and there is no rebuild.
     */
    public void addLabTests(List<LabTest> labTest){
        this.labTests = labTest;
        if(!labTestDataList.isEmpty()) {
            for (LabTest test : labTest) {
                for (SoapLabTestsViewModel labTestViewModel : labTestDataList) {
                    // The break means a test fills at most one row, even when several rows share
                    // the same lab order value.
                    if (test.getLabOrder().getId().equals(labTestViewModel.getAction().getLabOrderInformation().getValue())) {
                        labTestViewModel.setLabTest(test);
                        break;
                    }
                }
            }
            notifyDataChangedInternal();
        }
    }

    /**
     * Merges rows by action id. A row with the same id gets the new action, while the row object
     * itself is kept. Otherwise a new row is built and given the stored center and the first
     * stored test whose lab order id matches. updatePlanActions clears the list first, so a merge
     * happens only for ids repeated within one action list: two actions with id 7 give one row
     * holding the second action.
     */
    private void addLabTestToList(CarePathwayAction action){
        boolean isDataAddedOnList = false;
        for(int i = 0 ; i < labTestDataList.size(); i++) {
            if(labTestDataList.get(i).getAction().getId().equals(action.getId())){
                SoapLabTestsViewModel labTestData = labTestDataList.get(i);
                labTestData.setAction(action);
                // Stores the same object back; setAction above has already changed it in place.
                labTestDataList.set(i, labTestData);
                isDataAddedOnList = true;
            }
        }

        if(!isDataAddedOnList) {
            SoapLabTestsViewModel soapLabTestsViewModel = new SoapLabTestsViewModel(action);
            if(labCenter != null)
                soapLabTestsViewModel.setLabTestCenter(labCenter);
            if(labTests != null){
                for(LabTest test: labTests){
                    if(test.getLabOrder().getId().equals(soapLabTestsViewModel.getAction().getLabOrderInformation().getValue())){
                        soapLabTestsViewModel.setLabTest(test);
                        break;
                    }
                }
            }
            labTestDataList.add(soapLabTestsViewModel);
        }
    }

    /**
     * Replaces all plan content. Every plan list is cleared and the follow-up and referral are
     * reset, then each action is routed by its type string, and unknown types are ignored. Only
     * the last talk_to_doctor action of each kind survives, because each one overwrites its field.
     */
    public void updatePlanActions(List<CarePathwayAction> actionList, CarePathway carePathway) {
        medicationList.clear();
        labTestDataList.clear();
        reminderList.clear();
        followUp = null;
        referral = null;
        for (CarePathwayAction action : actionList) {
            if ("take_medications".equals(action.getActionType())) {
                SoapMedicationsDataUiModel medicationsData = new SoapMedicationsDataUiModel(action);
                medicationList.add(medicationsData);
            } else if ("get_lab_test".equals(action.getActionType())) {
                addLabTestToList(action);
            } else if ("talk_to_doctor".equals(action.getActionType())) {
                // The talk_to_author subtype becomes the follow-up; any other subtype, including
                // null, becomes the referral. getDoctorInformation must be non-null for these
                // actions.
                if ("talk_to_author".equals(action.getDoctorInformation().getSubType())) {
                    followUp = new SoapFollowUpViewModel(action);
                    // Plan items are marked non-editable in this adapter, and so are the referral
                    // and reminder rows below.
                    followUp.setEditable(false);
                } else {
                    referral = new SoapReferralViewModel(action);
                    referral.setEditable(false);
                }
            } else if ("other_action".equals(action.getActionType())) {
                SoapPatientRemindersViewModel reminder = new SoapPatientRemindersViewModel(action);
                reminder.setEditable(false);
                reminderList.add(reminder);
            }
        }
        notifyDataChangedInternal();
    }

    /**
     * Builds the full item list from the current fields in the fixed section order and replaces
     * the adapter's items. Headings that need no state are recreated on each call, while the
     * shared title models are reused, so the same instance can appear in both the old and new
     * lists.
     */
    private void notifyDataChangedInternal() {
        List<Object> newList = new ArrayList<>();

        if (visitInfoHeaderViewModel != null) {
            newList.add(visitInfoHeaderViewModel);
        }

        // The subjective title, summary and reason heading all depend on at least one reason text;
        // without one, only the subjective notes and attribute lists of that part appear.
        if (!TextUtils.isEmpty((reasonForVisitCategory.getText())) ||
                !TextUtils.isEmpty(reasonForVisit.getText())) {
            //Subjective
            subjectiveTitle.setPadding(margin_16, margin_32, margin_16, margin_4);
            newList.add(subjectiveTitle);

            if (symptomAssessmentSummary != null) {
                SimpleTextViewModel summaryHeader = new SimpleTextViewModel(context.getString(R.string.visit_details_symptom_assessment_summary), 14, notoBold);
                summaryHeader.setPadding(margin_16, margin_8, margin_16, margin_4);
                newList.add(summaryHeader);
                symptomAssessmentSummary.setPadding(margin_16, margin_8, margin_16, margin_4);
                newList.add(symptomAssessmentSummary);
            }

            SimpleTextViewModel reasonHeader = new SimpleTextViewModel(context.getString(R.string.label_reason_for_visit), 14, notoBold);
            reasonHeader.setTextColor(ContextCompat.getColor(context, R.color.textColorGray));
            reasonHeader.setPadding(margin_16, margin_8, margin_16, margin_4);
            newList.add(reasonHeader);

            if (!TextUtils.isEmpty(reasonForVisitCategory.getText())) {
                reasonForVisitCategory.setPadding(margin_16, margin_8, margin_16, margin_4);
                newList.add(reasonForVisitCategory);
            }

            if (!TextUtils.isEmpty(reasonForVisit.getText())) {
                reasonForVisit.setPadding(margin_16, margin_8, margin_16, margin_4);
                newList.add(reasonForVisit);
            }
        }

        if (!TextUtils.isEmpty(subjectiveNotes.notes.get())) {
            newList.add(subjectiveNotes);
        }

        // Symptoms come first among the subjective attribute groups, before conditions,
        // medications and allergies, each under its own heading.
        if (subjectiveSymptoms != null && !subjectiveSymptoms.isEmpty()) {
            SimpleTextViewModel symptoms = new SimpleTextViewModel(context.getString(R.string.symptoms), 16, notoBold);
            symptoms.setPadding(margin_16, margin_16, margin_16, margin_8);
            newList.add(symptoms);
            newList.addAll(subjectiveSymptoms);
        }

        if (subjectiveConditions != null && !subjectiveConditions.isEmpty()) {
            SimpleTextViewModel conditions = new SimpleTextViewModel(context.getString(R.string.soap_conditions), 16, notoBold);
            conditions.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(conditions);
            newList.addAll(subjectiveConditions);
        }

        if (subjectiveMedications != null && !subjectiveMedications.isEmpty()) {
            SimpleTextViewModel medications = new SimpleTextViewModel(context.getString(R.string.soap_medications), 16, notoBold);
            medications.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(medications);
            newList.addAll(subjectiveMedications);
        }

        if (subjectiveAllergies != null && !subjectiveAllergies.isEmpty()) {
            SimpleTextViewModel allergies = new SimpleTextViewModel(context.getString(R.string.soap_allergies), 16, notoBold);
            allergies.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(allergies);
            newList.addAll(subjectiveAllergies);
        }

        //Objective
        if (!TextUtils.isEmpty(objectiveNotes.notes.get()) || soapMetrics != null) {
            SimpleTextViewModel objectiveHeader = new SimpleTextViewModel(context.getString(R.string.soap_objective), 18, notoBold);
            objectiveHeader.setPadding(margin_16, margin_32, margin_16, margin_4);
            newList.add(objectiveHeader);
        }
        if (!TextUtils.isEmpty(objectiveNotes.notes.get())) {
            newList.add(objectiveNotes);
        }

        if (soapMetrics != null) {
            newList.add(soapMetrics);
        }
        else if(!TextUtils.isEmpty((reasonForVisitCategory.getText()))
                || !TextUtils.isEmpty(reasonForVisit.getText())){
            newList.add(new SimpleTextViewModel("No health metrics", 16));
        }


        //Assessment
        if (!TextUtils.isEmpty(assessmentNotes.notes.get()) || (assessmentConditions != null && !assessmentConditions.isEmpty())) {
            SimpleTextViewModel assessmentHeader = new SimpleTextViewModel(context.getString(R.string.soap_assessment), 18, notoBold);
            assessmentHeader.setPadding(margin_16, margin_32, margin_16, margin_4);
            newList.add(assessmentHeader);
        }

        if (!TextUtils.isEmpty(assessmentNotes.notes.get())) {
            newList.add(assessmentNotes);
        }

        if (assessmentConditions != null && !assessmentConditions.isEmpty()) {
            newList.addAll(assessmentConditions);
        }

        if (!assessmentDiagnosesCodeList.isEmpty()) {
            SimpleTextViewModel diagnosesCode = new SimpleTextViewModel(context.getString(R.string.diagnosis_codes), 16, notoBold);
            diagnosesCode.setPadding(margin_16, margin_8, margin_16, margin_4);
            newList.add(diagnosesCode);
            newList.addAll(assessmentDiagnosesCodeList);
        }

        // Plan
        if (!medicationList.isEmpty() || !labTestDataList.isEmpty() || followUp != null ||
                referral != null || !reminderList.isEmpty() || !TextUtils.isEmpty(planNotes.notes.get()) || showAddMedicationOption) {
            SimpleTextViewModel planHeader = new SimpleTextViewModel(context.getString(R.string.soap_plan), 18, notoBold);
            planHeader.setPadding(margin_16, margin_32, margin_16, margin_4);
            newList.add(planHeader);
            newList.add(planNotes);
        }

        if (followUp != null) {
            SimpleTextViewModel followups = new SimpleTextViewModel("Follow-Up", 16, notoBold);
            followups.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(followups);
            newList.add(followUp);
        }

        if (!medicationList.isEmpty()) {
            newList.add(prescriptionTitle);
            newList.addAll(medicationList);
        }

        // The order prescription and order lab test add rows sit directly after their lists and
        // appear even when those lists are empty.
        if (showAddSectionByDefault) {
            //prescription add
            SoapSectionAddViewModel prescriptionOrderSectionAdd = new SoapSectionAddViewModel("Order prescription", R.drawable.ic_prescription, 1);
            prescriptionOrderSectionAdd.setBottom(margin_8);
            newList.add(prescriptionOrderSectionAdd);
        }

        if (!labTestDataList.isEmpty()) {
            newList.add(labTestTitle);
            newList.addAll(labTestDataList);
        }

        if (showAddSectionByDefault) {
            // Labs order add
            SoapSectionAddViewModel labOrderAdd = new SoapSectionAddViewModel("Order lab test", R.drawable.ic_labs, 2);
            labOrderAdd.setBottom(margin_8);
            newList.add(labOrderAdd);
        }

        if (referral != null) {
            SimpleTextViewModel referrals = new SimpleTextViewModel("Referral", 16, notoBold);
            referrals.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(referrals);
            newList.add(referral);
        }

        if (!reminderList.isEmpty()) {
            SimpleTextViewModel remindersHeader = new SimpleTextViewModel("Patient reminders", 16, notoBold);
            remindersHeader.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(remindersHeader);
            newList.addAll(reminderList);
        }

        // Doc Notes
        if (!doctorNotes.isEmpty() || (showAddDoctorNotesOption && addDoctorNoteViewModel != null)) {
            newList.add(doctorNoteTitles);
        }
        newList.addAll(doctorNotes);
        if (showAddDoctorNotesOption && addDoctorNoteViewModel != null) {
            newList.add(addDoctorNoteViewModel);
        }
        // Appears once setSoapNote has built the view model, followed directly by its title.
        if (additionalDocumentationViewModel != null) {
            newList.add(additionalDocumentationTitle);
            newList.add(additionalDocumentationViewModel);
        }

        if (showPublicHealthReportOption && publicHealthReportingViewModel != null) {
            newList.add(publicHealthReportingTitle);
            newList.add(publicHealthReportingViewModel);
        }

        //Addendum Note
        if (!addendumNotes.isEmpty() || showAddSectionByDefault) {
            SimpleTextViewModel addendumHeader = new SimpleTextViewModel("Addendum note", 18, notoBold);
            addendumHeader.setPadding(margin_16, margin_8, margin_16, margin_8);
            newList.add(addendumHeader);
        }

        if (!addendumNotes.isEmpty()) {
            newList.addAll(addendumNotes);
        }

        if (showAddSectionByDefault) {
            // Addendum Note Add
            SoapSectionAddViewModel assessmentAdd = new SoapSectionAddViewModel("Add addendum", R.drawable.ic_note, 9);
            newList.add(assessmentAdd);
        }

        // Only the flagged branch of setVisitInfoAndExternalDocumentationUrl sets this text, and
        // the report reason is always the last item.
        if (!TextUtils.isEmpty((reasonForReport.getText()))) {
            // Reason For Report
            newList.add(reasonForReportTitle);
            newList.add(reasonForReport);
        }

        //finalizing
        List<Object> oldList = getItems();
        setItems(newList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldList, newList));
        result.dispatchUpdatesTo(this);
    }

    /**
     * A null prescription leaves the current status unchanged. This method does not call
     * notifyDataChangedInternal; setSoapNote calls it just before its own rebuild.
     */
    public void updateConsultPrescription(ConsultPrescription consultPrescription) {
        if (consultPrescription != null) {
            prescriptionTitle.setPrescriptionStatus(consultPrescription.getStatus());
        }
    }

}
