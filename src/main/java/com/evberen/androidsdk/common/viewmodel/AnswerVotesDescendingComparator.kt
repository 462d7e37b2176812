package com.evberen.androidsdk.common.viewmodel

/**
 * Entries must have Long or null keys. Null keys end up last.
 */
class AnswerVotesDescendingComparator<T> : Comparator<Any?> {

    override fun compare(map2: Any?, map: Any?): Int {
        // We invert the objects here, so it sorts descending.
        return compareValues(
            (map as Map.Entry<*, *>).key as Long?,
            (map2 as Map.Entry<*, *>).key as Long?
        )
    }
}
