/*
 * Renders an ImageMessage as a row from the message_image layout. Binding sets the message,
 * person, display name, formatted time and own-message flag, with the sender resolved through the
 * shared people map. It registers the delegate as handler, so the layout can call
 * onViewImageClick, which posts an ImageViewEvent with the image URL on the app-wide EventBus for
 * some listener to act on.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.ImageMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.MessageImageBinding;
import com.evberen.androidsdk.common.event.ImageViewEvent;

import java.util.Map;

public class ImageMessageDelegate extends MessageAdapterDelegate<ImageMessage, ImageMessageDelegate.ImageViewHolder> {

    public ImageMessageDelegate(Actor user, Map<Actor, BasicPerson> people) {
        super(ImageMessage.class, user, people);
    }

    public ImageMessageDelegate(Actor user, Map<Actor, BasicPerson> people, BasicPerson subaccount) {
        // The subaccount lets getPersonName show the subaccount's name for messages from its
        // parent account.
        super(ImageMessage.class, user, people, subaccount);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MessageImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_image, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull ImageMessage message, int position, @NonNull ImageViewHolder holder) {
        Context context = holder.itemView.getContext();
        final Actor sender = message.getSender();
        BasicPerson person = getPerson(sender);
        holder.binding.setHandler(this);
        holder.binding.setTime(formatTimeStamp(message));
        holder.binding.setName(getPersonName(context, person));
        holder.binding.setMessage(message);
        holder.binding.setPerson(person);
        // A null sender counts as self, the same rule FileMessageDelegate uses.
        holder.binding.setIsSelf(sender == null || sender.equals(user));
        holder.binding.executePendingBindings();
    }

    public void onViewImageClick (String imageUrl) {
        // Only posts the event; nothing in this delegate opens the image itself.
        EventBus.INSTANCE.post(new ImageViewEvent(imageUrl));
    }

    static class ImageViewHolder extends ViewHolder<MessageImageBinding> {

        ImageViewHolder(MessageImageBinding binding) {
            super(binding);
        }
    }
}
