/*
 * Models a product category resource: a name, a description and a products relationship that maps
 * to Product resources.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("ProductCategory")
data class ProductCategory(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @Relationship("products")
    val products: List<Product>? = null
) : Resource()
