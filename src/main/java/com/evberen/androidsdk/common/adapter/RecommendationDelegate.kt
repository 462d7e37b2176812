/*
 * Fills one recycled row for a Vote, that is, a recommendation. If the vote has an expert, the row
 * shows the expert's avatar and a title in which the expert's name is clickable. Otherwise it
 * shows a patient icon and a plain description built from age, gender, city and state. The delete
 * icon shows only on the user's own profile, and tapping it sends DELETE with the vote through
 * ProfileAdapterClick.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.Vote
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.DELETE
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.ProfileAdapterClick
import com.evberen.androidsdk.common.databinding.RecommendationRowBinding
import com.evberen.androidsdk.common.fragment.ProviderProfileFragment
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap
import java.text.DateFormat
import java.util.Locale

class RecommendationDelegate(val isMyProfile: Boolean, private val itemClick: ProfileAdapterClick) :
        ListAdapterDelegate<Vote, BindingViewHolder<RecommendationRowBinding>>(Vote::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder =
            BindingViewHolder(RecommendationRowBinding.inflate(LayoutInflater.from(group?.context), group, false))

    override fun onBindViewHolderData(vote: Vote, position: Int, holder: BindingViewHolder<RecommendationRowBinding>) {
        // Visibility is set on every bind, because a recycled row could otherwise keep the icon
        // from another profile's state.
        holder.binding.deleteIv.visibility = if (isMyProfile) View.VISIBLE
        else View.GONE
        // The title color is reset each bind, since the spanned expert title and the plain patient
        // title share this view.
        holder.binding.titleTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.textColorDark))
        if (vote.expert != null) {
            holder.binding.avatar = vote.expert?.avatar
            // The two profile icons are swapped per branch, so exactly one of them shows.
            holder.binding.patientProfileIv.visibility = View.GONE
            holder.binding.providerProfileIv.visibility = View.VISIBLE
            holder.binding.titleTv.text = getAnsweredTitle(holder.binding.root.context, vote)
        } else {
            holder.binding.patientProfileIv.visibility = View.VISIBLE
            holder.binding.providerProfileIv.visibility = View.GONE
            // For age 34, gender FEMALE, city "Austin" and state "TX", the title becomes the
            // year_old_gender_member text, then ", Austin, TX". A separator is added only when the
            // text so far is not empty, so no comma ever leads.
            val builder = StringBuilder()
            builder.append(getGenderStringWithAge(holder.binding.root.context, vote.age, vote.gender))
            if (!TextUtils.isEmpty(vote.city)) {
                if (builder.isNotEmpty())
                    builder.append(", ")
                builder.append(vote.city)
            }
            if (!TextUtils.isEmpty(vote.state)) {
                if (builder.isNotEmpty())
                    builder.append(", ")
                builder.append(vote.state)
            }
            holder.binding.titleTv.text = builder.toString()
        }
        holder.binding.deleteIv.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            itemClick.onClick(DELETE, vote)
        }
        holder.binding.noteTv.setContent(vote.note)

        // Without createdAt_2 the date view is cleared.
        if (vote.getCreatedAt() != null) {
            // Uses the full month name ("MMMM"), unlike the short month used in the answer rows.
            holder.binding.dateTv.text = DateTimeUtil.getDateDisplay(vote.getCreatedAt()?.time, "MMMM dd, yyyy", DateFormat.LONG)
        } else {
            holder.binding.dateTv.text = ""
        }
        holder.binding.executePendingBindings()
    }

    /**
     * The text is the name, then any city and state joined with ", ". The span runs from 0 to
     * name.length, so only the name is clickable: in "Jane Roe, Austin, TX" that is 0 to 8.
     */
    private fun getAnsweredTitle(context: Context, vote: Vote): Spannable {
        val name = vote.expert?.name?.fullName ?: ""
        val answered = SpannableStringBuilder(name)
        if (!TextUtils.isEmpty(vote.city)) {
            if (answered.isNotEmpty())
                answered.append(", ")
            answered.append(vote.city)
        }
        if (!TextUtils.isEmpty(vote.state)) {
            if (answered.isNotEmpty())
                answered.append(", ")
            answered.append(vote.state)
        }

        answered.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                v.disableViewToAvoidDoubleTap()
                // Opens ProviderProfileFragment in SunriseGenericActivity, using the context and
                // name captured at bind time and the expert's id.
                SunriseGenericActivity.loadFragment(context, ProviderProfileFragment::class.java.name,
                        ProviderProfileFragment.passArgs(vote.expert!!.id, name))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_primary)
            }
        }, 0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return answered
    }

    /**
     * An age of 0 means the age is left out. UNKNOWN and OTHER leave out the gender. This gives
     * four strings: for example, age 0 with MALE formats gender_member with "male", and
     * capitalize() then upper-cases its first character.
     */
    private fun getGenderStringWithAge(context: Context, age: Int, gender: Gender): String {
        return if (gender == Gender.UNKNOWN || gender == Gender.OTHER) {
            if (age != 0) {
                context.getString(R.string.year_old_member, age)
            } else
                context.getString(R.string.evberen_member)
        } else {
            if (age != 0) {
                context.getString(R.string.year_old_gender_member, age, gender.name.lowercase(Locale.getDefault()))
            } else
                context.getString(R.string.gender_member, gender.name.lowercase(Locale.getDefault())).capitalize()
        }
    }

}
