/*
 * Builds the activity feed on a provider's profile. getExpertActivities fetches one page from
 * HopesClient, and parseData turns each answer activity or Dr. AI review vote into a UI model
 * appended to dataList. dataList is a mixed list that also holds the emptyState and loadMore
 * placeholders. For each answer, parseData starts a comment fetch whose Disposable is kept in
 * commentDisposables until onCleared. Filter changes and fetch outcomes are posted as
 * ProviderActivityEvent through EventBus rather than returned, and activityCurPage is shared
 * paging state that only moves forward here.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AnswerComment
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ExpertActivity
import com.evberen.androidsdk.api.model.LoadMore
import com.evberen.androidsdk.api.model.ReviewAttributeVote
import com.evberen.androidsdk.api.model.ReviewCaseItem
import com.evberen.androidsdk.api.model.ReviewCaseVote
import com.evberen.androidsdk.api.model.ReviewRiskFactorItem
import com.evberen.androidsdk.api.model.ReviewSymptomItem
import com.evberen.androidsdk.api.model.ReviewTreatmentItem
import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.api.model.UserQuestion
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.AnswerCommentUiDataModel
import com.evberen.androidsdk.common.data.AnswerUiDataModel
import com.evberen.androidsdk.common.data.EmptySearchState
import com.evberen.androidsdk.common.data.ExpertActivityUiDataModel
import com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel
import com.evberen.androidsdk.common.data.TrainDrAiUiCaseReviewDataModel
import com.evberen.androidsdk.common.data.TrainDrAiUiDataModel
import com.evberen.androidsdk.common.event.ProviderActivityEvent
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * isSelfProfile chooses "me" as the id sent to the API and the "you" string in headers.
 * onExpertSelected is invoked with an answer's author when the author's name in an answer title is
 * tapped.
 */
class ProviderActivityViewModel(application : Application, val isSelfProfile: Boolean, val providerId: String?, val providerName : String?, var onExpertSelected : (BasicProvider?) -> Unit)
    : AndroidViewModel(application) {

    /**
     * Read once when the view model is created. Its id is compared with answer authors in
     * getAnsweredTitle.
     */
    val currentUser = HopesClient.get().expertCache.read()
    /**
     * Rows in display order, of mixed types: ExpertActivityUiDataModel, the Dr. AI review models,
     * emptyState and loadMore. Items are only appended or removed, never reordered.
     */
    val dataList = ArrayList<Any>()
    /**
     * A comment page shorter than this marks the last page.
     */
    val COMMENT_PAGE_SIZE = 5
    private val commentDisposables = CompositeDisposable()
    /**
     * A full page of this size is taken to mean more activities may follow.
     */
    val ACTIVITY_PAGE_SIZE = 10
    /**
     * One-based. Page 1 turns on the main loading flag and is the only page that can show
     * emptyState. No method here sets it back to 1.
     */
    var activityCurPage = 1
    /**
     * Sent to the API as the search text.
     */
    val query = MutableLiveData<String>("")
    val FILTER_AGREES = "agree"
    val FILTER_ANSWERS = "answer"
    val FILTER_COMMENTS = "comment"
    /**
     * One filter value standing for five activity types. getFilterParams splits it into separate
     * parameters.
     */
    val FILTER_TRAIN_DR_AI = "case_review,triage_suggestion,risk_factor_review,symptom_review,treatment_review"
    /**
     * Null or empty means no filter, so getFilterParams requests every type.
     */
    val selectedFilter = MutableLiveData < String>()
    val isLoading = ObservableBoolean(true)
    /**
     * Placeholder row kept at the end of dataList while more pages may exist. It has its own
     * loading flag, separate from isLoading.
     */
    val loadMore = LoadMore(application.getString(R.string.show_more))

    /**
     * Holds only answer activities, keyed by activity id. A repeated id overwrites the earlier
     * entry.
     */
    val idToExpertActivityUiDataModel = HashMap<String, ExpertActivityUiDataModel>()

    /**
     * A single shared instance, so getExpertActivities can remove it from dataList before adding
     * it again.
     */
    val emptyState: EmptySearchState = EmptySearchState(
        ContextCompat.getDrawable(
            getApplication(),
            R.drawable.ic_search_empty_grey
        ), getApplication<Application>().getString(R.string.no_results_found),
        getApplication<Application>().getString(
            R.string.cannot_find_results
        )
    )

    // With no filter selected, all activity types are requested (Dr. AI reviews only on the own profile)
    private fun getFilterParams():Array<String>{
        // For example, with no filter on the own profile this yields eight values: agree, answer,
        // comment and the five review types. With "answer" selected it yields just ["answer"].
        val filters = ArrayList<String>()
        if(selectedFilter.value.isNullOrEmpty()){
            filters.add(FILTER_AGREES)
            filters.add(FILTER_ANSWERS)
            filters.add(FILTER_COMMENTS)
            if(isSelfProfile){
                filters.addAll(FILTER_TRAIN_DR_AI.split(","))
            }
        }else if(selectedFilter.value.equals(FILTER_TRAIN_DR_AI)){
            filters.addAll(FILTER_TRAIN_DR_AI.split(","))
        }else{
            // Not null here, because the first branch handles null and empty.
            filters.add(selectedFilter.value!!)
        }
        return filters.toTypedArray()
    }

    /**
     * Toggles the filter and announces the change. It does not fetch anything itself.
     */
    fun onFilterSelected(selected : String){
        val analyticsMap = HashMap<String, String>()
        // Any value other than the three plain filters is logged as "dr-ai".
        analyticsMap["filter"] = when (selected) {
            FILTER_ANSWERS -> "answers"
            FILTER_AGREES -> "agrees"
            FILTER_COMMENTS -> "comments"
            else -> "dr-ai"
        }
        HTAnalyticLogger.logEvent("provider-profile", "filtered-activities", null, analyticsMap)

        if(selectedFilter.value == selected){ //filter already selected then uncheck
            selectedFilter.value = null
        }else{
            selectedFilter.value = selected
        }

        // Posted on both select and deselect, with the new value already in selectedFilter.
        EventBus.post(ProviderActivityEvent(ProviderActivityEvent.ActivityEventAction.ON_FILTER_SELECTED))
    }

    /**
     * Requests page activityCurPage with the current query and filters. The returned Disposable
     * belongs to the caller and is not added to commentDisposables.
     */
    fun getExpertActivities(isSearch : Boolean = false): Disposable {
        // Later pages rely on loadMore's own flag instead of the full-screen indicator.
        if (activityCurPage == 1) {
            isLoading.set(true)
        }
        // Related records to embed, joined into one comma-separated include string.
        val includedFields = arrayOf(
            "item",
            "item.question",
            "item.question.asker",
            "item.author",
            "item.voteable",
            "item.voteable.conditions"
        )

        return HopesClient.get()
            .getExpertActivities(if(isSelfProfile) "me" else providerId, TextUtils.join(",", includedFields), query.value, activityCurPage, ACTIVITY_PAGE_SIZE, getFilterParams())
            .subscribe({ expertActivities ->
                if(isSearch) HTAnalyticLogger.logEvent("provider-profile", "searched-activities")

                isLoading.set(false)
                loadMore.isLoading.set(false)
                // Both placeholders are removed before new rows are appended, so they stay last
                // and never appear twice.
                dataList.remove(emptyState)
                dataList.remove(loadMore)
                // An empty first page shows only emptyState and posts no success event. An empty
                // later page just adds nothing and drops loadMore.
                if (activityCurPage == 1 && expertActivities.isNullOrEmpty()){
                    dataList.add(emptyState)
                } else {
                    parseData(expertActivities)
                    // For example, 10 results on page 1 move to page 2 and show loadMore, while 7
                    // results end paging with no loadMore.
                    if (expertActivities.size >= ACTIVITY_PAGE_SIZE) {
                        activityCurPage++
                        dataList.add(loadMore)
                    }
                    EventBus.post(ProviderActivityEvent(ProviderActivityEvent.ActivityEventAction.ACTIVITY_FETCH_SUCCESS))
                }
            }, {
                // On failure dataList and activityCurPage are left unchanged, so a retry requests
                // the same page.
                isLoading.set(false)
                loadMore.isLoading.set(false)
                EventBus.post(ProviderActivityEvent(ProviderActivityEvent.ActivityEventAction.API_FAIL))
            })
    }

    /**
     * Loads one page of comments into the given model and advances its curPage on success. Expert
     * fields are limited to what the comment row shows.
     */
    fun getAnswerComments(answerCommentUiDataModel: AnswerCommentUiDataModel): Disposable {
        val filter = HashMap<String, String>()
        filter["include"] = "person"
        val fields = arrayOf(
            "avatar",
            "name",
            "graduation_year",
            "practicing_since_year",
            "years_in_practice",
            "specialty"
        )
        filter["fields[Expert]"] = TextUtils.join(",", fields)
        answerCommentUiDataModel.isLoading.set(true)
        return HopesClient.get()
            .getAnswerComments(
                answerCommentUiDataModel.userAnswerId,
                answerCommentUiDataModel.curPage,
                COMMENT_PAGE_SIZE,
                filter
            )
            .subscribe({ list ->
                answerCommentUiDataModel.isLastPage.set(
                    (list.size < COMMENT_PAGE_SIZE)
                            || answerCommentUiDataModel.curPage == 1 && list.isEmpty())
                // Advanced even when the page is empty. On error it is not advanced, so a retry
                // asks for the same page.
                answerCommentUiDataModel.curPage++
                for (comment in list) {
                    if (comment != null) {
                        // Each comment is inserted at index 0, which reverses the page ahead of
                        // earlier ones: [x] plus page [a, b] becomes [b, a, x]. Null entries are
                        // skipped.
                        answerCommentUiDataModel.commentsList.add(0,comment)
                    }
                }
                answerCommentUiDataModel.isLoading.set(false)
            }, {
                answerCommentUiDataModel.isLoading.set(false)
            })
    }

    /**
     * Linear scan returning the first answer model whose answerId matches. Any exception ends the
     * search with null.
     */
    private fun getAnswerUiDataModelById(answerId: String):AnswerUiDataModel? {

        try{
            for ((index, _) in dataList.withIndex()){
                val answerUiDataModel = getAnswerUiDataModelByPosition(index)
                    if(answerUiDataModel?.answerId == answerId){
                    return answerUiDataModel
                }
            }
        }catch (e : Exception){
            // do nothing
        }

        return null
    }

    /**
     * Positions that hold placeholders or Dr. AI models give null, and an out-of-range position is
     * caught and also gives null.
     */
    fun getAnswerUiDataModelByPosition(position: Int):AnswerUiDataModel? {

        try {
            if(dataList[position] is ExpertActivityUiDataModel){
                return (dataList[position] as ExpertActivityUiDataModel).answerUiDataModel
            }
        }catch (e : Exception){
            //do nothing
        }
        return null
    }

    /**
     * Updates only the local model, with no request made here. An unknown id does nothing.
     */
    fun onThanksById(answerId: String) {
        val answerUiDataModel = getAnswerUiDataModelById(answerId)
        answerUiDataModel?.apply {
            isThanked = true
            thanksCount += 1
        }
    }

    override fun onCleared() {
        // Disposes the comment fetches started by parseData, and only those.
        commentDisposables.clear()
        super.onCleared()
    }

    internal fun parseData(activities: List<ExpertActivity>) {
        for (expertActivity in activities) {

            // Only answers and the five review vote types are handled. Any other resource type is
            // dropped without a row.
            when (expertActivity.resource?.type) {
                "UserAnswer" ->{
                    // A null activityType becomes "", which getHeaderText turns into an empty
                    // header.
                    val dataModel = mapToExpertActivityUiDataModel(
                        expertActivity.id,
                        expertActivity.activityType ?: "",
                        getHeaderText(expertActivity.activityType, expertActivity.createdAt_2),
                        expertActivity.resource as UserAnswer,
                        ArrayList<AnswerComment>()
                    )
                    // The comment fetch starts at once from page 1 with an empty list, so each
                    // answer row fills its comments independently.
                    commentDisposables.add(getAnswerComments(dataModel.answerCommentUiDataModel))
                    dataList.add(dataModel)
                    idToExpertActivityUiDataModel[expertActivity.id] = dataModel
                }
                "TrainDrAiItem::TriageSuggestion::Vote", "TrainDrAiItem::Symptom::Vote", "TrainDrAiItem::CaseReview::Vote", "TrainDrAiItem::RiskFactor::Vote", "TrainDrAiItem::Treatment::Vote" ->{
                   val dataModel = mapToTrainDrAiUiDataModel(
                        expertActivity.resource as ReviewAttributeVote
                    )
                    // Vote types with no mapping branch, such as TriageSuggestion, come back null
                    // and get no row.
                    if(dataModel != null){
                        dataList.add(dataModel)
                    }
                }
            }


        }
    }
    /**
     * Returns null for a missing answer. The body joins both parts when present: short "Yes" and
     * long "Take daily" give "Yes: Take daily". If only one part is non-empty it is used alone,
     * and if both are empty the body is "".
     */
    protected fun mapToAnswerUiDataModel(questionId : String, answer: UserAnswer?): AnswerUiDataModel? {
        if (answer == null) {
            return null
        }
        return AnswerUiDataModel(
            getAnsweredTitle(answer.author),
            questionId,
            answer.id,
            answer.author?.id,
            answer.author?.name?.fullName ?: "",
            ExtensionUtils.getExperienceString(getApplication(), answer.author),
            if (answer.shortAnswer.isNullOrEmpty())
                if(answer.longAnswer.isNullOrEmpty()) ""
                else answer.longAnswer!!
            else
                if(answer.longAnswer.isNullOrEmpty()) answer.shortAnswer!!
                else answer.shortAnswer + ": " + answer.longAnswer!!,
            answer.author?.avatar,
            DateTimeUtil.getFriendlyDate(answer.createdAt),
            answer.agreerAvatars ?: emptyList(),
            answer.agreed,
            answer.agreesCount,
            answer.commentCount,
            answer.thanksCount,
            answer.isThanked
        )
    }


    /**
     * Builds the question, answer and comment parts from the same UserAnswer. The question id
     * comes from the answer's userQuestion.
     */
    protected fun mapToExpertActivityUiDataModel(
        expertActivityId: String,
        type: String,
        headerText: Spannable,
        userAnswer: UserAnswer,
        commentsList:List<AnswerComment>
    ): ExpertActivityUiDataModel {
        return ExpertActivityUiDataModel(
            expertActivityId,
            type,
            headerText,
            mapToQuestionDetailsUiDataModel(userAnswer.userQuestion),
            mapToAnswerUiDataModel(userAnswer.userQuestion.id, userAnswer),
            mapToAnswerCommentUiDataModel(userAnswer.id,commentsList)
        )
    }

    /**
     * The date is passed to the title builder only when showDate is true, and the asker id is kept
     * in either case.
     */
    protected fun mapToQuestionDetailsUiDataModel(
        userQuestion: UserQuestion,
        showDate:Boolean = false,
        showAsker:Boolean = false
    ): QuestionDetailsUiDataModel {
        return QuestionDetailsUiDataModel(
            userQuestion.id,
            ExtensionUtils.getQuestionAnswerTitle(getApplication(), userQuestion.questionSubject,
                userQuestion.asker, if(showDate) userQuestion.createdAt.time else null),
            userQuestion.text,
            userQuestion.answersCount,
            showDate,
            showAsker,
            userQuestion.asker?.id
        )
    }

    protected fun mapToAnswerCommentUiDataModel( userAnswerId: String,commentsList:List<AnswerComment>): AnswerCommentUiDataModel {
        // Starts at page 1. isLastPage begins true when the seed list is shorter than a page,
        // which is always the case from parseData's empty list, until getAnswerComments updates
        // it.
        return AnswerCommentUiDataModel(userAnswerId,1,COMMENT_PAGE_SIZE, commentsList.toMutableList(),ObservableBoolean(commentsList.size < COMMENT_PAGE_SIZE))
    }

    /**
     * Returns TrainDrAiUiDataModel for treatment, symptom and risk factor votes,
     * TrainDrAiUiCaseReviewDataModel for case reviews, and null for anything else. That mix is why
     * the return type is Any?.
     */
    protected fun mapToTrainDrAiUiDataModel(reviewAttributeVote: ReviewAttributeVote): Any? {
        when (reviewAttributeVote.type) {
            "TrainDrAiItem::Treatment::Vote" -> {
                // For example, weight 2 picks options[1]. A weight outside the list, or null
                // options, gives "".
                val treatment = reviewAttributeVote.voteable as ReviewTreatmentItem
                // The vote's weight is the number of the option picked, counted from 1.
                return TrainDrAiUiDataModel(getTrainDrAiHeaderText(reviewAttributeVote.type),
                    getApplication<Application>().getString(R.string.treatment_review_text1),
                    getApplication<Application>().getString(R.string.treatment_review_text2, treatment.medication, treatment.indication),
                    treatment.options?.getOrNull(reviewAttributeVote.weight - 1) ?: "",treatment.averageRatingText
                )

            }
            "TrainDrAiItem::Symptom::Vote" -> {
                // Symptom and risk factor votes turn the weight into text through the item's own
                // getRatingText rather than an options list.
                val symptomReview = reviewAttributeVote.voteable as ReviewSymptomItem
                return TrainDrAiUiDataModel(getTrainDrAiHeaderText(reviewAttributeVote.type),
                    getApplication<Application>().getString(R.string.symptom_review_text1),
                    getApplication<Application>().getString(R.string.symptom_review_text2, symptomReview.cause, symptomReview.indication),
                    symptomReview.getRatingText(reviewAttributeVote.weight),symptomReview.averageRatingText)

            }
            "TrainDrAiItem::RiskFactor::Vote" -> {
                val riskFactorReview = reviewAttributeVote.voteable as ReviewRiskFactorItem
                return  TrainDrAiUiDataModel(getTrainDrAiHeaderText(reviewAttributeVote.type),
                    getApplication<Application>().getString(R.string.risk_factor_text1),
                    getApplication<Application>().getString(R.string.risk_factor_text2, riskFactorReview.cause, riskFactorReview.indication),
                    riskFactorReview.getRatingText(reviewAttributeVote.weight),riskFactorReview.averageRatingText)

            }
            "TrainDrAiItem::CaseReview::Vote" -> {
                val caseReview = reviewAttributeVote.voteable as ReviewCaseItem
                // The vote itself is passed on, cast to ReviewCaseVote, together with a
                // case-number line built from the item id.
                return TrainDrAiUiCaseReviewDataModel(getTrainDrAiHeaderText(reviewAttributeVote.type),
                    getApplication<Application>().getString(R.string.dr_ai_case_number, caseReview.id),(reviewAttributeVote as ReviewCaseVote))

            }
            else -> return null
        }
    }

    /**
     * Title for an answer row, where the author's name is tappable. The current user's own answers
     * show the "you" string instead of a name.
     */
    private fun getAnsweredTitle(author: BasicProvider?): Spannable {
        val expertName = if (author?.id == currentUser?.id) {
            getApplication<Application>().getString(R.string.you)
        } else {
            author?.name?.fullName?:""
        }

        val title = SpannableStringBuilder(getApplication<Application>().getString(R.string.question_answered, expertName))

        // The span covers the first occurrence of the name inside the formatted string.
        val expertNameStartIndex = title.indexOf(expertName)
        title.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onExpertSelected.invoke(author)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the tappable name looking like plain dark text rather than a link.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(getApplication(), R.color.textColorDark)
                }
            },
            expertNameStartIndex,
            expertNameStartIndex + expertName.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return title
    }

    /**
     * Header for answer activities, naming the profile owner. Only "agree" and "comment" produce
     * text, and any other type, such as "answer", gives an empty Spannable with no spans.
     */
    private fun getHeaderText(type:String? , calendar: Calendar): Spannable {
        val name : String = if(isSelfProfile) getApplication<Application>().getString(R.string.you)
        else providerName?:""
        val date = DateTimeUtil.getFriendlyDate(calendar)
        val text = when(type){
            "agree" -> getApplication<Application>().getString(R.string.agreed_with_answer,name,date)
            "comment" -> getApplication<Application>().getString(R.string.commented_with_answer,name,date)
            else -> ""
        }

        val headerText = SpannableStringBuilder(text)

        if(!text.isEmpty()) {

            // The name gets both the dark color and bold, over its first occurrence in the text.
            val expertNameStartIndex = headerText.indexOf(name)


            headerText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getApplication(),R.color.textColorDark)),
                expertNameStartIndex,
                expertNameStartIndex + name.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            headerText.setSpan(
                StyleSpan(Typeface.BOLD),
                expertNameStartIndex,
                expertNameStartIndex + name.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return headerText
    }

    /**
     * Header for Dr. AI rows, always written as the current user's action. Only treatment votes
     * add a review-type label, and the other types pass "" into the format.
     */
    private fun getTrainDrAiHeaderText( type: String): Spannable {
        val name = getApplication<Application>().getString(R.string.you)
        val reviewType = if(type == "TrainDrAiItem::Treatment::Vote") getApplication<Application>().getString(R.string.treatment_review)
                        else ""

        val text = getApplication<Application>().getString(R.string.answered_train_drai, name,reviewType)
        val title = SpannableStringBuilder(text)

        if(!text.isEmpty()) {
            // Only the color is applied here, with no bold as in getHeaderText.
            val expertNameStartIndex = title.indexOf(name)
            title.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        getApplication(),
                        R.color.textColorDark
                    )
                ),
                expertNameStartIndex,
                expertNameStartIndex + name.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return title
    }
}
