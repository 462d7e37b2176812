/*
 * Loads one of three paged task lists into a shared row list: pending lab test results, pending
 * notes or unacknowledged chat rooms, chosen by mode. Each fetch requests page currentPage in
 * pages of 25. It swaps the single ShowMore row in and out and appends the new rows, adding an
 * empty-state row only when page one is empty. It then posts a count event and a NoteListEvent
 * asking the adapter to redraw. To reload, call refresh before getData; to page, call getData
 * again.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.model.ChatSession
import com.evberen.androidsdk.api.model.ConsultLabTest
import com.evberen.androidsdk.api.model.Task
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.NoteListEvent
import com.evberen.sunrise.R
import com.evberen.sunrise.data.EmptyTaskData
import com.evberen.sunrise.data.ShowMore
import com.evberen.sunrise.event.TaskEvent

import io.reactivex.disposables.Disposable

/**
 * mode selects the request in getData: 901 lab results, 902 notes, 903 chat rooms.
 */
class TaskListViewModel(application: Application, val mode: Int) : AndroidViewModel(application) {

    /**
     * Mixed row types for the adapter: ConsultLabTest, ChatSession or ChatRoom items, plus at most
     * one EmptyTaskData or ShowMore row.
     */
    val dataList = ArrayList<Any>()
    private val PER_PAGE = 25
    /**
     * 1-based page to request next; it advances only after a non-empty page arrives.
     */
    var currentPage = 1
    private var unRespondedPatientMessagesCount = 0
    /**
     * A single shared instance, so remove(showMore) finds the exact row that was added earlier.
     */
    val showMore = ShowMore(application.getString(R.string.show_more))

    fun getUnRespondedPatientMessagesCount(): Int {
        return unRespondedPatientMessagesCount
    }

    fun setUnRespondedPatientMessagesCount(unRespondedPatientMessagesCount: Int) {
        this.unRespondedPatientMessagesCount = unRespondedPatientMessagesCount
    }

    /**
     * Returns the subscription for the caller to hold and dispose; an unknown mode gives null and
     * sends no request.
     */
    fun getData(): Disposable?{
        return when(mode){
            901 -> getResultList()
            902 -> getNoteList()
            903 -> getChatRoom()
            else -> null
        }
    }

    private fun getResultList(): Disposable{
        val map = hashMapOf<String, String>().apply {
            put("include", "item,item.person,item.consult_lab_test_results,item.subaccount")
            put("in_calendar", "false")
            put("page[number]", currentPage.toString())
            put("page[size]", PER_PAGE.toString())
            put("subtype[]", "lab_test")
            put("fields[Person]", "name,avatar")
        }

        return HopesClient.get().getProviderTasks(map)
            .subscribe({
                // Total count across all pages, taken from response meta; it falls back to 0 when
                // the category block or key is missing.
                val totalLabTestCount = it.meta.optJSONObject("total_records_category")?.optInt("lab_test") ?: 0

                val tasks = it.resources
                // Show More is removed before new rows go in, so when it is re-added it stays the
                // last row; an empty later page ends paging. The placeholder goes in only when the
                // first page is empty.
                dataList.remove(showMore)
                if (currentPage == 1 && tasks.isNullOrEmpty()) {
                    dataList.add(EmptyTaskData(getApplication<Application>().getString(R.string.all_done),
                        getApplication<Application>().getString(R.string.no_more_pending_lab_tests),
                        ContextCompat.getDrawable(getApplication(), R.drawable.ic_empty_lab_tests)))
                } else if (!tasks.isNullOrEmpty()) {
                    // Advanced before filtering, so a page counts as consumed even if none of its
                    // tasks pass the filter.
                    ++currentPage
                    tasks.forEach { res ->
                        if (res is Task){
                            // Only tasks wrapping a ConsultLabTest become rows; the rest are
                            // dropped, so a page may add fewer rows than tasks.size.
                            if (res.item is ConsultLabTest) {
                                dataList.add(res.item)
                            }
                        }
                    }
                    // A full page suggests more may exist: 25 tasks add Show More, while 24 end
                    // paging.
                    if (tasks.size >= PER_PAGE){
                        // Clears any loading state left from the tap that requested this page.
                        showMore.isLoading.set(false)
                        dataList.add(showMore)
                    }
                }

                // Posted on every page, including empty ones, with the server total rather than
                // the number of rows shown.
                EventBus.post(TaskEvent(TaskEvent.TaskEventAction.UPDATE_RESULT_COUNT, pendingLabResultsCount = totalLabTestCount))
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))

            }, {
                // On failure, paging stops and currentPage is unchanged, so a later call asks for
                // the same page again.
                dataList.remove(showMore)
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))
            })
    }

    private fun getNoteList(): Disposable{
        val map = hashMapOf<String, String>().apply {
            put("include", "item,item.patient,item.subaccount,item.reason_for_visit_category")
            put("in_calendar", "false")
            put("page[number]", currentPage.toString())
            put("page[size]", PER_PAGE.toString())
            put("subtype[]", "pending_soap_session")
            put("fields[Person]", "name,avatar")
            put("fields[ChatSession]", "patient,subaccount,reason_for_visit_category,reason_for_visit,start_time")
            put("fields[ReasonForVisitCategory]", "name")
        }

        return HopesClient.get().getProviderTasks(map)
            .subscribe({
                // Same meta lookup as the lab results, keyed by pending_soap_session.
                val totalPendingSOAPCount = it.meta.optJSONObject("total_records_category")?.optInt("pending_soap_session") ?: 0

                val tasks = it.resources
                dataList.remove(showMore)
                if (currentPage == 1 && tasks.isNullOrEmpty()) {
                    dataList.add(EmptyTaskData(getApplication<Application>().getString(R.string.all_done),
                        getApplication<Application>().getString(R.string.no_more_pending_notes),
                        ContextCompat.getDrawable(getApplication(), R.drawable.ic_empty_soap_notes)))
                } else if (!tasks.isNullOrEmpty()) {
                    ++currentPage
                    tasks.forEach { res ->
                        if (res is Task) {
                            // Only tasks wrapping a ChatSession are kept.
                            if (res.item is ChatSession) {
                                dataList.add(res.item)
                            }
                        }
                    }
                    if (tasks.size >= PER_PAGE){
                        showMore.isLoading.set(false)
                        dataList.add(showMore)
                    }
                }

                EventBus.post(TaskEvent(TaskEvent.TaskEventAction.UPDATE_NOTE_COUNT, pendingSoapNotesCount = totalPendingSOAPCount))
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))

            }, {
                dataList.remove(showMore)
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))
            })
    }

    private fun getChatRoom(): Disposable{
        val map = hashMapOf<String, String>().apply {
            put("type", "pcp")
            put("filter[acknowledged]", "0")
            put("include", "chat_users,chat_users.person,chat_room_users,chat_room_users.subaccount")
            put("sort", "last_batch_first_message_from_last_chat_user_sent_at")
            put("fields[ChatRoom]", "last_message,status,last_chat_user_username,chat_users,chat_room_users,last_batch_first_message_from_last_chat_user_sent_at,last_batch_message_count_from_last_chat_user")
            put("fields[Person]", "name,avatar,gender,dob")

            put("page[number]", currentPage.toString())
            put("page[size]", PER_PAGE.toString())
        }

        // Rooms come from a separate endpoint, sorted by when the last sender's latest batch of
        // messages began.
        return HopesClient.get().getChatRooms(map)
            .subscribe({ it ->
                setUnRespondedPatientMessagesCount(it.meta.optJSONObject("unacknowledged_category")?.optInt("pcp") ?: 0)

                val lists = it.resources
                dataList.remove(showMore)
                if (currentPage == 1 && lists.isNullOrEmpty()) {
                    dataList.add(EmptyTaskData(getApplication<Application>().getString(R.string.all_done),
                        getApplication<Application>().getString(R.string.no_more_pending_messages),
                        ContextCompat.getDrawable(getApplication(), R.drawable.ic_empty_messages)))
                } else if (!lists.isNullOrEmpty()) {
                    // Every returned resource is added unfiltered, unlike the two task lists.
                    dataList.addAll(lists)

                    ++currentPage
                    if (lists.size >= PER_PAGE){
                        showMore.isLoading.set(false)
                        dataList.add(showMore)
                    }
                }

                // Posts the unacknowledged count stored just above from this response's meta.
                EventBus.post(TaskEvent(TaskEvent.TaskEventAction.UPDATE_MESSAGE_COUNT, unRespondedPatientMessagesCount = getUnRespondedPatientMessagesCount()))
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))

            }, {
                // Behaves like the task-list error handlers: Show More is removed and the page is
                // kept for a retry.
                dataList.remove(showMore)
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.NOTIFY_ADAPTER))
            })
    }

    /**
     * Removes every row type the fetches add and resets paging; it posts no redraw event, so the
     * next getData call's NoteListEvent updates the view.
     */
    fun refresh() {
        currentPage = 1
        dataList.removeAll{ it is ChatSession || it is ConsultLabTest || it is ChatRoom || it is EmptyTaskData || it is ShowMore}
    }
}
