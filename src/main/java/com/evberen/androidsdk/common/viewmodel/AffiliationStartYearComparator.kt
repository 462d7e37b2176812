/*
 * Adds startYear as a tie-breaker to another comparator: the previous result wins unless it is 0,
 * and only then are both items compared by startYear ascending.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Affiliation

class AffiliationStartYearComparator<T>(private val previous: Comparator<T>) : Comparator<T> {

    override fun compare(
        affiliation: T,
        affiliation2: T
    ): Int {

        val result: Int = previous.compare(affiliation, affiliation2)

        return if (result != 0) result else compareValues(
            (affiliation as Affiliation).startYear,
            (affiliation2 as Affiliation).startYear
        )

    }
}
