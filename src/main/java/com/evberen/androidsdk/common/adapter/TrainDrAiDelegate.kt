/*
 * Renders a TrainDrAiUiDataModel row purely through data binding: the inflated layout gets the
 * model as its data variable and draws the card from it.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.data.TrainDrAiUiDataModel
import com.evberen.androidsdk.common.databinding.ItemTrainDraiCardBinding

class TrainDrAiDelegate :
    ListAdapterDelegate<TrainDrAiUiDataModel, BindingViewHolder<ItemTrainDraiCardBinding>>(
        TrainDrAiUiDataModel::class.java
    ) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ItemTrainDraiCardBinding.inflate(
                LayoutInflater.from(group?.context),
                group, false
            )
        )
    }

    override fun onBindViewHolderData(
        item: TrainDrAiUiDataModel,
        position: Int,
        holder: BindingViewHolder<ItemTrainDraiCardBinding>
    ) {
        holder.binding.data = item

        // Applies the binding at once, so a recycled row shows the new item in this bind instead
        // of briefly keeping the old one.
        holder.binding.executePendingBindings()
    }


}
