/*
 * Binds the header row of the recommendations section. It pushes the RecommendationsModel and the
 * own-profile flag into the layout binding, which decides what the layout shows. A tap on the add
 * view sends ADD_RECOMMENDATION to the shared ProfileAdapterClick.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.RecommendationsModel
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.Action.ADD_RECOMMENDATION
import com.evberen.androidsdk.common.adapter.ProviderProfileAdapter.ProfileAdapterClick
import com.evberen.androidsdk.common.databinding.RecommendationHeaderBinding
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap

class RecommendationsHeaderDelegate(val isMyProfile: Boolean, private val itemClick: ProfileAdapterClick) :
        ListAdapterDelegate<RecommendationsModel, BindingViewHolder<RecommendationHeaderBinding>>(RecommendationsModel::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder =
            BindingViewHolder(RecommendationHeaderBinding.inflate(LayoutInflater.from(group?.context), group, false))

    override fun onBindViewHolderData(item: RecommendationsModel, position: Int, holder: BindingViewHolder<RecommendationHeaderBinding>) {
        holder.binding.model = item
        holder.binding.selfProfile = isMyProfile
        // The listener is set again on each bind because header rows are recycled too.
        holder.binding.addTv.setOnClickListener {
            it.disableViewToAvoidDoubleTap()
            // No item is passed, since the action concerns the whole section rather than one
            // recommendation.
            itemClick.onClick(ADD_RECOMMENDATION)
        }
        holder.binding.executePendingBindings()
    }
}
