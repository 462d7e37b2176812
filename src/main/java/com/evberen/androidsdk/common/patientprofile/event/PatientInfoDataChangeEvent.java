/*
 * Carries an updated health profile to subscribers; the field is package-private, so classes in
 * this package can also read it directly.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.api.model.HealthProfile;

public class PatientInfoDataChangeEvent {
    HealthProfile healthProfile;
    public PatientInfoDataChangeEvent(HealthProfile healthProfile) {
        this.healthProfile =healthProfile;
    }
    public HealthProfile getHealthProfile(){
        return this.healthProfile;
    }
}
