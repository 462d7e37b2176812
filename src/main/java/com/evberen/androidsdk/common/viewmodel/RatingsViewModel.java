/*
 * Drives a visit rating prompt. With no rating yet, the submit button shows with prompt text. Once
 * a rating exists, the button hides and the text says the visit was rated. setRating stores the
 * chosen value, and submitRating sends it to the server. The rated state is applied again only
 * after a successful response.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.event.ShowRatingEvent;

import org.json.JSONObject;

public class RatingsViewModel {
    public ObservableBoolean isButtonVisible = new ObservableBoolean(true);
    public ObservableField<String> ratingText = new ObservableField<>();

    /**
     * Null means not yet rated. The constructor's initRating call replaces the initial 0 with the
     * passed value, which may be null.
     */
    private Integer rating = 0;
    private String sessionId;

    public RatingsViewModel(Integer currentRating, String chatSessionId, Context context) {
        sessionId = chatSessionId;
        initRating(currentRating, context);
    }

    private void initRating(Integer rating, Context context) {
        this.rating = rating;
        if (rating == null) {
            isButtonVisible.set(true);
            ratingText.set(context.getString(R.string.please_rate_this_visit));
        } else {
            isButtonVisible.set(false);
            this.rating = rating;
            ratingText.set(context.getString(R.string.you_rated_this_visit));
        }
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void submitRating(View view) {
        if (rating == null) return;
        // A rating of 4 or more posts a ShowRatingEvent before the request is sent. For example, 5
        // posts it and 3 does not. The event is posted even if the request later fails.
        if (rating >= 4) {
            EventBus.INSTANCE.post(new ShowRatingEvent("rateConsult"));
        }
        // Sends the rating as a decimal string, with an empty JSON object and an empty string as
        // the remaining arguments.
        HopesClient.get().rateChatSession(sessionId, Integer.toString(rating), new JSONObject(), "")
                .subscribe(response -> {
                    initRating(rating, view.getContext());
                }, throwable -> {
                    // On failure the view keeps its current state.
                });
    }


    public Integer getRating() {
        return rating;
    }
}
