/*
 * Binds plain text chat messages to a data-bound layout, showing the sending and failed states,
 * the timestamp, the sender name and whether the viewer sent the message. A tap on the failed
 * indicator posts a retry event for that message on the shared event bus.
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
import com.evberen.androidsdk.api.message.TextMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageTextBinding;
import com.evberen.androidsdk.common.event.MessageRetryEvent;

import java.util.Map;

public class TextMessageDelegate
    extends MessageAdapterDelegate<TextMessage, TextMessageDelegate.TextViewHolder> {

  public TextMessageDelegate(Actor user, Map<Actor, BasicPerson> personMap) {
    super(TextMessage.class, user, personMap);
  }

  public TextMessageDelegate(Actor user, Map<Actor, BasicPerson> personMap, BasicPerson self) {
    super(TextMessage.class, user, personMap, self);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    MessageTextBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.message_text, parent, false);
    return new TextViewHolder(binding);
  }

  @Override
  protected void onBindViewHolderData(
      @NonNull TextMessage message, int position, @NonNull TextViewHolder holder) {
    Context context = holder.itemView.getContext();
    Actor sender = message.getSender();
    BasicPerson person = getPerson(sender);

    // Only SENDING and ERROR map to flags; any other status leaves both false.
    holder.binding.setIsSending(message.getStatus() == BaseMessage.Status.SENDING);
    holder.binding.setIsFailed(message.getStatus() == BaseMessage.Status.ERROR);
    holder.binding.setTime(formatTimeStamp(message));
    holder.binding.setName(getPersonName(context, person));
    holder.binding.setMessage(message);
    holder.binding.setPerson(person);
    // A message with a null sender is never treated as the viewer's own.
    holder.binding.setIsSelf(sender != null && sender.equals(user));
    // Applies the bindings immediately rather than on the next frame, so a recycled row does not
    // show the previous message's values.
    holder.binding.executePendingBindings();

    // The listener is set on every bind and replaces the one from the holder's previous message,
    // so a retry always targets the message now shown.
    holder.binding.failed.setOnClickListener(
        v -> EventBus.INSTANCE.post(new MessageRetryEvent(message)));
  }

  static class TextViewHolder extends MessageAdapterDelegate.ViewHolder<MessageTextBinding> {

    TextViewHolder(MessageTextBinding binding) {
      super(binding);
    }
  }
}
