/*
 * Renders account picker rows. The model is bound to the layout first, then the icon, selection
 * highlight and click handling are set by hand depending on whether the row is a user or an
 * add-child entry. Taps go to the AccountSwitchListner passed in, except on the account already
 * selected.
 */
package com.evberen.androidsdk.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.UserAccountModel
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter
import com.evberen.androidsdk.common.databinding.LayoutAccountPickerItemBinding

class UserAccountDelegate(private val userAccountSwitchListner: UserAccountModel.AccountSwitchListner) :
    ListAdapterDelegate<UserAccountModel, UserAccountDelegate.ViewHolder>(
        UserAccountModel::class.java
    ) {
    /**
     * Keeps the generated binding so onBindViewHolderData can reach the row's views.
     */
    class ViewHolder(binding: LayoutAccountPickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: LayoutAccountPickerItemBinding

        init {
            this.binding = binding
        }
    }

    override fun onBindViewHolderData(
        item: UserAccountModel,
        position: Int,
        holder: ViewHolder
    ) {
        holder.binding.viewModel = item
        // Runs before the manual view changes below, so those changes are applied after the
        // binding's own updates.
        holder.binding.executePendingBindings()

        if (item.type == UserAccountModel.AccountPickerItemType.USER) {
            ImageViewBindingAdapter.setImageAvatarWithError(
                holder.binding.accountIcon,
                item.avatar, "xlarge", null
            )

            // INVISIBLE rather than GONE keeps the highlight's space, so rows keep the same layout
            // whether selected or not.
            if (item.selected) {
                holder.binding.selectedBg.visibility = View.VISIBLE
            } else {
                holder.binding.selectedBg.visibility = View.INVISIBLE
            }
        } else {
            // Both branches set the highlight, so a recycled user row never leaves it showing on
            // an add-child row.
            holder.binding.selectedBg.visibility = View.INVISIBLE
            holder.binding.accountIcon.setImageResource(R.drawable.ic_add_child)
        }

        holder.binding.clickableArea.setOnClickListener {
            // Clicking the already selected account does nothing
            if (!item.selected) {
                userAccountSwitchListner.onAccountSwitch(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_account_picker_item, parent, false
        )
        return ViewHolder(binding as LayoutAccountPickerItemBinding)
    }
}
