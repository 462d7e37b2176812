/*
 * Shows the fax request screen and formats two string resources that mark a span with {start} and
 * {end} tags. Part of the request message is made bold, and part of the FAQ message becomes a link
 * that opens a support page in a web view. The activity itself is the binding handler, and its
 * openSettings sends the user to the navigation screen with the fax settings flag set.
 */
package com.evberen.sunrise.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ActivityAddFaxRequestBinding;

public class AddFaxRequestActivity extends ProviderBaseActivity {
    ActivityAddFaxRequestBinding activityBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the two formatting methods run, since both write into its
        // text views.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_fax_request);
        activityBinding.setHandler(this);
        setPartialMessageBold();
        setFaqBold();
    }

    private void setFaqBold() {
        String faqMessage = getString(R.string.fax_faq_message);
        int clickableStartIndex = faqMessage.indexOf("{start}");
        // Subtracting 7, the length of "{start}", moves the end index to where it lands once the
        // start tag is removed: "Read {start}FAQ{end}" gives start 5 and end 15 − 7 = 8, which
        // covers "FAQ".
        int clickableEndIndex = faqMessage.indexOf("{end}") - 7;

        // If either tag is absent the index test fails, and tvFaq keeps its layout text without a
        // link.
        if (clickableStartIndex > 0 && clickableEndIndex > 0) {
            faqMessage = faqMessage.replace("{start}", "");
            faqMessage = faqMessage.replace("{end}", "");
            SpannableString ss = new SpannableString(faqMessage);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewActivity.loadUrl(AddFaxRequestActivity.this, "https://support.example/articles/fax-number-requirements", " ");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Clearing the background and underline leaves the link looking like plain
                    // text apart from the span's link colour.
                    ds.bgColor = 0;
                    ds.setUnderlineText(false);
                }
            }, clickableStartIndex, clickableEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activityBinding.tvFaq.setText(ss);
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight hides the flash when the link is pressed.
            activityBinding.tvFaq.setMovementMethod(LinkMovementMethod.getInstance());
            activityBinding.tvFaq.setHighlightColor(Color.TRANSPARENT);
        }
    }

    private void setPartialMessageBold() {
        String faxMessage = getString(R.string.fax_request_message);
        int boldTextStartIndex = faxMessage.indexOf("{start}");
        // The same offset rule as the FAQ text applies: the end index is corrected by the length
        // of the removed start tag.
        int boldTextEndIndex = faxMessage.indexOf("{end}") - 7;
        if (boldTextStartIndex > 0 && boldTextEndIndex > 0) {
            faxMessage = faxMessage.replace("{start}", "");
            faxMessage = faxMessage.replace("{end}", "");
            SpannableString ss = new SpannableString(faxMessage);
            ss.setSpan(new StyleSpan(Typeface.BOLD), boldTextStartIndex, boldTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activityBinding.tvFaxMessage.setText(ss);
        }
    }

    public void openSettings() {
        Intent intent = new Intent(this, NavigationActivity.class);
        // NavigationActivity receives menu item 9 and the fax settings flag, then finish closes
        // this screen so back does not return to it.
        intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 9);
        intent.putExtra("EXTRA_FAX_SETTINGS", true);
        startActivity(intent);
        finish();
    }
}
