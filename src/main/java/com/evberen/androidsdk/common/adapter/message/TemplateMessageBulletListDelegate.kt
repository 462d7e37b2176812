/*
 * Renders template messages whose templateType is "bulleted_list" and draws one row per bullet
 * string. isForViewType narrows the base class's match to that template type. onCreateViewHolder
 * inflates the list layout, and onBindViewHolderData rebuilds the bullet rows inside itemContainer
 * on every bind.
 */
package com.evberen.androidsdk.common.adapter.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.message.Actor
import com.evberen.androidsdk.api.message.TemplateMessage
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.MessageTemplateBulletListBinding
import com.evberen.androidsdk.common.databinding.TemplateMessageBulletItemBinding

class TemplateMessageBulletListDelegate(self: Actor?, people: Map<Actor, BasicPerson>?) : MessageAdapterDelegate<TemplateMessage, TemplateMessageBulletListDelegate.MessageBulletListViewHolder>(TemplateMessage::class.java, self, people) {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The base check runs first, so the cast runs only when it passes. Any other templateType,
        // including null, returns false.
        return if (!super.isForViewType(items, position)) {
            false
        } else "bulleted_list" == (items[position] as TemplateMessage).templateType
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MessageBulletListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.message_template_bullet_list, parent, false))
    }

    override fun onBindViewHolderData(item: TemplateMessage, position: Int, viewHolder: MessageBulletListViewHolder) {
        viewHolder.binding.message = item
        // A recycled holder still has the previous message's rows. Clearing first stops rows from
        // piling up: binding a 3-item list into a holder that showed 2 items leaves 3 rows, not 5.
        viewHolder.binding.itemContainer.removeAllViews()
        for (bulletItem in item.items) {
            inflateListRow(viewHolder.binding.itemContainer, bulletItem)
        }

        viewHolder.binding.executePendingBindings()
    }

    private fun inflateListRow(layout: LinearLayout, bulletItem: String) {
        // The row is inflated with attachToParent false and added below with addView, so rows
        // appear in item order.
        val binding = TemplateMessageBulletItemBinding.inflate(LayoutInflater.from(layout.context), layout, false)
        binding.item = bulletItem
        binding.executePendingBindings()
        layout.addView(binding.root)
    }

    class MessageBulletListViewHolder(binding: MessageTemplateBulletListBinding) : MessageAdapterDelegate.ViewHolder<MessageTemplateBulletListBinding>(binding)

}
