/*
 * Adapter for a mixed list of activity items, where each registered delegate renders its own kind
 * of item. The click callback and the two flags reach only the question-answer delegate.
 */
package com.evberen.androidsdk.common.adapter

import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.common.data.AnswerCommentUiDataModel
import com.evberen.androidsdk.common.data.AnswerUiDataModel
import com.evberen.androidsdk.common.data.ExpertActivityUiDataModel

/**
 * The flags and click handler are passed only to ProviderQuestionAnswerDelegate; the other four
 * delegates take no arguments.
 */
class ActivityAdapter(
    isViewerProvider: Boolean,
    isOwnProfile: Boolean,
    itemClick: ActivityAdapterClick
) : ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.addDelegate(
            ProviderQuestionAnswerDelegate(
                isViewerProvider,
                isOwnProfile,
                itemClick
            )
        )
        delegatesManager.addDelegate(TrainDrAiDelegate())
        delegatesManager.addDelegate(TrainDrAiCaseReviewDelegate())
        delegatesManager.addDelegate(LoadMoreDelegate())
        delegatesManager.addDelegate(EmptySearchStateDelegate())
    }

    /**
     * Implemented by the screen that owns the list. Several callbacks carry the row position along
     * with the item, and reportAnswer allows a null category.
     */
    interface ActivityAdapterClick {
        fun editAnswer(answerId: String)
        fun reportAnswer(answerId: String, categoryId: String?, message: String)
        fun openProviderProfile(provider: BasicProvider)
        fun thankNote(answer: AnswerUiDataModel)
        fun showDoctorAgrees(answerId: String, position: Int)
        fun agree(activity: ExpertActivityUiDataModel, position: Int)
        fun disagree(activity: ExpertActivityUiDataModel, position: Int)
        fun addComment(answerId: String, comment: String)
        fun loadMoreComment(answerId: AnswerCommentUiDataModel)
        fun openQuestion(questionId: String)
    }
}
