/*
 * Shows, in a bottom sheet, the users who agreed with one answer, fetching them page by page from
 * HopesClient. show() passes the answer id and the expected agree count as arguments, which
 * onCreate reads back. Fetched rows and a trailing LoadMore item share one list that the adapter
 * renders. A page is requested once when the view is created and again each time the LoadMore
 * item's loading flag turns true. Requests live in a CompositeDisposable that is cleared in
 * onStop.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.LoadMore
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter
import com.evberen.androidsdk.common.adapter.LoadMoreDelegate
import com.evberen.androidsdk.common.adapter.ProviderNameDelegate
import com.evberen.androidsdk.common.databinding.AnswerAggresListLayoutBinding
import io.reactivex.disposables.CompositeDisposable

class AnswerAgreesBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_ANSWER_ID = "answer_id"
        private const val EXTRA_AGREES_COUNT = "agrees_count"

        /**
         * The fragment is built with arguments instead of constructor parameters, so the answer id
         * and count come back if the system recreates it.
         */
        fun show(fragmentManager: FragmentManager, answerId: String, agreesCount: Int) {
            val agreesFragment = AnswerAgreesBottomSheetFragment()
            val arg = Bundle()
            arg.putString(EXTRA_ANSWER_ID, answerId)
            arg.putInt(EXTRA_AGREES_COUNT, agreesCount)
            agreesFragment.arguments = arg
            agreesFragment.show(fragmentManager, AnswerAgreesBottomSheetFragment::class.java.simpleName)
        }
    }

    private val disposable = CompositeDisposable()
    private lateinit var binding: AnswerAggresListLayoutBinding
    private lateinit var answerId: String
    private var agreesCount = 0
    /**
     * Lazy, so the adapter is only built when onViewCreated first attaches it.
     */
    private val mAdapter by lazy { ProviderAdapter() }
    /**
     * One-based index of the next page to request. It only goes up after a full page that still
     * leaves agreers unfetched.
     */
    private var pageCount = 1
    private var perPage = 10
    /**
     * Lazy, because getString needs the fragment to be attached.
     */
    private val loadMore by lazy { LoadMore(getString(R.string.load_more_agreer)) }
    /**
     * This same list is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    val dataList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the id is empty and the count is zero.
        answerId = arguments?.getString(EXTRA_ANSWER_ID) ?: ""
        agreesCount = arguments?.getInt(EXTRA_AGREES_COUNT) ?: 0
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.answer_aggres_list_layout, container, false)
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataList.add(loadMore)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setItems(dataList)

        // The first page is requested before the listener below is registered.
        getAgreers()
        loadMore.isLoading.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable, i: Int) {
                        // Only a change to true triggers a fetch. Turning the flag back to false
                        // at the end of a request does nothing.
                        if ((observable as ObservableBoolean).get()) {
                            getAgreers()
                        }
                    }
                }
        )
    }

    private fun getAgreers() {
        loadMore.setLoading(true)
        disposable.add(HopesClient.get().getAnswerAgreers(answerId, pageCount, perPage)
                .subscribe(
                        {
                            loadMore.setLoading(false)
                            // The LoadMore item is taken out before new rows are added, so it can
                            // only come back at the end of the list.
                            dataList.remove(loadMore)
                            dataList.addAll(it)
                            // Example with perPage 10 and agreesCount 25: page 1 returns 10 rows
                            // and 25 > 10, so pageCount becomes 2 and LoadMore is appended. Page 3
                            // returns 5 rows, 5 < 10, so no LoadMore is appended and paging stops.
                            if (it.size >= perPage && agreesCount > perPage * pageCount) {
                                pageCount++
                                dataList.add(loadMore)
                            }
                            mAdapter.notifyDataSetChanged()
                        },
                        {
                            loadMore.setLoading(false)
                            val error = ErrorUtil.getResponseError(it)
                            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                            // Any failed page closes the whole sheet after the toast, even when
                            // some rows are already showing.
                            dismiss()
                        }
                ))
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the requests still in flight but leaves the composite usable for later
        // requests.
        disposable.clear()
    }

    /**
     * Renders agreer rows with ProviderNameDelegate and the trailing LoadMore item with
     * LoadMoreDelegate.
     */
    class ProviderAdapter : ExtendedDelegationAdapter<List<Any>>() {
        init {
            delegatesManager.apply {
                addDelegate(ProviderNameDelegate())
                addDelegate(LoadMoreDelegate())
            }
        }
    }
}
