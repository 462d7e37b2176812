/*
 * Builds a visit header from one ChatSession. The constructor copies the time, duration, consult
 * and live types, clinical service name and icon, people and sign-off time once. The getters then
 * format these values using a Context. The patient shown is the subaccount when there is one,
 * otherwise the account patient, who is always stored as parent. signMessage is an observable
 * field that stays empty until setAutoSignedOffMessage finds a sign-off time.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;

import java.text.DateFormat;
import java.util.Calendar;

public class VisitInfoHeaderViewModel {
    private Calendar visitTime;
    private int visitDuration;
    private String consultType;
    private String visitType;
    private String visitTypeIcon;
    private BasicPerson patient;
    private BasicProvider provider;
    private int patientAge;
    private BasicPerson parent;
    private Calendar signedOffTime;
    private ObservableField<String> signMessage = new ObservableField<>("");
    private String liveType;

    public VisitInfoHeaderViewModel(ChatSession chatSession) {
        visitTime = chatSession.getStartTime();
        visitDuration = chatSession.getLiveConsultDurationSec();
        consultType = chatSession.getConsultType();
        // Without a clinical service, visitType and visitTypeIcon stay null, which sends
        // getVisitDetails to its fallback branches.
        if (chatSession.getClinicalService() != null) {
            visitType = chatSession.getClinicalService().getName();
            visitTypeIcon = chatSession.getClinicalService().getIconUrl();
        }
        liveType = chatSession.getLiveConsultType();
        patient = chatSession.getSubaccount() != null ? chatSession.getSubaccount() : chatSession.getPatient();
        parent = chatSession.getPatient();
        provider = chatSession.getExpert();
        patientAge = chatSession.getSubaccountAgeYears();
        // A sign-off timestamp of zero or less is treated as unsigned and leaves signedOffTime
        // null.
        if (chatSession.getSoapSignedAtSec() > 0) {
            signedOffTime = ModelUtil.timeStampToCalendar(chatSession.getSoapSignedAtSec());
        }
    }

    public String getVisitTime(Context c) {
        return DateTimeUtil.getSunriseFriendlyTime(c, visitTime.getTimeInMillis());
    }

    public String getVisitTypeIcon() {
        return visitTypeIcon;
    }

    /**
     * Cases are checked in order: a service name wins; a ScreenerRxConsult shows an empty string;
     * any other type joins a wait length and a visit kind with a separator character.
     */
    public String getVisitDetails(Context c) {
        if (!TextUtils.isEmpty(visitType)) {
            return visitType;
        } else if (("ScreenerRxConsult").equals(consultType)) {
            return "";
        } else {
            Resources resources = c.getResources();
            // The duration is in seconds and uses integer division, so 150 seconds shows as 2
            // minutes and anything under 60 shows as 0. LiveConsult maps to online, MessageConsult
            // to inbox, and every other type to in person.
            return TextUtils.join("\u30fb",
                    new String[] {
                        resources.getQuantityString(R.plurals.wait_min, visitDuration/60, visitDuration/60),
                        c.getString("LiveConsult".equals(consultType) ? R.string.online_visit
                                : "MessageConsult".equals(consultType) ? R.string.inbox_visit : R.string.in_person_visit)
                    });
        }
    }

    public String getRelationShip(Context c) {
        if (ExtensionUtils.showSubAccountRelationShip(patientAge) && !TextUtils.isEmpty(patient.getRelationshipToParent())) {
            String parentName;
            // The parent object's full name is preferred; the patient's own parent name field
            // covers a missing parent, a missing name, or an empty full name.
            if (parent != null && parent.getName() != null && !TextUtils.isEmpty(parent.getName().getFullName())) {
                parentName = parent.getName().getFullName();
            } else {
                parentName = patient.getParentFullName();
            }
            return ExtensionUtils.getSubAccountRelationshipString(c, patient.getRelationshipToParent(), parentName);
        } else {
            // Null means no relationship line, either because the age rule hides it or because the
            // patient has no relationship text.
            return null;
        }
    }

    public BasicPerson getPatient() {
        return patient;
    }

    public BasicProvider getProvider() {
        return provider;
    }

    public ObservableField<String> getSignMessage() {
        return signMessage;
    }

    public void setAutoSignedOffMessage(Context c, boolean completed) {
        // Without a sign-off time, the message keeps its earlier value. The completed flag chooses
        // the completed-on wording over signed-off-on, and both use the same date format.
        if (signedOffTime != null) {
            if (completed) {
                signMessage.set(c.getString(R.string.completed_on, DateTimeUtil.getDateTimeDisplay(signedOffTime.getTime(), "MMM dd, yyyy h:mm a", DateFormat.LONG)));
            } else {
                signMessage.set(c.getString(R.string.signed_off_on, DateTimeUtil.getDateTimeDisplay(signedOffTime.getTime(), "MMM dd, yyyy h:mm a", DateFormat.LONG)));
            }
        }
    }
}
