/*
 * Error callback for flag requests that discards every error with no side effect.
 */
package com.evberen.androidsdk.common.fragment

import kotlin.jvm.functions.Function1

internal object FlagErrorIgnored : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) { /* ignore this error */
    }
}
