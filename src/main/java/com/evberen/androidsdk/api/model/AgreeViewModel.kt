/*
 * Wraps a single non-null Vote in a data class.
 */
package com.evberen.androidsdk.api.model

data class AgreeViewModel(
    val vote: Vote
)
