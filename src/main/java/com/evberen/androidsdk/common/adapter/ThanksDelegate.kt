/*
 * Renders a Thank as a row with a member description, a date-and-location line and the note. The
 * title comes from the private gender-and-age helper. The second line is built from the creation
 * date and whichever of city, state and country are non-empty.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.Thank
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ThanksRowBinding
import com.evberen.androidsdk.common.util.DateTimeUtil
import java.text.DateFormat
import java.util.Locale

class ThanksDelegate : ListAdapterDelegate<Thank, BindingViewHolder<ThanksRowBinding>>(
    Thank::class.java
) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ThanksRowBinding.inflate(
                LayoutInflater.from(group?.context),
                group, false
            )
        )
    }

    override fun onBindViewHolderData(
        thank: Thank, position: Int, holder: BindingViewHolder<ThanksRowBinding>
    ) {
        holder.binding.titleTv.text =
            getGenderStringWithAge(holder.binding.root.context, thank.age, thank.gender)

        // The date part is added only when a creation time exists, so an undated thank starts the
        // line with its location.
        val sb = java.lang.StringBuilder()
        if (thank.getCreatedAt() != null) {
            sb.append(
                DateTimeUtil.getDateDisplay(thank.getCreatedAt()?.time, "MMM dd, yyyy", DateFormat.LONG)
            )
        }

        // Location parts are joined with ", " and empty ones are skipped: city "Austin", an empty
        // state and country "US" give "Austin, US". The location follows the date after a bullet
        // separator, or stands alone when there is no date.
        val location = java.lang.StringBuilder()
        if (!TextUtils.isEmpty(thank.city)) location.append(thank.city)

        if (!TextUtils.isEmpty(thank.state)) {
            if (location.isNotEmpty()) {
                location.append(", ")
            }
            location.append(thank.state)
        }

        if (!TextUtils.isEmpty(thank.country)) {
            if (location.isNotEmpty()) {
                location.append(", ")
            }
            location.append(thank.country)
        }

        if(location.isNotEmpty()){
            if(sb.isNotEmpty()){
                sb.append(" \u2022 ")
            }
            sb.append(location)
        }

        holder.binding.dateLocationTv.text = sb.toString()
        holder.binding.noteTv.setContent(thank.note)

        holder.binding.executePendingBindings()
    }

    /**
     * Age 0 counts as unknown, and UNKNOWN or OTHER gender is left out of the text. Other genders
     * appear as their lowercased enum name, and only the gender-only string is capitalized.
     */
    private fun getGenderStringWithAge(context: Context, age: Int, gender: Gender): String {
        return if (gender === Gender.UNKNOWN || gender === Gender.OTHER) {
            if (age != 0) context.getString(R.string.year_old_member, age) else context.getString(
                R.string.evberen_member
            )
        } else if (age != 0) {
            context.getString(
                R.string.year_old_gender_member,
                age,
                gender.name.lowercase(Locale.getDefault())
            )
        } else context.getString(R.string.gender_member, gender.name.lowercase(Locale.getDefault()))
            .capitalize()
    }

}
