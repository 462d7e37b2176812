/*
 * Formats a rated chat session for a reputation list: its appointment time from start and
 * duration, and the patient's rating reasons. These are read from the session's per-patient reason
 * map, with ratingReason as a fallback when no map exists.
 */
package com.evberen.providers.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.gson.internal.LinkedTreeMap;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.mdhtexpress.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReputationItemViewModel {
    public @Nullable ChatSession chatSession;
    public ObservableField<String> ratingReason;
    public ObservableField<String> ratingComment;
    public ReputationItemViewModel(){

    }

    public CharSequence getAppointmentTime(Context mContext) {
        // Millisecond calendar times are turned into whole seconds and cast to int. The second
        // argument is a duration, for example end 2800 minus start 1000 giving 1800.
        return DateTimeUtil.getAppointmentTime(mContext, (int)(chatSession.getStartTime().getTimeInMillis() / 1000),
                (int)(chatSession.getEndTime().getTimeInMillis() / 1000 - chatSession.getStartTime().getTimeInMillis() / 1000));
    }

    public String getRatingReasons(Context mContext) {
        HashMap<String, LinkedTreeMap<String,ArrayList<String>>> map = chatSession.getRatingReasons();
        // Without a map, the value stored in ratingReason is used, and ratingReason must already
        // be assigned.
        if (map == null)
            return ratingReason.get();

        StringBuilder res = new StringBuilder();
        // Reasons are keyed by the patient's id, and a patient with no entry yields null rather
        // than an empty string.
        LinkedTreeMap<String, ArrayList<String>> reasons = map.get(chatSession.getPatient().getId());
        if (reasons == null)
            return null;

        for(String category : reasons.keySet()) {
            List<String> subreasons = reasons.get(category);
            // A category with no subreasons, or with a blank first one, uses the no-subreason
            // format. Otherwise its subreasons are joined, so ["Late","Rude"] becomes "Late,
            // Rude". The entries follow in the map's key order.
            if (subreasons.isEmpty() || subreasons.get(0).isEmpty())
                res.append(mContext.getResources().getString(R.string.rating_reasons_no_subreason, category));
            else
                res.append(mContext.getResources().getString(R.string.rating_reasons, category, TextUtils.join(", ", subreasons)));
        }
        return res.toString();
    }
}
