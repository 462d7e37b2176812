/*
 * Turns a permission status string into hidden and read-only flags; companion factories build the
 * read and none cases.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * Without a status it holds "write", so both flags read false; null or any other value also gives
 * false.
 */
data class PermissionModel(
    @SerializedName(value = "status")
    private var status: String? = STATUS_WRITE
) {
    val isHidden: Boolean
        get() = STATUS_NONE == status

    val isReadOnly: Boolean
        get() = STATUS_READ == status

    companion object {

        private const val STATUS_NONE = "none"
        private const val STATUS_READ = "read"
        private const val STATUS_WRITE = "write"

        fun read(): PermissionModel {
            return PermissionModel(STATUS_READ)
        }

        fun none(): PermissionModel {
            return PermissionModel(STATUS_NONE)
        }
    }
}
