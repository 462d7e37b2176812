/*
 * Binds a chat room into a message task row, choosing the person to show, colouring the waiting
 * time, building the preview text and wiring two buttons. RecyclerView calls onCreateViewHolder
 * once per new row, then onBindViewHolderData each time a row shows a room. Because rows are
 * reused, each bind first resets the patient and the done button's visibility. The done button
 * acknowledges the last message over MQTT and posts an event to remove the chat from the list. The
 * complete button opens the message detail screen.
 */
package com.evberen.sunrise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.androidsdk.api.message.MarkAcknowledgedMessage
import com.evberen.androidsdk.api.message.MqttMessageClient
import com.evberen.androidsdk.api.message.TextMessage
import com.evberen.androidsdk.api.model.BasicExpert
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.api.util.ModelUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.activity.SunriseGenericActivity
import com.evberen.androidsdk.common.adapter.BindingViewHolder
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate
import com.evberen.androidsdk.common.event.NoteListEvent
import com.evberen.androidsdk.common.fragment.MessagesItemDetailFragment
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils.disableViewToAvoidDoubleTap
import com.evberen.androidsdk.common.util.ExtensionUtils.getLastMessagePreview
import com.evberen.sunrise.AppDelegate
import com.evberen.sunrise.R
import com.evberen.sunrise.databinding.MessageTaskRowBinding
import java.util.concurrent.TimeUnit

class MessageTaskDelegate : ListAdapterDelegate<ChatRoom, BindingViewHolder<MessageTaskRowBinding>>(ChatRoom::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        // The row is not attached to the parent here; RecyclerView attaches it later.
        val binding = MessageTaskRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolderData(item: ChatRoom, position: Int, holder: BindingViewHolder<MessageTaskRowBinding>) {
        // Cleared first because a reused holder still holds the previous room's patient.
        holder.binding.patient = null
        // No break: when several users have a sub-account person, the last one in the list wins.
        item.chatRoomUsers?.forEach {
            if (it.subAccountPerson != null) {
                holder.binding.patient = it.subAccountPerson
            }
        }
        // This fallback runs only when no sub-account person was found, and it picks the last chat
        // user whose person is not a BasicExpert.
        if (holder.binding.patient == null) {
            item.chatUsers?.forEach {
                if (it.person !is BasicExpert) {
                    holder.binding.patient = it.person
                }
            }
        }

        holder.binding.calendar = ModelUtil.timeStampToCalendar(item.lastBatchFirstMessageFromLastChatUserSentAt)
        // The timestamp is in seconds, so it is scaled to milliseconds before subtracting from the
        // current time.
        val waitingMillis = System.currentTimeMillis() - item.lastBatchFirstMessageFromLastChatUserSentAt * 1000L
        // convert truncates toward zero, so 24 h 59 min counts as 24 and stays gray, while
        // 90,000,000 ms (25 h) turns red.
        if (TimeUnit.HOURS.convert(waitingMillis, TimeUnit.MILLISECONDS) > 24) {
            holder.binding.waitingTimeTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.redWarning))
        } else {
            holder.binding.waitingTimeTv.setTextColor(holder.binding.root.context.resources.getColor(R.color.textColorGray))
        }
        holder.binding.waitingTimeTv.text = holder.binding.root.context.getString(R.string.message_waiting_for, DateTimeUtil.getTaskWaitTime(AppDelegate.getInstance().application, waitingMillis))
        // Hidden by default on every bind; only the short text-message branch below shows it
        // again.
        holder.binding.doneTv.visibility = View.GONE

        val messageText = StringBuilder()
        // A batch of two or more messages shows only a count; a count of one or less shows a
        // preview of the last message.
        if (item.lastBatchMessageCountFromLastChatUser > 1) {
            messageText.append(holder.binding.root.context.getString(R.string.n_new_messages, item.lastBatchMessageCountFromLastChatUser))
        } else {
            val message = getLastMessagePreview(holder.binding.root.context, item.lastMessage)
            // A 401-character preview becomes its first 400 characters plus "...", and the done
            // button stays hidden for it.
            messageText.append(
                if (message.length > 400) {
                    "${message.substring(0, 400)}..."
                } else {
                    // only enabled for non-truncated messages
                    if (item.lastMessage is TextMessage)
                        holder.binding.doneTv.visibility = View.VISIBLE
                    message
                }
            )
        }
        // Listeners are set again on each bind so they capture the room currently bound, not one
        // from an earlier bind.
        holder.binding.doneTv.setOnClickListener {
            disableViewToAvoidDoubleTap(it)
            val lastMessage = item.lastMessage
            // A null last message makes the tap do nothing, although the view has already been
            // disabled.
            if (lastMessage != null) {
                HTAnalyticLogger.logEvent("patient-messages", "marked-as-done", null, hashMapOf("chat_room_id" to item.id))
                // The acknowledgement carries the last message's creation time in milliseconds.
                // The event then asks the list to drop this room.
                MqttMessageClient.getInstance().sendMessage(item.id, MarkAcknowledgedMessage(lastMessage.createdAtMilli))
                EventBus.post(NoteListEvent(NoteListEvent.NoteListEventAction.REMOVE_CHAT, item))
            }
        }
        holder.binding.completeBtn.setOnClickListener {
            disableViewToAvoidDoubleTap(it)
            SunriseGenericActivity.loadFragment(holder.itemView.context, MessagesItemDetailFragment::class.java.name, MessagesItemDetailFragment.passArgs(chatType = 1, provider = true, chatRoomId = item.id, chatRoom = item))
        }
        holder.binding.textTv.text = messageText.toString()
        // Applies the binding changes now, so a reused row does not briefly show old data.
        holder.binding.executePendingBindings()
    }
}
