/*
 * Confirmation dialog whose layout reports checkbox changes to onCheckedChanged. The positive
 * button is enabled only when every checkbox that has reported a state is currently checked.
 * onReady passes BUTTON_POSITIVE to the listener supplied in the constructor and then dismisses
 * the dialog.
 */
package com.evberen.sunrise.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.DialogAvailabilityCheckBinding;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityCheckDialog extends AppCompatDialog {

    private DialogAvailabilityCheckBinding binding;
    private DialogInterface.OnClickListener buttonClickListener;
    /**
     * Maps each checkbox's view id to its latest reported state; a box that has never changed is
     * absent from the map and does not block the button.
     */
    private Map<Integer, Boolean> checked;

    public AvailabilityCheckDialog(Context context, DialogInterface.OnClickListener buttonClickListener) {
        super(context);
        this.buttonClickListener = buttonClickListener;
        this.checked = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_availability_check, null, false);
        binding.setHandler(this);
        setContentView(binding.getRoot());
    }

    /**
     * Example: A is checked, then B is checked and unchecked, giving {A: true, B: false}, so the
     * button is disabled.
     */
    public void onCheckedChanged(View v, boolean ischecked) {
        checked.put(v.getId(), ischecked);
        boolean enabled = true;
        for (boolean b : checked.values()) {
            if (!b) {
                enabled = false;
                break;
            }
        }
        binding.btnPositive.setEnabled(enabled);
    }

    public void onReady() {
        // The listener runs before dismiss, while the dialog is still showing.
        buttonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        dismiss();
    }
}
