package com.evberen.sunrise.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ReviewAttributeItem;
import com.evberen.androidsdk.api.model.ReviewTreatmentItem;
import com.evberen.androidsdk.api.model.ReviewTriageItem;
import com.evberen.androidsdk.api.model.ReviewRiskFactorItem;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.LearnTeachDataChangeEvent;

/**
 * A "train Dr. AI" card: a treatment, attribute or triage suggestion the provider rates by picking
 * one of its options. Options are numbered from 1, the same numbers the option buttons carry as
 * ids, and the picked number is sent as the vote. submitted turns true once the vote is stored, or
 * from the start when the server's item says (meta "my_rating") which option this provider picked.
 * Hiding takes the item off the provider's feed.
 */
public class LearnTeachDrAiViewModel {
    public final ObservableBoolean submitted = new ObservableBoolean(false);
    private final Context context;
    private final Resource item;
    private final String typeSegment;
    private final CharSequence title;
    private String averageRatingText;
    private final String[] options;
    private int myVote;
    private boolean voting = false;

    public LearnTeachDrAiViewModel(Context context, ReviewTreatmentItem item) {
        this.context = context;
        this.item = item;
        this.typeSegment = "treatments";
        this.title = !TextUtils.isEmpty(item.getDisplayString()) ? item.getDisplayString()
                : join(item.getMedication(), item.getIndication());
        this.averageRatingText = item.getAverageRatingText();
        this.options = item.getOptions();
        readMyVote();
    }

    public LearnTeachDrAiViewModel(Context context, ReviewAttributeItem item) {
        this.context = context;
        this.item = item;
        this.typeSegment = "attributes";
        this.title = join(item.getCause(), item.getIndication());
        this.averageRatingText = item.getAverageRatingText();
        this.options = item.getRatingLabels();
        readMyVote();
    }

    public LearnTeachDrAiViewModel(Context context, ReviewTriageItem item) {
        this.context = context;
        this.item = item;
        this.typeSegment = "triage_suggestions";
        this.title = !TextUtils.isEmpty(item.getQuestion()) ? item.getQuestion() : item.getName();
        this.averageRatingText = item.getAverageRatingText();
        this.options = item.getOptions();
        readMyVote();
    }

    private void readMyVote() {
        myVote = item.getMeta() != null ? item.getMeta().optInt("my_rating") : 0;
        submitted.set(myVote > 0);
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) return second;
        if (TextUtils.isEmpty(second)) return first;
        return first + " \u2192 " + second;
    }

    public Resource getItem() {
        return item;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getAverageRatingText() {
        return averageRatingText;
    }

    /** The number of the option this provider voted for, 0 before a vote. */
    public int getMyVote() {
        return myVote;
    }

    public String[] getOptions() {
        return options != null ? options : new String[0];
    }

    /**
     * Sends the vote for the option with this number (1 = first option). Ignored once submitted or
     * while a vote is on its way.
     */
    public void onVote(int optionNumber) {
        if (optionNumber <= 0 || submitted.get() || voting) {
            return;
        }
        voting = true;
        HopesClient.get().voteDrAiItem(typeSegment, item.getId(), optionNumber)
                .subscribe(vote -> {
                    voting = false;
                    myVote = optionNumber;
                    // The server's acknowledgement (with the new average) replaces the old average.
                    if (vote.getAck() != null && vote.getAck().length > 0) {
                        averageRatingText = TextUtils.join(" ", vote.getAck());
                    }
                    submitted.set(true);
                }, throwable -> {
                    voting = false;
                    Toast.makeText(context, ErrorUtil.getResponseError(throwable).getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    public void onHide() {
        HopesClient hc = HopesClient.get();
        String id = item.getId();
        (item instanceof ReviewTreatmentItem ? hc.deleteTreatmentFromFeed(id)
                : item instanceof ReviewTriageItem ? hc.deleteTriageSuggestionFromFeed(id)
                : item instanceof ReviewRiskFactorItem ? hc.deleteRiskFactorFromFeed(id) : hc.deleteSymptomFromFeed(id))
                .subscribe(response -> EventBus.INSTANCE.post(new LearnTeachDataChangeEvent(item)),
                        throwable -> Toast.makeText(context, ErrorUtil.getResponseError(throwable).getMessage(), Toast.LENGTH_SHORT).show());
    }
}
