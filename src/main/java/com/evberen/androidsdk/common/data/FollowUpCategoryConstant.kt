/*
 * Holds fixed follow-up strings and an ordered category list; the private constructor blocks
 * instantiation.
 */
package com.evberen.androidsdk.common.data

@Suppress("PropertyName")
class FollowUpCategoryConstant private constructor(){
    companion object{
        val recommenedFollowUpTitle = "Recommended follow-up"
        val specialCategoryKey = "as_needed"

        /**
         * Five entries in display order; the last reuses specialCategoryKey, keeping both keys in
         * sync.
         */
        val categoryList = listOf(
            CategoryData("progress_check","Progress check"),
            CategoryData("prescription_refill","Prescription refill"),
            CategoryData("test_results","Test results"),
            CategoryData("annual_wellness","Annual wellness"),
            CategoryData(specialCategoryKey,"Follow-up as needed")
        )
    }
}
