/*
 * Base for delegates that each render one message class. It claims items of that class that are
 * not inline, then casts the item and holder and passes them to the subclass's
 * onBindViewHolderData. It holds the shared Actor-to-person map and gives subclasses helpers to
 * resolve a sender, pick a display name and format the creation time. ViewHolder keeps the data
 * binding inflated for the row.
 */
package com.evberen.androidsdk.common.adapter.message;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegate;
import com.evberen.androidsdk.common.event.UserInfoRequestEvent;
import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.util.List;
import java.util.Map;

public abstract class MessageAdapterDelegate<T extends BaseMessage, VH extends MessageAdapterDelegate.ViewHolder> extends ExtendedAdapterDelegate<List<Object>> {

    private Class<T> tClass;
    protected final Actor user;
    private Map<Actor, BasicPerson> users;
    protected BasicPerson subaccount;

    public MessageAdapterDelegate(Class<T> tClass, Actor user, Map<Actor, BasicPerson> users) {
        this(tClass, user, users, null);
    }

    public MessageAdapterDelegate(Class<T> tClass, Actor user, Map<Actor, BasicPerson> users, BasicPerson subaccount) {
        this.tClass = tClass;
        this.user = user;
        this.users = users;
        this.subaccount = subaccount;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        // Inline messages are left for SystemMessageDelegate, which claims them.
        return tClass.isInstance(obj) && !((T)obj).isInline();
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        onBindViewHolderData((T) items.get(position), position, (VH) holder);
    }

    protected final String formatTimeStamp(BaseMessage message) {
        // Spaces become non-breaking spaces, so the time text is not split across lines.
        return DateTimeUtil.getFriendlyTime(message.getCreatedDate()).replace(" ", "\u00A0");
    }

    /**
     * Returns null for a null actor, a null map, or an actor not yet in the map. The last case
     * also posts UserInfoRequestEvent on every call, so each bind of an unknown sender asks again.
     */
    protected final BasicPerson getPerson(Actor actor) {
        BasicPerson person = null;
        if (users != null && actor != null) {
            if (users.containsKey(actor)) {
                person = users.get(actor);
            } else {
                // request a refresh of user info from the server
                EventBus.INSTANCE.post(new UserInfoRequestEvent());
            }
        }

        return person;
    }

    protected final String getPersonName(Context context, BasicPerson person) {
        if (person == null) {
            // A null person, such as an unknown sender, is shown with the user_null string rather
            // than a name.
            return context.getString(R.string.user_null);
        } else if (person.equals(BasicPerson.SYSTEM)) {
            return context.getString(R.string.user_system);
        } else if (subaccount != null && person.getId().equals(subaccount.getParentId())) {
            return subaccount.getName().getFullName();
        }
        return person.getName().getFullName();
    }

    protected abstract void onBindViewHolderData(@NonNull T message, int position, @NonNull VH holder);

    public static abstract class ViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final DB binding;

        public ViewHolder(DB binding) {
            // The binding's root view becomes the row's itemView, and the binding is kept so
            // subclasses can set its variables.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
