/*
 * Renders a Speciality as a list row with a delete control, and reports delete taps, with the
 * tapped item, to the AdapterClick given at construction.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Speciality
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ProfileSpecialityRowBinding
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap

class SpecialityDelegate(private val itemClick: ProviderGenericListAdapter.AdapterClick) :
    ListAdapterDelegate<Speciality, BindingViewHolder<ProfileSpecialityRowBinding>>(Speciality::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ProfileSpecialityRowBinding.inflate(
                LayoutInflater.from(group?.context),
                group, false
            )
        )
    }

    override fun onBindViewHolderData(
        speciality: Speciality,
        position: Int,
        holder: BindingViewHolder<ProfileSpecialityRowBinding>
    ) {

        // Certified specialities get their name wrapped in the speciality_label format string,
        // while the rest show the bare name.
        holder.binding.title = if (speciality.certified) {
            holder.binding.root.context.getString(
                R.string.speciality_label,
                speciality.name
            )
        } else {
            speciality.name
        }
        // The item rides on the view's tag and the listener reads it back, so a recycled row
        // reports the speciality it was last bound to.
        holder.binding.deleteIv.tag = speciality
        holder.binding.deleteIv.setOnClickListener { view ->
            view.disableViewToAvoidDoubleTap()
            itemClick.onClick(ProviderGenericListAdapter.Action.DELETE,
                view.tag as Speciality
            )
        }
        holder.binding.executePendingBindings()

    }


}
