/*
 * Shows and edits the SOAP note of one consult session inside a full-screen dialog, and signs it.
 * onCreate reads the session from the arguments and builds the SoapAdapter. onViewCreated sets up
 * the list, creates or loads the note, and subscribes to EventBus and HtPusher events. Most edits
 * end in notifyChangeAndUpdateSoap, which runs fillSoap, then isEnableSign, then updateSoap.
 * Sub-screens open in the editPage container through goToEditPage, and the child back stack
 * decides which of the two views is visible. Signing runs onSignClicked, which saves and
 * validates, then onSignAndClose, which confirms and uploads the note as final.
 */
package com.evberen.sunrise.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteAllergy;
import com.evberen.androidsdk.api.model.AutocompleteCondition;
import com.evberen.androidsdk.api.model.AutocompleteMedication;
import com.evberen.androidsdk.api.model.AutocompleteSymptom;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.DiagnosisCode;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.HealthProfileAllergy;
import com.evberen.androidsdk.api.model.HealthProfileCondition;
import com.evberen.androidsdk.api.model.HealthProfileMedication;
import com.evberen.androidsdk.api.model.HealthProfileSymptom;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.SymptomCheckerSession;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.event.AttributeAutoCompleteEvent;
import com.evberen.androidsdk.common.event.CarePathwayEnrollmentEvent;
import com.evberen.androidsdk.common.event.CarePathwayFeedItemClickEvent;
import com.evberen.androidsdk.common.event.CareTopicDetailClickedEvent;
import com.evberen.androidsdk.common.event.FocusEvent;
import com.evberen.androidsdk.common.event.SearchEvent;
import com.evberen.androidsdk.common.event.SeeCareStoreSearchFragmentEvent;
import com.evberen.androidsdk.common.event.SoapAddAttributeEvent;
import com.evberen.androidsdk.common.event.SoapEditMetricsEvent;
import com.evberen.androidsdk.common.event.SoapPlanActionEvent;
import com.evberen.androidsdk.common.event.SoapRefreshEvent;
import com.evberen.androidsdk.common.event.SoapRemoveAttributeEvent;
import com.evberen.androidsdk.common.event.SoapRemoveDiagnosesCodeEvent;
import com.evberen.androidsdk.common.event.SoapRemoveMetricsEvent;
import com.evberen.androidsdk.common.event.ToastEvent;
import com.evberen.androidsdk.common.fragment.AttributeAutoCompleteFragment;
import com.evberen.androidsdk.common.fragment.CarePathwayDetailFragment;
import com.evberen.androidsdk.common.fragment.CareStoreLandingFragment;
import com.evberen.androidsdk.common.fragment.CareStoreSearchFragment;
import com.evberen.androidsdk.common.fragment.CareStoreTopicDetailFragment;
import com.evberen.androidsdk.common.fragment.SearchFragment;
import com.evberen.androidsdk.common.fragment.SoapAddOrEditDoctorNoteFragment;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.common.viewmodel.SoapActionEvent;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.SoapAdapter;
import com.evberen.sunrise.databinding.FragmentSoapBinding;
import com.evberen.sunrise.event.SoapCarePlanOptionEvent;
import com.evberen.sunrise.view.activity.AddFaxRequestActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.activity.SoapAddendumNoteActivity;
import com.evberen.sunrise.view.activity.SoapVitalMetricAddActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.widget.HeaderItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own child fragment back stack so it can switch between the note list and the edit
 * page. soapNote, healthMetricTypes and sectionEditing are shared by all event handlers, and each
 * handler runs on the thread its stream delivers on.
 */
public class SoapFragment extends FullScreenDialogFragment implements FragmentManager.OnBackStackChangedListener {
    /**
     * Selects the note section that the next autocomplete attribute goes into, as read by
     * getAttributesList: 0 is subjective, 1 is objective and 2 is assessment. The autocomplete
     * result handler and the diagnosis-code action set it back to 2.
     */
    private int sectionEditing = 2;

    private static final String ARG_SESSION = "session";
    private static final String ARG_SYMPTOM_SESSION ="_symptom_session";
    private ChatSession chatSession;
    /**
     * Stays null until the first getSoapNote response arrives, so many handlers return early while
     * it is null.
     */
    private SoapNote soapNote;
    /**
     * Filled by the zipped fetch in getAndUpdateSoapNote, and replaced by the copy returned from
     * the vital metric screen for request 23.
     */
    private ArrayList<HealthMetricType> healthMetricTypes;
    private FragmentSoapBinding fragmentBinding;
    private SoapAdapter soapAdapter;
    /**
     * Holds the EventBus and HtPusher subscriptions. onDestroyView clears it so that handlers stop
     * once the view is gone.
     */
    private CompositeDisposable eventDisposables = new CompositeDisposable();
    /**
     * Collects the network requests started by this fragment: note fetches, saves, care pathway
     * actions and validation.
     */
    private CompositeDisposable apiDisposable = new CompositeDisposable();
    /**
     * Pharmacy from the patient's health profile. addPrescription uses it only when the triggering
     * event carries no pharmacy of its own.
     */
    private Pharmacy pharmacy;
    /**
     * Sent to SoapMedicationFragment as "arg_allergies". It is true only for the first
     * addPrescription call on this instance, which sets it to false.
     */
    private boolean isInitialAddMedicationOpen = true;
    /**
     * Gate for the delayed auto save. It is false while a save is pending and is set back to true
     * when updateSoap() succeeds, fails or cannot send.
     */
    boolean instructedToAutoSave = true;
    /**
     * Created when the field is initialised, so it posts onto the Looper of the thread that
     * constructs the fragment. The auto-save runnable therefore runs on that thread.
     */
    private Handler autoSaveHandler = new Handler();
    private SymptomCheckerSession symptomCheckerSession;

    /**
     * Puts both sessions into the arguments so that onCreate can read them again.
     * symptomCheckerSession may be null, and onCreate then skips the symptom summary.
     */
    public static SoapFragment newInstance(ChatSession session, SymptomCheckerSession symptomCheckerSession) {
        SoapFragment fragment = new SoapFragment();

        Bundle arg = new Bundle();
        arg.putSerializable(ARG_SESSION, session);
        arg.putSerializable(ARG_SYMPTOM_SESSION, symptomCheckerSession);
        fragment.setArguments(arg);

        return fragment;
    }

    /**
     * Replaces the session held in memory. onCreate reads the argument only when chatSession is
     * still null, so a session set here before onCreate takes priority over the argument.
     */
    public void updateChatSessionState( ChatSession session ) {
        chatSession = session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks keep any session already set through updateChatSessionState.
        if ( chatSession == null ) chatSession = (ChatSession) getArguments().getSerializable(ARG_SESSION);
        if ( symptomCheckerSession == null && getArguments().containsKey(ARG_SYMPTOM_SESSION) ) symptomCheckerSession = (SymptomCheckerSession) getArguments().getSerializable(ARG_SYMPTOM_SESSION);

        // Lab tests are enabled only when the enterprise permission "consult.soap.lab_test" is not
        // hidden and the session itself enables them.
        boolean consultLabTestsEnabled = EnterprisePermissions.isHidden("consult.soap.lab_test") ? false : chatSession.isConsultLabTestEnabled();
        soapAdapter = new SoapAdapter(getActivity(), consultLabTestsEnabled);
        soapAdapter.setVisitInfoAndExternalDocumentationUrl(chatSession);
        if ( symptomCheckerSession != null ) soapAdapter.setSymptomAssessmentSummary(symptomCheckerSession.getSessionSummary());
        soapAdapter.setLabTestCenter(chatSession.getLabTestCenters());
    }

    @Override
    public void onBackStackChanged() {
        // Any entry on the child back stack hides the list and shows the edit page. For example, a
        // count of 1 sets mainContent to GONE and editPage to VISIBLE, and a count of 0 reverses
        // both.
        fragmentBinding.mainContent.setVisibility(getChildFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE);
        fragmentBinding.editPage.setVisibility(getChildFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_soap, container, false);
        // canSubmit starts as a new ObservableBoolean, which is false, until isEnableSign sets it
        // after the note or plan actions load.
        fragmentBinding.setIsDialog(getShowsDialog());
        fragmentBinding.setCanSubmit(new ObservableBoolean());
        // Makes this fragment available to the layout's binding expressions.
        fragmentBinding.setHandler(this);
        return fragmentBinding.getRoot();
    }
    /**
     * Schedules one save 15000 ms (15 s) after the first edit. Later edits while a save is pending
     * do not push it back, because the flag stays false until updateSoap() sets it again.
     * So typing from 0 s to 20 s saves once at 15 s, not at 35 s.
     */
    private void startAutoSaveTask() {
        // Checking and then clearing the flag makes sure only one delayed save is queued at a
        // time.
        if (instructedToAutoSave) {
            instructedToAutoSave = false;
            autoSaveHandler.postDelayed(autoSaveRunnable, 15000);
        }
    }
    private void stopAutoSaveTask() {
        // Removes only the queued runnable. instructedToAutoSave stays false until updateSoap's
        // callback or its not-allowed branch sets it back to true.
        autoSaveHandler.removeCallbacks(autoSaveRunnable);
    }
    /**
     * Runs the full save path, so the note is also refilled from the adapter and the sign button
     * is re-evaluated.
     */
    private Runnable autoSaveRunnable = () -> {
        notifyChangeAndUpdateSoap();
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        fragmentBinding.mainContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                // We need this to make sure EditView can scroll while keyboard is active
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    // Always passes immediate as false, so RecyclerView scrolls to the focused
                    // child smoothly instead of jumping.
                    return super.requestChildRectangleOnScreen(parent, child, rect, false, focusedChildVisible);
                }
            }
        );
        // The decoration is given the adapter so that it can draw section headers from the
        // adapter's data.
        fragmentBinding.mainContent.addItemDecoration(new HeaderItemDecoration(fragmentBinding.mainContent, soapAdapter));
        fragmentBinding.mainContent.setAdapter(soapAdapter);
        // This first value comes from the session status alone. getAndUpdateSoapNote later also
        // applies the loaded note's own final flag. contains tests whether the status text occurs
        // within "final", so a status of "final" sets it.
        fragmentBinding.setSoapFinal("final".contains(chatSession.getSoapNoteStatus()));
        // The signed time is stored in seconds and converted through a Calendar into a Date for
        // the binding.
        fragmentBinding.setSoapSigned(ModelUtil.timeStampToCalendar(chatSession.getSoapSignedAtSec()).getTime());
        // Starts loading before the listeners below are registered. The listeners may therefore
        // fire while soapNote is still null, which is why most of them check it.
        createAndFetchSoapNote();

        // Shared error handler for the bus subscriptions below. In RxJava, onError ends a
        // subscription, so a handler that throws stops receiving that event type after printing
        // the trace and showing the toast.
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(getActivity(), "An error happened", Toast.LENGTH_LONG).show();
            }
        };

        // Schedule an auto save whenever the text of any section changes
        soapAdapter.getSubjectiveNotes().notes.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    startAutoSaveTask();
                }

            }
        );
        // The objective, assessment and plan text fields get the same callback as the subjective
        // one. Any property change on their observable notes counts as an edit.
        soapAdapter.getObjectiveNotes().notes.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    startAutoSaveTask();
                }

            }
        );
        soapAdapter.getAssessmentNotes().notes.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    startAutoSaveTask();
                }

            }
        );
        soapAdapter.getPlanNotes().notes.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    startAutoSaveTask();
                }

            }
        );
        // On loss of focus the note is saved at once, and then any queued delayed save is dropped.
        // The save's callback may queue a new one if the text changed while the request was in
        // flight.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(FocusEvent.class).subscribe(event -> {
            if (event.getAction() == FocusEvent.EventAction.OFF_FOCUS) {
                notifyChangeAndUpdateSoap();
                stopAutoSaveTask();
            }
        }, errorConsumer));
        eventDisposables.add(EventBus.INSTANCE.get().ofType(ToastEvent.class).subscribe(event -> InAppToast.make(fragmentBinding.getRoot(), event.getMessage(), InAppToast.LENGTH_LONG, event.getToastTypeColor()).show(), errorConsumer));
        // Stores the target section before opening the autocomplete screen, because the result
        // arrives later as a separate AttributeAutoCompleteEvent that reads sectionEditing.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapAddAttributeEvent.class).subscribe(event -> {
            sectionEditing = event.getSection();
            goToEditPage(AttributeAutoCompleteFragment.newInstance(null, event.getCategory()));
        }, errorConsumer));
        // A null attribute means nothing was picked. In that case only the section reset and the
        // back press below run.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(AttributeAutoCompleteEvent.class).subscribe(event -> {
            Attribute attr = event.getAttribute();
            if (null != attr) {
                fireBaseLog(attr);
                // A null list means no note is loaded or the section and attribute type did not
                // match. Returning here also skips the reset to section 2 and the back press.
                List<Attribute> list = getAttributesList(sectionEditing, attr);
                if (null == list) {
                    return;
                }

                // Check duplicates
                if (!list.contains(attr)) {
                    // Duplicates are found through the list's contains, which uses Attribute
                    // equality. Analytics are logged only for the four Autocomplete types, not for
                    // HealthProfile attributes.
                    list.add(attr);
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("consult_session_id", chatSession.getId());
                    if (attr instanceof AutocompleteSymptom) {
                        map.put("type", "symptom");
                        HTAnalyticLogger.logEvent("visit", "added-soap-subjective", null, map);
                    } else if (attr instanceof AutocompleteCondition) {
                        map.put("type", "condition");
                        HTAnalyticLogger.logEvent("visit", "added-soap-subjective", null, map);
                    } else if (attr instanceof AutocompleteMedication) {
                        map.put("type", "medication");
                        HTAnalyticLogger.logEvent("visit", "added-soap-subjective", null, map);
                    } else if (attr instanceof AutocompleteAllergy) {
                        map.put("type", "allergy");
                        HTAnalyticLogger.logEvent("visit", "added-soap-subjective", null, map);
                    }
                } else {
                    // The save and the adapter refresh below still run after a duplicate pick.
                    Toast.makeText(getContext(), R.string.duplicate_item_toast_message, Toast.LENGTH_SHORT).show();
                }
                notifyChangeAndUpdateSoap();

                // Refresh adapter
                soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
            }

            // Sets the default section back and pops the autocomplete screen, whether or not an
            // attribute was added.
            sectionEditing = 2;
            onBackPressed();
        }, errorConsumer));

        // Removes the code through List.remove, which uses equality. If the code is absent the
        // list does not change, but the note is still saved and the adapter refreshed.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapRemoveDiagnosesCodeEvent.class).subscribe(event -> {
            if (null == soapNote) {
                return;
            }
            DiagnosisCode item = event.getDiagnosisCode();
            soapNote.getAssessment().getDiagnosesCodes().remove(item);

            notifyChangeAndUpdateSoap();
            soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
        }, errorConsumer));

        // Finds the list in the same way as the add path, by the event's section and the
        // attribute's type, and then removes the item by equality.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapRemoveAttributeEvent.class).subscribe(event -> {
            Attribute item = event.getAttribute();
            List<Attribute> list = getAttributesList(event.getSection(), item);
            list.remove(item);

            notifyChangeAndUpdateSoap();
            soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
        }, errorConsumer));

        // Metrics are removed by setting the whole collection to null, and the change is then
        // saved like any other edit.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapRemoveMetricsEvent.class).subscribe(event -> {
            soapNote.getObjective().setMetrics(null);

            notifyChangeAndUpdateSoap();
            soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
        }, errorConsumer));

        // Opens the vital metric editor only when metric types are loaded and the note is not
        // final. The edited note comes back in onActivityResult under request 23.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapEditMetricsEvent.class).subscribe(event -> {
            if (healthMetricTypes != null && soapNote != null && !soapNote.isFinal()) {
                Intent intent = new Intent(getActivity(), SoapVitalMetricAddActivity.class);
                intent.putExtra("soapNote", soapNote);
                intent.putExtra("chatSessionId", chatSession.getId());
                intent.putExtra("soapMetricTypes", healthMetricTypes);
                startActivityForResult(intent, 23);
            }
        }, errorConsumer));

        // Doctor's notes, health metrics and addendum are handled first, whatever the note's final
        // state, and each of them returns before the care-guide lookup below.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapPlanActionEvent.class).subscribe(event -> {
            if (SoapPlanActionEvent.ACTION_NOTES == event.getType()) {
                final com.evberen.androidsdk.api.model.Name expertName = chatSession.getExpert().getName();
                if (expertName != null) {
                    // Opens the doctor note editor for result 1001 only when the expert has a
                    // name. A successful result makes onActivityResult reload the note and log
                    // "added-custom-note".
                    SunriseGenericActivity.Companion.loadFragmentForResult(this,
                            SoapAddOrEditDoctorNoteFragment.class.getName(),
                            1001,
                            SoapAddOrEditDoctorNoteFragment.buildArgument(
                                    chatSession.getId(),
                                    soapNote.getDoctorsNotesTitle(),
                                    expertName)
                    );
                }
                return;
            }

            if (SoapPlanActionEvent.ACTION_HEALTH_METRICS == event.getType()) {
                if (healthMetricTypes != null && soapNote != null && !soapNote.isFinal()) {
                    Intent intent = new Intent(getActivity(), SoapVitalMetricAddActivity.class);
                    intent.putExtra("soapNote", soapNote);
                    intent.putExtra("chatSessionId", chatSession.getId());
                    intent.putExtra("soapMetricTypes", healthMetricTypes);
                    startActivityForResult(intent, 23);
                }
                return;
            }

            if (SoapPlanActionEvent.ACTION_ADDENDUM == event.getType()) {
                // The addendum screen returns under request 29, which makes onActivityResult
                // reload the note.
                Intent intent = new Intent(getActivity(), SoapAddendumNoteActivity.class);
                intent.putExtra("session_id", chatSession.getId());
                startActivityForResult(intent, 29);
                return;
            }

            // Goes on only when a note is loaded and it is either not final or the action is a
            // prescription or lab test. For example, a final note with a referral action stops
            // here, while a final note with a prescription action continues.
            if (soapNote != null && !(soapNote.isFinal() && (SoapPlanActionEvent.ACTION_PRESCRIPTION != event.getType() && SoapPlanActionEvent.ACTION_LAB_TEST != event.getType()))) {
                // Picks the first care guide marked soap-private, or leaves null if there is none.
                // The follow-up, referral, reminder and prescription branches pass its id to the
                // sub-screen.
                CarePathway guide = null;
                for (CarePathway care : soapNote.getPlan().getCareGuides()) {
                    if (care.isSoapPrivate() && guide == null) {
                        guide = care;
                        break;
                    }
                }

                Fragment fragment;
                Bundle bundle;
                switch (event.getType()) {
                    case SoapPlanActionEvent.ACTION_PRESCRIPTION:
                        // Add prescription
                        // If fax details are absent, display an initial warning regarding the same.
                        if (!soapNote.isFinal() && !faxWarningShown && !chatSession.isConsultPrescriptionOtcOnly()) {
                            final BasicPerson person =  HopesClient.get().getExpertCache().read();
                            if (person != null && person.getContact() != null) {
                                // If either the fax country code or the fax number is empty, the
                                // fax request screen opens instead of the prescription screen.
                                // Because faxWarningShown is now set, the next prescription tap
                                // goes straight to addPrescription.
                                if (TextUtils.isEmpty(person.getContact().getFaxCountryCode()) || TextUtils.isEmpty(person.getContact().getFax())) {
                                    final Intent intent = new Intent(getActivity(), AddFaxRequestActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    faxWarningShown = true;
                                    return;
                                }
                            }
                        }
                        addPrescription(event, guide);

                        break;

                    case SoapPlanActionEvent.ACTION_LAB_TEST:
                        // The ZIP code comes from the event's extra data if present. The lab
                        // center name is taken only from the first lab test center on the session.
                        String zipCode = null;
                        if (event.getAdditionalData("zipcode") != null)
                            zipCode = (String) event.getAdditionalData("zipcode");
                        String labTestCenterName = null;
                        if (chatSession.getLabTestCenters() != null && chatSession.getLabTestCenters().length > 0) {
                            labTestCenterName = chatSession.getLabTestCenters()[0].getLabTestCenterName();
                        }
                        goToEditPage(SoapOrderLabTestFragment.Companion.newInstance(chatSession.getId(),
                                chatSession.getConsultGeoState(), zipCode, labTestCenterName, chatSession.isIcdCodeRequired()));
                        break;

                    case SoapPlanActionEvent.ACTION_FOLLOW_UP:
                        // Add follow up
                        fragment = new SoapFollowUpFragment();
                        bundle = new Bundle();
                        bundle.putString("care_guide_id", guide.getId());
                        if (event.getAdditionalData("action") != null)
                            bundle.putSerializable("action", (CarePathwayAction) event.getAdditionalData("action"));
                        fragment.setArguments(bundle);
                        goToEditPage(fragment);
                        break;

                    case SoapPlanActionEvent.ACTION_REFERRAL:
                        // Add referral
                        fragment = new SoapReferralFragment();
                        bundle = new Bundle();
                        bundle.putString("care_guide_id", guide.getId());
                        if (event.getAdditionalData("action") != null)
                            bundle.putSerializable("action", (CarePathwayAction) event.getAdditionalData("action"));
                        fragment.setArguments(bundle);
                        goToEditPage(fragment);
                        break;

                    case SoapPlanActionEvent.ACTION_REMINDER:
                        fragment = new SoapPatientReminderFragment();
                        bundle = new Bundle();
                        bundle.putString("care_guide_id", guide.getId());
                        if (event.getAdditionalData("action") != null)
                            bundle.putSerializable("action", (CarePathwayAction) event.getAdditionalData("action"));
                        fragment.setArguments(bundle);
                        goToEditPage(fragment);
                        break;

                    case SoapPlanActionEvent.ACTION_DIAGNOSIS_CODE:
                        // The chosen code returns as a SearchEvent flagged as a SOAP label, and
                        // onDiagnosisCodeSelected adds it to the assessment.
                        sectionEditing = 2;
                        goToEditPage(SearchFragment.Companion.newInstance(4, null, null));
                        break;
                }
            }
        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapActionEvent.class).subscribe(event -> {
            // Ignores the event when no note is loaded, or when the note is final and the type is
            // neither 1 nor 2. The analytics below label these two types as prescription and
            // lab-test.
            if (soapNote == null || (soapNote.isFinal() && (1 != event.getType() && 2 != event.getType()))) {
                return;
            }
            // Analytics are logged only for VERB_ADD. A lab test under VERB_ADD also shows a
            // confirmation dialog that touching outside cannot dismiss.
            if (event.getVerb() == SoapActionEvent.VERB_ADD) {
                final HashMap<String, Object> map = new HashMap<>();
                map.put("consult_session_id", chatSession.getId());
                if (event.getType() == 3) {
                    map.put("type", "follow-up");
                    HTAnalyticLogger.logEvent("visit", "added-soap-plan", null, map);
                } else if (event.getType() == 1) {
                    map.put("type", "prescription");
                    HTAnalyticLogger.logEvent("visit", "added-soap-plan", null, map);
                } else if (event.getType() == 4) {
                    map.put("type", "referral");
                    HTAnalyticLogger.logEvent("visit", "added-soap-plan", null, map);
                } else if (event.getType() == 2) {
                    map.put("type", "lab-test");
                    HTAnalyticLogger.logEvent("visit", "added-soap-plan", null, map);
                    // The lab order message names the lab center only when the first center on the
                    // session has a non-empty name. Otherwise the generic message is used.
                    String message = getString(R.string.lab_order_message_without_lab_center);
                    if (chatSession.getLabTestCenters() != null && chatSession.getLabTestCenters().length > 0) {
                        String labCenterName = chatSession.getLabTestCenters()[0].getLabTestCenterName();
                        if (!TextUtils.isEmpty(labCenterName)) {
                            message = getString(R.string.lab_order_message, labCenterName);
                        }
                    }
                    Dialog dialog = new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.lab_order_submitted)
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.btn_close), (dialog1, which) -> {
                                dialog1.dismiss();
                            }).create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else if (event.getType() == 5) {
                    map.put("type", "reminder");
                    HTAnalyticLogger.logEvent("visit", "added-soap-plan", null, map);
                }
            }
            // A lab test reloads the whole note and shows the loading indicator. Every other type
            // only reloads the private care guide's actions through updateSoapPlan.
            if (event.getType() == 2) {
                refreshSoapNotes(true);
            } else {
                updateSoapPlan();
            }
        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapCarePlanOptionEvent.class).subscribe(event -> {
            // Type 0 opens the care plan store. Any other type, when a note is loaded, pops every
            // child entry, and onBackStackChanged then shows the list again.
            if (event.getType() == 0) {
                // See all care plans
                Fragment fragment = new CareStoreLandingFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_actionbar", true);
                bundle.putString("session_id", chatSession.getId());
                fragment.setArguments(bundle);
                goToEditPage(fragment);

            } else {
                if (soapNote != null) {
                    getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(SeeCareStoreSearchFragmentEvent.class).subscribe(event -> {
            Fragment fragment = new CareStoreSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_title_bar", true);
            fragment.setArguments(bundle);
            goToEditPage(fragment);
        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(CarePathwayFeedItemClickEvent.class).subscribe(event -> {
            goToEditPage(CarePathwayDetailFragment.newInstance(event.getModel().getId(), event.getModel().getName(), "patient", true));
        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(CarePathwayEnrollmentEvent.class).subscribe(event -> {
            // Enrollment takes two passes. An unforced event adds the guide and asks the API to
            // validate it. If the guide is eligible and editable, the same event is posted again
            // with forced set to true, so it comes back into this handler and reaches the
            // selection step below.
            if (soapNote != null && !soapNote.isFinal()) {
                CarePathway carePathway = new CarePathway(event.getModel());

                // Care guides are matched by equality, so on the forced second pass the guide
                // added on the first pass is found and that same instance is reused.
                if (soapNote.getPlan().getCareGuides().contains(carePathway)) {
                    carePathway = soapNote.getPlan().getCareGuides().get(soapNote.getPlan().getCareGuides().indexOf(carePathway));
                    // A guide that is already selected needs no further work.
                    if (carePathway.isSoapSelected()) {
                        return;
                    }
                } else {
                    soapNote.getPlan().getCareGuides().add(carePathway);
                }

                if (!event.isForced()) {
                    apiDisposable.add(HopesClient.get().validateDetailCarePathway(carePathway.getId(), chatSession.getPatient().getId())
                        .subscribe(carePlanValidation -> {
                            if (carePlanValidation.isEligible() && carePlanValidation.isEditable()) {
                                event.setForced(true);
                                EventBus.INSTANCE.post(event);
                            } else {
                                // A guide that fails validation shows the validation result on the
                                // edit page, and it is left in the plan's list unselected.
                                goToEditPage(CarePlanValidationFragment.newInstance(carePlanValidation));
                            }
                        })
                    );
                    return;
                }

                // Marks the guide selected and closes every care store screen before refreshing
                // and saving, so the list shows the new guide.
                carePathway.setSoapSelected(true);
                getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // Refresh adapter
                soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
                notifyChangeAndUpdateSoap();
            }
        }, errorConsumer));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(CareTopicDetailClickedEvent.class).subscribe(event -> {
            if ("goal".equals(event.getTopicType())) {
                goToEditPage(CareStoreTopicDetailFragment.newInstance("goal", event.getTopicId(), event.getTopicName(), true));
            } else if ("attribute".equals(event.getTopicType())) {
                goToEditPage(CareStoreTopicDetailFragment.newInstance("attribute", event.getTopicId(), event.getTopicName(), true));
            }
        }, errorConsumer));

        // Push events are received on the io scheduler and handled on the main thread. Every type
        // except ending_session_soon is acted on only when the payload's chat_session_id matches
        // this session.
        eventDisposables.add(HtPusher.get().observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(pusherEvent -> {
                    if (pusherEvent.getType().equals("soap_note_actions_generated") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        // Once the first creation has set the status to "draft",
                        // createAndFetchSoapNote only refetches, so both note events reload the
                        // note and metric types.
                        createAndFetchSoapNote();
                    } else if (pusherEvent.getType().equals("soap_note_completed") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        createAndFetchSoapNote();
                    } else if (pusherEvent.getType().equals("consult_prescription_status_changed") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        // Only the prescription is fetched again. The rest of the note is left as
                        // it is.
                        updateSoapNotePrescriptions();
                    } else if (pusherEvent.getType().equals("ending_session_soon") && getActivity() instanceof SunriseConsultActivity) {
                        ((SunriseConsultActivity) getActivity()).fireVisitEndingSoonWarningAnalytics();
                        // The warning does not depend on the payload's session id. It is shown
                        // only when the host is SunriseConsultActivity, which also logs the
                        // analytics.
                        InAppToast.make(fragmentBinding.getRoot(), ExtensionUtils.getInAppToastSpannable(getActivity(), getString(R.string.visit_ending_soon_warning)), 20, InAppToast.COLOR_ORANGE).show();
                    } else if (pusherEvent.getType().equals("doctor_note_generated") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        refreshSoapNotes(false);
                    } else if (pusherEvent.getType().equals("public_health_report_generated") &&
                            pusherEvent.getPayload().optString("chat_session_id").equals(chatSession.getId())) {
                        refreshSoapNotes(false);
                    }
            }, errorConsumer));

        // A refresh without the loading indicator. The empty error consumer silently ends this
        // subscription if it ever errors.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SoapRefreshEvent.class).subscribe(event -> {
            if(event.getRefresh()) {
                refreshSoapNotes(false);
            }
        }, err -> {}));
        eventDisposables.add(EventBus.INSTANCE.get().ofType(SearchEvent.class).subscribe(searchEvent -> {
            // Only selections completed from the SOAP diagnosis search are handled, and only
            // DiagnosisCode results are added.
            if (searchEvent.getAction() != SearchEvent.SearchEventAction.POST_SELECTION
                   || !searchEvent.isSoapLabel()
            ) {
                return;
            }
            if (searchEvent.getAutoCompleteData().getData() instanceof DiagnosisCode) {
                onDiagnosisCodeSelected((DiagnosisCode)searchEvent.getAutoCompleteData().getData());
            }
        },Throwable::printStackTrace));

        // Registered after the views exist, because onBackStackChanged touches fragmentBinding.
        // onDestroyView removes it.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * Adds the code only if the assessment does not already contain an equal one. A duplicate
     * shows a toast and does not save.
     */
    private void onDiagnosisCodeSelected(DiagnosisCode diagnosisCode) {
        if (null == soapNote) {
            return;
        }
        if (!soapNote.getAssessment().getDiagnosesCodes().contains(diagnosisCode)) {
            soapNote.getAssessment().getDiagnosesCodes().add(diagnosisCode);

            notifyChangeAndUpdateSoap();
            soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
        } else {
            Toast.makeText(getContext(), R.string.duplicate_item_toast_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the arguments for the medication screen. The pharmacy carried on the event takes
     * priority over the profile pharmacy, and if neither exists no pharmacy_id is sent.
     */
    private void addPrescription(SoapPlanActionEvent event, CarePathway guide) {
        Fragment fragment = new SoapMedicationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chat_session_id", chatSession.getId());
        bundle.putString("care_guide_id", guide.getId());
        bundle.putBoolean("arg_allergies", isInitialAddMedicationOpen);
        bundle.putBoolean("allow_prescription",!chatSession.isConsultPrescriptionOtcOnly());
        if (event.getAdditionalData("pharmacy") != null) {
            bundle.putString("pharmacy_id", ((Pharmacy) event.getAdditionalData("pharmacy")).getId());
        } else if (pharmacy != null) {
            bundle.putString("pharmacy_id", pharmacy.getId());
        }

        if (event.getAdditionalData("action") != null)
            bundle.putSerializable("action", (CarePathwayAction) event.getAdditionalData("action"));
        bundle.putString("geo_country", chatSession.getConsultGeoCountryCode());
        bundle.putString("patient_id", chatSession.getActualPatientId());

        // Allow adding prescription after the SOAP note is signed
        bundle.putBoolean("post_soap_sign", soapNote.isFinal());
        fragment.setArguments(bundle);
        goToEditPage(fragment);

        isInitialAddMedicationOpen = false;
    }

    private void updateSoapNotePrescriptions() {
        // Runs only when the note already has a prescription with an id. Failures are only logged
        // to Firebase, and the current prescription stays shown.
        if (soapNote != null && soapNote.getConsultPrescription() != null && soapNote.getConsultPrescription().getId() != null) {
            apiDisposable.add(HopesClient.get().getPrescriptionDetails(soapNote.getConsultPrescription().getId())
                .subscribe(consultPrescription -> {
                    soapNote.setConsultPrescription(consultPrescription);
                    soapAdapter.updateConsultPrescription(consultPrescription);
                    soapAdapter.notifyDataSetChanged();
                }, err -> {
                    //log exception to capture the issue
                    HTAnalyticLogger.logExceptionOnFirebase("soap_note_prescription_fetch_details_error", err);
                })
            );
        }
    }

    private void createAndFetchSoapNote() {
        io.reactivex.Observable<Boolean> first;
        // The status "none" means the server has no note yet, so one is created first. The local
        // status is then set to "draft" so that later calls skip creation and go straight to
        // fetching.
        if ("none".equals(chatSession.getSoapNoteStatus())) {
            first = HopesClient.get().createSoapNote(chatSession.getId()).doOnNext(note -> {
                chatSession.setSoapNoteStatus("draft");
            }).flatMap(note -> io.reactivex.Observable.just(true));
        } else {
            first = io.reactivex.Observable.just(true);
        }

        apiDisposable.add(first
            .subscribe(success -> {
                getAndUpdateSoapNote();
            }, err -> {
                String errorMsg = ErrorUtil.getResponseError(err).getMessage();
                InAppToast.make(fragmentBinding.getRoot(),
                    TextUtils.isEmpty(errorMsg) ? getString(R.string.error_create_soap_note) : errorMsg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED)
                    .show();
            })
        );
    }

    private void getAndUpdateSoapNote() {
        // zip waits for both the note and the metric types and pairs them. If either request
        // fails, the error toast is shown and nothing is updated.
        apiDisposable.add(io.reactivex.Observable.zip(HopesClient.get().getSoapNote(chatSession.getId()), HopesClient.get().getHealthMetricTypes(), Pair::new)
                .subscribe(soapNoteHealthMetricTypesPair -> {
                            soapNote = soapNoteHealthMetricTypesPair.first;
                            // Either the session status or the loaded note can mark the screen
                            // final.
                            fragmentBinding.setSoapFinal("final".contains(chatSession.getSoapNoteStatus()) || soapNote.isFinal());
                            healthMetricTypes = (ArrayList<HealthMetricType>) soapNoteHealthMetricTypesPair.second;
                            fragmentBinding.executePendingBindings();
                            soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
                            updateSoapPlan();
                            if(soapNote.getConsultLabTest() != null) {
                                soapAdapter.addLabTests(soapNote.getConsultLabTest().getLabTests());
                            }
                            // The save runs last. fillSoap copies the adapter's four text fields
                            // into the freshly loaded note before it is sent back.
                            notifyChangeAndUpdateSoap();
                        }, err -> {
                    String errorMsg = ErrorUtil.getResponseError(err).getMessage();
                    InAppToast.make(fragmentBinding.getRoot(),
                            TextUtils.isEmpty(errorMsg) ? getString(R.string.error_get_soap_note) : errorMsg, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED)
                            .show();
                })
        );


        // Runs alongside the note fetch and only stores the profile's pharmacy for later
        // prescriptions.
        apiDisposable.add(HopesClient.get().getPatientHealthProfile(chatSession.getActualPatientId(), new String[]{"pharmacy_details"})
            .subscribe(healthProfile -> {
                pharmacy = healthProfile.getPharmacyDetails();
            }));
    }

    /**
     * Requires a loaded note. Only the first soap-private care guide has its actions fetched, and
     * the loop stops after starting that request.
     */
    private void updateSoapPlan() {
        for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
            if (carePathway.isSoapPrivate()) {
                fragmentBinding.setLoadingActions(true);
                apiDisposable.add(HopesClient.get().getCarePathwayActions(carePathway.getId(), chatSession.getId())
                        .subscribe(carePathwayActionJsonApiObject -> {
                                    // The guide counts as selected exactly when the server returns
                                    // at least one action for it. isEnableSign then reads the new
                                    // state.
                                    carePathway.setSoapSelected(!carePathwayActionJsonApiObject.getResources().isEmpty());
                                    final List<CarePathwayAction> actionList = new ArrayList<>();
                                    for (Resource resource : carePathwayActionJsonApiObject.getResources()) {
                                        actionList.add((CarePathwayAction) resource);
                                    }
                                    soapAdapter.updatePlanActions(actionList, carePathway);
                                    fragmentBinding.setLoadingActions(false);
                                    isEnableSign();
                                },
                                err -> {
                                    fragmentBinding.setLoadingActions(false);
                                })
                );
                break;
            }
        }
    }

    /**
     * Section 0 picks a subjective list by the attribute's type, from either its Autocomplete or
     * its HealthProfile class. Section 1 always uses objective symptoms and section 2 always uses
     * assessment conditions. Any other section, or an unmatched subjective type, returns null.
     */
    private List<Attribute> getAttributesList(int section, Attribute attribute) {
        if (null == soapNote) {
            return null;
        }
        switch (section) {
            case 0:
                if (attribute instanceof AutocompleteCondition || attribute instanceof HealthProfileCondition) {
                    return soapNote.getSubjective().getConditions();
                } else if (attribute instanceof AutocompleteMedication || attribute instanceof HealthProfileMedication) {
                    return soapNote.getSubjective().getMedications();
                } else if (attribute instanceof AutocompleteAllergy || attribute instanceof HealthProfileAllergy) {
                    return soapNote.getSubjective().getAllergies();
                } else if (attribute instanceof AutocompleteSymptom || attribute instanceof HealthProfileSymptom) {
                    return soapNote.getSubjective().getSymptoms();
                }
                break;
            case 1:
                return soapNote.getObjective().getSymptoms();
            case 2:
                return soapNote.getAssessment().getConditions();
            default:
                break;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Bus subscriptions are cleared first so no handler runs during teardown. A draft note
        // then gets one last save, which still needs a context and a network connection.
        eventDisposables.clear();
        if (soapNote != null && !soapNote.isFinal()) {
            notifyChangeAndUpdateSoap();
        }
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A back press on the dialog goes to the fragment first, and the dialog closes only when
        // there is nothing left to go back from.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (SoapFragment.this.onBackPressed()) {
                    return;
                }
                super.onBackPressed();
            }
        };
    }

    /**
     * The visible child fragment can consume the press first. Otherwise one child entry is popped
     * and the keyboard is hidden. false means the edit stack was already empty.
     */
    public boolean onBackPressed() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.editPage);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return true;
        }
        if (getChildFragmentManager().popBackStackImmediate()) {
            ViewUtil.hideIme(fragmentBinding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && soapNote != null) {
                // The note is replaced by the serialized copy returned by the metric editor,
                // together with the metric types, and is then saved and shown.
                soapNote = (SoapNote) data.getSerializableExtra("soapNote");
                healthMetricTypes = (ArrayList<HealthMetricType>) data.getSerializableExtra("soapMetricTypes");
                notifyChangeAndUpdateSoap();

                // Refresh adapter
                soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
                final HashMap<String, Object> map = new HashMap<>();
                map.put("consult_session_id", chatSession.getId());
                map.put("type", "health-metric");
                HTAnalyticLogger.logEvent("visit", "added-soap-objective", null, map);
            }
        } else if (requestCode == 29 || requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // An addendum (29) or a doctor note (1001) changes the note on the server, so the
                // note is reloaded instead of saved from here.
                refreshSoapNotes(false);
                if (requestCode == 1001) {
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("consult_session_id", chatSession.getId());
                    HTAnalyticLogger.logEvent("visit", "added-custom-note", null, map);
                }
            }
        } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            // Result 1234 skips the save and validation in onSignClicked and goes straight to the
            // sign confirmation.
            onSignAndClose();
        }
    }

    /**
     * The loading indicator is set and cleared only when isLoading is true. The metric types
     * already in memory are reused, and private care pathway actions come from the note's getPlans
     * list.
     */
    private void refreshSoapNotes(boolean isLoading) {
        if(isLoading) {
            fragmentBinding.setLoadingActions(true);
        }
        apiDisposable.add(HopesClient.get().getSoapNote(chatSession.getId())
            .subscribe(note -> {
                    soapNote = note;
                    isEnableSign();
                    soapAdapter.setSoapNote(soapNote, chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
                    for (CarePathway carePathway: soapNote.getPlans()) {
                        if (carePathway.isSoapPrivate()) {
                            soapAdapter.updatePlanActions(carePathway.getCarePathwayActions(), carePathway);
                        }
                    }
                    if(isLoading) {
                        fragmentBinding.setLoadingActions(false);
                    }
                }, err -> {
                    if(isLoading) {
                        fragmentBinding.setLoadingActions(false);
                    }
                }
            )
        );
    }

    /**
     * Signing is allowed when the plan text is non-empty, any care guide is selected, or the
     * adapter holds any plan actions. For example, with empty plan text, no selected guide and one
     * action, canSubmit is true.
     */
    private void isEnableSign() {
        boolean canSubmit = false;

        if (!TextUtils.isEmpty(soapAdapter.getPlanNotes().notes.get())) {
            canSubmit = true;
        } else if (soapNote != null) {
            for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
                if (carePathway.isSoapSelected()) {
                    canSubmit = true;
                    break;
                }
            }
        }

        if (!canSubmit && !soapAdapter.hasActions()) {
            canSubmit = false;
        } else {
            canSubmit = true;
        }
        fragmentBinding.getCanSubmit().set(canSubmit);
    }

    private void notifyChangeAndUpdateSoap() {
        fillSoap();
        isEnableSign();
        updateSoap();
    }

    /**
     * Requires a loaded note. It copies the four text fields from the adapter into the note, and
     * when the adapter has any actions it marks the first soap-private guide selected so the
     * upload reflects them.
     */
    private void fillSoap() {
        soapNote.getSubjective().setText(soapAdapter.getSubjectiveNotes().notes.get());
        soapNote.getObjective().setText(soapAdapter.getObjectiveNotes().notes.get());
        soapNote.getAssessment().setText(soapAdapter.getAssessmentNotes().notes.get());
        soapNote.getPlan().setText(soapAdapter.getPlanNotes().notes.get());

        if (soapAdapter.hasActions()) {
            for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
                if (carePathway.isSoapPrivate()) {
                    carePathway.setSoapSelected(true);
                    break;
                }
            }
        }
    }

    private boolean isSoapDraftSaveAllowed() {
        // Checks in order: no context returns false quietly, and no network shows a toast and
        // returns false. After that, a missing note, a final note or a session status of "final"
        // all block the save.
        if (getContext() == null) {
            return false;
        } else if(!NetworkHelper.isConnectedToNetwork(getContext())) {
            InAppToast.make(fragmentBinding.getRoot(),
                    getString(R.string.consult_connectivity_warning), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED)
                    .show();
            return false;
        }

        if(soapNote == null || soapNote.isFinal() || "final".equals(chatSession.getSoapNoteStatus())) {
            return false;
        }
        return true;
    }

    private void logSoapDraftSavedEvent() {
        JSONObject object = new JSONObject();
        try {
            object.put("session_id", chatSession.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current note when saving is allowed. In every outcome instructedToAutoSave becomes
     * true again so that the next edit can queue a save.
     */
    public void updateSoap() {
        if (isSoapDraftSaveAllowed()) {
            apiDisposable.add(HopesClient.get().updateSoapNote(chatSession.getId(), soapNote)
                .subscribe(response -> {
                        instructedToAutoSave = true;
                        // Compares what was sent with the adapter's text now. For example, if
                        // "abc" was sent and the field now reads "abcd" because typing continued
                        // during the request, another delayed save is queued. A null section text
                        // counts as unchanged.
                        if((soapNote.getSubjective().getText() != null && !soapNote.getSubjective().getText().equals(soapAdapter.getSubjectiveNotes().notes.get())) ||
                                (soapNote.getObjective().getText() != null && !soapNote.getObjective().getText().equals(soapAdapter.getObjectiveNotes().notes.get())) ||
                                (soapNote.getAssessment().getText() != null && !soapNote.getAssessment().getText().equals(soapAdapter.getAssessmentNotes().notes.get())) ||
                                (soapNote.getPlan().getText() != null && !soapNote.getPlan().getText().equals(soapAdapter.getPlanNotes().notes.get()))) {
                            startAutoSaveTask();
                        } else {
                            stopAutoSaveTask();
                        }
                        // The null check keeps the saved time from being written without a
                        // binding.
                        if(fragmentBinding != null) {
                            fragmentBinding.setSoapSaved(new Date(System.currentTimeMillis()));
                            fragmentBinding.executePendingBindings();
                        }
                    }, err -> {
                        instructedToAutoSave = true;
                        //log exception to firebase crashlytics
                        HTAnalyticLogger.logExceptionOnFirebase("SoapFragment exception while updating soap note", err);
                    })
            );
            logSoapDraftSavedEvent();

        } else {
            instructedToAutoSave = true;
        }
    }

    public void onSignClicked() {
        // Nothing happens when saving is not allowed, apart from the offline toast. The note is
        // filled and saved first, so signing always works on the server's copy of the current
        // text.
        if (isSoapDraftSaveAllowed()) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(getString(R.string.saving));
            progressDialog.show();
            fillSoap();
            apiDisposable.add(HopesClient.get().updateSoapNote(chatSession.getId(), soapNote)
                .subscribe(response -> {
                        fragmentBinding.setSoapSaved(new Date(System.currentTimeMillis()));
                        fragmentBinding.executePendingBindings();
                        progressDialog.dismiss();
                        logSoapDraftSavedEvent();
                        if (!checkRequiredFields()) {
                            return;
                        }
                        // When the session has an external documentation link, its checkbox must
                        // be ticked before signing. Otherwise a warning is shown and the sign
                        // dialog does not open.
                        if (!TextUtils.isEmpty(chatSession.getExternalDocumentationUrl()) && !soapAdapter.isAdditionalInformationChecked() && getContext()!= null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("consult_session_id", chatSession.getId());
                            map.put("incomplete-sections", new String[] { "additional-documentation" });
                            HTAnalyticLogger.logEvent("visit", "signed-soap-error", null, map);
                            new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialog)
                                    .setTitle(getResources().getText(R.string.additional_documentation_warning_title))
                                    .setMessage(getResources().getText(R.string.additional_documentation_warning_description))
                                    .setPositiveButton(R.string.btn_close, (dialog, which) -> dialog.dismiss())
                                    .show();
                            return;
                        }
                        onSignAndClose();
                    }, err -> {
                        progressDialog.dismiss();
                        // Once the fragment is no longer attached, no message is shown.
                        if (!isAdded() || isDetached() || getActivity() == null) {
                            return;
                        }
                        // Message priority is the offline warning, then the server's error text,
                        // then the generic text.
                        String errorMessage = getString(R.string.something_went_wrong);
                        if (!NetworkHelper.isConnectedToNetwork(requireContext())) {
                            errorMessage = getString(R.string.consult_connectivity_warning);
                        } else if(!TextUtils.isEmpty(ErrorUtil.getResponseError(err).getMessage())) {
                            errorMessage = ErrorUtil.getResponseError(err).getMessage();
                        }
                        InAppToast.make(fragmentBinding.getRoot(), errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW)
                                .show();
                    })
            );
        }
    }

    /**
     * The note is marked final locally before the upload, and the consult activity's soapSigning
     * flag is set for the duration. Both are cleared again if the request fails.
     */
    private void onSignAndClose() {
        // Nothing is sent until the user confirms. The cancel button only closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(getResources().getString(R.string.soap_note_confirmation_message))
                .setPositiveButton(R.string.alert_dialog_confirmation_yes, (dialogInterface, i) -> {
                    soapNote.setFinal(true);
                    if (getActivity() instanceof SunriseConsultActivity) {
                        ((SunriseConsultActivity) getActivity()).soapSigning = true;
                    }
                    if (soapAdapter.isAdditionalInformationChecked()) {
                        soapNote.setExternalDocumentationCompleted(true);
                    }
                    // Refilling after setFinal keeps the uploaded note in line with the adapter's
                    // latest text.
                    fillSoap();

                    final ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialog);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage("Signing...");
                    progressDialog.show();

                    HopesClient.get().updateSoapNote(chatSession.getId(), soapNote)
                        .subscribe(
                            response -> {
                                // In a consult, a successful sign ends the consult. Anywhere else,
                                // the session is fetched again to show the server's final status
                                // and signed time, and ProviderTranscriptActivity is told first
                                // when it is the host.
                                if (getActivity() instanceof SunriseConsultActivity) {
                                    progressDialog.dismiss();
                                    ((SunriseConsultActivity) getActivity()).endConsult(true, false);
                                } else {
                                    if (getActivity() instanceof ProviderTranscriptActivity) {
                                        ((ProviderTranscriptActivity) getActivity()).onSoapNoteSign();
                                    }
                                    apiDisposable.add(HopesClient.get().getChatSession(chatSession.getId())
                                        .subscribe(chatSession -> {
                                            // The lambda parameter has the same name as the field,
                                            // so SoapFragment.this is needed to store the new
                                            // session.
                                            SoapFragment.this.chatSession = chatSession;
                                            progressDialog.dismiss();
                                            fragmentBinding.setSoapFinal("final".contains(SoapFragment.this.chatSession.getSoapNoteStatus()));
                                            fragmentBinding.setSoapSigned(ModelUtil.timeStampToCalendar(SoapFragment.this.chatSession.getSoapSignedAtSec()).getTime());
                                            fragmentBinding.executePendingBindings();
                                            // Refresh adapter
                                            soapAdapter.setSoapNote(soapNote, SoapFragment.this.chatSession.isPrescriptionAllowedPostSoapSign(), healthMetricTypes);
                                        }, err -> {
                                            InAppToast.make(fragmentBinding.getRoot(), ErrorUtil.getResponseError(err).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED)
                                                    .show();
                                            progressDialog.dismiss();
                                        })
                                    );
                                }

                                // Submission is logged to both logging channels after either
                                // branch starts.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("session_id", chatSession.getId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Event event = new Event("soap_note", "soap_note_submitted",object);
                                Logging.log(event);
                                FireBaseLogging.getInstance().log("soap_note_submitted", chatSession.getId());

                            }, err -> {
                                progressDialog.dismiss();
                                // Undoes the local final flag and the consult's signing flag so
                                // the note can be edited and signed again.
                                soapNote.setFinal(false);
                                if (getActivity() instanceof SunriseConsultActivity) {
                                    ((SunriseConsultActivity) getActivity()).soapSigning = false;
                                }
                                InAppToast.make(fragmentBinding.getRoot(), ErrorUtil.getResponseError(err).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED)
                                        .show();
                                err.printStackTrace();
                            }
                        );

                })
                .setNegativeButton(R.string.alert_dialog_confirmation_cancel, null)
                .show();
    }

    private void goToEditPage(Fragment fragment) {
        try {
            // Each page replaces the editPage content and goes on the back stack under its class
            // name. FragmentTransaction.commit throws IllegalStateException after the state is
            // saved, and that case is only printed, so the page is not shown.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.editPage, fragment)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in order and stops at the first failure, with its own dialog: at least one diagnosis
     * code, then a follow-up. After that, all four text sections are checked together, and each
     * one that is empty or shorter than its minLength is flagged.
     */
    private boolean checkRequiredFields() {
        boolean isError = false;
        HashMap<String, Object> map = new HashMap<>();
        map.put("consult_session_id", chatSession.getId());
        // at least one diagnosis code is required
        if (soapNote.getAssessment().getDiagnosesCodes().isEmpty()) {
            map.put("incomplete-sections", new String[] { "assessment" });
            HTAnalyticLogger.logEvent("visit", "signed-soap-error", null, map);
            new AlertDialog.Builder(getContext())
                    .setTitle(getResources().getText(R.string.soap_diagnosis_remind_title))
                    .setMessage(getResources().getText(R.string.soap_diagnosis_remind_message))
                    .setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss())
                    .show();

            return false;
        } else if (soapAdapter.getFollowUp() == null) {
            map.put("incomplete-sections", new String[] { "plan" });
            HTAnalyticLogger.logEvent("visit", "signed-soap-error", null, map);
            new AlertDialog.Builder(getContext())
                    .setTitle(getResources().getText(R.string.soap_followup_remind_title))
                    .setMessage(getResources().getText(R.string.soap_followup_remind_message))
                    .setPositiveButton(R.string.btn_close, (dialog, which) -> dialog.dismiss())
                    .show();

            return false;
        }
        ArrayList<String> errorSections = new ArrayList<>();
        // Subjective section
        if (TextUtils.isEmpty(soapAdapter.getSubjectiveNotes().notes.get()) || soapAdapter.getSubjectiveNotes().notes.get().length() < (soapAdapter.getSubjectiveNotes().minLength)) {
            soapAdapter.getSubjectiveNotes().setIsError(true);
            isError = true;
            errorSections.add("subjective");
        }
        // Objective section
        if (TextUtils.isEmpty(soapAdapter.getObjectiveNotes().notes.get()) || soapAdapter.getObjectiveNotes().notes.get().length() < (soapAdapter.getObjectiveNotes().minLength)) {
            soapAdapter.getObjectiveNotes().setIsError(true);
            isError = true;
            errorSections.add("objective");
        }
        // Assessment section
        if (TextUtils.isEmpty(soapAdapter.getAssessmentNotes().notes.get()) || soapAdapter.getAssessmentNotes().notes.get().length() < (soapAdapter.getAssessmentNotes().minLength)) {
            soapAdapter.getAssessmentNotes().setIsError(true);
            isError = true;
            errorSections.add("assessment");
        }
        // Plan section
        if (TextUtils.isEmpty(soapAdapter.getPlanNotes().notes.get()) || soapAdapter.getPlanNotes().notes.get().length() < (soapAdapter.getPlanNotes().minLength)) {
            soapAdapter.getPlanNotes().setIsError(true);
            isError = true;
            errorSections.add("plan");
        }
        if (isError) {
            // The names of all failing sections go into one analytics event, so one dialog covers
            // them all.
            map.put("incomplete-sections", errorSections.toArray());
            HTAnalyticLogger.logEvent("visit", "signed-soap-error", null, map);
            new AlertDialog.Builder(requireContext())
                    .setTitle(getResources().getText(R.string.soap_note_needs_more_details))
                    .setMessage(getResources().getText(R.string.please_ensure_all_soap_sections_are_filled))
                    .setPositiveButton(R.string.default_toast_action, (dialog, which) -> dialog.dismiss())
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Logs which section and which kind of attribute was added, using the sectionEditing value
     * stored before the autocomplete screen opened.
     */
    private void fireBaseLog(Attribute attr) {
        if (sectionEditing == 0) {
            if (attr instanceof AutocompleteCondition || attr instanceof HealthProfileCondition) {
                FireBaseLogging.getInstance().log("soap_note_attribute_add", "subjective_condition");
            } else if (attr instanceof AutocompleteMedication || attr instanceof HealthProfileMedication) {
                FireBaseLogging.getInstance().log("soap_note_attribute_add", "subjective_medication");
            } else if (attr instanceof AutocompleteAllergy || attr instanceof HealthProfileAllergy) {
                FireBaseLogging.getInstance().log("soap_note_attribute_add", "subjective_allergy");
            } else if (attr instanceof AutocompleteSymptom || attr instanceof HealthProfileSymptom) {
                FireBaseLogging.getInstance().log("soap_note_attribute_add", "subjective_symptom");
            }
        } else if (sectionEditing == 1){
            FireBaseLogging.getInstance().log("soap_note_attribute_add", "objective_symptom");
        } else if (sectionEditing == 2) {
            FireBaseLogging.getInstance().log("soap_note_attribute_add", "assessment_condition");
        }
    }

    /**
     * Scoped to this fragment instance, so a new instance shows the fax warning again when fax
     * details are still missing.
     */
    private boolean faxWarningShown = false;
}
