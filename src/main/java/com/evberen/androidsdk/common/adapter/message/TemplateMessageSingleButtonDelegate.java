/*
 * Renders chat messages that use the basic template with exactly one button. The base delegate
 * handles type matching, person lookup and view holder plumbing. This class narrows the match,
 * binds the message, the sender's person and itself as click handler, and turns a button click
 * into a DeeplinkEvent on the shared event bus.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.TemplateMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageTemplateSingleButtonBinding;
import com.evberen.androidsdk.common.event.DeeplinkEvent;

import java.util.List;
import java.util.Map;

public class TemplateMessageSingleButtonDelegate
    extends MessageAdapterDelegate<TemplateMessage, TemplateMessageSingleButtonDelegate.TemplateViewHolder> {

  public TemplateMessageSingleButtonDelegate(Actor user, Map<Actor, BasicPerson> personMap) {
    super(TemplateMessage.class, user, personMap);
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    // The base check must pass before the cast below, so only items it accepts are treated as
    // TemplateMessage.
    if (!super.isForViewType(items, position)) {
      return false;
    }
    TemplateMessage message = (TemplateMessage) items.get(position);
    // A basic template with two buttons, or any other template type, returns false here and is
    // left for another delegate.
    return "basic".equals(message.getTemplateType()) && message.getButtons().length == 1;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    MessageTemplateSingleButtonBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.message_template_single_button,
            parent,
            false);
    return new TemplateViewHolder(binding);
  }

  @Override
  protected void onBindViewHolderData(
      @NonNull TemplateMessage message, int position, @NonNull TemplateViewHolder holder) {
    holder.itemView.getContext();
    Actor sender = message.getSender();

    holder.binding.setMessage(message);
    holder.binding.setHandler(this);
    holder.binding.setPerson(getPerson(sender));
    holder.binding.executePendingBindings();
  }

  public void onButtonClick(String id, String deeplink) {
    // For the visit_history id, the id itself is posted as the deeplink and the deeplink argument
    // is ignored; every other id posts the given deeplink.
    if ("visit_history".equals(id)) {
      EventBus.INSTANCE.post(new DeeplinkEvent(id));
    } else {
      EventBus.INSTANCE.post(new DeeplinkEvent(deeplink));
    }
  }

  static class TemplateViewHolder extends MessageAdapterDelegate.ViewHolder<MessageTemplateSingleButtonBinding> {

    public TemplateViewHolder(MessageTemplateSingleButtonBinding binding) {
      super(binding);
    }
  }
}
