/*
 * Builds one referral row from a care pathway action. The init block then decides whether online
 * booking is offered and, for a non-directory doctor, replaces the title and target with provider
 * text and the raw value.
 */
package com.evberen.androidsdk.common.data

import com.evberen.androidsdk.api.model.CarePathwayAction
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.DeeplinkEvent
import java.util.Calendar

class TranscriptReferralModel(timeStamp: Long, carePathwayAction: CarePathwayAction, referralTo: String, providerNameAndContactInfo: String) {

    var time: Calendar = ModelUtil.timeStampToCalendar(timeStamp)

    var referTitle = referralTo

    var referTo: String =  carePathwayAction.doctorInformation.displayValue ?: ""

    var isBookOnlineVisitEnable:Boolean

    var reason: String = carePathwayAction.importance ?: ""

    var within: String = carePathwayAction.startDisplay ?: ""

    init {
        // Booking is enabled only for this subtype, and only if the visit is not in person and the
        // clinical service id list is neither null nor empty.
        if (carePathwayAction.doctorInformation.subType == "talk_to_a_specialist") {
            isBookOnlineVisitEnable = !carePathwayAction.doctorInformation.inPerson && !carePathwayAction.doctorInformation.clinicalServiceIds.isNullOrEmpty()
        } else {
            isBookOnlineVisitEnable = false
            // For this subtype, referTo uses value instead of displayValue.
            if (carePathwayAction.doctorInformation.subType == "talk_to_specific_doctor_non_directory") {
                referTitle = providerNameAndContactInfo
                referTo = carePathwayAction.doctorInformation.value ?: ""
            }
        }
    }

    fun onClick() {
        EventBus.post(DeeplinkEvent("/member/schedule-visit"))
    }
}
