/*
 * Renders a TranscriptFollowUpModel row by inflating the sunrise_soap_follow_up layout and handing
 * the model to its model variable. All drawing is left to the layout's binding expressions.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.TranscriptFollowUpModel
import com.evberen.androidsdk.common.databinding.SunriseSoapFollowUpBinding

class TranscriptFollowUpDelegate :
    ListAdapterDelegate<TranscriptFollowUpModel, BindingViewHolder<SunriseSoapFollowUpBinding>>(
        TranscriptFollowUpModel::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated unattached (false) because RecyclerView adds it itself. The cast
        // holds only while this layout's generated binding is SunriseSoapFollowUpBinding.
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sunrise_soap_follow_up,
                parent,
                false
            ) as SunriseSoapFollowUpBinding
        )
    }

    override fun onBindViewHolderData(
        item: TranscriptFollowUpModel,
        position: Int,
        holder: BindingViewHolder<SunriseSoapFollowUpBinding>
    ) {
        holder.binding.model = item

        holder.binding.executePendingBindings()
    }
}
