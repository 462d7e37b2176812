/*
 * Shows a placeholder row for SearchNoData items by inflating its row binding and handing the item
 * to the layout's data variable.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.data.SearchNoData
import com.evberen.androidsdk.common.databinding.SearchNoDataRowBinding

class SearchNoDataDelegate : ListAdapterDelegate<SearchNoData, BindingViewHolder<SearchNoDataRowBinding>>(SearchNoData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = SearchNoDataRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: SearchNoData, position: Int, holder: BindingViewHolder<SearchNoDataRowBinding>) {
        holder.binding.data = item
        // Applies the new data at once instead of on the next frame, so the row is measured with
        // its final content.
        holder.binding.executePendingBindings()
    }
}
