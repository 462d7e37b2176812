/*
 * Immutable holder for a drug's title, description and optional coupon URL.
 */
package com.evberen.androidsdk.common.viewmodel

class DrugData(val title: String, val description: String, val couponUrl: String?)
