/*
 * Wraps one care pathway feed item for display: getSpannableString builds its enrolled and helpful
 * summary line, and onClick reports the selection. sceneName is set separately and only affects
 * logging; when it is empty, a click still posts the item event but logs nothing.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.CarePathwayFeedItemClickEvent;

import java.io.Serializable;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class CarePathwayFeedViewModel implements Serializable {
    public final CarePathwayFeedModel model;
    private String sceneName;

    public CarePathwayFeedViewModel(CarePathwayFeedModel model) {
        this.model = model;
    }

    public void setSceneName(String sceneName){
        this.sceneName = sceneName;
    }

    public CharSequence getSpannableString(Context context) {
        if (context == null) {
            return null;
        }
        // Returns null rather than an empty builder when both counts are zero, and also when there
        // is no context.
        if (model.getEnrolledCount() == 0 && model.getHelpfulPercentageCount() == 0) {
            return null;
        }

        SpannableString spanHelpful = null, spanEnrolled = null;

        if(model.getEnrolledCount() != 0){
            // Example in a US locale: an enrolled count of 1234 formats as 1,234, replaces {count}
            // in the template, and the first occurrence of 1,234 is made bold.
            String numberVal = NumberFormat.getIntegerInstance().format(model.getEnrolledCount());
            String enrolledString = context.getResources().getString(R.string.care_pathway_enrolled_text).replace("{count}",numberVal);
            spanEnrolled = new SpannableString(enrolledString);
            spanEnrolled.setSpan(new StyleSpan(Typeface.BOLD), enrolledString.indexOf(numberVal), enrolledString.indexOf(numberVal)+numberVal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if(model.getHelpfulPercentageCount() != 0) {
            // The count is a whole percentage divided by 100 for the percent formatter, so 85
            // becomes 0.85, then 85%, which is colored green.
            String percent = NumberFormat.getPercentInstance().format((float)model.getHelpfulPercentageCount()/100);
            String helpfulString = context.getResources().getString(R.string.care_pathway_helpful_text).replace("{percentage}",percent);
            spanHelpful = new SpannableString(helpfulString);
            spanHelpful.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green)), helpfulString.indexOf(percent), helpfulString.indexOf(percent)+percent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (spanEnrolled != null) {
            spannableStringBuilder.append(spanEnrolled);

            // The middle-dot separator appears only when both parts exist, so a single part stands
            // alone.
            if (spanHelpful != null) {
                spannableStringBuilder.append(" \u00B7 ");
            }
        }
        if (spanHelpful != null) {
            spannableStringBuilder.append(spanHelpful);
        }

        return spannableStringBuilder;
    }

    public void onClick() {
        if (!TextUtils.isEmpty(sceneName)) {
            JSONObject data = new JSONObject();
            try {
                data.put("scene_name", sceneName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logging.log(new Event("care_guide", "list_item_selected", data));
        }

        EventBus.INSTANCE.post(new CarePathwayFeedItemClickEvent(model));
    }
}
