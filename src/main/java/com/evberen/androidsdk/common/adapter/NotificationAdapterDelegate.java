/*
 * Binds Notification rows and handles taps on their call-to-action. On bind, the delegate exposes
 * itself to the layout as the handler, next to the notification. onActionClicked guards the view
 * against a quick second tap, records the click with three loggers and posts a DeeplinkEvent with
 * the given deeplink on the EventBus.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemNotificationBinding;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.util.ExtensionUtils;

import java.util.HashMap;

public class NotificationAdapterDelegate extends ListAdapterDelegate<Notification, NotificationAdapterDelegate.NotificationViewHolder> {
    private final String userType;

    public NotificationAdapterDelegate(String userType) {
        super(Notification.class);
        this.userType = userType;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemNotificationBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_notification,
                parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull Notification item, int position, @NonNull NotificationViewHolder viewHolder) {
        // The handler variable gives layout expressions access to onActionClicked.
        viewHolder.binding.setHandler(this);
        viewHolder.binding.setNotification(item);
        viewHolder.binding.executePendingBindings();
    }

    public void onActionClicked(View view, String notificationType, String notificationName, String deeplink, String ctaLabel) {
        // Passes the tapped view and a 2000 ms window to the double-tap helper before anything is
        // logged or posted.
        ExtensionUtils.disableViewToAvoidDoubleTap(view, 2000L);

        // The CTA label goes to both the Event log and Firebase under the same cta_click action.
        Logging.log(new Event("notifications", "cta_click", ctaLabel));
        FireBaseLogging.getInstance().log("cta_click", ctaLabel);
        EventBus.INSTANCE.post(new DeeplinkEvent(deeplink));

        HashMap<String, String> extraMap = new HashMap<>();

        // The extras sent with the analytics event always mark the notification as in_app, along
        // with the given name.
        extraMap.put("notification_type", "in_app");
        extraMap.put("notification_name", notificationName);

        HTAnalyticLogger.logEvent("notifications", "clicked-notification", null, extraMap);
    }

    static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        ItemNotificationBinding binding;

        public NotificationViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
