package com.evberen.androidsdk.api.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Utility class for Text messaging
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Escape html special characters
     *
     * @param text plain text
     * @return escaped text
     */
    public static String textMessageEscape(String text) {
        if (text == null) {
            return text;
        }
        String escaped1 = text.replace("&", "&amp;");
        String escaped2 = escaped1.replace("<", "&lt;");
        return escaped2.replace(">", "&gt;");
    }

    /**
     * Make search text bold in doctor search result
     * @param searchInput: user input keyword for searching
     * @param displayName: full name of the result
     * @return SpannableStringBuilder containing bolded search text
     */
    public static CharSequence boldSearchText(String searchInput, String displayName){
        if(searchInput == null || displayName == null || searchInput.isEmpty() || displayName.isEmpty()){
            return displayName;
        } else {
            SpannableStringBuilder boldedSB = new SpannableStringBuilder(displayName);
            int indexInName = -1;
            do {
                indexInName = displayName.toLowerCase().indexOf(searchInput.toLowerCase(), indexInName+1);
                if(indexInName >= 0) {
                    boldedSB.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            indexInName, indexInName + searchInput.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } while(indexInName >= 0);
            return boldedSB;
        }
    }

    /**
     * Concat additional strikethrough effect to existed CharSequence.
     * CAUTION: This method will clear original styling (e.g. bold, italic)
     *
     * @return CharSequence concat additional strikethrough styling
     */
    public static CharSequence strikeThrough(CharSequence charSequence) {
        if(charSequence == null) return null;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(charSequence);
        stringBuilder.setSpan(
                new StrikethroughSpan(),
                0, charSequence.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }
}
