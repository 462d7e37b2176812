/*
 * Turns any error into an API_FAIL ProviderProfileEvent on the EventBus, carrying the message
 * ErrorUtil.getResponseError extracts, so it can be passed wherever a Throwable-to-Unit error
 * callback is expected.
 */
package com.evberen.androidsdk.common.viewmodel

import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.ProviderProfileEvent

internal object AvatarFailureHandler : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        EventBus.post(
            ProviderProfileEvent(
                ProviderProfileEvent.ProviderProfileEventAction.API_FAIL,
                errorMessage = ErrorUtil.getResponseError(e).message
            )
        )
    }
}
