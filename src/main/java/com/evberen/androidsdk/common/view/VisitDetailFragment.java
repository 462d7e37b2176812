/*
 * Shows one chat session's SOAP note in read-only form and lets the expert who owns a signed
 * session add items to it. onCreate reads the session and flags from the arguments, builds the
 * main SOAP adapter and the addendum-note adapter, and may start loads for the symptom summary and
 * the patient's pharmacy. updateSoapNote fetches the note and the health metric types together,
 * stores the note in soapNote and fills either the summary and addendum views or the main adapter.
 * Pusher events, lifecycle callbacks and returns from child screens call updateSoapNote or
 * updateSoapNotePrescriptions again. From onStart to onStop, an event-bus subscription turns plan
 * action events into internal deep links or a doctor-note screen.
 */
package com.evberen.androidsdk.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ReadOnlySoapAdapter;
import com.evberen.androidsdk.common.adapter.SoapAddendumNoteDelegate;
import com.evberen.androidsdk.common.databinding.FragmentVisitDetailBinding;
import com.evberen.androidsdk.common.event.SoapPlanActionEvent;
import com.evberen.androidsdk.common.event.ToastEvent;
import com.evberen.androidsdk.common.fragment.SoapAddOrEditDoctorNoteFragment;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every lifecycle method dereferences chatSession, so the arguments must carry a ChatSession under
 * ARG_CHAT_SESSION.
 */
public class VisitDetailFragment extends BaseFragment {

    /**
     * Some of these keys are read from the arguments; the rest are used as query parameter names
     * in the internal deep links built by addPrescription and addLabTest.
     */
    public static final String ARG_CHAT_SESSION_ID = "chat_session_id";
    public static final String ARG_CHAT_SESSION = "chat_session";
    public static final String ARG_GEO_COUNTRY = "geo_country";
    public static final String ARG_ALLOW_PRESCRIPTION = "allow_prescription";
    public static final String ARG_POST_SOAP_SIGN = "post_soap_sign";
    public static final String ARG_PATIENT_ID = "patient_id";
    public static final String ARG_CARE_GUIDE_ID = "care_guide_id";
    public static final String ARG_EDITABLE = "editable";
    public static final String ARG_ACTION = "action";
    public static final String ARG_PHARMACY_ID = "pharmacy_id";
    public static final String ARG_LAB_TEST_CENTER_NAME = "lab_test_center_name";
    public static final String ARG_ZIPCODE = "zipcode";
    public static final String ARG_CONSULT_GEO_STATE = "consult_geo_state";
    public static final String ARG_ICD_CODE_REQUIRED = "arg_icd_code_required";

    /**
     * Comes from the fragment arguments and is never reassigned. Its SOAP status, consult type and
     * expert drive every visibility decision.
     */
    private ChatSession chatSession;
    /**
     * Stays null until updateSoapNote succeeds, which happens only for a final note or after a
     * refresh. Code that reads it either checks for null or runs after that fetch.
     */
    private SoapNote soapNote;
    private ReadOnlySoapAdapter adapter;
    private FragmentVisitDetailBinding binding;
    /**
     * Request code for the doctor-note screen; onActivityResult reloads the note when a result
     * with this code comes back OK.
     */
    public static final int REQUEST_CODE = 1001;
    private ExtendedDelegationAdapter<List<Object>> addendumNotesAdapter;
    private ArrayList<HealthMetricType> healthMetricTypes;
    /**
     * Read from ARG_EDITABLE. It controls the menu item and is one of the conditions for the
     * add-medication option.
     */
    private boolean editable;
    /**
     * Read from the literal "is_provider" argument rather than one of the constants above.
     */
    private boolean isProvider;
    /**
     * Set when the addendum-note screen is opened, so that the next onStart fetches the note again
     * and shows the new addendum.
     */
    private boolean needUpdate;
    /**
     * The patient's pharmacy from the health profile. addPrescription falls back to it when the
     * triggering event carries no pharmacy of its own.
     */
    private Pharmacy pharmacy;
    /**
     * Holds only the plan-action subscription made in registerForAddMedication. It is kept apart
     * from the base disposables so it can be cleared on every stop.
     */
    private CompositeDisposable activityStartStopDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            chatSession = (ChatSession) getArguments().getSerializable(ARG_CHAT_SESSION);
            editable = getArguments().getBoolean(ARG_EDITABLE);
            isProvider = getArguments().getBoolean("is_provider");
        }
        adapter = new ReadOnlySoapAdapter(getActivity());
        // The adapter receives the session before any note is loaded, so session-level rows can
        // show while the note fetch is still pending.
        adapter.setVisitInfoAndExternalDocumentationUrl(chatSession);
        adapter.setLabTestCenter(chatSession.getLabTestCenters());

        ExtendedAdapterDelegatesManager<List<Object>> adapterDelegatesManager = new ExtendedAdapterDelegatesManager<>();
        adapterDelegatesManager.addDelegate(new SoapAddendumNoteDelegate());
        addendumNotesAdapter = new ExtendedDelegationAdapter<>(adapterDelegatesManager);

        // The summary is requested only for a non-null, non-empty symptom checker id.
        if (chatSession.getSymptomCheckerSessionId() != null && !chatSession.getSymptomCheckerSessionId().isEmpty()) {
            loadSymptomSummary(chatSession.getSymptomCheckerSessionId());
        }
        // The profile request asks only for the pharmacy_details field. On failure the error is
        // swallowed and pharmacy stays null.
        if (showAddMedicationOption()) {
            String[] params = new String[]{"pharmacy_details"};
            addDisposableToDisposed(HopesClient.get().getPatientHealthProfile(chatSession.getActualPatientId(), params)
                    .subscribe(healthProfile -> pharmacy = healthProfile.getPharmacyDetails(), throwable -> {
                    }));
        }
    }

    /**
     * The result can arrive after the view is gone, so the adapter is checked before the summary
     * is handed to it. Errors are ignored, which leaves the summary section unset.
     */
    public void loadSymptomSummary(String sessionId) {
        addDisposableToDisposed(HopesClient.get().getSymptomAssessmentSessionSummary(sessionId).subscribe(symptomCheckerSession -> {
            if (adapter != null) {
                adapter.setSymptomAssessmentSummary(symptomCheckerSession.getSessionSummary());
            }
        }, throwable -> {
        }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops items from a previous inflation from piling up when the menu is
        // recreated.
        menu.clear();
        inflater.inflate(R.menu.visit_detail, menu);
        // The item shows only when this expert owns the session, and is hidden for a provider on a
        // ScreenerRxConsult. For example, a provider who owns a ScreenerRxConsult session gets a
        // hidden item, while a non-provider owner on the same consult type sees it.
        if (isMine() && (!isProvider || !"ScreenerRxConsult".equals(chatSession.getConsultType()))) {
            // Until the note is final, the same item is relabelled as completing the SOAP note
            // instead of viewing history.
            if (!"final".equals(chatSession.getSoapNoteStatus())) {
                menu.findItem(R.id.view_chat_history).setTitle(getString(R.string.complete_soap_note));
            }
            menu.findItem(R.id.view_chat_history).setVisible(editable);
        } else {
            menu.findItem(R.id.view_chat_history).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes prescription status each time the screen comes back. This does nothing until
        // soapNote and its prescription id are known.
        updateSoapNotePrescriptions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.view_chat_history) {
            boolean isFinalSoapNote = "final".equals(chatSession.getSoapNoteStatus());
            String urlParam = "MessageConsult".equals(chatSession.getConsultType()) && !isFinalSoapNote ? "transcript/" : "consult/";
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(getContext().getPackageName())
                    .setData(Uri.parse("htinternal:///internal/" + urlParam + chatSession.getId()));
            startActivity(intent);
        }
        // Returns false for every item, including the one handled above, so other handlers are
        // still offered the selection.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated through data binding without attaching it, so the binding flags
        // set below drive visibility in the XML.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_detail, container,
                false);
        binding.setIsIntro(chatSession.isIntroConsult());
        binding.setIsSecondOpinion(chatSession.isSecondOpinion());
        binding.setIsProvider(isProvider);
        // Only the exact status string "final" counts as a signed note here and in every show*
        // check below.
        binding.setSoapFinal("final".equals(chatSession.getSoapNoteStatus()));
        // Events are observed on the main thread because the handlers update the binding and
        // adapters. Each event is filtered both by type and by matching this session's id.
        addDisposableToDisposed(HtPusher.get().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pusherEvent -> {
                    if (pusherEvent.getType().equals("soap_note_actions_generated") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        updateSoapNote();
                    } else if (pusherEvent.getType().equals("consult_prescription_status_changed") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        updateSoapNotePrescriptions();
                    }
                }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A note that is not final is not fetched here, so soapNote stays null and the plan-action
        // handlers return early.
        if ("final".equals(chatSession.getSoapNoteStatus()))
            updateSoapNote();
        binding.recyclerView.setAdapter(adapter);
        binding.addendumNoteView.setAdapter(addendumNotesAdapter);
        // The toast and care-plan listeners are registered only when the add-medication option
        // applies. They are tied to the base disposables rather than the start/stop set.
        if (showAddMedicationOption()) {
            addDisposableToDisposed(EventBus.INSTANCE.get().ofType(ToastEvent.class)
                    .subscribe(toastEvent -> InAppToast.make(view, toastEvent.getMessage(),
                            InAppToast.LENGTH_LONG, toastEvent.getToastTypeColor()).show(), throwable -> {
                    }));
            // Refresh care plan actions based on event type
            addDisposableToDisposed(EventBus.INSTANCE.get().ofType(SoapActionEvent.class)
                    .subscribe(event -> {
                        // SoapActionEvent types 1 and 2 reload the private care guide's actions.
                        // Verb 0 with type 2 also shows a confirmation dialog.
                        if (event.getType() == 1 || event.getType() == 2) {
                            updateSoapPlan();

                            if (event.getVerb() == 0
                                    && event.getType() == 2) {

                                String msg = getString(R.string.lab_order_message_without_lab_center);
                                // The dialog names the first lab test center only when one exists
                                // and its name is non-empty; otherwise it uses the generic
                                // message.
                                if(chatSession.getLabTestCenters() != null && chatSession.getLabTestCenters().length > 0) {
                                    String centerName = chatSession.getLabTestCenters()[0].getLabTestCenterName();
                                    if (!TextUtils.isEmpty(centerName)) {
                                        msg = getString(R.string.lab_order_message, centerName);
                                    }
                                }
                                Dialog dialog = new AlertDialog.Builder(requireContext())
                                        .setTitle(R.string.lab_order_submitted)
                                        .setMessage(msg)
                                        .setPositiveButton(getString(R.string.btn_close), (dialog1, which) -> dialog1.dismiss())
                                        .create();

                                // Only the Close button dismisses the dialog; touches outside it
                                // are ignored.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                            }
                        }
                    }, throwable -> {
                    }));
        }
    }

    /**
     * Opens the post-sign add-medication route for the given care guide. It does nothing unless
     * the add-medication option applies.
     */
    private void addPrescription(SoapPlanActionEvent event, CarePathway carePathway) {
        if (!showAddMedicationOption()) {
            return;
        }

        // The pharmacy comes from the event's "pharmacy" data first, then from the profile
        // pharmacy. If neither exists it stays empty and the pharmacy_id pair is left out, which
        // leaves the URI ending in "&".
        String pharmacyId = "";
        if (event.getAdditionalData("pharmacy") != null) {
            pharmacyId = ((Pharmacy) event.getAdditionalData("pharmacy")).getId();
        } else if (pharmacy != null) {
            pharmacyId = pharmacy.getId();
        }

        // allow_prescription is the negation of the session's OTC-only flag, so for an OTC-only
        // consult it is false.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(getContext().getPackageName())
                .setData(Uri.parse("htinternal:///internal/" + "add_medication_post_soap_sign/" + chatSession.getId() + "?"
                        + ARG_CARE_GUIDE_ID + "=" + carePathway.getId() + "&"
                        + ARG_ALLOW_PRESCRIPTION + "=" + ((!chatSession.isConsultPrescriptionOtcOnly())) + "&"
                        + ARG_POST_SOAP_SIGN + "=" + (soapNote.isFinal()) + "&"
                        + ARG_GEO_COUNTRY + "=" + chatSession.getConsultGeoCountryCode() + "&"
                        + ARG_PATIENT_ID + "=" + chatSession.getActualPatientId() + "&"
                        + (TextUtils.isEmpty(pharmacyId) ? "" : ARG_PHARMACY_ID + "=" + pharmacyId)
                ));
        startActivity(intent);
    }

    /**
     * Opens the post-sign lab-test route. It is gated by the same add-medication check as
     * addPrescription.
     */
    private void addLabTest(SoapPlanActionEvent event, CarePathway carePathway) {
        if (!showAddMedicationOption()) {
            return;
        }

        // The zipcode travels in the event's additional data under ARG_ZIPCODE. When it is absent,
        // an empty value is sent.
        String zipcode = event.getAdditionalData(ARG_ZIPCODE) != null ? (String) (event.getAdditionalData(ARG_ZIPCODE)) : "";
        String labTestCenterName = "";
        // Only the first lab test center's name is passed; with no centers the parameter is sent
        // empty.
        if (chatSession.getLabTestCenters() != null && chatSession.getLabTestCenters().length > 0) {
            labTestCenterName = chatSession.getLabTestCenters()[0].getLabTestCenterName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(getContext().getPackageName())
                .setData(Uri.parse("htinternal:///internal/" + "add_lab_test_post_soap_sign/" + chatSession.getId() + "?"
                        + ARG_CONSULT_GEO_STATE + "=" + chatSession.getConsultGeoState() + "&"
                        + ARG_ZIPCODE + "=" + zipcode + "&"
                        + ARG_LAB_TEST_CENTER_NAME + "=" + labTestCenterName + "&"
                        + ARG_ICD_CODE_REQUIRED + "=" + chatSession.isIcdCodeRequired()));
        startActivity(intent);
    }

    /**
     * Requires soapNote to be set. Only the first care guide marked SOAP-private has its actions
     * reloaded; the loop breaks after starting that one request.
     */
    private void updateSoapPlan() {
        for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
            if (carePathway.isSoapPrivate()) {
                addDisposableToDisposed(HopesClient.get().getCarePathwayActions(carePathway.getId(), (chatSession.getId())).subscribe(careguideActions -> {
                    List<CarePathwayAction> actions = new ArrayList<>();
                    // Each returned resource is cast to CarePathwayAction before the list replaces
                    // that guide's actions in the adapter.
                    for (Resource resource : careguideActions.getResources()) {
                        actions.add((CarePathwayAction) resource);
                    }
                    adapter.updatePlanActions(actions, carePathway);
                }, throwable -> {
                }));
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is reset before refetching, so one return from the addendum screen triggers
        // exactly one reload.
        if (needUpdate) {
            needUpdate = false;
            updateSoapNote();
        }
        // The plan-action listener is needed when either adding medication or adding doctor notes
        // is allowed.
        if (showAddMedicationOption() || showAddDoctorNotesOption()) {
            registerForAddMedication();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the listener on stop keeps event-bus actions from launching screens while the
        // fragment is not visible.
        activityStartStopDisposable.clear();
    }

    private void registerForAddMedication() {
        // Clearing before adding guarantees a single live subscription even if onStart runs
        // several times.
        activityStartStopDisposable.clear();

        activityStartStopDisposable.add(EventBus.INSTANCE.get().ofType(SoapPlanActionEvent.class)
                .subscribe(event -> {
                    // 8: add doctor note
                    if (8 == event.getType()) {
                        // The doctor-note screen opens only when the expert has a name, because
                        // that name is passed into its arguments.
                        if (chatSession.getExpert().getName() != null) {
                            SunriseGenericActivity.Companion.loadFragmentForResult(VisitDetailFragment.this, SoapAddOrEditDoctorNoteFragment.class.getName(), REQUEST_CODE, SoapAddOrEditDoctorNoteFragment.buildArgument(chatSession.getId(), soapNote.getDoctorsNotesTitle(), chatSession.getExpert().getName()));
                        }
                        return;
                    }
                    // 9: add addendum note
                    if (9 == event.getType()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW)
                                .addCategory(Intent.CATEGORY_DEFAULT)
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                                .setPackage(getContext().getPackageName())
                                .setData(Uri.parse("htinternal:///internal/" + "add_addendum_note/" + chatSession.getId()));
                        startActivity(intent);
                        // Marks the note stale, so onStart reloads it after the addendum screen
                        // closes.
                        needUpdate = true;
                        return;
                    }

                    // Types other than 8 and 9 need the loaded note to find the care guide, so
                    // they are ignored until it exists.
                    if (soapNote == null) {
                        return;
                    }

                    // Stays null when no care guide is SOAP-private; addPrescription and
                    // addLabTest receive that value as it is.
                    CarePathway privateCarePathWay = null;
                    for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
                        if (carePathway.isSoapPrivate()) {
                            privateCarePathWay = carePathway;
                            break;
                        }
                    }

                    // Type 1 leads to adding a prescription and type 2 to adding a lab test; any
                    // other type is ignored.
                    if (1 == event.getType()) {
                        addPrescription(event, privateCarePathWay);
                    } else if (2 == event.getType()) {
                        addLabTest(event, privateCarePathWay);
                    }
                }, throwable -> {
                }));
    }

    private void updateSoapNote() {
        // zip waits for both requests and emits one pair. If either fails, the whole update is
        // skipped silently.
        addDisposableToDisposed(Observable.zip(HopesClient.get().getSoapNote(chatSession.getId()),
                HopesClient.get().getHealthMetricTypes(),
                (BiFunction<SoapNote, List<HealthMetricType>, Pair<SoapNote, List<HealthMetricType>>>)
                        (Pair::new))
                .subscribe(pairData -> {
                    soapNote = pairData.first;
                    // The sign-off time comes from the session's seconds timestamp, not from the
                    // note itself.
                    Calendar soapSignedDate = ModelUtil.timeStampToCalendar(chatSession.getSoapSignedAtSec());
                    Date signedDate = soapSignedDate.getTime();
                    // Auto-signed notes get the "completed on" wording and others get "signed off
                    // on", both with the same date format.
                    String signOffMessage = soapNote.isAutoSigned() ? getString(R.string.completed_on, DateTimeUtil.getDateTimeDisplay(signedDate, "MMM dd, yyyy h:mm a", DateFormat.LONG)) : getString(R.string.signed_off_on, DateTimeUtil.getDateTimeDisplay(signedDate, "MMM dd, yyyy h:mm a", DateFormat.LONG));
                    binding.setSignOffMessage(signOffMessage);

                    // Intro and second-opinion consults show a summary text and addendum notes
                    // instead of filling the main SOAP adapter.
                    if (chatSession.isIntroConsult() || chatSession.isSecondOpinion()) {
                        // When the addendum list is null, the hasAddendumNotes flag and the list
                        // are left as they were.
                        if (soapNote.getAddendumNotes() != null) {
                            binding.setHasAddendumNotes(!soapNote.getAddendumNotes().isEmpty());
                            addendumNotesAdapter.setItems(new ArrayList<>(soapNote.getAddendumNotes()));
                            addendumNotesAdapter.notifyDataSetChanged();
                        }
                        // An intro consult uses the intro notes and a second opinion uses the
                        // second-opinion notes from the assessment.
                        String summaryNotes = chatSession.isIntroConsult() ? soapNote.getAssessment().getIntroNotes() : soapNote.getAssessment().getSecondOpinionNotes();
                        binding.setSummaryNotes(summaryNotes);
                    } else {
                        // The regular path passes every option flag and the fetched metric types
                        // to the adapter, then reloads the private plan actions.
                        adapter.setSoapNote(soapNote, showAddMedicationOption(), showAddDoctorNotesOption(), showAddSectionOption(), showPublicHealthReportOption(), pairData.second);
                        updateSoapPlan();
                    }
                }, throwable -> {
                }));
    }

    /**
     * Needs soapNote to be loaded. The report shows for a provider on a final note when the
     * session is the provider's own or a report already exists.
     */
    private boolean showPublicHealthReportOption() {
        boolean soapFinal = "final".equals(chatSession.getSoapNoteStatus());
        boolean showBasedonEndpoint = isMine() || soapNote.getPublicHealthReport() != null;
        return isProvider && soapFinal && showBasedonEndpoint;
    }

    /**
     * Same condition as showAddSectionOption: a provider, a final note and the provider's own
     * session.
     */
    private boolean showAddDoctorNotesOption() {
        boolean soapFinal = "final".equals(chatSession.getSoapNoteStatus());
        return isProvider && soapFinal && isMine();
    }

    /**
     * Adding medication requires an editable screen, prescriptions allowed after signing,
     * ownership and a final note.
     */
    private boolean showAddMedicationOption() {
        boolean soapFinal = "final".equals(chatSession.getSoapNoteStatus());
        return editable && chatSession.isPrescriptionAllowedPostSoapSign() && isMine() && soapFinal;
    }

    private boolean showAddSectionOption() {
        boolean soapFinal = "final".equals(chatSession.getSoapNoteStatus());
        return isProvider && soapFinal && isMine();
    }

    /**
     * Compares the session's expert with the cached current expert using equals; a session without
     * an expert never counts as mine.
     */
    private boolean isMine() {
        return chatSession.getExpert() != null && chatSession.getExpert().equals(HopesClient.get().getExpertCache().read());
    }

    private void updateSoapNotePrescriptions() {
        // Fetches only when the note has a prescription with a known id.
        if (soapNote != null && soapNote.getConsultPrescription() != null && soapNote.getConsultPrescription().getId() != null) {
            addDisposableToDisposed(HopesClient.get().getPrescriptionDetails(soapNote.getConsultPrescription().getId())
                    .subscribe(consultPrescription -> {
                        soapNote.setConsultPrescription(consultPrescription);
                        adapter.updateConsultPrescription(consultPrescription);
                        // The stored note and the adapter are both updated, so a later rebuild of
                        // the adapter from soapNote keeps the new status.
                        adapter.notifyDataSetChanged();
                    }, throwable -> {
                        // The error is sent both as an analytics event and to the debug log; the
                        // shown prescription stays as it was.
                        Logging.log(new Event("soap_note", "soap_note_prescription_fetch_details_error", throwable.toString()));
                        Log.d("dxht", "ERROR GETTING SOAP PRESCRIPTION DETAILS: " + throwable);
                    }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the doctor-note screen triggers a reload; a cancel leaves the
        // note as shown.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateSoapNote();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so no plan-action event can reach the fragment
        // after its view is gone.
        activityStartStopDisposable.clear();
        super.onDestroyView();
    }
}
