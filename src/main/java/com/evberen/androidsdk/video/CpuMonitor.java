/*
 * A single-thread daemon scheduler runs sampleCpuUtilization once a second from construction on.
 * Each run reads the battery level and the first line of /proc/stat, and turns the change since
 * the previous reading into user and system shares fed to moving averages. pause stops the
 * scheduler, resume clears the averages and starts a new one, and reset clears them while running.
 * Readings and getters share the instance lock, so the UI thread and the sampling thread see
 * consistent values.
 */
package com.evberen.androidsdk.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Samples the device's CPU use (from /proc/stat) and battery level once a second while resumed, for
 * the call's HUD. The values are percentages: the last sample's, and an average over the samples
 * since the last reset.
 */
public class CpuMonitor {
    private static final String TAG = "CpuMonitor";
    private static final int CPU_STAT_SAMPLE_PERIOD_MS = 1000;
    /**
     * Window of 5 samples, about five seconds at one sample a second.
     */
    private static final int MOVING_AVERAGE_SAMPLES = 5;

    private final Context appContext;
    /**
     * Null only while paused; each scheduling replaces it with a new executor.
     */
    private ScheduledExecutorService executor;
    private final MovingAverage userCpuUsage = new MovingAverage(MOVING_AVERAGE_SAMPLES);
    private final MovingAverage systemCpuUsage = new MovingAverage(MOVING_AVERAGE_SAMPLES);
    private final MovingAverage totalCpuUsage = new MovingAverage(MOVING_AVERAGE_SAMPLES);
    /**
     * Cumulative jiffy counters from the previous reading; while initialized is false, the next
     * sample only records them.
     */
    private long lastUser;
    private long lastSystem;
    private long lastIdle;
    private boolean initialized;
    private int batteryLevel;

    public CpuMonitor(Context context) {
        this.appContext = context.getApplicationContext();
        // Sampling starts at once, with no resume call needed.
        scheduleCpuUtilizationTask();
    }

    public synchronized void pause() {
        if (executor != null) {
            Log.d(TAG, "pause");
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized void resume() {
        Log.d(TAG, "resume");
        // Clearing initialized makes the first sample after a pause take a new baseline instead of
        // a delta spanning the pause.
        resetStat();
        scheduleCpuUtilizationTask();
    }

    /**
     * Does nothing while paused.
     */
    public synchronized void reset() {
        if (executor != null) {
            Log.d(TAG, "reset");
            resetStat();
        }
    }

    public synchronized int getCpuUsageCurrent() {
        // Last sample's user and system shares together; 0.25 + 0.10 gives 35.
        return doubleToPercent(userCpuUsage.getCurrent() + systemCpuUsage.getCurrent());
    }

    public synchronized int getCpuUsageAverage() {
        // The average divides by the full window even right after a reset, so it reads low at
        // first: two samples of 0.5 give 1.0 / 5 = 0.2, shown as 20.
        return doubleToPercent(userCpuUsage.getAverage() + systemCpuUsage.getAverage());
    }

    public synchronized int getBatteryLevel() {
        return batteryLevel;
    }

    private static int doubleToPercent(double d) {
        return (int) Math.round(100 * d);
    }

    private synchronized void scheduleCpuUtilizationTask() {
        if (executor != null) {
            // Replacing a running executor keeps two tasks from sampling at once.
            executor.shutdownNow();
        }
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, TAG);
            // A daemon thread doesn't keep the process alive.
            t.setDaemon(true);
            return t;
        });
        // No initial delay, but the first run only takes the baseline, so the first usage value
        // comes a second later.
        executor.scheduleAtFixedRate(this::cpuUtilizationTask, 0, CPU_STAT_SAMPLE_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    private void cpuUtilizationTask() {
        sampleCpuUtilization();
    }

    private synchronized void resetStat() {
        userCpuUsage.reset();
        systemCpuUsage.reset();
        totalCpuUsage.reset();
        initialized = false;
    }

    private int readBatteryLevel() {
        // Registering a null receiver for this sticky broadcast returns its last intent without
        // registering anything.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return 0;
        }
        int batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Level over scale as a truncated percent: level 45 of scale 50 gives 90; a scale of 0 or
        // less gives 0.
        return batteryScale > 0 ? (int) (100f * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / batteryScale) : 0;
    }

    /**
     * One sample: the share of CPU time spent in user and system code since the last sample.
     */
    private synchronized boolean sampleCpuUtilization() {
        batteryLevel = readBatteryLevel();
        long[] times = readProcStat();
        if (times == null) {
            return false;
        }
        long user = times[0];
        long system = times[1];
        long idle = times[2];
        // The first reading after start or reset only records the counters.
        if (!initialized) {
            lastUser = user;
            lastSystem = system;
            lastIdle = idle;
            initialized = true;
            return true;
        }
        // Example: user +30, system +10, idle +60 jiffies give allTime 100, so shares 0.30 and
        // 0.10.
        long diffUser = user - lastUser;
        long diffSystem = system - lastSystem;
        long diffIdle = idle - lastIdle;
        long allTime = diffUser + diffSystem + diffIdle;
        lastUser = user;
        lastSystem = system;
        lastIdle = idle;
        // With no elapsed ticks the sample is dropped, though the counters were already advanced.
        if (allTime <= 0) {
            return false;
        }
        double userUsage = (double) diffUser / allTime;
        double systemUsage = (double) diffSystem / allTime;
        userCpuUsage.addValue(userUsage);
        systemCpuUsage.addValue(systemUsage);
        totalCpuUsage.addValue(userUsage + systemUsage);
        return true;
    }

    /** user (user + nice), system (system + irq + softirq) and idle (idle + iowait) jiffies. */
    private static long[] readProcStat() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line = reader.readLine();
            // Only the aggregate line starting "cpu " is used, not the per-core lines.
            if (line == null || !line.startsWith("cpu ")) {
                return null;
            }
            // Fields after "cpu": user, nice, system, idle, iowait, irq, softirq; irq and softirq
            // are added only when at least eight fields exist, and iowait only when at least six.
            String[] f = line.trim().split("\\s+");
            long user = Long.parseLong(f[1]) + Long.parseLong(f[2]);
            long system = Long.parseLong(f[3]) + (f.length > 7 ? Long.parseLong(f[6]) + Long.parseLong(f[7]) : 0);
            long idle = Long.parseLong(f[4]) + (f.length > 5 ? Long.parseLong(f[5]) : 0);
            return new long[]{user, system, idle};
        } catch (IOException | NumberFormatException | SecurityException e) {
            Log.e(TAG, "Cannot read /proc/stat: " + e);
            return null;
        }
    }

    /**
     * Fixed-size ring buffer with a running sum; each new value overwrites the oldest one.
     */
    private static class MovingAverage {
        private final int size;
        private double sum;
        private double currentValue;
        private final double[] circBuffer;
        private int circBufferIndex;

        MovingAverage(int size) {
            this.size = size;
            circBuffer = new double[size];
        }

        void reset() {
            java.util.Arrays.fill(circBuffer, 0);
            circBufferIndex = 0;
            sum = 0;
            currentValue = 0;
        }

        void addValue(double value) {
            // Subtracting the overwritten value keeps sum equal to the buffer's contents.
            sum -= circBuffer[circBufferIndex];
            circBuffer[circBufferIndex++] = value;
            currentValue = value;
            sum += value;
            if (circBufferIndex >= size) {
                circBufferIndex = 0;
            }
        }

        double getCurrent() {
            return currentValue;
        }

        double getAverage() {
            // The divisor is the window size, not the number of values added.
            return sum / (double) size;
        }
    }
}
