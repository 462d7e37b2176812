/*
 * Turns an amount in cents into a currency string for the default locale: it gives an empty string
 * for an empty code or negative amount, and a plain code-plus-number string if formatting throws.
 */
package com.evberen.androidsdk.api.util

import android.text.TextUtils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object ResourceUtil {

    @JvmStatic
    @JvmOverloads
    fun formatCurrency(currencyCode: String, amountInCents: Int, ignoreCents: Boolean = true): String {
        return if (!TextUtils.isEmpty(currencyCode) && amountInCents >= 0) {
            try {
                val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
                formatter.currency = Currency.getInstance(currencyCode)
                // With ignoreCents, 1500 cents shows as 15 with no decimals, while 1550 keeps the
                // currency's default digits.
                if (amountInCents % 100 == 0 && ignoreCents) formatter.maximumFractionDigits = 0
                formatter.format(amountInCents / 100.0)
            } catch (e: Exception) {
                "${currencyCode}${amountInCents / 100.0f}"
            }
        } else {
            ""
        }
    }
}
