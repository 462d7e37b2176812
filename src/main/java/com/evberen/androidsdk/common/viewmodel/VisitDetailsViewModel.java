/*
 * Mutable holder for a visit details card, filled through setters and read by bindings. Type
 * separates an appointment from a chat session. The live consult type string drives three isLive
 * checks, of which at most one can be true. Two section-empty checks let a layout hide a block
 * when both of its fields are null. The expanded flag toggles together with an animated layout
 * transition.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.transition.TransitionManager;

import com.evberen.androidsdk.api.model.BasicPerson;

public class VisitDetailsViewModel {
    private Type type;

    public enum Type {
        APPOINTMENT,
        CHAT_SESSION
    }

    private BasicPerson person;
    private CharSequence time;
    private String reasonForVisit;

    private String clinicalServiceName;
    private String clinicalServiceDepartment;

    private String appointmentTitle;
    private String appointmentDescription;

    private String action;

    /**
     * Compared against "video", "audio" and "text"; null or any other value makes all three isLive
     * checks false.
     */
    private String liveConsultType;
    public final ObservableBoolean expanded = new ObservableBoolean();

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public void setPerson(BasicPerson person) {
        this.person = person;
    }

    public void setLiveConsultType(String liveConsultType) {
        this.liveConsultType = liveConsultType;
    }

    public boolean isLiveVideo() {
        return "video".equals(liveConsultType);
    }

    public boolean isLiveAudio() {
        return "audio".equals(liveConsultType);
    }

    public boolean isLiveText() {
        return "text".equals(liveConsultType);
    }

    public CharSequence getTime() {
        return time;
    }

    public void setTime(CharSequence time) {
        this.time = time;
    }

    public String getReasonForVisit() {
        return reasonForVisit;
    }

    public void setReasonForVisit(String reasonForVisit) {
        this.reasonForVisit = reasonForVisit;
    }

    public String getClinicalServiceName() {
        return clinicalServiceName;
    }

    public void setClinicalServiceName(String clinicalServiceName) {
        this.clinicalServiceName = clinicalServiceName;
    }

    public String getClinicalServiceDepartment() {
        return clinicalServiceDepartment;
    }

    public void setClinicalServiceDepartment(String clinicalServiceDepartment) {
        this.clinicalServiceDepartment = clinicalServiceDepartment;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    public String getAppointmentDescription() {
        return appointmentDescription;
    }

    public void setAppointmentDescription(String appointmentDescription) {
        this.appointmentDescription = appointmentDescription;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Only null counts as missing here, so an empty string still makes the section non-empty.
     */
    public boolean isFirstSectionEmpty() {
        return clinicalServiceName == null && clinicalServiceDepartment == null;
    }

    /**
     * Applies the same null-only rule as the first section, to the appointment title and
     * description.
     */
    public boolean isSecondSectionEmpty() {
        return appointmentTitle == null && appointmentDescription == null;
    }

    /**
     * Flips expanded and asks TransitionManager to animate the resulting layout changes inside
     * viewGroup; calling it twice returns to the starting state.
     */
    public void onExpand(ViewGroup viewGroup) {
        expanded.set(!expanded.get());
        TransitionManager.beginDelayedTransition(viewGroup);
    }
}
