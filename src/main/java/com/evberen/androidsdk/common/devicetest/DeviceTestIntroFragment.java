/*
 * Shows the opening page of the device test and counts a tap on its start control as a passed
 * step.
 */
package com.evberen.androidsdk.common.devicetest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentDeviceTestBinding;

/**
 * Template fragment for device test intro page.
 */
public class DeviceTestIntroFragment extends BaseDeviceTestFragment {
    private FragmentDeviceTestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_test, null, false);
        // The layout calls startDeviceTestClicked through this handler variable, which is why the
        // method has no Java callers.
        binding.setHandler(this);
        return binding.getRoot();
    }

    @SuppressWarnings("unused")
    public void startDeviceTestClicked() {
        // Reports the intro as passed through the base class, so the run moves on to its first
        // real test.
        notifyActivityOnTestFinished(true);
    }
}
