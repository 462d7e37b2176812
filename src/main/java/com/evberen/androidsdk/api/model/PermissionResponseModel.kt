/*
 * Reads the JSON "data" object as string keys mapped to permission models, possibly null.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class PermissionResponseModel(
    @SerializedName("data")
    val permissionMap: HashMap<String, PermissionModel>?
)
