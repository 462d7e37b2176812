/*
 * Orders timestamped items by ascending time and breaks ties by ascending weight.
 */
package com.evberen.androidsdk.api.model

import java.util.Comparator

class SoapNoteDataWithTimeStampComparator : Comparator<SoapNoteDataWithTimeStamp> {
    override fun compare(o1: SoapNoteDataWithTimeStamp, o2: SoapNoteDataWithTimeStamp): Int {
        val timeCompare = o1.getTimeStamp().compareTo(o2.getTimeStamp())
        // Weight decides only when timestamps match. For example, two items at time 1000 with
        // weights 2 and 1 sort the weight-1 item first, and equal time and weight return 0.
        return if (timeCompare != 0) timeCompare else o1.getWeight().compareTo(o2.getWeight())
    }
}
