/*
 * Backs one question card. It builds the line showing post age and asker location, decides whether
 * the answer and view-details links are active, and routes taps to the answer screen, the question
 * feed screen, a refer fragment or a report dialog. The activateFeedLinks flag given at
 * construction gates clickAnswerInfo and getShowViewDetail, but clickViewDetails ignores it.
 * Hiding a question asks HopesClient to remove it from the feed, and on success posts a
 * LearnTeachDataChangeEvent carrying the question.
 */
package com.evberen.sunrise.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.event.LearnTeachDataChangeEvent;
import com.evberen.sunrise.view.activity.LearnTeachAnswerActivity;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;
import com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog;
import com.evberen.sunrise.view.fragment.LearnTeachReferFragment;

import java.util.ArrayList;
import java.util.List;

public class LearnTeachQuestionViewModel {

    private final UserQuestion userQuestion;
    private boolean activateFeedLinks = true;

    public LearnTeachQuestionViewModel(UserQuestion userQuestion, boolean activateFeedLinks){
        this.userQuestion = userQuestion;
        this.activateFeedLinks = activateFeedLinks;
    }

    public boolean isAnswerable() {
        // A question with no meta, or with meta that lacks the "answerable" key, counts as
        // answerable.
        if (userQuestion.getMeta() == null) return true;
        return userQuestion.getMeta().optBoolean("answerable", true);
    }

    public String getTimeAndLocation(Context context, boolean time) {
        // A missing asker and a missing location both simply leave out the location part.
        Location location = userQuestion.getAsker() == null ? null : userQuestion.getAsker().getLocation();
        List<String> list = new ArrayList<>();
        if (time) {
            // createdAtSec holds seconds and is multiplied by 1000L so the product is a long in
            // milliseconds. For example, 1,000,000 becomes 1,000,000,000 ms before it is
            // subtracted from the current time.
            list.add(context.getResources().getString(R.string.time_age,
                    DateTimeUtil.getTaskWaitTime(context, System.currentTimeMillis() - userQuestion.getCreatedAtSec() * 1000L)));
        }
        if (location != null) list.add(ResourceUtil.getLocationDisplay(location));
        // Parts are joined with a spaced hyphenation point. With both parts present the result is
        // "<age> ‧ <location>", with one part it is that part alone, and with neither it is an
        // empty string.
        return TextUtils.join(" \u2027 ", list);
    }

    public UserQuestion getUserQuestion(){
        return userQuestion;
    }

    public void onMore(View view) {
        //Creating the instance of PopupMenu
        Context context = new ContextThemeWrapper(view.getContext(), R.style.PopupWindow);
        PopupMenu popup = new PopupMenu(context, view);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.learn_teach_question_options, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {

            if(item.getItemId() == R.id.refer) {
                Bundle bundle = new Bundle();
                // The question travels as a Serializable under this literal key, so the refer
                // fragment has to read the same string.
                bundle.putSerializable("LearnTeachReferFragment.EXTRA_USER_QUESTION", userQuestion);
                SunriseGenericActivity.Companion.loadFragment(view.getContext(), LearnTeachReferFragment.class.getName(),
                        bundle);
                return true;
            } else if(item.getItemId() == R.id.hide) {
                // The menu returns true at once without waiting. Only a successful delete posts
                // the change event that lets listeners drop this question.
                HopesClient.get().deleteQuestionFromFeed(userQuestion.getId())
                        .subscribe(resource -> {
                            EventBus.INSTANCE.post(new LearnTeachDataChangeEvent(userQuestion));
                        });
                return true;
            }
            // Returning false leaves any other menu item unhandled by this listener.
            return false;
        });
        popup.show();//showing popup menu
    }

    public void clickAnswerInfo(View view){
        // When activateFeedLinks is false, this tap does nothing.
        if(activateFeedLinks) launchQuestionFeed(view, userQuestion.getId());
    }

    public void clickViewDetails(View view){
        // Opens the feed whatever the flag says; the flag only decides visibility through
        // getShowViewDetail.
        launchQuestionFeed(view, userQuestion.getId());
    }

    public void answerOnClick(View view){
        // The view's context must itself be an Activity, because the cast throws
        // ClassCastException for a wrapped or application context.
        LearnTeachAnswerActivity.startAnswerQuestionPageWithActivityResult((Activity) view.getContext(), userQuestion);
    }

    public void onFlag(Context context) {
        HTAnalyticLogger.logEvent("health-question", "clicked-report");
        // Unlike getTimeAndLocation, this reads the asker's id directly, so it needs a question
        // that has an asker.
        new ReportFlaggedItemDialog(context, userQuestion.getId(), userQuestion.getAsker().getId(), userQuestion.getType()).show();
    }

    public boolean getShowViewDetail(){
        // Shown only when links are active and nobody has answered yet. Active links with 0
        // answers show it; 1 answer or inactive links hide it.
        return activateFeedLinks && userQuestion.getAnswersCount() == 0;
    }

    public boolean getAnswerLinkActive(){
        return activateFeedLinks;
    }


    private void launchQuestionFeed(View view, String questionId){
        Intent intent = new Intent(view.getContext(), LearnTeachQuestionFeedActivity.class);
        Bundle bundle = new Bundle();
        // LearnTeachSideQuestionViewModel uses the same "question_id" key to open this screen.
        bundle.putString("question_id", questionId);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }
}
