/*
 * Shows task fragments from TaskViewModel in a tabbed pager, with tab icons and titles taken from
 * the view model's parallel lists. onCreate gets the view model and starts the count request, and
 * onCreateView inflates the binding. onViewCreated attaches the pager and tabs, swaps icons and
 * logs an analytics event when a tab is selected, then subscribes to TaskEvent on the EventBus.
 * Count events set per-tab count text for tabs 0 to 2, forward message counts to ApiModel, and
 * after a successful count request move the pager to the first tab with pending items.
 */
package com.evberen.sunrise.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.FragmentTaskBinding
import com.evberen.sunrise.event.TaskEvent
import com.evberen.sunrise.viewmodel.TaskViewModel

class TaskFragment : BaseFragment() {
    private lateinit var viewModel: TaskViewModel
    private lateinit var binding: FragmentTaskBinding
    /**
     * Lazy so the adapter is first built in onViewCreated, after onCreate has assigned viewModel;
     * building it earlier would read an uninitialized lateinit.
     */
    private val adapter: TaskPagerAdapter by lazy { TaskPagerAdapter(childFragmentManager, viewModel.fragmentList) }

    @SuppressLint("WrongConstant")
    class TaskPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<BaseFragment>) :
            FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Returns the fragment instances already held in the view model's list rather than
         * creating new ones.
         */
        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = fragmentList.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(TaskViewModel::class.java)
        // The result does not come back here; it arrives later as a TaskEvent handled by the
        // subscription set up in onViewCreated.
        viewModel.getCounts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, so icons and titles must be set
        // after this call, as the loop below does.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.offscreenPageLimit = 2
        // titleList is indexed by iconList positions, so it must be at least as long as iconList;
        // getTabAt returns null past the last tab, and the safe calls skip it.
        viewModel.iconList.forEachIndexed { index, iconId ->
            binding.tabLayout.getTabAt(index)?.setIcon(iconId)
            binding.tabLayout.getTabAt(index)?.setText(viewModel.titleList[index])
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Restores the normal icon, while onTabSelected uses selectIconList at the same
            // position, so both lists must follow tab order.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setIcon(viewModel.iconList[position])
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setIcon(viewModel.selectIconList[position])
                    val attribute = hashMapOf("task_type" to run {
                        // Position 0 logs "results", 1 logs "notes", and any other position logs
                        // "messages".
                        when (position) {
                            0 -> "results"
                            1 -> "notes"
                            else -> "messages"
                        }
                    })
                    HTAnalyticLogger.logEvent("dashboard", "viewed-tab", eventProperties = attribute)
                }
            }
        })

        addDisposableToDisposed(EventBus.get().ofType(TaskEvent::class.java).subscribe {
            when (it.action) {
                TaskEvent.TaskEventAction.COUNT_API_SUCCESS -> {
                    // Ends as the lowest tab index with a positive count; for example, results 0,
                    // notes 3 and messages 5 set count text on tabs 1 and 2 and select index 1.
                    var selectIndex = -1
                    it.pendingLabResultsCount?.let {
                        if (it > 0) {
                            binding.tabLayout.setCount(0, it.toString())
                            selectIndex = 0
                        }
                    }
                    it.pendingSoapNotesCount?.let {
                        if (it > 0) {
                            binding.tabLayout.setCount(1, it.toString())
                            if (selectIndex < 0) {
                                selectIndex = 1
                            }
                        }
                    }
                    it.unRespondedPatientMessagesCount?.let {
                        if (it > 0){
                            ApiModel.getInstance().postUnRespondedPatientMessagesCount(it)
                            binding.tabLayout.setCount(2, it.toString())
                            if (selectIndex < 0) {
                                selectIndex = 2
                            }
                        }
                    }
                    // Unread doctor messages only go to ApiModel; no tab shows their count.
                    it.unReadDoctorMessagesCount?.let {
                        if (it > 0){
                            ApiModel.getInstance().postUnreadDoctorMessagesCount(it)
                        }
                    }


                    // If no count is positive, the pager falls back to page 0.
                    binding.pager.currentItem = if (selectIndex >= 0) selectIndex else 0
                }
                TaskEvent.TaskEventAction.UPDATE_RESULT_COUNT -> {
                    it.pendingLabResultsCount?.let {
                        // Update events pass null for a zero count to clear the tab's text,
                        // whereas COUNT_API_SUCCESS leaves zero-count tabs untouched.
                        binding.tabLayout.setCount(0, if (it > 0) it.toString() else null)
                    }
                }
                TaskEvent.TaskEventAction.UPDATE_NOTE_COUNT -> {
                    it.pendingSoapNotesCount?.let {
                        binding.tabLayout.setCount(1, if (it > 0) it.toString() else null)
                    }
                }
                TaskEvent.TaskEventAction.UPDATE_MESSAGE_COUNT -> {
                    it.unRespondedPatientMessagesCount?.let {
                        // Posted for any non-null value, zero included, unlike the success branch,
                        // which posts only positive counts.
                        ApiModel.getInstance().postUnRespondedPatientMessagesCount(it)
                        binding.tabLayout.setCount(2, if (it > 0) it.toString() else null)
                    }
                }
                else -> {
                }
            }
        })
    }
}
