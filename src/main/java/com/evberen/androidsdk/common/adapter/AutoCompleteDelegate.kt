/*
 * Renders one autocomplete suggestion row in a RecyclerView list, where the wrapped
 * AutoCompleteData.data may be a Drug, LabOrder, DiagnosisCode or Specialty. onCreateViewHolder
 * inflates an ItemAutocompleteBinding. onBindViewHolderData first resets the row's shared styling,
 * then fills the name, the optional detail lines and the click handling according to the data's
 * runtime type. The shared searchString is read at bind time to bold the typed text, and a tap
 * passes the AutoCompleteData to onItemSelected.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.DiagnosisCode
import com.evberen.androidsdk.api.model.Drug
import com.evberen.androidsdk.api.model.LabOrder
import com.evberen.androidsdk.api.model.Specialty
import com.evberen.androidsdk.api.util.TextUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.AutoCompleteData
import com.evberen.androidsdk.common.databinding.ItemAutocompleteBinding

/**
 * searchString is read on every bind, so rows already on screen keep their old highlighting until
 * they are bound again.
 */
class AutoCompleteDelegate(val searchString: ObservableField<String>,
                           private val onItemSelected: (AutoCompleteData) -> Boolean) :
        ListAdapterDelegate<AutoCompleteData, BindingViewHolder<ItemAutocompleteBinding>>(AutoCompleteData::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group?.context)
        // Passing false leaves attaching to RecyclerView, which adds the holder's view itself.
        val binding = ItemAutocompleteBinding.inflate(inflater, group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(autoCompleteData: AutoCompleteData,
                                      position: Int,
                                      holder: BindingViewHolder<ItemAutocompleteBinding>) {
        // Holders are recycled, so every bind first restores the defaults: hidden description and
        // class lines, full opacity and a white background. Without this, a row reused from a
        // disabled drug or a billable code would keep its grey tint or stale text.
        holder.binding.description.visibility = View.GONE
        holder.binding.classOf.visibility = View.GONE
        holder.binding.root.alpha = 1F
        holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))

        // Each branch relies on a smart cast of data to its type, and with() below lets
        // disabledReason, genericName and therapeuticClass resolve to the Drug's own properties.
        if (autoCompleteData.data is Drug) {
            with(autoCompleteData.data) {
                holder.binding.name.text = TextUtil.boldSearchText(searchString.get(), autoCompleteData.data.preferredDrugName)
                holder.binding.blockReason.text = disabledReason
                // A drug with a disabled reason is shown greyed out and can't be selected
                if (disabledReason.isNullOrEmpty()) {
                    holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
                    holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorDark))
                    holder.binding.blockReason.visibility = View.GONE
                    holder.binding.root.alpha = 1F
                    holder.binding.root.setOnClickListener {
                        // The Boolean that onItemSelected returns is discarded; the listener only
                        // forwards the item.
                        onItemSelected(autoCompleteData)
                    }
                } else {
                    holder.binding.blockReason.visibility = View.VISIBLE
                    holder.binding.root.alpha = 0.5F
                    holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorLight))
                    holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorGray))
                    // Clearing the listener matters because a recycled row may still hold the
                    // click handler of an enabled drug.
                    holder.binding.root.setOnClickListener(null)
                }
                if (!genericName.isNullOrEmpty()) {
                    holder.binding.description.visibility = View.VISIBLE
                    // The generic name is passed through String.format into the drug_brand_of
                    // string resource's placeholder.
                    holder.binding.description.text = String.format(holder.binding.root.context.getString(R.string.drug_brand_of), genericName)
                }
                if (!therapeuticClass.isNullOrEmpty()) {
                    holder.binding.classOf.visibility = View.VISIBLE
                    holder.binding.classOf.text = String.format(holder.binding.root.context.getString(R.string.drug_class_of), therapeuticClass)
                }
            }
        } else if(autoCompleteData.data is LabOrder) {
            holder.binding.name.text = TextUtil.boldSearchText(searchString.get(), autoCompleteData.data.orderCodeDescription)
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorDark))
            holder.binding.blockReason.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                onItemSelected(autoCompleteData)
            }
        } else if(autoCompleteData.data is DiagnosisCode) {
            // Code and short description are joined with one space before bolding, e.g. code "A1"
            // and description "Foo" give "A1 Foo".
            holder.binding.name.text = TextUtil.boldSearchText(searchString.get(), String.format("%s %s", autoCompleteData.data.diagnosisCode, autoCompleteData.data.shortDescription))
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorDark))
            // Only billable codes show the description line, with a fixed "Billable" label;
            // non-billable codes keep it hidden from the reset above.
            if(autoCompleteData.data.isBillable) {
                holder.binding.description.visibility = View.VISIBLE
                holder.binding.description.text = "Billable"
            }
            holder.binding.blockReason.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                onItemSelected(autoCompleteData)
            }
        } else if(autoCompleteData.data is Specialty) {
            holder.binding.name.text = TextUtil.boldSearchText(searchString.get(), autoCompleteData.data.displayName)
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.textColorDark))
            holder.binding.blockReason.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                onItemSelected(autoCompleteData)
            }
        }

        // executePendingBindings applies binding changes now rather than on the next frame, so the
        // row is complete before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }
}
