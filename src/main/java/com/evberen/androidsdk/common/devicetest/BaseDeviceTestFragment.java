/*
 * Provides the shared base for the device-test screens. It captures the host as a result callback
 * when the fragment attaches, turns a pass or fail into the matching callback, and builds the
 * support text whose link opens a help page.
 */
package com.evberen.androidsdk.common.devicetest;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;

import java.util.List;

public abstract class BaseDeviceTestFragment extends Fragment {
    /**
     * This stays null when the host does not implement TestResultCallback. In that case
     * notifyActivityOnTestFinished does nothing.
     */
    private TestResultCallback mTestResultCallback;
    public interface TestResultCallback {
        void onTestSuccess();
        void onError();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TestResultCallback) {
            mTestResultCallback = (TestResultCallback) context;
        }
    }

    void notifyActivityOnTestFinished(boolean isSuccess) {
        if (mTestResultCallback != null) {
            if (isSuccess) {
                mTestResultCallback.onTestSuccess();
            } else {
                mTestResultCallback.onError();
            }
        }
    }

    /**
     * Only the first (start, end) pair returned with the text is made clickable, so the string
     * must yield at least one range. The underline is turned off, and a click opens the help page
     * in WebViewActivity. requireContext throws if the fragment is no longer attached.
     */
    protected SpannableString getSupportSpannable() {
        Pair<String, List<Pair<Integer, Integer>>> result =
                SpanHelper.extractSpannedText(getString(R.string.need_help_getting_device_ready));
        SpannableString spannable = new SpannableString(result.first);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.loadUrl(requireContext(), "https://help.example", null);
            }
        };
        spannable.setSpan(clickableSpan, result.second.get(0).first, result.second.get(0).second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
