/*
 * Shows a profile link as a row of text titled with the link's title; tapping it opens the link's
 * URL in WebViewActivity.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Links
import com.evberen.androidsdk.common.databinding.ProviderProfileLinkBinding
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.webview.WebViewActivity

class ProviderProfileLinkDelegate :
    ListAdapterDelegate<Links, BindingViewHolder<ProviderProfileLinkBinding>>(Links::class.java) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup?
    ): RecyclerView.ViewHolder {
        val binding = ProviderProfileLinkBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        model: Links,
        position: Int,
        holder: BindingViewHolder<ProviderProfileLinkBinding>
    ) {
        holder.binding.linkTv.text = model.title
        // The model is stored on the view and read back in the listener, so a tap always uses the
        // Links this recycled view was last bound to.
        holder.binding.linkTv.tag = model
        holder.binding.linkTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            val linkModel = it.tag as Links
            // A null url is passed on as an empty string, while the title is passed through
            // unchanged.
            WebViewActivity.loadUrl(
                holder.binding.root.context,
                linkModel.url.orEmpty(),
                linkModel.title
            )
        }
        holder.binding.executePendingBindings()
    }
}
