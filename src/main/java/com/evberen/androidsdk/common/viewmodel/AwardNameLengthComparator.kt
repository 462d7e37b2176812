/*
 * Orders Award values by name length, shortest first; a null name compares below any length, so
 * unnamed awards sort first.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Award

class AwardNameLengthComparator<T> : Comparator<Any?> {
    override fun compare(award: Any?, award2: Any?): Int {
        return compareValues(
            (award as Award).name?.length,
            (award2 as Award).name?.length
        )
    }
}
