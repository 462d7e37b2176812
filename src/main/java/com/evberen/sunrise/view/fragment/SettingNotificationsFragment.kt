/*
 * Shows notification settings as an expandable list of categories and sends each switch toggle to
 * NotificationViewModel. The view subscribes to NotificationCategoryEvent before it starts
 * fetchNotification. On ON_SUCCESS_API it builds a new NotificationCategoryAdapter with this
 * fragment as the switch listener. A failed update redraws the list and shows a red toast.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evberen.androidsdk.api.model.NotificationSetting
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.network.NetworkHelper
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.NotificationCategoryAdapter
import com.evberen.sunrise.databinding.FragmentSettingNotificationBinding
import com.evberen.sunrise.event.NotificationCategoryEvent
import com.evberen.sunrise.viewmodel.NotificationViewModel

class SettingNotificationsFragment : BaseFragment(), NotificationCategoryAdapter.OnSwitchChange {

    private lateinit var binding: FragmentSettingNotificationBinding
    private lateinit var viewModel: NotificationViewModel
    private lateinit var adapter: NotificationCategoryAdapter

    companion object {
        fun newInstance(): SettingNotificationsFragment {
            return SettingNotificationsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so categoryList is kept when the view is rebuilt.
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_notification, container, false)
        binding.viewModel = viewModel

        binding.expandableListView.setOnGroupExpandListener { i: Int ->
            adapter.getGroup(i)
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDisposableToDisposed(EventBus.get().ofType(NotificationCategoryEvent::class.java).subscribe {
            when (it.action) {
                NotificationCategoryEvent.NotificationCategoryEventAction.ON_SUCCESS_API -> {
                    // Skipped when the fragment has no context, which leaves any earlier adapter
                    // in place.
                    context?.let { context ->
                        adapter = NotificationCategoryAdapter(context, viewModel.categoryList, this)
                        binding.expandableListView.setAdapter(adapter)
                    }
                }
                NotificationCategoryEvent.NotificationCategoryEventAction.ON_UPDATE_FAIL -> {
                    // Redraws the rows from the adapter's data, so each switch shows what that
                    // data holds after the failed update.
                    adapter.notifyDataSetChanged()
                    // The checks run in order: offline, then the event's message, then generic
                    // text. Offline with the message "X" still shows the connectivity warning;
                    // online with an empty message shows something_went_wrong.
                    val errorMessage = if (!NetworkHelper.isConnectedToNetwork(context)) {
                        getString(R.string.consult_connectivity_warning)
                    } else if (!TextUtils.isEmpty(it.errorMessage)) {
                        it.errorMessage
                    } else {
                        getString(R.string.something_went_wrong)
                    }
                    InAppToast.make(binding.root, errorMessage!!, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show()
                }
                else -> {}
            }
        })

        // Called after the subscription above, so the ON_SUCCESS_API event from this fetch already
        // has a subscriber.
        addDisposableToDisposed(viewModel.fetchNotification())
    }

    override fun onSwitchChange(view: CompoundButton, setting: NotificationSetting) {
        // Each toggle starts its own update, and its disposable joins the fragment's others rather
        // than replacing an earlier one.
        addDisposableToDisposed(viewModel.updateNotification(view, setting))
    }
}
