/*
 * Exposes a doctor profile template element and a doctor id as display strings. A null element or
 * a null id is returned as an empty string rather than null.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.message.TemplateElement;

public class DoctorProfileViewModel {
    private TemplateElement doctorProfileElement;
    private String doctorId;

    public DoctorProfileViewModel(TemplateElement doctorProfileElement, String doctorId) {
        this.doctorProfileElement = doctorProfileElement;
        this.doctorId = doctorId;
    }

    public String getTitle() {
        // Only the element is null-checked. If the element is non-null but its title is null, that
        // null is passed through unchanged, and the same holds for the other element getters.
        return doctorProfileElement == null ? "" : doctorProfileElement.getTitle();
    }

    public String getImageUrl() {
        return doctorProfileElement == null ? "" : doctorProfileElement.getImageUrl();
    }

    public String subTitle() {
        return doctorProfileElement == null ? "" : doctorProfileElement.getSubtitle();
    }

    public String getBody() {
        return doctorProfileElement == null ? "" : doctorProfileElement.getBody();
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }
}
