/*
 * Wraps another comparator and, only when it returns 0, breaks the tie by Award year ascending, so
 * year acts as the secondary key.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Award

class AwardYearThenComparator<T>(private val previous: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(award: Any?, award2: Any?): Int {

        val result: Int = previous.compare(award, award2)

        return if (result != 0) result else compareValues(
            (award as Award).year, (award2 as Award).year
        )

    }
}
