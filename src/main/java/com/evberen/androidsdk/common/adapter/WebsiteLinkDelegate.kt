/*
 * Shows one row per Links item with a delete icon. A tap on the icon calls
 * ExtensionUtils.disableViewToAvoidDoubleTap on the tapped view. It then sends Action.DELETE and
 * the link to the supplied AdapterClick.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.common.databinding.WebsiteLinkRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

class WebsiteLinkDelegate(private val itemClick: ProviderGenericListAdapter.AdapterClick) : ListAdapterDelegate<Links, BindingViewHolder<WebsiteLinkRowBinding>>(Links::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder = BindingViewHolder(
            WebsiteLinkRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
    )

    override fun onBindViewHolderData(link: Links, i: Int, holder: BindingViewHolder<WebsiteLinkRowBinding>) {
        holder.binding.apply {
            model = link
            // The link is stored on the icon's tag and read back when it is clicked. A recycled
            // row reports whichever link was bound to it last, because each bind replaces both the
            // tag and the listener.
            deleteIv.tag = link
            deleteIv.setOnClickListener { view: View ->
                ExtensionUtils.disableViewToAvoidDoubleTap(view)
                val item = deleteIv.tag as Links
                itemClick.onClick(ProviderGenericListAdapter.Action.DELETE, item)
            }
            executePendingBindings()
        }
    }
}
