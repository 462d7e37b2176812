/*
 * Binds a HealthFilesViewModel to a file row and wires its thumbnail, view, edit and delete
 * controls to the HealthFilesAdapterClick that the adapter passes in. Each click handler captures
 * the item bound at that moment. Each handler also calls
 * ExtensionUtils.disableViewToAvoidDoubleTap on the tapped view before forwarding the file.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.databinding.ItemHealthFilesBinding
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesViewModel
import com.evberen.androidsdk.common.util.ExtensionUtils

class HealthFilesRowDelegate(private val healthFilesAdapterClick: HealthFilesAdapter.HealthFilesAdapterClick) :
    ListAdapterDelegate<HealthFilesViewModel, BindingViewHolder<ItemHealthFilesBinding>>(
        HealthFilesViewModel::class.java
    ) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = ItemHealthFilesBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        item: HealthFilesViewModel,
        position: Int,
        holder: BindingViewHolder<ItemHealthFilesBinding>
    ) {
        holder.binding.viewModel = item
        // Listeners are set after the flush and replaced on every bind, so a recycled row never
        // reports an earlier file.
        holder.binding.executePendingBindings()

        // Tapping the thumbnail opens the file only when it is an image
        holder.binding.imageView.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // The content type check ignores case, and a null type counts as no match: "IMAGE/PNG"
            // opens, while "application/pdf" or null does nothing.
            if (item.file.contentType?.contains("image", true) == true) {
                healthFilesAdapterClick.open(item.file)
            }
        }
        // Unlike the thumbnail, this control opens any file type.
        holder.binding.view.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            healthFilesAdapterClick.open(item.file)
        }
        holder.binding.edit.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            healthFilesAdapterClick.edit(item.file)
        }
        holder.binding.delete.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            healthFilesAdapterClick.delete(item.file)
        }
    }
}
