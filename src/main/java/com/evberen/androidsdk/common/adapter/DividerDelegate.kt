/*
 * Supplies a divider row for DividerModel items: a DividerRowBinding is inflated for each holder,
 * and binding reads nothing from the item, only flushing pending bindings.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.DividerModel
import com.evberen.androidsdk.common.databinding.DividerRowBinding

class DividerDelegate: ListAdapterDelegate<DividerModel, BindingViewHolder<DividerRowBinding>>(
    DividerModel::class.java){
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = DividerRowBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Since item and position are unused, every divider renders identically wherever it sits in
     * the list.
     */
    override fun onBindViewHolderData(
        item: DividerModel,
        position: Int,
        holder: BindingViewHolder<DividerRowBinding>
    ) {
        holder.binding.executePendingBindings()
    }
}
