/*
 * Registers HealthFilesLabTestDelegate with the delegates manager when this endless-list adapter
 * is built.
 */
package com.evberen.androidsdk.common.adapter

import com.evberen.androidsdk.common.patientprofile.adapter.HealthFilesLabTestDelegate

class PatientChartLabOrderAdapter: EndlessListDelegationAdapter() {

    init {
        delegatesManager.addDelegate(HealthFilesLabTestDelegate())
    }
}
