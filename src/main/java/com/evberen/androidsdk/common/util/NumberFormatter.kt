package com.evberen.androidsdk.common.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class NumberFormatter {

    companion object {
        /**
         * Get decimal separator according to primarylocale.
         * eg.(,) in de-AT while in usual cases (.).
         * US locale : . while AT : ,
         */
        @JvmStatic
        val decimalSeparator: Char
            get() {
                // Reads the default locale on every call, so a locale change at runtime is picked
                // up on the next read.
                val format = DecimalFormat.getInstance() as DecimalFormat
                val symbols = format.decimalFormatSymbols
                return symbols.decimalSeparator
            }

        /**
         * Grouping is turned off so formatted output has no thousands separators. For example,
         * 1234.5 becomes "1234,5" in German, not "1.234,5".
         */
        private fun getNumberFormat(): NumberFormat {
            val decimalFormat = NumberFormat.getInstance()
            decimalFormat.isGroupingUsed = false
            return decimalFormat
        }

        @JvmStatic
        fun getDoubleFromString(s: String?): Double {
            // Always parses with '.' as the separator, whatever the locale. Text that is not a
            // number throws NumberFormatException.
            return if (s == null || s.isEmpty()) 0.0 else s.toDouble()
        }

        @JvmStatic
        fun getDoubleFromLocalizedString(s: String?): Double {

            if (s == null || s.isEmpty()) {
                return 0.0
            }
            val decimalFormat = getNumberFormat()
            // Starts at 0.0 so that unparseable text returns 0.0 instead of throwing. Only a
            // leading numeric part is read, so "12abc" gives 12.0.
            var parsed: Number? = 0.0
            try {
                parsed = decimalFormat.parse(s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return parsed!!.toDouble()
        }

        @JvmStatic
        fun getLocalizedStringFromDouble(d: Double?): String {
            if (d == null) {
                return ""
            }
            val decimalFormat = getNumberFormat()
            var parsed: String? = ""
            try {
                parsed = decimalFormat.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return parsed!!
        }

        /**
         Returns string formatted to locale
         Input should not be localized string
         Assuming 61.5 for locale english will be returned as
         61,5 for de etc

         :param stringDouble: Unlocalized double as string
         :return: Localized representation of double
         */
        @JvmStatic
        fun getLocalizedStringFromStringDouble(stringDouble: String?): String {
            if (stringDouble == null || stringDouble.isEmpty()) {
                return ""
            }

            val decimalFormat = getNumberFormat()
            var parsed: String? = ""
            try {
                // Input is read in the '.' form and written back in the locale form. For example,
                // "61.5" becomes "61,5" in German.
                parsed = decimalFormat.format(getDoubleFromString(stringDouble))

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return parsed!!
        }

        @JvmStatic
        fun getNonLocalizedStringFromLocalizedStringDouble(localizedStringDouble: String?): String {
            if (localizedStringDouble == null || localizedStringDouble.isEmpty()) {
                return ""
            }

            // Double.toString always uses '.' and keeps a fractional part. For example, "61,5" in
            // German gives "61.5", and "61" gives "61.0".
            return getDoubleFromLocalizedString(localizedStringDouble).toString()
        }

        /**
         * Returns string with shortened large numbers formatted to locale
         * @param number (long): number to be converted to string
         * @return String : converted number to string
         * example: 9,770,000 will be displayed as "9.8M"
         * example: 999 will be displayed as "999"
         */
        @JvmStatic
        fun numberShortener(number: Long): String {
            if (number == 0L) {
                return "0"
            } else if (1L <= number && number < 1000L) {
                // Zero and negative numbers, and values above Integer.MAX_VALUE, are printed in
                // full.
                return String.format(Locale.getDefault(), "%d", number)
            } else if (1000L <= number && number < 1000000L) {
                // One decimal, rounded, in the locale's separator. For example, 1500 becomes
                // "1.5k" and 9,770,000 becomes "9.8M".
                return String.format(Locale.getDefault(), "%.1fk", number / 1000F)
            } else if (1000000L <= number && number <= Integer.MAX_VALUE.toLong()) {
                return String.format(Locale.getDefault(), "%.1fM", number / 1000000F)
            }

            return String.format(Locale.getDefault(), "%d", number)
        }

    }
}
