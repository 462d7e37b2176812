/*
 * Displays SoapDiagnosesCodeViewModel items as rows. onCreateViewHolder inflates
 * item_soap_diagnoses_codes through DataBindingUtil and wraps it in the nested ViewHolder.
 * onBindViewHolderData hands the item to the layout's viewModel variable and leaves all display
 * logic to the layout.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemSoapDiagnosesCodesBinding
import com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel

class SoapDiagnosesCodeDelegate : ListAdapterDelegate<SoapDiagnosesCodeViewModel,
        SoapDiagnosesCodeDelegate.ViewHolder>(SoapDiagnosesCodeViewModel::class.java) {
    class ViewHolder(var binding: ItemSoapDiagnosesCodesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolderData(item: SoapDiagnosesCodeViewModel, position: Int, holder: ViewHolder) {
        holder.binding.viewModel = item
        /**
         * Forcing the pending bindings now keeps the row from being laid out with the previous
         * item's values.
         */
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemSoapDiagnosesCodesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_soap_diagnoses_codes, parent, false)
        return ViewHolder(v)
    }
}
