/*
 * Shows an EmptyTaskData item as a data-bound placeholder row. onCreateViewHolder inflates it
 * without attaching it to the parent, and onBindViewHolderData sets the binding data and the image
 * drawable.
 */
package com.evberen.sunrise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.sunrise.data.EmptyTaskData
import com.evberen.sunrise.databinding.TaskEmptyRowBinding

class EmptyTaskDelegate : ListAdapterDelegate<EmptyTaskData, BindingViewHolder<TaskEmptyRowBinding>>(EmptyTaskData::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding = TaskEmptyRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: EmptyTaskData, position: Int, holder: BindingViewHolder<TaskEmptyRowBinding>) {
        holder.binding.data = item
        holder.binding.emptyIv.setImageDrawable(item.drawable)
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item.
        holder.binding.executePendingBindings()
    }
}
