package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.model.ExpertEducation

/**
 * The arguments are swapped, so a null year counts as lowest and sorts last.
 */
class EducationYearDescendingComparator<T> : Comparator<T> {
    override fun compare(
        expertEducation: T,
        expertEducation2: T
    ): Int {
        /**
         * Order of sorting is important here. We want the degrees sorted by year descending, so the latest year is on top
         */
        return compareValues((expertEducation2 as ExpertEducation).year, (expertEducation as ExpertEducation).year)
    }
}
