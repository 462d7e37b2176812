/*
 * Shows a fixed empty-state row for a NoTransactionData item, with all its content coming from the
 * inflated layout.
 */
package com.evberen.sunrise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.sunrise.data.NoTransactionData
import com.evberen.sunrise.databinding.TransactionEmptyRowBinding

class TransactionNoDataDelegate : ListAdapterDelegate<NoTransactionData, BindingViewHolder<TransactionEmptyRowBinding>>(NoTransactionData::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        // The parent is passed so layout params resolve, but it is not attached because
        // RecyclerView attaches rows itself.
        val binding = TransactionEmptyRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    /**
     * Nothing is read from the item, so every NoTransactionData row looks the same.
     */
    override fun onBindViewHolderData(item: NoTransactionData,
                                      i: Int,
                                      holder: BindingViewHolder<TransactionEmptyRowBinding>) {}
}
