/*
 * Shows a search box over a result list, in one of three modes read from the fragment arguments.
 * Each change to the view model's searchQuery calls viewModel.search with the current mode. The
 * adapter is loaded once from viewModel.dataList, and after that it is only refreshed when a
 * NOTIFY_ADAPTER ProviderSearchEvent arrives on the EventBus. Tapping a result posts an ITEM_CLICK
 * event carrying the Resource and finishes the host activity. The bus subscription lasts from
 * onViewCreated to onDestroyView.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import at.rags.morpheus.Resource

import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.ProviderSearchAdapter
import com.evberen.androidsdk.common.databinding.FragmentProviderSearchBinding
import com.evberen.androidsdk.common.event.ProviderSearchEvent
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderSearchViewModel

import io.reactivex.disposables.CompositeDisposable

class ProviderSearchFragment : BaseFragment(), ProviderSearchAdapter.AdapterClick {

    companion object {
        const val SCHOOL_NAME_SEARCH_MODE = 301
        const val ORGANIZATION_NAME_SEARCH_MODE = 302
        const val PUBLICATION_TITLE_SEARCH_MODE = 303
        private const val ARGS_MODE = "args_mode"

        /**
         * Builds the Bundle a caller sets as this fragment's arguments; onCreate reads the mode
         * back from it.
         */
        @JvmStatic
        fun passArgs(mode: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(ARGS_MODE, mode)
            return bundle
        }
    }

    private lateinit var binding: FragmentProviderSearchBinding
    private lateinit var viewModel: ProviderSearchViewModel

    /**
     * Used only when the fragment has no arguments at all.
     */
    private var mode = SCHOOL_NAME_SEARCH_MODE

    /**
     * Lazy because viewModel is assigned in onCreate; the first access in onViewCreated comes
     * after that.
     */
    private val schoolAdapter by lazy {
        ProviderSearchAdapter(viewModel.searchQuery, this)
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack ARGS_MODE, Bundle.getInt returns 0, not the default. Then no
        // hint branch matches and search receives mode 0.
        mode = arguments?.getInt(ARGS_MODE) ?: SCHOOL_NAME_SEARCH_MODE
        viewModel = ViewModelProviders.of(this).get(ProviderSearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search, container, false)
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        binding.viewModel = viewModel
        binding.cancelBtn.setOnClickListener {
            requireActivity().finish()
        }
        ViewUtil.showKeyboardWithFocusOn(requireContext(), binding.searchEt)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is no else branch, so any other mode keeps the hint from the layout.
        when(mode){
            SCHOOL_NAME_SEARCH_MODE -> binding.searchEt.hint = getString(R.string.search_by_school_name)
            ORGANIZATION_NAME_SEARCH_MODE -> binding.searchEt.hint = getString(R.string.search_by_organization_name)
            PUBLICATION_TITLE_SEARCH_MODE -> binding.searchEt.hint = getString(R.string.search_by_title)
        }

        binding.searchResultRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = schoolAdapter
        }
        // Items are set only here; later updates reach the list only through notifyDataSetChanged
        // calls from the event subscription below.
        schoolAdapter.setItems(viewModel.dataList)
        schoolAdapter.notifyDataSetChanged()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view. It is added again
        // on each onViewCreated.
        viewModel.searchQuery.observe(viewLifecycleOwner){
            viewModel.search(it, mode)
        }
        // Only NOTIFY_ADAPTER is handled; ITEM_CLICK events, including the ones onClick posts,
        // fall into the empty else.
        compositeDisposable.add(EventBus.get().ofType(ProviderSearchEvent::class.java).subscribe {
            when(it.action){
                ProviderSearchEvent.EventAction.NOTIFY_ADAPTER -> {
                    schoolAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscription but keeps the container usable, so a recreated
        // view can subscribe again.
        compositeDisposable.clear()
    }

    /**
     * The event is posted before finish(), so a subscriber can receive the chosen Resource while
     * this activity closes.
     */
    override fun onClick(model: Resource) {
        EventBus.post(ProviderSearchEvent(ProviderSearchEvent.EventAction.ITEM_CLICK, model))
        requireActivity().finish()
    }
}
