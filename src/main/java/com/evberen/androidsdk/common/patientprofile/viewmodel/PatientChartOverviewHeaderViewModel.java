/*
 * Holds the patient for the chart overview header in an observable field for data binding, next to
 * a relationship text field that the constructor leaves unset.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;

public class PatientChartOverviewHeaderViewModel {
    public final ObservableField<String> relationShip = new ObservableField<>();
    public final ObservableField<BasicPerson> patient = new ObservableField<>();

    public PatientChartOverviewHeaderViewModel(BasicPerson patient) {
        this.patient.set(patient);
    }

    public ObservableField<BasicPerson> getPatient() {
        return patient;
    }

}
