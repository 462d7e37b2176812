/*
 * Runs one live visit through to its note. onCreate reads a session or its ID, and onSessionLoaded
 * builds the pages and joins the session; the join reply leads to connectRooms, which subscribes
 * the chat and, when there is a call page, joins the video room. Session updates pass through
 * setChatSession, which retitles the screen, hands the session to the call and note fragments and
 * restarts the long-wait timer; pushes for this session and the long-wait mark both refetch the
 * session. The flags roomConnected and ending stop the room join and the end call from repeating,
 * and consultEnded lets a later end request skip straight to the after-end steps. Server calls
 * stay in instanceDisposables until onDestroy, while bus and push subscriptions live in
 * eventDisposables between onStart and onStop.
 */
package com.evberen.sunrise.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.ConsultPagerAdapter;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.ChatFragment;
import com.evberen.androidsdk.common.view.TranscriptFragment;
import com.evberen.androidsdk.common.view.VideoControlFragment;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.video.RoomConnectionParameters;
import com.evberen.androidsdk.video.RoomParameters;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivitySunriseConsultBinding;
import com.evberen.sunrise.event.ConsultMigratedEvent;
import com.evberen.sunrise.event.FlagConsultEvent;
import com.evberen.sunrise.view.fragment.ConsultDialingBottomSheetFragment;
import com.evberen.sunrise.view.fragment.FlagConsultDialogFragment;
import com.evberen.sunrise.view.fragment.SoapFragment;
import com.evberen.sunrise.view.fragment.SummaryNotesFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The live consult. The pager holds the live call (audio and video consults only) and the chat;
 * the SOAP note sits beside them on wide screens and opens as a dialog from the menu on phones.
 * Opening the screen joins the session, and for a live call also the video room; ending the visit
 * leaves the room and ends the session, after which the provider completes and signs the note.
 * A signed note closes the screen.
 */
public class SunriseConsultActivity extends ProviderBaseActivity {

    /**
     * The session object is optional: startConsult(String) sends only the ID, and onCreate then
     * fetches the session.
     */
    private static final String EXTRA_CHAT_SESSION = "chat_session";
    private static final String EXTRA_SESSION_ID = "session_id";

    /**
     * Set by SoapFragment while the note is being signed; a signing note is not interrupted by
     * another end request.
     */
    public boolean soapSigning;

    private ActivitySunriseConsultBinding binding;
    private ConsultPagerAdapter pagerAdapter;
    private ChatSession chatSession;
    private String sessionId;
    private VideoControlFragment videoControlFragment;
    private ChatFragment chatFragment;
    private FullScreenDialogFragment soapFragment;
    /**
     * Set together once the video room is joined; disconnectRoom needs both of them to leave the
     * room.
     */
    private RoomConnectionParameters roomConnectionParameters;
    private RoomParameters roomParameters;
    /**
     * True from a successful room join until disconnectRoom, so connectRooms does not join twice.
     */
    private boolean roomConnected;
    /**
     * Set by onConsultEnded; it also covers the gap before a refetched session reports the ended
     * state.
     */
    private boolean consultEnded;
    /**
     * True only while the end call is in flight; a second end request made during that time is
     * ignored.
     */
    private boolean ending;
    private MenuItem flagIcon;
    private MenuItem soapIcon;
    /**
     * The pending long-wait mark; it is replaced on each session update and disposed once the
     * visit ends.
     */
    private Disposable longWaitTimer;
    private final Set<Disposable> instanceDisposables = new HashSet<>();
    /**
     * Subscribed in onStart and disposed in onStop, so bus and push events are handled only while
     * the screen is started.
     */
    private final Set<Disposable> eventDisposables = new HashSet<>();

    public static void startConsult(Context context, ChatSession chatSession) {
        Intent intent = new Intent(context, SunriseConsultActivity.class);
        // The ID is put too, though onCreate prefers the session's own ID when the session is
        // present.
        intent.putExtra(EXTRA_CHAT_SESSION, chatSession);
        intent.putExtra(EXTRA_SESSION_ID, chatSession.getId());
        start(context, intent);
    }

    public static void startConsult(Context context, String sessionId) {
        Intent intent = new Intent(context, SunriseConsultActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Callers outside an activity (the task view models, services) need a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Some layouts lack soapContainer, complete_btn, call or action_btn, and every use of them
        // below checks for null first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sunrise_consult);
        setupToolbar();
        setupConnectionStatusBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pagerAdapter = new ConsultPagerAdapter(this, getSupportFragmentManager());
        // Keeps up to two pages on each side alive, so the call and chat fragments survive paging.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        View endButton = findViewById(R.id.complete_btn);
        if (endButton != null) {
            // Asks first and keeps the screen open afterwards, so the note can still be signed.
            endButton.setOnClickListener(v -> endConsult(false, true));
        }
        View callButton = findViewById(R.id.call);
        if (callButton != null) {
            callButton.setOnClickListener(v -> {
                if (chatSession != null) {
                    ConsultDialingBottomSheetFragment.Companion.show(getSupportFragmentManager(), chatSession.getId());
                }
            });
        }
        View migrateButton = findViewById(R.id.action_btn);
        if (migrateButton != null) {
            migrateButton.setOnClickListener(v -> migrateConsult());
        }

        ChatSession given = (ChatSession) getIntent().getSerializableExtra(EXTRA_CHAT_SESSION);
        // Example: started with only an ID, given is null and the ID extra is used; with neither,
        // the screen closes.
        sessionId = given != null ? given.getId() : getIntent().getStringExtra(EXTRA_SESSION_ID);
        if (sessionId == null) {
            finish();
            return;
        }

        if (given != null) {
            onSessionLoaded(given);
        } else {
            // The fetched session builds the screen the same way a passed one does; a failed fetch
            // only shows the error.
            instanceDisposables.add(HopesClient.get().getChatSession(sessionId)
                .subscribe(this::onSessionLoaded, this::showError));
        }

        Logging.log(new Event("consult", "consult_view", sessionId));
    }

    /**
     * An ended visit opens as its transcript. Otherwise the provider joins the session and the
     * screen is built from the session the server returns.
     */
    private void onSessionLoaded(ChatSession session) {
        if ("ended".equals(session.getState())) {
            Intent intent = new Intent(this, ProviderTranscriptActivity.class);
            intent.putExtra("session_id", session.getId());
            startActivity(intent);
            finish();
            return;
        }
        setChatSession(session);
        // Pages are built before the join returns, so the chat and call fragments exist when
        // connectRooms runs.
        buildPages();

        instanceDisposables.add(HopesClient.get().joinChatSession(session.getId(), 0, 0, new HashMap<>(),
                TextUtils.join(",", new String[]{"patient", "expert", "subaccount", "clinical_service",
                        "assigned_expert", "requested_expert", "chat_room"}))
            .subscribe(joined -> {
                // The joined session carries the chat room, which the live call needs; a reply
                // without one keeps the session already shown.
                if (joined.getChatRoomId() != null || chatSession.getChatRoomId() == null) {
                    // Example: a reply without a room while room R is shown keeps the shown
                    // session; a reply carrying room R replaces it.
                    setChatSession(joined);
                }
                connectRooms();
            }, throwable -> {
                // A session that can't be joined again (already joined) still connects its rooms.
                connectRooms();
                showError(throwable);
            }));
    }

    private void setChatSession(ChatSession session) {
        chatSession = session;
        // The subaccount takes precedence over the patient for the title, as it does for the call
        // page's main account.
        BasicPerson patient = session.getSubaccount() != null ? session.getSubaccount() : session.getPatient();
        if (patient != null && patient.getName() != null) {
            getSupportActionBar().setTitle(patient.getName().getFullName());
        }
        updateSubtitle();
        if (videoControlFragment != null) {
            videoControlFragment.updateChatSessionState(session);
        }
        if (soapFragment instanceof SoapFragment) {
            ((SoapFragment) soapFragment).updateChatSessionState(session);
        }
        // Each update disposes the old timer and starts a new one, so the threshold counts from
        // the latest update.
        watchLongWait();
    }

    private boolean isWaitingForPatient() {
        // Both pre-join states count as waiting; any other state shows as a visit in progress.
        return "initiated".equals(chatSession.getState()) || "connecting".equals(chatSession.getState());
    }

    private void updateSubtitle() {
        // consultEnded clears the subtitle as soon as the end succeeds, before the refetched
        // session reports ended.
        if (consultEnded || "ended".equals(chatSession.getState())) {
            getSupportActionBar().setSubtitle(null);
        } else if (isWaitingForPatient()) {
            getSupportActionBar().setSubtitle(R.string.waiting_for_the_patient);
        } else {
            getSupportActionBar().setSubtitle(R.string.consult_subtitle_visit_in_progress);
        }
    }

    /**
     * Live call first for audio and video visits, then the chat. The SOAP note (or the summary
     * note of a second opinion or intro visit) is placed beside them on wide screens.
     */
    private void buildPages() {
        // Any type other than text, including a null type, gets the call page.
        if (!"text".equals(chatSession.getLiveConsultType())) {
            Bundle args = new Bundle();
            args.putSerializable(VideoControlFragment.ARG_CHAT_SESSION, chatSession);
            args.putString(VideoControlFragment.ARG_CHAT_SESSION_ID, chatSession.getId());
            args.putBoolean(VideoControlFragment.ARG_IS_PROVIDER, true);
            videoControlFragment = VideoControlFragment.newInstance(args);
            videoControlFragment.setMainAccount(chatSession.getSubaccount() != null ? chatSession.getSubaccount() : chatSession.getPatient());
            pagerAdapter.addFragment(videoControlFragment);
        }

        chatFragment = new ChatFragment();
        Bundle chatArgs = new Bundle();
        chatArgs.putSerializable(ChatFragment.EXTRA_CHAT_SESSION, chatSession);
        chatFragment.setArguments(chatArgs);
        pagerAdapter.addFragment(chatFragment);

        soapFragment = createSoapFragment(chatSession);
        // Only layouts with the side container host the note as a child fragment; elsewhere it
        // stays unattached until it is shown as a dialog.
        if (binding.soapContainer != null) {
            binding.soapContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.soapFragment, soapFragment).commit();
        }
        // Also called from onCreateOptionsMenu, because either of the two may run first.
        setIconsVisibility();
    }

    private FullScreenDialogFragment createSoapFragment(ChatSession session) {
        if (session.isSecondOpinion() || session.isIntroConsult()) {
            return SummaryNotesFragment.newInstance(session);
        }
        return SoapFragment.newInstance(session, null);
    }

    /**
     * Subscribes the chat to the session's room and, for a live call, joins the video room with
     * this provider's messaging credentials.
     */
    private void connectRooms() {
        String roomId = chatSession.getChatRoomId();
        if (roomId == null) {
            return;
        }
        // The chat connects for every visit type; the steps below apply only to a call page that
        // is not yet connected.
        chatFragment.connectToRoom(roomId);
        if (videoControlFragment == null || roomConnected) {
            return;
        }
        String pin = chatSession.getChatRoom() != null ? chatSession.getChatRoom().getPin() : null;
        MqttMessageClient mqtt = MqttMessageClient.getInstance();
        String displayName = chatSession.getExpert() != null && chatSession.getExpert().getName() != null
                ? chatSession.getExpert().getName().getFullName() : mqtt.getUserName();
        // zip emits once, with the room configuration and the join reply, and only when both
        // succeed; any error goes to showError.
        instanceDisposables.add(Observable.zip(
                HopesClient.get().chatRoomConfiguration(),
                HopesClient.get().connectToRoom(roomId, pin, mqtt.getUserName(), mqtt.getPassword(), displayName),
                (configuration, joined) -> {
                    RoomParameters parameters = new RoomParameters(configuration);
                    parameters.clientId = joined.optString("client_id", null);
                    parameters.clientToken = joined.optString("client_token", null);
                    // A reply without connection_seq_num keeps the sequence number from the
                    // configuration.
                    parameters.seqNum = joined.optInt("connection_seq_num", parameters.seqNum);
                    return parameters;
                })
            .subscribe(parameters -> {
                roomConnected = true;
                roomParameters = parameters;
                roomConnectionParameters = new RoomConnectionParameters(roomUrl(), roomId);
                if (videoControlFragment == null) {
                    // The visit ended while connecting: leave the room again.
                    disconnectRoom();
                    return;
                }
                videoControlFragment.startVideo(roomConnectionParameters, roomParameters);
            }, this::showError));
    }

    private static String roomUrl() {
        // Example: an API server ending in "/" loses that slash, so joining it with a room path
        // gives one slash, not two.
        String url = HopesSdk.getConfig().environment.getApiServer();
        // The room paths start with a slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Leaves the video room; the call stops first so no more media is sent.
     */
    private void disconnectRoom() {
        if (videoControlFragment != null) {
            videoControlFragment.stopVideo();
        }
        if (roomConnected && roomConnectionParameters != null && roomParameters != null) {
            // Cleared before the request, so a second call made while leaving does not send
            // another disconnect.
            roomConnected = false;
            // Not tied to this screen's disposables: the room is left even while it closes.
            HopesClient.get().disconnectFromRoom(roomConnectionParameters.roomId, roomParameters.clientId, roomParameters.clientToken)
                .subscribe(response -> { }, Throwable::printStackTrace);
        }
    }

    /**
     * While the patient has not joined, the visit is marked as a long wait once the provider has
     * waited past the session's warning threshold.
     */
    private void watchLongWait() {
        // The old timer is disposed before any early return, so leaving the waiting state cancels
        // a pending mark.
        RxJavaUtil.dispose(longWaitTimer);
        longWaitTimer = null;
        ChatSession.TimerConfig timerConfig = chatSession.getTimerConfig();
        // No timer starts when the visit is already marked, past the waiting states, or has no
        // positive provider threshold.
        if (chatSession.isLongWait() || !isWaitingForPatient() || timerConfig == null
                || timerConfig.getWarningThresholdProvider() <= 0) {
            return;
        }
        // Example: a threshold of 120 waits two minutes, marks the session, then refetches it; if
        // the refetch reports a long wait, no new timer starts.
        longWaitTimer = Observable.timer(timerConfig.getWarningThresholdProvider(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(tick -> HopesClient.get().markChatSessionLongWait(chatSession.getId()))
            .subscribe(response -> refreshChatSession(), Throwable::printStackTrace);
        // Kept in the instance set as well, so onDestroy disposes it even if it is still pending.
        instanceDisposables.add(longWaitTimer);
    }

    private void refreshChatSession() {
        instanceDisposables.add(HopesClient.get().getChatSession(sessionId)
            .subscribe(session -> {
                setChatSession(session);
                // An end reported by the server runs the after-end steps once, keeping the screen
                // open for the note.
                if ("ended".equals(session.getState()) && !consultEnded) {
                    onConsultEnded(false);
                }
            }, Throwable::printStackTrace));
    }

    /**
     * Ends the visit. With confirm the provider is asked first. The screen closes afterwards when
     * closeScreen is set (the note has been signed); otherwise it stays so the note can be
     * completed and signed.
     */
    public void endConsult(boolean closeScreen, boolean confirm) {
        // chatSession is null until the session loads, so early taps on end do nothing.
        if (chatSession == null || ending) {
            return;
        }
        if (confirm) {
            new AlertDialog.Builder(this)
                .setTitle(R.string.consult_end_dialog_title)
                .setMessage(R.string.consult_end_dialog_message)
                .setPositiveButton(R.string.consult_end_button, (dialog, which) -> endConsult(closeScreen, false))
                .setNegativeButton(R.string.cancel, null)
                .show();
            return;
        }
        // The room is left before the end call, even if that call then fails.
        disconnectRoom();
        // Already ended: no second end call is made, only the after-end steps.
        if (consultEnded || "ended".equals(chatSession.getState())) {
            onConsultEnded(closeScreen);
            return;
        }
        ending = true;
        instanceDisposables.add(HopesClient.get().endChatSession(chatSession.getId())
            .subscribe(response -> {
                ending = false;
                HashMap<String, String> properties = new HashMap<>();
                properties.put("consult_session_id", chatSession.getId());
                HTAnalyticLogger.logEvent("visit", "ended-visit", null, properties);
                onConsultEnded(closeScreen);
            }, throwable -> {
                ending = false;
                showError(throwable);
            }));
    }

    private void onConsultEnded(boolean closeScreen) {
        consultEnded = true;
        // Once the visit ends the timer is not restarted, since no waiting state follows.
        RxJavaUtil.dispose(longWaitTimer);
        if (closeScreen) {
            finish();
            return;
        }
        updateSubtitle();
        View endButton = findViewById(R.id.complete_btn);
        if (endButton != null) {
            endButton.setVisibility(View.GONE);
        }
        if (videoControlFragment != null) {
            // Dropping the page and nulling the field also makes a join that is still pending
            // leave the room instead of starting video.
            pagerAdapter.removeFragment(videoControlFragment);
            videoControlFragment = null;
        }
        // The note is what is left to do. It is brought up with the ended session, so it shows
        // the note's state after the end.
        instanceDisposables.add(HopesClient.get().getChatSession(sessionId)
            .subscribe(session -> {
                setChatSession(session);
                showSoapNote();
            }, throwable -> showSoapNote()));
    }

    private void showSoapNote() {
        // The note is not brought up again while it is being signed.
        if (soapFragment == null || soapSigning) {
            return;
        }
        if (binding.soapContainer != null) {
            binding.soapContainer.setVisibility(View.VISIBLE);
        } else if (!soapFragment.isAdded()) {
            soapFragment.show(getSupportFragmentManager(), "Soap");
        }
    }

    /**
     * Turns a second opinion or intro visit into a regular visit, which is documented with a SOAP
     * note instead of a summary note.
     */
    private void migrateConsult() {
        if (chatSession == null) {
            return;
        }
        // Migrates, then refetches; posting the fresh session makes the onStart listener swap in a
        // SOAP note.
        instanceDisposables.add(HopesClient.get().migrateChatSession(chatSession.getId())
            .flatMap(response -> HopesClient.get().getChatSession(chatSession.getId()))
            .subscribe(session -> {
                // Only the field is updated here; the title and pages keep the earlier session.
                chatSession = session;
                EventBus.INSTANCE.post(new ConsultMigratedEvent(session));
            }, this::showError));
    }

    public void fireVisitEndingSoonWarningAnalytics() {
        HashMap<String, String> properties = new HashMap<>();
        if (chatSession != null) {
            properties.put("consult_session_id", chatSession.getId());
        }
        HTAnalyticLogger.logEvent("visit", "visit-ending-soon-warning", null, properties);
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventDisposables.add(HtPusher.get().observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> {
                // Only state changes for this session cause a refetch; other pushes are ignored.
                if ("chat_session_state_changed".equals(event.getType()) && sessionId != null
                        && sessionId.equals(event.getPayload().optString("chat_session_id"))) {
                    refreshChatSession();
                }
            }, Throwable::printStackTrace));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(ConsultMigratedEvent.class).subscribe(event -> {
            Fragment oldSoapFragment = soapFragment;
            // Built from chatSession, which migrateConsult assigns before it posts the event.
            soapFragment = SoapFragment.newInstance(chatSession, null);
            if (binding.soapContainer != null) {
                // Wide screens replace the old note in place; phones only dismiss the old dialog,
                // and the new note opens from the menu.
                getSupportFragmentManager().beginTransaction().replace(R.id.soapFragment, soapFragment).commit();
            } else if (oldSoapFragment instanceof FullScreenDialogFragment && oldSoapFragment.isAdded()) {
                ((FullScreenDialogFragment) oldSoapFragment).dismissAllowingStateLoss();
            }
            View migrateButton = findViewById(R.id.action_btn);
            if (migrateButton != null) {
                migrateButton.setVisibility(View.GONE);
            }
        }));

        eventDisposables.add(EventBus.INSTANCE.get().ofType(FlagConsultEvent.class).subscribe(event -> {
            if (event.getAction() == FlagConsultEvent.FlagConsultEventAction.FAIL_TO_FLAG) {
                String toastMsg = getString(R.string.consult_connectivity_warning);
                // Offline, the connectivity warning is shown instead of the server's error text.
                if (NetworkHelper.isConnectedToNetwork(this)) {
                    toastMsg = event.getError();
                }
                Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
            } else {
                // A flagged visit is over: with auto-sign the note is done too.
                if (flagIcon != null) {
                    flagIcon.setVisible(false);
                }
                // Ends without confirming; auto-sign closes the screen, while a plain flag keeps
                // it open for the note.
                endConsult(event.getAction() == FlagConsultEvent.FlagConsultEventAction.FLAG_CONSULT_WITH_AUTO_SIGN, false);
            }
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        RxJavaUtil.dispose(eventDisposables);
    }

    @Override
    protected void onDestroy() {
        // Pending server calls are disposed first; the room disconnect below uses its own
        // subscription, so it still goes out.
        RxJavaUtil.dispose(instanceDisposables);
        // The room is left only when the screen is really closing, not when it is recreated, for
        // example on rotation.
        if (isFinishing()) {
            disconnectRoom();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.consult_actions, menu);
        flagIcon = menu.findItem(R.id.flag);
        soapIcon = menu.findItem(R.id.soap);
        setIconsVisibility();
        return true;
    }

    private void setIconsVisibility() {
        if (soapIcon != null) {
            // Wide screens show the note beside the pages and toggle it; phones open it as a dialog.
            soapIcon.setVisible(soapFragment != null);
        }
        if (flagIcon != null) {
            flagIcon.setVisible(chatSession != null && !chatSession.isFlagged());
        }
        View migrateButton = findViewById(R.id.action_btn);
        if (migrateButton != null) {
            migrateButton.setVisibility(chatSession != null && (chatSession.isSecondOpinion() || chatSession.isIntroConsult())
                    ? View.VISIBLE : View.GONE);
        }
        View callButton = findViewById(R.id.call);
        if (callButton != null) {
            callButton.setVisibility(chatSession != null && "audio".equals(chatSession.getLiveConsultType()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.flag && chatSession != null) {
            FlagConsultDialogFragment.Companion.show(getSupportFragmentManager(), chatSession.getId());
            return true;
        }
        if (item.getItemId() == R.id.soap && soapFragment != null) {
            // Phones toggle the note's dialog; wide screens toggle the side container.
            if (binding.soapContainer == null) {
                if (soapFragment.isVisible()) {
                    soapFragment.dismiss();
                } else {
                    soapFragment.show(getSupportFragmentManager(), "Soap");
                }
            } else {
                binding.soapContainer.setVisibility(binding.soapContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the note first while it is on screen; leaving the screen leaves the visit
        // running, and it can be resumed from the ongoing-visit prompt.
        if (soapFragment instanceof SoapFragment
                && ((binding.soapContainer != null && binding.soapContainer.getVisibility() == View.VISIBLE)
                    || (soapFragment.getDialog() != null && soapFragment.getDialog().isShowing()))
                && ((SoapFragment) soapFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void showError(Throwable throwable) {
        // ErrorUtil turns the throwable into a response error, and its message is shown for longer
        // than the other toasts.
        Toast.makeText(this, ErrorUtil.getResponseError(throwable).getMessage(), Toast.LENGTH_LONG).show();
    }
}
