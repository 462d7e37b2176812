/*
 * Creates PatientChartPrescriptionViewModel for the fragment from the activity's application and
 * the patient id in the fragment's arguments.
 */
package com.evberen.androidsdk.common.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel

internal class PatientChartPrescriptionViewModelFactory(private val fragment: PatientChartPrescriptionFragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        // The fragment must be attached to an activity at this point; a missing patient id becomes
        // an empty string.
        return PatientChartPrescriptionViewModel(
            fragment.activity!!.application,
            fragment.arguments?.getString(PatientChartPrescriptionFragment.ARG_PATIENT_ID, "") ?: ""
        ) as T
    }

}
