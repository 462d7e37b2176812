/*
 * Describes a metric's allowed range, normal range and precision, extending MetricBaseData.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every argument must be passed, and only precision is non-null.
 */
data class ConversionDetail(
        @SerializedName("min_value")
        val minValue:String?,
        @SerializedName("max_value")
        val maxValue:String?,
        @SerializedName("normal_min")
        val normalMin:String?,
        @SerializedName("normal_max")
        val normalMax:String?,
        @SerializedName("precision")
        val precision:String

):MetricBaseData() {
}
