/*
 * Loads a paged list of chat rooms for one of three chat types, turns them into UI models and
 * publishes them through LiveData together with loading and empty flags. The first read of
 * messageUiModelList starts loadMessageList, which builds a request from the chat type, provider
 * flag, selected filter and search text. handleResponse then appends the mapped rooms, plus a
 * trailing loading row when a full page came back. The paging cursor is the updatedAt of the last
 * room, with -1 meaning start from the top; refreshList, loadMore and the search stream each reset
 * or advance it. Subscriptions live in two CompositeDisposables that are cleared in onCleared.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.FilterData
import com.evberen.androidsdk.common.util.ExtensionUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * id is the first argument to getChatRooms. subAccountId only matters for provider requests with
 * chatType 0, where it adds filter[subaccount_id], or filter[include_subaccount]=0 when it is
 * null.
 */
class MessageListViewModel(
    private val app: Application,
    private val id: String,
    private val subAccountId: String?,
    val chatType: Int, // 0: PCP, 1: Questions, 2: Experts
    val isProvider: Boolean,
) : AndroidViewModel(app) {

    /**
     * Filter types are compared against FilterData.seletedValue, while the status values are sent
     * as the request's status list.
     */
    companion object {
        const val FILTER_TYPE_ALL = "all"
        const val FILTER_TYPE_UNREAD = "unread"
        const val FILTER_TYPE_UNRESPONDED = "unresponded"

        const val FILTER_STATUS_OPEN = "open"
        const val FILTER_STATUS_ARCHIVED = "archived"
        const val FILTER_STATUS_PENDING = "pending"
    }

    /**
     * Keeps loadMore from starting a second page request before the first one answers;
     * handleResponse and error reset it.
     */
    var loadingMoreItems = false

    val messageUiModelList by lazy { MutableLiveData<MutableList<Any>>().also { loadMessageList() } }

    /**
     * Carries search text from search() into the debounced stream built by searchPatient.
     */
    private val subject = PublishSubject.create<String>()
    val isLoading = MutableLiveData(false)
    val isListEmpty = MutableLiveData(false)
    val query = MutableLiveData("")

    private val compositeDisposable = CompositeDisposable()
    private val searchDisposable = CompositeDisposable()
    /**
     * Cursor sent as "before"; -1 means the next response replaces the list instead of extending
     * it.
     */
    private var lastLoadedRoomUpdatedAt: Long = -1
    /**
     * A response with at least this many rooms is taken to mean more pages may follow.
     */
    private val PER_PAGE = 10
    /**
     * The same instance is appended as the end-of-list loading row, so handleResponse can find it
     * and remove it again.
     */
    private val textViewModel = SimpleTextViewModel(app.getString(R.string.loading), 16, 1)
    val filterDataList = ArrayList<FilterData>()
    val selectedFilter: ObservableField<FilterData> = ObservableField()
    /**
     * Shared failure handler: it clears both loading flags but leaves the current list and cursor
     * unchanged.
     */
    val error = { _: Throwable ->
        loadingMoreItems = false
        isLoading.value = false
    }

    /**
     * Passed to the room mapping. It is read from the expert cache for chat types 1 and 2 and
     * stays null for type 0.
     */
    var selfId: String? = null

    init {
        if (chatType == 1) {
            selfId = HopesClient.get().expertCache?.read()?.id
            // Only chat type 1 gets a search stream; its results reach handleResponse with
            // patientSearch set, which skips the list analytics.
            searchDisposable.add(
                searchPatient()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleResponse(it, true)
                    }, {
                        error(it)
                    })
            )
        }

        // The filter list always starts with "all", followed by "unread" for type 2 or
        // "unresponded" otherwise, and "all" starts selected.
        val allFilter = FilterData(
            getApplication<Application>().getString(R.string.filter_show_all),
            FILTER_TYPE_ALL
        )
        filterDataList.add(allFilter)
        if (chatType == 2) {
            selfId = HopesClient.get().expertCache?.read()?.id
            filterDataList.add(
                FilterData(
                    getApplication<Application>().getString(R.string.filter_unread_only),
                    FILTER_TYPE_UNREAD
                )
            )
        } else {
            filterDataList.add(
                FilterData(
                    getApplication<Application>().getString(R.string.filter_unresponded),
                    FILTER_TYPE_UNRESPONDED
                )
            )
        }
        selectedFilter.set(allFilter)

        textViewModel.setTextColor(ContextCompat.getColor(app, R.color.color_primary))
    }

    private fun loadMessageList() {
        // Logged before the in-flight check, so the event fires even when the request below is
        // skipped.
        if (!isProvider && ApiModel.getInstance().isUserSubscribed.value != true) {
            getEventCategory()?.let {
                HTAnalyticLogger.logEvent(it, "loaded-empty-state", null, mapOf("type" to "upgrade-needed"))
            }
        }

        // isLoading is only set for a first-page load, so this guard blocks repeat first loads;
        // page loads are limited by loadingMoreItems instead.
        if (isLoading.value == true)
            return

        if (lastLoadedRoomUpdatedAt == -1L)
            isLoading.value = true

        isListEmpty.value = (messageUiModelList.value.orEmpty().size > 0).not()

        compositeDisposable.add(
            getChatRoomListRequest()
                .subscribe({
                    handleResponse(it)
                }, {
                    error(it)
                })
        )
    }

    private fun getChatRoomListRequest(): Observable<List<ChatRoom>> {
        // Type 1 with the unresponded filter asks only for open rooms, type 2 sends no status
        // list, and every other case asks for open, archived and pending.
        val selectedStatusList =
            if (chatType == 1) {
                if (selectedFilter.get()?.seletedValue == FILTER_TYPE_UNRESPONDED)
                    listOf(FILTER_STATUS_OPEN)
                else
                    listOf(FILTER_STATUS_OPEN, FILTER_STATUS_ARCHIVED, FILTER_STATUS_PENDING)
            } else if (chatType == 2)
                null
            else
                listOf(FILTER_STATUS_OPEN, FILTER_STATUS_ARCHIVED, FILTER_STATUS_PENDING)

        var fields = "last_message,status,chat_users,chat_room_users,updated_at"
        fields += ",last_chat_user_username"
        if (chatType != 1)
            fields += ",unread_count"

        val queryMap = HashMap<String, String>().also {
            it["fields[ChatRoom]"] = fields
            // Types other than 1 for non-providers get only name and avatar; providers and type 1
            // also get the demographic fields.
            it["fields[Person]"] = if (chatType != 1 && !isProvider)
                "name,avatar" else "name,avatar,gender,dob,relationship_to_parent,parent_full_name"
            it["fields[Expert]"] = if (chatType == 2)
                "name,avatar,specialty" else "name,avatar"
            it["page[size]"] = PER_PAGE.toString()
            if (lastLoadedRoomUpdatedAt != -1L) it["before"] = lastLoadedRoomUpdatedAt.toString()

            // The "all" filter adds no filter parameter.
            if (isProvider) {
                if (selectedFilter.get()?.seletedValue == FILTER_TYPE_UNRESPONDED)
                    it["filter[acknowledged]"] = "0"
                else if (selectedFilter.get()?.seletedValue == FILTER_TYPE_UNREAD)
                    it["filter[unread]"] = "1"
            }

            if (isProvider && chatType == 0) {
                subAccountId?.let { id ->
                    it["filter[subaccount_id]"] = id
                } ?: run {
                    it["filter[include_subaccount]"] = "0"
                }
            }

            if (chatType == 1) {
                // The q parameter is sent only for chat type 1 and only when the search text is
                // not empty.
                if (!query.value.isNullOrEmpty()) it["q"] = query.value.orEmpty()
            }
        }

        return HopesClient.get().getChatRooms(
            id,
            if (chatType == 2) "network" else "pcp",
            false,
            arrayOf("chat_users", "chat_users.person", "chat_room_users", "chat_room_users.subaccount"),
            selectedStatusList,
            queryMap
        )
    }

    private fun handleResponse(response: List<ChatRoom>, patientSearch: Boolean = false) {
        // Analytics are skipped for providers, for search results and under the unresponded
        // filter.
        if (!isProvider && !patientSearch && selectedFilter.get()?.seletedValue != FILTER_TYPE_UNRESPONDED) {
            getEventCategory()?.let {
                if (response.isEmpty()) {
                    HTAnalyticLogger.logEvent(it, "loaded-empty-state", null, mapOf("type" to "pcp-needed"))
                } else {
                    HTAnalyticLogger.logEvent(it, "loaded-message-list", null, null)
                }
            }
        }

        loadingMoreItems = false
        isLoading.value = false
        // A first-page response replaces the old content because the cursor is still -1 at this
        // point.
        if (lastLoadedRoomUpdatedAt == -1L)
            messageUiModelList.value?.clear()

        // Rooms that the mapping turns into null are dropped.
        var data = mutableListOf<MessageDataUiModel>().also { list ->
            response.forEach { chatRoom ->
                ExtensionUtils.mapToMessageListDataUiModel(
                    chatRoom,
                    app,
                    chatType,
                    isProvider,
                    selfId
                )?.let { list.add(it) }
            }
        }
        // Provider type 0 keeps open and archived rooms, and keeps pending rooms only when their
        // chatUser id equals the cached expert id.
        if (isProvider && chatType == 0) {
            data = data.filter { it.chatRoom.status == "open" || it.chatRoom.status == FILTER_STATUS_ARCHIVED || (it.chatRoom.status == FILTER_STATUS_PENDING && it.chatUser?.id.equals(HopesClient.get().expertCache.read().id)) }.toMutableList()
        }
        val list = messageUiModelList.value ?: mutableListOf()
        if (list.indexOf(textViewModel) != -1) // remove "loading..." before load more data
            list.remove(textViewModel)
        list.addAll(data)
        // With PER_PAGE 10, a response of 10 rooms sets the cursor to the 10th room's updatedAt
        // and adds the loading row. A response of 7 rooms sets it to -1, so loadMore does nothing.
        lastLoadedRoomUpdatedAt = if (response.size >= PER_PAGE)
            response.get(response.size - 1).updatedAt
        else
            -1L
        if (lastLoadedRoomUpdatedAt != -1L)
            list.add(textViewModel)
        // The value is assigned again even though the list object is the same, so observers are
        // notified.
        messageUiModelList.value = list

        isListEmpty.value = (messageUiModelList.value.orEmpty().size <= 0)
    }

    fun search(query: String) {
        subject.onNext(query)
    }

    private fun searchPatient(): Observable<List<ChatRoom>> {
        // The 300 ms debounce and distinctUntilChanged drop rapid or repeated text, and switchMap
        // drops the result of an older search once new text arrives.
        return subject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap {
                getEventCategory()?.let { eventCategory ->
                    if (it.isNotEmpty() && eventCategory == "patient-messages") {
                        HTAnalyticLogger.logEvent(eventCategory, "searched", null, null)
                    }
                }

                // Pending page loads are cancelled so they cannot append to the new results, and
                // the cursor is reset so handleResponse clears the list.
                compositeDisposable.clear()
                isLoading.postValue(true)
                lastLoadedRoomUpdatedAt = -1L
                getChatRoomListRequest()
                    .doOnError { isLoading.postValue(false) }
                    .onErrorReturn { arrayListOf() }
            }
    }

    /**
     * Returns null for providers with chatType 0, and in that case every analytics call above is
     * skipped.
     */
    fun getEventCategory(): String? {
        return when {
            chatType == 1 -> {
                "patient-messages"
            }
            chatType == 2 -> {
                "doctor-messages"
            }
            !isProvider && chatType == 0 -> {
                "messages"
            }
            else -> null
        }
    }

    fun refreshList() {
        // The in-flight request is cancelled and isLoading is cleared so the guard in
        // loadMessageList does not return early.
        lastLoadedRoomUpdatedAt = -1L
        compositeDisposable.clear()
        isLoading.value = false
        loadMessageList()
    }

    fun loadMore() {
        // Runs only while a cursor exists, meaning the last page was full, and no page request is
        // pending.
        if (lastLoadedRoomUpdatedAt != -1L && !loadingMoreItems) {
            loadingMoreItems = true
            loadMessageList()
        }
    }

    /**
     * Fetches only the status of one room and updates the matching list entry's status and
     * isArchived. Errors are ignored.
     */
    fun getChatRoomStatus(chatRoomId: String) {
        compositeDisposable.add(
            HopesClient.get().getChatRoom(
                chatRoomId,
                hashMapOf("fields[ChatRoom]" to "status"),
                null
            )
                .subscribe(
                    { data ->
                        val list = messageUiModelList.value ?: mutableListOf()
                        // If the room is not in the list, nothing changes, but the list is still
                        // assigned again.
                        val messageUiModel = list.find { it is MessageDataUiModel && it.chatRoom.id == chatRoomId }
                        messageUiModel?.let {
                            (it as MessageDataUiModel).isArchived = data.status == "archived"
                            it.chatRoom.status = data.status
                        }
                        messageUiModelList.value = list
                    }, {
                    }
                )
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Both containers are cleared so that no callback touches the LiveData after the ViewModel
        // is gone.
        compositeDisposable.clear()
        searchDisposable.clear()
    }
}
