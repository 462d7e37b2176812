/*
 * Renders a TranscriptReferralModel row by inflating the sunrise_soap_referral layout and setting
 * the model as its model variable. The layout's binding expressions do all the drawing.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.TranscriptReferralModel
import com.evberen.androidsdk.common.databinding.SunriseSoapReferralBinding

class TranscriptReferralDelegate :
    ListAdapterDelegate<TranscriptReferralModel, BindingViewHolder<SunriseSoapReferralBinding>>(
        TranscriptReferralModel::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached to the parent here, since RecyclerView attaches it. The cast
        // succeeds only while sunrise_soap_referral generates SunriseSoapReferralBinding.
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sunrise_soap_referral,
                parent,
                false
            ) as SunriseSoapReferralBinding
        )
    }

    override fun onBindViewHolderData(
        item: TranscriptReferralModel,
        position: Int,
        holder: BindingViewHolder<SunriseSoapReferralBinding>
    ) {
        holder.binding.model = item

        holder.binding.executePendingBindings()
    }
}
