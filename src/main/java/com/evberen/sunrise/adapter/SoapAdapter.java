/*
 * Drives a RecyclerView that lays out a clinical note as one flat list of rows in four sections
 * (subjective, objective, assessment, plan), followed by work or school notes, optional
 * documentation and reporting blocks, and addenda once the note is final. Public setters such as
 * setVisitInfoAndExternalDocumentationUrl, setSoapNote, updatePlanActions, setLabTestCenter and
 * addLabTests only store data in fields and then call notifyDataChangeInternal. That method
 * rebuilds the whole row list from those fields and dispatches a DiffUtil diff to the adapter. The
 * delegates registered in the constructor turn each row object into a view. The four section title
 * rows also act as sticky headers through HeaderItemDecoration.
 * setVisitInfoAndExternalDocumentationUrl should run before setSoapNote, because setSoapNote reads
 * the documentation URL that the first call stores.
 */
package com.evberen.sunrise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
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
import com.evberen.androidsdk.common.adapter.CareStoreMessageAdapterDelegate;
import com.evberen.androidsdk.common.adapter.DiffCallback;
import com.evberen.androidsdk.common.adapter.PublicHealthReportingDelegate;
import com.evberen.androidsdk.common.adapter.SeeMoreTextDelegate;
import com.evberen.androidsdk.common.adapter.SimpleTextDelegate;
import com.evberen.androidsdk.common.adapter.SoapAddendumNoteDelegate;
import com.evberen.androidsdk.common.adapter.SoapAdditionalDocumentationDelegate;
import com.evberen.androidsdk.common.adapter.SoapAdditionalNotesDelegate;
import com.evberen.androidsdk.common.adapter.SoapAttributeDelegate;
import com.evberen.androidsdk.common.adapter.SoapDiagnosesCodeDelegate;
import com.evberen.androidsdk.common.adapter.SoapDoctorNoteDelegate;
import com.evberen.androidsdk.common.adapter.SoapFollowUpDelegate;
import com.evberen.androidsdk.common.adapter.SoapLabTestsDelegate;
import com.evberen.androidsdk.common.adapter.SoapMedicationsDelegate;
import com.evberen.androidsdk.common.adapter.SoapMetricsDelegate;
import com.evberen.androidsdk.common.adapter.SoapPatientReminderDelegate;
import com.evberen.androidsdk.common.adapter.SoapPlanTitleActionDelegate;
import com.evberen.androidsdk.common.adapter.SoapReferralDelegate;
import com.evberen.androidsdk.common.adapter.SoapSectionAddDelegate;
import com.evberen.androidsdk.common.adapter.VisitInfoHeaderDelegate;
import com.evberen.androidsdk.common.util.ExtensionUtils;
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
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.viewmodel.SoapSuggestedAttributeViewModel;
import com.evberen.sunrise.widget.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sticky header methods find section titles by object identity in the current items list, so
 * the four title fields must stay the same instances across rebuilds.
 */
public class SoapAdapter extends ListDelegationAdapter<List<Object>> implements HeaderItemDecoration.StickyHeaderInterface {
    /**
     * Section lists keyed first by section (only keys 0 and 2 are ever put) and then by
     * subsection. The inner lists are created once in the constructor and afterwards only cleared
     * and refilled, so lookups such as attributes.get(0).get(3) never return null. A lookup with
     * any other key returns null.
     */
    private SparseArray<SparseArray<List<Object>>> attributes;
    private SimpleTextViewModel subjectiveTitle;
    private SoapAdditionalNotesViewModel subjectiveNotes;
    /**
     * Stays null until setSymptomAssessmentSummary is called; while null, neither the summary nor
     * its label row is added.
     */
    private SimpleTextViewModel symptomAssessmentSummary;
    /**
     * Starts with empty text and is only filled when a chat session has a non-empty category name;
     * its row is hidden while the text is empty.
     */
    private SimpleTextViewModel subjectiveReasonVisitCat;
    private SeeMoreTextViewModel subjectiveReasonVisit;
    /**
     * Null until a chat session is supplied; when set, it is always the very first row.
     */
    private VisitInfoHeaderViewModel visitInfoHeader;

    private SimpleTextViewModel objectiveTitle;
    private SoapAdditionalNotesViewModel objectiveNotes;

    private SimpleTextViewModel assessmentTitle;
    private SoapAdditionalNotesViewModel assessmentNotes;
    /**
     * A single instance is reused on every rebuild and is flagged as required once in the
     * constructor.
     */
    private SoapSectionAddViewModel assessmentConditionAdd;

    private SimpleTextViewModel carePlanTitle;
    /**
     * Kept as fields rather than rebuilt, so the PDF link, prescription id and status set by
     * setSoapNote and updateConsultPrescription survive every list rebuild.
     */
    private SoapPlanTitleActionViewModel prescriptionTitle;
    private SoapPlanTitleActionViewModel labTestTitle;
    private SoapAdditionalNotesViewModel planNotes;
    private SimpleTextViewModel additionalDocumentationTitle;

    /**
     * Created lazily in setSoapNote and never reset to null, so once created its title and row are
     * added on every later rebuild.
     */
    private SoapAdditionalDocumentationViewModel additionalDocumentationViewModel;
    private SimpleTextViewModel publicHealthReportingTitle;
    /**
     * Assigned only when a final note arrives and never cleared, so its block appears only after a
     * final note.
     */
    private PublicHealthReportingViewModel publicHealthReportingViewModel;

    private Typeface notoBold;
    /**
     * Starts true, so the initial list shows every add row. setSoapNote later derives it from
     * whether the note is final, and most rows and add actions check it.
     */
    private boolean editable = true;
    /**
     * Fixed at construction; when false, the lab test title, lab test rows and the order row are
     * all left out regardless of data.
     */
    private boolean allowLabTest;
    private Context context;

    /**
     * Filled by setVisitInfoAndExternalDocumentationUrl and read by setSoapNote to decide whether
     * the additional documentation block exists.
     */
    private String externalDocumentationUrl;

    /**
     * Reused add rows for referral and reminder, created once so their identity is stable between
     * rebuilds.
     */
    private SoapSectionAddViewModel referralAction;
    private SoapSectionAddViewModel reminderAction;
    /**
     * updatePlanActions resets both to null and then assigns each matching action in turn, so when
     * several actions match, the last one wins.
     */
    private SoapFollowUpViewModel followUp;
    private SoapReferralViewModel referral;
    /**
     * Pixel sizes converted once from 4, 8, 16 and 32 dp and truncated to int; the list rebuild
     * uses them for all row padding.
     */
    private int margin_4;
    private int margin_8;
    private int margin_16;
    private int margin_32;

    /**
     * Set to null by setSoapNote when it yields no metric inputs. The rebuild then shows an add
     * row if editable, or a plain "No health metrics" row if not.
     */
    private SoapMetricViewModel soapMetrics;

    /**
     * Holds SoapSuggestedAttributeViewModel rows; these rows and their title are only shown while
     * the note is editable.
     */
    private List<Object> assessmentSuggestedConditions = new ArrayList<>();
    private List<SoapDiagnosesCodeViewModel> assessmentDiagnosesCodeList = new ArrayList<>();

    /**
     * These three lists are cleared and refilled from care pathway actions by updatePlanActions.
     */
    private List<SoapMedicationsDataUiModel> medicationList = new ArrayList<>();
    private List<SoapLabTestsViewModel> labTestList = new ArrayList<>();
    private List<SoapPatientRemindersViewModel> reminderList = new ArrayList<>();

    /**
     * Holds the note's addendum objects as they come from the SoapNote, so a registered delegate
     * must accept that model type directly. They are only shown when the note is not editable.
     */
    private List<Object> addendumNotes = new ArrayList<>();
    /**
     * Lets the order prescription row stay visible after the note is final.
     */
    private boolean isPrescriptionAllowedPostSoapSign = false;
    private List<SoapDoctorNotesViewModel> doctorNotes = new ArrayList<>();
    /**
     * Null until the first setSoapNote; until then the rebuild adds no add-doctor-note row.
     */
    private SoapSectionAddViewModel addDoctorNoteViewModel;

    /**
     * Computes sizes and fonts, registers one delegate per row type, creates the fixed attribute
     * lists and reusable row models, and publishes an initial list. The context is kept for string
     * and color lookups on every rebuild.
     */
    public SoapAdapter(Context context, boolean allowLabTest) {
        this.context = context;
        this.allowLabTest = allowLabTest;

        margin_4 = (int) ResourceUtil.dpToPx(context, 4f);
        margin_8 = (int) ResourceUtil.dpToPx(context, 8f);
        margin_16 = (int) ResourceUtil.dpToPx(context, 16f);
        margin_32 = (int) ResourceUtil.dpToPx(context, 32f);
        notoBold = ExtensionUtils.appFontBold(context);

        // The AdapterDelegates manager picks a view type by asking each registered delegate in
        // order whether it handles an item. Any new row class added to the list needs a matching
        // delegate here, or it gets no view type.
        delegatesManager.addDelegate(new VisitInfoHeaderDelegate(true));
        delegatesManager.addDelegate(new SimpleTextDelegate());
        delegatesManager.addDelegate(new SoapPlanTitleActionDelegate());
        delegatesManager.addDelegate(new SeeMoreTextDelegate());
        delegatesManager.addDelegate(new SoapSectionAddDelegate());
        delegatesManager.addDelegate(new SoapAttributeDelegate());
        delegatesManager.addDelegate(new SoapDiagnosesCodeDelegate());
        delegatesManager.addDelegate(new SoapDoctorNoteDelegate());
        delegatesManager.addDelegate(new SoapSuggestedAttributeDelegate());
        delegatesManager.addDelegate(new SoapMetricsDelegate());
        delegatesManager.addDelegate(new SoapAdditionalNotesDelegate());
        delegatesManager.addDelegate(new CareStoreMessageAdapterDelegate());
        delegatesManager.addDelegate(new SoapMedicationsDelegate());
        delegatesManager.addDelegate(new SoapLabTestsDelegate());
        delegatesManager.addDelegate(new SoapFollowUpDelegate());
        delegatesManager.addDelegate(new SoapReferralDelegate());
        delegatesManager.addDelegate(new SoapPatientReminderDelegate());
        delegatesManager.addDelegate(new SoapAddendumNoteDelegate());
        delegatesManager.addDelegate(new SoapAdditionalDocumentationDelegate());
        delegatesManager.addDelegate(new PublicHealthReportingDelegate());

        attributes = new SparseArray<>();

        // Subjective section: 0 conditions, 1 medications, 2 allergies, 3 symptoms
        SparseArray<List<Object>> subjectiveAttrs = new SparseArray<>();
        subjectiveAttrs.put(0, new ArrayList<>());
        subjectiveAttrs.put(1, new ArrayList<>());
        subjectiveAttrs.put(2, new ArrayList<>());
        subjectiveAttrs.put(3, new ArrayList<>());
        attributes.put(0, subjectiveAttrs);

        // Assessment section: 0 conditions
        SparseArray<List<Object>> assessmentAttrs = new SparseArray<>();
        assessmentAttrs.put(0, new ArrayList<>());
        attributes.put(2, assessmentAttrs);

        // Section titles use size 18 with the bold app font; their identity is what isHeader and
        // getHeaderPositionForItem compare against.
        subjectiveTitle = new SimpleTextViewModel(RB.getString("Subjective"), 18, notoBold);
        subjectiveNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_subjective_notes), true, 100);
        subjectiveReasonVisitCat = new SimpleTextViewModel("", 14);
        subjectiveReasonVisit = new SeeMoreTextViewModel("",14,Gravity.START);
        subjectiveReasonVisit.setTextColor(context.getResources().getColor(com.evberen.sunrise.R.color.textColorLightGray));
        objectiveTitle = new SimpleTextViewModel(context.getString(R.string.soap_objective), 18, notoBold);
        objectiveNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_objective_notes), true, 10);
        assessmentTitle = new SimpleTextViewModel(context.getString(R.string.soap_assessment), 18, notoBold);
        assessmentNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_assessment_notes),true, 10);
        // The integer arguments to SoapSectionAddViewModel are passed through unchanged. Different
        // add rows use different values, and the four subjective add rows share 0 and differ only
        // in their trailing string.
        assessmentConditionAdd = new SoapSectionAddViewModel("Add diagnosis codes", com.evberen.sunrise.R.drawable.ic_diagnosis, 7);
        assessmentConditionAdd.setRequired(true);
        carePlanTitle = new SimpleTextViewModel(context.getString(R.string.soap_plan), 18, notoBold);
        prescriptionTitle = new SoapPlanTitleActionViewModel("Prescriptions");
        labTestTitle = new SoapPlanTitleActionViewModel("Lab tests");
        referralAction = new SoapSectionAddViewModel("Add referral", com.evberen.sunrise.R.drawable.ic_doctor, 4);
        reminderAction = new SoapSectionAddViewModel("Add patient reminder", R.drawable.ic_reminder, 5);

        planNotes = new SoapAdditionalNotesViewModel(context.getString(R.string.soap_plan_notes), true, 100);
        additionalDocumentationTitle = new SimpleTextViewModel(context.getString(R.string.additional_documentation_label), 18, notoBold);
        publicHealthReportingTitle = new SimpleTextViewModel(context.getString(R.string.public_health_reporting), 18, notoBold);

        // On this first pass the fields are empty and editable is true. The list therefore holds
        // titles, the empty notes rows, the reason-for-visit label, and every add row, including
        // "Add Health metrics".
        notifyDataChangeInternal();
    }

    /**
     * Rebuilds the complete row list from scratch in a fixed order, so adding or moving a row
     * means editing this sequence. Labels and most add rows are new objects on each pass, while
     * field-held rows keep their identity. Padding is re-applied on every pass because the shared
     * instances are mutated in place.
     */
    private void notifyDataChangeInternal() {
        ArrayList<Object> newItems = new ArrayList<>();

        if (visitInfoHeader != null) {
            newItems.add(visitInfoHeader);
        }

        subjectiveTitle.setPadding(margin_16, margin_32, margin_16, margin_4);
        newItems.add(subjectiveTitle);
        if (symptomAssessmentSummary != null) {
            // This label row exists only alongside a summary; the summary itself gets the same
            // padding each pass.
            SimpleTextViewModel symptomAssessmentSummaryTitle = new SimpleTextViewModel(context.getString(com.evberen.sunrise.R.string.visit_details_symptom_assessment_summary),14,notoBold);
            symptomAssessmentSummaryTitle.setPadding(margin_16,margin_8,margin_16,margin_4);
            newItems.add(symptomAssessmentSummaryTitle);
            symptomAssessmentSummary.setPadding(margin_16,margin_8,margin_16,margin_4);
            newItems.add(symptomAssessmentSummary);
        }

        // The reason-for-visit label is always added, even when both the category and the reason
        // text are empty.
        SimpleTextViewModel reasonForVisit = new SimpleTextViewModel(context.getString(com.evberen.sunrise.R.string.label_reason_for_visit), 14, notoBold);
        int blackFontColor = ContextCompat.getColor(context, com.evberen.sunrise.R.color.textColorGray);
        reasonForVisit.setTextColor(blackFontColor);
        reasonForVisit.setPadding(margin_16, margin_8, margin_16, margin_4);
        newItems.add(reasonForVisit);

        // TextUtils.isEmpty treats null and "" alike, so a missing category or reason simply
        // leaves its row out.
        if (!TextUtils.isEmpty(subjectiveReasonVisitCat.getText())) {
            subjectiveReasonVisitCat.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(subjectiveReasonVisitCat);
        }
        if (!TextUtils.isEmpty(subjectiveReasonVisit.getText())) {
            subjectiveReasonVisit.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(subjectiveReasonVisit);
        }

        newItems.add(subjectiveNotes);

        //---------------------------------------- Symptoms ----------------------------------------
        List<Object> symptoms = attributes.get(0).get(3);
        if (symptoms != null && !symptoms.isEmpty()) {
            SimpleTextViewModel symptomsTitle = new SimpleTextViewModel(context.getString(R.string.symptoms), 16, notoBold);
            symptomsTitle.setPadding(margin_16, margin_16, margin_16, margin_4);
            newItems.add(symptomsTitle);
            newItems.addAll(symptoms);
        }
        // Add rows appear only while editable. On a final note, for example, a group with no items
        // shows nothing at all, neither a title nor an add row.
        if (editable) {
            SoapSectionAddViewModel addSymptoms = new SoapSectionAddViewModel(context.getString(R.string.add_symptom_label), R.drawable.ic_symptoms, 0, "symptom");
            addSymptoms.setBottom(margin_8);
            newItems.add(addSymptoms);
        }

        //---------------------------------------- Conditions ----------------------------------------
        List<Object> conditions = attributes.get(0).get(0);
        if (conditions != null && !conditions.isEmpty()) {
            SimpleTextViewModel conditionsTitle = new SimpleTextViewModel(context.getString(R.string.soap_conditions), 16, notoBold);
            conditionsTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(conditionsTitle);
            newItems.addAll(conditions);
        }
        if (editable) {
            SoapSectionAddViewModel addConditions = new SoapSectionAddViewModel(context.getString(R.string.add_condition_label), R.drawable.ic_conditions, 0, "condition");
            addConditions.setBottom(margin_8);
            newItems.add(addConditions);
        }

        //---------------------------------------- Medications ----------------------------------------
        List<Object> medications = attributes.get(0).get(1);
        if (medications != null && !medications.isEmpty()) {
            SimpleTextViewModel medicationsTitle = new SimpleTextViewModel(context.getString(R.string.soap_medications), 16, notoBold);
            medicationsTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(medicationsTitle);
            newItems.addAll(medications);
        }
        if (editable) {
            SoapSectionAddViewModel addMedications = new SoapSectionAddViewModel(context.getString(com.evberen.sunrise.R.string.add_medications_label), R.drawable.ic_medicine, 0, "medication");
            addMedications.setBottom(margin_8);
            newItems.add(addMedications);
        }

        //---------------------------------------- Allergies ----------------------------------------
        List<Object> allergies = attributes.get(0).get(2);
        if (allergies != null && !allergies.isEmpty()) {
            SimpleTextViewModel allergiesTitle = new SimpleTextViewModel(context.getString(R.string.soap_allergies), 16, notoBold);
            allergiesTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(allergiesTitle);
            newItems.addAll(allergies);
        }
        if (editable) {
            SoapSectionAddViewModel addAllergies = new SoapSectionAddViewModel(context.getString(R.string.add_allergy_label), R.drawable.ic_allergy, 0, "allergy");
            addAllergies.setBottom(margin_8);
            newItems.add(addAllergies);
        }

        objectiveTitle.setPadding(margin_16, margin_32, margin_16, margin_4);
        newItems.add(objectiveTitle);
        newItems.add(objectiveNotes);
        // Three cases: metrics present are shown with the current editable flag; no metrics and
        // editable gives an add row; no metrics and not editable gives a plain text row.
        if(soapMetrics!=null) {
            soapMetrics.setEditable(editable);
            newItems.add(soapMetrics);
        }else if(editable){
            newItems.add(new SoapSectionAddViewModel("Add Health metrics", R.drawable.ic_healthmetrics, 6));
        }else{
            newItems.add(new SimpleTextViewModel("No health metrics",16));
        }

        assessmentTitle.setPadding(margin_16, margin_32, margin_16, margin_4);
        newItems.add(assessmentTitle);
        newItems.add(assessmentNotes);
        // Assessment conditions are added directly with no title; the list always exists, so an
        // empty list adds nothing.
        newItems.addAll(attributes.get(2).get(0));

        if (!assessmentDiagnosesCodeList.isEmpty()) {
            // This local label shadows the assessmentTitle field. Since the sticky header checks
            // compare against the field, this diagnosis codes label never becomes a sticky header.
            SimpleTextViewModel assessmentTitle = new SimpleTextViewModel(context.getString(R.string.diagnosis_codes), 16, notoBold);
            assessmentTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(assessmentTitle);
            newItems.addAll(assessmentDiagnosesCodeList);
        }
        if (editable) {
            newItems.add(assessmentConditionAdd);
        }

        // The lightbulb label appears only when there are suggestions and the note is editable;
        // the suggestions follow it under the same editable condition.
        if (editable && !assessmentSuggestedConditions.isEmpty()) {
            SimpleTextViewModel suggestionsTitle = new SimpleTextViewModel("Here are possible suggestions for diagnosis", 14, 16);
            suggestionsTitle.setDrawableLeft(com.evberen.sunrise.R.drawable.ic_lightbulb_outlineab);
            suggestionsTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(suggestionsTitle);
        }
        if (editable) {
            newItems.addAll(assessmentSuggestedConditions);
        }


        carePlanTitle.setPadding(margin_16, margin_32, margin_16, margin_4);
        newItems.add(carePlanTitle);
        newItems.add(planNotes);

        // An existing follow-up is shown with a title and the current editable flag. With none, a
        // required add row appears only while editable.
        if (followUp != null) {
            SimpleTextViewModel followUpTitle = new SimpleTextViewModel("Follow-Up", 16, notoBold);
            followUpTitle.setPadding(margin_16, margin_8, margin_16, margin_8);
            newItems.add(followUpTitle);

            followUp.setEditable(editable);
            newItems.add(followUp);
        } else if (editable) {
            SoapSectionAddViewModel addFollowUp = new SoapSectionAddViewModel(context.getString(com.evberen.sunrise.R.string.recommend_follow_up), com.evberen.sunrise.R.drawable.ic_follow_up, 3);
            addFollowUp.setRequired(true);
            addFollowUp.setBottom(margin_8);
            newItems.add(addFollowUp);
        }

        if (!medicationList.isEmpty()) {
            newItems.add(prescriptionTitle);
            newItems.addAll(medicationList);
        }
        // The order prescription row stays when the note is final but prescriptions are allowed
        // after signing. It is rebuilt each pass, unlike the prescription title.
        if (editable || isPrescriptionAllowedPostSoapSign) {
            SoapSectionAddViewModel orderPrescription = new SoapSectionAddViewModel("Order prescription", com.evberen.sunrise.R.drawable.ic_prescription, 1);
            orderPrescription.setBottom(margin_8);
            newItems.add(orderPrescription);
        }
        // The lab test order row has no editable check, so with lab tests allowed it is shown on
        // final notes too. Its title and rows appear only when labTestList is non-empty.
        if (allowLabTest) {
            SoapSectionAddViewModel orderLabTest = new SoapSectionAddViewModel("Order lab test", com.evberen.sunrise.R.drawable.ic_labs, 2);
            if (!labTestList.isEmpty()) {
                newItems.add(labTestTitle);
                newItems.addAll(labTestList);
            }
            orderLabTest.setBottom(margin_8);
            newItems.add(orderLabTest);
        }

        if (referral != null) {
            SimpleTextViewModel referralTitle = new SimpleTextViewModel("Referral", 16, notoBold);
            referralTitle.setPadding(margin_16, margin_8, margin_16, margin_8);
            newItems.add(referralTitle);
            referral.setEditable(editable);
            newItems.add(referral);
        } else if (editable) {
            referralAction.setBottom(margin_8);
            newItems.add(referralAction);
        }
        // The editable flag is pushed into every reminder on each rebuild, because editable can
        // change through setSoapNote after updatePlanActions created the reminders.
        if (!reminderList.isEmpty()) {
            SimpleTextViewModel remindersTitle = new SimpleTextViewModel("Reminders", 16, notoBold);
            remindersTitle.setPadding(margin_16, margin_8, margin_16, margin_4);
            newItems.add(remindersTitle);
            for (SoapPatientRemindersViewModel patientRemindersViewModel : reminderList) {
                patientRemindersViewModel.setEditable(editable);
            }
            newItems.addAll(reminderList);
        }
        if (editable) {
            reminderAction.setBottom(margin_8);
            newItems.add(reminderAction);
        }

        // The work or school notes title is always added, even when there are no notes and no add
        // row yet.
        SimpleTextViewModel workSchoolNotesTitle = new SimpleTextViewModel(context.getString(R.string.label_work_school_custom_note), 16, notoBold);
        workSchoolNotesTitle.setPadding(margin_16, margin_8, margin_16, margin_8);
        newItems.add(workSchoolNotesTitle);
        if (!doctorNotes.isEmpty()) {
            newItems.addAll(doctorNotes);
        }
        // The add row's label switches between the first-note and another-note strings depending
        // on whether any doctor notes exist.
        if (addDoctorNoteViewModel != null) {
            if (doctorNotes.isEmpty()) {
                addDoctorNoteViewModel.setText(context.getString(com.evberen.sunrise.R.string.add_doc_note));
            } else {
                addDoctorNoteViewModel.setText(context.getString(com.evberen.sunrise.R.string.add_another_doc_note));
            }
            newItems.add(addDoctorNoteViewModel);
        }

        if (additionalDocumentationViewModel != null) {
            newItems.add(additionalDocumentationTitle);
            newItems.add(additionalDocumentationViewModel);
        }

        if (publicHealthReportingViewModel != null) {
            newItems.add(publicHealthReportingTitle);
            newItems.add(publicHealthReportingViewModel);
        }

        // Addenda belong only to a non-editable (final) note; the title and the "Add addendum" row
        // appear even when there are no addenda.
        if (!editable) {
            SimpleTextViewModel addendumNotesTitle = new SimpleTextViewModel("Addendum note", 18, notoBold);
            addendumNotesTitle.setPadding(margin_16, margin_8, margin_16, margin_8);
            newItems.add(addendumNotesTitle);

            if (!addendumNotes.isEmpty()) {
                newItems.addAll(addendumNotes);
            }
            newItems.add(new SoapSectionAddViewModel("Add addendum", com.evberen.sunrise.R.drawable.ic_note, 9));
        }

        // The old list is captured before setItems replaces it. The diff is then computed from old
        // to new and dispatched, so the adapter already reads the new list when the resulting
        // notifications rebind rows. DiffUtil.calculateDiff runs synchronously on the calling
        // thread.
        List<Object> oldItems = getItems();
        setItems(newItems);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems));
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Stores the visit header, reason text and documentation URL, then rebuilds. The category row
     * is only overwritten when the session has a non-empty category name; otherwise any earlier
     * value stays.
     */
    public void setVisitInfoAndExternalDocumentationUrl(ChatSession chatSession) {
        visitInfoHeader = new VisitInfoHeaderViewModel(chatSession);
        subjectiveReasonVisit.setText(chatSession.getReasonForVisit());
        if(chatSession.getReasonForVisitCategory() !=null && !TextUtils.isEmpty(chatSession.getReasonForVisitCategory().getName())) {
            subjectiveReasonVisitCat.setText(chatSession.getReasonForVisitCategory().getName());
        }

        externalDocumentationUrl = chatSession.getExternalDocumentationUrl();
        notifyDataChangeInternal();
    }

    /**
     * Replaces the summary with a new size-14 row; once set, the summary label and text appear on
     * every rebuild.
     */
    public void setSymptomAssessmentSummary(String summary){
        symptomAssessmentSummary = new SimpleTextViewModel(summary,14);
        notifyDataChangeInternal();
    }

    /**
     * Loads a whole note into the row models: it sets editable from the final flag, refills every
     * attribute and code list, and rebuilds metrics, notes, addenda and doctor notes. It then
     * decides the documentation and public health blocks and rebuilds the list once at the end.
     */
    public void setSoapNote(SoapNote soapNote, boolean isPrescriptionAllowedPostSoapSign, List<HealthMetricType> metricTypes) {
        if(soapNote.getConsultLabTestPdfLink() != null){
            labTestTitle.setLink(soapNote.getConsultLabTestPdfLink());
        }
        if(soapNote.getConsultPrescriptionPdfLink() != null){
            prescriptionTitle.setLink(soapNote.getConsultPrescriptionPdfLink());
        }
        // Only the status is taken here; a null prescription leaves the previous status unchanged.
        updateConsultPrescription(soapNote.getConsultPrescription());

        if(soapNote.getConsultPrescription()!=null && soapNote.getConsultPrescription().getId()!=null) {
            prescriptionTitle.setConsultPrescriptionId(soapNote.getConsultPrescription().getId());
        }

        // A final note turns off editing for every row created below, since each is built with
        // this flag.
        editable = !soapNote.isFinal();
        this.isPrescriptionAllowedPostSoapSign = isPrescriptionAllowedPostSoapSign;
        subjectiveNotes.editable.set(editable);
        // When the note is final and a section's text is null or empty, the notes row shows "N/A"
        // instead. The same rule is repeated for the other three sections.
        if (!editable && TextUtils.isEmpty(soapNote.getSubjective().getText())) {
            subjectiveNotes.notes.set("N/A");
        } else {
            subjectiveNotes.notes.set(soapNote.getSubjective().getText());
        }
        objectiveNotes.editable.set(editable);
        if (!editable && TextUtils.isEmpty(soapNote.getObjective().getText())) {
            objectiveNotes.notes.set("N/A");
        } else {
            objectiveNotes.notes.set(soapNote.getObjective().getText());
        }

        // Each subsection list is cleared and refilled in place rather than replaced, keeping the
        // SparseArray entries the rebuild looks up.
        attributes.get(0).get(0).clear();
        for (Attribute condition : soapNote.getSubjective().getConditions()) {
            attributes.get(0).get(0).add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_CONDITIONS, condition, editable));
        }
        attributes.get(0).get(1).clear();
        for (Attribute medication : soapNote.getSubjective().getMedications()) {
            attributes.get(0).get(1).add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_MEDICATIONS, medication, editable));
        }
        attributes.get(0).get(2).clear();
        for (Attribute allergy : soapNote.getSubjective().getAllergies()) {
            attributes.get(0).get(2).add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_ALLERGIES, allergy, editable));
        }
        attributes.get(0).get(3).clear();
        for (Attribute symptom : soapNote.getSubjective().getSymptoms()) {
            attributes.get(0).get(3).add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_SUBJECTIVE, SoapAttributeViewModel.SUB_SECTION_SYMPTOMS, symptom, editable));
        }

        attributes.get(2).get(0).clear();
        for (Attribute condition : soapNote.getAssessment().getConditions()) {
            // Assessment conditions use the assessment section constant and pass an extra false
            // argument that the subjective attributes do not receive.
            attributes.get(2).get(0).add(new SoapAttributeViewModel(SoapAttributeViewModel.SECTION_ASSESSMENT, SoapAttributeViewModel.SUB_SECTION_CONDITIONS, condition, editable, false));
        }
        assessmentDiagnosesCodeList.clear();
        for (DiagnosisCode diagnosisCode : soapNote.getAssessment().getDiagnosesCodes()) {
            assessmentDiagnosesCodeList.add(new SoapDiagnosesCodeViewModel(diagnosisCode, editable));
        }

        // Suggestions are only replaced when the note supplies a list; a null list keeps the
        // previous suggestions. A suggestion equal, by Attribute.equals, to an already chosen
        // condition is skipped.
        if (soapNote.getAssessment().getSuggestedConditions() != null) {
            assessmentSuggestedConditions.clear();
            for (Attribute suggestedCondition : soapNote.getAssessment().getSuggestedConditions()) {
                if (!soapNote.getAssessment().getConditions().contains(suggestedCondition)) {

                    assessmentSuggestedConditions.add(new SoapSuggestedAttributeViewModel(suggestedCondition));
                }
            }
        }
        HashMap<String, List<BodyMetric>> metricsMap = soapNote.getObjective().getMetrics();
        // A fresh metric model is built on each call and discarded when it has no input models,
        // which switches the rebuild to the add row or the "No health metrics" row.
        soapMetrics = new SoapMetricViewModel(metricsMap, metricTypes, editable);

        if(soapMetrics.getSoapMetricInputViewModels() == null || soapMetrics.getSoapMetricInputViewModels().isEmpty())
            soapMetrics = null;

        assessmentNotes.editable.set(editable);
        if (!editable && TextUtils.isEmpty(soapNote.getAssessment().getText())) {
            assessmentNotes.notes.set("N/A");
        } else {
            assessmentNotes.notes.set(soapNote.getAssessment().getText());
        }


        planNotes.editable.set(editable);
        if (!editable && TextUtils.isEmpty(soapNote.getPlan().getText())) {
            planNotes.notes.set("N/A");
        } else {
            planNotes.notes.set(soapNote.getPlan().getText());
        }
        // Addenda are copied from the note as they are; a null list just leaves the list empty.
        addendumNotes.clear();
        if (soapNote.getAddendumNotes() != null) {
            addendumNotes.addAll(soapNote.getAddendumNotes());
        }

        doctorNotes.clear();
        if (soapNote.getDoctorsNotes() != null) {
            for (DoctorNote doctorsNote : soapNote.getDoctorsNotes()) {
                doctorNotes.add(new SoapDoctorNotesViewModel(doctorsNote, editable));
            }
        }

        // A new add row is created on every call; its label is overwritten during the rebuild
        // based on how many doctor notes exist.
        addDoctorNoteViewModel = new SoapSectionAddViewModel(context.getString(com.evberen.sunrise.R.string.add_doc_note), com.evberen.sunrise.R.drawable.ic_note, 8);

        // Because && binds tighter than ||, this reads as "draft with a URL, or final with
        // documentation completed". For example, a final note whose documentation is not completed
        // skips this block, but a model created earlier is kept and still shown.
        if (!soapNote.isFinal() && externalDocumentationUrl != null ||
                (soapNote.isFinal() && soapNote.isExternalDocumentationCompleted())) {
            if (additionalDocumentationViewModel == null) {
                additionalDocumentationViewModel = new SoapAdditionalDocumentationViewModel();
            }
            additionalDocumentationViewModel.isSoapFinal().set(soapNote.isFinal());
            additionalDocumentationViewModel.getExternalDocumentationCompleted().set(soapNote.isExternalDocumentationCompleted());
            additionalDocumentationViewModel.setExternalDocumentationUrl(externalDocumentationUrl);
        }

        // Built only for a final note, with the chat session id and the note's report; for a draft
        // the previous value, if any, is kept.
        if(soapNote.isFinal()) {
            publicHealthReportingViewModel = new PublicHealthReportingViewModel(context, soapNote.getChatSessionId(), soapNote.getPublicHealthReport());
        }

        notifyDataChangeInternal();
    }

    /**
     * Sorts care pathway actions into plan rows by their action type string and ignores unknown
     * types. Talk-to-doctor actions become a follow-up when the doctor subtype is "talk_to_author"
     * and a referral otherwise. All plan state is reset first, so the result reflects only the
     * given list.
     */
    public void updatePlanActions(List<CarePathwayAction> actions, CarePathway carePathway) {
        medicationList.clear();
        labTestList.clear();
        reminderList.clear();
        followUp = null;
        referral = null;

        for (CarePathwayAction carePathwayAction : actions) {
            if ("take_medications".equals(carePathwayAction.getActionType())) {
                SoapMedicationsDataUiModel viewModel = new SoapMedicationsDataUiModel(carePathwayAction);
                medicationList.add(viewModel);
            } else if ("get_lab_test".equals(carePathwayAction.getActionType())) {
                addLabTestToList(carePathwayAction);
            } else if ("talk_to_doctor".equals(carePathwayAction.getActionType())) {
                // The subtype decides between follow-up and referral; a later matching action
                // replaces the earlier one in either field.
                if ("talk_to_author".equals(carePathwayAction.getDoctorInformation().getSubType())) {
                    followUp = new SoapFollowUpViewModel(carePathwayAction);
                } else {
                    referral = new SoapReferralViewModel(carePathwayAction);
                }
            } else if ("other_action".equals(carePathwayAction.getActionType())) {
                SoapPatientRemindersViewModel patientRemindersViewModel = new SoapPatientRemindersViewModel(carePathwayAction);
                patientRemindersViewModel.setEditable(editable);
                reminderList.add(patientRemindersViewModel);
            }
        }

        notifyDataChangeInternal();
    }

    private LabTestCenter labCenter;

    /**
     * Only the first center in the array is used. It is cached even when there are no lab test
     * rows yet, so rows created later by addLabTestToList pick it up. A null or empty array
     * changes nothing.
     */
    public void setLabTestCenter(LabTestCenter[] labTestCenters) {
        if (labTestCenters != null && labTestCenters.length > 0) {
            labCenter = labTestCenters[0];
            if (!labTestList.isEmpty()) {
                for (SoapLabTestsViewModel viewModel : labTestList) {
                    viewModel.setLabTestCenter(labCenter);
                }
                notifyDataChangeInternal();
            }
        }
    }

    private List<LabTest> labTests;

    /**
     * Caches the tests for rows created later. For existing rows, each test is attached to the
     * first row whose lab order value equals the test's lab order id. The list is rebuilt only
     * when there were rows to update.
     */
    public void addLabTests(List<LabTest> labTests) {
        this.labTests = labTests;
        if (!labTestList.isEmpty()) {
            for (LabTest labTest : labTests) {
                for (SoapLabTestsViewModel viewModel : labTestList) {
                    if (labTest.getLabOrder().getId().equals(viewModel.getAction().getLabOrderInformation().getValue())) {
                        viewModel.setLabTest(labTest);
                        break;
                    }
                }
            }
            notifyDataChangeInternal();
        }
    }

    /**
     * Merges one lab test action into labTestList by action id. A matching row keeps its view
     * model and receives the new action; every row with that id is updated, since the loop does
     * not stop. Otherwise a new row is built and given the cached lab center and any cached test
     * whose order id matches.
     */
    private void addLabTestToList(CarePathwayAction carePathwayAction) {
        boolean useableIndex = false;
        for (int ii = 0; ii < labTestList.size(); ii++) {
            if (labTestList.get(ii).getAction().getId().equals(carePathwayAction.getId())) {
                SoapLabTestsViewModel viewModel = labTestList.get(ii);
                viewModel.setAction(carePathwayAction);
                labTestList.set(ii, viewModel);
                useableIndex = true;
            }
        }
        if (!useableIndex) {
            SoapLabTestsViewModel viewModel = new SoapLabTestsViewModel(carePathwayAction);
            if (labCenter != null) {
                viewModel.setLabTestCenter(labCenter);
            }

            if (labTests != null) {
                for (LabTest labTest : labTests) {
                    if (labTest.getLabOrder().getId().equals(viewModel.getAction().getLabOrderInformation().getValue())) {
                        viewModel.setLabTest(labTest);
                        break;
                    }
                }
            }
            labTestList.add(viewModel);
        }
    }

    /**
     * Pushes the prescription status into the shared prescription title; the title only appears
     * when there are medication rows.
     */
    public void updateConsultPrescription(ConsultPrescription consultPrescription) {
        if (consultPrescription != null) {
            prescriptionTitle.setPrescriptionStatus(consultPrescription.getStatus());
        }
    }


    public SoapAdditionalNotesViewModel getSubjectiveNotes() {
        return subjectiveNotes;
    }

    public SoapAdditionalNotesViewModel getObjectiveNotes() {
        return objectiveNotes;
    }

    public SoapAdditionalNotesViewModel getAssessmentNotes() {
        return assessmentNotes;
    }

    public SoapAdditionalNotesViewModel getPlanNotes() {
        return planNotes;
    }

    /**
     * True when any plan action row exists: medications, lab tests, a follow-up, a referral or
     * reminders.
     */
    public boolean hasActions() {
        return !medicationList.isEmpty() || !labTestList.isEmpty() || followUp != null || referral != null || !reminderList.isEmpty();
    }

    /**
     * False whenever the documentation block was never created, whatever the state of its
     * checkbox.
     */
    public boolean isAdditionalInformationChecked() {
        return additionalDocumentationViewModel != null && additionalDocumentationViewModel.isChecked();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        if (itemPosition >= items.size()) {
            return false;
        }
        if (items.get(itemPosition) == subjectiveTitle ||
                items.get(itemPosition) == objectiveTitle ||
                items.get(itemPosition) == assessmentTitle ||
                items.get(itemPosition) == carePlanTitle) {
            return true;
        }
        return false;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition;
        int carePlan = items.indexOf(carePlanTitle);
        if (itemPosition >= carePlan) {
            headerPosition = carePlan;
        } else {
            int assessment = items.indexOf(assessmentTitle);
            if (itemPosition >= assessment) {
                headerPosition = assessment;
            } else {
                int objective = items.indexOf(objectiveTitle);
                if (itemPosition >= objective) {
                    headerPosition = objective;
                } else {
                    int subjective = items.indexOf(subjectiveTitle);
                    if (itemPosition >= subjective) {
                        headerPosition = subjective;
                    } else {
                        return -1;
                    }
                }
            }
        }
        return headerPosition;
    }

    @Override
    public View getHeaderView(RecyclerView parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.evberen.sunrise.R.layout.item_simple_text, parent, false);
        TextView textView = view.findViewById(com.evberen.sunrise.R.id.text_view);
        textView.setTextSize(18);
        textView.setTypeface(ExtensionUtils.appFontBold(parent.getContext()));
        if (position == -1) {
            return null;
        } else {
            if (items.get(position) instanceof SimpleTextViewModel) {
                textView.setText(((SimpleTextViewModel) items.get(position)).getText());
            }
        }

        textView.setBackgroundColor(Color.WHITE);
        return view;
    }

    /**
     * Returns the follow-up chosen by the latest updatePlanActions, or null when none matched.
     */
    public SoapFollowUpViewModel getFollowUp() {
        return followUp;
    }
}
