/*
 * Renders a profile section header row through data binding and turns taps on its add and tooltip
 * views into ProviderProfileAdapter actions. onCreateViewHolder inflates the row into a
 * BindingViewHolder, and onBindViewHolderData sets the model, wires both click listeners and
 * flushes the binding. The action a tap sends is chosen by comparing the header's title text with
 * localized string resources. A header therefore does something only if its title is exactly one
 * of those strings.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.ProfileHeaderModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ProfileHeaderRowBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

/**
 * Taps are reported to itemClick rather than handled here, and the ProfileHeaderModel class token
 * is handed to the base delegate along with the holder type.
 */
class ProfileHeaderDelegate(private val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<ProfileHeaderModel, BindingViewHolder<ProfileHeaderRowBinding>>(ProfileHeaderModel::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // parent is nullable, so the inflater's context comes through a safe call, and
        // attachToRoot is false because RecyclerView adds the row view itself.
        val itemBinding = ProfileHeaderRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolderData(item: ProfileHeaderModel, position: Int, holder: BindingViewHolder<ProfileHeaderRowBinding>) {
        val context = holder.binding.root.context
        holder.binding.model = item
        holder.binding.toolTipIv.setOnClickListener {
            // Only the video visit hours header reacts to its tooltip icon; for every other title
            // the tap does nothing.
            if (item.title == context.getString(R.string.video_visit_hours))
                itemClick.onClick(ProviderProfileAdapter.Action.VIDEO_VISIT_HOUR_TOOL_TIP)
        }

        // Listeners are set on every bind so that a reused holder's lambdas capture the current
        // item, replacing the ones left from the row it showed before.
        holder.binding.addTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            // The first matching title wins. A title equal to none of these strings, such as a
            // renamed heading, falls through and the tap sends nothing.
            when {
                item.title == context.getString(R.string.languages_spoken) -> itemClick.onClick(ProviderProfileAdapter.Action.EDIT_LANGUAGE)
                item.title == context.getString(R.string.specialties) -> itemClick.onClick(ProviderProfileAdapter.Action.EDIT_SPECIALITY)
                item.title == context.getString(R.string.social_links) -> itemClick.onClick(ProviderProfileAdapter.Action.EDIT_SOCIAL_LINK)
                item.title == context.getString(R.string.practice_locations) -> itemClick.onClick(ProviderProfileAdapter.Action.ADD_LOCATION)
                item.title == context.getString(R.string.licensed_in) -> itemClick.onClick(ProviderProfileAdapter.Action.EDIT_LICENSE)
                item.title == context.getString(R.string.education_and_training) -> itemClick.onClick(ProviderProfileAdapter.Action.ADD_EDUCATION_AND_TRAINING)
                item.title == context.getString(R.string.awards) -> itemClick.onClick(ProviderProfileAdapter.Action.ADD_AWARD)
                item.title == context.getString(R.string.affiliations) -> itemClick.onClick(ProviderProfileAdapter.Action.ADD_AFFILIATION)
                item.title == context.getString(R.string.publications) -> itemClick.onClick(ProviderProfileAdapter.Action.ADD_PUBLICATION)
                item.title == context.getString(R.string.video_visit_hours) -> itemClick.onClick(ProviderProfileAdapter.Action.EDIT_VIDEO_VISIT_HOUR)
            }
        }
        // Applies the model binding now instead of on the next frame, so the row shows this item's
        // values before it is measured and drawn.
        holder.binding.executePendingBindings()
    }


}
