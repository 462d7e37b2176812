/*
 * Holds bindable progress and loading state for a progress row, plus an optional timestamp shown
 * as friendly time text.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.common.util.DateTimeUtil;

// A view model for a layout consisting only of progress bar and optionally some text
public class AdapterProgressViewModel {
    public final ObservableInt progress = new ObservableInt();
    public final ObservableBoolean loading = new ObservableBoolean();
    private long timeStamp;

    public AdapterProgressViewModel() {
        progress.set(0);
        loading.set(true);
    }

    public void setTimeStamp(long timeStamp){
        this.timeStamp = timeStamp;
    }

    public String getTimeStampString(Context context){
        // Zero means no timestamp was set, so the text is empty rather than a formatted time.
        if (timeStamp == 0)
            return "";
        return DateTimeUtil.getSunriseFriendlyTime(context, timeStamp);
    }
}
