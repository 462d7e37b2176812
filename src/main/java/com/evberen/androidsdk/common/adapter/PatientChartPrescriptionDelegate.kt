/*
 * Shows Prescription rows and opens prescription details on tap. The row layout gets the item
 * through its viewModel binding variable. The click handler passes the item id, along with the
 * patientId and isProvider given to the constructor, into the generated navigation action.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Prescription
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemPatientchartPrescriptionBinding
import com.evberen.androidsdk.common.fragment.PatientChartPrescriptionFragmentDirections

class PatientChartPrescriptionDelegate(private val patientId: String, private val isProvider: Boolean)
    : ListAdapterDelegate<Prescription, PatientChartPrescriptionDelegate.ViewHolder>(Prescription::class.java) {

    override fun onBindViewHolderData(
        item: Prescription,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        holder.binding.executePendingBindings()

        // A new listener is set on each bind so the captured item matches the recycled holder's
        // current data.
        holder.itemView.setOnClickListener {
            val destination = holder.itemView.findNavController().currentDestination
            destination?.let {
                // Navigation happens only from fragment_prescription. A second quick tap, made
                // after the first has moved to the details screen, finds another destination and
                // does nothing, and taps from any other destination are ignored as well.
                if (it.id == R.id.fragment_prescription) {
                    holder.itemView.findNavController().navigate(
                        PatientChartPrescriptionFragmentDirections.navigateToPrescriptionDetails(
                            item.id,
                            patientId,
                            isProvider
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPatientchartPrescriptionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_patientchart_prescription,parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: ItemPatientchartPrescriptionBinding) : RecyclerView.ViewHolder(binding.root)

}
