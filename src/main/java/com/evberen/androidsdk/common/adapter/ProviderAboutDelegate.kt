/*
 * Binds the provider summary card of a profile, choosing which controls appear from three flags
 * fixed at construction and from the fields of ProviderAboutModel. onBindViewHolderData first
 * pushes the model and two of the flags into the data binding and flushes it. It then sets
 * visibility for the rating, review count, doc score, greeting, booking, bio and address views. It
 * also attaches click listeners that forward ProviderProfileAdapter actions to itemClick. What
 * appears depends on whether the viewer owns the profile, whether the viewer is a provider, and
 * whether the profile is opened inside a visit.
 */
package com.evberen.androidsdk.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.model.ProviderAboutModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.ProviderProfileAboutMeBinding
import com.evberen.androidsdk.common.util.ExtensionUtils

/**
 * isMyProfile switches the upload button's action and the bio prompt, isViewerProvider gates the
 * doc score views, and isVisitContext hides the booking button.
 */
class ProviderAboutDelegate(private val isMyProfile: Boolean,
                            private val isViewerProvider: Boolean,
                            private val isVisitContext: Boolean,
                            val itemClick: ProviderProfileAdapter.ProfileAdapterClick) :
        ListAdapterDelegate<ProviderAboutModel, BindingViewHolder<ProviderProfileAboutMeBinding>>(ProviderAboutModel::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ProviderProfileAboutMeBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolderData(item: ProviderAboutModel, position: Int, holder: BindingViewHolder<ProviderProfileAboutMeBinding>) {
        holder.binding.model = item
        holder.binding.isMyProfile = isMyProfile
        holder.binding.isViewerProvider = isViewerProvider
        // The binding is flushed before the manual visibility changes below, so those assignments
        // come after whatever the layout binds from the model and flags.
        holder.binding.executePendingBindings()

        val context = holder.binding.root.context

        // This is an exact comparison: only an average of exactly 0.0 hides the stars, while 0.01
        // still shows them.
        if (item.avgRating == 0.0) holder.binding.starView.visibility = View.GONE
        else holder.binding.starView.visibility = View.VISIBLE

        if (item.review == 0) holder.binding.reviewCountTv.visibility = View.GONE
        else holder.binding.reviewCountTv.visibility = View.VISIBLE

        // The doc score shows only when the viewer is a provider and the score is non-zero. A
        // score of 0, or any non-provider viewer, hides both the label and the value.
        if (isViewerProvider) {
            if (item.docScore == 0) {
                holder.binding.docScoreLabelTv.visibility = View.GONE
                holder.binding.docScoreTv.visibility = View.GONE
            } else {
                holder.binding.docScoreLabelTv.visibility = View.VISIBLE
                holder.binding.docScoreTv.visibility = View.VISIBLE
            }
        } else {
            holder.binding.docScoreLabelTv.visibility = View.GONE
            holder.binding.docScoreTv.visibility = View.GONE
        }

        if (item.isPCP) {
            // A null coverVideo makes the safe call yield null, which isNullOrEmpty treats like an
            // empty URL, so the greeting button stays hidden.
            if (item.coverVideo?.getUrl().isNullOrEmpty()) {
                holder.binding.playGreeting.visibility = View.GONE
            } else {
                holder.binding.playGreeting.visibility = View.VISIBLE
                holder.binding.playGreeting.setOnClickListener {
                    ExtensionUtils.disableViewToAvoidDoubleTap(it)
                    itemClick.onClick(ProviderProfileAdapter.Action.PLAY_PROFILE_GREETING)
                }
            }
        } else {
            holder.binding.playGreeting.visibility = View.GONE
        }

        // The same button uploads on the owner's profile and sends a message on anyone else's.
        holder.binding.uploadBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            if (isMyProfile) itemClick.onClick(ProviderProfileAdapter.Action.UPLOAD_PROFILE)
            else itemClick.onClick(ProviderProfileAdapter.Action.SEND_MESSAGE)
        }
        holder.binding.docScoreTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            itemClick.onClick(ProviderProfileAdapter.Action.OPEN_DOC_SCORE_TOOL_TIP)
        }
        holder.binding.statsTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            itemClick.onClick(ProviderProfileAdapter.Action.OPEN_STATS)
        }
        holder.binding.editTv.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            itemClick.onClick(ProviderProfileAdapter.Action.EDIT_PROFILE)
        }
        // Inside a visit the booking button is hidden and gets no listener.
        if (isVisitContext) {
            holder.binding.bookingBtn.visibility = View.GONE
        } else {
            holder.binding.bookingBtn.setOnClickListener {
                ExtensionUtils.disableViewToAvoidDoubleTap(it)
                itemClick.onClick(ProviderProfileAdapter.Action.BOOK_VISIT)
            }
        }

        // The bio is hidden only for other viewers when there is no bio; the owner always sees the
        // field. For example, a null bio with isMyProfile true shows the add_your_bio prompt
        // instead.
        if (TextUtils.isEmpty(item.bio) && !isMyProfile) {
            holder.binding.bioTv.visibility = View.GONE
        } else {
            holder.binding.bioTv.visibility = View.VISIBLE
            holder.binding.bioTv.text = if (!TextUtils.isEmpty(item.bio)) {
                item.bio
            } else {
                context.getString(R.string.add_your_bio)
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole address block.
        if (TextUtils.isEmpty(item.address)) {
            holder.binding.addressLayout.visibility = View.GONE
        } else {
            holder.binding.addressLayout.visibility = View.VISIBLE
            holder.binding.addressTv.text = item.address
        }

    }
}
