/*
 * Presents one peer review as a bindable card. The constructor copies answerability, agree state
 * and counts from the PeerReview into observable fields, then calls loadComments from the base
 * class. Agree taps change those fields at once and then send the vote; if the request fails,
 * revertAgree undoes the step. Taps on the name, the answer count or the answer button open other
 * screens, while flag and hide act on the answer or the review by its id. isContentSame keeps a
 * comment count between calls, so the feed's list notices when comments are added or loaded.
 */
package com.evberen.sunrise.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.PeerReview;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.LearnTeachDataChangeEvent;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.activity.LearnTeachAnswerActivity;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;
import com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog;

import android.content.Intent;
import android.os.Bundle;

/**
 * A peer review card in the Learn & Teach feed: another expert's answer to a question, which the
 * provider can agree with, comment on, answer themselves or hide. Agree state is copied from the
 * answer once and then changed locally, as on the answer cards. The feed redraws the card when its
 * comments changed since the feed's list last compared it (a posted or loaded comment).
 */
public class LearnTeachAnswerViewModel extends LearnTeachHasCommentViewModel implements SameItem {
    private final PeerReview peerReview;
    public final ObservableBoolean answerable = new ObservableBoolean();
    public final ObservableBoolean agreed = new ObservableBoolean();
    public final ObservableField<Integer> agreeCount = new ObservableField<>();
    public final ObservableField<Integer> answerCount = new ObservableField<>();
    /**
     * Starts at -1, which no list size can equal, so the first isContentSame call always reports a
     * change.
     */
    private int comparedComments = -1;

    public LearnTeachAnswerViewModel(Application application, PeerReview peerReview) {
        super(application);
        this.peerReview = peerReview;
        UserAnswer answer = peerReview.getAnswer();
        // The review's question is the answer's question; votes and comments are sent with it.
        if (answer.getUserQuestion() == null && peerReview.getQuestion() != null) {
            answer.setUserQuestion(peerReview.getQuestion());
        }
        answerable.set(peerReview.isAnswerable());
        agreed.set(answer.getAgreed());
        agreeCount.set(answer.getAgreesCount());
        UserQuestion question = peerReview.getQuestion();
        // A review without a question shows 0 answers.
        answerCount.set(question != null ? question.getAnswersCount() : 0);
        loadComments();
    }

    /**
     * Every call stores the current comment count, so the result depends on the previous call. It
     * is true only when equals(other) holds and the count matches the last one stored. For
     * example, counts of 3 then 3 give true; a new comment making 4 gives false once, and the next
     * call at 4 gives true again.
     */
    @Override
    public boolean isContentSame(Object other) {
        int comments = getComments().size();
        boolean same = equals(other) && comments == comparedComments;
        comparedComments = comments;
        return same;
    }

    public PeerReview getPeerReview() {
        return peerReview;
    }

    @Override
    UserAnswer getAnswer() {
        return peerReview.getAnswer();
    }

    public BasicProvider getAnswerer() {
        return getAnswer().getTopExpert();
    }

    public CharSequence getQuestion() {
        return peerReview.getPeerTitle();
    }

    public CharSequence getShortAnswer() {
        return getAnswer().getShortAnswer();
    }

    public CharSequence getLongAnswer() {
        return getAnswer().getLongAnswer();
    }

    public String getImageUrl() {
        UserAnswer.Image image = getAnswer().getImage();
        return image != null ? image.getProperUrl("large") : null;
    }

    public CharSequence getAnswererName() {
        BasicProvider answerer = getAnswerer();
        if (answerer == null) {
            return null;
        }
        // The provider's own answer shows plain text with no profile link.
        if (isSelf()) {
            return RB.getString("You answered");
        }
        String name = answerer.getName().getFullName();
        String namePhrase = String.format(RB.getString("%s answered"), name);
        SpannableStringBuilder ss = new SpannableStringBuilder(namePhrase);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                clickProviderName(widget);
            }
        };
        // The span covers only the name inside the translated phrase, and indexOf finds its first
        // occurrence. For example, "Ann Lee answered" gives a span from 0 to 7.
        int start = namePhrase.indexOf(name);
        ss.setSpan(clickableSpan, start, start + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private boolean isSelf() {
        Resource actor = HopesClient.get().getExpertCache().read();
        // The answerer's id is compared with the cached expert's id, and a missing answerer or
        // cache gives false.
        return getAnswerer() != null && actor != null && getAnswerer().getId().equals(actor.getId());
    }

    public void clickProviderName(View view) {
        BasicProvider expert = getAnswerer();
        if (expert != null) {
            CommonRedirectHelper.openProviderProfilePage(view.getContext(), expert.getId(), expert.getName().getFullName());
        }
    }

    /**
     * Opens the question with all its answers.
     */
    public void clickAnswerCount(View view) {
        UserQuestion question = peerReview.getQuestion();
        if (question == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), LearnTeachQuestionFeedActivity.class);
        Bundle bundle = new Bundle();
        // LearnTeachQuestionFeedActivity receives the question under the "question_id" key.
        bundle.putString("question_id", question.getId());
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    public void answerOnClick(View view) {
        // The view's context is cast to Activity, so this must be called from a view hosted in an
        // Activity.
        LearnTeachAnswerActivity.startAnswerQuestionPageWithActivityResult((Activity) view.getContext(), peerReview.getQuestion());
    }

    public void onAgree() {
        UserAnswer answer = getAnswer();
        Integer current = agreeCount.get();
        // A null count counts as 0.
        int count = current == null ? 0 : current;
        // The UI changes before the server answers. For example, agreed with a count of 5 becomes
        // not agreed with 4; if the cancel fails, revertAgree(true) gives agreed with 5 again.
        if (agreed.get()) {
            count--;
            agreed.set(false);
            // This uses the answer's question id, which the constructor fills from the review when
            // the answer lacks a question.
            HopesClient.get().cancelAgreeAnswer(answer.getUserQuestion().getId(), answer.getId())
                    .subscribe(resource -> { }, throwable -> revertAgree(true));
        } else {
            count++;
            agreed.set(true);
            HopesClient.get().agreeAnswer(answer.getUserQuestion().getId(), answer.getId()).subscribe(agreeAnswerResponse -> {
                // Only a successful agree, not a cancel, raises the app-rating trigger count and
                // posts RatingDialogEvent.
                AppRaterUtil.increaseAppRateTriggerCount(app, "learnAndTeachCount");
                EventBus.INSTANCE.post(new RatingDialogEvent());
            }, throwable -> revertAgree(false));
        }
        agreeCount.set(count);
    }

    /**
     * The current count is read rather than a saved one, so this undoes exactly one step from
     * whatever the count is now. wasAgreed true adds 1 back, and false takes 1 away.
     */
    private void revertAgree(boolean wasAgreed) {
        Integer current = agreeCount.get();
        int count = current == null ? 0 : current;
        agreed.set(wasAgreed);
        agreeCount.set(wasAgreed ? count + 1 : count - 1);
    }

    public void onFlag(Context context) {
        HTAnalyticLogger.logEvent("health-question", "clicked-report");
        UserAnswer answer = getAnswer();
        // The dialog is given the question id, the answer id and the answer type.
        new ReportFlaggedItemDialog(context, answer.getUserQuestion().getId(), answer.getId(), answer.getType()).show();
    }

    /**
     * Takes the review off the provider's feed; the feed drops the card once the server agrees.
     */
    public void onHide() {
        // On an error nothing happens and the card stays in the feed. On success,
        // LearnTeachDataChangeEvent carries the review so the feed can remove it.
        HopesClient.get().deletePeerReviewFromFeed(peerReview.getId())
                .subscribe(resource -> EventBus.INSTANCE.post(new LearnTeachDataChangeEvent(peerReview)),
                        throwable -> { });
    }
}
