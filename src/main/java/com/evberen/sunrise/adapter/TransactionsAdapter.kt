/*
 * Assembles the transactions adapter from four row delegates and gives the same click callback to
 * the header and row delegates, the only ones that use it.
 */
package com.evberen.sunrise.adapter

import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter
import java.util.Calendar

class TransactionsAdapter(itemClick: TransactionsAdapterClick) : ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.apply {
            addDelegate(TransactionHeaderDelegate(itemClick))
            addDelegate(TransactionRowDelegate(itemClick))
            addDelegate(ShowMoreDelegate())
            addDelegate(TransactionNoDataDelegate())
        }
    }

    /**
     * openCalendar receives the header's Calendar and whether it is the start date, and
     * openProfile receives the tapped patient.
     */
    interface TransactionsAdapterClick {
        fun openCalendar(calendar: Calendar, isStartDate: Boolean)
        fun openProfile(person: BasicPerson)
    }
}
