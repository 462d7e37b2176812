/*
 * Binds a row that shows a provider's name and, when there is one, a subtitle with their
 * experience; tapping the row opens that provider's profile. The experience text comes from
 * ExtensionUtils.getExperienceString. The subtitle is hidden when that text is empty.
 */
package com.evberen.androidsdk.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.databinding.ProviderNameRowBinding
import com.evberen.androidsdk.common.fragment.ProviderProfileFragment
import com.evberen.androidsdk.common.util.ExtensionUtils

class ProviderNameDelegate :
    ListAdapterDelegate<BasicProvider, BindingViewHolder<ProviderNameRowBinding>>(BasicProvider::class.java) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup?
    ): RecyclerView.ViewHolder {
        val binding = ProviderNameRowBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        expert: BasicProvider,
        position: Int,
        holder: BindingViewHolder<ProviderNameRowBinding>
    ) {
        holder.binding.expert = expert
        holder.binding.executePendingBindings()

        val experience = ExtensionUtils.getExperienceString(holder.binding.root.context, expert)
        // Visibility is set in both branches because holders are recycled; a subtitle shown for
        // one provider would otherwise remain on a row with no experience text.
        if (TextUtils.isEmpty(experience)) holder.binding.subTitle.visibility = View.GONE
        else {
            holder.binding.subTitle.visibility = View.VISIBLE
            holder.binding.subTitle.text = experience
        }

        // A new listener replaces the old one on every bind and captures this bind's expert, so a
        // recycled row opens the provider it now shows.
        holder.binding.root.setOnClickListener { view ->
            ExtensionUtils.disableViewToAvoidDoubleTap(
                view
            )
            // Unlike the answer-comment row, this call passes only the id and full name, so no
            // viewer-is-provider flag is forwarded from this row.
            SunriseGenericActivity.loadFragment(
                holder.binding.root.context,
                ProviderProfileFragment::class.java.name,
                ProviderProfileFragment.passArgs(expert.id, expert.name.fullName)
            )
        }
    }
}
