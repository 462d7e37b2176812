/*
 * Stateless helpers that turn resources, theme attributes and model values into pixels, colours,
 * drawables and display strings. Unknown channel or status keys map to an empty string, while an
 * unknown gender or a null location maps to null. Currency amounts are taken in hundredths.
 */
package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.common.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class ResourceUtil {
    /**
     * Example: 16dp on a screen with density 2.0 gives 32.0 pixels.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Looks the attribute up in the context's theme. The TypedArray is recycled in the finally
     * block, so it is released even though the value is returned from inside the try.
     */
    public static int resolveColor(Context context, int attrId, int defaultColor) {
        TypedArray arr = context.obtainStyledAttributes(new int[] {attrId});
        try {
            return arr.getColor(0, defaultColor);
        } finally {
            arr.recycle();
        }
    }

    public static Drawable resolveDrawable(Context context, int attrId) {
        TypedArray arr = context.obtainStyledAttributes(new int[] {attrId});
        try {
            return arr.getDrawable(0);
        } finally {
            arr.recycle();
        }
    }

    /**
     * alphaPercent is a fraction from 0 to 1: 0.5 gives round(127.5) = 128. The colour's own alpha
     * is replaced, and only its RGB channels are kept.
     */
    public static int applyAlpha(float alphaPercent, int color) {
        int alpha = Math.round(255 * alphaPercent);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static String getNotificationChannelDisplay(Context context, String channel) {
        if ("push".equals(channel)) {
            return context.getString(R.string.notification_channel_push);
        } else if ("email".equals(channel)) {
            return context.getString(R.string.notification_channel_email);
        } else if ("sms".equals(channel)) {
            return context.getString(R.string.notification_channel_sms);
        } else if ("pager".equals(channel)) {
            return context.getString(R.string.notification_channel_pager);
        }
        return "";
    }

    @Nullable
    public static String getGenderDisplay(Context context, Gender gender) {
        if (gender == Gender.MALE) {
            return context.getString(R.string.gender_male);
        } else if (gender == Gender.FEMALE) {
            return context.getString(R.string.gender_female);
        } else if (gender == Gender.OTHER) {
            return context.getString(R.string.gender_other);
        }
        return null;
    }

    @Nullable
    public static String getLocationDisplay(Location location) {
        return location == null ? null : getLocationDisplay(location.getCountry(), location.getState(), location.getCity());
    }

    /**
     * Joins the non-empty parts in the order city, state, country with ", ". Example: a null city
     * with state "S" and country "C" gives "S, C"; if every part is empty the result is "".
     */
    public static String getLocationDisplay(String country, String state, String city) {
        StringBuilder address = new StringBuilder();
        if (city != null && !city.isEmpty()) {
            address.append(city);
        }
        if (state != null && !state.isEmpty()) {
            if (address.length() > 0) {
                address.append(", ");
            }
            address.append(state);
        }
        if (country != null && !country.isEmpty()) {
            if(address.length() > 0) {
                address.append(", ");
            }
            address.append(country);
        }
        return address.toString();
    }

    public static String getPrescriptionStatusDisplay(Context context, String status) {
        if ("fax sent".equals(status)) {
            return context.getString(R.string.transmitted_to_pharmacy);
        } else if ("fax failed".equals(status)) {
            return context.getString(R.string.transmission_failed);
        } else if ("fax pending".equals(status)) {
            return context.getString(R.string.transmitting_to_pharmacy);
        }
        return "";
    }

    /**
     * The amount is in hundredths. Example: 1250 in USD under a US locale gives "$12.50", and 1200
     * gives "$12" because whole amounts drop their decimals. A zero or negative amount, or an
     * empty code, gives "".
     */
    public static String formatCurrency(String currencyCode, int amount) {
        if (TextUtils.isEmpty(currencyCode) || amount <= 0) {
            return "";
        }
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(Currency.getInstance(currencyCode));
            if (amount % 100 == 0) {
                format.setMaximumFractionDigits(0);
            }
            return format.format(amount/100.f);
        } catch (Exception ignored) {
        }

        // Reached when the code is not a valid ISO 4217 currency; for example "XYZ" with 1250
        // gives "XYZ12.5".
        return currencyCode + amount/100.f;
    }
}
