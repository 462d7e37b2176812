/*
 * Open, mutable holder of an icon flag, a short form and a label.
 */
package com.evberen.androidsdk.api.model

open class FlexModelData(
    var icon: Boolean? = false,
    var shortForm: String? = null,
    var label: String? = null
)
