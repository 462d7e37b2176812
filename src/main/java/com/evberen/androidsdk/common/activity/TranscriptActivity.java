/*
 * Shows the transcript of a chat session passed in the intent, with an optional SOAP note, inside
 * a TranscriptFragment. It sets the subtitle to the expert's full name and logs a view event for
 * the session. While the activity lives, it listens on the event bus for clicks on transcript
 * attributes and opens a web page for each one. That subscription is disposed in onDestroy.
 */
package com.evberen.androidsdk.common.activity;

import android.os.Bundle;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.TranscriptAttributeClickEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.FragmentContainerActivity;
import com.evberen.androidsdk.common.view.TranscriptFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

public class TranscriptActivity extends FragmentContainerActivity {
    private TranscriptFragment mFragment;
    private ChatSession chatSession;
    private SoapNote soapNote;
    /**
     * Intent extra key for the base URL that attribute names are appended to.
     */
    public static final String BASE_URL = "url_startpoint";
    private String baseUrl;
    public static final String EXTRA_CHAT_SESSION_MODEL = "chat_session";
    public static final String EXTRA_SOAP_NOTE_MODEL = "soap_note";
    private Set<Disposable> instanceDisposables = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Visit Transcript");
        chatSession = (ChatSession) getIntent().getSerializableExtra(EXTRA_CHAT_SESSION_MODEL);
        soapNote = (SoapNote) getIntent().getSerializableExtra(EXTRA_SOAP_NOTE_MODEL);
        // Uses an empty subtitle when the session has no expert or the expert has no name.
        getSupportActionBar().setSubtitle(chatSession.getExpert() != null && chatSession.getExpert().getName() != null ? chatSession.getExpert().getName().getFullName() : "");
        baseUrl = (String) getIntent().getSerializableExtra(BASE_URL);

        Logging.log(new Event("provider_transcript", "transcript_view", chatSession.getId()));
        mFragment = TranscriptFragment.newInstance(chatSession, soapNote, null);
        switchChildFragment(mFragment);
        instanceDisposables.add(EventBus.INSTANCE.get()
                .ofType(TranscriptAttributeClickEvent.class)
                .subscribe(new Consumer<TranscriptAttributeClickEvent>() {
                    @Override
                    public void accept(TranscriptAttributeClickEvent transcriptAttributeClickEvent) throws Exception {
                        // The attribute name is URL-encoded as UTF-8 before being joined to the
                        // base URL as one path segment. URLEncoder encodes spaces as "+", not
                        // "%20".
                        String name = URLEncoder.encode(transcriptAttributeClickEvent.getAttribute().getName(), "utf-8");
                        // Uses the application-level base context instead of the activity to start
                        // the web view.
                        WebViewActivity.loadUrl(getBaseContext(), baseUrl + "/" + name, "View Topic Details", true, null);
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Disposes the event-bus subscription so clicks are not handled after the activity is
        // destroyed.
        RxJavaUtil.dispose(instanceDisposables);
        super.onDestroy();
    }
}
