/*
 * Shows a search screen whose list of results is driven by a SearchViewModel built from the
 * fragment's arguments: a mode number and two optional strings. onCreate must run before the view
 * is built, because the binding, the lazy adapter and every listener read viewModel. Each change
 * to the view model's searchString calls search() and refreshes the adapter. Scrolling to the end
 * of the list requests another page unless a load is running or the last page was reached. Picking
 * an item posts a POST_SELECTION SearchEvent and goes back, while NOTIFY_ADAPTER events from the
 * EventBus only refresh the list.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.adapter.AutoCompleteAdapter
import com.evberen.androidsdk.common.data.AutoCompleteData
import com.evberen.androidsdk.common.databinding.FragmentSearchBinding
import com.evberen.androidsdk.common.event.SearchEvent
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.SearchViewModel
import io.reactivex.disposables.Disposables

class SearchFragment : BaseFragment() {
    /**
     * Stays 0 when there are no arguments, and 0 matches none of the hint branches in
     * onViewCreated.
     */
    private var mode = 0
    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: FragmentSearchBinding
    /**
     * Lazy so the adapter is only built after onCreate has set viewModel; touching it earlier
     * would throw. The click callback unwraps the item with !!, so a null item throws.
     */
    private val searchAdapter: AutoCompleteAdapter by lazy {
        AutoCompleteAdapter(viewModel.searchString) {
            onItemSelected(it!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = arguments?.getInt(ARG_MODE) ?: 0
        // A custom factory is needed because SearchViewModel takes constructor arguments.
        // ViewModelProviders only calls create when this fragment has no stored instance, so the
        // arguments are read once per view model. Missing strings become "".
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return SearchViewModel(
                    mode,
                    arguments?.getString(ARG_CHAT_SESSION_ID, "") ?: "",
                    arguments?.getString(ARG_CONSULT_GEO_STATE, "") ?: ""
                ) as T
            }
        })[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search, container, false
        )
        // Lets bindings that depend on the lifecycle follow this fragment.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtil.showSoftKeyboard(binding.searchInput)
        // Modes 3 and 4 share one hint, and any other value keeps the layout's own hint.
        when (mode) {
            1 -> binding.searchInput.setHint(R.string.search_medication_hint)
            2 -> binding.searchInput.setHint(R.string.search_for_a_lab_test)
            3 -> binding.searchInput.setHint(R.string.search_diagnosis_hint)
            4 -> binding.searchInput.setHint(R.string.search_diagnosis_hint)
            5 -> binding.searchInput.setHint(R.string.search_for_a_specialty)
        }
        binding.recyclerView.apply {
            adapter = searchAdapter
            addItemDecoration(
                DividerItemDecoration(
                    binding.recyclerView.context, DividerItemDecoration.VERTICAL
                )
            )
            // Returning false leaves the touch to the RecyclerView, so scrolling still works while
            // a drag hides the keyboard.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    ViewUtil.hideIme(binding.searchInput)
                }
                false
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount = layoutManager!!.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Skips paging while a load is running, so one scroll burst cannot start
                    // several loads.
                    if (viewModel.isLoading.get()) {
                        return
                    }
                    // Load the next page once the end of the list is visible
                    if (!viewModel.isLastPage) {
                        // For example, 10 visible rows starting at index 40 of 50 gives 50 >= 50,
                        // so the next page loads. The check pastVisibleItem >= 0 rules out -1,
                        // which is returned when nothing is laid out.
                        if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0) {
                            addDisposableToDisposed(viewModel.loadMore())
                            searchAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
        // Later content changes reach the screen through the notifyDataSetChanged calls in this
        // method.
        searchAdapter.setItems(viewModel.dataList)
        addDisposableToDisposed(EventBus.get().ofType(SearchEvent::class.java).subscribe {
            if (it.action == SearchEvent.SearchEventAction.NOTIFY_ADAPTER) {
                searchAdapter.notifyDataSetChanged()
            }
        })
        // Runs on every searchString change, so each edit starts a new search.
        val callback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModel.search()
                searchAdapter.notifyDataSetChanged()
            }
        }
        viewModel.searchString.addOnPropertyChangedCallback(callback)
        // Wraps the removal as a Disposable so it is handed over together with the subscriptions.
        // This keeps a listener from an old view from calling into this fragment.
        addDisposableToDisposed(Disposables.fromAction { viewModel.searchString.removeOnPropertyChangedCallback(callback) })
    }

    /**
     * The boolean in the event is true only for mode 4. Always returns true.
     */
    fun onItemSelected(item: AutoCompleteData):Boolean {
        EventBus.post(SearchEvent(SearchEvent.SearchEventAction.POST_SELECTION, item,
            (mode == 4)))
        activity?.onBackPressed()
        return true
    }

    companion object {

        const val ARG_MODE = "care_guide_id"
        const val ARG_CHAT_SESSION_ID = "chat_session_id"
        const val ARG_CONSULT_GEO_STATE = "consult_geo_state"
        /**
         * Null strings are not stored, so onCreate reads "" for them instead.
         */
        fun newInstance(mode: Int, chatSessionId: String?, consultGeoState: String?): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putInt(ARG_MODE, mode)
            chatSessionId?.let{
                args.putString(ARG_CHAT_SESSION_ID, chatSessionId)
            }
            consultGeoState?.let{
                args.putString(ARG_CONSULT_GEO_STATE, consultGeoState)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
