/*
 * Binding helpers that turn model data into TextView content: a patient's age, birth date, gender
 * and external ID as one line, HTML whose links are routed to ClickableWebViewSpan, a location
 * ordered by the device language, and a colour chosen by status. Each method is static and writes
 * straight to the given view. setPatientInfo, setHtmlText and setDisplayLocation return early on
 * null input and leave the view's previous text.
 */
package com.evberen.androidsdk.common.binding;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.widget.ClickableWebViewSpan;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A set of binding adapters for {@link TextView}.
 */
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setTextStyle(final TextView textView, final int styleResource) {
        // The int is used as a Typeface style such as Typeface.BOLD; the null family keeps the
        // default typeface.
        textView.setTypeface(null, styleResource);
    }

    public static void setPatientInfo(final TextView textView, final BasicPerson patient) {
        Context context = textView.getContext();
        if (patient == null) {
            return;
        }

        String genderDisplay = ResourceUtil.getGenderDisplay(context,  patient.getGender());
        Calendar dob = null;
        // A date that fails to parse is printed and leaves dob null, which falls through to the
        // text built from gender and ID only.
        try {
            dob = ModelUtil.getDateCalendar(patient.getDob());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String patientInfo;
        if (dob != null) {
            String dobDateStr = DateTimeUtil.getDobDisplay(dob);
            // Age is measured from the birth date to now: under 30 days shows days, under 12 weeks
            // shows weeks, under 730 days shows 30-day months, and anything older uses
            // patient.getAge() in years; for example, 45 days gives 6 weeks and 200 days gives 6
            // months.
            long ageInMillis = System.currentTimeMillis() - dob.getTimeInMillis();
            String ageStr;
            // < 1 month
            if (ageInMillis < DateUtils.DAY_IN_MILLIS * 30) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                ageStr = context.getResources().getQuantityString(R.plurals.age_days,
                        (int) (ageInMillis / DateUtils.DAY_IN_MILLIS),
                        (int) (ageInMillis / DateUtils.DAY_IN_MILLIS));
            } else if (ageInMillis < DateUtils.WEEK_IN_MILLIS * 12) {  // < 3 months
                ageStr = context.getResources().getQuantityString(R.plurals.age_weeks,
                        (int) (ageInMillis / DateUtils.WEEK_IN_MILLIS),
                        (int) (ageInMillis / DateUtils.WEEK_IN_MILLIS));
            } else if (ageInMillis < DateUtils.DAY_IN_MILLIS * 365 * 2) { // < 2 year
                ageStr = context.getResources().getQuantityString(R.plurals.age_months,
                        (int) (ageInMillis / (DateUtils.DAY_IN_MILLIS * 30)),
                        (int) (ageInMillis / (DateUtils.DAY_IN_MILLIS * 30)));
            } else {
                ageStr = context.getResources().getQuantityString(R.plurals.age_years,
                        patient.getAge(), patient.getAge());
            }

            // Four string templates cover the mix of empty gender and missing primary external ID;
            // the ID name and value are only passed when the ID is non-null.
            if (TextUtils.isEmpty(genderDisplay)) {
                patientInfo = patient.getPrimaryExternalId() == null ?
                        context.getString(R.string.patient_info_basic_null_gender, ageStr, dobDateStr) :
                        context.getString(R.string.patient_info_null_gender, ageStr, dobDateStr,
                                patient.getPrimaryExternalIdName(), patient.getPrimaryExternalId());
            } else {
                patientInfo = patient.getPrimaryExternalId() == null ?
                        context.getString(R.string.patient_info_basic, ageStr, dobDateStr, genderDisplay) :
                        context.getString(R.string.patient_info, ageStr, dobDateStr, genderDisplay,
                                patient.getPrimaryExternalIdName(), patient.getPrimaryExternalId());
            }
        } else {
            // Without a birth date the text is built by hand: gender plus a space when it is
            // non-null, then "name: id" when the ID name is non-null; for example, gender F with
            // ID name N and ID 7 gives "F N: 7".
            patientInfo = (genderDisplay != null ? genderDisplay + " " : "") +
                    (patient.getPrimaryExternalIdName() != null ? (patient.getPrimaryExternalIdName() + ": " +
                            patient.getPrimaryExternalId()) : "");
        }

        textView.setText(patientInfo);
    }

    public static void setHtmlUrl(final TextView textView, final String htmlUrl) {
        // The HTML is parsed and copied into a mutable SpannableString so that its spans can be
        // swapped.
        Spanned html = ExtensionUtils.supportFromHtml(htmlUrl);
        Spannable linkedText = new SpannableString(html);
        // Override urlspans to handle them with internal webviews
        int endIndex = linkedText.length();
        URLSpan[] spans = linkedText.getSpans(0, endIndex, URLSpan.class);
        // Each URLSpan is replaced over the same range and with the same flags by a
        // ClickableWebViewSpan holding the URL and the link text, plus a ForegroundColorSpan in
        // the view's default link colour.
        for (URLSpan span : spans) {
            int start = linkedText.getSpanStart(span);
            int end = linkedText.getSpanEnd(span);
            int flags = linkedText.getSpanFlags(span);
            // Start, end and flags are read before removal, since a removed span no longer reports
            // its position.
            linkedText.removeSpan(span);
            ClickableWebViewSpan clickableSpan = new ClickableWebViewSpan(span.getURL(), linkedText.subSequence(start, end).toString());
            linkedText.setSpan(clickableSpan, start, end, flags);
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(textView.getLinkTextColors().getDefaultColor());
            linkedText.setSpan(foregroundColorSpan, start, end, flags);
        }

        textView.setText(linkedText, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setHtmlText(final TextView textView, final String htmlText) {
        // Unlike setHtmlUrl, links keep their default URLSpan handling and no movement method is
        // set.
        if (htmlText == null)
            return;

        Spanned html = ExtensionUtils.supportFromHtml(htmlText);
        Spannable linkedText = new SpannableString(html);
        textView.setText(linkedText, TextView.BufferType.SPANNABLE);
    }

    public static void setDisplayLocation(final TextView textView, final Location location) {
        if (location == null)
            return;

        // Fetch the default Locale of the Android device to set the location format
        // properly based on language and region.
        Locale locale = Locale.getDefault();

        // By default, location information format provides the locality first (city),
        // followed by the region (state/province), and last country.
        Pattern pattern = Pattern.compile("(\\{locality\\})|(\\{region\\})|(\\{country\\})");
        // The matcher walks the template left to right, so the order of the placeholders in it
        // decides the order of the address parts.
        Matcher regexMatcher = pattern.matcher("{locality}{region}{country}");

        // For Spanish, keep locality (city) first, region (state/province) second, and
        // country last.
        if (locale.getLanguage().equalsIgnoreCase(new Locale("es").getLanguage())) {
            pattern = Pattern.compile("(\\{locality\\})|(\\{region\\})|(\\{country\\})");
            regexMatcher = pattern.matcher("{locality}{region}{country}");
        }

        // For Chinese, provide country first, region (state/province) second and locality
        // (city) last, unless the locale's script (available from API 21) is set to
        // something other than Simplified (Hans).
        if (locale.getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
            // The SDK check is evaluated first, so getScript is only called from API 21 on; for
            // example, a zh-Hant-TW locale keeps the city-first order, while plain zh-TW has an
            // empty script and gets country first.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ||
                    (locale.getScript().isEmpty() || locale.getScript().equalsIgnoreCase("Hans"))) {
                pattern = Pattern.compile("(\\{country\\})|(\\{region\\})|(\\{locality\\})");
                regexMatcher = pattern.matcher("{country}{region}{locality}");
            }
        }

        // Create a list of non-empty address parts
        ArrayList<String> addressParts = new ArrayList<>();
        // Empty or null parts are skipped, so the separator never appears twice; for example, an
        // empty city, state CA and country US give "CA, US".
        while (regexMatcher.find())
        {
            String addressPartPat = regexMatcher.group(0);
            if ("{locality}".equals(addressPartPat))
            {
                if (!TextUtils.isEmpty(location.getCity())) {
                    addressParts.add(location.getCity());
                }
            }
            else if ("{region}".equals(addressPartPat))
            {
                if (!TextUtils.isEmpty(location.getState())) {
                    addressParts.add(location.getState());
                }
            }
            else if ("{country}".equals(addressPartPat))
            {
                if (!TextUtils.isEmpty(location.getCountry())) {
                    addressParts.add(location.getCountry());
                }
            }
        }
        // Finally, join all address parts together with a ", " separator to form the
        // location text.
        textView.setText(TextUtils.join(", ", addressParts));
    }

    public static void setPrescriptionStatusColor(final TextView statusTextView, final String status) {
        // The status must match one of three lowercase strings exactly; any other value, null
        // included, leaves the current text colour.
        if ("fax sent".equals(status)) {
            statusTextView.setTextColor(statusTextView.getContext().getResources().getColor(R.color.green));
        } else if ("fax failed".equals(status)) {
            statusTextView.setTextColor(statusTextView.getContext().getResources().getColor(R.color.redWarning));
        } else if ("fax pending".equals(status)) {
            statusTextView.setTextColor(statusTextView.getContext().getResources().getColor(R.color.orange));
        }
    }

    public static void setContent(final SeeMoreTextView seeMoreTextView, final String content) {
        // Passes the content through unchanged, null included.
        seeMoreTextView.setContent(content);
    }
}
