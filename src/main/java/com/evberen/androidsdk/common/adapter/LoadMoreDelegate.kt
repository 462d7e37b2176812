/*
 * Supplies the load-more row at the end of a paged list. It inflates a data-bound layout and hands
 * the LoadMore item to the binding as its model, so the layout decides what to show.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.LoadMore
import com.evberen.androidsdk.common.databinding.LoadMoreLayoutBinding

class LoadMoreDelegate : ListAdapterDelegate<LoadMore, BindingViewHolder<LoadMoreLayoutBinding>>(
        LoadMore::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = LoadMoreLayoutBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(loadMore: LoadMore, position: Int, holder: BindingViewHolder<LoadMoreLayoutBinding>) {
        holder.binding.model = loadMore
        holder.binding.executePendingBindings()
    }


}
