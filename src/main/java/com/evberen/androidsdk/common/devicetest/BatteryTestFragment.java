/*
 * Checks whether the battery has enough charge for a session. After a three-second checking phase,
 * it reads the current battery state, sorts it into pass, warning or fail, updates the title,
 * description and animation, and uploads the percentage with the outcome. The positive button
 * moves on when the check passed and reruns it otherwise. The negative button reports failure.
 */
package com.evberen.androidsdk.common.devicetest;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentBatteryTestBinding;
import com.evberen.androidsdk.common.viewmodel.DeviceTestLottieViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatteryTestFragment extends BaseDeviceTestFragment {
    private FragmentBatteryTestBinding binding;
    private DeviceTestLottieViewModel animationViewModel;
    private Handler handler;
    private boolean isTestResultSuccess = false;

    public BatteryTestFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_test, null, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HTAnalyticLogger.logEvent("device-test", "battery");
        animationViewModel = new DeviceTestLottieViewModel(
                "battery_in.json",
                "battery_loop.json",
                "battery_success.json",
                "battery_error.json"
        );
        animationViewModel.setView(binding.outlines);
        runBatteryTest();
    }

    private void runBatteryTest() {
        animationViewModel.start();
        binding.setTitle(getString(R.string.device_test_battery_title_checking));
        binding.setDescription(getString(R.string.device_test_battery_description_checking));
        binding.setTestDone(false);
        binding.setResult(false);
        // The reading happens 3000 ms later on this handler. Each rerun creates a new handler and
        // posts again.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBatteryLevel();
            }
        }, 3 * 1000);
    }

    private void getBatteryLevel() {
        // This skips the delayed reading if the fragment has left its host during the delay.
        if (!isAdded() || isDetached()) return;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the current sticky
        // battery intent without subscribing to updates.
        Intent batteryStatus = getContext().registerReceiver(null, ifilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The level is turned into a fraction of the scale. For example, 45 out of 100 gives 0.45.
        float batteryPct = level / (float) scale;
        // The check passes at 20% or more, at 5% or more while plugged into any source, or at any
        // level while on AC and charging or full. For example, 0.10 while unplugged (plug 0) fails
        // all three conditions.
        boolean isSuccess = batteryPct >= 0.2F
                || (chargePlug != 0 && batteryPct >= 0.05F)
                || (acCharge && isCharging);
        // Anything above 5% that did not pass is a warning. The 0.10 unplugged example therefore
        // gets the warning texts.
        boolean isWarn = batteryPct > 0.05F;
        binding.setTitle(isSuccess ? getString(R.string.device_test_battery_title_success) :
                (isWarn ? getString(R.string.device_test_battery_title_warn) :
                        getString(R.string.device_test_battery_title_fail))
        );
        binding.setDescription(isSuccess ? getString(R.string.device_test_battery_description_success) :
                (isWarn ? getString(R.string.device_test_battery_description_warn) :
                        getString(R.string.device_test_battery_description_fail)));
        // A warning counts as a pass for the result flag, the stored outcome and the success
        // animation.
        binding.setResult(isSuccess || isWarn);
        if (isSuccess || isWarn) {
            isTestResultSuccess = true;
            animationViewModel.onSuccess();
        } else {
            animationViewModel.onError();
        }
        binding.setTestDone(true);
        // The uploaded percentage is rounded. For example, 0.146 becomes "15%", followed by
        // "succeeded" or "failed".
        sendResult(Math.round(batteryPct * 100) + "%",
                isSuccess || isWarn ? "succeeded" : "failed");
    }

    public void onPositiveClick() {
        if (isTestResultSuccess) {
            notifyActivityOnTestFinished(true);
        } else {
            runBatteryTest();
        }
    }

    /**
     * The payload is {"battery_results": [...]}, with the arguments kept in order.
     */
    private void sendResult(final String... results) {
        JSONObject resultObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (results != null) {
            for (String result : results) {
                jsonArray.put(result);
            }
        }
        try {
            resultObject.put("battery_results", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The upload is fire-and-forget, and its reply is ignored.
        HopesClient.get().sendDeviceTestResult(resultObject).subscribe();
    }

    public void onNegativeClick() {
        notifyActivityOnTestFinished(false);
    }
}
