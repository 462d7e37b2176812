/*
 * Shows a dialog-styled alert as its own activity, so an alert can be raised from any Context, not
 * only from a visible Activity. The Builder packs the theme, texts and optional ResultReceivers
 * into one Intent and starts the activity. setupViews reads that Intent; it runs again on
 * onNewIntent, so an alert that is already open can be refreshed with new content. Each button
 * sends result code 0 to its receiver and closes. The static dismiss method closes any open alert
 * through a local broadcast that the activity listens for while it is alive.
 */
package com.evberen.androidsdk.common.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evberen.androidsdk.common.R;

public class WindowAlertActivity extends AppCompatActivity {

    /**
     * Intent extra keys, written only by the Builder and read only by this activity.
     */
    private static final String EXTRA_THEME = "SystemAlertActivity.EXTRA_THEME";
    private static final String EXTRA_TITLE = "SystemAlertActivity.EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "SystemAlertActivity.EXTRA_MESSAGE";
    private static final String EXTRA_BUTTON_TEXT_POSITIVE = "SystemAlertActivity.EXTRA_BUTTON_TEXT_POSITIVE";
    private static final String EXTRA_BUTTON_TEXT_NEGATIVE = "SystemAlertActivity.EXTRA_BUTTON_TEXT_NEGATIVE";
    private static final String EXTRA_BUTTON_RESULT_POSITIVE = "SystemAlertActivity.EXTRA_BUTTON_RESULT_POSITIVE";
    private static final String EXTRA_BUTTON_RESULT_NEGATIVE = "SystemAlertActivity.EXTRA_BUTTON_RESULT_NEGATIVE";
    /**
     * Sent through LocalBroadcastManager, so it reaches only receivers inside this app's process.
     */
    private static final String ACTION_DISMISS_ALERT = "SystemAlertActivity.ACTION_DISMISS_ALERT";

    /**
     * Registered in onCreate and unregistered in onDestroy, so it can only finish an alert that
     * still exists.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_DISMISS_ALERT.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Every alert instance whose receiver is registered finishes. If none is open, the broadcast
     * has no effect. No button result is sent.
     */
    public static void dismiss(@NonNull Context context) {
        Intent intent = new Intent(ACTION_DISMISS_ALERT);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for the Builder's dialog
        // theme to take effect. A missing extra reads as 0.
        setTheme(getIntent().getIntExtra(EXTRA_THEME, 0));
        // Window features must be requested before the content view is set. The alert has no title
        // bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_alert);
        setupViews();

        IntentFilter filter = new IntentFilter(ACTION_DISMISS_ALERT);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void setupViews() {
        TextView txtVwTitle = (TextView)findViewById(R.id.txtVw_title);
        TextView txtVwMessage = (TextView)findViewById(R.id.txtVw_message);

        Intent intent = getIntent();
        CharSequence title = intent.getCharSequenceExtra(EXTRA_TITLE);
        CharSequence message = intent.getCharSequenceExtra(EXTRA_MESSAGE);
        CharSequence positiveBtnTxt = intent.getCharSequenceExtra(EXTRA_BUTTON_TEXT_POSITIVE);
        CharSequence negativeBtnTxt = intent.getCharSequenceExtra(EXTRA_BUTTON_TEXT_NEGATIVE);

        // A null or empty title, message or button text hides its view instead of showing it
        // blank.
        if (title != null && title.length() > 0) {
            txtVwTitle.setText(title);
            txtVwTitle.setVisibility(View.VISIBLE);
        } else {
            txtVwTitle.setVisibility(View.GONE);
        }

        if (message != null && message.length() > 0) {
            txtVwMessage.setText(message);
            txtVwMessage.setVisibility(View.VISIBLE);
        } else {
            txtVwMessage.setVisibility(View.GONE);
        }

        // Either receiver may be null. The button then just closes the alert without a callback.
        final ResultReceiver positiveResult = intent.getParcelableExtra(EXTRA_BUTTON_RESULT_POSITIVE);
        final ResultReceiver negativeResult = intent.getParcelableExtra(EXTRA_BUTTON_RESULT_NEGATIVE);

        // One listener serves both buttons and tells them apart by view id. Each tap sends result
        // code 0 with no data and then finishes.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonId = v.getId();
                if (buttonId == R.id.btn_positive) {
                    if (positiveResult != null) {
                        positiveResult.send(0, null);
                    }
                    finish();
                } else if (buttonId == R.id.btn_negative) {
                    if (negativeResult != null) {
                        negativeResult.send(0, null);
                    }
                    finish();
                }
            }
        };

        Button positiveButton = (Button)findViewById(R.id.btn_positive);
        Button negativeButton = (Button)findViewById(R.id.btn_negative);

        if (positiveBtnTxt != null && positiveBtnTxt.length() > 0) {
            positiveButton.setText(positiveBtnTxt);
            positiveButton.setVisibility(View.VISIBLE);
        } else {
            positiveButton.setVisibility(View.GONE);
        }

        if (negativeBtnTxt != null && negativeBtnTxt.length() > 0) {
            negativeButton.setText(negativeBtnTxt);
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        // When setupViews runs again for a new intent, these calls replace the earlier listeners,
        // so the receivers from the latest intent are the ones notified.
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the original launch intent, and
        // setupViews would redraw the old content.
        setIntent(intent);
        setupViews();
    }

    /**
     * Collects every option into a single Intent. Calling a setter again overwrites its earlier
     * value.
     */
    public static final class Builder {
        private Context context;
        private Intent intent;

        public Builder(@NonNull Context context) {
            this.context = context;
            intent = new Intent(context, WindowAlertActivity.class);
            // NEW_TASK lets show() start the activity from a Context that is not an Activity.
            // NO_HISTORY keeps the alert out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_FROM_BACKGROUND);
            TypedValue typedValue = new TypedValue();
            // Resolves alertDialogTheme from the caller's theme and passes the resolved value as
            // the alert's theme.
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
            intent.putExtra(EXTRA_THEME, typedValue.data);
        }

        public Builder setTitle(CharSequence title) {
            intent.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            intent.putExtra(EXTRA_MESSAGE, message);
            return this;
        }

        /**
         * The text and its receiver are stored together. Empty text hides the button even when a
         * receiver is given.
         */
        public Builder setPositiveButton(CharSequence buttonText, ResultReceiver result) {
            intent.putExtra(EXTRA_BUTTON_TEXT_POSITIVE, buttonText);
            intent.putExtra(EXTRA_BUTTON_RESULT_POSITIVE, result);
            return this;
        }

        public Builder setNegativeButton(CharSequence buttonText, ResultReceiver result) {
            intent.putExtra(EXTRA_BUTTON_TEXT_NEGATIVE, buttonText);
            intent.putExtra(EXTRA_BUTTON_RESULT_NEGATIVE, result);
            return this;
        }

        public void show() {
            // Uses the Context passed to the constructor. Each call starts the activity with the
            // Intent as built so far.
            context.startActivity(intent);
        }
    }
}
