/*
 * Immutable value holding two banner text strings and a not-enrolled flag.
 */
package com.evberen.androidsdk.common.data

data class BannerType1(
    val dtcUserNotEnrolled: Boolean,
    val dtcBasicPricingText: String,
    val billedText: String
)
