/*
 * Wraps each lab test in a HealthFilesLabTestItemViewModel that shares the one listener, keeping
 * list order, and an empty list gives an empty result.
 */
package com.evberen.androidsdk.common.presenter

import com.evberen.androidsdk.api.model.LabTest
import com.evberen.androidsdk.common.callback.PatientChartInfoLabTestItemListener
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesLabTestItemViewModel

class PatientChartLabOrderPresenter {

    fun getPatientChartInfoLabTestItemViewModel(
        labTests: List<LabTest>,
        listener: PatientChartInfoLabTestItemListener
    ): List<HealthFilesLabTestItemViewModel> {
        return labTests.map {
            HealthFilesLabTestItemViewModel(
                it,
                listener
            )
        }
    }
}
