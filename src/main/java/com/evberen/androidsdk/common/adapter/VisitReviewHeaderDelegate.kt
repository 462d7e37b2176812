/*
 * Binds a VisitReviewModel to the header layout through its data binding model variable.
 * executePendingBindings applies the new model straight away, so a recycled header does not show
 * the previous model's values.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.VisitReviewModel
import com.evberen.androidsdk.common.databinding.VisitReviewHeaderBinding

class VisitReviewHeaderDelegate : ListAdapterDelegate<VisitReviewModel, BindingViewHolder<VisitReviewHeaderBinding>>(VisitReviewModel::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder = BindingViewHolder(
            VisitReviewHeaderBinding.inflate(LayoutInflater.from(group?.context), group, false)
    )

    override fun onBindViewHolderData(item: VisitReviewModel, i: Int, holder: BindingViewHolder<VisitReviewHeaderBinding>) {
        holder.binding.apply {
            model = item
            executePendingBindings()
        }
    }
}
