/*
 * Success callback for flag requests that does nothing with the response, so a caller can
 * subscribe without handling it.
 */
package com.evberen.androidsdk.common.fragment

import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object FlagResponseIgnored : Function1<Response<Void>, Unit> {
    override fun invoke(response: Response<Void>) {
        // NO-OP
    }
}
