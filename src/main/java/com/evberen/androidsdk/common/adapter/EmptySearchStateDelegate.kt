/*
 * Renders an EmptySearchState item with LayoutEmptySearchStateBinding: the item is handed to the
 * layout as its model, and its image is set on the icon view directly in code rather than through
 * the binding.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.data.EmptySearchState
import com.evberen.androidsdk.common.databinding.LayoutEmptySearchStateBinding

class EmptySearchStateDelegate :
    ListAdapterDelegate<EmptySearchState, BindingViewHolder<LayoutEmptySearchStateBinding>>(
        EmptySearchState::class.java
    ) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = LayoutEmptySearchStateBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: EmptySearchState,
        position: Int,
        holder: BindingViewHolder<LayoutEmptySearchStateBinding>
    ) {
        holder.binding.model = item
        // Set by hand on each bind, so a recycled holder shows the new item's drawable.
        holder.binding.iconIv.setImageDrawable(item.image)
        holder.binding.executePendingBindings()
    }
}
