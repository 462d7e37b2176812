/*
 * Shows one chat room's message thread and sends and receives its messages over MqttMessageClient,
 * with this fragment as the room's ChannelEvents listener. Incoming messages arrive in onPublish,
 * and local sends go through insertMessage. Both update viewModel.messageList, the ordered source
 * list. reInsertSystemMessage and setMessageWithTimeStamp then rebuild the adapter's display list
 * from it, adding pinned system entries and day headers. onCreate must build the adapter and
 * typing handler before onViewCreated subscribes to the room, the event bus and the pusher stream,
 * and onDestroyView undoes the room and bus subscriptions. Attachments and downloads pass through
 * runtime permission requests and activity results, and changes are reported back to the host
 * through setResult keyed by the "list_position" argument.
 */
package com.evberen.androidsdk.common.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.event.Event
import com.evberen.androidsdk.api.event.FireBaseLogging
import com.evberen.androidsdk.api.event.Logging
import com.evberen.androidsdk.api.message.AudioMessage
import com.evberen.androidsdk.api.message.BaseFileMessage
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.ChannelEvents
import com.evberen.androidsdk.api.message.DoctorAssignMessage
import com.evberen.androidsdk.api.message.FileMessage
import com.evberen.androidsdk.api.message.ImageMessage
import com.evberen.androidsdk.api.message.InLineSystemMessage
import com.evberen.androidsdk.api.message.MarkAcknowledgedMessage
import com.evberen.androidsdk.api.message.MarkReadMessage
import com.evberen.androidsdk.api.message.MqttMessageClient
import com.evberen.androidsdk.api.message.SystemMessage
import com.evberen.androidsdk.api.message.TextMessage
import com.evberen.androidsdk.api.message.TypingOffMessage
import com.evberen.androidsdk.api.message.TypingOnMessage
import com.evberen.androidsdk.api.message.VideoMessage
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.pusher.HtPusher
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.FileUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.api.util.TextUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.message.MessageAdapter
import com.evberen.androidsdk.common.databinding.FragmentMessagesItemDetailBinding
import com.evberen.androidsdk.common.event.ChatRoomFetchedEvent
import com.evberen.androidsdk.common.event.DeeplinkEvent
import com.evberen.androidsdk.common.event.ImageViewEvent
import com.evberen.androidsdk.common.event.MessageRetryEvent
import com.evberen.androidsdk.common.event.NoteListEvent
import com.evberen.androidsdk.common.event.UserInfoRequestEvent
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.DownloadHelper
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.FileSizeExceedException
import com.evberen.androidsdk.common.util.ListUtil
import com.evberen.androidsdk.common.util.PhotoCaptureHelper
import com.evberen.androidsdk.common.util.UCClinicTimeUtils
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.androidsdk.common.view.FlagConversationDialog
import com.evberen.androidsdk.common.view.ImageViewerFragment
import com.evberen.androidsdk.common.view.dialog.ActionSheetDialog
import com.evberen.androidsdk.common.view.webview.WebViewActivity
import com.evberen.androidsdk.common.viewmodel.MessageItemDetailsViewModel
import com.evberen.androidsdk.common.viewmodel.TimeStampViewModel
import com.evberen.androidsdk.common.widget.InAppToast
import com.evberen.androidsdk.common.widget.ListScroller

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Calendar

class MessagesItemDetailFragment : BaseFragment(), ChannelEvents,
    MqttMessageClient.OnConnectionStatusChangedListener, DownloadHelper.MediaDownloader {
    /**
     * Public and settable from outside; when non-null, reInsertSystemMessage keeps it pinned at
     * index 1, directly under inLineSystemMessage.
     */
    var doctorAssignMessage: DoctorAssignMessage? = null
    private lateinit var inLineSystemMessage: InLineSystemMessage //Always shown at the top of the message list
    /**
     * Set true once a flag reason is chosen and back to false when the flag request returns,
     * success or error; flag() ignores taps while it is true.
     */
    internal var flagging = false
    /**
     * Created in onCreate; it receives what=0 for a peer's TypingOnMessage and what=1 for typing
     * off or the timeout it schedules itself.
     */
    private lateinit var typingHandler: Handler
    internal lateinit var messageAdapter: MessageAdapter
    internal lateinit var binding: FragmentMessagesItemDetailBinding
    /**
     * Holds the EventBus subscriptions made in onViewCreated; clear() disposes them but leaves the
     * container usable, so a recreated view can add new ones.
     */
    private val disposeOnDestroyContainer = CompositeDisposable()
    /**
     * Attached as the recycler view's touch listener; loadMore is called with -1 for the initial
     * history load and with 1 after the first MQTT connection.
     */
    private val scrollListener: ListScroller
    /**
     * Lazy, so the dialog is built with the activity only on first use, after the fragment is
     * attached.
     */
    private val flagConsultDialog: FlagConversationDialog by lazy {
        FlagConversationDialog(requireActivity())
    }

    /**
     * A download parked while storage permission is being requested; onRequestPermissionsResult
     * consumes it and resets both fields to null.
     */
    private var uriForDownload: Uri? = null
    private var nameForDownload: String? = null

    /**
     * Scoped to this fragment; the factory receives the fragment itself, so the view model is
     * recreated only with a new fragment instance.
     */
    internal val viewModel: MessageItemDetailsViewModel by viewModels {
        MessagesItemDetailViewModelFactory(this)
    }

    init {
        // History paging: MessageOverScroller loads older messages from the server and hands
        // them to LoadMoreResultHandler.
        scrollListener = MessageOverScroller(this)
    }

    /**
     * The same instance creates the capture intent in openCamera and resolves the resulting file
     * path in onActivityResult.
     */
    private val photoCaptureHelper = PhotoCaptureHelper()
    private val typingWatcher: TypingTextWatcher = TypingTextWatcher()

    /**
     * Sends the escaped text, then a TypingOffMessage, and inserts the text locally so it shows at
     * once; blank input returns before anything is logged or sent.
     */
    fun onSendText(message: String) {
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so "
        // \n\t" becomes empty and nothing is sent, while "  hi \n" is sent as "hi".
        if (message.trim { it <= ' ' }.isEmpty()) {
            return
        }
        FireBaseLogging.getInstance().log("message_send", "")

        val textMessage = TextMessage(
            TextUtil.textMessageEscape(
                message.trim { it <= ' ' }))
        sendMessage(textMessage)
        sendMessage(TypingOffMessage())
        insertMessage(textMessage)
        // Clearing the field fires TypingTextWatcher.afterTextChanged with an empty editable,
        // which returns without sending another TypingOnMessage.
        binding.message.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView, so the same adapter and its items are
        // reattached when the view is recreated.
        messageAdapter = MessageAdapter(viewModel.user, null, this, "")
        inLineSystemMessage = InLineSystemMessage()
        inLineSystemMessage.titleMessage = getString(R.string.system_message_all)
        if (viewModel.chatRoom != null && viewModel.chatRoom!!.chatUsers != null) {
            messageAdapter.addUsers(viewModel.chatRoom!!.chatUsers)
        }
        // A fresh ArrayList is passed, so the adapter's list is a separate object from messageList
        // until setMessageWithTimeStamp pushes a rebuilt one.
        messageAdapter.setMessages(ArrayList<Any>(viewModel.messageList))

        // what: 0 = typing started, 1 = typing timed out or stopped
        typingHandler = Handler { msg ->
            when (msg.what) {
                0 -> {
                    val typingOnMessage = msg.obj as TypingOnMessage
                    // A typing signal more than 60000 ms old is ignored; one created 90 s ago
                    // returns false and schedules no timeout.
                    if (System.currentTimeMillis() - typingOnMessage.createdAtMilli > 60000) {
                        // it's not a real time message, i.e. out of date message
                        return@Handler false
                    }
                    // A live signal schedules what=1 after TYPING_TIMEOUT (8000 ms).
                    typingHandler.sendMessageDelayed(typingHandler.obtainMessage(1),
                        TYPING_TIMEOUT)
                }
                // A what=1 message is consumed here with no further action.
                1 -> {}

                else -> return@Handler false
            }
            true
        }
        // Log browse event
        val category = viewModel.getEventCategory()
        // Analytics are sent only when the view model yields a category, and the same guard recurs
        // before every HTAnalyticLogger call in this class.
        if (category != null) {
            val data: MutableMap<String, Any?> = HashMap()
            data["chat_room_id"] = viewModel.chatRoomId
            // For CHAT_TYPE_DOCTOR_PATIENT, "enabled" is true unless the room status is
            // "pending". A null chatRoom also counts as enabled.
            if (viewModel.chatType == MessageListFragment.CHAT_TYPE_DOCTOR_PATIENT) {
                data["enabled"] = "pending" != viewModel.chatRoom?.status
            }
            // Logged once per fragment instance, because onCreate runs once per instance.
            HTAnalyticLogger.logEvent(category, "viewed-thread", null, data)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_item_detail, container, false)
        (activity as? SunriseGenericActivity)?.supportActionBar?.hide()
        // The lifecycle owner lets LiveData bindings in the layout update, and handler = this lets
        // layout expressions call this fragment's public methods.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.viewModel = viewModel
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = messageAdapter
        // The touch listener drives history paging as the user drags the list.
        binding.recyclerView.setOnTouchListener(scrollListener)
        binding.message.addTextChangedListener(typingWatcher)
        // Registers this fragment for the room's onPublish and connection callbacks; onDestroyView
        // removes it with unsubscribeRoom.
        MqttMessageClient.getInstance().subscribeRoom(viewModel.chatRoomId, this)
        disposeOnDestroyContainer.add(EventBus.get().ofType(UserInfoRequestEvent::class.java)
            .subscribe { _ ->
                val currentTime = System.currentTimeMillis()
                // Throttles refreshes to one per MINIMUM_UPDATE_INTERVAL: with lastUpdate 3 s ago
                // the event is ignored, and at 6 s ago updateUsers runs.
                if (currentTime - viewModel.lastUpdate > MINIMUM_UPDATE_INTERVAL) {
                    viewModel.updateUsers()
                }
            })
        disposeOnDestroyContainer.add(EventBus.get().ofType(ChatRoomFetchedEvent::class.java)
            .subscribe { _ ->
                if (!viewModel.isProvider) {
                    checkUserStatus()
                }
            })
        disposeOnDestroyContainer.add(EventBus.get().ofType(ImageViewEvent::class.java)
            .subscribe { imageViewEvent ->
                ImageViewerFragment.newInstance(imageViewEvent.url)
                    .show(childFragmentManager, null)
            })
        // New chat users are added to the adapter, so message rows can resolve their senders.
        viewModel.chatUsersLiveData.observe(viewLifecycleOwner) { users ->
            users?.let { messageAdapter.addUsers(users) }
        }
        disposeOnDestroyContainer.add(EventBus.get().ofType(MessageRetryEvent::class.java)
            .subscribe { messageRetryEvent ->
                if (messageRetryEvent.message is TextMessage) {
                    viewModel.messageList.remove(messageRetryEvent.message)
                    onSendText((messageRetryEvent.message as TextMessage).richText.toString())
                }
            })
        viewModel.isSendMessageEnable.observe(viewLifecycleOwner) {
            it?.let {
                binding.recyclerView.postDelayed({
                    // After a 100 ms delay the list scrolls to its last row, but only when the
                    // adapter holds more than two items.
                    if (messageAdapter.itemCount > 2) {
                        binding.recyclerView.smoothScrollToPosition(messageAdapter.itemCount - 1)
                    }
                }, 100)
            }
        }
        // Pusher events are received on the io scheduler but handled on the main thread, because
        // the handlers touch view model LiveData.
        val pusherObservable = HtPusher.get().observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposableToDisposed(
            pusherObservable.subscribe { pusherEvent ->
                if ("chat_room_state_changed" == pusherEvent.type) {
                    // A room state change triggers a refresh only when its chat_room_id matches
                    // this room, while any user_status_changed event rechecks status.
                    if (pusherEvent.payload.getString("chat_room_id") == viewModel.chatRoomId) {
                        viewModel.getChatRoomInfo()
                    }
                }
                if ("user_status_changed" == pusherEvent.type) {
                    checkUserStatus()
                }
            }
        )

        // History loading and the status check are skipped while the view is disabled; enableChat
        // loads history once the room is opened.
        if (viewModel.isDisableView.value != true) {
            loadRoomHistory()
            if (!viewModel.isProvider && viewModel.chatRoom != null) {
                checkUserStatus()
            }
        }

    }

    override fun onDestroyView() {
        // The room is unsubscribed before super, while viewModel.chatRoomId is still reachable.
        MqttMessageClient.getInstance().unsubscribeRoom(viewModel.chatRoomId, this)
        disposeOnDestroyContainer.clear()
        super.onDestroyView()
    }

    private fun loadRoomHistory() {
        scrollListener.loadMore(-1)
    }

    override fun onPublish(message: BaseMessage) {
        // A failed text or file publish is logged; the method then continues to the branches
        // below.
        if ((message is TextMessage || message is BaseFileMessage) && message.status == BaseMessage.Status.ERROR) {
            val category = viewModel.getEventCategory()
            if (category != null) {
                val data: MutableMap<String, Any?> = HashMap()
                data["chat_room_id"] = viewModel.chatRoomId
                HTAnalyticLogger.logEvent(category, "message-failed", null, data)
            }
        }
        if (message is TypingOnMessage || message is TypingOffMessage) {
            // Only typing signals from other users reach the handler; obj carries the message so
            // the handler can check its age.
            if (!ModelUtil.checkEqual(message.sender, viewModel.user)) {
                typingHandler.sendMessage(typingHandler.obtainMessage(if (message is TypingOnMessage) 0 else 1,
                    message))
            }
        } else if (message is MarkReadMessage) {
            // For a peer's read receipt, each of this user's DELIVERED messages created at or
            // before the watermark becomes READ; with watermark 1000, a message at 900 changes and
            // one at 1100 does not.
            if (viewModel.user != message.sender) {
                for (m in viewModel.messageList) {
                    if (m.status == BaseMessage.Status.DELIVERED && m.createdAtMilli <= message.watermarkMilli && viewModel.user == m.sender) {
                        m.status = BaseMessage.Status.READ
                        // The index is looked up in the adapter's items, which include timestamp
                        // rows, so it differs from the message's index in messageList.
                        messageAdapter.notifyItemChanged((messageAdapter.items as List<*>).indexOf(m))
                    }
                }
            }
        } else if (message.isVisibleInUI) {
            insertMessage(message)
        }
    }

    override fun onConnected(isFirst: Boolean) {
        // On the first connection the cached list is dropped and history is fetched again through
        // the scroll listener.
        if (isFirst) {
            viewModel.messageList.clear()
            scrollListener.loadMore(1)
        }
    }

    override fun onDisconnected() {

    }

    /**
     * Local sends and visible incoming messages both pass through here; SystemMessage instances
     * and invisible messages are never added.
     */
    private fun insertMessage(msg: BaseMessage) {
        if (msg.isVisibleInUI) {
            if (msg !is SystemMessage) {
                // Insertion uses BaseMessage.Comparator, which can place the message ahead of the
                // pinned entries; reInsertSystemMessage below restores them to the front.
                ListUtil.insertItem(viewModel.messageList, msg, BaseMessage.Comparator())
                activity?.run {
                    val intent = Intent()
                    // Returns the row position from the arguments and the newest message to the
                    // host, so its list can update that row; -1 means no position was given.
                    intent.putExtra("list_position",
                        arguments?.getInt("list_position", -1) ?: -1)
                    intent.putExtra("last_item", msg)
                    setResult(RESULT_OK, intent)
                }
                // Pinned entries must be fixed before setMessageWithTimeStamp, because that
                // rebuild reads messageList as it stands.
                reInsertSystemMessage()
                setMessageWithTimeStamp()
                binding.recyclerView.scrollToPosition(messageAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Removing before adding keeps repeated calls from duplicating entries: [sys, assign, a, b]
     * becomes [a, b] and then [sys, assign, a, b] again.
     */
    internal fun reInsertSystemMessage() {
        // CHAT_TYPE_DOCTOR_DOCTOR shows no pinned system entries.
        if (viewModel.chatType == MessageListFragment.CHAT_TYPE_DOCTOR_DOCTOR) {
            //do nothing
        } else {
            val messages = viewModel.messageList
            messages.remove(inLineSystemMessage)
            doctorAssignMessage?.let {
                messages.remove(it)
            }
            messages.add(0, inLineSystemMessage)
            doctorAssignMessage?.let {
                messages.add(1, it)
            }
        }
    }

    /**
     * Builds the display list by inserting a TimeStampViewModel row before the first message of
     * each calendar day; for messages Mon 09:00, Mon 17:00 and Tue 08:00 it yields [Mon, m1, m2,
     * Tue, m3].
     */
    internal fun setMessageWithTimeStamp() {
        val messages = ArrayList<Any>()
        var currentDate: Calendar? = null
        for (i in 0 until viewModel.messageList.size) {
            // InLineSystemMessage gets no header and does not advance currentDate, but a
            // doctorAssignMessage is dated like any other message.
            if ((viewModel.messageList[i] !is InLineSystemMessage) && !DateTimeUtil.isSameDay(
                    currentDate, viewModel.messageList[i].createdDate)) {
                currentDate = viewModel.messageList[i].createdDate
                messages.add(TimeStampViewModel(currentDate.timeInMillis, true))
            }
            messages.add(viewModel.messageList[i])
        }
        messageAdapter.setMessages(messages)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picked content is copied into the cache directory before sending, and a null path sends
        // nothing.
        if (requestCode == REQ_GET_FILE) {
            if (resultCode == RESULT_OK && data?.data != null && context != null) {
                try {
                    val path = ExtensionUtils.copyFileInCacheDirAndGetPath(requireContext(),
                        data.data!!)
                    if (path != null) {
                        sendFile(path)
                    }
                } catch (e: FileSizeExceedException) {
                    InAppToast.make(binding.root,
                        ExtensionUtils.getInAppToastSpannable(requireContext(), e.message.toString()),
                        InAppToast.LENGTH_LONG,
                        InAppToast.COLOR_RED,
                        InAppToast.TYPE_WINDOW).show()
                } catch (ex: Exception) {
                    Toast.makeText(requireContext(),
                        "Unknown error while reading file",
                        Toast.LENGTH_SHORT)
                        .show()
                    val msg = "copyFileInCacheDirAndGetPath exception while coping file"
                    HTAnalyticLogger.logExceptionOnFirebase(msg, ex)
                }
            }
        } else if (requestCode == REQ_TAKE_PHOTO) {
            // The helper resolves the captured photo's path, and a null result sends nothing.
            val path = photoCaptureHelper.onActivityResult(resultCode, data)
            if (path != null) {
                sendFile(path)
            }
        }
    }

    /**
     * Opens the attachment action sheet.
     */
    fun onAdditionalFeatures() {
        attachFiles()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each branch reads only the first grant result; firstOrNull treats an empty array, as
        // with a cancelled request, as a denial.
        when (requestCode) {
            REQ_PERMISSION_CAMERA_ATTACH -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    // After a denial the rationale flag is true if the user may still be asked
                    // again, and false after "don't ask again", so the second toast points to app
                    // settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.CAMERA)) {
                        InAppToast.make(binding.root,
                            "Please allow access to camera to upload files.",
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                    } else {
                        // permission denied & not again
                        InAppToast.make(binding.root,
                            "Please allow access to camera to upload files. Visit App info -> Permissions -> Camera",
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                    }
                }
            }

            REQ_PERMISSION_FILE_ATTACH -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    browseFile()
                } else {
                    // File permissions follow the same pattern, with the rationale check done by
                    // ExtensionUtils.shouldShowFilePermission.
                    val showPermission = ExtensionUtils.shouldShowFilePermission(requireActivity())
                    if (showPermission) {
                        InAppToast.make(binding.root,
                            "Please allow access to storage to upload files.",
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                    } else {
                        InAppToast
                            .make(binding.root,
                                "Please allow access to storage to upload files. Visit App info -> Permissions -> Files and media",
                                -2,
                                2,
                                1).show()
                    }
                }
            }

            REQ_PERMISSION_FILE_DOWNLOAD -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    // uriForDownload and nameForDownload are always set together in downloadUri,
                    // so checking the name covers both.
                    if (nameForDownload != null) {
                        doDownload(uriForDownload!!, nameForDownload!!)
                    }
                } else {
                    val showPermission = ExtensionUtils.shouldShowFilePermission(requireActivity())
                    if (showPermission) {
                        InAppToast.make(binding.root,
                            "Please allow access to storage to download files.",
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                        Logging.log(Event("messages",
                            "external_storage_permission_failed",
                            viewModel.chatRoomId))
                    } else {
                        InAppToast.make(binding.root,
                            "Please allow access to storage to download files. Visit App info -> Permissions -> Files and media",
                            InAppToast.LENGTH_LONG,
                            InAppToast.COLOR_RED,
                            InAppToast.TYPE_WINDOW).show()
                        Logging.log(Event("messages",
                            "external_storage_permission_failed",
                            viewModel.chatRoomId))
                    }
                }

                // The parked download is cleared on both grant and denial, so the next downloadUri
                // starts fresh.
                uriForDownload = null
                nameForDownload = null
            }
        }
    }

    /**
     * On API 23 and up without storage permission, the request is parked and permission requested;
     * below API 23 or with permission granted, the download starts at once.
     */
    override fun downloadUri(uri: Uri, name: String) {
        // need check download permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ExtensionUtils.hasFilePermissionGranted(requireActivity())) {
                ExtensionUtils.requestFilePermission(this, REQ_PERMISSION_FILE_DOWNLOAD)

                // If a download is already parked, the later uri and name are not stored, and the
                // earlier one is kept.
                if (uriForDownload == null) {
                    uriForDownload = uri
                    nameForDownload = name
                }

                return
            }
        }

        doDownload(uri, name)
    }

    private fun doDownload(uri: Uri, name: String) {
        DownloadHelper.getInstance().doDownload(requireActivity(), uri, name)
    }

    /**
     * Position 0 browses files and position 1 opens the camera, each after its permission check;
     * position 2, cancel, matches no branch and only closes the sheet.
     */
    private fun attachFiles() {
        ActionSheetDialog.Builder(activity)
            .setOptions(arrayOf(
                getString(R.string.attach_file_gallery),
                getString(R.string.attach_file_take_photo),
                getString(R.string.cancel))) { _, position ->
                when (position) {
                    0 -> if (ExtensionUtils.hasFilePermissionGranted(requireActivity())) {
                        browseFile()
                    } else {
                        ExtensionUtils.requestFilePermission(this, REQ_PERMISSION_FILE_ATTACH)
                    }

                    1 -> {
                        if (ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            openCamera()
                        } else {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA),
                                REQ_PERMISSION_CAMERA_ATTACH)
                        }
                    }
                }
            }.show()
    }

    private fun browseFile() {
        // Any MIME type is allowed, but CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream for the cache copy.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent,
            getString(R.string.attach_chooser_title)), REQ_GET_FILE)
    }

    private fun openCamera() {
        // An IOException from creating the temporary capture file is shown in a toast instead of
        // launching the camera.
        try {
            val captureIntent = photoCaptureHelper.createCaptureIntent(activity)
            startActivityForResult(captureIntent, REQ_TAKE_PHOTO)
        } catch (e: IOException) {
            InAppToast.make(binding.root, "Failed create temp image file: " + e.message,
                InAppToast.LENGTH_LONG, InAppToast.COLOR_RED,
                InAppToast.TYPE_WINDOW).show()
        }
    }

    /**
     * The MIME prefix picks the message type: "image/png" gives ImageMessage, "video/mp4" gives
     * VideoMessage, "audio/mpeg" gives AudioMessage, and a null or other type gives FileMessage.
     */
    private fun sendFile(path: String) {
        val file = File(path)

        val msg: BaseFileMessage
        val mimeType = FileUtil.getMimeType(path)
        msg = if (mimeType != null && mimeType.startsWith("image")) {
            ImageMessage(file.name, null, file.length(), "", Uri.fromFile(file).toString())
        } else if (mimeType != null && mimeType.startsWith("video")) {
            VideoMessage(file.name, null, file.length(), "", Uri.fromFile(file).toString())
        } else if (mimeType != null && mimeType.startsWith("audio")) {
            AudioMessage(file.name, null, file.length(), "", Uri.fromFile(file).toString())
        } else {
            FileMessage(file.name, null, file.length(), "", Uri.fromFile(file).toString())
        }

        // The upload starts with a listener holding the message and this fragment, while the
        // message is shown locally at once with the current user as sender.
        HopesClient.get().uploadFile(file,
            "",
            MessageFileSendListener(msg, this))
        msg.sender = viewModel.user
        insertMessage(msg)
        val category = viewModel.getEventCategory()
        if (category != null) {
            val data: MutableMap<String, Any?> = HashMap()
            data["chat_room_id"] = viewModel.chatRoomId
            HTAnalyticLogger.logEvent(category, "attached-file", null, data)
        }
    }

    /**
     * A provider viewing a provider opens the internal provider page, a member viewing a provider
     * posts a provider-profile deep link, and any other person opens the patient page; nothing
     * happens while basicPerson is null.
     */
    fun onClickDoctorOrPatientName() {
        val basicPerson = viewModel.basicPersonData.value
        if (basicPerson != null) {
            if (basicPerson is BasicProvider) {
                if (viewModel.isProvider) {
                    startActivity(Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .putExtra("WebViewActivity.EXTRA_TITLE",
                            basicPerson.name.getFullName())
                        .setData(Uri.parse("htinternal:///internal/provider/"
                            + basicPerson.id)))
                } else {
                    EventBus.post(DeeplinkEvent(Uri.Builder()
                        .path("/member/provider-profile")
                        .appendQueryParameter("fg_provider_id",
                            basicPerson.id)
                        .build()
                        .toString()))
                }
            } else {
                startActivity(Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .putExtra("WebViewActivity.EXTRA_TITLE",
                        basicPerson.name.getFullName())
                    .setData(Uri.parse("htinternal:///internal/patient/"
                        + basicPerson.id)))
            }
        }
    }

    /**
     * Typing signals are sent without analytics, and every message is published to this room
     * through the MQTT client.
     */
    internal fun sendMessage(msg: BaseMessage) {
        if (msg !is TypingOnMessage && msg !is TypingOffMessage) {
            val category = viewModel.getEventCategory()
            if (category != null) {
                val data: MutableMap<String, Any?> = HashMap()
                data["chat_room_id"] = viewModel.chatRoomId
                HTAnalyticLogger.logEvent(category, "sent-message", null, data)
            }
        }
        MqttMessageClient.getInstance().sendMessage(viewModel.chatRoomId, msg)
    }


    /**
     * Acknowledges up to the createdAtMilli of the last item in messageList, then disables
     * mark-as-done and tells the host and the note list that the chat is done; an empty list does
     * nothing.
     */
    fun markAsDone() {
        if (viewModel.messageList.size > 0) {
            MqttMessageClient.getInstance().sendMessage(viewModel.chatRoomId,
                MarkAcknowledgedMessage(viewModel.messageList[viewModel.messageList.size - 1].createdAtMilli))
            viewModel.markAsDoneEnable.value = false
            val category = viewModel.getEventCategory()
            if (category != null) {
                val data: MutableMap<String, Any?> = HashMap()
                data["chat_room_id"] = viewModel.chatRoomId
                HTAnalyticLogger.logEvent(category, "marked-as-done", null, data)
            }
            activity?.run {
                val intent = Intent()
                intent.putExtra("list_position",
                    arguments?.getInt("list_position", -1) ?: -1)
                intent.putExtra("is_mark_acknowledged", true)
                setResult(RESULT_OK, intent)
            }
            viewModel.chatRoom?.let {
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.REMOVE_CHAT, it))
            }
        }
    }


    /**
     * The guard blocks a second flag while one is pending or the dialog is open, and the listener
     * is reassigned on every call.
     */
    fun flag() {
        if (flagging || flagConsultDialog.isShowing) {
            return
        }
        flagConsultDialog.setOnFlagReasonSelectedListener { selectedReasonApiValue, freeTextReason, markUserProblematic ->
            flagging = true
            val dialog = ProgressDialog(activity, R.style.ProgressDialog)
            dialog.setMessage(getString(R.string.flagging))
            dialog.show()
            val category = viewModel.getEventCategory()
            if (category != null) {
                val data: MutableMap<String, Any?> = HashMap()
                data["chat_room_id"] = viewModel.chatRoomId
                HTAnalyticLogger.logEvent(category, "flagged-thread", null, data)
            }
            // The mark-problematic request runs alongside the flag request, and its result and
            // error are both ignored.
            if (markUserProblematic) {
                HopesClient.get().markUserProblematic(viewModel.memberId)
                    .subscribe({ _ ->
                        // No action needed here
                    }) {
                        // No action needed here
                    }
            }
            HopesClient.get()
                .flagChatConversation(viewModel.chatRoomId,
                    selectedReasonApiValue,
                    freeTextReason).subscribe({ orderResponse ->
                    flagging = false
                    // On success the progress dialog is dismissed and the toast shown only for a
                    // non-null response.
                    if (orderResponse != null) {
                        dialog.dismiss()
                        Toast.makeText(activity,
                            R.string.reported_inappropriate_conversation,
                            Toast.LENGTH_SHORT).show()
                    }
                }) { error ->
                    flagging = false
                    dialog.dismiss()
                    Toast.makeText(activity,
                        ErrorUtil.getResponseError(error).message,
                        Toast.LENGTH_SHORT).show()
                }
        }
        flagConsultDialog.show()
    }

    /**
     * Posts a deep link such as "/member/schedule-visit?id=<memberId>" for the host to route.
     */
    fun bookVisits() {
        val builder = Uri.parse("/member/schedule-visit").buildUpon()
        builder.appendQueryParameter("id",
            viewModel.memberId)
        EventBus.post(DeeplinkEvent(builder.build().toString()))
    }

    /**
     * Sends a read receipt with the current time as watermark; for members with mark-as-done
     * enabled, it also returns the row position to the host.
     */
    internal fun markRead() {
        if (viewModel.messageList.size > 0) {
            val read = MarkReadMessage(System.currentTimeMillis())
            MqttMessageClient.getInstance().sendMessage(viewModel.chatRoomId, read)
            if (!viewModel.isProvider) {
                if (viewModel.markAsDoneEnable.value == true) {
                    activity?.run {
                        val intent = Intent()
                        intent.putExtra("list_position",
                            arguments?.getInt("list_position", -1) ?: -1)
                        setResult(RESULT_OK, intent)
                    }
                }
            }
        }
    }

    /**
     * Sets the room status to "open"; on success the pending and disabled flags are cleared, the
     * compose UI refreshed and history loaded, which onViewCreated skipped while disabled.
     */
    fun enableChat() {
        val category = viewModel.getEventCategory()
        if (category != null) {
            val data: MutableMap<String, Any?> = HashMap()
            data["chat_room_id"] = viewModel.chatRoomId
            HTAnalyticLogger.logEvent(category, "enabled-thread", null, data)
        }
        viewModel.isLoading.value = true
        val client = HopesClient.get()
        val call = client.updateChatRoomStatus(viewModel.chatRoomId, "open")
        addDisposableToDisposed(call.subscribe({ _ ->
            viewModel.isLoading.value = false
            viewModel.isPending.postValue(false)
            viewModel.isDisableView.postValue(false)
            viewModel.updateComposeMessageUI()
            loadRoomHistory()
        }) { e ->
            viewModel.isLoading.value = false
            Toast.makeText(activity, ErrorUtil.getResponseError(e).message, Toast.LENGTH_SHORT)
                .show()
        }
        )
    }

    /**
     * Sending is disabled and loading shown before the request; a problematic user gets the
     * contact-support alert, others go on to getDoctorOOO, and on error only loading is cleared.
     */
    private fun checkUserStatus() {
        viewModel.isSendMessageEnable.value = false
        viewModel.isLoading.value = true
        val userInfo = HopesClient.get().getUserInfo()
        addDisposableToDisposed(userInfo.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response.getJSONObject("data")
                val isProblematic = data.optBoolean("problematic", false)
                if (isProblematic) {
                    viewModel.isLoading.value = false
                    viewModel.isProblematic.value = true
                    viewModel.alertTitle.value = getString(R.string.unable_to_send_header)
                    viewModel.alertMsg.value = getString(R.string.unable_to_send_desc)
                    viewModel.alertAction.value = getString(R.string.contact_support)
                    viewModel.showAlert.set(true)
                    val category = viewModel.getEventCategory()
                    if (category != null) {
                        val map: MutableMap<String, Any?> = HashMap()
                        map["chat_room_id"] = viewModel.chatRoomId
                        HTAnalyticLogger.logEvent(category, "message-blocked", null, map)
                    }
                } else {
                    viewModel.getDoctorOOO()
                }
            }) {
                viewModel.isLoading.value = false
            }
        )
    }

    fun onAlertAction(view: View) {
        // The action is chosen by the tapped TextView's text compared with string resources, so
        // the alert button's label decides what happens.
        if (view is TextView && view.text == getString(R.string.contact_support)) {
            WebViewActivity.loadUrl(requireContext(), "https://help.example", null)
        } else if (view is TextView && view.text == getString(R.string.view_visit_details)) {
            // Without a chat session id, the timeline is opened instead of a transcript.
            if (viewModel.chatSessionId != null) {
                val url = "/member/transcript/" + viewModel.chatSessionId
                EventBus.post(DeeplinkEvent(url))
            } else {
                val url = "/member/timeline"
                EventBus.post(DeeplinkEvent(url))
            }
        } else {
            if (viewModel.showDoctorOutOfOffice.value == true) {
                // When the doctor is out of office and the service is open, a get-help deep link
                // is posted; when it is closed, a dialog is shown in which every choice finishes
                // the activity.
                if (UCClinicTimeUtils.isUcServiceOpen()) {
                    val uriBuilder = Uri.parse("/member/get-help").buildUpon()
                    uriBuilder.appendQueryParameter("externalClinicalService",
                        "evberen_prime")
                    postDeepLink(uriBuilder)
                } else {
                    val dialog = GenericErrorDialog.instance(GenericErrorDialog.UC_CLINICAL_SERVICE_CLOSED,
                        getString(R.string.clinic_closed_desc, UCClinicTimeUtils.ucServiceFormattedTime()))
                    dialog.show(childFragmentManager, object : GenericErrorDialog.DialogCallback {
                        override fun onCanceled() {
                            activity?.finish()
                        }

                        override fun onClose() {
                            activity?.finish()
                        }

                        override fun onContinue() {
                            activity?.finish()
                        }
                    })
                }
            } else {
                postDeepLink(Uri.parse("/member/schedule-visit").buildUpon())
            }
        }
    }

    /**
     * Appends the member id as the "id" query parameter before posting the deep link.
     */
    private fun postDeepLink(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("id",
            viewModel.memberId)
        EventBus.post(DeeplinkEvent(uriBuilder.build().toString()))
    }

    /**
     * Throttles TypingOnMessage to at most one per 4000 ms, and empty text sends nothing;
     * keystrokes at 0, 1, 3 and 4.5 s send at 0 and 4.5 s only.
     */
    private inner class TypingTextWatcher : TextWatcher {
        /**
         * Starts at 0, so the first keystroke always passes checkSend.
         */
        private var lastSent: Long = 0

        override fun beforeTextChanged(charSequence: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?,
                                   start: Int,
                                   before: Int,
                                   count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            editable?.run {
                if (editable.isEmpty() || checkSend()) {
                    return
                }
                // A failure to send is printed and does not affect typing.
                try {
                    lastSent = System.currentTimeMillis()
                    sendMessage(TypingOnMessage())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun checkSend(): Boolean {
            return System.currentTimeMillis() - lastSent < 4000
        }
    }

    companion object {
        const val ARG_BASIC_INFO = "basic_person"
        const val ARG_CHAT_ROOM = "chat_room"
        const val ARG_CHAT_ROOM_ID = "chat_room_id"
        /**
         * Minimum gap between user refreshes triggered by UserInfoRequestEvent.
         */
        private const val MINIMUM_UPDATE_INTERVAL: Long = 5 * 1000
        /**
         * The request codes are distinct, so activity results and permission results can be told
         * apart by code alone.
         */
        private const val REQ_TAKE_PHOTO = 2
        private const val REQ_PERMISSION_CAMERA_ATTACH = 3
        private const val REQ_GET_FILE = 1
        /**
         * Delay after a peer's live typing signal before the handler receives what=1.
         */
        private const val TYPING_TIMEOUT: Long = 8 * 1000
        private const val REQ_PERMISSION_FILE_ATTACH = 4
        private const val REQ_PERMISSION_FILE_DOWNLOAD = 5

        @JvmOverloads
        fun newInstance(
            chatType: Int,
            provider: Boolean,
            chatRoomId: String,
            chatRoom: ChatRoom? = null,
            basicPerson: BasicPerson? = null,
            listPosition: Int = -1): MessagesItemDetailFragment {
            return MessagesItemDetailFragment().apply {
                arguments = passArgs(chatType,
                    provider,
                    chatRoomId,
                    chatRoom,
                    basicPerson,
                    listPosition)
            }
        }

        /**
         * "list_position" is read back by insertMessage, markAsDone and markRead and returned to
         * the host, and a null chatRoom or basicPerson is stored as a null serializable.
         */
        @JvmStatic
        fun passArgs(
            chatType: Int,
            provider: Boolean,
            chatRoomId: String,
            chatRoom: ChatRoom? = null,
            basicPerson: BasicPerson? = null,
            listPosition: Int = -1,
            inConsult: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putSerializable(ARG_CHAT_ROOM, chatRoom)
                putSerializable(ARG_BASIC_INFO, basicPerson)
                putString(ARG_CHAT_ROOM_ID, chatRoomId)
                putBoolean("is_provider", provider)
                putInt("chat_type", chatType)
                putInt("list_position", listPosition)
                putBoolean("is_in_consult", inConsult)
            }
        }
    }
}
