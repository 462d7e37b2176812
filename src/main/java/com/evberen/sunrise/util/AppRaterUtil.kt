package com.evberen.sunrise.util

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.evberen.sunrise.AppDelegate
import java.util.Calendar

object AppRaterUtil {

    @JvmStatic
    fun showAppRatingDialog(activity: Activity?, eventName: String) {
        if (activity == null) {
            return
        }

        // eventName here is a flag key, not a count key.
        if (!UserPreferences.getBoolean(activity, eventName, false)) {
            // Only show dialog if the event flag is true
            return
        }

        if (!validatePrecondition(activity)) {
            // Only show rating dialog if the app was launched at least 3 days ago
            return
        }

        val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                // The flag is cleared whenever the flow completes, whether or not the dialog was
                // actually shown.
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { _ ->
                    // Rating dialog has been shown. Flip the triggering flag for the event to false.
                    UserPreferences.putBoolean(activity, eventName, false)
                }
            } else {
                // Error found. Flip the triggering flag for the event to false.
                UserPreferences.putBoolean(activity, eventName, false)
            }
        }
    }

    @JvmStatic
    fun increaseAppRateTriggerCount(context: Context?, eventName: String) {
        // A null context falls back to the application.
        var ctx = context ?: AppDelegate.getInstance().application
        // && binds tighter than ||, so the first virtual visit is counted even within 3 days of
        // launch. Every other event is counted only after that window.
        if (validatePrecondition(ctx) || eventName.equals("rateVirtualVisitCount") && UserPreferences.getInt(ctx, "rateVirtualVisitCount", 0) == 0) {
            // Precondition met, or this is the first virtual visit. Lets increase the count
            var count = UserPreferences.getInt(ctx, eventName, 0)
            UserPreferences.putInt(ctx, eventName, ++count)

            reValidateShowRatingDialog(ctx, eventName)
        }
    }

    private fun validatePrecondition(context: Context): Boolean {
        var currentLaunchMillis = UserPreferences.getLong(context,"app_launch_time_stamp", 0)
        val today = Calendar.getInstance()
        // The window is 3*24*60*60*1000L = 259,200,000 ms. The L keeps the product in Long. With
        // no stored timestamp (0), the elapsed time is measured from the epoch, so this passes.
        return ((today.timeInMillis - currentLaunchMillis) >= 3 * 24 * 60 * 60 * 1000L)
    }

    private fun reValidateShowRatingDialog(context: Context, eventName: String) {
        // The flag is raised only when the count becomes exactly 1. Later increments never raise
        // it again until resetCountAndFlag. Any event name not listed, including
        // rateVirtualVisitCount, raises the launch flag.
        if (UserPreferences.getInt(context, eventName, 0) == 1) {
            // User has reach the triggering count for the event. Lets turn on flag to show in different events
            when (eventName) {
                "newMessageSentCount" -> UserPreferences.putBoolean(context, "showRateAppDialogAtNewMessageSent", true)
                "visitQDPageCount" -> UserPreferences.putBoolean(context, "showRateAppDialogAtVisitQDPage", true)
                "learnAndTeachCount" -> UserPreferences.putBoolean(context, "showRateAppAtLearnAndTeach", true)
                else -> UserPreferences.putBoolean(context, "showRateAppDialogAtLaunch", true)
            }
        }
    }

    @JvmStatic
    fun resetCountAndFlag(context: Context) {
        // Reset the event count to zero
        UserPreferences.putInt(context, "learnAndTeachCount", 0)
        UserPreferences.putInt(context, "rateVirtualVisitCount", 0)
        UserPreferences.putInt(context, "visitQDPageCount", 0)
        UserPreferences.putInt(context, "newMessageSentCount", 0)

        // Reset the event trigger flag to false
        UserPreferences.putBoolean(context, "showRateAppDialogAtLaunch", false)
        UserPreferences.putBoolean(context, "showRateAppAtLearnAndTeach", false)
        UserPreferences.putBoolean(context, "showRateAppDialogAtNewMessageSent", false)
        UserPreferences.putBoolean(context, "showRateAppDialogAtVisitQDPage", false)
    }
}
