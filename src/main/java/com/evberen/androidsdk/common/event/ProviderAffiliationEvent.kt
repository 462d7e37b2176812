package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Affiliation

/**
 * Nothing ties list to ON_API_SUCCESS or errorMessage to ON_API_FAIL; both may be null.
 */
class ProviderAffiliationEvent (val action:EventAction, val errorMessage : String? = null, val list: List<Affiliation>? = null){
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction{
        ON_API_SUCCESS,ON_API_FAIL
    }
}
