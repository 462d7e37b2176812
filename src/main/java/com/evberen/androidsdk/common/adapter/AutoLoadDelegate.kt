/*
 * Shows a loading row for AutoCompleteLoadingData items in the autocomplete list; the row has no
 * item-specific content, so binding only flushes pending data binding changes.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.data.AutoCompleteLoadingData
import com.evberen.androidsdk.common.databinding.LoadingRowBinding

class AutoLoadDelegate :
    ListAdapterDelegate<AutoCompleteLoadingData, BindingViewHolder<LoadingRowBinding>>(AutoCompleteLoadingData::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group?.context)
        val binding = LoadingRowBinding.inflate(inflater, group, false)
        return BindingViewHolder(binding)
    }

    /**
     * The loadMore item and position are not read, so every loading row looks the same.
     */
    override fun onBindViewHolderData(
        loadMore: AutoCompleteLoadingData,
        position: Int,
        holder: BindingViewHolder<LoadingRowBinding>
    ) {
        holder.binding.executePendingBindings()
    }
}
