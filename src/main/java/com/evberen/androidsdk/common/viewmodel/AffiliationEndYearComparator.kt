/*
 * Orders Affiliation values by endYear, ascending, with compareValues placing a null endYear
 * before any set one.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Affiliation

class AffiliationEndYearComparator<T> : Comparator<T> {
    override fun compare(
        first: T,
        second: T
    ): Int = compareValues((first as Affiliation).endYear, (second as Affiliation).endYear)
}
