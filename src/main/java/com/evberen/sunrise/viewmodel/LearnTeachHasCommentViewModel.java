/*
 * Manages the comment thread under one user answer. loadComments fetches comments from HopesClient
 * five per page, and onComment posts a new one; callers read the merged result through
 * getComments. Both requests use the answer the subclass returns from getAnswer, and both share
 * the isCommentsLoading flag and the comment list. Each subscription is added to one
 * CompositeDisposable. A successful load or post also posts an ItemChangedEvent for that answer on
 * the EventBus.
 */
package com.evberen.sunrise.viewmodel;

import android.app.Application;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ItemChangedEvent;
import com.evberen.sunrise.R;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class LearnTeachHasCommentViewModel {
    public final ObservableBoolean isCommentsLoading = new ObservableBoolean(false);
    public final ObservableBoolean showLoadMore = new ObservableBoolean(false);
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Starts at 1 and advances only after a successful page, so a failed request asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Becomes true once a page comes back with fewer than five comments; after that loadComments
     * returns without making a request.
     */
    private boolean isLastPage = false;
    /**
     * loadComments replaces this reference with a merged list, while onComment appends to
     * whichever list is current, so a list obtained earlier from getComments may miss later pages.
     */
    private List<AnswerComment> commentList = new ArrayList<>();
    protected final Application app;

    public LearnTeachHasCommentViewModel(Application app) {
        this.app = app;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes alter this view model's
     * state.
     */
    public List<AnswerComment> getComments(){
        return commentList;
    }

    public void onComment(EditText et) {
        // Empty input returns without a request; TextUtils.isEmpty does not trim, so
        // whitespace-only text is still sent.
        if (TextUtils.isEmpty(et.getText().toString())) {
            return;
        }

        // A post is also skipped while a page of comments is loading.
        if(isCommentsLoading.get()){
            return;
        }

        // The dialog is built from the EditText's context and is dismissed on both success and
        // error.
        ProgressDialog mProgressDialog = new ProgressDialog(et.getContext(), R.style.ProgressDialog);
        mProgressDialog.setMessage(et.getContext().getString(R.string.please_wait));
        mProgressDialog.show();

        disposable.add(HopesClient.get().commentAnswer(getAnswer().getId(), null, et.getText().toString())
                .subscribe(comment -> {
                    if(mProgressDialog.isShowing()){
                        mProgressDialog.dismiss();
                    }
                    // The posted comment goes at the end of the current list, the side opposite to
                    // where loadComments puts each fetched page.
                    getComments().add(comment);
                    et.setText(null);
                    // The rating trigger count goes up before RatingDialogEvent is posted, so
                    // anything that reacts to the event sees the new count.
                    AppRaterUtil.increaseAppRateTriggerCount(app, "learnAndTeachCount");
                    EventBus.INSTANCE.post(new ItemChangedEvent(getAnswer()));
                    EventBus.INSTANCE.post(new RatingDialogEvent());
                }, throwable -> {
                    if(mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // The field is not cleared on error, so the typed text stays for another
                    // attempt.
                    Toast.makeText(et.getContext(), ErrorUtil.getResponseError(throwable).getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    public void loadComments() {
        if(isCommentsLoading.get() || isLastPage){
            return;
        }

        // Set before the request so that repeated calls and onComment stay blocked until the
        // success or error callback clears it.
        isCommentsLoading.set(true);

        // On error only the loading flag is cleared, so page and isLastPage stay unchanged and the
        // next call retries the same page.
        disposable.add(HopesClient.get().getAnswerComments(getAnswer().getId(), page, 5, getFieldsParams())
                .subscribe(answerComments -> {
                    isCommentsLoading.set(false);

                    // A full page of exactly five still counts as not the last. With 10 comments,
                    // pages 1 and 2 return five each, and only the empty page 3 sets isLastPage
                    // and hides load-more.
                    isLastPage = answerComments.size() < 5;
                    showLoadMore.set(!isLastPage);
                    page++;
                    // The page is reversed before merging, and the union puts fetched comments
                    // first. Existing [c3,c4] and fetched [b1,b2] therefore become [b2,b1,c3,c4].
                    Collections.reverse(answerComments);
                    commentList = getUnionOfComments(answerComments);
                    EventBus.INSTANCE.post(new ItemChangedEvent(getAnswer()));
                }, throwable -> isCommentsLoading.set(false)));
    }

    /**
     *  Returns the union of the new and existing comments, keeping the first comment seen for each id
     *  (new ones first) and preserving insertion order.
     */
    private List<AnswerComment> getUnionOfComments(List<AnswerComment> list){
        // These shortcuts return one of the input lists itself, so no duplicate ids are removed in
        // these cases.
        if(commentList.isEmpty()){
            return list;
        }else if(list.isEmpty()){
            return commentList;
        }

        // Deduplication is by id through seenIds and does not rely on AnswerComment equality. New
        // [A,B] and old [B',C] with B and B' sharing an id give [A,B,C].
        Set<String> seenIds = new HashSet<>();
        Set<AnswerComment> oldAndNewComments = new LinkedHashSet<>();

        for(AnswerComment answerComment : list){
            if(seenIds.add(answerComment.getId())){
                oldAndNewComments.add(answerComment);
            }
        }

        for(AnswerComment answerComment : commentList){
            if(seenIds.add(answerComment.getId())) {
                oldAndNewComments.add(answerComment);
            }
        }

        return new ArrayList<>(oldAndNewComments);
    }

    protected Map<String, String> getFieldsParams() {
        Map<String, String> fieldsMap = new HashMap<>();
        // Asks the API for only the avatar and name fields of Expert resources, sent as
        // "avatar,name" under the key "fields[Expert]". The method is protected, so subclasses can
        // change the fields requested.
        String fieldsString = TextUtils.join(",", new String[]{"avatar", "name"});
        fieldsMap.put("fields[Expert]", fieldsString);
        return fieldsMap;
    }

    /**
     * Each sub classes provides its own implementation
     */
    abstract UserAnswer getAnswer();
}
