/*
 * Dialog that asks why a conversation is being flagged and lets the user type an explanation. The
 * constructor adds one radio button per entry of reasonConversationMap, in insertion order, and
 * tags each button with its key. show wires the Cancel and Report buttons. Report checks the
 * choice and passes the reason key, the comment and whether the reason is "inappropriate" to the
 * listener.
 */
package com.evberen.androidsdk.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ResourceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlagConversationDialog extends AlertDialog {

    /**
     * Keys are the reason values sent to the listener, and values are the label string resources;
     * the LinkedHashMap keeps the buttons in this order.
     */
    public static LinkedHashMap<String, Integer> reasonConversationMap = new LinkedHashMap<String, Integer>() {{
        put("inappropriate", R.string.reason_inappropriate);
        put("not_suitable", R.string.reason_not_suitable);
        put("by_support", R.string.reason_by_support);
        put("other", R.string.other);
    }};
    private View view;
    private EditText reasonInput;
    private RadioGroup radioGroup;
    private OnFlagReasonSelectedListener onFlagReasonSelectedListener;

    public FlagConversationDialog(@NonNull Context context) {
        super(context);
        view= LayoutInflater.from(context).inflate(R.layout.dialog_view_flag_conversationt, null, false);
        radioGroup = view.findViewById(R.id.flagRadioGroup);
        reasonInput = view.findViewById(R.id.flagExplanationInput);

        // A 5 dp top padding is converted to pixels for the current screen density.
        int padding = (int) ResourceUtil.dpToPx(getContext(), 5);
        // Buttons other than "other" get ids 1, 2 and 3 in map order (inappropriate, not_suitable,
        // by_support); "other" gets R.id.radio_reason_other so Report can recognise it.
        int index = 1;
        for (Map.Entry<String, Integer> entry : reasonConversationMap.entrySet()) {
            RadioButton radioButton = new AppCompatRadioButton(getContext());
            radioButton.setText(getContext().getString(entry.getValue()));
            radioButton.setTag(entry.getKey());
            radioButton.setId(R.id.radio_reason);
            radioButton.setGravity(Gravity.TOP);
            radioButton.setPadding(0, padding, 0, 0);
            if ("other".equals(entry.getKey())) {
                radioButton.setId(R.id.radio_reason_other);
            } else {
                radioButton.setId(index);
                index++;
            }
            radioGroup.addView(radioButton);
        }
        setView(view);
    }

    public interface OnFlagReasonSelectedListener {
        void onFlagReasonSelected(String reason, String comment, boolean flagAsInappropriate);
    }

    public void setOnFlagReasonSelectedListener(OnFlagReasonSelectedListener onFlagReasonSelectedListener) {
        this.onFlagReasonSelectedListener = onFlagReasonSelectedListener;
    }

    @Override
    public void show() {
        super.show();
        // Listeners are attached each time show is called, and each call replaces the earlier
        // listeners.
        view.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
        view.findViewById(R.id.btn_report).setOnClickListener(view -> {
            String reason;
            // "other" needs a non-empty explanation; otherwise a toast is shown and the dialog
            // stays open.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radio_reason_other) {
                if (reasonInput.getText().length() == 0) {
                    Toast.makeText(getContext(),
                            getContext().getString(R.string.toast_message_more_details),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                reason = "other";
            } else if (radioGroup.getCheckedRadioButtonId() != -1) {
                View selectedReasonButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                // The tag holds the map key, so the reason passed on is a key such as
                // "not_suitable" and not the translated label.
                reason = selectedReasonButton.getTag().toString();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.toast_message_more_details),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the listener runs; with no listener set, Report only closes
            // it.
            dismiss();
            if (onFlagReasonSelectedListener != null) {
                // The comment is passed for every reason and may be empty when "other" is not
                // chosen.
                String comment = reasonInput.getText().toString();
                onFlagReasonSelectedListener.onFlagReasonSelected(reason, comment, "inappropriate".equals(reason));
            }
        });
    }
}
