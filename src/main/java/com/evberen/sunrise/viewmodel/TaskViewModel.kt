/*
 * Builds the tab setup for a task screen and fetches badge counts for it. The init block fills
 * four parallel lists, one entry per tab, so index i in each list describes the same tab. The
 * messages tab is added only when the enterprise permission check does not hide it. getCounts
 * requests two endpoints together and posts the combined counts on the EventBus instead of
 * returning them.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.event.TaskEvent
import com.evberen.sunrise.view.fragment.TaskListFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TaskViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Parallel to iconList, selectIconList and titleList, so all four always hold the same number
     * of entries, two or three.
     */
    val fragmentList = ArrayList<BaseFragment>()
    val iconList = ArrayList<Int>()
    val selectIconList = ArrayList<Int>()
    val titleList = ArrayList<Int>()

    init {
        fragmentList.add(TaskListFragment.newInstance(901))
        iconList.add(R.drawable.ic_result_new)
        selectIconList.add(R.drawable.ic_result_fill)
        titleList.add(R.string.results)

        fragmentList.add(TaskListFragment.newInstance(902))
        iconList.add(R.drawable.ic_note_outline_gray)
        selectIconList.add(R.drawable.ic_note_black_fill)
        titleList.add(R.string.notes)

        // When this key is hidden, the lists stop at two tabs and no third fragment is created.
        if (!EnterprisePermissions.isHidden("dashboard.patient_messages")) {
            fragmentList.add(TaskListFragment.newInstance(903))
            iconList.add(R.drawable.ic_message_outline_gray)
            selectIconList.add(R.drawable.ic_message_black_fill)
            titleList.add(R.string.label_messages)
        }
    }

    /**
     * The returned Disposable belongs to the caller, who must dispose it; results reach
     * subscribers only through a TaskEvent.
     */
    fun getCounts(): Disposable {
        val labResultsParams = HashMap<String, String>()
        labResultsParams["page[number]"] = "1"
        // Page size 0 because only the meta block of this response is read below.
        labResultsParams["page[size]"] = "0"

        val messagesParams = HashMap<String, String>()
        messagesParams["type"] = "pcp"
        messagesParams["filter[acknowledged]"] = "0"
        messagesParams["fields[ChatRoom]"] = "unread_count"

        // zip emits only once both requests succeed; each missing category object falls back to 0.
        return Observable.zip(
            HopesClient.get().getProviderTasks(labResultsParams),
            HopesClient.get().getChatRooms(messagesParams),
            { labResults, messages ->
                arrayOf(
                    labResults.meta.optJSONObject("total_records_category")?.optInt("lab_test") ?: 0,
                    labResults.meta.optJSONObject("total_records_category")?.optInt("pending_soap_session") ?: 0,
                    messages.meta.optJSONObject("unacknowledged_category")?.optInt("pcp") ?: 0,
                    messages.meta.optJSONObject("unread_room_category")?.optInt("network") ?: 0,
                )
            }
        ).subscribe({
            // The order differs from the array: pending_soap_session (index 1) is passed before
            // lab_test (index 0). On any error nothing is posted.
            EventBus.post(TaskEvent(TaskEvent.TaskEventAction.COUNT_API_SUCCESS, it[1], it[0], it[2], it[3]))
        }, {
            //ignore
        })
    }
}
