/*
 * Gates a confirmation step behind a group of checkboxes. Each toggle from the layout calls
 * onCheckedChanged, the ready button is enabled only while every checkbox that has reported so far
 * is checked, and pressing it reports success to the host.
 */
package com.evberen.androidsdk.common.devicetest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentAttestationBinding;

import java.util.HashMap;
import java.util.Map;

public class AttestationFragment extends BaseDeviceTestFragment {

    private FragmentAttestationBinding binding;
    /**
     * Holds the last state for each checkbox view id. A box appears here only after its first
     * toggle, so boxes that have never been touched do not block the button.
     */
    private Map<Integer, Boolean> checked = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attestation, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    public void onCheckedChanged(View view, boolean isCheck) {
        checked.put(view.getId(), isCheck);
        // For example, after toggling A on and B off the map is {A:true, B:false}, so the loop
        // stops at B and the button stays disabled until B is checked.
        boolean enable = true;
        for (Boolean selected: checked.values()) {
            if (!selected) {
                enable = false;
                break;
            }
        }
        binding.readyButton.setEnabled(enable);
    }

    public void onReady() {
        notifyActivityOnTestFinished(true);
    }
}
