/*
 * Renders the header row for a ProfileQAHeaderModel. The delegate is registered for that model
 * class, so it inflates the header layout into a BindingViewHolder and hands the model to the
 * binding on each bind.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.ProfileQAHeaderModel
import com.evberen.androidsdk.common.databinding.DoctorQaHeaderBinding

/**
 * Header row above a provider's questions and answers: the answer and agree counts of the model.
 */
class ProfileQAHeaderDelegate : ListAdapterDelegate<ProfileQAHeaderModel, BindingViewHolder<DoctorQaHeaderBinding>>(
    ProfileQAHeaderModel::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        BindingViewHolder(DoctorQaHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false))

    override fun onBindViewHolderData(item: ProfileQAHeaderModel, position: Int, holder: BindingViewHolder<DoctorQaHeaderBinding>) {
        holder.binding.model = item
        // Applies the model now instead of on the next frame. This way a recycled row is measured
        // with the new counts, not the previous model's.
        holder.binding.executePendingBindings()
    }
}
