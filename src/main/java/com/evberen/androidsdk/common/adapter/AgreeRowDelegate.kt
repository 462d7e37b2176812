/*
 * Binds a row showing that an expert agreed with an answer: a header naming who agreed and when,
 * the question, the answering expert, and the answer text with its date. Taps on the question, the
 * agreers text, the thanks note and the more-action button each call disableViewToAvoidDoubleTap
 * and then report a ProviderProfileAdapter action carrying the vote's user answer. The answerer's
 * name becomes a clickable span that reports OPEN_PROVIDER. Any name whose id equals myId is shown
 * as the localised "you" string.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.AgreeViewModel
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.AgreeRowDocQnaBinding
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils.disableViewToAvoidDoubleTap
import com.evberen.androidsdk.common.util.getExperienceString
import com.evberen.androidsdk.common.util.getQuestionAnswerTitle
import java.text.DateFormat
import java.util.Calendar

/**
 * myId decides whether the agreeing or answering expert is shown as "you"; itemClick receives
 * every action raised from the row.
 */
class AgreeRowDelegate(
    val isViewerProvider: Boolean,
    private val myId: String,
    private val itemClick: ProviderProfileAdapter.ProfileAdapterClick
) : ListAdapterDelegate<AgreeViewModel, BindingViewHolder<AgreeRowDocQnaBinding>>(AgreeViewModel::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = AgreeRowDocQnaBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        agreeViewModel: AgreeViewModel,
        position: Int,
        holder: BindingViewHolder<AgreeRowDocQnaBinding>
    ) {
        val vote = agreeViewModel.vote
        val context = holder.binding.root.context
        holder.binding.apply {
            // These are data-binding variables; executePendingBindings at the end applies them at
            // once rather than on the next frame.
            this.vote = vote
            this.isViewerProvider = this@AgreeRowDelegate.isViewerProvider
            agreeTitleTv.text = getHeaderText(context, vote.getCreatedAt(), myId, vote.expert)
            title.text = getQuestionAnswerTitle(
                context,
                vote.userAnswer?.userQuestion?.questionSubject,
                vote.userAnswer?.userQuestion?.asker
            )
            // The question text is assigned only when it is present; otherwise the view keeps
            // whatever text it already had.
            vote.userAnswer?.userQuestion?.text?.also { question.text = it }
            question.setOnClickListener {
                disableViewToAvoidDoubleTap(it)
                itemClick.onClick(
                    ProviderProfileAdapter.Action.OPEN_QUESTION,
                    vote.userAnswer
                )
            }
            agreeDoctorTxt.setOnClickListener {
                disableViewToAvoidDoubleTap(it)
                itemClick.onClick(
                    ProviderProfileAdapter.Action.SHOW_AGREERS_LIST,
                    vote.userAnswer
                )
            }
            thanksNote.setOnClickListener {
                disableViewToAvoidDoubleTap(it)
                itemClick.onClick(
                    ProviderProfileAdapter.Action.SENT_THANK_NOTE,
                    vote.userAnswer
                )
            }
            moreAction.setOnClickListener {
                disableViewToAvoidDoubleTap(it)
                // The analytics event is logged before the report action is passed to the click
                // handler.
                HTAnalyticLogger.logEvent("health-question", "clicked-report")
                itemClick.onClick(
                    ProviderProfileAdapter.Action.REPORT_ANSWER,
                    vote.userAnswer
                )
            }
            doctorName.text = getAnsweredTitle(context, myId, vote.userAnswer?.topExpert)
            doctorEspSpc.text = getExperienceString(context, vote.userAnswer?.topExpert)
            // A missing or empty short answer shows the long answer alone, or an empty string; an
            // empty long answer shows the short answer alone; when both are present they are
            // joined, so "Yes" and "Rest helps" give "Yes: Rest helps".
            answerText.text =
                (if (vote.userAnswer?.shortAnswer.isNullOrEmpty()) vote.userAnswer?.longAnswer
                    ?: "" else if (vote.userAnswer?.longAnswer.isNullOrEmpty()) vote.userAnswer?.shortAnswer
                    ?: "" else "${vote.userAnswer?.shortAnswer}: ${vote.userAnswer?.longAnswer}")
            // Set only when the answer has a creation time; the formatted date fills the
            // answered_date string.
            vote.userAnswer?.createdAt?.time?.also {
                answerDate.text = root.context.getString(R.string.answered_date, DateTimeUtil.getDateDisplay(it, "MMM dd, yyyy", DateFormat.LONG))
            }
            executePendingBindings()
        }
    }

    /**
     * Builds the "agreed with answer" header and makes the actor's name bold and dark. The spans
     * cover the first place the name appears in the formatted text; for a name "A B" at index 0,
     * both spans run from 0 to 3. A null timestamp leaves the "ago" part empty.
     */
    private fun getHeaderText(context: Context, timeStamp: Calendar?,
                              userId: String,
                              actor: BasicProvider?): Spannable {
        // A null actor, or an actor without a name, yields an empty name unless its id matches the
        // viewer.
        val actorName = (if (userId == actor?.id) context.getString(R.string.you) else actor?.name?.fullName ?: "")
        val ago = timeStamp?.run { DateTimeUtil.getFriendlyDate(this) } ?: ""
        val completeText = context.getString(R.string.agreed_with_answer, actorName, ago)
        val spannableText = SpannableStringBuilder(completeText)
        val startPos = spannableText.indexOf(actorName)
        if (completeText.isNotEmpty()) {
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the name takes the same
            // style, while text inserted before it does not.
            spannableText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.textColorDark
                    )
                ), startPos, startPos + actorName.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD), startPos,
                startPos + actorName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableText
    }

    /**
     * Resolves the author's name the same way as the header, then wraps it in a clickable span
     * that reports OPEN_PROVIDER with the author, which may be null.
     */
    private fun getAnsweredTitle(context: Context, userId: String, author: BasicProvider?): Spannable {
        val authorName =
            (if (userId == author?.id) context.getString(R.string.you) else author?.name?.fullName
                ?: "")
        val completeText = context.getString(R.string.question_answered, authorName)
        val spannableText = SpannableStringBuilder(completeText)
        val startPos = spannableText.indexOf(authorName)
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    itemClick.onClick(
                        ProviderProfileAdapter.Action.OPEN_PROVIDER,
                        author
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the default link underline and link colour so the name looks like
                    // the header's dark name.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, R.color.textColorDark)
                }
            }, startPos,
            startPos + authorName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableText
    }
}
