/*
 * Renders medical school search results as rows: onCreateViewHolder inflates the row binding, and
 * onBindViewHolderData bolds the current query within the school name and reports row clicks to
 * the supplied AdapterClick. The query LiveData is shared with the caller and only read at bind
 * time, so a changed query appears on a row only when that row is rebound.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.MedicalSchool
import com.evberen.androidsdk.api.util.TextUtil
import com.evberen.androidsdk.common.databinding.MedicalSchoolSearchRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils.disableViewToAvoidDoubleTap

class SchoolSearchDelegate(val query: MutableLiveData<String>,
                           private val itemClick: ProviderSearchAdapter.AdapterClick) : ListAdapterDelegate<MedicalSchool, BindingViewHolder<MedicalSchoolSearchRowBinding>>(MedicalSchool::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = MedicalSchoolSearchRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: MedicalSchool, position: Int, holder: BindingViewHolder<MedicalSchoolSearchRowBinding>) {
        holder.binding.titleTv.text = TextUtil.boldSearchText(query.value, item.name)
        holder.binding.root.tag = item
        // The click handler reads the school back from the root tag set just above, so a recycled
        // row reports the item it was last bound to.
        holder.binding.root.setOnClickListener {
            disableViewToAvoidDoubleTap(it)
            itemClick.onClick(holder.binding.root.tag as MedicalSchool)
        }
        holder.binding.executePendingBindings()
    }
}
