/*
 * Paged adapter for a patient chart's prescriptions. It adds prescription, header and see-more
 * delegates, and only the prescription delegate gets the patient id and provider flag.
 */
package com.evberen.androidsdk.common.adapter

class PatientCharPrescriptionAdapter(
    private val patientId: String,
    private val isProvider: Boolean
) : EndlessListDelegationAdapter() {

    init {
        delegatesManager.addDelegate(PatientChartPrescriptionDelegate(patientId, isProvider))
        delegatesManager.addDelegate(PatientChartPrescriptionHeaderDelegate())
        delegatesManager.addDelegate(SeeMoreDelegate())
    }
}
