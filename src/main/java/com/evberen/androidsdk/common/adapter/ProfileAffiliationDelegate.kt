/*
 * Shows Affiliation entries on a provider profile, each with a name, an optional year range and,
 * when isMyProfile is true, a delete icon. Taps on that icon go to the shared
 * ProviderProfileAdapter.ProfileAdapterClick callback with the DELETE action and the item.
 */
package com.evberen.androidsdk.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Affiliation
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.AffiliationRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class ProfileAffiliationDelegate(val isMyProfile: Boolean, private val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<Affiliation, BindingViewHolder<AffiliationRowBinding>>(Affiliation::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding: AffiliationRowBinding = AffiliationRowBinding.inflate(
                LayoutInflater.from(group?.context), group, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: Affiliation,
        position: Int,
        holder: BindingViewHolder<AffiliationRowBinding>
    ) {
        holder.binding.titleTv.text = item.name
        // Both years must be non-empty, so a startYear of "2010" with an endYear of null or ""
        // leaves the label blank instead of showing half a range.
        if (!TextUtils.isEmpty(item.startYear) && !TextUtils.isEmpty(item.endYear)) {
            holder.binding.labelTv.text = holder.binding.root.context.getString(
                    R.string.start_end_string_format, item.startYear, item.endYear)
        } else {
            // Clearing the text stops a recycled holder from keeping another affiliation's years.
            holder.binding.labelTv.text = ""
        }
        if (isMyProfile) {
            holder.binding.deleteIv.visibility = View.VISIBLE
            holder.binding.deleteIv.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
                itemClick.onClick(ProviderProfileAdapter.Action.DELETE,item)
            }
        } else {
            // A GONE icon takes no taps, so a listener left over from an earlier bind is never
            // reached.
            holder.binding.deleteIv.visibility = View.GONE
        }
        holder.binding.executePendingBindings()
    }
}
