/*
 * Builds the footer row under the license list: a message whose action phrase is bold and
 * clickable and opens an e-mail to the support contact. The action text is put into the message
 * template first, its position is found, and both spans are set over that same range.
 */
package com.evberen.androidsdk.common.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.LicenseFooter
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.LicenseFooterRowBinding
import com.evberen.androidsdk.common.util.GlobalVariables
import com.evberen.androidsdk.common.util.ViewUtil

class LicenseFooterDelegate :
    ListAdapterDelegate<LicenseFooter, BindingViewHolder<LicenseFooterRowBinding>>(
        LicenseFooter::class.java
    ) {
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = LicenseFooterRowBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(
        footer: LicenseFooter,
        position: Int,
        holder: BindingViewHolder<LicenseFooterRowBinding>
    ) {
        val unknownActionLink = holder.binding.root.context.getString(R.string.message_remove_license_action)
        val unknownPlan = holder.binding.root.context.getString(R.string.message_remove_license)
        // The template holds a literal "$contact_us" placeholder. The escaped dollar sign stops
        // Kotlin from reading it as string interpolation.
        val plan = unknownPlan.replace("\$contact_us", unknownActionLink)
        val spannable = SpannableStringBuilder(plan)

        // The search runs on the finished text, so the span offsets match what the TextView shows.
        val index = spannable.toString().indexOf(unknownActionLink)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Fall back to the default support address when no provider e-mail is configured
                var emailText = GlobalVariables.getInstance(widget.context).supportInfo.providerEmail

                if (emailText.isNullOrEmpty()) {
                    emailText = "support@provider.example"
                }

                ViewUtil.openEmail(widget, emailText)
            }
        }
        // Both spans cover the same range, index to index plus the link length.
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the range would take on the
        // span, but text added at its end would not.
        spannable.setSpan(
            clickableSpan,
            index,
            index + unknownActionLink.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + unknownActionLink.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // SPANNABLE keeps the text editable as a Spannable. Without LinkMovementMethod, taps on
        // the ClickableSpan would never call onClick.
        holder.binding.needToRemove.setText(spannable, TextView.BufferType.SPANNABLE)
        holder.binding.needToRemove.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.executePendingBindings()
    }
}
