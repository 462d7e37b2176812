/*
 * Shows Award entries on a provider profile. The layout reads the award through its model binding
 * variable, and when isMyProfile is true a delete icon reports DELETE with the item to
 * ProviderProfileAdapter.ProfileAdapterClick.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Award
import com.evberen.androidsdk.common.databinding.AwardRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class ProfileAwardDelegate(val isMyProfile: Boolean, private val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<Award, BindingViewHolder<AwardRowBinding>>(Award::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding: AwardRowBinding = AwardRowBinding.inflate(
                LayoutInflater.from(group?.context), group, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: Award,
        position: Int,
        holder: BindingViewHolder<AwardRowBinding>
    ) {
        holder.binding.model = item
        // Visibility is set in both branches because holders are recycled, and setting it in only
        // one branch would carry an icon state over from a previous bind.
        if (isMyProfile) {
            holder.binding.deleteIv.visibility = View.VISIBLE
            holder.binding.deleteIv.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
               itemClick.onClick(ProviderProfileAdapter.Action.DELETE,item)
            }
        } else {
            holder.binding.deleteIv.visibility = View.GONE
        }
        holder.binding.executePendingBindings()
    }
}
