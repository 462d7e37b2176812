/*
 * Bundles a styled Spannable header with four plain strings, all read-only after construction.
 */
package com.evberen.androidsdk.common.data

import android.text.Spannable

data class TrainDrAiUiDataModel(
        val headerText: Spannable,
        val title: String,
        val subTitle: String,
        val yourAnswer: String,
        val averageAnswer: String
)
