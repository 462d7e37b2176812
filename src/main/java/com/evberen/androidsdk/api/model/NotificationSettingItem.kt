/*
 * One notification setting item with a title, an enabled flag and an optional value, linking child
 * settings through its own "items" relationship.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * Since enabled defaults to false, an item whose payload omits that field is dropped by the
 * category's itemList.
 */
@JsonApiType("NotificationSettingItem")
data class NotificationSettingItem(
        @SerializedName("title") val title: String? = null,
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("value") val value: Boolean? = null,
        @Relationship("items") val items: List<NotificationSetting>? = null
): Resource() {
    /**
     * Keeps only the children whose isEnabled is true and recomputes this on each read; a null
     * items list stays null.
     */
    val itemList: List<NotificationSetting>?
        get() = items?.filter { it.isEnabled }
}
