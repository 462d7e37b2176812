/*
 * Extends the feed item view model with the detail screen's cohort text, action text and single
 * button. A non-empty patientId switches the button into assigning mode, where its label is the
 * assign string, it is always enabled and never hidden. Otherwise label, enabled state and
 * visibility come from the model's button property. Clicking posts a CarePathwayEnrollmentEvent
 * carrying the model in both modes.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.CarePathwayFeedItemAction;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.CarePathwayEnrollmentEvent;

public class CarePathwayDetailViewModel extends CarePathwayFeedViewModel {

    private String patientId;
    private final String NOT_FOR_YOU = "not_for_you";
    public final ObservableField<String> buttonText = new ObservableField<>();

    public CarePathwayDetailViewModel(CarePathwayFeedModel model, String patientId, Context context) {
        super(model);
        this.patientId = patientId;
        // buttonText is computed once here, so later changes to the model's button property do not
        // update it.
        buttonText.set(getButtonText(context));
    }

    public boolean isAssigning() {
        return !TextUtils.isEmpty(patientId);
    }

    public void onButtonClick() {
        EventBus.INSTANCE.post(new CarePathwayEnrollmentEvent(model));
    }

    public String getCohortsText() {
        if (model.getCohorts() != null) {
            StringBuilder cohortsText = new StringBuilder();
            // Cohort names are joined with newlines and no trailing break; an empty list gives an
            // empty string, a null list gives null.
            for(int i=0; i<model.getCohorts().size(); i++){
                cohortsText.append(model.getCohorts().get(i).getDisplayValue());
                if(i != model.getCohorts().size()-1)
                    cohortsText.append("\n");
            }
            return cohortsText.toString();
        } else {
            return null;
        }
    }

    public CharSequence getActionsText(Context context){
        if (model.getActions() != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Actions with an empty display value are skipped, and the blank line is added only
            // after something is written, so no separator leads the text. Example: (Walk, daily),
            // (empty, weekly), (Rest, empty) give a bullet line Walk, an indented dark gray DAILY,
            // a blank line, then a bullet line Rest.
            for(int i=0; i<model.getActions().size(); i++){
                CarePathwayFeedItemAction action = model.getActions().get(i);
                if(!TextUtils.isEmpty(action.getDisplayValue())) {
                    if(spannableStringBuilder.length() > 0)
                        spannableStringBuilder.append("\n\n");
                    spannableStringBuilder.append("\u00B7 ");
                    spannableStringBuilder.append(action.getDisplayValue());
                    if(!TextUtils.isEmpty(action.getFrequency())) {
                        spannableStringBuilder.append("\n");
                        SpannableString spanFrequency = new SpannableString(action.getFrequency().toUpperCase());
                        spanFrequency.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.darkGray)), 0, spanFrequency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append("  ");
                        spannableStringBuilder.append(spanFrequency);
                    }
                }
            }
            return spannableStringBuilder;
        } else {
            return null;
        }
    }

    private String getButtonText(Context context) {
        if (!isAssigning()) {
            // A null action text falls back to the not-for-you string even when a button property
            // exists.
            if (model.getButtonProperty() != null && model.getButtonProperty().getActionText() != null) {
                return model.getButtonProperty().getActionText();
            } else {
                return context.getResources().getString(R.string.care_pathway_not_for_you);
            }
        } else {
            return context.getResources().getString(R.string.care_pathway_assign);
        }
    }

    public boolean isButtonEnabled() {
        if (!isAssigning()) {
            if (model.getButtonProperty() != null) {
                return model.getButtonProperty().isActive();
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean isButtonHidden() {
        // In assigning mode the button always shows, whatever its action.
        return !isAssigning() && model.getButtonProperty() != null
                && NOT_FOR_YOU.equals(model.getButtonProperty().getAction());
    }
}
