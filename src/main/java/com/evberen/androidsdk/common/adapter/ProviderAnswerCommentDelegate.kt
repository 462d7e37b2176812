/*
 * Renders one comment under an answer, with the commenter's name as a tappable link to their
 * profile. currentUserId is read once when the delegate is built. On each bind it swaps the
 * commenter's name for the localized "you" string when the commenter is the current user. The
 * row's original-answer tag is shown only when the commenter's id equals authorId. Tapping the
 * name opens ProviderProfileFragment through SunriseGenericActivity and forwards isViewerProvider,
 * so the profile screen knows who is viewing.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.AnswerComment
import com.evberen.androidsdk.api.model.BasicExpert
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.RowAnswerCommentBinding
import com.evberen.androidsdk.common.fragment.ProviderProfileFragment
import com.evberen.androidsdk.common.util.ExtensionUtils

class ProviderAnswerCommentDelegate(
    val isViewerProvider: Boolean, val authorId: String
) :
    ListAdapterDelegate<AnswerComment, BindingViewHolder<RowAnswerCommentBinding>>(
        AnswerComment::class.java
    ) {

    /**
     * Read once when the delegate is created, so a later change to the cached expert does not
     * reach rows bound by this instance; a null cache entry becomes an empty id.
     */
    private val currentUserId = HopesClient.get().expertCache.read()?.id ?: ""

    override fun onCreateViewHolder(
        viewGroup: ViewGroup?
    ): RecyclerView.ViewHolder {
        val binding = RowAnswerCommentBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: AnswerComment,
        position: Int,
        holder: BindingViewHolder<RowAnswerCommentBinding>
    ) {
        holder.binding.comment = item
        holder.binding.doctorName.text = getTitle(holder.binding.root.context, item.person)

        // Both branches set visibility because view holders are recycled; without the GONE branch,
        // a tag shown for the author's comment would stay on whatever comment the holder shows
        // next.
        if (item.person.id == authorId)
            holder.binding.originalAnswerTag.visibility = View.VISIBLE
        else holder.binding.originalAnswerTag.visibility = View.GONE

        // Applies the pending `comment` binding now rather than on the next frame, so the recycled
        // row does not briefly show the previous comment.
        holder.binding.executePendingBindings()
    }

    private fun getTitle(context: Context, expert: BasicExpert): Spannable {
        val profileName = if (expert.id == currentUserId) {
            context.getString(R.string.you)
        } else {
            expert.name?.fullName ?: ""
        }
        val builder = SpannableStringBuilder(
            context.getString(R.string.answer_commented, profileName)
        )
        // indexOf finds the first occurrence, so if the template text before the placeholder
        // contains the same characters, the span lands there instead of on the inserted name.
        val idxName = builder.indexOf(profileName)

        // The span covers only the name part of the formatted title, so only the name is tappable.
        // It captures this bind's context and expert, so each rebind makes a new span for the
        // current commenter.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Calls the double-tap guard on the tapped view before navigating, so quick
                // repeated taps do not stack several profile screens.
                ExtensionUtils.disableViewToAvoidDoubleTap(widget)
                SunriseGenericActivity.loadFragment(
                    context,
                    ProviderProfileFragment::class.java.name,
                    ProviderProfileFragment.passArgs(
                        expert.id, expert.name?.fullName ?: "", isViewerProvider
                    )
                )
            }

            // Drops the default link underline and colour and draws the name in textColorDark, so
            // it reads like the rest of the title while still being clickable.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.textColorDark)
            }
        }, idxName, idxName + profileName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
