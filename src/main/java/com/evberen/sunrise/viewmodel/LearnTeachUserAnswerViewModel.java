/*
 * Presents one expert answer with its agree state and, through the inherited comment logic, its
 * comments, which start loading as soon as the object is built. It builds the answerer caption and
 * makes the expert's name a link to their profile unless the signed-in expert wrote the answer.
 * Equality compares the wrapped answer. isContentSame, from SameItem, adds a check on comment
 * counts. onAgree flips the agree flag and count at once, then asks HopesClient to agree or
 * cancel.
 */
package com.evberen.sunrise.viewmodel;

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
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog;

import java.util.ArrayList;
import java.util.List;

public class LearnTeachUserAnswerViewModel extends LearnTeachHasCommentViewModel implements SameItem
{
    private UserAnswer answer;
    public final ObservableBoolean agreed = new ObservableBoolean();
    public ObservableField<Integer> agreeCount = new ObservableField<>();

    public LearnTeachUserAnswerViewModel(Application application, UserAnswer answer) {
        super(application);
        agreed.set(answer.getAgreed());
        this.answer = answer;
        int count = answer.getAgreesCount();
        agreeCount.set(count);
        // Must come after answer is assigned, because loadComments reads getAnswer() for the
        // answer id.
        loadComments();
    }

    @Override
    public UserAnswer getAnswer() {
        return answer;
    }

    public BasicProvider getAnswerer() {
        return answer.getTopExpert();
    }

    public CharSequence getAnswererName() {
        // An answer written by the signed-in expert gets a plain "You answered" string with no
        // link.
        if(isSelf()){
            return RB.getString("You answered");
        }else{
            String name = getAnswerer().getName().getFullName();

            // The format string is looked up by key through RB, and the name is placed into it.
            String namePhrase = String.format(RB.getString("%s answered"), name);
            SpannableStringBuilder ss = new SpannableStringBuilder(namePhrase);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // ClickableSpan's default drawing underlines the text, and this turns the
                    // underline off while the rest of the link styling stays.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    BasicProvider expert = getAnswerer();
                    CommonRedirectHelper.openProviderProfilePage(widget.getContext(), expert.getId(), expert.getName().getFullName());
                }
            };
            // The span covers the first place the name appears in the formatted phrase. For "Ann
            // Lee answered" that is characters 0 to 7.
            ss.setSpan(clickableSpan, namePhrase.indexOf(name), namePhrase.indexOf(name)+name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return ss;
        }
    }

    public boolean isSelf(){
        // Compares the answerer's id with the expert read from the HopesClient expert cache. If
        // either one is missing, the result is false.
        Resource actor = HopesClient.get().getExpertCache().read();
        if(getAnswerer() != null && actor != null) {
            return getAnswerer().getId().equals(actor.getId());
        }
        return false;
    }

    public CharSequence getLongAnswer() {
        return answer.getLongAnswer();
    }

    public CharSequence getShortAnswer() { return answer.getShortAnswer(); }

    public List<String> getTags() {
        List<String> list = new ArrayList<>();
        // Reads the tag list directly, so the answer must have a non-null tag list. Names keep the
        // answer's tag order.
        for (UserAnswer.Tag tag : answer.getTags()) {
            list.add(tag.getName());
        }
        return list;
    }

    public String getImageUrl() {
        UserAnswer.Image image = this.answer.getImage();
        if (image != null) {
            // Uses the "large" image variant and returns null when the answer has no image.
            return image.getProperUrl("large");
        }
        return null;
    }

    @Override
    public boolean equals(Object another) {
        // Two view models are equal when ModelUtil.checkEqual finds their answers equal; agree
        // state and comments play no part.
        if(!(another instanceof LearnTeachUserAnswerViewModel)) return false;
        LearnTeachUserAnswerViewModel other = (LearnTeachUserAnswerViewModel)another;
        return ModelUtil.checkEqual(this.answer, other.answer);
    }

    @Override
    public boolean isContentSame(Object o) {
        boolean isSameAnswer = equals(o);
        if(!isSameAnswer) return false;

        LearnTeachUserAnswerViewModel other = (LearnTeachUserAnswerViewModel) o;
        // The same answer with equal comment counts, or both lists null, counts as unchanged
        // content. For example, 5 against 5 is unchanged and 5 against 6 is changed.
        return (getComments() == null && other.getComments() == null) ||
                (getComments() != null && other.getComments() != null
                        && getComments().size() == other.getComments().size());
    }

    public void onAgree() {
        // The starting count is captured here, adjusted by one in the chosen branch, and written
        // back after the request has started.
        int count = agreeCount.get();
        // The flag and count flip immediately, before the request completes, and flip back if it
        // fails. Only a new agree bumps the app-rating counter and posts the rating event.
        if (agreed.get()) {
            count--;
            agreed.set(false);
            // Rollback moves the current count by one rather than restoring the captured value.
            // For example, agreed with 3: the tap gives 2, and a failure gives 3 again.
            HopesClient.get().cancelAgreeAnswer(answer.getUserQuestion().getId(), answer.getId()).subscribe(cancelResponse -> {
            }, throwable -> {
                agreed.set(true);
                agreeCount.set(agreeCount.get() + 1);
            });
        } else {
            count++;
            agreed.set(true);
            HopesClient.get().agreeAnswer(answer.getUserQuestion().getId(), answer.getId()).subscribe(agreeAnswerResponse -> {
                AppRaterUtil.increaseAppRateTriggerCount(app, "learnAndTeachCount");
                EventBus.INSTANCE.post(new RatingDialogEvent());
            }, throwable -> {
                agreed.set(false);
                agreeCount.set(agreeCount.get() - 1);
            });
        }
        // Writes the local result. For example, not agreed with 4 becomes agreed with 5.
        agreeCount.set(count);
    }

    public void onFlag(Context context) {
        HTAnalyticLogger.logEvent("health-question", "clicked-report");
        // The report uses the parent question's id together with this answer's id and type.
        new ReportFlaggedItemDialog(context, answer.getUserQuestion().getId(), answer.getId(), answer.getType()).show();
    }

}
