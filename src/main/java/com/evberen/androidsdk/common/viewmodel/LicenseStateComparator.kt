/*
 * Orders MedicalLicense values by their state field in natural ascending order, with compareValues
 * putting a null state before any other.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.MedicalLicense

class LicenseStateComparator<T> : Comparator<T> {

    override fun compare(
        medicalLicense: T,
        medicalLicense2: T
    ): Int {
        return compareValues(
            (medicalLicense as MedicalLicense).state,
            (medicalLicense2 as MedicalLicense).state
        )
    }
}
