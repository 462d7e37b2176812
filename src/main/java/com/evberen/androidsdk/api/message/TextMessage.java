/*
 * A text message created locally in the sending state. Its text is rendered as HTML for display,
 * and equality of content includes that text.
 */
package com.evberen.androidsdk.api.message;

import android.os.Build;
import android.text.Html;

import com.evberen.androidsdk.api.util.ModelUtil;

@MessageType("text")
public class TextMessage extends BaseTextMessage {

    public TextMessage(String text) {
        this.text = text;
        setStatus(Status.SENDING);
    }

    public CharSequence getRichText() {
        // A null text gives a null rich text, not an empty span.
        if (text == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Newlines become br tags before parsing because HTML collapses raw line breaks.
                // API 24 and above use the overload that takes a mode flag, and older devices use
                // the single-argument form.
                return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT);
            } else {
                return Html.fromHtml(text.replace("\n", "<br>"));
            }
        }
    }

    @Override
    public boolean isContentSame(Object o) {
        return super.isContentSame(o)
                && ModelUtil.checkEqual(text, ((TextMessage)o).text);
    }
}
