/*
 * Shows a list of chat rooms for one of three chat types, with a view model built from the
 * fragment arguments that loads, filters, searches and pages the rows. The view model's
 * messageUiModelList LiveData is the single source for the adapter: list reloads come from
 * ApiModel flags, filter events, the refresh button and detail-screen results, while pusher events
 * and MQTT publishes patch single rows or reveal the refresh button. Tapping a row, or picking a
 * colleague from provider search, opens MessagesItemDetailFragment for a result under
 * REFRESH_LIST_REQUEST_CODE. Listeners are paired by lifecycle: ApiModel observers are added in
 * onCreate and removed in onDestroy, and the MQTT subscription is made in onViewCreated and
 * dropped in onDestroyView.
 */
package com.evberen.androidsdk.common.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.event.Event
import com.evberen.androidsdk.api.event.FireBaseLogging
import com.evberen.androidsdk.api.event.Logging
import com.evberen.androidsdk.api.message.BaseFileMessage
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.ChannelEvents
import com.evberen.androidsdk.api.message.MqttMessageClient
import com.evberen.androidsdk.api.message.TextMessage
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.api.pusher.HtPusher
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.MessageListAdapter
import com.evberen.androidsdk.common.databinding.FragmentMessageListBinding
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.FilterEvent
import com.evberen.androidsdk.common.event.ProviderSearchMessagesEvent
import com.evberen.androidsdk.common.event.ProviderSearchSelectEvent
import com.evberen.androidsdk.common.event.ReadUnreadMessageEvent
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.viewmodel.MessageListViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment to display list of messages
 */
class MessageListFragment : BaseFragment(), ChannelEvents {

    /**
     * Assigned in onCreateView; any read before that, for example from a listener firing early,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMessageListBinding

    /**
     * Created on first access through a factory that reads the arguments. A missing id becomes an
     * empty string, a missing sub account id stays null, and a missing chat type falls back to 0
     * (patient-doctor). Because the factory calls requireActivity, the first access must come
     * after the fragment is attached; onCreate is the first place that touches it.
     */
    private val messageListViewModel by viewModels<MessageListViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val application = requireActivity().application
                return MessageListViewModel(
                    application,
                    arguments?.getString(ARG_ID, "") ?: "",
                    arguments?.getString(ARG_SUB_ACC_ID),
                    arguments?.getInt(ARG_CHAT_TYPE) ?: CHAT_TYPE_PATIENT_DOCTOR,
                    arguments?.getBoolean(ARG_IS_PROVIDER) ?: false
                ) as T
            }
        }
    }

    /**
     * Built on first use; each row click reaches onMessageItemClick with the adapter position and
     * the row model.
     */
    private val mAdapter: MessageListAdapter by lazy {
        MessageListAdapter(::onMessageItemClick)
    }

    /**
     * Argument and result keys plus the chat type codes 0, 1 and 2, which choose the title,
     * whether the add menu appears and which MQTT recipients are accepted.
     */
    companion object {
        @JvmField
        val ARG_ITEM_POSITION = "list_position"
        @JvmField
        val DATA_LAST_ITEM = "last_item"
        @JvmField
        val CHAT_TYPE_PATIENT_DOCTOR = 0
        @JvmField
        val CHAT_TYPE_DOCTOR_PATIENT = 1
        @JvmField
        val CHAT_TYPE_DOCTOR_DOCTOR = 2

        /**
         * Used for every detail-screen launch; onActivityResult acts only on this code together
         * with RESULT_OK.
         */
        @JvmField
        val REFRESH_LIST_REQUEST_CODE = 1001

        /**
         * Result extra read in onActivityResult; when true, a provider's list is reloaded as well.
         */
        @JvmField
        val IS_MARK_ACKNOWLEDGED = "is_mark_acknowledged"

        /**
         * Compared with the pusher payload's chat_type, so only new rooms of this type get an MQTT
         * room subscription.
         */
        @JvmField
        val TYPE_PCP = "pcp"
        @JvmField
        val TYPE_NETWORK = "network"

        /**
         * Keys read by the view model factory, by onCreate and when building detail-screen
         * arguments.
         */
        const val ARG_ID = "id"
        const val ARG_SUB_ACC_ID = "sub_acc_id"
        const val ARG_IS_PROVIDER = "is_provider"
        const val ARG_CHAT_TYPE = "chat_type"

        /**
         * Convenience entry with no sub account and isInConsult fixed to false.
         */
        @JvmStatic
        fun newInstance(
            id: String,
            chatType: Int,
            isProvider: Boolean,
        ): MessageListFragment {
            val fragment = MessageListFragment()
            val args =
                passArgs(id = id, chatType = chatType, isProvider = isProvider,
                    isInConsult = false)
            fragment.arguments = args
            return fragment
        }

        /**
         * The id and sub account id are stored with putSerializable; a null subAccId is stored as
         * a null value, so the factory's getString returns null for it.
         */
        @JvmStatic
        fun passArgs(
            id: String, chatType: Int,
            isProvider: Boolean,
            subAccId: String? = null,
            isInConsult: Boolean = false,
        ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(ARG_ID, id)
            bundle.putSerializable(ARG_SUB_ACC_ID, subAccId)
            bundle.putBoolean(ARG_IS_PROVIDER, isProvider)
            bundle.putInt(ARG_CHAT_TYPE, chatType)
            bundle.putBoolean(ARG_IS_IN_CONSULT, isInConsult)
            return bundle
        }

        /**
         * Forwarded as inConsult to every detail screen opened from this list; absent means false.
         */
        const val ARG_IS_IN_CONSULT = "is_in_consult"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The first matching branch wins. For example, chat type 2 sets the doctor-messages title
        // and turns on the add menu, type 1 sets the patient-messages title, and type 0 sets a
        // title only for providers. This is also where the view model is first created.
        when {
            arguments?.getInt(ARG_CHAT_TYPE) == CHAT_TYPE_DOCTOR_PATIENT -> {
                activity?.setTitle(R.string.label_patient_messages)
            }
            arguments?.getInt(ARG_CHAT_TYPE) == CHAT_TYPE_DOCTOR_DOCTOR -> {
                activity?.setTitle(R.string.label_doctor_messages)
                setHasOptionsMenu(true)
            }
            messageListViewModel.isProvider -> {
                if (arguments?.getInt(ARG_CHAT_TYPE) == CHAT_TYPE_PATIENT_DOCTOR) {
                    activity?.setTitle(R.string.label_messages)
                }
            }
        }
        // observeForever is not tied to any lifecycle, so these registrations stay active until
        // onDestroy removes them.
        ApiModel.getInstance().pcpUpdated.observeForever(observer)
        ApiModel.getInstance().isAnnouncementTileUpdated.observeForever(observer)
    }

    /**
     * Only a true value reloads the list; false or null is ignored.
     */
    private val observer: Observer<Boolean> = Observer {
        if (it == true) {
            messageListViewModel.refreshList()
        }
    }

    private val medicareIdObserver: Observer<String> = Observer {
        if (it != null) {
            messageListViewModel.refreshList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_message_list, container, false
        )
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout's binding expressions, so the layout can call its
        // public methods.
        binding.handler = this
        binding.viewModel = messageListViewModel
        // This second assignment replaces the one two lines above, so data-binding observers
        // follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // Each emission replaces all adapter items and redraws every row.
        messageListViewModel.messageUiModelList.observe(
            viewLifecycleOwner
        ) { items ->
            mAdapter.setItems(items)
            mAdapter.notifyDataSetChanged()
        }
        // Every change to the query text runs a new search in the view model.
        messageListViewModel.query.observe(viewLifecycleOwner) {
            messageListViewModel.search(it)
        }
        // When a filter is picked, the analytics event is logged whenever the view model reports a
        // category. The list reloads only if the picked value differs from the current one, so
        // choosing the filter that is already active logs but does not reload.
        val filterEventObservable = EventBus.get().ofType(FilterEvent::class.java)
        addDisposableToDisposed(filterEventObservable.subscribe { filterEvent ->
            when (filterEvent.action) {
                FilterEvent.FilterEventAction.ON_SELECT -> {
                    val type = messageListViewModel.getEventCategory()
                    if (type != null) {
                        HTAnalyticLogger.logEvent(
                            type,
                            "searched"
                        )
                    }
                    if (messageListViewModel.selectedFilter.get()?.seletedValue != filterEvent.filterData.seletedValue) {
                        messageListViewModel.selectedFilter.set(filterEvent.filterData)
                        messageListViewModel.refreshList()
                    }
                }
            }
        })

        // Patient chat lists follow pusher events about new and changed chat rooms.
        if (messageListViewModel.chatType == CHAT_TYPE_DOCTOR_PATIENT || messageListViewModel.chatType == CHAT_TYPE_PATIENT_DOCTOR) {
            // Pusher events are handled on the main thread because the handlers change view
            // visibility.
            val pusherObservable =
                HtPusher.get().observe().subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
            // A new pcp chat room is subscribed over MQTT with this fragment as the listener. A
            // doctor-patient list then shows the refresh button instead of reloading by itself.
            addDisposableToDisposed(pusherObservable.subscribe({ message ->
                if ("new_chat_room" == message.type &&
                    TYPE_PCP == message.payload.getString("chat_type")
                ) {
                    MqttMessageClient.getInstance()
                        .subscribeRoom(message.payload.getString("chat_room_id"), this)
                    if (messageListViewModel.chatType == CHAT_TYPE_DOCTOR_PATIENT) binding.refreshBtn.visibility =
                        View.VISIBLE
                }
                if ("chat_room_state_changed" == message.type) {
                    val roomId = message.payload.getString("chat_room_id")
                    if (!TextUtils.isEmpty(roomId)) {
                        // With no loaded list, nothing matches and no status request is made; only
                        // rooms already on screen have their status fetched.
                        val currentList = messageListViewModel.messageUiModelList.value ?: mutableListOf()
                        val messageUIModel = currentList.firstOrNull {
                            it is MessageDataUiModel && it.chatRoom.id == roomId
                        }
                        if (messageUIModel != null) {
                            messageListViewModel.getChatRoomStatus(roomId)
                        }
                    }
                }
            })
            )
        }
        // onScrolled also fires with dx and dy at 0 after a layout pass. Because of that, a list
        // too short to scroll asks for more as soon as it is laid out, and each scroll callback at
        // the bottom asks again.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.canScrollVertically(1).not()) {
                    messageListViewModel.loadMore()
                }
            }
        })

        // The button hides itself before the reload, so it reappears only when a later event shows
        // it again.
        binding.refreshBtn.setOnClickListener {
            binding.refreshBtn.visibility = View.GONE
            messageListViewModel.refreshList()
        }

        val providerSearchSelectEvent =
            EventBus.get().ofType(ProviderSearchSelectEvent::class.java)
        // Picking a colleague logs the recipient id, then starts or fetches a single chat and
        // opens it. The loading flag is cleared on both success and failure.
        addDisposableToDisposed(providerSearchSelectEvent.subscribe { providerSearchSelectEvent ->
            val provider = providerSearchSelectEvent.provider
            val bodySectionJsonObject = JSONObject()
            try {
                bodySectionJsonObject.put("recipient_id", provider.id)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logging.log(
                Event("messages", "message_colleague_added",
                    bodySectionJsonObject)
            )
            messageListViewModel.isLoading.value = true
            addDisposableToDisposed(HopesClient.get().initiateSingleChat(provider.id)
                .subscribe({ response ->
                    messageListViewModel.isLoading.value = false
                    val room = response
                    val chatRoomId: String = room.id
                    // A position of -1 and a null chat room tell the detail screen that this room
                    // did not come from a row in this list.
                    val args = MessagesItemDetailFragment.passArgs(
                        messageListViewModel.chatType, messageListViewModel.isProvider, chatRoomId, null,
                        listPosition = -1,
                        inConsult = arguments?.getBoolean(ARG_IS_IN_CONSULT) ?: false
                    )

                    SunriseGenericActivity.loadFragmentForResult(
                        this@MessageListFragment,
                        MessagesItemDetailFragment::class.java.name,
                        REFRESH_LIST_REQUEST_CODE, args
                    )
                }, { error: Throwable ->
                    messageListViewModel.isLoading.value = false
                    Toast.makeText(activity, ErrorUtil.getResponseError(error).message,
                        Toast.LENGTH_LONG).show()
                }))
        })
        // From here on onPublish receives messages; onDestroyView removes this listener, and
        // onPublish needs it removed because it writes to binding.
        MqttMessageClient.getInstance().subscribeAll(this)
    }

    override fun onPublish(message: BaseMessage) {
        // Only delivered text or file messages from a non-system sender are handled.
        if ((message is TextMessage || message is BaseFileMessage) && message.sender != null && message.sender?.type != "system" && message.status == BaseMessage.Status.DELIVERED) {
            val id = message.recipient?.id
            // Doctor-patient lists drop recipients not starting with "pcp", and doctor-doctor
            // lists drop those not starting with "network". A null recipient id makes the
            // comparison with false fail, so it is not dropped here and ends in the refresh-button
            // branch below.
            if (((messageListViewModel.chatType == CHAT_TYPE_DOCTOR_PATIENT)
                        && (id?.startsWith("pcp") == false))
                ||
                ((messageListViewModel.chatType == CHAT_TYPE_DOCTOR_DOCTOR)
                        && (id?.startsWith("network") == false))
            ) {
                return
            }
            if (!TextUtils.isEmpty(id)) {
                val messageListItems = messageListViewModel.messageUiModelList.value ?: mutableListOf()
                val messageUIModel = messageListItems.firstOrNull {
                    it is MessageDataUiModel && it.chatRoom.id == id
                }
                // A known room is moved to the top with a new preview, sender and date. For
                // example, unread count 2 plus a message from someone else becomes 3 and is marked
                // unread, while a message sent by the current MQTT user resets the count to 0.
                if (messageUIModel != null) {
                    messageListItems.remove(messageUIModel)
                    (messageUIModel as MessageDataUiModel).lastMessage =
                        context?.let {
                            ExtensionUtils.getLastMessagePreview(it, message)
                        }
                    if (message.sender!!.id != MqttMessageClient.getInstance().getUserName()) {
                        messageUIModel.chatRoom.unreadCount += 1
                        messageUIModel.unreadOrUnresponded = true
                    } else {
                        messageUIModel.chatRoom.unreadCount = 0
                        messageUIModel.unreadOrUnresponded = false
                    }
                    messageUIModel.chatRoom.lastChatUserUserName = message.sender!!.id

                    messageUIModel.displayDateOrTime = context?.let {
                        ExtensionUtils.getDisplayDate(
                            it,
                            message.createdAtMilli
                        )
                    }
                    messageListItems.add(0, messageUIModel)
                    // Posting the same list instance back still fires the observer in
                    // onViewCreated, which reloads the whole adapter.
                    messageListViewModel.messageUiModelList.value = messageListItems
                } else {
                    // A room that is not loaded is not inserted locally; the user is offered a
                    // manual refresh instead.
                    binding.refreshBtn.visibility = View.VISIBLE
                }
            } else {
                binding.refreshBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks for unacknowledged pcp chat rooms, requesting only unread_count. It reads
     * meta.unacknowledged_category.pcp from the response and publishes it through ApiModel. Errors
     * are swallowed, and the Disposable is returned so the caller can register it.
     */
    private fun refreshUnRespondedPatientMessagesCount(): Disposable {
        val options: HashMap<String, String> = HashMap()
        options["type"] = "pcp"
        options["filter[acknowledged]"] = "0"
        options["fields[ChatRoom]"] = "unread_count"
        val chatRooms = HopesClient.get().getChatRooms(options)
        return chatRooms.subscribe({ response ->
            ApiModel.getInstance().postUnRespondedPatientMessagesCount(response.meta.optJSONObject("unacknowledged_category")?.optInt("pcp")!!)
        }, {
        })
    }

    fun showFilters(view: View) {
        ExtensionUtils.disableViewToAvoidDoubleTap(view)
        // Marks exactly the entries whose value equals the current selection, so the sheet opens
        // with the active filter checked; the choice comes back as a FilterEvent.
        for (filterData in messageListViewModel.filterDataList) {
            if (filterData.seletedValue == messageListViewModel.selectedFilter.get()?.seletedValue) {
                filterData.isSelect.set(true)
            } else {
                filterData.isSelect.set(false)
            }
        }
        val title = getString(R.string.message_type)
        FilterBottomSheetFragment.show(
            title,
            childFragmentManager, messageListViewModel.filterDataList
        )
    }

    fun scheduleFirstVisit() {
        // Chooses the deep link target by whether primary care is enabled, then posts it on the
        // event bus rather than navigating directly.
        val uriBuilder: Uri.Builder = if (ApiModel.getInstance().isPrimaryCareEnabled()) {
            Uri.parse("/member/schedule-visit").buildUpon()
        } else {
            Uri.parse("/member/home").buildUpon()
        }
        val event = DeeplinkEvent(uriBuilder.build().toString())
        EventBus.post(event)
    }

    fun onMessageItemClick(position: Int, item: MessageDataUiModel) {
        // A non-provider opening an unread row announces it so read/unread state can be updated
        // elsewhere.
        if (!messageListViewModel.isProvider && item.unreadOrUnresponded) {
            EventBus.post(ReadUnreadMessageEvent())
        }
        // Outside doctor-doctor lists, a provider who is the cached expert opens an open or
        // pending room as doctor-patient. For example, in a type 0 list, a pending room whose chat
        // user is that expert opens as type 1; otherwise the list's own type is kept.
        val chatType =
            if (messageListViewModel.chatType != CHAT_TYPE_DOCTOR_DOCTOR && messageListViewModel.isProvider) {
                val provider = item.chatUser
                if ((provider?.id == HopesClient.get().expertCache.read().id) &&
                    (item.chatRoom.status == "open" || item.chatRoom.status == "pending")
                )
                    CHAT_TYPE_DOCTOR_PATIENT
                else messageListViewModel.chatType
            } else messageListViewModel.chatType
        val intent = MessagesItemDetailFragment.passArgs(
            chatType,
            messageListViewModel.isProvider, item.chatRoom.id, item.chatRoom,
            listPosition = position,
            inConsult = arguments?.getBoolean(ARG_IS_IN_CONSULT) ?: false
        )
        SunriseGenericActivity.loadFragmentForResult(
            this@MessageListFragment,
            MessagesItemDetailFragment::class.java.name,
            REFRESH_LIST_REQUEST_CODE, intent
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REFRESH_LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getIntExtra(ARG_ITEM_POSITION, -1)
            // A non-provider always reloads. A provider reloads only when the detail screen
            // reports an acknowledgement, but always refreshes the unresponded-patient count.
            if (!messageListViewModel.isProvider
                || (data?.getBooleanExtra(IS_MARK_ACKNOWLEDGED, false)) == true
            ) {
                messageListViewModel.refreshList()
            }
            if (messageListViewModel.isProvider) {
                addDisposableToDisposed(refreshUnRespondedPatientMessagesCount())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MqttMessageClient.getInstance().unsubscribe(this)
    }

    /**
     * Removes the forever observers registered in onCreate; without this they would keep calling
     * into this fragment's view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        ApiModel.getInstance().pcpUpdated.removeObserver(observer)
        ApiModel.getInstance().isAnnouncementTileUpdated.removeObserver(observer)
    }

    /**
     * Only called when onCreate enabled the options menu, which happens for doctor-doctor lists.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add, menu)
    }

    /**
     * Composing a new message logs to both analytics sinks and posts a provider-search request;
     * other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_add) {
            Logging.log(
                Event("messages", "compose_new")
            )
            FireBaseLogging.getInstance().log("compose_new", "")
            EventBus.post(ProviderSearchMessagesEvent())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
