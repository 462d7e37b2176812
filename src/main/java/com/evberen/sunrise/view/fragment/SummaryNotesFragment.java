/*
 * Shows a consult's summary note in a full-screen dialog, autosaves what the provider types and
 * lets them sign it. When the view is created it loads the SOAP note from the API, first creating
 * one if the session's status is "none". It then copies the intro or second-opinion assessment
 * text and any addendum notes into the binding and the list adapter. Each edit restarts a
 * five-second timer whose runnable writes the text back into the held note and sends it, unless no
 * note is loaded or it is final. Signing marks the note final, saves it and refetches the session
 * to show the signed state.
 */
package com.evberen.sunrise.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;
import com.evberen.androidsdk.common.adapter.SoapAddendumNoteDelegate;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.FragmentSummaryNotesBinding;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.activity.SoapAddendumNoteActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SummaryNotesFragment extends FullScreenDialogFragment {
    private ChatSession chatSession;
    private FragmentSummaryNotesBinding fragmentBinding;
    /**
     * Chooses which assessment field holds the summary text. fetchSoapNote reads it, and fillSoap
     * and onSignAndClose write it: intro notes when true, second-opinion notes when false.
     */
    private boolean isIntro;
    private boolean isSecondOpinion;
    /**
     * Collects every API subscription so onDestroyView can cancel in-flight requests with one
     * clear(). clear() leaves the container usable, so a recreated view can add to it again.
     */
    private CompositeDisposable apiDisposables = new CompositeDisposable();
    /**
     * Stays null until the first fetch succeeds. While it is null, updateSoap and onSignAndClose
     * return early, so edits made before the load are never sent.
     */
    private SoapNote soapNote;
    private ExtendedDelegationAdapter<List<Object>> adapter;
    private Handler updateHandler;
    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the autosave
     * posted earlier.
     */
    private Runnable updateRunnable = this::updateSoap;

    public SummaryNotesFragment() {

    }

    /**
     * Puts the session and its intro flag into the arguments Bundle so they survive fragment
     * recreation. The session must therefore be Serializable.
     */
    public static SummaryNotesFragment newInstance(ChatSession chatSession){
        SummaryNotesFragment summaryNotesFragment = new SummaryNotesFragment();
        Bundle args = new Bundle();
        args.putSerializable("chat_session", chatSession);
        args.putBoolean("is_intro", chatSession.isIntroConsult());
        summaryNotesFragment.setArguments(args);
        return summaryNotesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatSession = (ChatSession) getArguments().getSerializable("chat_session");
        isIntro = getArguments().getBoolean("is_intro");
        isSecondOpinion = chatSession.isSecondOpinion();

        ExtendedAdapterDelegatesManager<List<Object>> manager = new ExtendedAdapterDelegatesManager<>();

        manager.addDelegate(new SoapAddendumNoteDelegate());

        adapter = new ExtendedDelegationAdapter<>(manager);

        // A Handler built with no Looper binds to the current thread's looper. onCreate runs on
        // the main thread, so the autosave also runs there and can touch the binding.
        updateHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_summary_notes, container, false
        );
        fragmentBinding.setIsDialog(getShowsDialog());
        fragmentBinding.setHandler(this);
        fragmentBinding.setIsIntro(isIntro);
        fragmentBinding.setIsSecondOpinion(isSecondOpinion);
        // Sets the initial final state from the session's status string. It is replaced by
        // soapNote.isFinal() once the fetch succeeds.
        fragmentBinding.setSoapFinal("final".contains(chatSession.getSoapNoteStatus()));
        fragmentBinding.setSoapSigned(ModelUtil.timeStampToCalendar(chatSession.getSoapSignedAtSec()).getTime());
        fragmentBinding.summaryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit flag follows the binding's summaryNotes value, not the raw Editable
                // passed in.
                fragmentBinding.setCanSubmit(!TextUtils.isEmpty(fragmentBinding.getSummaryNotes()));
                fragmentBinding.executePendingBindings();
                // Each change re-arms the timer, so steady typing keeps postponing the save until
                // the user pauses.
                notifyChange();
            }
        });
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        fragmentBinding.addendumNoteView.setAdapter(adapter);

        fetchSoapNote();
    }

    private void fetchSoapNote() {
        Observable<SoapNote> observable;
        // A status of "none" means no note exists yet, so one is created. The local status is then
        // set to "draft", so a later fetch on the same session object takes the getSoapNote branch
        // instead.
        if("none".equals(chatSession.getSoapNoteStatus())) {
            observable = HopesClient.get().createSoapNote(chatSession.getId())
                    .doOnNext(soapNote -> chatSession.setSoapNoteStatus("draft"))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        } else {
            observable = HopesClient.get().getSoapNote(chatSession.getId());
        }
        // The last observeOn decides where the callbacks run, so both branches deliver on the main
        // thread, where the binding and adapter may be changed.
        apiDisposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        soapNote -> {
                            this.soapNote = soapNote;
                            fragmentBinding.setSoapFinal(soapNote.isFinal());
                            if (isIntro) {
                                fragmentBinding.setSummaryNotes(soapNote.getAssessment().getIntroNotes());
                            } else {
                                fragmentBinding.setSummaryNotes(soapNote.getAssessment().getSecondOpinionNotes());
                            }
                            // A null addendum list leaves hasAddendumNotes and the adapter items
                            // unchanged. A non-null list is copied so the adapter holds its own
                            // list.
                            if (soapNote.getAddendumNotes() != null) {
                                fragmentBinding.setHasAddendumNotes(!soapNote.getAddendumNotes().isEmpty());
                                this.adapter.setItems(new ArrayList<>(soapNote.getAddendumNotes()));
                            }
                            this.adapter.notifyDataSetChanged();
                            fragmentBinding.executePendingBindings();

                        }, e -> InAppToast.make(fragmentBinding.getRoot(),
                                String.format(RB.getString("Failed to get soap note object: %1$s"), ErrorUtil.getResponseError(e).getMessage()), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show())
        );
    }

    @Override
    public void onDestroyView() {
        // The pending autosave is removed along with the requests, so no save runs after the view
        // is gone.
        updateHandler.removeCallbacks(updateRunnable);
        apiDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 29 is the request code that addAddendum starts the addendum activity with.
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            // Only the addenda are refreshed here; the summary text and final state stay as they
            // are, and errors are ignored.
            apiDisposables.add(HopesClient.get().getSoapNote(chatSession.getId())
                    .subscribe(soapNote -> {
                        this.soapNote = soapNote;
                        if (soapNote.getAddendumNotes() != null) {
                            fragmentBinding.setHasAddendumNotes(!soapNote.getAddendumNotes().isEmpty());
                            this.adapter.setItems(new ArrayList<>(soapNote.getAddendumNotes()));
                        }
                        this.adapter.notifyDataSetChanged();
                    }, e -> {
                    }));
        }
    }

    /**
     * Debounce example: a keystroke at 0 s posts a save for 5 s, and another at 3 s cancels it and
     * posts one for 8 s, so only one save is sent.
     */
    private void notifyChange(){
        updateHandler.removeCallbacks(updateRunnable);
        updateHandler.postDelayed(updateRunnable,5000);
    }

    public void updateSoap() {
        // Once the note is final, autosave stops, including while a signing request is in flight.
        if (this.soapNote == null || this.soapNote.isFinal()) return;
        // The current text is copied into the note first because the whole note object is sent.
        fillSoap();
        apiDisposables.add(HopesClient.get()
                .updateSoapNote(chatSession.getId(), soapNote)
                .subscribe(response -> {
                    // The saved time shown comes from the device clock when the response arrives,
                    // not from the server.
                    fragmentBinding.setSoapSaved(new Date(System.currentTimeMillis()));
                    fragmentBinding.executePendingBindings();
                }, e -> Toast.makeText(getContext(), ErrorUtil.getResponseError(e).getMessage(), Toast.LENGTH_SHORT).show()));
    }

    private void fillSoap() {
        if (isIntro)
            soapNote.getAssessment().setIntroNotes(fragmentBinding.getSummaryNotes());
        else {
            soapNote.getAssessment().setSecondOpinionNotes(fragmentBinding.getSummaryNotes());
        }
    }

    public void addAddendum() {
        Intent intent = new Intent(getActivity(), SoapAddendumNoteActivity.class);
        intent.putExtra("session_id", chatSession.getId());
        startActivityForResult(intent, 29);
    }

    /**
     * The checks run in order: an empty summary shows a reminder toast, an unloaded note returns
     * silently, and only then is the text copied in and confirmation requested.
     */
    public void onSignAndClose() {
        if (!checkRequiredFields()){
            return;
        }
        if (this.soapNote == null) return;
        if (isIntro)
            soapNote.getAssessment().setIntroNotes(fragmentBinding.getSummaryNotes());
        else {
            soapNote.getAssessment().setSecondOpinionNotes(fragmentBinding.getSummaryNotes());
        }

        new AlertDialog.Builder(getContext())
                .setMessage(getResources().getString(R.string.summary_note_confirmation_message))
                .setPositiveButton(R.string.alert_dialog_confirmation_yes, (dialogInterface, i) -> {
                    // Marked final before the request, so any autosave that fires while signing
                    // stops at updateSoap's isFinal check. A failed save unmarks it again.
                    this.soapNote.setFinal(true);
                    fillSoap();
                    ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialog);
                    progressDialog.setMessage("Signing...");
                    progressDialog.show();
                    apiDisposables.add(HopesClient.get()
                            .updateSoapNote(chatSession.getId(), soapNote)
                            .doOnError(e -> this.soapNote.setFinal(false))
                            .flatMap(response -> HopesClient.get().getChatSession(chatSession.getId()))
                            .subscribe(chatSession -> {
                                progressDialog.dismiss();
                                // The consult is ended only when the host is a
                                // SunriseConsultActivity; any other host just gets the refreshed
                                // binding.
                                if(getActivity() instanceof SunriseConsultActivity) {
                                    ((SunriseConsultActivity)getActivity()).endConsult(true, false);
                                }
                                // The final flag and signed time come from the refetched session,
                                // not from the local note.
                                fragmentBinding.setSoapFinal("final".contains(chatSession.getSoapNoteStatus()));
                                fragmentBinding.setSoapSigned(ModelUtil.timeStampToCalendar(chatSession.getSoapSignedAtSec()).getTime());
                                fragmentBinding.executePendingBindings();
                    }, e -> {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), ErrorUtil.getResponseError(e).getMessage(), Toast.LENGTH_SHORT).show();
                    }));

                    dialogInterface.dismiss();
                })
                .setNegativeButton(R.string.alert_dialog_confirmation_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Both checks must pass: the binding's summaryNotes must be non-null and the EditText must
     * hold at least one character.
     */
    private boolean checkRequiredFields(){
        if(fragmentBinding.getSummaryNotes() == null || fragmentBinding.summaryText.getText().length() == 0) {
            Toast.makeText(getContext(), getResources().getText(R.string.summary_note_remind_message), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
