/*
 * Binds InsuranceProvider items into rows of a delegate-based RecyclerView list.
 * onCreateViewHolder inflates the row layout through data binding and wraps it in ViewHolder, and
 * onBindViewHolderData then fills the plan text from the shared query LiveData and the item name
 * and sends taps to itemClick.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.InsuranceProvider
import com.evberen.androidsdk.api.util.TextUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ItemPatientchartInsuranceProviderBinding

class PatientChartInsuranceProviderDelegate(val query: MutableLiveData<String>, val itemClick: PatientChartInsuranceProviderAdapter.InsuranceProviderAdapterClick) :
    ListAdapterDelegate<InsuranceProvider, PatientChartInsuranceProviderDelegate.ViewHolder>(InsuranceProvider::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val binding: ItemPatientchartInsuranceProviderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_patientchart_insurance_provider,parent,false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: InsuranceProvider,
        position: Int,
        holder: ViewHolder
    ) {
        // query.value is read at bind time, so rows already on screen keep the old query until
        // they are rebound, and it is null while the LiveData holds no value.
        holder.binding.txtVwInsurancePlan.text = TextUtil.boldSearchText(query.value,item.name);
        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows.
        holder.binding.root.setOnClickListener {
            itemClick.onInsuranceProviderClick(item)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemPatientchartInsuranceProviderBinding) :
        RecyclerView.ViewHolder(binding.root)

}
