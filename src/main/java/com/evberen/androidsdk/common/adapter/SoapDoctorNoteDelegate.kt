/*
 * Displays SoapDoctorNotesViewModel items as rows built from item_soap_doctor_note. The nested
 * ViewHolder keeps the binding, so each bind only swaps the viewModel variable and flushes it, and
 * the layout does all the field mapping.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemSoapDoctorNoteBinding
import com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel

class SoapDoctorNoteDelegate : ListAdapterDelegate<SoapDoctorNotesViewModel,
        SoapDoctorNoteDelegate.ViewHolder>(SoapDoctorNotesViewModel::class.java) {

    class ViewHolder(var binding: ItemSoapDoctorNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolderData(
        item: SoapDoctorNotesViewModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        /**
         * Flushes the binding immediately so a recycled row shows the new note before RecyclerView
         * measures it.
         */
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<ItemSoapDoctorNoteBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_soap_doctor_note, parent, false
            )
        )
}
