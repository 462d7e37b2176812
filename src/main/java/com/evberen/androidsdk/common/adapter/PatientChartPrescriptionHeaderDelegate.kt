/*
 * Renders PrescriptionHeaderModel items as header rows in the delegate-based list. The whole model
 * goes into the layout's viewmodel variable, so any shown text comes from the layout's binding
 * expressions, and no click handling is attached.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.PrescriptionHeaderModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemPrescriptionHeaderBinding

class PatientChartPrescriptionHeaderDelegate()
    : ListAdapterDelegate<PrescriptionHeaderModel, PatientChartPrescriptionHeaderDelegate.ViewHolder>(PrescriptionHeaderModel::class.java) {

    override fun onBindViewHolderData(
        item: PrescriptionHeaderModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewmodel = item
        // Flushing pending bindings at once fills the row in this pass, so a recycled holder does
        // not briefly show the previous header.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPrescriptionHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_prescription_header,parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: ItemPrescriptionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
