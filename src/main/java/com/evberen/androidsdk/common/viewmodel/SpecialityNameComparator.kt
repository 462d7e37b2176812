/*
 * Orders Speciality values by name in ascending natural order; compareValues puts a speciality
 * with a null name first.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Speciality

class SpecialityNameComparator<T> : Comparator<T> {

    override fun compare(
        speciality: T,
        speciality2: T
    ): Int {
        return compareValues(
            (speciality as Speciality).name,
            (speciality2 as Speciality).name
        )
    }
}
