/*
 * Data-binding state for a typing indicator: a name that starts empty and an "on" flag that starts
 * true, both exposed as public observable fields.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class TypingViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean on = new ObservableBoolean();

    public TypingViewModel() {
        name.set("");
        on.set(true);
    }
}
