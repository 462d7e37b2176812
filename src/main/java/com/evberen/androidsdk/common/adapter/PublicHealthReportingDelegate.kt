/*
 * Renders PublicHealthReportingViewModel items as item_public_health_reporting rows through data
 * binding. onCreateViewHolder inflates the layout into a ViewHolder that keeps its binding, and
 * onBindViewHolderData hands the item to the binding as its viewModel and flushes it immediately,
 * so the layout reads its values from the item rather than having them set field by field here.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemPublicHealthReportingBinding
import com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel

class PublicHealthReportingDelegate :
    ListAdapterDelegate<PublicHealthReportingViewModel, PublicHealthReportingDelegate.ViewHolder>(
        PublicHealthReportingViewModel::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemPublicHealthReportingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_public_health_reporting, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: PublicHealthReportingViewModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        // Flushing at once makes a reused holder show this item's values before the next frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Keeps the binding so each bind reaches the row's views without looking them up again.
     */
    class ViewHolder(var binding: ItemPublicHealthReportingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
