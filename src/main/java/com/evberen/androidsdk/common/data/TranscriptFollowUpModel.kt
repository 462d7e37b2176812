/*
 * Turns a timestamp and a CarePathwayAction into display fields for a follow-up, all computed once
 * in init. The category becomes a display name, within and reason are copied from the action, and
 * onClick posts a deeplink event for the person on the EventBus.
 */
package com.evberen.androidsdk.common.data

import android.text.TextUtils

import com.evberen.androidsdk.api.model.CarePathwayAction
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.DeeplinkEvent

import java.util.Calendar

class TranscriptFollowUpModel(time: Long, carePathwayAction: CarePathwayAction, val personId: String?) {

    var time: Calendar
    var category: String? = null
    var within: String? = null
    var reason: String? = null

    init {
        this.time = ModelUtil.timeStampToCalendar(time)

        // With no category the recommended follow-up title is shown; otherwise the display name
        // is taken from the hardcoded category list.
        if (TextUtils.isEmpty(carePathwayAction.category)) {
            this.category = FollowUpCategoryConstant.recommenedFollowUpTitle
        } else {
            // If no entry's key matches, category stays null; if several match, the last one wins.
            for (data in FollowUpCategoryConstant.categoryList) {
                if (data.key == carePathwayAction.category) {
                    this.category = data.displayName
                }
            }
        }

        // An action in the special category clears within and reason; any other action gets empty
        // strings in place of null fields.
        if (FollowUpCategoryConstant.specialCategoryKey == carePathwayAction.category) {
            this.within = null
            this.reason = null
        } else {
            this.within = if (carePathwayAction.startDisplay != null) carePathwayAction.startDisplay else ""
            this.reason = if (carePathwayAction.getImportance() != null) carePathwayAction.getImportance() else ""
        }
    }

    fun onClick() {
        EventBus.post(DeeplinkEvent("/member/schedule-visit?id=$personId"))
    }

}
