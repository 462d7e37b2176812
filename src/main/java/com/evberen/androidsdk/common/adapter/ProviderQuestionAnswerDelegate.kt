/*
 * Binds one expert-activity row (an answer, an agree or a comment) through data binding and
 * connects each tappable view to a method of the ActivityAdapterClick callback. onCreateViewHolder
 * inflates ActivityAnswerRowBinding. onBindViewHolderData copies the delegate's two viewer flags
 * and the item's question, answer and comment models into the binding, derives three activity
 * flags from activityType, and builds a nested adapter for the answer's comments. That nested list
 * is filled once at bind time and filled again whenever the item's isLoading observable turns
 * false. executePendingBindings runs last so the row shows the new values before it is drawn.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.data.ExpertActivityUiDataModel
import com.evberen.androidsdk.common.databinding.ActivityAnswerRowBinding
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap

/**
 * isViewerProvider and isSelfProfile are fixed for every row this delegate binds; they are not
 * read from the item.
 */
class ProviderQuestionAnswerDelegate(
    val isViewerProvider: Boolean,
    val isSelfProfile: Boolean,
    val itemClick: ActivityAdapter.ActivityAdapterClick
) : ListAdapterDelegate<ExpertActivityUiDataModel, BindingViewHolder<ActivityAnswerRowBinding>>(
    ExpertActivityUiDataModel::class.java
) {
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        BindingViewHolder(
            ActivityAnswerRowBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun onBindViewHolderData(
        item: ExpertActivityUiDataModel,
        position: Int,
        holder: BindingViewHolder<ActivityAnswerRowBinding>
    ) {
        holder.binding.apply {
            isSelfProfile = this@ProviderQuestionAnswerDelegate.isSelfProfile
            isViewerProvider = this@ProviderQuestionAnswerDelegate.isViewerProvider
            questionHeader = item.questionDetailsUiDataModel
            answer = item.answerUiDataModel
            answerComment = item.answerCommentUiDataModel
            txtVwAgreeAndComment.text = item.headerText
            // At most one of the three flags is true, chosen by exact string match: "agree" gives
            // hasAgreed true and the other two false, and any other value leaves all three false.
            hasAnswered = item.activityType == "answer"
            hasAgreed = item.activityType == "agree"
            hasCommented = item.activityType == "comment"

            question.setOnClickListener {
                // Opens the question by its id, with no double-tap guard, unlike most of the
                // handlers below.
                itemClick.openQuestion(item.questionDetailsUiDataModel.questionId)
            }
            txtVwAgree.setOnClickListener {
                it.disableViewToAvoidDoubleTap()
                // Toggles agreement: an answer already agreed goes to disagree, any other goes to
                // agree, and both pass the row position; with no answer model nothing is sent,
                // though disableViewToAvoidDoubleTap has already run.
                item.answerUiDataModel?.let { answerUiDataModel ->
                    if (answerUiDataModel.agreed) {
                        itemClick.disagree(item, position)
                    } else {
                        itemClick.agree(item, position)
                    }
                }
            }
            txtVwEditAnswer.setOnClickListener {
                it.disableViewToAvoidDoubleTap()
                // The analytics event is logged before editAnswer is called with the activity id.
                HTAnalyticLogger.logEvent("provider-profile", "viewed-edit-answer")
                itemClick.editAnswer(item.expertActivityId)
            }
            thanksNote.setOnClickListener {
                it.disableViewToAvoidDoubleTap()
                // thankNote is only called when the item has an answer model.
                item.answerUiDataModel?.let { it1 -> itemClick.thankNote(it1) }
            }
            moreAction.setOnClickListener {
                it.disableViewToAvoidDoubleTap()
                HTAnalyticLogger.logEvent("health-question", "clicked-report")
                // answerId may be passed as null, and a null askerId is sent as an empty string.
                itemClick.reportAnswer(
                    item.questionDetailsUiDataModel.questionId,
                    item.answerUiDataModel?.answerId,
                    item.questionDetailsUiDataModel.askerId ?: ""
                )
            }
            txtVwLoadOlderComments.setOnClickListener {
                // Passes the whole comment model so the callback can tell which comment list to
                // extend.
                itemClick.loadMoreComment(item.answerCommentUiDataModel)
            }
            commentInput.setOnClickListener {
                // The comment is tied to both the activity id and the comment model's
                // userAnswerId.
                itemClick.addComment(
                    item.expertActivityId,
                    item.answerCommentUiDataModel.userAnswerId
                )
            }
            layoutAgreer.setOnClickListener {
                // The agreers list opens only when there is an answer model and receives its
                // current agreesCount.
                item.answerUiDataModel?.let { answerUiDataModel ->
                    itemClick.showDoctorAgrees(
                        answerUiDataModel.answerId,
                        answerUiDataModel.agreesCount
                    )
                }
            }

            // The comment input and the send button follow the same rule: both are shown only when
            // the viewer is a provider.
            commentInput.visibility = if (this@ProviderQuestionAnswerDelegate.isViewerProvider) View.VISIBLE else View.GONE
            sendBtn.visibility = if (!this@ProviderQuestionAnswerDelegate.isViewerProvider) View.GONE else View.VISIBLE

            // A new nested adapter is built on every bind, holding one
            // ProviderAnswerCommentDelegate given isViewerProvider and the answer's doctorId, or
            // an empty string when there is no answer model.
            val commentAdapter = object : ExtendedDelegationAdapter<List<Any>>() {
                init {
                    val doctorId = item.answerUiDataModel?.doctorId ?: ""
                    delegatesManager.addDelegate(
                        ProviderAnswerCommentDelegate(
                            this@ProviderQuestionAnswerDelegate.isViewerProvider,
                            doctorId
                        )
                    )
                }
            }

            // The layout manager is replaced on each bind along with the adapter.
            commentRv.layoutManager = LinearLayoutManager(commentRv.context)
            commentRv.adapter = commentAdapter
            // The whole comment list is handed over and fully redrawn, since notifyDataSetChanged
            // gives no per-item changes.
            commentAdapter.items = item.answerCommentUiDataModel.commentsList
            commentAdapter.notifyDataSetChanged()

            // Refresh the comment list once loading has finished
            item.answerCommentUiDataModel.isLoading.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The cast holds because this callback is only registered on isLoading; the
                    // list is reloaded on the change to false and ignored on the change to true.
                    val observable = sender as ObservableBoolean
                    if (!observable.get()) {
                        commentAdapter.items = item.answerCommentUiDataModel.commentsList
                        commentAdapter.notifyDataSetChanged()
                    }
                }
            })

            // Flushes the binding now so a reused holder does not briefly show the previous item's
            // values.
            executePendingBindings()
        }
    }
}
