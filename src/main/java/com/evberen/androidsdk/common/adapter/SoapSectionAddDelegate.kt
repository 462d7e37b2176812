/*
 * Renders SoapSectionAddViewModel items as tappable add rows and turns taps into EventBus events.
 * Binding sets the title and icon, switches between an orange required style and a light green
 * optional style, and can set a bottom margin. The click handler chooses the event type from
 * actionId.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemSoapPlanAddActionBinding
import com.evberen.androidsdk.common.event.SoapAddAttributeEvent
import com.evberen.androidsdk.common.event.SoapPlanActionEvent
import com.evberen.androidsdk.common.viewmodel.SoapSectionAddViewModel

class SoapSectionAddDelegate :
    ListAdapterDelegate<SoapSectionAddViewModel, BindingViewHolder<ItemSoapPlanAddActionBinding>>(
        SoapSectionAddViewModel::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ItemSoapPlanAddActionBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: SoapSectionAddViewModel,
        position: Int,
        holder: BindingViewHolder<ItemSoapPlanAddActionBinding>) {

        holder.binding.title = item.text
        holder.binding.icon.setImageResource(item.icon)

        // Both branches set the icon background, text color and required badge, so a recycled row
        // never keeps the other style.
        if (item.required) {
            holder.binding.icon.setBackgroundResource(R.drawable.bg_circle_orange)
            holder.binding.text.setTextColor(holder.binding.root.context.getColor(R.color.orange))
            holder.binding.required.visibility = View.VISIBLE
        } else {
            holder.binding.icon.setBackgroundResource(R.drawable.bg_circle_light_green)
            holder.binding.text.setTextColor(holder.binding.root.context.getColor(R.color.text_primaryLight))
            holder.binding.required.visibility = View.GONE
        }

        // A bottom of -1 leaves the layout params as they are; otherwise, for example, bottom = 24
        // sets the margins to 0, 0, 0, 24 pixels.
        if(item.bottom != -1) {
            val params = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, item.bottom)
            holder.binding.root.layoutParams = params
        }

        holder.itemView.setOnClickListener {
            // An actionId of -1 marks an attribute to add and is posted with the item's section,
            // category and text; any other value is posted as a plan action id.
            if (item.actionId == -1) {
                EventBus.post(SoapAddAttributeEvent(item.section, item.category, item.text))
            } else {
                EventBus.post(SoapPlanActionEvent(item.actionId))
            }
        }
        holder.binding.executePendingBindings()
    }
}
