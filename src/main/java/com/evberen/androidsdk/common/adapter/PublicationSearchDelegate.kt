/*
 * Binds Publication search results to PublicationSearchRowBinding rows and reports a tap on any
 * row to the ProviderSearchAdapter.AdapterClick callback. The query LiveData is taken in alongside
 * the callback, matching the constructor of SchoolSearchDelegate in ProviderSearchAdapter.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Publication
import com.evberen.androidsdk.common.databinding.PublicationSearchRowBinding
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap

class PublicationSearchDelegate(
    val query: MutableLiveData<String>,
    private val itemClick: ProviderSearchAdapter.AdapterClick
) : ListAdapterDelegate<Publication, BindingViewHolder<PublicationSearchRowBinding>>(Publication::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return BindingViewHolder(
            PublicationSearchRowBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolderData(
        item: Publication,
        position: Int,
        holder: BindingViewHolder<PublicationSearchRowBinding>
    ) {
        holder.binding.apply {
            model = item
            // The whole row is the tap target; disableViewToAvoidDoubleTap is called on it before
            // the item is passed to onClick.
            root.setOnClickListener {
                it.disableViewToAvoidDoubleTap()
                itemClick.onClick(item)
            }
            // Flushes the binding so a reused holder shows the new publication right away.
            executePendingBindings()
        }
    }
}
