/*
 * Builds one weekday row of office hours. Binding marks whether hours exist and sets bold type for
 * today's row and regular type otherwise, then writes the day and time text.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.OfficeHourModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.OfficeHourRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class OfficeHourDelegate : ListAdapterDelegate<OfficeHourModel, BindingViewHolder<OfficeHourRowBinding>>(
        OfficeHourModel::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = OfficeHourRowBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: OfficeHourModel, position: Int, holder: BindingViewHolder<OfficeHourRowBinding>) {
        val context = holder.binding.root.context
        // Availability is found by comparing the value with the localized no_hours string, so the
        // two must match exactly.
        holder.binding.isHourAvailable = item.value != context.getString(R.string.no_hours)

        val currentDay = item.today == item.title
        // Both branches set the typeface, so a recycled row that was bold for today does not stay
        // bold when it shows another day.
        if (currentDay) {
            holder.binding.dayTv.typeface = ExtensionUtils.appFontBold(context)
            holder.binding.timeTv.typeface = ExtensionUtils.appFontBold(context)
        } else {
            holder.binding.dayTv.typeface = ExtensionUtils.appFont(context)
            holder.binding.timeTv.typeface = ExtensionUtils.appFont(context)
        }

        holder.binding.dayTv.text = item.title
        holder.binding.timeTv.text = item.value
        holder.binding.executePendingBindings()
    }

}
