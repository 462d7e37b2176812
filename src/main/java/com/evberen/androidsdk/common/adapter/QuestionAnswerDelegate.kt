/*
 * Fills one recycled RecyclerView row for a UserAnswer from a data-binding layout. Each bind sets
 * the question, the answerer title, the experience line, the combined answer text and the date.
 * Taps on the question, the agreers text, the thanks note and the more-action view each go to the
 * shared ProfileAdapterClick with an Action constant and the same answer. The answerer's name is a
 * ClickableSpan that sends OPEN_PROVIDER with the author instead.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.UserAnswer
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.OPEN_PROVIDER
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.OPEN_QUESTION
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.REPORT_ANSWER
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.SENT_THANK_NOTE
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.SHOW_AGREERS_LIST
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.ProfileAdapterClick
import com.evberen.androidsdk.common.databinding.QuestionAnswerRowBinding
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap
import com.evberen.androidsdk.common.util.getExperienceString
import com.evberen.androidsdk.common.util.getQuestionAnswerTitle
import java.text.DateFormat

/**
 * isViewerProvider is only pushed into the layout binding; myId is compared with the author's id
 * so the viewer's own answers show R.string.you instead of a name.
 */
class QuestionAnswerDelegate(val isViewerProvider: Boolean, private val myId: String,
                             private val itemClick: ProfileAdapterClick) :
        ListAdapterDelegate<UserAnswer, BindingViewHolder<QuestionAnswerRowBinding>>(UserAnswer::class.java) {

    /**
     * attachToParent is false because RecyclerView adds the returned row view itself.
     */
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder
             = BindingViewHolder(QuestionAnswerRowBinding.inflate(LayoutInflater.from(group?.context), group, false))

    /**
     * Rows are recycled, so every text and listener is set again on each bind; the lambdas capture
     * this call's userAnswer, not one from an earlier bind.
     */
    override fun onBindViewHolderData(userAnswer: UserAnswer, position: Int, holder: BindingViewHolder<QuestionAnswerRowBinding>) {
        holder.binding.answer = userAnswer
        holder.binding.isViewerProvider = isViewerProvider
        holder.binding.title.text = getQuestionAnswerTitle(holder.binding.root.context, userAnswer.userQuestion.questionSubject, userAnswer.userQuestion.asker)
        // A null question writes an empty string so a recycled row never keeps the previous
        // question.
        if (userAnswer.userQuestion.text != null) {
            holder.binding.question.text = userAnswer.userQuestion.text!!
        } else {
            holder.binding.question.text = ""
        }
        holder.binding.question.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            itemClick.onClick(OPEN_QUESTION, userAnswer)
        }
        holder.binding.agreeDoctorTxt.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            itemClick.onClick(SHOW_AGREERS_LIST, userAnswer)
        }
        holder.binding.thanksNote.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            itemClick.onClick(SENT_THANK_NOTE, userAnswer)
        }

        holder.binding.moreAction.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            // Only the report action logs an analytics event, and it logs it before the click is
            // dispatched.
            HTAnalyticLogger.logEvent("health-question", "clicked-report");
            itemClick.onClick(REPORT_ANSWER, userAnswer)
        }

        holder.binding.doctorName.text = getAnsweredTitle(holder.binding.root.context, userAnswer.topExpert)
        holder.binding.doctorEspSpc.text = getExperienceString(holder.binding.root.context, userAnswer.topExpert)
        // With short "Yes" and long "Rest" the text is "Yes: Rest"; with an empty short it is the
        // long text or ""; with an empty long it is the short text alone.
        holder.binding.answerText.text = if (userAnswer.shortAnswer.isNullOrEmpty())
            userAnswer.longAnswer ?: ""
        else if (!userAnswer.longAnswer.isNullOrEmpty())
            "${userAnswer.shortAnswer}: ${userAnswer.longAnswer ?: ""}"
        else userAnswer.shortAnswer ?: ""

        // The date is cleared, then set only when createdAt exists; it is formatted like
        // "Jan 05, 2020" inside R.string.answered_date.
        holder.binding.answerDate.text = ""
        userAnswer.createdAt?.time?.let {
            holder.binding.answerDate.text = holder.binding.root.context.getString(R.string.answered_date, DateTimeUtil.getDateDisplay(it, "MMM dd, yyyy", DateFormat.LONG))
        }
        // Applies the binding expressions now rather than on the next frame, so the row is
        // measured with the new data.
        holder.binding.executePendingBindings()
    }


    /**
     * The chosen name is formatted into R.string.question_answered, and then found again with
     * indexOf so that only the name is clickable. For example, if the name "Dr A" starts at index
     * 10, the span covers 10 to 14. A null author gives an empty name, which makes a zero-length
     * span.
     */
    private fun getAnsweredTitle(context: Context, author: BasicProvider?): Spannable {
        val name = if (myId == author?.id) {
            context.getString(R.string.you)
        } else author?.name?.fullName ?: ""
        val answered = SpannableStringBuilder(context.getString(R.string.question_answered, name))
        val start = answered.indexOf(name)


        answered.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                itemClick.onClick(OPEN_PROVIDER, author)
            }

            // Keeps the link look out of the title: no underline and the normal dark text color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.textColorDark)
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return answered
    }

}
