/*
 * Renders inline system messages in a list by inflating item_inline_system_message and binding the
 * message as the layout's viewModel. The base ListAdapterDelegate is given only the
 * InLineSystemMessage class, so no Actor or people data reaches this delegate, unlike the other
 * message delegates.
 */
package com.evberen.androidsdk.common.adapter.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.message.InLineSystemMessage
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.androidsdk.common.databinding.ItemInlineSystemMessageBinding

class InLineSystemMessageDelegate() :
    ListAdapterDelegate<InLineSystemMessage, InLineSystemMessageDelegate.ViewHolder>(InLineSystemMessage::class.java) {


    override fun onBindViewHolderData(
        inLineSystemMessage: InLineSystemMessage,
        position: Int,
        viewHolder: ViewHolder
    ) {
        viewHolder.binding.viewModel = inLineSystemMessage
        // Flushes the binding immediately, so a recycled row shows this message at once.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemInlineSystemMessageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_inline_system_message,
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: ItemInlineSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
