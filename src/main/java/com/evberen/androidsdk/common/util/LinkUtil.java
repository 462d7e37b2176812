/*
 * Static helpers for links and URIs. autoLink finds web addresses in text and makes them tappable
 * spans that open a web view. getQueries splits a raw query string into a map from each name to
 * its values. parseUri turns a string into an Android Uri, parsing it with java.net.URI first so
 * that scheme-less or hierarchical input is rebuilt from its parts.
 */
package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.TouchableSpan;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkUtil {
    private LinkUtil() {
    }

    /**
     * Returns a SpannableString over a copy of the text, with one clickable span per match, and
     * returns null for null text. The span colours come from the primary colour resources, one
     * colour for the normal state and one for the pressed state.
     */
    public static CharSequence autoLink(CharSequence text, final Context context) {
        if (text == null) {
            return null;
        }
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile("(https://|http://|www)[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            final String link = matcher.group();
            TouchableSpan tappableSpan = new TouchableSpan(
                    ContextCompat.getColor(context, R.color.color_primary),
                    ContextCompat.getColor(context, R.color.color_primaryActive)) {
                @Override
                public void onClick(View widget) {
                    String url = (link.startsWith("http") ? "" : "https://") + link;
                    ViewUtil.openWebView(widget, url, "");
                }
            };
            spannableString.setSpan(tappableSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    @NonNull
    public static Map<String, List<String>> getQueries(String uriQuery) {
        if (uriQuery == null) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> queries = new HashMap<>();
        String[] parts = uriQuery.split("&");
        for (String part : parts) {
            // For "k=1=2" the split gives three pieces and only "1" is kept as the value.
            String[] query = part.split("=");
            if (!queries.containsKey(query[0])) {
                queries.put(query[0], new ArrayList<String>());
            }
            if (query.length > 1) {
                queries.get(query[0]).add(query[1]);
            }
        }
        return queries;
    }


    /**
     * If java.net.URI rejects the string, the stack trace is printed and the code falls back to
     * Uri.parse on the raw input.
     */
    public static Uri parseUri(String url) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return Uri.parse(url);
        }
        String scheme = uri.getScheme();
        // Hierarchical or scheme-less URIs are rebuilt from their parsed parts
        if (scheme == null || uri.getRawSchemeSpecificPart().startsWith("//")) {
            Uri.Builder uriBuilder = new Uri.Builder()
                    .scheme(uri.getScheme())
                    .authority(uri.getAuthority())
                    .path(uri.getPath());
            // The raw query is passed as already encoded, so percent-escapes in it are not encoded
            // a second time. Path and fragment are given decoded and are re-encoded by the
            // builder.
            uriBuilder.encodedQuery(uri.getRawQuery());
            return uriBuilder
                    .fragment(uri.getFragment())
                    .build();
        }
        return Uri.parse(url);
    }
}
