/*
 * A Runnable on the main-thread handler updates the text view with the monitor's current and
 * average CPU use and battery level, then reposts itself a second later. onResume starts the loop,
 * and onPause and onDestroyView remove it. setCpuMonitor must be called before any text shows;
 * until then, and while the fragment is hidden or has no view, updateCpuStats does nothing though
 * the loop keeps running.
 */
package com.evberen.androidsdk.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The call's heads-up display: CPU use and battery level from the CpuMonitor, refreshed every
 * second while shown. VideoFragment shows it when its arguments ask for the HUD
 * (EXTRA_DISPLAY_HUD).
 */
public class HudFragment extends Fragment {
    private static final int REFRESH_PERIOD_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CpuMonitor cpuMonitor;
    private TextView cpuStatView;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            updateCpuStats();
            handler.postDelayed(this, REFRESH_PERIOD_MS);
        }
    };

    public void setCpuMonitor(CpuMonitor cpuMonitor) {
        this.cpuMonitor = cpuMonitor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hud, container, false);
        cpuStatView = view.findViewById(R.id.hud_stat_cpu);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first update runs right after resume, then once a second.
        handler.post(refresh);
    }

    @Override
    public void onPause() {
        // Without this removal the loop would keep reposting while paused.
        handler.removeCallbacks(refresh);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(refresh);
        // Dropping the view reference makes any later refresh skip instead of touching a destroyed
        // view.
        cpuStatView = null;
        super.onDestroyView();
    }

    private void updateCpuStats() {
        if (cpuStatView == null || cpuMonitor == null || isHidden()) {
            return;
        }
        // Format arguments go in this order: current CPU, average CPU, battery level.
        cpuStatView.setText(getString(R.string.video_hud_cpu, cpuMonitor.getCpuUsageCurrent(),
                cpuMonitor.getCpuUsageAverage(), cpuMonitor.getBatteryLevel()));
    }
}
