package com.evberen.androidsdk.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A template system for an easy instantiation of Android
 * Spans on itemized or tagged portions of a message.
 *
 * This class allows for the distribution of different spans
 * at once.
 *
 * The process to make a spanned text:
 *
 * new SpannedText(MESSAGE).addNewSpannedEntry(...).addSpan(OBJECT).compile();
 */
public class SpannedText {
    /**
     * Keyed by tag order from 0; adding the same index again replaces the earlier entry.
     */
    Map<Integer, SpannedTextEntry> spannedSets = new HashMap<>();

    private final String rawText;

    public SpannedText(final String rawText) {
        this.rawText = rawText;
    }

    /**
     * Counting starts here -- meaning that the
     * first tag location will be index 0.
     */
    public SpannedTextEntry addNewSpannedEntry(final int index) {
        SpannedTextEntry text = new SpannedTextEntry(this, index);
        spannedSets.put(index, text);
        return text;
    }

    /**
     * Compiles all spans inserted up until this point.
     */
    protected SpannableStringBuilder compile() {

        // Replacement happens during extraction, so the ranges already cover the new content.
        final Pair<String, List<Pair<Integer, Integer>>> result = SpanHelper.extractSpannedText(rawText, spannedSets);

        final String subRawText = result.first;

        final List<Pair<Integer, Integer>> listOfResults = result.second;

        final SpannableStringBuilder spanned = new SpannableStringBuilder(subRawText);

        for (int i =0;i < listOfResults.size(); i++) {

            // Tags without an entry get no span.
            if (spannedSets.containsKey(i)) {

                final Pair<Integer, Integer> range = listOfResults.get(i);

                // Text inserted at the start of a range joins the span; text inserted at its end
                // does not.
                spanned.setSpan(spannedSets.get(i).getSpan(), range.first, range.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spanned;
    }

    /**
     * Inner class, so the parent passed in is stored separately from the enclosing instance.
     */
    public class SpannedTextEntry {
        private Object spanObject;
        private final int index;
        private String newContent;
        private final SpannedText parent;

        public SpannedTextEntry(final SpannedText parent, final int index) {
            this.parent = parent;
            this.index = index;
        }

        /**
         * Replaces the content with the given String.
         */
        public SpannedTextEntry replaceContent(final String text) {
            newContent = text;
            return this;
        }

        /**
         * Add a span -- can be any Object. For visual spans,
         * instantiate an existing visual Span such as a
         * StrikethroughSpan.
         *
         * NOTE FYI: If an existing span with the exact capabilities is not available,
         * simply create your own extending the CharacterStyle class.
         *
         *
         * @param span a span Object
         */
        public SpannedTextEntry addSpan(final Object span) {
            spanObject = span;
            return this;
        }

        /**
         * Call this to initiate a new intended span.
         */
        public SpannedTextEntry addNewSpannedEntry(final int start) {
            // Adds to the same parent so that one chain can describe several tags.
            return parent.addNewSpannedEntry(start);
        }

        /**
         * Should only be retrieved when compiling
         */
        public String getNewContent() {
            return newContent;
        }

        public boolean hasNewContentToReplaceText() {
            // An empty string counts as no replacement, so replaceContent("") keeps the tagged
            // text.
            return newContent != null && newContent.length() > 0;
        }

        public Object getSpan() {
            return spanObject;
        }

        public SpannableStringBuilder compile() {
            return parent.compile();
        }
    }
}
