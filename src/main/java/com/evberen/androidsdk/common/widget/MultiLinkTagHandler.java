/*
 * Lets Html.fromHtml turn custom tags into clickable spans supplied by a subclass. An opening tag
 * places an empty marker at the current end of the text. The closing tag takes the last marker
 * returned by getSpans, removes it, and spans the text between with getSpan's result.
 */
package com.evberen.androidsdk.common.widget;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

public abstract class MultiLinkTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            int len = output.length();
            output.setSpan(new MarkerSpan(), len, len, Spanned.SPAN_MARK_MARK);
        } else {
            int len = output.length();
            MarkerSpan[] spans = output.getSpans(0, len, MarkerSpan.class);
            // A closing tag with no marker left is ignored.
            if (spans.length == 0) return;
            MarkerSpan span = spans[spans.length - 1];
            int start = output.getSpanStart(span);
            output.removeSpan(span);
            if (getSpan(tag) != null) {
                output.setSpan(getSpan(tag), start, len, Spanned.SPAN_MARK_MARK);
            }
        }
    }

    /**
     * Returning null leaves the tag's text plain.
     */
    protected abstract ClickableSpan getSpan(String tag);

    private static class MarkerSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {

        }
    }
}
