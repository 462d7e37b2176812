/*
 * Shows the provider stats tab. The layout is bound to ProviderStatsViewModel with the view
 * lifecycle as owner. When the view is created, the fragment sets the activity title and starts
 * viewModel.getStats(). The value getStats returns is passed to the base class's
 * addDisposableToDisposed.
 */
package com.evberen.androidsdk.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.FragmentTabProviderStatsBinding
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.ProviderStatsViewModel

class ProviderStatsTabFragment : BaseFragment() {
    companion object {
        fun newInstance(): ProviderStatsTabFragment {
            return ProviderStatsTabFragment()
        }
    }

    private lateinit var binding: FragmentTabProviderStatsBinding
    private lateinit var viewModel: ProviderStatsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ProviderStatsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_provider_stats, container, false)
        binding.viewModel = viewModel
        // Lets the binding observe LiveData in the view model. Updates stop when the view
        // lifecycle ends, not when the fragment ends.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the host activity's title each time this view is created.
        requireActivity().title = getString(R.string.your_stats)
        // Runs on every view creation, so returning to this tab requests the stats again.
        addDisposableToDisposed(viewModel.getStats())
    }
}
