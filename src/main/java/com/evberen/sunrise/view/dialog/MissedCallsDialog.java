/*
 * Steps through a list of missed chat sessions one at a time, asking for a reason and an
 * explanation for each. The binding holds the current index, the checked reason id and the
 * explanation text. onSubmitNext sends these with setMissedConsultReason, and after a successful
 * send showConsult moves to the index the caller passed. The dialog dismisses itself once that
 * index runs past the end of the list. getPatientInfo builds the patient summary line for each
 * session. In this file the unqualified R is the SDK's common R, used for the age plurals, while
 * this app's resources are written in full.
 */
package com.evberen.sunrise.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.sunrise.databinding.DialogMissedCallsBinding;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class MissedCallsDialog extends AppCompatDialog {

    private DialogMissedCallsBinding binding;
    /**
     * The dialog indexes into this list directly, and onCreate reads its size.
     */
    private List<ChatSession> missedCalls;

    public MissedCallsDialog(Context context, List<ChatSession> missedCalls) {
        super(context, com.evberen.sunrise.R.style.MissedCallsDialogTheme);
        this.missedCalls = missedCalls;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HTAnalyticLogger.logEvent("visit", "viewed-missed-visit-popup");
        binding = DataBindingUtil.inflate(getLayoutInflater(), com.evberen.sunrise.R.layout.dialog_missed_calls, null, false);
        binding.setHandler(this);
        // The total is set once, so the list must not change size while the dialog is open.
        binding.setTotalNumber(missedCalls.size());
        setContentView(binding.getRoot());

        // With an empty list, showConsult(0) dismisses the dialog at once.
        showConsult(0);
    }

    /**
     * Joins gender, age with birthdate, and location using "・", leaving out any part that is
     * missing; with no parts the result is an empty string.
     */
    private String getPatientInfo(BasicPerson patient) {
        String gender = ResourceUtil.getGenderDisplay(getContext(), patient.getGender());
        ArrayList<String> textComponents = new ArrayList<>();
        if (gender != null) {
            textComponents.add(gender);
        }

        try {
            // A ParseException skips only the age part; gender and location are still added.
            Calendar dobCalendar = ModelUtil.getDateCalendar(patient.getDob());
            if (dobCalendar != null) {
                String birthdate = DateTimeUtil.getDobDisplay(ModelUtil.getDateCalendar(patient.getDob()));

                // Examples of the ladder: 45 days is at least 30 days but under 84, so it shows
                // 45/7 = 6 weeks; 400 days shows 400/30 = 13 months; at 730 days or more the count
                // comes from patient.getAge(), not from this duration.
                long duration = System.currentTimeMillis() - dobCalendar.getTimeInMillis();
                // Under 30 days: days; under 12 weeks: weeks; under 2 years: months; otherwise years
                String age = (duration < (30L * 24L * 3600L * 1000)) ?
                        getContext().getResources().getQuantityString(
                                R.plurals.age_days,
                                (int) (duration / DateUtils.DAY_IN_MILLIS),
                                (int) (duration / DateUtils.DAY_IN_MILLIS)) :
                        (duration < (12L * 7L * 24L * 3600L * 1000)) ?
                                getContext().getResources().getQuantityString(
                                        R.plurals.age_weeks,
                                        (int) (duration / DateUtils.WEEK_IN_MILLIS),
                                        (int) (duration / DateUtils.WEEK_IN_MILLIS)) :
                                duration < (730L * 24L * 3600L * 1000) ?
                                        getContext().getResources().getQuantityString(
                                                R.plurals.age_months,
                                                (int) (duration / DateUtils.DAY_IN_MILLIS / 30),
                                                (int) (duration / DateUtils.DAY_IN_MILLIS / 30)) :
                                        getContext().getResources().getQuantityString(
                                                R.plurals.age_years,
                                                patient.getAge(),
                                                patient.getAge());
                // The result is the plural age text followed by the birthdate in parentheses.
                textComponents.add(String.format("%s (%s)", age, birthdate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String address = ResourceUtil.getLocationDisplay(patient.getLocation());
        if (!TextUtils.isEmpty(address)) {
            textComponents.add(address);
        }
        String info = TextUtils.join("・", textComponents);

        return info;
    }

    /**
     * The session comes from the binding's current index, not from idx; idx is only the index
     * shown after a successful send.
     */
    public void onSubmitNext(final int idx) {
        final ChatSession session = missedCalls.get(binding.getCurrentIdx());
        String reason;
        if (binding.getCheckedReason() == com.evberen.sunrise.R.id.reason_technical) {
            reason = "Technical";
        } else if (binding.getCheckedReason() == com.evberen.sunrise.R.id.reason_emergency) {
            reason = "Emergency";
        } else if (binding.getCheckedReason() == com.evberen.sunrise.R.id.reason_other) {
            reason = "Other";
        } else {
            // Any other checked id, including the -1 set after a send, counts as no choice and
            // stops before a request is made.
            Toast.makeText(getContext(), "Please select a reason", Toast.LENGTH_LONG).show();
            return;
        }
        if (!TextUtils.isEmpty(binding.getExplanation())) {
            String explanation = binding.getExplanation();
            // Disabling the button blocks a second submit while this request is in flight; both
            // outcomes re-enable it.
            binding.submitButton.setEnabled(false);

            HopesClient.get().setMissedConsultReason(session.getId(), reason, explanation).subscribe(new Consumer<Response<Void>>() {
                @Override
                public void accept(Response<Void> response) throws Exception {
                    binding.submitButton.setEnabled(true);
                    // Clearing the reason and explanation makes the next session start with an
                    // empty form.
                    binding.setCheckedReason(-1);
                    binding.setExplanation(null);
                    // If idx is at or beyond the list size, showConsult dismisses the dialog.
                    showConsult(idx);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // On failure the dialog stays on the same session with the user's input kept,
                    // so it can be sent again.
                    Toast.makeText(getContext(), ErrorUtil.getResponseError(e).getMessage(), Toast.LENGTH_LONG).show();
                    binding.submitButton.setEnabled(true);
                }
            });
        } else {
            Toast.makeText(getContext(), "Please explain", Toast.LENGTH_LONG).show();
        }
    }

    private void showConsult(int idx) {
        if (idx < missedCalls.size()) {
            ChatSession session = missedCalls.get(idx);
            binding.setCurrentIdx(idx);
            // Prefers the subaccount over the patient, so a session with a subaccount shows the
            // subaccount's details.
            binding.setPatientInformation(getPatientInfo((session.getSubaccount()) != null?session.getSubaccount():session.getPatient()));
            binding.setPatient((session.getSubaccount()) != null?session.getSubaccount():session.getPatient());
            binding.setChatSession(session);
            // Applies the new bindings right away, so the views switch to the new session at once.
            binding.executePendingBindings();
        } else {
            dismiss();
        }
    }
}
