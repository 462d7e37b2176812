/*
 * Shows a provider the record of one consult as tabs (transcript, then patient chart) next to a
 * notes fragment, which is a SOAP form or a summary of notes. The notes fragment is embedded when
 * the layout has a notes container and opened as a dialog otherwise. onCreate loads the chat
 * session and SOAP note together, then an optional symptom checker summary, and only then builds
 * the pages and the notes fragment. onStart subscribes to event bus events for topic clicks, the
 * chart, consult migration, deeplinks and flagging; these subscriptions end in onStop, while
 * network loads last until onDestroy.
 */
package com.evberen.sunrise.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.SymptomCheckerSession;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.HTFragmentStatePagerAdapter;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.event.PatientChartEvent;
import com.evberen.androidsdk.common.event.TranscriptAttributeClickEvent;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.patientprofile.EnterprisePermissionsUtil;
import com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.PatientVisitHistoryActivity;
import com.evberen.androidsdk.common.view.TranscriptFragment;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityProviderTranscriptBinding;
import com.evberen.sunrise.event.ConsultMigratedEvent;
import com.evberen.sunrise.event.FlagConsultEvent;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.fragment.FlagConsultDialogFragment;
import com.evberen.sunrise.view.fragment.SoapFragment;
import com.evberen.sunrise.view.fragment.SummaryNotesFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ProviderTranscriptActivity extends ProviderBaseActivity {

    private ActivityProviderTranscriptBinding binding;
    /**
     * Network subscriptions that should outlive stop/start cycles; they are disposed only in
     * onDestroy.
     */
    private Set<Disposable> instanceDisposables = new HashSet<>();
    /**
     * Event bus subscriptions added in onStart and disposed in onStop, so each restart subscribes
     * again without leaving duplicate handlers behind.
     */
    private Set<Disposable> eventDisposables = new HashSet<>();
    private String sessionId;
    private SoapNote soapNote;
    private ChatSession chatSession;
    /**
     * Both menu items stay null until onCreateOptionsMenu runs, which may happen before or after
     * the session load finishes.
     */
    private MenuItem flagIcon;
    private MenuItem soapIcon;
    /**
     * Holds either a SummaryNotesFragment or a SoapFragment, and stays null until the session load
     * completes; callers that need SOAP-only behaviour check its type first.
     */
    private FullScreenDialogFragment soapFragment;
    private PagerAdapter pagerAdapter;
    private TranscriptFragment transcriptFragment;
    private boolean needToShowSoapCompleteToast;
    private SymptomCheckerSession symptomCheckerSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_transcript);
        setupToolbar();
        setupConnectionStatusBar();

        getSupportActionBar().setTitle("Visit Transcript");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive, so switching between the
        // two tabs does not rebuild either fragment.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Every load, analytics property and chart argument below uses this id.
        sessionId = getIntent().getStringExtra("session_id");

        needToShowSoapCompleteToast = getIntent().getBooleanExtra("complete", false);

        // The banner is raised at most once per launch, and only when the caller passed the
        // "complete" extra.
        if (needToShowSoapCompleteToast) {
            InAppToast toast = InAppToast.make(
                binding.getRoot(), getString(R.string.complete_necessary_documentation), 15, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW);
            toast.setAction(getString(R.string.ok_got_it_msg), null);
            toast.show();
            needToShowSoapCompleteToast = false;
        }

        // zip waits for both requests. A failed SOAP note request is replaced by an empty
        // SoapNote, so the transcript still loads without a note. The combiner stores both results
        // in fields before the flatMap runs.
        instanceDisposables.add(Observable.zip(
            HopesClient.get().getChatSession(sessionId),
            HopesClient.get().getSoapNote(sessionId).onErrorResumeNext(Observable.just(new SoapNote())),
            (chatSession, soapNote) -> {
                this.chatSession = chatSession;
                this.soapNote = soapNote;
                return new Pair<>(chatSession, soapNote);
            })
            .flatMap(result ->  {
                // With no linked symptom checker session, a blank SymptomCheckerSession stands in.
                // Its id is missing, so the subscriber leaves the field null.
                if (result.first.getSymptomCheckerSessionId() == null ||
                    result.first.getSymptomCheckerSessionId().isEmpty()) {
                    return Observable.just(new SymptomCheckerSession());
                }
                return HopesClient.get().getSymptomAssessmentSessionSummary(result.first.getSymptomCheckerSessionId());
            })
            .subscribe(symptomCheckerSession -> {
                // Only a session with a real id is kept, so SoapFragment receives null rather than
                // a blank placeholder.
                if ( symptomCheckerSession.getId() != null && !symptomCheckerSession.getId().isEmpty()) {
                    this.symptomCheckerSession = symptomCheckerSession;
                }
                // A flagged consult shows the red flag text in place of the date and duration
                // line. The duration is whole minutes by integer division, e.g. 150 seconds gives
                // 2.
                if (chatSession.isFlagged()) {
                    setFlaggedText();
                } else if (chatSession.getAppointmentSlotTime() != null){
                    String date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                        .format(chatSession.getAppointmentSlotTime().getTime());
                    int minutes = chatSession.getLiveConsultDurationSec() / 60;
                    String subTitle = getString(R.string.transcript_subtitle, date, minutes);
                    getSupportActionBar().setSubtitle(subTitle);
                } else {
                    getSupportActionBar().setSubtitle(null);
                }
                // The transcript is added first and the chart second, which fixes their tab order
                // as positions 0 and 1.
                transcriptFragment = TranscriptFragment.newInstance(chatSession, soapNote, null);
                transcriptFragment.getArguments().putBoolean("TranscriptFragment.ARG_IS_PROVIDER", true);
                pagerAdapter.addFragment(transcriptFragment);

                Fragment chartFragment = new PatientChartPatientInfoFragment();
                Bundle args = new Bundle();
                // A dependent's own profile (subaccount) takes precedence over the account
                // holder's patient id.
                args.putString("patientId", chatSession.getSubaccount() != null ? chatSession.getSubaccount().getId():chatSession.getPatient().getId());
                args.putBoolean("is_provider", true);
                args.putBoolean("is_consult", false);
                args.putString("chat_session_id", sessionId);
                chartFragment.setArguments(args);
                pagerAdapter.addFragment(chartFragment);

                // Second-opinion and intro consults use the summary notes view; all other consults
                // get the editable SOAP form.
                if(chatSession.isSecondOpinion() || chatSession.isIntroConsult()) {
                    soapFragment = SummaryNotesFragment.newInstance(chatSession);
                } else {
                    soapFragment = SoapFragment.newInstance(chatSession, this.symptomCheckerSession);
                }

                // The menu may already be inflated by this point, so icon visibility is refreshed
                // now that the note and session are known.
                setIconsVisibility();

                // The container exists only in layouts that embed the notes beside the pager;
                // without it the notes are shown as a dialog from the menu instead.
                if (binding.soapContainer != null) {
                    binding.soapContainer.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().add(R.id.soapFragment, soapFragment).commit();
                }
            }));

        Logging.log(new Event("provider_transcript", "transcript_view", sessionId));

        HashMap<String, String> properties = new HashMap<>();
        properties.put("consult_session_id", sessionId);
        HTAnalyticLogger.logEvent("visit", "viewed-visit-transcript", null, properties);
    }

    /**
     * Colors the whole subtitle red with a span covering index 0 to its length; it does nothing
     * when there is no action bar.
     */
    private void setFlaggedText() {
        if(getSupportActionBar() != null) {
            String consultFlaggedText = getString(R.string.consult_flagged);
            SpannableStringBuilder str = new SpannableStringBuilder(consultFlaggedText);
            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redWarning)), 0,
                str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setSubtitle(str);
        }
    }

    /**
     * Called from both the load callback and onCreateOptionsMenu, so whichever runs last sets the
     * icons. The flag action appears only for a loaded session that is not yet flagged and whose
     * note status is not "final".
     */
    private void setIconsVisibility() {
        if(soapNote != null && soapIcon != null) {
            soapIcon.setVisible(true);
        }
        if(flagIcon != null && chatSession != null && !chatSession.isFlagged() && !"final".equals(chatSession.getSoapNoteStatus())) {
            flagIcon.setVisible(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventDisposables.add(
            EventBus.INSTANCE.get().ofType(TranscriptAttributeClickEvent.class).subscribe(new Consumer<TranscriptAttributeClickEvent>() {
                @Override
                public void accept(TranscriptAttributeClickEvent event) throws Exception {
                    // The attribute name is URL-encoded as UTF-8, so "sore throat" becomes
                    // "sore+throat" in the topic path.
                    String feelGoodUrl = AppDelegate.getInstance().getFeelGoodUrl();
                    String url = feelGoodUrl + "/topics/" + URLEncoder.encode(event.getAttribute().getName(), "utf-8") + "?next=1&content_only=1";

                    WebViewActivity.loadUrl(getBaseContext(), url, "View Topic Details", true, null);
                }
            })
        );

        eventDisposables.add(
            EventBus.INSTANCE.get().ofType(PatientChartEvent.class).subscribe(new Consumer<PatientChartEvent>() {
                @Override
                public void accept(PatientChartEvent event) throws Exception {
                    Intent intent = new Intent(ProviderTranscriptActivity.this, PatientChartActivity.class);
                    intent.putExtra("person", chatSession.getPatient());

                    startActivity(intent);
                }
            })
        );

        eventDisposables.add(
            EventBus.INSTANCE.get().ofType(ConsultMigratedEvent.class).subscribe(consultMigratedEvent -> {
                // The previous fragment is kept so dialog mode can dismiss it after the field
                // points to the replacement.
                DialogFragment oldSoapFragment = soapFragment;

                // Migration always switches to the SOAP form, even if a summary notes fragment was
                // showing before.
                soapFragment = SoapFragment.newInstance(chatSession, symptomCheckerSession);

                if (binding.soapContainer != null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.soapFragment, soapFragment).commit();
                } else {
                    // dismissAllowingStateLoss avoids an exception if the activity state was
                    // already saved when the event arrives.
                    oldSoapFragment.dismissAllowingStateLoss();
                    soapFragment.show(getSupportFragmentManager(), "Soap");
                }
            })
        );

        eventDisposables.add(
            EventBus.INSTANCE.get().ofType(DeeplinkEvent.class).subscribe(event -> {
                // The literal "visit_history" opens history directly, and http(s) links open in a
                // web view. Any other link is parsed as a URI whose first path segment must be
                // "provider"; other links are ignored.
                if("visit_history".equals(event.getLink())) {
                    openVisitHistoryPage();
                } else if(event.getLink().startsWith("http")) {
                    WebViewActivity.loadUrl(this, event.getLink(), null);
                } else {
                    Uri uri = LinkUtil.parseUri(event.getLink());
                    String selfHost = uri.getPathSegments().get(0);
                    if(!selfHost.equals("provider")) {
                        return;
                    }
                    String consultId = uri.getPathSegments().get(1);
                    // For a provider/consult/<id>/patient_chart link with fragment "visits",
                    // history opens only when <id> is the consult shown here. Other consult links
                    // are dropped, and provider links that are not consult links go to the
                    // app-wide dispatcher.
                    if(consultId.equals("consult")) {
                        consultId = uri.getPathSegments().get(2);
                        if(!consultId.equals(chatSession.getId())) {
                            return;
                        } else if (uri.getLastPathSegment().equals("patient_chart") && "visits".equals(uri.getFragment())) {
                            openVisitHistoryPage();
                        }
                    } else {
                        AppDelegate.getInstance().dispatch(LinkUtil.parseUri(event.getLink()));
                    }
                }
            })
        );

        eventDisposables.add(
            EventBus.INSTANCE.get().ofType(FlagConsultEvent.class).subscribe(flagConsultEvent -> {
                // Both flagging actions hide the inline notes and refetch the session. They also
                // set the end reason and explanation on the current object, so the flagged
                // subtitle shows before the refetch replaces chatSession.
                if(flagConsultEvent.getAction() == FlagConsultEvent.FlagConsultEventAction.FLAG_CONSULT_WITH_AUTO_SIGN
                    || flagConsultEvent.getAction() == FlagConsultEvent.FlagConsultEventAction.FLAG_CONSULT_WITHOUT_AUTO_SIGN) {
                    if (binding.soapContainer != null) {
                        binding.soapContainer.setVisibility(View.GONE);
                    }
                    updateChatSession(chatSession.getId());
                    chatSession.setPrematureEndReason(flagConsultEvent.getPrematureEndReason());
                    chatSession.setPrematureEndExplanation(flagConsultEvent.getExplanation());
                    setFlaggedText();
                } else if(flagConsultEvent.getAction() == FlagConsultEvent.FlagConsultEventAction.FAIL_TO_FLAG){
                    String toastMsg = getString(R.string.consult_connectivity_warning);
                    // Offline, a generic connectivity warning is shown; online, the error text
                    // carried by the event is shown instead.
                    if( NetworkHelper.isConnectedToNetwork(this)){
                        toastMsg = flagConsultEvent.getError();
                    }
                    Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
                }
            })
        );
    }

    /**
     * Targets the dependent's history when the subaccount has an id, else the account holder's.
     * Editability is decided by the enterprise permission lookup across the three listed field
     * keys.
     */
    private void openVisitHistoryPage() {
        Intent intent = new Intent(this, PatientVisitHistoryActivity.class);
        if(chatSession.getSubaccount() != null && chatSession.getSubaccount().getId() != null) {
            intent.putExtra("patient_id", chatSession.getSubaccount().getId());
        } else {
            intent.putExtra("patient_id", chatSession.getPatient().getId());
        }

        intent.putExtra("is_provider", true);

        boolean editable = EnterprisePermissionsUtil.isFieldEditable(true, true,"health_profile.visit_info",
            "patients.health_profile.visit_info", "consult.health_profile.visit_info");

        intent.putExtra("editable", editable);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends only the bus subscriptions; network loads keep running across stop/start.
        RxJavaUtil.dispose(eventDisposables);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no load callback touches views or fragments of a
        // destroyed activity.
        RxJavaUtil.dispose(instanceDisposables);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.transcript_actions, menu);
        // Item references are captured here so later session updates and signing can toggle their
        // visibility.
        flagIcon = menu.findItem(R.id.flag);
        soapIcon = menu.findItem(R.id.soap);
        setIconsVisibility();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Flag opens the flag dialog for this consult. The SOAP item toggles the notes, as a
        // dialog shown or dismissed when there is no container, or as container visibility
        // otherwise. Both branches then fall through to the superclass result.
        if(item.getItemId() == R.id.flag) {
            FlagConsultDialogFragment.Companion.show(getSupportFragmentManager(), chatSession.getId());
        }
        else if(item.getItemId() == R.id.soap) {
            if(binding.soapContainer == null) {
                if (soapFragment.isVisible()) {
                    soapFragment.dismiss();
                } else {
                    soapFragment.show(getSupportFragmentManager(), "Soap");
                }
            } else {
                binding.soapContainer.setVisibility(binding.soapContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The notes view gets the back press first only while it is visible, inline or as a
        // showing dialog. Only a SoapFragment can consume the press, by returning true; otherwise
        // normal back navigation runs.
        if (soapFragment != null
            && (((binding.soapContainer != null && binding.soapContainer.getVisibility() == View.VISIBLE)
                    || (soapFragment.getShowsDialog() && soapFragment.getDialog() != null && soapFragment.getDialog().isShowing()))
            )) {
            // If SoapFragment handles back press, do not trigger the back press at this point
            if (soapFragment instanceof SoapFragment) {
                if (((SoapFragment) soapFragment).onBackPressed()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Records a signed-SOAP analytics event for this consult and hides the flag action once the
     * note is signed.
     */
    public void onSoapNoteSign() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("consult_session_id", chatSession.getId());
        HTAnalyticLogger.logEvent("visit", "signed-soap",null, properties);
        flagIcon.setVisible(false);
    }

    /**
     * Replaces the stored session with a fresh copy and pushes it into the transcript and, when it
     * is the SOAP form, the notes fragment; a summary notes fragment is not updated.
     */
    private void updateChatSession(String sessionId) {
        instanceDisposables.add(HopesClient.get().getChatSession(sessionId)
            .subscribe(chatSession -> {
                this.chatSession = chatSession;
                if(transcriptFragment != null) {
                    transcriptFragment.updateChatSession(this.chatSession);
                }
                if (soapFragment != null && soapFragment instanceof SoapFragment) {
                    ((SoapFragment) soapFragment).updateChatSessionState(this.chatSession);
                }
            })
        );
    }

    /**
     * Pages are kept in insertion order in a list, which serves as the source for item lookup,
     * count and tab titles.
     */
    private static class PagerAdapter extends HTFragmentStatePagerAdapter {

        private final Object lock = new Object();
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            // Adds and the change notice happen under one lock, and notifyDataSetChanged makes the
            // tab layout show the new page.
            synchronized (lock) {
                fragments.add(fragment);
                notifyDataSetChanged();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is chosen by fragment type rather than position; any other type gets
            // "Unknown".
            Fragment fragment = fragments.get(position);
            if (fragment instanceof TranscriptFragment) {
                return RB.getString("Transcript");
            } else if (fragment instanceof PatientChartPatientInfoFragment) {
                return RB.getString("Chart");
            } else if (fragment instanceof SoapFragment) {
                return RB.getString("SOAP");
            }
            return "Unknown";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // A fragment no longer in the list reports POSITION_NONE, so the pager removes its
            // page; present fragments report their list index.
            int index = fragments.indexOf(object);
            if (index < 0) {
                return POSITION_NONE;
            } else {
                return index;
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
