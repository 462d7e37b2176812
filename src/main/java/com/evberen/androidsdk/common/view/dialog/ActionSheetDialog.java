/*
 * Shows a bottom sheet that lists string options as tappable rows, reports the tapped row's
 * position to a listener, then closes. The nested Builder creates the dialog at once and writes
 * the options array and listener straight into its fields. setOptions must therefore run before
 * the dialog is first shown, because onCreate reads the array to build the rows.
 */
package com.evberen.androidsdk.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evberen.androidsdk.common.R;

/**
 * Dialog presented as option titles in list
 */
public class ActionSheetDialog extends BottomSheetDialog implements View.OnClickListener {
    private String[] options;
    private DialogInterface.OnClickListener optionSelectedListener;

    /**
     * Private so that instances come only from Builder, which fills in the options and the
     * listener.
     */
    private ActionSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_action_sheet_dialog);

        LinearLayout container = findViewById(R.id.sheetLayout);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < options.length; i++) {
            final View option = inflater.inflate(R.layout.layout_action_sheet_row, container, false);
            TextView tvText1 = option.findViewById(android.R.id.text1);
            tvText1.setText(options[i]);
            tvText1.setOnClickListener(this);
            // onClick casts this tag back to int. Rows are added in array order, so a row tagged 2
            // shows options[2] and reports index 2.
            tvText1.setTag(i);

            container.addView(option);
        }
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        if (optionSelectedListener != null) {
            optionSelectedListener.onClick(this, index);
        }
        // The sheet is dismissed whether or not a listener was set.
        dismiss();
    }

    public static class Builder {
        /**
         * Each Builder owns one dialog, so create returns, and show displays, that same instance.
         */
        private ActionSheetDialog dialog;

        public Builder(Context context) {
            dialog = new ActionSheetDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setTitle(int titleRes) {
            dialog.setTitle(titleRes);
            return this;
        }

        public Builder setOptions(String[] options, DialogInterface.OnClickListener optionSelectedListener) {
            dialog.options = options;
            dialog.optionSelectedListener = optionSelectedListener;
            return this;
        }

        public ActionSheetDialog create() {
            return dialog;
        }

        public void show() {
            dialog.show();
        }
    }
}
