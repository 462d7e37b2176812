/*
 * A named JSON:API category that links notification setting items through its "items"
 * relationship.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("NotificationSettingCategory")
data class NotificationSettingCategory(
        @SerializedName("name") val name: String? = null,
        @Relationship("items") val items: List<NotificationSettingItem>? = null
): Resource() {
    /**
     * Filters to enabled items on every read; it is null when items is null and empty when no item
     * is enabled.
     */
    val itemList: List<NotificationSettingItem>?
        get() = items?.filter { it.enabled }
}
