package com.evberen.androidsdk.api;

/**
 * Used to update status of a long running task.
 */
public interface ProgressListener {
    /**
     * Used to provide the update process
     *
     * @param pct the percentage of completeness, ranging from 0 to 100
     */
    void onProgress(int pct);
}
