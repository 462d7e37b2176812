/*
 * Builds a visit review row from a ChatSession. The title joins a member description, city and
 * state. The row also shows a star rating, an optional comment and a formatted creation date.
 * getGenderStringWithAge picks one of four string resources from the gender and whether the age is
 * non-zero. onBindViewHolderData then appends the location parts to that text.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.ChatSession
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.VisitReviewRowBinding
import com.evberen.androidsdk.common.util.DateTimeUtil

import java.text.DateFormat
import java.util.Locale

class VisitReviewDelegate : ListAdapterDelegate<ChatSession, BindingViewHolder<VisitReviewRowBinding>>(ChatSession::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder = BindingViewHolder(
            VisitReviewRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
    )

    override fun onBindViewHolderData(chatSession: ChatSession, i: Int, holder: BindingViewHolder<VisitReviewRowBinding>) {
        val context = holder.binding.root.context
        // patientAge is cut to an Int, and 0 is then treated as an unknown age.
        val patientGender = getGenderStringWithAge(context, chatSession.patientAge.toInt(), chatSession.patientGender)

        // A separator goes in only when text is already present, so empty parts never leave a
        // stray comma. For example, with member text "M", an empty city and state "TX", the title
        // becomes "M, TX".
        val location = StringBuilder(patientGender)
        if (!TextUtils.isEmpty(chatSession.geoCity)) {
            if (location.length > 0) {
                location.append(", ")
            }
            location.append(chatSession.geoCity)
        }
        if (!TextUtils.isEmpty(chatSession.geoState)) {
            if (location.length > 0) {
                location.append(", ")
            }
            location.append(chatSession.geoState)
        }

        holder.binding.titleTv.text = location.toString()

        // The rating becomes an Int before it becomes a Float, so the rating view only gets
        // whole-number values.
        holder.binding.ratingView.setRating(chatSession.rating.toInt().toFloat())

        // TextUtils.isEmpty is true for both null and "", so in either case the comment view is
        // hidden and takes up no space.
        if (TextUtils.isEmpty(chatSession.ratingComment)) {
            holder.binding.desTv.visibility = View.GONE
        } else {
            holder.binding.desTv.visibility = View.VISIBLE
            holder.binding.desTv.setContent(chatSession.ratingComment)
        }
        val dateFormat = DateTimeUtil.getDateDisplay(chatSession.createdAt.time,
                "MMMM dd, yyyy",
                DateFormat.LONG)
        holder.binding.dateTv.text = dateFormat

        holder.binding.executePendingBindings()
    }

    /**
     * UNKNOWN and OTHER genders leave the gender out of the text. A non-zero age selects the
     * resources that take an age, and zero selects those without one.
     */
    private fun getGenderStringWithAge(context: Context, age: Int, gender: Gender): String {
        return if (gender == Gender.UNKNOWN || gender == Gender.OTHER) {
            if (age != 0) {
                context.getString(R.string.year_old_member, age)
            } else {
                context.getString(R.string.evberen_member)
            }
        } else if (age != 0) {
            context.getString(R.string.year_old_gender_member, age,
                    gender.name.lowercase(Locale.getDefault()))
        } else {
            // Only this branch changes the case of the formatted text. Its first character is
            // title-cased if it is lowercase, so "male member" would become "Male member". An
            // empty string is returned unchanged.
            val ageAndGender = context.getString(R.string.gender_member,
                    gender.name.lowercase(Locale.getDefault()))
            // Capitalize the first letter
            if (ageAndGender.isNotEmpty()) {
                "${ageAndGender[0].takeIf { it.isLowerCase() }?.titlecase(Locale.getDefault())
                    ?: ageAndGender[0].toString()}${ageAndGender.substring(1)}"
            } else ageAndGender
        }
    }
}
