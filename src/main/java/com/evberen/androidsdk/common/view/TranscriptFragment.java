/*
 * Shows a consult's transcript: the chat history split into day groups, then content taken from
 * the visit's SOAP note, ratings and a flagged-session notice, all built into one list for the
 * message adapter. onViewCreated reads the arguments, builds the adapter, subscribes to app events
 * and push events, and calls onRefresh. onRefresh uses the refresh indicator as a guard and calls
 * getChatSessionHistory, which fetches the history, fetches the note when none is held, and
 * rebuilds the list through addSoapNote and its helpers. Push events and prescription refresh
 * events fetch fresh data and pass it to updateSoapNote, which calls onRefresh again. Every
 * subscription goes into one CompositeDisposable, which onDestroyView clears.
 */
package com.evberen.androidsdk.common.view;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.api.model.AfterVisitSummary;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.ConsultPrescription;
import com.evberen.androidsdk.api.model.DoctorNote;
import com.evberen.androidsdk.api.model.DummyTextMessage;
import com.evberen.androidsdk.api.model.Prescription;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.SoapNoteDataWithTimeStamp;
import com.evberen.androidsdk.api.model.SoapNoteDataWithTimeStampComparator;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.MessageAdapter;
import com.evberen.androidsdk.common.data.FollowUpCategoryConstant;
import com.evberen.androidsdk.common.data.TranscriptFollowUpModel;
import com.evberen.androidsdk.common.data.TranscriptReferralModel;
import com.evberen.androidsdk.common.databinding.FragmentTranscriptBinding;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.event.ImageViewEvent;
import com.evberen.androidsdk.common.event.PrescriptionListRefreshEvent;
import com.evberen.androidsdk.common.event.SpanableMessageLinkEvent;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.DownloadHelper;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.FlagReasonConstant;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.viewmodel.DrugData;
import com.evberen.androidsdk.common.viewmodel.DummySystemMessageViewModel;
import com.evberen.androidsdk.common.viewmodel.PrescriptionViewModel;
import com.evberen.androidsdk.common.viewmodel.RatingsViewModel;
import com.evberen.androidsdk.common.viewmodel.TimeStampViewModel;
import com.evberen.androidsdk.common.viewmodel.TranscriptAddendumNoteViewModel;
import com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel;
import com.evberen.androidsdk.common.viewmodel.TranscriptPdfViewModel;
import com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel;
import com.evberen.androidsdk.common.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;


/**
 * Also serves as the adapter's media downloader: a download waits for file permission when it is
 * not yet granted.
 */
public class TranscriptFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, DownloadHelper.MediaDownloader {

    private static final String TAG = TranscriptFragment.class.getSimpleName();

    /**
     * Bundle keys. newInstance fills the session, note and section keys; ARG_IS_PROVIDER is read
     * with getBoolean, so it is false when the bundle lacks it.
     */
    public static final String ARG_SESSION_MODEL = "TranscriptFragment.ARG_SESSION_MODEL";
    public static final String ARG_SOAP_NOTE = "TranscriptFragment.ARG_SOAP_NOTE";
    public static final String ARG_IS_PROVIDER = "TranscriptFragment.ARG_IS_PROVIDER";
    public static final String ARG_JUMP_TO_SECTION = "TranscriptFragment.ARG_JUMP_TO_SECTION";
    /**
     * Request code that onRequestPermissionsResult matches to resume the pending download.
     */
    private static final int REQ_PERMISSION_WRITE_FILE = 1;

    private FragmentTranscriptBinding binding;
    private MessageAdapter messageAdapter;
    /**
     * Rebuilt from scratch on every load and handed to the adapter. It holds raw messages and view
     * models of several types.
     */
    private final List<Object> messages = new ArrayList<>();
    /**
     * Holds every subscription the fragment makes, so that one clear in onDestroyView stops them
     * all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ChatSession chatSession;
    private SoapNote soapNote;
    private boolean isProvider;
    /**
     * Only "test_results" is acted on; it makes the transcript scroll to the lab section.
     */
    private String jumpToSection;

    /**
     * The download held while the permission prompt is open. Only the first request is kept until
     * the result arrives.
     */
    private Uri uriForDownload;
    private String nameForDownload;

    /**
     * The session is required by the rest of the code; the note may be null, in which case
     * getChatSessionHistory fetches it when the session's note status allows.
     */
    public static TranscriptFragment newInstance(final ChatSession chatSession, SoapNote soapNote, String jumpToSection) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SESSION_MODEL, chatSession);
        args.putSerializable(ARG_SOAP_NOTE, soapNote);
        args.putString(ARG_JUMP_TO_SECTION, jumpToSection);

        TranscriptFragment fragment = new TranscriptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts with no pending download.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uriForDownload = null;
        nameForDownload = null;
    }

    /**
     * Inflates without attaching to the container and sets this fragment as the layout's binding
     * handler.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transcript, null, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    /**
     * Sets up the list and every subscription, then starts the first load. The subscriptions are
     * added again each time the view is created, since onDestroyView clears them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatSession = (ChatSession) getArguments().getSerializable(ARG_SESSION_MODEL);
        soapNote = (SoapNote) getArguments().getSerializable(ARG_SOAP_NOTE);
        isProvider = getArguments().getBoolean(ARG_IS_PROVIDER);
        jumpToSection = getArguments().getString(ARG_JUMP_TO_SECTION);
        // The note is removed from the arguments once read. A later onViewCreated then finds no
        // note and fetches a current one from the server instead of reusing the one passed in.
        getArguments().putSerializable(ARG_SOAP_NOTE, null);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.messages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The local user is identified by the MQTT client's user name.
        Actor user = new Actor("user", MqttMessageClient.getInstance().getUserName());
        // The relationship text is built only when there is a subaccount, its age passes
        // showSubAccountRelationShip, and both the relationship and the parent's name are
        // non-empty. Otherwise the adapter receives null.
        String subAcctRelationshipStr = null;
        if(chatSession.getSubaccount() != null && ExtensionUtils.showSubAccountRelationShip(chatSession.getSubaccountAgeYears())
                && !TextUtils.isEmpty(chatSession.getSubaccount().getRelationshipToParent())
                && !TextUtils.isEmpty(chatSession.getSubaccount().getParentFullName()))
            subAcctRelationshipStr = ExtensionUtils.getSubAccountRelationshipString(getContext(), chatSession.getSubaccount().getRelationshipToParent(),
                    chatSession.getSubaccount().getParentFullName());

        messageAdapter = new MessageAdapter(user, chatSession.getSubaccount(), this, subAcctRelationshipStr);
        // Registers the local actor together with the value read from the expert cache, before the
        // session's other users arrive.
        messageAdapter.addUser(user, HopesClient.get().getExpertCache().read());
        binding.messages.setAdapter(messageAdapter);
        if (chatSession != null) {
            // Adds the session's participants to the adapter when the fetch completes. The chat
            // room id is sent as null when the session has no room.
            disposables.add(HopesClient.get()
                    .getChatSessionUsers(chatSession.getId(), chatSession.getChatRoom() != null ? chatSession.getChatRoom().getId() : null)
                    .subscribe(new Consumer<List<ChatUser>>() {
                        @Override
                        public void accept(List<ChatUser> chatUsers) throws Exception {
                            messageAdapter.addUsers(chatUsers);
                        }
                    }));
        }

        // A tapped image opens in a viewer dialog shown through the child fragment manager.
        disposables.add(EventBus.INSTANCE.get().ofType(ImageViewEvent.class)
                .subscribe(new Consumer<ImageViewEvent>() {
                    @Override
                    public void accept(ImageViewEvent event) throws Exception {
                        ImageViewerFragment viewer = ImageViewerFragment.newInstance(event.getUrl());
                        viewer.show(getChildFragmentManager(), "ImageViewerFragment");
                    }
                }));

        // Push events are observed on an IO thread and handled on the main thread, because the
        // handler changes views and the list.
        disposables.add(HtPusher.get().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The addendum notification is handled before the session id is checked, so it
                    // refreshes the note whatever session it names. Only
                    // "soap_note_actions_generated" asks for the full note.
                    if ("member_consult_addendum".equals(event.getPayload().optString("person_notification_name"))) {
                        refreshSoapNoteFromPusher("soap_note_actions_generated".equals(event.getType()));
                        return;
                    }

                    // optString returns an empty string for a missing key, so events without a
                    // session id fail this check and are ignored.
                    String sessionId = event.getPayload().optString("chat_session_id");
                    if (sessionId.equals(chatSession.getId())) {
                        if ("soap_note_actions_generated".equals(event.getType()) || "doctor_note_generated".equals(event.getType())
                        || "public_health_report_generated".equals(event.getType())) {
                            refreshSoapNoteFromPusher("soap_note_actions_generated".equals(event.getType()));
                        } else if (event.getType().equals("consult_prescription_status_changed")) {
                            // A prescription status change sets the announcement tile flag, then
                            // fetches fresh prescription details.
                            ApiModel.getInstance().setIsAnnouncementTileUpdated(true);
                            updateSoapNotePrescriptions();
                        }
                    }
                }));

        // A tapped link in a message opens the dialer with the link text.
        disposables.add(EventBus.INSTANCE.get().ofType(SpanableMessageLinkEvent.class)
                .subscribe(spanableMessageLinkEvent -> ViewUtil.openDialer(binding.refreshLayout, spanableMessageLinkEvent.getText())));

        binding.refreshLayout.setVerticalBackground(binding.verticalBackground);

        // The first load starts here, so the refresh indicator shows while history is fetched.
        onRefresh();
        // Another screen can ask for the prescriptions to be fetched again. The result reaches the
        // list through updateSoapNote.
        disposables.add(EventBus.INSTANCE.get().ofType(PrescriptionListRefreshEvent.class)
                .subscribe(new Consumer<PrescriptionListRefreshEvent>() {
                    @Override
                    public void accept(PrescriptionListRefreshEvent refreshEvent) throws Exception {
                        updateSoapNotePrescriptions();
                    }
                }));
    }

    /**
     * Clearing, not disposing, stops every subscription but leaves the container usable for the
     * next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The refresh indicator doubles as the in-flight flag. While it shows, further calls from
        // pull-to-refresh, updateSoapNote or updateChatSession start no new load. It is reset in
        // the success and error handlers of getChatSessionHistory.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
            getChatSessionHistory();
        }
    }

    /**
     * Without file permission the request is stored and permission is asked for.
     * onRequestPermissionsResult then finishes it. A second call while one is pending still
     * prompts, but its file is dropped because the first is kept.
     */
    @Override
    public void downloadUri(Uri uri, String fileName) {
        if (!ExtensionUtils.hasFilePermissionGranted(getContext())) {
            ExtensionUtils.requestFilePermission(this, REQ_PERMISSION_WRITE_FILE);
            if (uriForDownload == null) {
                uriForDownload = uri;
                nameForDownload = fileName;
            }
            return;
        }
        doDownload(uri, fileName);
    }

    /**
     * A refused or cancelled prompt gives no grant results or a denied first result, and then only
     * a log line is written. The pending download is cleared in both cases.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQ_PERMISSION_WRITE_FILE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doDownload(uriForDownload, nameForDownload);
                } else {
                    Log.d(TAG, "External Storage permission failed");
                }
                uriForDownload = null;
                nameForDownload = null;
                break;
        }
    }

    /**
     * Stores the note and copies its signing time to the session when positive, so later readers
     * of the session see the signed time. The reload is skipped while another is in flight.
     */
    public void updateSoapNote(SoapNote soapNote) {
        this.soapNote = soapNote;
        if (soapNote.getSoapSignedAtSeconds() > 0 && chatSession!= null) {
            chatSession.setSoapSignedAtSeconds(this.soapNote.getSoapSignedAtSeconds());
        }

        onRefresh();
    }

    /**
     * Swaps the session and reloads the transcript; the reload is skipped while another is in
     * flight.
     */
    public void updateChatSession(ChatSession chatSession) {
        this.chatSession = chatSession;
        onRefresh();
    }

    /**
     * Clears the list first, so a missing session leaves the list empty while the adapter keeps
     * what it last showed.
     */
    private void getChatSessionHistory() {
        messages.clear();
        if (chatSession == null)
            return;

        // History is requested up to the current time, with no other filters.
        disposables.add(HopesClient.get()
                .getChatSessionHistory(
                        chatSession.getId(),
                        chatSession.getChatRoom() == null ? null : chatSession.getChatRoom().getId(),
                        null, System.currentTimeMillis(), null, null)
                .flatMap((Function<List<BaseMessage>, Observable<Pair<List<BaseMessage>, SoapNote>>>) messageList -> {
                    // Reads the field when the history arrives. A note already held is reused;
                    // with none held, "final" fetches the full note, and any status other than
                    // "none" fetches the reduced one. Otherwise the pair carries a null note.
                    if (soapNote == null && !"none".equalsIgnoreCase(chatSession.getSoapNoteStatus())) {
                        if ("final".equals(chatSession.getSoapNoteStatus())) {
                            return HopesClient.get().getSoapNote(chatSession.getId())
                                    .map(soapNote -> new Pair<>(messageList, soapNote));
                        } else {
                            // Only prescription, care pathway and doctor note data
                            return HopesClient.get().getSoapNoteOnlyForPrescriptionCarePathAndDoctorNote(chatSession.getId())
                                    .map(soapNote -> new Pair<>(messageList, soapNote));
                        }
                    }
                    return Observable.just(new Pair<>(messageList, soapNote));
                })
                .subscribe(chatHistory -> {
                    List<BaseMessage> fullMessageHistory = chatHistory.first;
                    // The note in the pair replaces the field, so a fetched note is kept for later
                    // refreshes and push handling.
                    soapNote = chatHistory.second;

                    // Clearing the indicator here lets the next onRefresh start a new load.
                    binding.refreshLayout.setRefreshing(false);
                    while (fullMessageHistory.remove(null)) ;

                    // Inserts a date header before each visible message whose day isSameDay
                    // reports as differing from the last header. For example, visible messages on
                    // Monday 9:00, Monday 15:00 and Tuesday 8:00 give: Monday header, two
                    // messages, Tuesday header, one message. Hidden messages add nothing.
                    Calendar lastTimeStampAdded = null;
                    for (BaseMessage message : fullMessageHistory) {
                        if (message.isVisibleInUI()) {
                            if (!DateTimeUtil.isSameDay(lastTimeStampAdded, message.getCreatedDate())) {
                                lastTimeStampAdded = message.getCreatedDate();
                                messages.add(new TimeStampViewModel(lastTimeStampAdded.getTimeInMillis(), true));
                            }
                            messages.add(message);
                        }
                    }

                    if (soapNote != null) {
                        addSoapNote(soapNote, chatSession);
                    }

                    // Order of the list: day groups and messages, note sections, rating, flagged
                    // notice.
                    addRatingsToTranscript(chatSession);
                    // For flagged sessions, a known reason code is replaced by its string
                    // resource; otherwise the raw reason is shown. Providers see the explanation
                    // appended. The expert who ran the consult gets the reason, and other
                    // providers get the expert's name, if the session has an expert. Members get a
                    // message only while the note is not final.
                    if (chatSession.isFlagged()) {
                        String reasonStr = chatSession.getPrematureEndReason();
                        if (FlagReasonConstant.reasonMap.containsKey(chatSession.getPrematureEndReason())) {
                            reasonStr = getContext().getString(FlagReasonConstant.reasonMap.get(chatSession.getPrematureEndReason()));
                        }
                        if (isProvider) {
                            if (!TextUtils.isEmpty(chatSession.getPrematureEndExplanation())) {
                                // For example, reason text "Poor connection" and explanation "Call
                                // dropped" give "Poor connection. Call dropped".
                                reasonStr += ". " + chatSession.getPrematureEndExplanation();
                            }
                            if (chatSession.getExpert() != null && chatSession.getExpert().equals(HopesClient.get().getExpertCache().read())) {
                                messages.add(new DummySystemMessageViewModel(getString(R.string.soap_prematurely_message_provider, reasonStr)));
                            } else if (chatSession.getExpert() != null) {
                                messages.add(new DummySystemMessageViewModel(getString(R.string.soap_prematurely_message, chatSession.getExpert().getName().getFullName())));
                            }
                        } else {
                            if (!"final".equals(chatSession.getSoapNoteStatus())) {
                                String supportStr = getResources().getString(R.string.soap_prematurely_support);
                                messages.add(new DummySystemMessageViewModel(getString(R.string.soap_prematurely_message_member, reasonStr, supportStr)));
                            }
                        }
                    }

                    // The adapter gets the complete list here, including entries added after
                    // addSoapNote's own setMessages call.
                    messageAdapter.setMessages(messages);
                }, throwable -> {
                    binding.refreshLayout.setRefreshing(false);
                    throwable.printStackTrace();
                }));
    }

    /**
     * Members see the intro once the note is final, or earlier when the note already has a consult
     * prescription.
     */
    private boolean shouldShowIntroMessageToMember() {
        if(chatSession == null)
            return false;

        if("final".equals(chatSession.getSoapNoteStatus())){
            return true;
        }else if(soapNote != null && soapNote.getConsultPrescription() != null){
            return true;
        }
        return false;
    }

    /**
     * Appends the note's sections to the list. Intro and second-opinion consults take short paths
     * that return before the lab, prescription and scroll steps. Other consults show members the
     * assessment, referrals, plan and prescriptions, show labs to everyone, and then show members
     * the note documents in comparator order. The method ends by scrolling to the lab section or
     * to the end.
     */
    private void addSoapNote(SoapNote soapNote, ChatSession chatSession) {
        final BasicPerson patient = chatSession.getPatient();
        final BasicPerson subaccount = chatSession.getSubaccount();

        if(!isProvider && shouldShowIntroMessageToMember()) {
            // The intro uses a given name when non-empty and falls back to the full name. For a
            // subaccount it also names the dependent and the relationship.
            if (subaccount == null)
                messages.add(new DummyTextMessage(getString(R.string.soap_intro_message, !TextUtils.isEmpty(patient.getName().getGivenName()) ? patient.getName().getGivenName() : patient.getName().getFullName()), chatSession.getExpert()));
            else {
                // The relationship label is read from the "subaccount" entry of the relationship
                // metas.
                messages.add(new DummyTextMessage(getString(R.string.soap_intro_message_sub, !TextUtils.isEmpty(patient.getName().getGivenName()) ? patient.getName().getGivenName() : patient.getName().getFullName(), chatSession.getRelationshipMetas().get("subaccount").optString("relationship_to_parent"),
                        !TextUtils.isEmpty(subaccount.getName().getGivenName()) ? subaccount.getName().getGivenName() : subaccount.getName().getFullName()), chatSession.getExpert()));
            }
        }

        // Stays -1 unless the lab section is the jump target; -1 means scroll to the end.
        int lastSectionStartingPosition = -1;

        if (chatSession.isIntroConsult()) {
            // Only the intro notes are shown, plus addendum notes for members.
            messages.add(new DummyTextMessage(soapNote.getAssessment().getIntroNotes(), chatSession.getExpert()));
            if(!isProvider)
                addAddendumNotesToTranscript(soapNote, chatSession);
            return;
        } else if (chatSession.isSecondOpinion()) {
            messages.add(new DummyTextMessage(soapNote.getAssessment().getSecondOpinionNotes(), chatSession.getExpert()));
            if(!isProvider) {
                addAddendumNotesToTranscript(soapNote, chatSession);
                addAfterVisitSummaryToTranscript(soapNote, soapNote.getAfterVisitSummary());
            }
            return;
        } else {
            // Assessment, referral, plan and prescription are shown to members only
            if (!isProvider) {
                addAssessment();
                addReferral();
                addPlan();
                addPrescription();
            }
            // Lab
            if (soapNote.getConsultLabTest() != null && getContext() != null) {
                // The order date is taken from the first lab test, in seconds converted to
                // milliseconds. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms before
                // formatting.
                if(!soapNote.getConsultLabTest().getLabTests().isEmpty()) {
                    String patientName;
                    if(subaccount == null) {
                        patientName = !TextUtils.isEmpty(patient.getName().getGivenName()) ? patient.getName().getGivenName() : patient.getName().getFullName();
                    }else{
                        patientName = !TextUtils.isEmpty(subaccount.getName().getGivenName()) ? subaccount.getName().getGivenName() : subaccount.getName().getFullName();
                    }
                    messages.add(new DummySystemMessageViewModel(getString(R.string.soap_lab_test_ordered_message,
                            chatSession.getExpert().getName().getFullName(),
                            patientName,
                            DateTimeUtil.getDateDisplay(new Date(soapNote.getConsultLabTest().getLabTests().get(0).getOrderedTimeSec() * 1000L), "MMM d, yyyy", DateFormat.MEDIUM)
                    )));
                }
                // Results are dated from the first result of the first test when present;
                // otherwise from the consult-level result list.
                if(soapNote.getConsultLabTest().getLabTests() != null && !soapNote.getConsultLabTest().getLabTests().isEmpty() && soapNote.getConsultLabTest().getLabTests().get(0).getConsultLabTestResults() != null && !soapNote.getConsultLabTest().getLabTests().get(0).getConsultLabTestResults().isEmpty()) {
                    messages.add(new DummySystemMessageViewModel(getString(R.string.soap_lab_test_results_message,
                            patient.getName().getFullName(),
                            DateTimeUtil.getDateDisplay(new Date(soapNote.getConsultLabTest().getLabTests().get(0).getConsultLabTestResults().get(0).getCreatedAtSec() * 1000L), "MMM d, yyyy", DateFormat.MEDIUM)
                    )));
                }else if (soapNote.getConsultLabTest().getLabTestResults() != null && !soapNote.getConsultLabTest().getLabTestResults().isEmpty()) {
                    messages.add(new DummySystemMessageViewModel(getString(R.string.soap_lab_test_results_message,
                            patient.getName().getFullName(),
                            DateTimeUtil.getDateDisplay(new Date(soapNote.getConsultLabTest().getLabTestResults().get(0).getCreatedAtSec() * 1000L), "MMM d, yyyy", DateFormat.MEDIUM)
                    )));
                }
                if(!soapNote.getConsultLabTest().getLabTests().isEmpty()) {
                    messages.add(new TranscriptLabViewModel(soapNote.getConsultLabTest(), soapNote.getConsultLabTestPdfLink(), getContext().getApplicationContext(), isProvider));
                    // jump to test result section - the last lab
                    if ("test_results".equals(jumpToSection)) {
                        // Set after the lab entry is added, so the value is the index just past
                        // that entry.
                        lastSectionStartingPosition = messages.size();
                    }
                }
            }

            if (!isProvider) {
                // Doctor notes, addendum notes and the after-visit summary are merged into one
                // list and ordered by the comparator, so they interleave in that order instead of
                // being grouped by kind.
                List<SoapNoteDataWithTimeStamp> noteData = new ArrayList<>();
                if (soapNote.getDoctorsNotes() != null) {
                    noteData.addAll(soapNote.getDoctorsNotes());
                }
                if (soapNote.getAddendumNotes() != null) {
                    noteData.addAll(soapNote.getAddendumNotes());
                }
                if (soapNote.getAfterVisitSummary() != null)
                    noteData.add(soapNote.getAfterVisitSummary());

                Collections.sort(noteData, new SoapNoteDataWithTimeStampComparator());

                for (SoapNoteDataWithTimeStamp dataWithTimeStamp : noteData) {
                    if (dataWithTimeStamp instanceof DoctorNote) {
                        addDoctorNotesPdfToTranscript((DoctorNote) dataWithTimeStamp);
                    } else if (dataWithTimeStamp instanceof AddendumNote) {
                        addAddendumNotesToTranscript((AddendumNote) dataWithTimeStamp, chatSession);
                    } else if (dataWithTimeStamp instanceof AfterVisitSummary) {
                        addAfterVisitSummaryToTranscript(soapNote, (AfterVisitSummary) dataWithTimeStamp);
                    }
                }
            }
        }
        // Shows the list as built so far; getChatSessionHistory sets it again after adding the
        // rating and flag entries.
        messageAdapter.setMessages(messages);

        // With no jump target, the scroll aims at messages.size(), the index just past the last
        // entry added so far.
        int position = lastSectionStartingPosition;
        if (position == -1) {
            position = messages.size();
        }
        // SNAP_TO_START brings the target item's top to the top of the list instead of scrolling
        // it just into view.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // The scroll runs only when a layout manager is attached.
        smoothScroller.setTargetPosition(position);
        if (binding.messages.getLayoutManager() != null) {
            binding.messages.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Adds a heading from the expert, then the assessment object itself, when it has at least one
     * condition or non-empty text.
     */
    private void addAssessment() {
        // Add assessment section with conditions and text
        if (soapNote.getAssessment() != null &&
                (soapNote.getAssessment().getConditions().size() > 0 ||
                        !TextUtils.isEmpty(soapNote.getAssessment().getText()))) {
            messages.add(new DummyTextMessage(getString(R.string.soap_assessment_message), chatSession.getExpert()));
            messages.add(soapNote.getAssessment());
        }
    }

    /**
     * Only "talk_to_doctor" actions produce entries; all others are skipped.
     */
    private void addReferral() {
        // Adds follow-ups with the author and referrals from the care pathway actions
        if (soapNote.getPlans() != null && !soapNote.getPlans().isEmpty()) {
            for (CarePathway plans : soapNote.getPlans()) {
                if (plans.getCarePathwayActions() != null && !plans.getCarePathwayActions().isEmpty()) {
                    for (CarePathwayAction action : plans.getCarePathwayActions()) {
                        if ("talk_to_doctor".equals(action.getActionType())) {
                            if ("talk_to_author".equals(action.getDoctorInformation().getSubType())) {
                                // Follow up only for a non-empty category that is not the special follow-up category
                                if (!TextUtils.isEmpty(action.getCategory()) && !FollowUpCategoryConstant.Companion.getSpecialCategoryKey().equals(action.getCategory())) {
                                    // The follow-up is tied to the subaccount when there is one,
                                    // otherwise to the patient, and gets a null id when neither
                                    // exists.
                                    Resource dependent = chatSession.getSubaccount();
                                    if (dependent == null)
                                        dependent = chatSession.getPatient();
                                    messages.add(new TranscriptFollowUpModel(chatSession.getSoapSignedAtSec(), action, dependent == null ? null : dependent.getId()));
                                }
                            } else {
                                // Otherwise a referral to another provider
                                messages.add(new TranscriptReferralModel(chatSession.getSoapSignedAtSec(), action, getString(R.string.referral_to), getString(R.string.provider_name_and_contact_info)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the plan text under the expert's full name, only when the text is non-empty.
     */
    private void addPlan() {
        if (!TextUtils.isEmpty(soapNote.getPlan().getText())) {
            messages.add(new TranscriptPlanViewModel(chatSession.getExpert().getName().getFullName(), soapNote.getPlan().getText()));
        }
    }

    /**
     * Sorts prescriptions into four buckets, checked in order: no pharmacy and not "prescribed" is
     * over the counter; no pharmacy but "prescribed" is on hold; a pharmacy with no price is
     * unpriced; the rest are priced. The list then receives a header, the unpriced groups, the
     * priced groups, the on-hold entry, and the over-the-counter header and items.
     */
    private void addPrescription() {
        // Create a ViewModel for the prescribing section
        if (getContext() != null && soapNote.getConsultPrescription() != null && soapNote.getConsultPrescription().getPrescriptions() != null && soapNote.getConsultPrescription().getPrescriptions().size() > 0) {
            ConsultPrescription consultPrescription = soapNote.getConsultPrescription();
            List<Prescription> unpriced = new ArrayList<>();
            List<Prescription> priced = new ArrayList<>();
            List<Prescription> prescribedNoPharmacyPreference = new ArrayList<>();
            List<Prescription> otc = new ArrayList<>();
            String prescriptionConsultPrescriptionPdfLink = null;
            // The PDF link is given to every prescription entry unless enterprise permissions hide
            // it, in which case null is passed.
            if(!EnterprisePermissions.isHidden("consult.transcript.prescription.pdf")) {
                prescriptionConsultPrescriptionPdfLink = soapNote != null ? soapNote.getConsultPrescriptionPdfLink() : null;
            }
            for (int i = 0; i < consultPrescription.getPrescriptions().size(); i++) {
                Prescription prescription = consultPrescription.getPrescriptions().get(i);
                if(prescription.getPharmacy() == null && !"prescribed".equals(prescription.getDeliveryType())){
                    otc.add(prescription);
                }else if(prescription.getPharmacy() == null){
                    prescribedNoPharmacyPreference.add(prescription);
                } else if (prescription.getDrugPrice() == null) {
                    unpriced.add(prescription);
                } else {
                    priced.add(prescription);
                }
            }

            // The header's count excludes over-the-counter items. For example, two priced, one
            // unpriced and three over-the-counter give a count of 3 here and 3 for the separate
            // over-the-counter header.
            if (unpriced.size() > 0 || priced.size() > 0 || prescribedNoPharmacyPreference.size() > 0) {
                int rxCount = unpriced.size() + priced.size() + prescribedNoPharmacyPreference.size();
                messages.add(new DummyTextMessage(getContext().getResources().getQuantityString(R.plurals.soap_rx_prescript_message, rxCount), chatSession.getExpert()));
            }

            if (unpriced.size() > 0) {
                List<PrescriptionViewModel> pvmUnprice = new ArrayList<>();
                // Groups unpriced drugs into one entry per pharmacy id, in first-seen order. For
                // example, A and B at pharmacy 7 and C at pharmacy 9 give two entries: 7 with A
                // and B, and 9 with C. A drug's link is its savings URL when non-empty.
                for (int i = 0; i < unpriced.size(); i++) {
                    Prescription prescription = unpriced.get(i);
                    String savingsUrl = null;
                    if(prescription.getDrug() != null && !TextUtils.isEmpty(prescription.getDrug().getSavingsUrl()))
                        savingsUrl = prescription.getDrug().getSavingsUrl();
                    DrugData data = new DrugData(prescription.getTitle(), prescription.getDescription(), savingsUrl);
                    PrescriptionViewModel viewModel = null;
                    for (PrescriptionViewModel model : pvmUnprice) {
                        // there is already one pharmacy in the list; add new drug item in the list
                        if (model.getPharmacy().getId().equals(prescription.getPharmacy().getId())) {
                            viewModel = model;
                            break;
                        }
                    }
                    if (viewModel == null) {
                        List<DrugData> drugDataList = new ArrayList<>();
                        drugDataList.add(data);
                        viewModel = new PrescriptionViewModel(prescription.getPharmacy(), soapNote.getChatSessionId(), prescriptionConsultPrescriptionPdfLink, prescription.getWrittenDate(), prescription.getStatus(), drugDataList);
                        pvmUnprice.add(viewModel);
                    } else {
                        // Each drug added to an existing group also passes its written date and
                        // status to the group.
                        viewModel.updateWrittenDateAndStatus(prescription.getWrittenDate(), prescription.getStatus());
                        viewModel.getDrugs().add(data);
                    }
                }
                messages.addAll(pvmUnprice);

            }
            if (priced.size() > 0) {
                List<PrescriptionViewModel> pvmPrice = new ArrayList<>();
                // Same grouping as for unpriced drugs, but each drug's link is its price URL.
                for (int i = 0; i < priced.size(); i++) {
                    Prescription prescription = priced.get(i);
                    DrugData data = new DrugData(prescription.getTitle(), prescription.getDescription(), prescription.getDrugPrice().getUrl());
                    PrescriptionViewModel viewModel = null;
                    for (PrescriptionViewModel model : pvmPrice) {
                        // there is already one pharmacy in the list; add new drug item in the list
                        if (model.getPharmacy().getId().equals(prescription.getPharmacy().getId())) {
                            viewModel = model;
                            break;
                        }
                    }
                    if (viewModel == null) {
                        List<DrugData> drugDataList = new ArrayList<>();
                        drugDataList.add(data);
                        viewModel = new PrescriptionViewModel(prescription.getPharmacy(), soapNote.getChatSessionId(), prescriptionConsultPrescriptionPdfLink, prescription.getWrittenDate(), prescription.getStatus(), drugDataList);
                        pvmPrice.add(viewModel);
                    } else {
                        viewModel.updateWrittenDateAndStatus(prescription.getWrittenDate(), prescription.getStatus());
                        viewModel.getDrugs().add(data);
                    }
                }
                messages.addAll(pvmPrice);
            }
            // Prescriptions without a pharmacy share one on-hold ViewModel
            if(prescribedNoPharmacyPreference.size() > 0) {
                PrescriptionViewModel viewModel = null;
                List<DrugData> drugDataList = new ArrayList<>();
                for (int i = 0; i < prescribedNoPharmacyPreference.size(); i++) {
                    Prescription prescription = prescribedNoPharmacyPreference.get(i);
                    drugDataList.add(new DrugData(prescription.getTitle(), prescription.getDescription(), null));
                }
                // The on-hold entry takes its written date and status from the last prescription
                // in the bucket.
                Prescription lastPrescription = prescribedNoPharmacyPreference.get(prescribedNoPharmacyPreference.size() - 1);
                viewModel = new PrescriptionViewModel(null, soapNote.getChatSessionId(), prescriptionConsultPrescriptionPdfLink, lastPrescription.getWrittenDate(), lastPrescription.getStatus(), drugDataList);
                viewModel.isPrescriptionsOnHold().set(true);
                messages.add(viewModel);
            }
            if(otc.size() > 0){
                messages.add(new DummyTextMessage(getContext().getResources().getQuantityString(R.plurals.soap_otc_prescript_message, otc.size()), chatSession.getExpert()));
                // Over-the-counter items are not grouped: each gets its own entry with a single
                // drug and no link.
                for(int i = 0 ; i < otc.size(); i++){
                    Prescription prescription = otc.get(i);
                    DrugData data = new DrugData(prescription.getTitle(), prescription.getDescription(), null);
                    List<DrugData> drugDataList = new ArrayList<>();
                    drugDataList.add(data);
                    PrescriptionViewModel viewModel = new PrescriptionViewModel(prescription.getPharmacy(), soapNote.getChatSessionId(), prescriptionConsultPrescriptionPdfLink,
                            prescription.getWrittenDate(), prescription.getStatus(), drugDataList);
                    messages.add(viewModel);
                }
            }
        }
    }

    // The doctor note PDF entry, stamped with the time it was last updated
    private void addDoctorNotesPdfToTranscript(DoctorNote doctorNote) {
        // Skipped when the note has no URL. The type label defaults to custom, with "school" and
        // "work" mapped to their own labels.
        if (!TextUtils.isEmpty(doctorNote.getUrl())) {
            Calendar stamp = ModelUtil.timeStampToCalendar(doctorNote.getLastUpdatedAt());
            // If doctorNote is addedBeforeSoapSign, no need for showing this message/time
            if (!doctorNote.getAddedBeforeSoapSign()) {
                // The time and the expert's message come before the PDF only for notes added after
                // signing.
                messages.add(new DummySystemMessageViewModel(DateTimeUtil.getSunriseFriendlyTime(getActivity(), doctorNote.getLastUpdatedAt() * 1000L)));
                messages.add(new DummyTextMessage(getString(R.string.soap_addendum_note_message), chatSession.getExpert()));
            }
            String noteType = getContext().getString(R.string.custom_note);
            if("school".equals(doctorNote.getNoteType())) {
                noteType = getContext().getString(R.string.school_note);
            }else if("work".equals(doctorNote.getNoteType())){
                noteType = getContext().getString(R.string.work_note);
            }
            messages.add(new TranscriptPdfViewModel(noteType, doctorNote.getUrl(), DateTimeUtil.getDateTimeDisplay(stamp.getTime(), "MMM dd, yyyy, hh:mm:aa", DateFormat.MEDIUM), "doctors_note"));
        }
    }

    /**
     * Takes the note and the summary separately, because the summary can come from the sorted
     * note-data list.
     */
    private void addAfterVisitSummaryToTranscript(SoapNote soapNote, AfterVisitSummary afterVisitSummary) {
        if(!EnterprisePermissions.isHidden("consult.transcript.visit_summary")) {
            // Shown only when the summary is not hidden by enterprise permission, the note is
            // final and has a summary with a URL.
            if (soapNote.isFinal()) {
                if (afterVisitSummary != null && !TextUtils.isEmpty(afterVisitSummary.getUrl())) {
                    Calendar stamp = ModelUtil.timeStampToCalendar(afterVisitSummary.getLastUpdatedAt());
                    messages.add(new TranscriptPdfViewModel(getString(R.string.soap_after_visit_summary), afterVisitSummary.getUrl(), DateTimeUtil.getDateTimeDisplay(stamp.getTime(),
                            "MMM dd, yyyy, hh:mm:aa", DateFormat.MEDIUM), "after visit summary"));
                }
            }
        }
    }

    /**
     * Adds every addendum of the note in list order, three entries each. Returns the creation time
     * in seconds of the last addendum, or 0 when there are none or the fragment is detached; the
     * callers here ignore it.
     */
    private long addAddendumNotesToTranscript(SoapNote soapNote, ChatSession chatSession) {
        long addendum_timestamp = 0;
        if (getActivity() != null && soapNote.getAddendumNotes() != null && !soapNote.getAddendumNotes().isEmpty()) {
            for(AddendumNote addendumNote: soapNote.getAddendumNotes()) {
                addendum_timestamp = addendumNote.getCreatedAtSec();
                addAddendumNotesToTranscript(addendumNote, chatSession);
            }
        }
        return addendum_timestamp;
    }

    /**
     * Each addendum adds a time line, a message from the expert, and the addendum view, in that
     * order.
     */
    private void addAddendumNotesToTranscript(AddendumNote addendumNote, ChatSession chatSession) {
        messages.add(new DummySystemMessageViewModel(DateTimeUtil.getSunriseFriendlyTime(getActivity(), addendumNote.getCreatedAtSec() * 1000L)));
        messages.add(new DummyTextMessage(getString(R.string.soap_addendum_note_message), chatSession.getExpert()));
        messages.add(new TranscriptAddendumNoteViewModel(addendumNote));
    }

    /**
     * Members are asked for a rating only for sessions that are not flagged.
     */
    private void addRatingsToTranscript(ChatSession chatSession) {
        if (!isProvider) {
            if (chatSession != null && !chatSession.isFlagged()) {
                messages.add(new RatingsViewModel(chatSession.getRating(), chatSession.getId(), getContext()));
            }
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    private void doDownload(Uri uri, String fileName) {
        if (getActivity() != null)
            DownloadHelper.getInstance().doDownload(getActivity(), uri, fileName);
    }

    /**
     * Asks for the full note when actions were generated or the note is final, otherwise for the
     * reduced note. The result replaces the held note and reloads the transcript.
     */
    private void refreshSoapNoteFromPusher(boolean actionsGenerated) {
        Observable<SoapNote> obs = actionsGenerated || "final".equals(chatSession.getSoapNoteStatus())
                ? HopesClient.get().getSoapNote(chatSession.getId()) :
                HopesClient.get().getSoapNoteOnlyForPrescriptionCarePathAndDoctorNote(chatSession.getId());

        disposables.add(obs.subscribe(new Consumer<SoapNote>() {
            @Override
            public void accept(SoapNote soapNote) throws Exception {
                updateSoapNote(soapNote);
            }
        }));
    }

    /**
     * Needs a held note with a consult prescription id. The fetched details replace that
     * prescription in the held note before the reload, and fetch errors are only logged.
     */
    private void updateSoapNotePrescriptions() {
        if(soapNote == null || soapNote.getConsultPrescription() == null || soapNote.getConsultPrescription().getId() == null)
            return;
        disposables.add(HopesClient.get().getPrescriptionDetails(soapNote.getConsultPrescription().getId())
                .subscribe(consultPrescription -> {
                    soapNote.setConsultPrescription(consultPrescription);
                    updateSoapNote(soapNote);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logging.log(new Event("soap_note", "soap_note_prescription_fetch_details_error", throwable.toString()));
                    }
                }));
    }
}
