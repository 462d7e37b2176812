/*
 * Shows SoapPlanTitleActionViewModel items with the shared text-with-action layout, using the
 * generic BindingViewHolder instead of a nested holder. Binding only assigns the viewModel
 * variable, so any text or action wiring comes from the layout.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.databinding.ItemTextWithActionBinding
import com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel

class SoapPlanTitleActionDelegate : ListAdapterDelegate<SoapPlanTitleActionViewModel, BindingViewHolder<ItemTextWithActionBinding>>(
    SoapPlanTitleActionViewModel::class.java
) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding =
            ItemTextWithActionBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: SoapPlanTitleActionViewModel,
                                      position: Int,
                                      holder: BindingViewHolder<ItemTextWithActionBinding>) {
        holder.binding.viewModel = item
        // Applies the viewModel at once so the row's size matches its new title.
        holder.binding.executePendingBindings()
    }

}
