/*
 * Inline system message for "personal_care_doctor_assigned", holding the expert read from payload
 * key "expert".
 */
package com.evberen.androidsdk.api.message

@MessageType("personal_care_doctor_assigned")
class DoctorAssignMessage: InLineSystemMessage() {
    @Payload("expert")
    var expertInfo: ExpertInfo? = null
        private set
}
