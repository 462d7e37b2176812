/*
 * Handles one page of chat-room history loaded by MessageOverScroller. It first captures a
 * doctor-assign message for non-provider users and drops hidden and system messages. It then
 * merges the remaining messages into the view model's message list, ordered by
 * BaseMessage.Comparator, and has the fragment rebuild system and timestamp entries. It always
 * tells the scroller the load finished. It marks the room read when a non-empty page arrived for
 * an empty list, and it may scroll to the newest item.
 */
package com.evberen.androidsdk.common.fragment

import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.DoctorAssignMessage
import com.evberen.androidsdk.api.message.SystemMessage
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.util.ListUtil
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class LoadMoreResultHandler(
    private val fragment: MessagesItemDetailFragment,
    private val scroller: MessageOverScroller,
    private val scrollToBottom: Ref.BooleanRef
) : Function1<MutableList<BaseMessage>, Unit> {

    override fun invoke(remoteResult: MutableList<BaseMessage>) {
        remoteResult.forEach {
            // This runs before the removal below, so the message is captured even if it is
            // filtered out. When several match, the last one wins. A missing expert name falls
            // back to "Doctor".
            if (!fragment.viewModel.isProvider && it is DoctorAssignMessage) {
                fragment.doctorAssignMessage = it
                fragment.doctorAssignMessage?.titleMessage =
                    fragment.getString(
                        R.string.system_message_patient,
                        fragment.doctorAssignMessage?.expertInfo?.fullName ?: "Doctor"
                    )
            }
        }
        // System messages are kept out of the merge, and the fragment's reInsertSystemMessage runs
        // after it.
        remoteResult.removeIf { item ->
            !item.isVisibleInUI() || item is SystemMessage
        }

        // first page of history arrived for an empty conversation
        var markAsRead = false
        // This must be checked before insertItems, because afterwards the list is no longer empty.
        if (fragment.viewModel.messageList.isEmpty() && remoteResult.isNotEmpty()) {
            markAsRead = true
        }

        ListUtil.insertItems(
            fragment.viewModel.messageList,
            remoteResult,
            BaseMessage.Comparator()
        )
        fragment.reInsertSystemMessage()
        fragment.setMessageWithTimeStamp()

        scroller.notifyLoaded()

        if (markAsRead) {
            fragment.markRead()
        }
        // The scroller leaves this true when position was above zero, or when the list held only
        // inline system messages. The scroll is posted 100 ms later, and lists of two or fewer
        // items are not scrolled.
        if (scrollToBottom.element) {
            fragment.binding.recyclerView.postDelayed({
                if (fragment.messageAdapter.itemCount > 2) {
                    fragment.binding.recyclerView.smoothScrollToPosition(
                        fragment.messageAdapter.itemCount - 1
                    )
                }
            }, 100)
        }
    }
}
