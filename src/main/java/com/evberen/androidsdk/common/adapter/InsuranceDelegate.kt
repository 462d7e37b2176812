/*
 * Binds an Insurances item to an insurance row and reports taps on its delete icon to
 * ProviderGenericListAdapter.AdapterClick as a DELETE action.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.common.databinding.InsuranceLayoutBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class InsuranceDelegate(private val itemClick: ProviderGenericListAdapter.AdapterClick) :
    ListAdapterDelegate<Insurances, BindingViewHolder<InsuranceLayoutBinding>>(
        Insurances::class.java
    ) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = InsuranceLayoutBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        insurance: Insurances,
        position: Int,
        holder: BindingViewHolder<InsuranceLayoutBinding>
    ) {
        holder.binding.model = insurance
        // The insurance is stored on the icon's tag and read back inside the listener, so a tap
        // reports whichever insurance was bound to that view last, even after recycling.
        holder.binding.deleteIv.tag = insurance
        holder.binding.deleteIv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            itemClick.onClick(ProviderGenericListAdapter.Action.DELETE, it.tag as Insurances)
        }
        // Flushes the model binding at once so the row is complete before it is drawn.
        holder.binding.executePendingBindings()
    }
}
