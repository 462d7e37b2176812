/*
 * Renders system-style rows for SystemMessage items and any inline BaseMessage, building one line
 * of text per message type in the message_system layout. The bind tests the message's type in a
 * fixed order and fills the text from a string template with the actor's name and the formatted
 * time. It hides the row when no branch matches. Join and leave rows stay not ready until the
 * user's person is known.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.BaseTextMessage;
import com.evberen.androidsdk.api.message.JoinRoomMessage;
import com.evberen.androidsdk.api.message.LeaveRoomMessage;
import com.evberen.androidsdk.api.message.QueueChangeMessage;
import com.evberen.androidsdk.api.message.RejectLiveMessage;
import com.evberen.androidsdk.api.message.StartLiveMessage;
import com.evberen.androidsdk.api.message.SystemMessage;
import com.evberen.androidsdk.api.message.TextMessage;
import com.evberen.androidsdk.api.message.TransferOwnershipMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageSystemBinding;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.DateFormat;
import java.util.List;
import java.util.Map;

/**
 * Delegate class that handles displaying a {@link SystemMessage} in a {@link RecyclerView}
 * via a {@link MessageSystemBinding}.
 */
public class SystemMessageDelegate extends MessageAdapterDelegate<BaseMessage, SystemMessageDelegate.SystemViewHolder> {

    /**
     * Registers with BaseMessage so the shared helpers and the cast accept every message; which
     * items are claimed is decided by the overridden isForViewType.
     */
    public SystemMessageDelegate(Actor user, Map<Actor, BasicPerson> people) {
        super(BaseMessage.class, user, people);
    }

    public SystemMessageDelegate(Actor user, Map<Actor, BasicPerson> people, BasicPerson subaccount) {
        super(BaseMessage.class, user, people, subaccount);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        // Claims every SystemMessage, inline or not, plus any other BaseMessage marked inline.
        // Both tests are false for null, so a null item is not claimed.
        return SystemMessage.class.isInstance(obj) || obj instanceof BaseMessage && ((BaseMessage)obj).isInline();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MessageSystemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.message_system, parent, false);
        return new SystemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull BaseMessage message, int position, @NonNull SystemViewHolder holder) {
        Context context = holder.itemView.getContext();
        // Visibility is reset on every bind, because a holder recycled from a hidden row would
        // otherwise stay hidden.
        holder.binding.setVisible(true);
        // Branches are tested in order and the first matching type wins, so a message matching
        // several types gets the earliest branch.
        if (message instanceof JoinRoomMessage) {
            // Every shown branch sets image 0, so a recycled row gets the same image value
            // whatever it showed before.
            holder.binding.setImage(0);
            Actor actor = ((JoinRoomMessage)message).getUser();
            BasicPerson person = getPerson(actor);
            // If the user is not yet known, ready and message are cleared here. getPerson has
            // already requested user info, and addUsers rebinds all rows once it arrives.
            if (person != null) {
                holder.binding.setReady(true);
                // The template gets the name, the friendly time, and the creation date formatted
                // by DateTimeUtil with the given pattern and style.
                holder.binding.setMessage(context.getString(R.string.join_room_template,
                        getPersonName(context, person), formatTimeStamp(message), DateTimeUtil.getDateDisplay(message.getCreatedDate().getTime(), "MM/dd/yyyy", DateFormat.MEDIUM)));
            } else {
                holder.binding.setReady(false);
                holder.binding.setMessage(null);
            }
        } else if (message instanceof LeaveRoomMessage) {
            holder.binding.setImage(0);
            Actor actor = ((LeaveRoomMessage)message).getUser();
            // Same lookup as for join: an unknown user leaves the row not ready with no text until
            // addUsers rebinds it.
            BasicPerson person = getPerson(actor);
            if (person != null) {
                holder.binding.setReady(true);
                holder.binding.setMessage(context.getString(R.string.leave_room_template,
                        getPersonName(context, person), formatTimeStamp(message), DateTimeUtil.getDateDisplay(message.getCreatedDate().getTime(), "MM/dd/yyyy", DateFormat.MEDIUM)));
            } else {
                holder.binding.setReady(false);
                holder.binding.setMessage(null);
            }
        } else if (message instanceof QueueChangeMessage) {
            holder.binding.setImage(0);
            QueueChangeMessage queueChange = (QueueChangeMessage) message;
            holder.binding.setReady(true);
            // Queue changes carry their own text, so no template or person lookup is needed.
            holder.binding.setMessage(queueChange.getContentText());
        } else if (message instanceof TransferOwnershipMessage) {
            holder.binding.setImage(0);
            TransferOwnershipMessage transferOwnershipMessage = (TransferOwnershipMessage)message;
            holder.binding.setReady(true);
            // Both names come from the message itself, not from the people map.
            holder.binding.setMessage(context.getString(R.string.transfer_ownership_message_template,
                    transferOwnershipMessage.getActorName().getFullName(), transferOwnershipMessage.getNewOwnerName().getFullName(),
                    formatTimeStamp(message)));
        } else if (message instanceof StartLiveMessage) {
            holder.binding.setImage(0);
            holder.binding.setReady(true);
            BasicPerson person = getPerson(message.getSender());
            // Unlike join and leave, the row is ready even for an unknown sender, who is shown as
            // Someone; the second template argument is always the word video.
            holder.binding.setMessage(context.getString(R.string.start_live_message_template,
                    person != null ? getPersonName(context, person) : "Someone", "video", formatTimeStamp(message)));
        } else if (message instanceof RejectLiveMessage) {
            holder.binding.setImage(0);
            holder.binding.setReady(true);
            BasicPerson person = getPerson(message.getSender());
            // Same fallback as StartLiveMessage for an unknown sender.
            holder.binding.setMessage(context.getString(R.string.reject_live_message_template,
                    person != null ? getPersonName(context, person) : "Someone", "video", formatTimeStamp(message)));
        } else if (message instanceof TextMessage) {
            BaseTextMessage textMessage = (BaseTextMessage)message;
            holder.binding.setImage(0);
            holder.binding.setReady(true);
            // Text, time and date are joined with single spaces instead of through a string
            // resource.
            holder.binding.setMessage(textMessage.getText() + " " + formatTimeStamp(message) + " " + DateTimeUtil.getDateDisplay(message.getCreatedDate().getTime(), "MM/dd/yyyy", DateFormat.MEDIUM));
        } else {
            // Any other type gets an invisible row, and the item stays in the list.
            holder.binding.setVisible(false);
        }
        // Applies all variables now, so the recycled row reflects this message before it is laid
        // out.
        holder.binding.executePendingBindings();
    }

    static class SystemViewHolder extends ViewHolder<MessageSystemBinding> {

        SystemViewHolder(MessageSystemBinding binding) {
            super(binding);
        }
    }
}
