/*
 * Supplies the row for each message in a message list: it inflates item_message through
 * DataBindingUtil, binds the MessageDataUiModel as the view model and sends row taps to the
 * callback given to the constructor.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemMessageBinding

class MessageItemDelegate(private val onClick: (Int, MessageDataUiModel) -> Unit) :
    ListAdapterDelegate<MessageDataUiModel, MessageItemDelegate.ViewHolder>(MessageDataUiModel::class.java) {

    override fun onBindViewHolderData(
        item: MessageDataUiModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        holder.binding.executePendingBindings()

        // The listener is set again on every bind, so a recycled row reports its current item. It
        // passes the position from bind time, which can go stale if items move without a rebind.
        holder.itemView.setOnClickListener {
            onClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMessageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_message,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * A plain holder that exposes the binding so onBindViewHolderData can set the view model.
     */
    class ViewHolder(var binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

}
