/*
 * Shows a swipe-refreshable list of tasks whose kind is chosen by an integer mode from the
 * fragment arguments, backed by a TaskListViewModel that holds the rows and loads them. A full
 * reload runs on pull-to-refresh, on the refresh button and once when the view is created. Push
 * events and MQTT publishes only reveal the refresh button, while note-list bus events patch the
 * list directly. Every subscription and the paging callback's removal go through
 * addDisposableToDisposed, so their teardown follows BaseFragment's handling of those disposables.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evberen.androidsdk.api.message.BaseFileMessage
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.BaseTextMessage
import com.evberen.androidsdk.api.message.ChannelEvents
import com.evberen.androidsdk.api.message.MqttMessageClient
import com.evberen.androidsdk.api.pusher.HtPusher
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.NoteListEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.TaskListAdapter
import com.evberen.sunrise.data.EmptyTaskData
import com.evberen.sunrise.databinding.FragmentTaskListBinding
import com.evberen.sunrise.event.TaskEvent
import com.evberen.sunrise.viewmodel.TaskListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

// Modes: 901 = results, 902 = notes, 903 = messages
class TaskListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, ChannelEvents {
    /**
     * Built lazily on first access, which happens in onViewCreated.
     */
    private val taskAdapter by lazy { TaskListAdapter() }
    private lateinit var viewModel: TaskListViewModel
    private lateinit var binding: FragmentTaskListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the view model takes constructor arguments; missing
        // arguments fall back to mode 901.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TaskListViewModel(
                    AppDelegate.getInstance().application,
                    arguments?.getInt("arg_mode") ?: 901
                ) as T
            }
        }).get(TaskListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_list, container, false)
        binding.refreshLayout.setOnRefreshListener(this)
        // The button is disabled briefly to drop repeated taps, and onRefresh hides it again.
        binding.refreshBtn.setOnClickListener {
            ExtensionUtils.disableViewToAvoidDoubleTap(it)
            onRefresh()

            val params = HashMap<String, String>()
            // Any mode other than 901 or 902, including unknown values, is logged as "messages".
            params["task_type"] = when(viewModel.mode)  {
                901 -> "results"
                902 ->  "notes"
                else -> "messages"
            }

            HTAnalyticLogger.logEvent(
                "dashboard",
                "refreshed-task-list",
                eventProperties = params
            )
        }
        ViewUtil.setRefreshLayoutColorScheme(binding.refreshLayout)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = taskAdapter
        }

        // The REMOVE_CHAT handler below computes adapter positions from viewModel.dataList, so it
        // relies on the adapter showing that list in the same order.
        taskAdapter.items = viewModel.dataList

        val pusher = HtPusher.get()
        val observable = pusher.observe()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Events are delivered on the main thread because the handler changes view visibility.
        addDisposableToDisposed(observable.subscribe { event ->
            if ("task_status_changed" == event.type) {
                val type = event.payload.optString("item_type")
                // Events with an empty or absent item type are ignored.
                if(!TextUtils.isEmpty(type)){
                    if (viewModel.mode == 901 && type == "ConsultLabTest") {
                        binding.refreshBtn.visibility = View.VISIBLE
                    }
                    else if (viewModel.mode == 902 && type == "ChatSession") {
                        binding.refreshBtn.visibility = View.VISIBLE
                    }
                }
            }
        })

        val noteObservable = EventBus.get().ofType(NoteListEvent::class.java)
        addDisposableToDisposed(noteObservable.subscribe { event ->
            when(event.action){
                NoteListEvent.NoteListEventAction.REMOVE_CHAT -> {
                    event.chatRoom?.let{chatRoom ->
                        val index = viewModel.dataList.indexOf(chatRoom)
                        if(index > -1){
                            viewModel.dataList.remove(chatRoom)
                            // The index was taken before removal, so it is the removed row's
                            // position.
                            taskAdapter.notifyItemRemoved(index)

                            // When the last row goes, a placeholder row is added at position 0,
                            // the only position in an empty list.
                            if (viewModel.dataList.isEmpty()) {
                                viewModel.dataList.add(
                                    EmptyTaskData(
                                        getString(R.string.all_done),
                                        getString(R.string.no_more_pending_messages),
                                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_messages)
                                    )
                                )
                                taskAdapter.notifyItemInserted(0)
                            }

                            // The stored count is lowered by one and saved before posting, so 5
                            // becomes 4 in both the view model and the event.
                            EventBus.post(
                                TaskEvent(
                                    TaskEvent.TaskEventAction.UPDATE_MESSAGE_COUNT,
                                    unRespondedPatientMessagesCount = (viewModel.getUnRespondedPatientMessagesCount() - 1).also { viewModel.setUnRespondedPatientMessagesCount(it) }
                                )
                            )
                        }
                    }
                }
                NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER -> {
                    // Stops the spinner started by onRefresh once the data is ready.
                    binding.refreshLayout.isRefreshing = false
                    taskAdapter.notifyDataSetChanged()
                }
            }
        })

        // The callback fires on every change to isLoading, but only a change to true loads the
        // next batch.
        val callback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if((sender as ObservableBoolean).get()){
                    addDisposableToDisposed(viewModel.getData())
                }
            }
        }
        viewModel.showMore.isLoading.addOnPropertyChangedCallback(callback)
        // Removing the callback on disposal stops the view model from keeping this fragment's
        // callback after the view is torn down.
        addDisposableToDisposed(Disposables.fromAction { viewModel.showMore.isLoading.removeOnPropertyChangedCallback(callback) })

        // Only the messages mode listens to MQTT, and onDestroyView unsubscribes under the same
        // check, so subscribe and unsubscribe stay paired.
        if (viewModel.mode == 903)
            MqttMessageClient.getInstance().subscribeAll(this)

        // Initial load when the view is created.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(viewModel.mode == 903)
            MqttMessageClient.getInstance().unsubscribe(this)
    }

    /**
     * Clears the view model's state and redraws before starting a new load, so stale rows are not
     * shown while it runs.
     */
    override fun onRefresh() {
        binding.refreshBtn.visibility = View.GONE
        // A pull already shows the spinner; button and initial loads need it set here.
        if(!binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
        taskAdapter.notifyDataSetChanged()
        addDisposableToDisposed(viewModel.getData())
    }

    override fun onPublish(message: BaseMessage) {
        // Only text or file messages whose recipient id starts with "pcp" count; a null recipient
        // or id fails the check.
        if ((message is BaseTextMessage ||
                    message is BaseFileMessage) &&
            message.recipient?.id?.startsWith("pcp") == true) {
            if (viewModel.mode == 903)
                binding.refreshBtn.visibility = View.VISIBLE
        }
    }

    companion object{
        /**
         * Stores the mode under "arg_mode", the key onCreate reads when building the view model.
         */
        fun newInstance(mode: Int): TaskListFragment {
            val fragment =  TaskListFragment()
            val args = Bundle()
            args.putInt("arg_mode", mode);
            fragment.arguments = args
            return fragment
        }
    }

}
