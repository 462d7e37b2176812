/*
 * Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play Core 1.x is not served).
 * Plain stand-in: there is no app store here, so the review flow request fails ("store not available")
 * and no review is ever shown or made.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Task.forException(new IllegalStateException("No app store available"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // Like the store when it decides not to show the dialog: completes with nothing shown.
                return Task.forResult(null);
            }
        };
    }
}
