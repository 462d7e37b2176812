/*
 * Loads a paged list of transactions for the current user into dataList, which a screen shows
 * through an adapter. Page 1 also fills a summary header object that stays at the top of the list.
 * Further pages are appended with a trailing ShowMore row while pages come back full. Each
 * response, success or failure, posts NOTIFY_ADAPTER so the screen redraws from dataList. refresh
 * resets paging before the next getTransactions call.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Transaction
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.R
import com.evberen.sunrise.data.NoTransactionData
import com.evberen.sunrise.data.ShowMore
import com.evberen.sunrise.data.TransactionHeaderData
import com.evberen.sunrise.event.TransactionEvent
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class TransactionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One-based page to request next; it moves forward only after a successful response.
     */
    private var currentPage = 1
    private val perPage = 30
    val isLoading = ObservableBoolean()
    val showMore = ShowMore(application.getString(R.string.show_more))
    val dataList = ArrayList<Any>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * The default date range runs from one month before creation to today. The reference stays
     * fixed and is only mutated, which lets dataList.contains find it again.
     */
    var transactionHeaderData = TransactionHeaderData(
        0.0, 0.0, 0, 0, 0,
        Calendar.getInstance().apply { add(Calendar.MONTH, -1) }, // Set default startDateCalendar to 1 month back
        Calendar.getInstance()  // Set default endDateCalendar as today
    )
        private set

    /**
     * Only the first page shows the full-screen spinner; later pages rely on the ShowMore item's
     * own loading flag.
     */
    fun getTransactions() : Disposable {
        if (currentPage == 1) {
            isLoading.set(true)
        }
        val params: MutableMap<String, String> = HashMap()
        // Both dates are sent as yyyy-MM-dd, taken from the header's calendars, so changing those
        // calendars changes the range of the next request.
        params["start_date"] = dateFormat.format(transactionHeaderData.startDateCalendar.time)
        params["end_date"] = dateFormat.format(transactionHeaderData.endDateCalendar.time)
        params["include"] = "patient,reason,reason.subaccount"
        params["fields[Person]"] = "id,name"
        params["fields[ChatSession]"] = ""
        params["fields[Appointment]"] = ""
        return HopesClient.get().getTransactions("me", currentPage, perPage, params).subscribe({ jsonObject ->
            isLoading.set(false)
            if (currentPage == 1) {
                transactionHeaderData.lifeTimeRevenue = jsonObject.meta.getDouble("lifetime_earned_cents")
                transactionHeaderData.unDisburseBalance = jsonObject.meta.getDouble("unclaimed_balance_cents")
                transactionHeaderData.total = jsonObject.meta.getInt("year_to_date_consults")
                transactionHeaderData.live = jsonObject.meta.getInt("year_to_date_live_consults")
                transactionHeaderData.inbox = jsonObject.meta.getInt("year_to_date_inbox_consults")
                // refresh keeps the header in dataList, so this check stops a second copy from
                // being added.
                if (!dataList.contains(transactionHeaderData)) {
                    dataList.add(transactionHeaderData)
                }
            }
            val transactions = jsonObject.resources
            // An empty first page shows a single NoTransactionData row, and the page number stays
            // at 1.
            if (currentPage == 1 && (transactions == null || transactions.isEmpty())) {
                dataList.add(NoTransactionData())
            } else {
                currentPage++
                dataList.remove(showMore)
                dataList.addAll(jsonObject.resources)
                if (jsonObject.resources.size >= perPage) {
                    showMore.isLoading.set(false)
                    dataList.add(showMore)
                }
            }
            EventBus.post(TransactionEvent(TransactionEvent.TransactionEventAction.NOTIFY_ADAPTER))
        }, {
            // On failure the page number is not advanced, so a retry asks for the same page.
            isLoading.set(false)
            if (currentPage == 1) {
                dataList.add(NoTransactionData())
            }
            EventBus.post(TransactionEvent(TransactionEvent.TransactionEventAction.NOTIFY_ADAPTER))
        })
    }

    /**
     * The header item stays; call getTransactions afterwards to load page 1 again.
     */
    fun refresh() {
        currentPage = 1
        dataList.removeAll { it is Transaction || it is NoTransactionData || it is ShowMore }
    }
}
