package com.evberen.sunrise.viewmodel;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;

import java.util.Calendar;

/**
 * One thread in the doctor messages list: the other doctor, the last message and its time, and
 * whether it is unread. A tap marks it read and opens the thread.
 */
public class DoctorMessageViewModel {
    public final ObservableField<BasicPerson> person = new ObservableField<>();
    public final ObservableField<CharSequence> lastMessage = new ObservableField<>();
    public final ObservableField<Calendar> lastMessageTime = new ObservableField<>();
    public final ObservableBoolean unread = new ObservableBoolean(false);
    private final Runnable openThread;

    public DoctorMessageViewModel(BasicPerson person, CharSequence lastMessage, Calendar lastMessageTime,
                                  boolean unread, Runnable openThread) {
        this.person.set(person);
        this.lastMessage.set(lastMessage);
        this.lastMessageTime.set(lastMessageTime);
        this.unread.set(unread);
        this.openThread = openThread;
    }

    /**
     * "5 minutes ago" style text for the last message; empty when there is none.
     */
    public String getTimeElapseAfterLastMessage(ObservableField<Calendar> time, Context context) {
        if (time == null || time.get() == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time.get().getTimeInMillis(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public void onClick() {
        unread.set(false);
        if (openThread != null) {
            openThread.run();
        }
    }
}
