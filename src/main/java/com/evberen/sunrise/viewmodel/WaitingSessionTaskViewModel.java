/*
 * Backs a row for a waiting consult, built from a chat session, an appointment and a patient; the
 * session and the appointment may each be absent. Viewing picks up the chat session on the server
 * and opens the consult, or, without a session, opens the appointment's detail screen. The
 * overflow menu acts only on the appointment, letting it be cancelled or rescheduled.
 */
package com.evberen.sunrise.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.CreateCalendarEventActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.view.fragment.EventDetailFragment;

import io.reactivex.functions.Consumer;

public class WaitingSessionTaskViewModel {
    private String consultType;
    private String liveConsultType;
    private BasicPerson patient;
    /**
     * Public observable so that a data binding layout can show and update the waiting time text.
     */
    public ObservableField<CharSequence> waitingTime;
    private long startTimeSec;
    private int durationSec;
    private String button;
    private Appointment appointment;
    private ChatSession chatSession;

    public WaitingSessionTaskViewModel(ChatSession chatSession, Appointment appointment, BasicPerson patient) {
        this.chatSession = chatSession;
        this.appointment = appointment;
        this.patient = patient;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getLiveConsultType() {
        return liveConsultType;
    }

    public BasicPerson getPatient() {
        return patient;
    }

    public long getStartTimeSec() {
        return startTimeSec;
    }

    public int getDurationSec() {
        return durationSec;
    }

    public String getButton() {
        return button;
    }

    public boolean hasMore() {
        // The menu that onMore builds acts on the appointment, so it is offered when there is one.
        return appointment != null;
    }

    public void onMore(final View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.appointment_task_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.cancelVisit) {
                    // The request is subscribed with no handlers and an empty string as its second
                    // argument, and the menu returns at once without waiting for a result.
                    HopesClient.get().cancelAppointment(appointment.getId(), "").subscribe();
                    return true;
                } else if (item.getItemId() == R.id.rescheduleVisit) {
                    Intent intent = new Intent(view.getContext(), CreateCalendarEventActivity.class);
                    // The 1000L literal makes the product a long, treating the slot id as seconds
                    // and turning it into the milliseconds the extra is named for.
                    intent.putExtra("time_milli", appointment.getSlotId() * 1000L);
                    intent.putExtra("appointment", appointment);
                    view.getContext().startActivity(intent);
                    return true;
                } else {
                    // Returning false leaves items other than these two unhandled.
                    return false;
                }
            }
        });
        popupMenu.show();
    }

    public void onView(final Context context) {
        if (chatSession != null) {
            // The server call runs first, and the consult screen opens only once it emits the
            // picked-up session. The callback's parameter, not the field, is what gets passed on.
            HopesClient.get().pickupChatSession(chatSession.getId()).subscribe(new Consumer<ChatSession>() {
                @Override
                public void accept(ChatSession chatSession) throws Exception {
                    SunriseConsultActivity.startConsult(context, chatSession);
                }
            });
        } else {
            // Without a chat session the appointment is required here; the detail fragment
            // receives it along with its external documentation URL.
            SunriseGenericActivity.Companion.loadFragment(context,
                    EventDetailFragment.class.getName(), EventDetailFragment.passArgs(0L, appointment,
                            false, appointment.getExternalDocumentationUrl()));

        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WaitingSessionTaskViewModel)) {
            return false;
        }
        WaitingSessionTaskViewModel other = (WaitingSessionTaskViewModel) obj;
        // Two rows are equal when ModelUtil.checkEqual holds for their chat sessions or for their
        // appointments; either match is enough.
        return ModelUtil.checkEqual(chatSession, other.chatSession) ||
                ModelUtil.checkEqual(appointment, other.appointment);
    }
}
