/*
 * Immutable pairing of a lookup key with its display label.
 */
package com.evberen.androidsdk.common.data

data class CategoryData(val key: String, val displayName: String) {
    /**
     * String rendering shows only displayName, never the key.
     */
    override fun toString(): String {
        return displayName
    }
}
