/*
 * When a history load fails, it only ends the scroller's loading state, so a later load can start.
 */
package com.evberen.androidsdk.common.fragment

import kotlin.jvm.functions.Function1

internal class MessageLoadMoreErrorHandler(
    private val scroller: MessageOverScroller
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        scroller.notifyLoaded()
    }
}
