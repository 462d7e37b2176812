package com.evberen.androidsdk.common.devicetest;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The structural model for location device test. Records the status of
 * the device test, observable status/title/description, allowing the view to
 * bind with by databinding.
 */
public class LocationDeviceTestModel {

    /**
     * The fragment moves the status from IN_PROGRESS to DONE. A retry sets it back to IN_PROGRESS.
     */
    public enum TestStatus {
        INITIALIZED, IN_PROGRESS, DONE
    }

    public final ObservableBoolean success = new ObservableBoolean();
    public final ObservableField<TestStatus> testStatus = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();

    /**
     * Starts unsuccessful, which means success is only meaningful once testStatus is DONE.
     */
    public LocationDeviceTestModel() {
        testStatus.set(LocationDeviceTestModel.TestStatus.INITIALIZED);
        success.set(false);
    }

    public void setStatus(TestStatus status) {
        testStatus.set(status);
    }

    public void setSuccess(boolean success) {
        this.success.set(success);
    }
}
