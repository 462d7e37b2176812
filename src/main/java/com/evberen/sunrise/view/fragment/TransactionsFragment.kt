/*
 * Shows the user's transactions as a paged list inside a RecyclerView, with the data, the date
 * range and the paging state kept in TransactionsViewModel. Each load goes through onRefresh,
 * which resets the view model and asks for transactions. It is called when the view is created, on
 * a pull-to-refresh and after a date is picked. Further pages are requested when the view model's
 * "show more" loading flag turns true. A NOTIFY_ADAPTER event on the EventBus ends the spinner and
 * redraws the list.
 */
package com.evberen.sunrise.view.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.TransactionsAdapter
import com.evberen.sunrise.databinding.FragmentTransactionsBinding
import com.evberen.sunrise.event.TransactionEvent
import com.evberen.sunrise.view.activity.PatientChartActivity
import com.evberen.sunrise.viewmodel.TransactionsViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Calendar
import java.util.Date

class TransactionsFragment : BaseFragment(), TransactionsAdapter.TransactionsAdapterClick,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: TransactionsViewModel
    private lateinit var binding: FragmentTransactionsBinding
    /**
     * Holds the most recent getTransactions subscription, so a date change can remove an in-flight
     * request before starting a new one.
     */
    private var transactionDisposable: Disposable? = null
    /**
     * Built once per fragment instance and reused when the view is recreated, with this fragment
     * as its click handler.
     */
    private val transactionAdapter by lazy { TransactionsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the loaded list and the chosen dates survive a view being
        // destroyed and recreated.
        viewModel = ViewModelProviders.of(this).get(TransactionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_transactions, container, false
        )
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtil.destroyRefreshLayout(binding.refreshLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HTAnalyticLogger.logEvent("transactions", "viewed-transactions")
        activity?.title = getString(R.string.nav_transactions)
        binding.transactionsRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = transactionAdapter
            // The adapter gets the view model's list itself, which is why later loads only call
            // notifyDataSetChanged instead of setting items again.
            transactionAdapter.setItems(viewModel.dataList)
        }
        ViewUtil.setRefreshLayoutColorScheme(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener(this)

        addDisposableToDisposed(
            EventBus.get().ofType(TransactionEvent::class.java)
                .subscribe { event ->
                    when (event.action) {
                        TransactionEvent.TransactionEventAction.NOTIFY_ADAPTER -> {
                            // Loading has finished, so the spinner stops and the list is redrawn.
                            // Every other action is ignored.
                            binding.refreshLayout.isRefreshing = false
                            transactionAdapter.notifyDataSetChanged()
                        }
                        else -> {

                        }
                    }
                })

        // Load the next page whenever the "show more" item starts loading
        val showMoreCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                // Acts only when the flag becomes true. A change back to false does not fetch.
                if ((sender as ObservableBoolean).get()) {
                    transactionDisposable = viewModel.getTransactions()
                    addDisposableToDisposed(transactionDisposable)
                }
            }
        }
        viewModel.showMore.isLoading.addOnPropertyChangedCallback(showMoreCallback)
        // The view model outlives the view, so the callback is removed through the same disposable
        // list. Without this, it would keep firing into a fragment whose view is gone.
        addDisposableToDisposed(Disposables.fromAction { viewModel.showMore.isLoading.removeOnPropertyChangedCallback(showMoreCallback) })

        // Every new view starts with a fresh first load.
        onRefresh()
    }

    override fun openProfile(person: BasicPerson) {
        val intent = Intent(context, PatientChartActivity::class.java)
        val bundle = Bundle()
        // The person is passed to the chart screen as a Serializable extra under the key "person".
        bundle.putSerializable("person", person)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    override fun openCalendar(
        cal: Calendar, isStartDate: Boolean
    ) {
        context?.apply {
            DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { _, i, i1, i2 ->
                    removeDisposable(transactionDisposable)
                    val calendar = Calendar.getInstance()
                    // The picker's month is zero-based, which matches Calendar.set. The time of
                    // day stays at the current time from getInstance.
                    calendar.set(i, i1, i2)
                    if (isStartDate) {
                        viewModel.transactionHeaderData.startDateCalendar = calendar
                    } else {
                        viewModel.transactionHeaderData.endDateCalendar = calendar
                    }
                    onRefresh()
                }, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // The start date cannot be after the current end date. The end date must fall
                // between the start date and now.
                if (isStartDate) {
                    datePicker.maxDate = viewModel.transactionHeaderData.endDateCalendar.timeInMillis
                } else {
                    datePicker.minDate = viewModel.transactionHeaderData.startDateCalendar.timeInMillis
                    datePicker.maxDate = Date().time
                }
                show()
            }
        }
    }

    override fun onRefresh() {
        // A swipe gesture has already turned the spinner on, so it is set only when the refresh
        // came from code.
        if (!binding.refreshLayout.isRefreshing){
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.refresh()
        // The reset list is shown at once, before the first page arrives.
        transactionAdapter.notifyDataSetChanged()
        transactionDisposable = viewModel.getTransactions()
        addDisposableToDisposed(transactionDisposable)
    }

    companion object {

        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }
}
