/*
 * Binds one Transaction to a row: the description, a signed and coloured currency amount, and the
 * creation date. If the patient's full name appears in the description, that name becomes a link.
 * Tapping the link disables the tapped view against a double tap, then passes the patient to the
 * callback's openProfile.
 */
package com.evberen.sunrise.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.model.Transaction
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.androidsdk.common.util.disableViewToAvoidDoubleTap
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.TransactionRowBinding
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionRowDelegate(private val itemClick: TransactionsAdapter.TransactionsAdapterClick) : ListAdapterDelegate<Transaction, BindingViewHolder<TransactionRowBinding>>(Transaction::class.java) {

    /**
     * The pattern gives an abbreviated month, day and year, then 12-hour time with an AM/PM
     * marker, in the device locale.
     */
    private val dateFormat = SimpleDateFormat("MMM dd, yyyy, h:mma", Locale.getDefault())

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding = TransactionRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: Transaction, i: Int, holder: BindingViewHolder<TransactionRowBinding>) {
        val message = item.displayString
        if (message != null) {
            // The name is linked only when it appears inside the message, and indexOf finds the
            // first match, so only the first of repeated names becomes a link.
            if (item.patient?.name?.fullName != null && message.contains(item.patient?.name?.fullName!!)) {
                val itemStart = message.indexOf(item.patient?.name?.fullName!!)
                // For the message "Paid by AB" and the name "AB", the start is 8 and the end is
                // 10, covering exactly the name.
                val itemEnd = itemStart + item.patient?.name?.fullName!!.length
                // An empty name gives a zero-length range, so the message is shown without a link.
                if (itemEnd > itemStart) {
                    with(holder.binding.desTv) {
                        val spannableString = SpannableString(message)
                        // The span reads item.patient when clicked, using the item captured during
                        // this bind.
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                widget.disableViewToAvoidDoubleTap()
                                item.patient?.let {
                                    itemClick.openProfile(it)
                                }
                            }

                            // Keeps the default link colour set by super but turns the underline
                            // off.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        }
                        spannableString.setSpan(clickableSpan, itemStart, itemEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        text = spannableString
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // ClickableSpan.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    holder.binding.desTv.text = message
                }
            } else {
                holder.binding.desTv.text = message
            }
        } else {
            holder.binding.desTv.text = item.displayString
        }

        // Credits are shown green with plus_dollar, and every other transaction is shown red with
        // minus_dollar. Both divide amountCents by 100.0, so 2550 is shown as 25.50 in currency
        // format.
        if (item.isCredit) {
            holder.binding.amountTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.green))
            holder.binding.amountTv.text = holder.binding.root.context.getString(R.string.plus_dollar, NumberFormat.getCurrencyInstance().format(item.amountCents / 100.0))
        } else {
            holder.binding.amountTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.redWarning))
            holder.binding.amountTv.text = holder.binding.root.context.getString(R.string.minus_dollar, NumberFormat.getCurrencyInstance().format(item.amountCents / 100.0))
        }

        // createdAt is multiplied by 1000L, which treats it as seconds and gives the milliseconds
        // the formatter takes, computed as a Long.
        holder.binding.dateString = dateFormat.format((item.createdAt * 1000L))
        holder.binding.executePendingBindings()
    }
}
