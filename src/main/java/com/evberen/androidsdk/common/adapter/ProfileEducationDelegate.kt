/*
 * Shows ExpertEducation entries on a provider profile. Each bind picks an icon, a title string and
 * an optional completion label from educationType. It puts the entry name in the subtitle for
 * every type and shows a delete icon only when isMyProfile is true. Delete taps go to
 * ProviderProfileAdapter.ProfileAdapterClick with the DELETE action and the item.
 */
package com.evberen.androidsdk.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.ExpertEducation
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.EducationTrainingRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class ProfileEducationDelegate(val isMyProfile: Boolean,private val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<ExpertEducation, BindingViewHolder<EducationTrainingRowBinding>>(ExpertEducation::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding: EducationTrainingRowBinding = EducationTrainingRowBinding.inflate(
                LayoutInflater.from(group?.context), group, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: ExpertEducation,
        position: Int,
        holder: BindingViewHolder<EducationTrainingRowBinding>
    ) {
        holder.binding.executePendingBindings()

        val context: Context = holder.binding.root.context
        // Both branches set visibility, so a recycled holder never keeps the icon state of the row
        // it showed before.
        if(!isMyProfile){
            holder.binding.deleteIv.visibility = View.GONE
        }else{
            holder.binding.deleteIv.visibility = View.VISIBLE
        }

        // The listener is attached even when the icon is GONE. A GONE view takes no taps, so
        // delete can only be reached when isMyProfile is true.
        holder.binding.deleteIv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            itemClick.onClick(ProviderProfileAdapter.Action.DELETE,item)
        }

        // The match is on exact lower-case strings, so a value with any other spelling clears the
        // icon, title and label here.
        when (item.educationType) {
            "residency" -> {
                holder.binding.iconIv.setImageResource(R.drawable.ic_suitcase_fill)
                holder.binding.titleTv.text = context.getString(R.string.residency)
                // The label needs both a year and a specialty. A year of 2015 with the specialty
                // "Cardiology" fills completed_string_format with those two values, while a
                // missing year or a null extra or specialty hides the label.
                if (item.year != null) {
                    item.extra?.specialty?.let {
                        // VISIBLE is set again because a recycled holder may have been hidden by
                        // an earlier row.
                        holder.binding.labelTv.visibility = View.VISIBLE
                        holder.binding.labelTv.text = context.getString(
                                R.string.completed_string_format, item.year, item.extra?.specialty)
                    } ?: kotlin.run {
                        holder.binding.labelTv.visibility = View.GONE
                    }
                } else {
                    holder.binding.labelTv.visibility = View.GONE
                }
            }
            "medical_school" -> {
                // Medical school uses the same year check but reads degree and uses
                // graduated_string_format instead.
                holder.binding.iconIv.setImageResource(R.drawable.ic_education)
                holder.binding.titleTv.text = context.getString(R.string.medical_graduate_school)
                if (item.year != null) {
                    item.extra?.degree?.let {
                        holder.binding.labelTv.visibility = View.VISIBLE
                        holder.binding.labelTv.text = context.getString(
                                R.string.graduated_string_format, item.year, item.extra?.degree)
                    } ?: run {
                        holder.binding.labelTv.visibility = View.GONE
                    }
                } else {
                    holder.binding.labelTv.visibility = View.GONE
                }
            }
            "fellowship" -> {
                // Fellowship repeats the residency icon, check and format, and only the title
                // string differs.
                holder.binding.iconIv.setImageResource(R.drawable.ic_suitcase_fill)
                holder.binding.titleTv.text = context.getString(R.string.fellowship)
                if (item.year != null) {
                    item.extra?.specialty?.let {
                        holder.binding.labelTv.visibility = View.VISIBLE
                        holder.binding.labelTv.text = context.getString(
                                R.string.completed_string_format, item.year, item.extra?.specialty)
                    } ?: run {
                        holder.binding.labelTv.visibility = View.GONE
                    }
                } else {
                    holder.binding.labelTv.visibility = View.GONE
                }
            }
            else -> {
                // Clearing the drawable and the title stops a recycled holder from showing the
                // previous entry's type.
                holder.binding.iconIv.setImageDrawable(null)
                holder.binding.titleTv.text = ""
                holder.binding.labelTv.visibility = View.GONE
            }
        }
        // The subtitle is set for every type, including unmatched ones.
        holder.binding.subTitleTv.text = item.name
    }

}
