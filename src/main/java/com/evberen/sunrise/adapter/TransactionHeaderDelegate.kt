/*
 * Renders the transactions header row from a TransactionHeaderData. It shows two cent amounts as
 * currency and a start and end date, and each date opens a calendar through the click callback.
 */
package com.evberen.sunrise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.sunrise.data.TransactionHeaderData
import com.evberen.sunrise.databinding.TransactionHeaderRowBinding
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHeaderDelegate(private val itemClick: TransactionsAdapter.TransactionsAdapterClick) : ListAdapterDelegate<TransactionHeaderData, BindingViewHolder<TransactionHeaderRowBinding>>(TransactionHeaderData::class.java) {

    /**
     * One formatter is reused for every bind, so binding must stay on one thread because
     * SimpleDateFormat is not thread-safe.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding = TransactionHeaderRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: TransactionHeaderData,
                                      i: Int,
                                      holder: BindingViewHolder<TransactionHeaderRowBinding>) {
        holder.binding.model = item
        // Amounts are in cents, so 12345 is shown as 123.45 in the default locale's currency
        // format.
        holder.binding.unDisbursedBalanceTv.text = NumberFormat.getCurrencyInstance().format(item.unDisburseBalance / 100.0)
        holder.binding.lifeTimeEarningsTv.text = NumberFormat.getCurrencyInstance().format(item.lifeTimeRevenue / 100.0)

        holder.binding.fromTv.text = dateFormat.format(item.startDateCalendar.time)
        holder.binding.toTv.text = dateFormat.format(item.endDateCalendar.time)

        // The start date passes its own Calendar with true, and the end date passes false, so the
        // callback knows which bound changes.
        holder.binding.fromTv.setOnClickListener {
            itemClick.openCalendar(item.startDateCalendar, true)
        }

        holder.binding.toTv.setOnClickListener {
            itemClick.openCalendar(item.endDateCalendar, false)
        }
        // Applies the model binding now instead of on the next frame, so the row shows this item
        // before it is drawn.
        holder.binding.executePendingBindings()
    }
}
