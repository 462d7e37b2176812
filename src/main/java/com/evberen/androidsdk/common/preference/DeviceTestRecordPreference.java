/*
 * Persists one timestamp marking when a device test was last completed, kept in a private
 * SharedPreferences file.
 */
package com.evberen.androidsdk.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceTestRecordPreference {
    private final SharedPreferences mSharedPreferences;

    private static final String PREF_DEVICE_TEST_RECORD = "device_test_record";
    private static final String DEVICE_TEST_COMPLETED = "device_test_completed";

    public DeviceTestRecordPreference(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_DEVICE_TEST_RECORD, Context.MODE_PRIVATE);
    }

    public void setLastTestCompletedTimeStamp() {
        // Stores wall-clock epoch milliseconds at the moment of the call; apply writes to disk
        // asynchronously.
        mSharedPreferences.edit().putLong(DEVICE_TEST_COMPLETED, System.currentTimeMillis()).apply();
    }

    public void clearLastTestCompletedTimeStamp() {
        // clear empties the whole preferences file, which holds only this one key.
        mSharedPreferences.edit().clear().apply();
    }

    public long getLastTestCompletedTimeStamp() {
        // Returns 0 when the value was never set or after it was cleared.
        return mSharedPreferences.getLong(DEVICE_TEST_COMPLETED, 0);
    }
}
