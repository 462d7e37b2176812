/*
 * Draws ShowMore entries in a delegate-based list. The delegate is keyed to the ShowMore class,
 * inflates a data-binding layout into a BindingViewHolder, and binds the model on each call.
 */
package com.evberen.sunrise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.sunrise.data.ShowMore
import com.evberen.sunrise.databinding.ShowMoreLayoutBinding

class ShowMoreDelegate : ListAdapterDelegate<ShowMore, BindingViewHolder<ShowMoreLayoutBinding>>(ShowMore::class.java) {
    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        // The view is not attached here because RecyclerView adds the holder's view itself.
        val binding = ShowMoreLayoutBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(showMore: ShowMore, position: Int, holder: BindingViewHolder<ShowMoreLayoutBinding>) {
        holder.binding.model = showMore
        // Applies the binding at once so that a reused row does not show the previous model for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
