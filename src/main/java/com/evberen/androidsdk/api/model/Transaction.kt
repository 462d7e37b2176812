/*
 * Holds one credit transaction read as a JSON:API resource of type Credits::Transaction, with
 * snake_case JSON names and a linked patient. Two helpers turn raw fields into display values: the
 * cents amount goes through ResourceUtil.formatCurrency, and the seconds timestamp becomes a
 * Calendar.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ResourceUtil
import java.util.Calendar

@JsonApiType("Credits::Transaction")
data class Transaction(
    @SerializedName("created_at")
    val createdAt: Long = 0L,
    @SerializedName("credit_type")
    val creditType: String? = null,
    @SerializedName("amount_cents")
    val amountCents: Int = 0,
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("display_string")
    val displayString: String? = null,
    @SerializedName("reason_type")
    val reasonType: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("payment_method_display_string")
    val paymentMethodDisplayString: String? = null,
    @SerializedName("is_credit")
    val isCredit: Boolean = false,
    @Relationship("patient")
    val patient: BasicPerson? = null
) : Resource() {

    fun getFormattedPrice(): String {
        // A null currency is passed on as an empty string.
        return ResourceUtil.formatCurrency(currency ?: "", amountCents, false)
    }

    fun getCreatedAtCal(): Calendar {
        val cal = Calendar.getInstance()
        // createdAt is in seconds
        cal.setTimeInMillis(createdAt * 1000)
        // Example: a createdAt of 90 gives 90,000 ms, and the default 0 gives the epoch start.
        return cal
    }
}
