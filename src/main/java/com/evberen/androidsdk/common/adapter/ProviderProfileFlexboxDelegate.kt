/*
 * Shows every item of a ProviderFlexModel's dataList as its own provider_flex_row view inside one
 * flexbox container. The child views are rebuilt from scratch on every bind, and each child
 * binding is flushed before it is added.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.ProviderFlexModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ProviderFlexRowBinding
import com.evberen.androidsdk.common.databinding.ProviderFlexboxBinding

class ProviderProfileFlexboxDelegate :
    ListAdapterDelegate<ProviderFlexModel, BindingViewHolder<ProviderFlexboxBinding>>(ProviderFlexModel::class.java) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup?
    ): RecyclerView.ViewHolder {
        val binding = ProviderFlexboxBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        model: ProviderFlexModel,
        position: Int,
        holder: BindingViewHolder<ProviderFlexboxBinding>
    ) {
        // The holder may be recycled from another model, so old children are cleared first;
        // without this, each bind would add more rows to the ones already there.
        holder.binding.flexboxLayout.removeAllViews()
        // A null dataList leaves the container empty after the clear above.
        model.dataList?.forEach { item ->
            val layout = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(holder.binding.root.context),
                R.layout.provider_flex_row,
                holder.binding.flexboxLayout,
                false
            ) as ProviderFlexRowBinding

            layout.model = item
            // Flushes the child binding so its views already show the item when it is added to the
            // flexbox.
            layout.executePendingBindings()

            holder.binding.flexboxLayout.addView(layout.root)
        }
        holder.binding.executePendingBindings()
    }
}
