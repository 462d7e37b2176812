/*
 * Shows a read-only summary of one appointment or live chat session with a single action button.
 * onCreate reads every value from the launch extras into a VisitDetailsViewModel, which the
 * data-binding layout then renders. A tap on the action button sends the launch extras back
 * through the caller's ResultReceiver, then closes the screen unless the caller asked it to stay
 * open. The close icon in the toolbar acts as back.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutVisitDetailsBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel;

public class VisitDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for EXTRA_ITEM_TYPE. Only TYPE_APPOINTMENT is compared, so any other value, including
     * a missing one, is shown as a chat session.
     */
    public static final String TYPE_APPOINTMENT = "APPOINTMENT";
    public static final String TYPE_CHAT_SESSION = "CHAT_SESSION";

    public static final String EXTRA_ITEM_TYPE = "VisitDetailsActivity.EXTRA_ITEM_TYPE";
    public static final String EXTRA_RESULT_RECEIVER = "VisitDetailsActivity.EXTRA_RESULT_RECEIVER";
    public static final String EXTRA_FINISH_ON_ACTION = "VisitDetailsActivity.EXTRA_FINISH_ON_ACTION";

    public static final String EXTRA_PERSON = "VisitDetailsActivity.EXTRA_PERSON";

    /**
     * Epoch seconds. For live consults the elapsed wait time is computed from this value.
     */
    public static final String EXTRA_START_TIME_SEC = "VisitDetailsActivity.EXTRA_START_TIME_SEC";
    public static final String EXTRA_DURATION_SEC = "VisitDetailsActivity.EXTRA_DURATION_SEC"; // For appointments only

    public static final String EXTRA_LIVE_CONSULT_TYPE = "VisitDetailsActivity.EXTRA_LIVE_CONSULT_TYPE";

    public static final String EXTRA_REASON_FOR_VISIT = "VisitDetailsActivity.EXTRA_REASON_FOR_VISIT";
    public static final String EXTRA_CLINICAL_SERVICE_NAME = "VisitDetailsActivity.EXTRA_CLINICAL_SERVICE_NAME";
    public static final String EXTRA_CLINICAL_SERVICE_DEPARTMENT = "VisitDetailsActivity.EXTRA_CLINICAL_SERVICE_DEPARTMENT";

    public static final String EXTRA_APPOINTMENT_TITLE = "VisitDetailsActivity.EXTRA_APPOINTMENT_TITLE";
    public static final String EXTRA_APPOINTMENT_DESCRIPTION = "VisitDetailsActivity.EXTRA_APPOINTMENT_DESCRIPTION";

    public static final String EXTRA_ACTION_NAME = "VisitDetailsActivity.EXTRA_ACTION_NAME";

    /**
     * Result code sent to the EXTRA_RESULT_RECEIVER receiver when the action button is tapped.
     */
    public static final int RESULT_ACTION = -8;

    private LayoutVisitDetailsBinding binding;
    private ResultReceiver resultReceiver;
    /**
     * Read with a default of true, so the screen closes after the action unless the caller passes
     * false. When the intent has no extras, this field and resultReceiver keep their defaults, so
     * a tap neither notifies nor finishes.
     */
    private boolean finishOnAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_visit_details);

        setupToolbar();
        setTitle(R.string.visit_details_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow is replaced by a close icon; onOptionsItemSelected routes its tap to back.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        VisitDetailsViewModel viewModel = new VisitDetailsViewModel();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String appModelStr = extras.getString(EXTRA_ITEM_TYPE);
            VisitDetailsViewModel.Type type = TYPE_APPOINTMENT.equals(appModelStr) ? VisitDetailsViewModel.Type.APPOINTMENT : VisitDetailsViewModel.Type.CHAT_SESSION;
            // A missing key reads as 0, and so does a missing EXTRA_DURATION_SEC. The time line
            // below then takes the wait-time branch.
            long startTimeSec = extras.getLong(EXTRA_START_TIME_SEC);
            int durationSec = extras.getInt(EXTRA_DURATION_SEC);

            resultReceiver = extras.getParcelable(EXTRA_RESULT_RECEIVER);
            finishOnAction = extras.getBoolean(EXTRA_FINISH_ON_ACTION, true);

            viewModel.setType(type);
            viewModel.setPerson((BasicPerson)extras.getSerializable(EXTRA_PERSON));
            viewModel.setLiveConsultType(extras.getString(EXTRA_LIVE_CONSULT_TYPE));

            // If a duration is present it is an appointment/availability item otherwise it is a live consult item
            CharSequence timeStr = durationSec > 0 ? DateTimeUtil.getAppointmentTime(this, startTimeSec, durationSec) :
                    DateTimeUtil.calculateWaitTime(this, System.currentTimeMillis() - startTimeSec * 1000L);
            // Worked example of the wait-time branch: startTimeSec 100 and a current time of
            // 160,000 ms give 160,000 − 100,000 = 60,000 ms, which is passed to calculateWaitTime.
            viewModel.setTime(timeStr);

            viewModel.setReasonForVisit(extras.getString(EXTRA_REASON_FOR_VISIT));
            viewModel.setClinicalServiceName(extras.getString(EXTRA_CLINICAL_SERVICE_NAME));
            viewModel.setClinicalServiceDepartment(extras.getString(EXTRA_CLINICAL_SERVICE_DEPARTMENT));
            viewModel.setAppointmentTitle(extras.getString(EXTRA_APPOINTMENT_TITLE));
            viewModel.setAppointmentDescription(extras.getString(EXTRA_APPOINTMENT_DESCRIPTION));

            viewModel.setAction(extras.getString(EXTRA_ACTION_NAME));
        }

        binding.setViewModel(viewModel);
        binding.actionBtn.setOnClickListener(this);
        // Applies the view model to the views now, not on the next frame, so the first draw
        // already shows the data.
        binding.executePendingBindings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (resultReceiver != null) {
            // The unchanged launch extras are sent, so the receiver gets back every value the
            // caller supplied for this item.
            resultReceiver.send(RESULT_ACTION, getIntent().getExtras());
        }

        if (finishOnAction) {
            finish();
        }
    }
}
