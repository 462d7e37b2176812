/*
 * Holds the state of a chat room details screen: it loads the room and its users, derives the
 * header subtitle and status flags, and decides which alert to show before the user can message.
 * Construction either maps the supplied chatRoom at once or seeds basicPersonData with basicPerson
 * and fetches the room. Both paths end in updateBasic, which sets isArchived, isPending and
 * memberId and recomputes isSendMessageEnable. getDoctorOOO reads those flags and either shows an
 * out-of-office alert or falls through to getPatientPcpVisits, and every subscription goes into
 * one CompositeDisposable cleared in onCleared.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.message.Actor
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.MqttMessageClient
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.model.ChatUser
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.api.model.ScheduleEntry
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.ChatRoomFetchedEvent
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class MessageItemDetailsViewModel(
    private val app: Application,
    val chatType: Int,
    val isProvider: Boolean,
    val chatRoomId: String,
    val chatRoom: ChatRoom? = null,
    var basicPerson: BasicPerson? = null,
    val isInConsult: Boolean = false
) : AndroidViewModel(app) {

    /**
     * Set only for chatType 1 or 2, from the expert cache; otherwise it stays null when passed to
     * the mapper.
     */
    var selfId: String? = null
    val user = Actor("user", MqttMessageClient.getInstance().userName)
    val messageList: MutableList<BaseMessage> = ArrayList(100)

    val basicPersonData = MutableLiveData<BasicPerson>()
    val subTitle = MutableLiveData("") // patient (gender, age, dob); provider (speciality)
    val markAsDoneEnable = MutableLiveData(false)
    val isListLoading = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    val showAlert = ObservableBoolean(false)
    val alertTitle = MutableLiveData<String>()
    val alertMsg = MutableLiveData<String>()
    val alertAction = MutableLiveData<String>()
    val showDoctorOutOfOffice = MutableLiveData(false)
    /**
     * Starts true when no room was supplied; updateBasic overwrites it once a room is mapped.
     */
    val isSendMessageEnable = MutableLiveData(chatRoom == null)
    val dateAndTime = MutableLiveData("")
    val isProblematic = MutableLiveData(false)
    val isArchived = MutableLiveData(false)
    val isPending = MutableLiveData(false)
    val isDisableView = MutableLiveData(false)

    /**
     * Records when updateUsers was last called, i.e. when the request was sent, not when it
     * finished.
     */
    var lastUpdate: Long = 0
    /**
     * Filled only when getPatientPcpVisits finds an ended session whose SOAP note is not final.
     */
    var chatSessionId: String? = null
    /**
     * Taken from model.patientId in updateBasic and passed as the member filter to
     * getChatSessions.
     */
    var memberId: String? = null

    val chatUsersLiveData = MutableLiveData<List<ChatUser>>()

    private val compositeDisposable = CompositeDisposable()

    init {
        if (chatType == 1 || chatType == 2) {
            // In the init block, selfId is read before either branch, because both mapping calls
            // need it to tell self from the other chat user.
            selfId = HopesClient.get().getExpertCache()?.read()?.id
        }
        if (chatRoom != null){
            ExtensionUtils.mapToMessageListDataUiModel(chatRoom, app, chatType, isProvider, selfId)
                ?.let { updateBasic(it) }
        }else{
            basicPersonData.value =basicPerson
            getChatRoomInfo()
        }
    }

    /**
     * A null result means no analytics event is logged by the callers.
     */
    fun getEventCategory(): String? = when {
        chatType == 1 -> "patient-messages"
        chatType == 2 -> "doctor-messages"
        !isProvider && chatType == 0 -> "messages"
        else -> null
    }

    fun getChatRoomInfo() {
        val params: HashMap<String, String?> = HashMap()
        // Patient chats (chatType 1) skip unread_count; every other type requests it.
        params["fields[ChatRoom]"] = "last_message,status,chat_users,chat_room_users" + if (chatType == 1) ",last_chat_user_username" else ",last_chat_user_username,unread_count"
        params["fields[Person]"] = if (chatType == 1) "name,avatar,gender,dob,relationship_to_parent,parent_full_name" else "name,avatar"
        params["fields[Expert]"] = if (chatType == 2) "name,avatar,specialty" else "name,avatar"
        val includes = TextUtils.join(",", arrayOf("chat_users", "chat_users.person", "chat_room_users", "chat_room_users.subaccount"))
        compositeDisposable.add(HopesClient.get().getChatRoom(chatRoomId, params, includes)
            .subscribe({
                ExtensionUtils.mapToMessageListDataUiModel(it, app, chatType, isProvider, selfId)?.let { model ->
                    chatUsersLiveData.postValue(it.chatUsers) // post all users to viewModel
                    updateBasic(model) // update current user model separately
                    // The event is posted only on the fetch path, i.e. when the view model was
                    // built without a chatRoom; a room that maps to null posts nothing.
                    if (chatRoom == null) {
                        EventBus.post(ChatRoomFetchedEvent())
                    }
                }
            }, { Toast.makeText(app, ErrorUtil.getResponseError(it).message, Toast.LENGTH_SHORT).show() }))
    }

    fun getDoctorOOO() {
        // A null isArchived also returns early, since only an explicit false passes this check.
        if (isProvider || isArchived.value != false) {
            isLoading.value = false
            return
        }
        // Queries time_off entries from now (epoch seconds) to one hour later, e.g. 1000 to 4600.
        val startTime = Calendar.getInstance().time.time/1000
        compositeDisposable.add(HopesClient.get().getExpertScheduleHours(basicPersonData.value?.id?:"", startTime, startTime + 3600, "time_off")
            .subscribe({
                isLoading.value = false
                val scheduleEntry = if (it.isNotEmpty()) it[0] else null
                if (scheduleEntry != null) {
                    // Only an entry that has already started counts as out of office; a later one
                    // in the window falls through to the pending-visit check.
                    if (scheduleEntry.startTime.time.time < Calendar.getInstance().time.time) {
                        setDateAndTime(scheduleEntry)
                        showDoctorOutOfOffice.value = true
                        alertTitle.value = app.getString(R.string.talk_to_doctor_title, basicPersonData.value?.name?.fullName, dateAndTime.value)
                        alertMsg.value = app.getString(R.string.talk_to_doctor_sub_title)
                        alertAction.value = app.getString(R.string.talk_to_doctor_now)
                        showAlert.set(true)
                        getEventCategory()?.let {
                            HTAnalyticLogger.logEvent(it, "loaded-ooo", null, mapOf("chat_room_id" to chatRoomId))
                        }
                    } else {
                        getPatientPcpVisits()
                    }
                }
                // An empty result, like a failed request, continues to the pending-visit check.
                if (scheduleEntry==null)
                    getPatientPcpVisits()
            }, {
                isLoading.value = false
                getPatientPcpVisits()
            }))
    }

    /**
     * For pending rooms it fetches one ended session; otherwise it only refreshes the compose
     * state.
     */
    private fun getPatientPcpVisits() {
        isLoading.value = true
        if (isPending.value == true) {
            compositeDisposable.add(HopesClient.get().getChatSessions(1, 1, arrayOf("ended"), memberId, basicPersonData.value?.id)
                .subscribe({
                    isLoading.value = false
                    val chatSession = if(it.isNotEmpty()) it[0] else null
                    // The view-details alert is chosen when a session exists and its SOAP note
                    // status is anything but "final"; no session leads to the book-visit alert.
                    val showViewDetails = chatSession != null && "final" != chatSession.soapNoteStatus
                    if (showViewDetails) {
                        chatSessionId = chatSession?.id
                    }
                    alertTitle.value = app.getString(R.string.before_you_text)
                    if (showViewDetails) {
                        alertMsg.value = app.getString(R.string.talk_to_doctor_sub_title_pending, basicPersonData.value?.name?.familyName)
                        alertAction.value = app.getString(R.string.view_visit_details)
                        getEventCategory()?.let {
                            HTAnalyticLogger.logEvent(it, "loaded-pending-visit-completion", null, mapOf("chat_room_id" to chatRoomId))
                        }
                    } else {
                        alertMsg.value = app.getString(R.string.talk_to_doctor_sub_title_intro, basicPersonData.value?.name?.familyName)
                        alertAction.value = app.getString(R.string.book_visit)
                        getEventCategory()?.let {
                            HTAnalyticLogger.logEvent(it, "loaded-book-intro-visit", null, mapOf("chat_room_id" to chatRoomId))
                        }
                    }
                    showAlert.set(true)
                }, {
                    isLoading.value = false
                    Toast.makeText(app, ErrorUtil.getResponseError(it).message, Toast.LENGTH_SHORT).show()
                }))
        } else {
            isLoading.value = false
            updateComposeMessageUI()
        }
    }

    /**
     * The label shows when the time off ends, not when it starts.
     */
    private fun setDateAndTime(it: ScheduleEntry) {
        val dateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        val date = it.startTime
        // This adds the duration to the entry's own startTime calendar in place, e.g. start 09:00
        // plus 30 gives "... at 09:30 AM".
        date.add(Calendar.MINUTE, it.duration)
        dateAndTime.value = "${dateFormat.format(date.time)} at ${timeFormat.format(date.time)}"
    }

    /**
     * Closing the out-of-office alert on a pending room chains to the pending-visit alert; closing
     * any other alert only hides it.
     */
    fun dismissToast() {
        showAlert.set(false)
        if (showDoctorOutOfOffice.value == true) {
            showDoctorOutOfOffice.value = false
            if (isPending.value == true) {
                getPatientPcpVisits()
            }
        }
    }

    private fun updateBasic(model: MessageDataUiModel) {
        basicPersonData.value = model.chatUser
        subTitle.value =
        if(chatType == 1) getSubTitleForPatient(basicPersonData.value, model.subAccountRelationship)
        else if (chatType == 2)
            // For chatType 2 this relies on chatUser being a BasicProvider, or the cast throws.
            app.getString(R.string.experience_without_year, (model.chatUser as BasicProvider).specialty)
        else model.subTitle

        isArchived.value = model.isArchived
        isPending.value = model.isPending
        isDisableView.value = isProvider && model.isPending
        markAsDoneEnable.value = model.unreadOrUnresponded
        // Runs before the provider check below, which can only narrow the result further.
        updateComposeMessageUI()
        // In chatType 0 a provider may send only when the chat's person id equals the cached
        // expert's id, e.g. ids "e1" and "e1" keep it enabled, "e1" and "e2" disable it.
        if (isSendMessageEnable.value == true && isProvider && chatType == 0) {
            val chatBasicPersonId = basicPersonData.value?.id
            val expertSelfId = HopesClient.get().getExpertCache()?.read()?.id
            isSendMessageEnable.value = chatBasicPersonId == expertSelfId
        }
        memberId = model.patientId
    }

    fun updateComposeMessageUI() {
        // Sending is allowed only when none of pending, archived, in consult or problematic holds;
        // a null flag counts as false.
        isSendMessageEnable.value = isPending.value != true && isArchived.value != true && !isInConsult && isProblematic.value != true
    }

    private fun getSubTitleForPatient(basicPerson: BasicPerson?, relationShip: String?): String {
        basicPerson?.let {
            // Builds e.g. "<gender> • 34 yrs (<dob>)", with the relationship on a second line when
            // one is given.
            val subTitle =
                ExtensionUtils.getGenderString(app, it.gender) + " • " +
                        basicPerson.age + " yrs (${DateTimeUtil.getDobDisplay(
                    ModelUtil.getDateCalendar(it.dob)
                )})"
            return if (!TextUtils.isEmpty(relationShip))
                "$subTitle\n${relationShip}" else subTitle
        }?.let { return it }
        // Reached only when basicPerson is null, since the non-null branch always returns.
        return ""
    }

    fun updateUsers() {
        lastUpdate = System.currentTimeMillis()
        compositeDisposable.add(
            HopesClient.get().getChatRoomUsers(chatRoomId)
                .subscribe({
                    // postValue replaces the whole user list, the same LiveData that
                    // getChatRoomInfo fills.
                    chatUsersLiveData.postValue(it)
                }, { Toast.makeText(app, ErrorUtil.getResponseError(it).message, Toast.LENGTH_SHORT).show() })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests so their callbacks do not touch LiveData after the
        // view model is gone.
        compositeDisposable.clear()
    }
}
