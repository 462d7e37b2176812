package com.evberen.androidsdk.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.view.webview.WebViewActivity;

/**
 * A link in text that opens its URL in the app's own web view instead of a browser. The linked
 * text becomes the web view's title.
 */
public class ClickableWebViewSpan extends ClickableSpan {

    private final String url;
    private final String title;

    public ClickableWebViewSpan(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebViewActivity.loadUrl(widget.getContext(), url, title);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
