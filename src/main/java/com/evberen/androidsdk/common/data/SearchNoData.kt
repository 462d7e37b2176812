/*
 * Carries two optional labels, each null unless given at construction.
 */
package com.evberen.androidsdk.common.data

class SearchNoData(val labelOne: String? = null, val labelTwo: String? = null)
