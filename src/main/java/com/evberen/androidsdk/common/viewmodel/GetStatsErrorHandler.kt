package com.evberen.androidsdk.common.viewmodel

internal object GetStatsErrorHandler
{
    // Errors are ignored
    operator fun invoke(error: Throwable) {}
}
