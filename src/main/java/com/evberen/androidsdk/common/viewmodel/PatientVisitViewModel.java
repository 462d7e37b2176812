/*
 * Builds the display data for one visit row from either a ChatSession or an Appointment. The
 * provider, clinical service name, time, reason and consult type are copied into shared fields, so
 * the getters work the same way for both sources. Which constructor ran decides which one of
 * chatSession and appointment is set. Status, status color, clickability and click handling all
 * branch on that choice. A click opens the visit detail screen for a chat session. For an
 * in-person appointment owned by the cached expert, a click instead starts the appointment on the
 * server and opens the returned consult through an internal URI.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.view.VisitDetailActivity;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PatientVisitViewModel {
    private boolean editable;
    private boolean isProvider;
    private ChatSession chatSession;
    private Appointment appointment;

    private BasicProvider provider;
    private String clinicServiceName;
    private Calendar visitTime;
    private String visitReasonCat;
    private String visitReason;
    private String visitType;

    public PatientVisitViewModel(ChatSession chatSession, boolean editable, boolean isProvider) {
        this.chatSession = chatSession;
        this.editable = editable;
        this.isProvider = isProvider;

        // Takes the first non-null of the actual expert, the assigned expert and the requested
        // expert. For example, with no actual expert but an assigned one, the assigned expert is
        // shown. The provider is null only when all three are null.
        provider = chatSession.getExpert() != null ? chatSession.getExpert() : (chatSession.getAssignedExpert() != null ? chatSession.getAssignedExpert() : chatSession.getRequestedExpert());
        // Null when the session has no clinical service. getVisitDetail then falls back to a label
        // chosen by the consult type.
        clinicServiceName = chatSession.getClinicalService() != null ? chatSession.getClinicalService().getName() : null;
        visitTime = chatSession.getStartTime();
        visitReasonCat = chatSession.getReasonForVisitCategoryName();
        visitReason = chatSession.getReasonForVisit();
        visitType = chatSession.getConsultType();
    }

    /**
     * Unlike the chat-session constructor, this one takes the provider only from the appointment's
     * expert, with no fallback.
     */
    public PatientVisitViewModel(Appointment appointment, boolean editable, boolean isProvider) {
        this.appointment = appointment;
        this.editable = editable;
        provider = appointment.getExpert();
        clinicServiceName = appointment.getClinicalService() != null ? appointment.getClinicalService().getName() : null;
        visitTime = appointment.getCalendar();
        visitReasonCat = appointment.getReasonForVisitCategory() != null ? appointment.getReasonForVisitCategory().getName() : null;
        visitReason = appointment.getReasonForVisit();
        visitType = appointment.getConsultType();
        this.isProvider = isProvider;
    }

    public BasicProvider getProvider() {
        return provider;
    }

    public String getVisitTime(Context context) {
        // Requires visitTime to be set. Its epoch milliseconds are passed to the shared formatter.
        return DateTimeUtil.getSunriseFriendlyTime(context, visitTime.getTimeInMillis());
    }

    public String getVisitReasonCat() {
        return visitReasonCat;
    }

    public String getVisitReason() {
        return visitReason;
    }

    /**
     * Joins one visit label and the provider's full name with a katakana middle dot. For example,
     * service "Cardiology" with provider "A B" gives "Cardiology・A B".
     */
    public String getVisitDetail(Context context) {
        List<String> visitDetails = new ArrayList<>();
        // TextUtils.isEmpty treats both null and "" as missing. In that case the label comes from
        // the consult type, and any type other than the two checked below shows as an online
        // visit.
        if (!TextUtils.isEmpty(clinicServiceName)) {
            visitDetails.add(clinicServiceName);
        } else {
            // The constant is the receiver, so this matches only when visitType equals it exactly.
            // visitType may be null.
            if ("NonVirtualConsult".equals(visitType)) {
                visitDetails.add(context.getString(R.string.in_person_visit));
            } else if ("MessageConsult".equals(visitType)) {
                visitDetails.add(context.getString(R.string.inbox_visit));
            } else {
                visitDetails.add(context.getString(R.string.online_visit));
            }
        }

        // The name is added only when a provider exists. Without one, the result is a single label
        // with no separator.
        if (provider != null) {
            visitDetails.add(provider.getName().getFullName());
        }

        return TextUtils.join("\u30fb", visitDetails);
    }

    /**
     * Returns null for appointment-based rows. A chat session gets signed text for "final", draft
     * text for "draft", and null for any other note status.
     */
    public String getStatus(Context context) {
        String status = null;
        if (chatSession == null)
            return status;

        if ("final".equals(chatSession.getSoapNoteStatus())) {
            status = context.getString(R.string.consult_signed);
        } else if ("draft".equals(chatSession.getSoapNoteStatus())) {
            status = context.getString(R.string.consult_draft);
        }

        return status;
    }

    /**
     * Follows the same cases as getStatus: gray for "final", orange for "draft", and 0 for
     * appointments or any other status.
     */
    public int getStatusColor(Context context) {
        int color = 0;
        if (chatSession == null)
            return color;

        if ("final".equals(chatSession.getSoapNoteStatus())) {
            color = context.getResources().getColor(R.color.gray);
        } else if ("draft".equals(chatSession.getSoapNoteStatus())) {
            color = context.getResources().getColor(R.color.orange);
        }
        return color;
    }

    /**
     * A chat session with a "final" note is clickable. Any other chat session is clickable only
     * when its expert equals the expert read from the client's cache. An appointment is clickable
     * only when editable, with consult type "NonVirtualConsult", and owned by that cached expert.
     * Every other case returns false.
     */
    public boolean isClickable() {
        if (chatSession != null) {
            if ("final".equals(chatSession.getSoapNoteStatus())) {
                return true;
            } else {
                return chatSession.getExpert() != null && chatSession.getExpert().equals(HopesClient.get().getExpertCache().read());
            }
        } else if (editable && appointment != null) {
            if ("NonVirtualConsult".equals(appointment.getConsultType())) {
                return appointment.getExpert().equals(HopesClient.get().getExpertCache().read());
            }
        }

        return false;
    }

    public void onClick(View view) {
        Context context = view.getContext();
        // The chat-session path opens VisitDetailActivity whatever the note status is, passing the
        // session and both flags as extras.
        if (chatSession != null) {
            Intent intent = new Intent(context, VisitDetailActivity.class);
            intent.putExtra("chat_session", chatSession);
            intent.putExtra("editable", editable);
            intent.putExtra("is_provider", isProvider);
            context.startActivity(intent);
        } else if (appointment != null) {
            // The appointment path acts only for an in-person appointment whose expert is the
            // cached expert. Otherwise the click does nothing.
            if ("NonVirtualConsult".equals(appointment.getConsultType()) &&
                    appointment.getExpert().equals(HopesClient.get().getExpertCache().read())) {
                // The dialog stays up until the request finishes; the success and error callbacks
                // both dismiss it.
                final ProgressDialog progressDialog = new ProgressDialog(context, R.style.ProgressDialog);
                progressDialog.setMessage("Starting appointment...");
                progressDialog.show();

                // Starts the appointment by id with both remaining arguments null. The returned
                // session's id is opened through a browsable internal URI rather than a named
                // activity class.
                HopesClient.get().startAppointment(appointment.getId(), null, null)
                        .subscribe(session -> {
                            progressDialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW)
                                    .addCategory(Intent.CATEGORY_BROWSABLE)
                                    .addCategory(Intent.CATEGORY_DEFAULT)
                                    .setData(Uri.parse("htinternal:///internal/consult/" + session.getId()));
                            context.startActivity(intent);
                        }, error -> {
                            // Shows the error message taken from the response on the clicked view,
                            // then dismisses the dialog.
                            InAppToast.make(view, ErrorUtil.getResponseError(error).getMessage(), Color.RED);
                            progressDialog.dismiss();
                        });
            }
        }
    }
}
