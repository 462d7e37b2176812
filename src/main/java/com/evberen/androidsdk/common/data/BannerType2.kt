/*
 * Immutable value holding one boolean flag and two text strings.
 */
package com.evberen.androidsdk.common.data

data class BannerType2(
    val dtcUserNotEnrolled: Boolean,
    val dtcBasicPricingText: String,
    val billedText: String
)
