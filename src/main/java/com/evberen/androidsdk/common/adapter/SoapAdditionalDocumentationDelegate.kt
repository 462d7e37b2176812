/*
 * Shows SoapAdditionalDocumentationViewModel items as checkbox rows. Each item is bound into the
 * layout, and checkbox changes are written straight back into the item's isChecked field, so the
 * item list holds the user's selections.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemSoapAdditionalDocumentationBinding
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel

class SoapAdditionalDocumentationDelegate :
    ListAdapterDelegate<SoapAdditionalDocumentationViewModel, SoapAdditionalDocumentationDelegate.ViewHolder>(
        SoapAdditionalDocumentationViewModel::class.java
    ) {

    class ViewHolder(var binding: ItemSoapAdditionalDocumentationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<ItemSoapAdditionalDocumentationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_soap_additional_documentation,
                parent,
                false
            )
        )

    override fun onBindViewHolderData(
        item: SoapAdditionalDocumentationViewModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        /**
         * Setting a new listener replaces the one from the row's previous binding, so a recycled
         * checkbox updates only the item it is now bound to.
         */
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
        holder.binding.executePendingBindings()
    }
}
