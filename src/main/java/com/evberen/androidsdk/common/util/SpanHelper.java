/*
 * Removes start and end markers from a message and returns the plain text together with the
 * [start, end) index pairs of each marked range. Each loop pass strips the first remaining start
 * tag and then the first end tag. An optional map keyed by range order can swap a range's inner
 * text for new content before its end index is measured, so each later index reflects the replaced
 * text.
 */
package com.evberen.androidsdk.common.util;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Responsible for parsing a message with
 * start and end markers and returning a list of Pair's representing
 * the span indexes. And returning the non-annotated string.
 *
 * For example:
 *
 * Input message: Hello, {start}World[end]
 *
 * Result:
 *
 * "Hello, World" and List{ <7,12> }
 */
public class SpanHelper {
    public static final String DEFAULT_START_TAG_IDENTIFIER = "{start}";
    public static final String DEFAULT_END_TAG_IDENTIFIER = "[end]";

    /**
     * Uses the default tags and does no content replacement.
     */
    public static Pair<String, List<Pair<Integer, Integer>>> extractSpannedText(final String orgMessage) {
        return extractSpannedText(orgMessage, DEFAULT_START_TAG_IDENTIFIER, DEFAULT_END_TAG_IDENTIFIER, null);
    }

    public static Pair<String, List<Pair<Integer, Integer>>> extractSpannedText(final String orgMessage,  Map<Integer, SpannedText.SpannedTextEntry> sets) {
        return extractSpannedText(orgMessage, DEFAULT_START_TAG_IDENTIFIER, DEFAULT_END_TAG_IDENTIFIER, sets);
    }

    public static Pair<String, List<Pair<Integer, Integer>>> extractSpannedText(final String orgMessage, String startIdentifier, String endIdentifier, Map<Integer, SpannedText.SpannedTextEntry> sets) {
        List<Pair<Integer, Integer>> mSpanPairs = new ArrayList<>();

        String mMessage = orgMessage;

        char[] testChars = mMessage.toCharArray();
        char[] startChars = startIdentifier.toCharArray();
        char[] endChars = endIdentifier.toCharArray();

        int startLength = startChars.length;
        int endLength = endChars.length;
        int testLength = testChars.length;

        while (true) {
            // Example: "Hi {start}Bob[end]!" finds the tag at 3 and becomes "Hi Bob[end]!"; the
            // end tag then sits at 6, giving "Hi Bob!" with the pair (3,6).
            final int startInd = mMessage.indexOf(startIdentifier);

            if (startInd >= 0) {

                mMessage = mMessage.substring(0, startInd) + mMessage.substring(startInd + startIdentifier.length());

                final int endInd = mMessage.indexOf(endIdentifier);

                // A start tag with no end tag is dropped without adding a pair, and the loop goes
                // on to the next start tag.
                if (endInd != -1) {

                    // Looked up only when the map holds an entry for the next range index.
                    if (sets != null && sets.containsKey(mSpanPairs.size())) {
                        final SpannedText.SpannedTextEntry entry = sets.get(mSpanPairs.size());

                        // only replace the tagged text when the entry provides new content
                        if (entry != null && entry.hasNewContentToReplaceText()) {
                            // Replaces the text between the start position and the end tag while
                            // keeping the end tag, so its position is looked up again below.
                            mMessage = mMessage.substring(0, startInd) + entry.getNewContent() + mMessage.substring(endInd);
                        }

                        // Example: "Hi Bob[end]" with content "Alice" becomes "Hi Alice[end]",
                        // giving the end index 8 and the pair (3,8).
                        final int newEndInd = mMessage.indexOf(endIdentifier);

                        mMessage = mMessage.substring(0, newEndInd) + mMessage.substring(newEndInd + endIdentifier.length());

                        // An empty range (start equal to end) adds no pair, which shifts the map
                        // keys of later ranges.
                        if (startInd < newEndInd) {

                            mSpanPairs.add(new Pair<>(startInd, newEndInd));
                        }
                    } else {

                        mMessage = mMessage.substring(0, endInd) + mMessage.substring(endInd + endIdentifier.length());

                        if (startInd < endInd) {

                            mSpanPairs.add(new Pair<>(startInd, endInd));
                        }
                    }


                }
            } else {

                break;
            }
        }

        return new Pair<>(mMessage, mSpanPairs);
    }

    /**
     * Returns a builder on which entries are added before `compile` is called.
     */
    public static SpannedText newSpanHelper(String orgMessage) {

        return new SpannedText(orgMessage);
    }
}
