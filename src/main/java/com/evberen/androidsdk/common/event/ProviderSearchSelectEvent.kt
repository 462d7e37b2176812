package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.BasicProvider

/**
 * Represents a provider selected from search
 */

data class ProviderSearchSelectEvent(
        val provider: BasicProvider
)
