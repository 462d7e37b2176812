/*
 * Supplies the list row for a selectable language: it inflates a data-bound row with a checkbox,
 * binds a LanguageModel to it and keeps the model's isSelect flag in step with the checkbox while
 * the row is shown.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.LanguageModel
import com.evberen.androidsdk.common.databinding.LanguageRowBinding

class LanguageDelegate : ListAdapterDelegate<LanguageModel, BindingViewHolder<LanguageRowBinding>>(
    LanguageModel::class.java
) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = LanguageRowBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(language: LanguageModel, position: Int, holder: BindingViewHolder<LanguageRowBinding>) {
        holder.binding.model = language
        // The model is stored as the checkbox tag so the listener reads whichever model the row
        // holds when it fires, not one captured at an earlier bind.
        holder.binding.checkBox.tag = language
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val tag: LanguageModel = buttonView.tag as LanguageModel
            tag.isSelect = isChecked
        }

        holder.binding.executePendingBindings()
    }

}
