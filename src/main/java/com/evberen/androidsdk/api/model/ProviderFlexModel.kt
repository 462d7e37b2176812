/*
 * Open base class holding a nullable list of FlexModelData, null by default.
 */
package com.evberen.androidsdk.api.model

open class ProviderFlexModel (
        var dataList: List<FlexModelData>? = null
)
