package com.evberen.androidsdk.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.PdfRenderCommonActivity;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;

/**
 * View helpers shared by the screens: the soft keyboard, pull-to-refresh layouts, links that open
 * the dialer, mail, the in-app web view or the in-app PDF viewer, and shared-element names.
 */
public class ViewUtil {

    private ViewUtil() {
    }

    public static void hideIme(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showIme(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the keyboard once the view is attached and laid out, so a field that has just been
     * inflated still gets it.
     */
    public static void showSoftKeyboard(final View view) {
        if (view == null) return;
        view.post(new Runnable() {
            @Override
            public void run() {
                showIme(view);
            }
        });
    }

    public static void showKeyboardWithFocusOn(Context context, EditText editText) {
        if (context == null || editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * With show false, focusing the field no longer brings up the soft keyboard (and one already
     * showing is hidden); with true it does again.
     */
    public static void setShowSoftInputOnFocus(EditText editText, boolean show) {
        editText.setShowSoftInputOnFocus(show);
        if (!show) {
            hideIme(editText);
        }
    }

    public static void setRefreshLayoutColorScheme(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        refreshLayout.setColorSchemeResources(R.color.color_primary, R.color.green, R.color.orange);
    }

    /**
     * Stops the spinner and detaches the listener before the layout's screen goes away, so a late
     * refresh result cannot reach a destroyed screen through it.
     */
    public static void destroyRefreshLayout(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(null);
        refreshLayout.clearAnimation();
    }

    public static void openDialer(View view, String phoneNumber) {
        if (view == null || TextUtils.isEmpty(phoneNumber)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startSafely(view.getContext(), intent);
    }

    public static void openEmail(View view, String email) {
        if (view == null || TextUtils.isEmpty(email)) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        startSafely(view.getContext(), intent);
    }

    public static void openWebView(View view, String url, String title) {
        if (view == null) return;
        WebViewActivity.loadUrl(view.getContext(), url, title);
    }

    /**
     * Opens a PDF (a URL or a local path) in the app's PDF viewer, titled with name.
     */
    public static void viewPdf(Context context, String url, String name) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, PdfRenderCommonActivity.class);
        intent.putExtra(PdfRenderCommonActivity.DOCUMENT_URL, url);
        intent.putExtra(PdfRenderCommonActivity.DOCUMENT_NAME, name);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startSafely(context, intent);
    }

    /**
     * The same text with every link kept clickable but drawn without an underline.
     */
    public static Spannable stripUnderlines(CharSequence text) {
        Spannable s = new SpannableString(text == null ? "" : text);
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            int flags = s.getSpanFlags(span);
            s.removeSpan(span);
            s.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, flags);
        }
        return s;
    }

    /**
     * Gives the view its shared-element transition name and returns the pair an activity
     * transition takes.
     */
    public static Pair<View, String> tagTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
        return Pair.create(view, transitionName);
    }

    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static class URLSpanNoUnderline extends URLSpan {
        URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
