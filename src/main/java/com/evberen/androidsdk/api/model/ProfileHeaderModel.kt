/*
 * Holds profile header state for data binding; the ObservableBoolean fields notify bound views
 * when toggled.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

data class ProfileHeaderModel(
    val title: String,
    val isSelfProfile: Boolean,
    var isAddEnable: ObservableBoolean,
    var isToolTipAvailable: Boolean = false,
    val isLoading: ObservableBoolean,
)
