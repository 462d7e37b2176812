/*
 * Orders Publication values by journalYear descending: the arguments go to compareValues swapped,
 * so the newest year comes first and null years last.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.Publication

class PublicationJournalYearDescendingComparator<T> : Comparator<T> {
    override fun compare(any: T, any2: T): Int {
        return compareValues(
            (any2 as Publication).journalYear,
            (any as Publication).journalYear
        )
    }
}
