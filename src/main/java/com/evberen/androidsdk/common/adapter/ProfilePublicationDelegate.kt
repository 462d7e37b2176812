/*
 * Binds one publication row: the title and journal year text, a title tap that opens the
 * publication in WebViewActivity, and a delete icon shown only when isMyProfile is set.
 * onCreateViewHolder inflates the row, and onBindViewHolderData fills it and wires the listeners.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.PublicationRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.webview.WebViewActivity

/**
 * isMyProfile is fixed for the life of the delegate, so every row it binds shows or hides the
 * delete icon in the same way.
 */
class ProfilePublicationDelegate(val isMyProfile: Boolean, private val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<Publication, BindingViewHolder<PublicationRowBinding>>(Publication::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = PublicationRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolderData(item: Publication, position: Int, holder: BindingViewHolder<PublicationRowBinding>) {
        holder.binding.titleTv.text = item.title
        holder.binding.labelTv.text = item.journalYear
        holder.binding.titleTv.setOnClickListener { it ->
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // A null url falls back to a link built from the publication_url format with
            // item.pmid; a non-null url is used unchanged.
            val pubUrl = item.url
                    ?: holder.binding.root.context.getString(R.string.publication_url, item.pmid)
            WebViewActivity.loadUrl(holder.binding.root.context, pubUrl, item.title)
        }
        // Visibility is assigned in both branches rather than left to the layout default, because
        // holders are reused between rows.
        if (isMyProfile) {
            holder.binding.deleteIv.visibility = View.VISIBLE
            holder.binding.deleteIv.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
                // The item is passed with DELETE so the receiver gets the publication this row was
                // bound to.
                itemClick.onClick(ProviderProfileAdapter.Action.DELETE, item)
            }
        } else {
            holder.binding.deleteIv.visibility = View.GONE
        }
        holder.binding.executePendingBindings()
    }
}
