/*
 * Binds a Notification to an item_notification row and forwards taps on its two action buttons to
 * a NotificationAdapterDelegate. Setters store the value, set a bit in mDirtyFlags under the lock
 * (0x1 notification, 0x2 handler, 0x4 full refresh) and request a rebind. executeBindings then
 * takes the bits and writes the image, body text, friendly time, background color and up to two
 * action buttons. The handler is never drawn; it is read only when a button is clicked. Clicks
 * arrive in _internalCallbackOnClick with source id 1 or 2, one per button.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings gets no id table for this layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and this one id 2. Both are built once and attached to
     * action1 and action2 on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.action1.setTag(null);
        this.action2.setTag(null);
        this.actions.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // The listeners exist before invalidateAll, so the first pass can attach them.
        mCallback3 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit attaches the click listeners, so a full refresh must set it; the
                // two setters never reattach them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notification == variableId) {
            setNotification((com.evberen.androidsdk.api.model.Notification) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.adapter.NotificationAdapterDelegate) variable);
        }
        else {
            // Unknown ids report false, so a caller can tell the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.evberen.androidsdk.api.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.adapter.NotificationAdapterDelegate Handler) {
        // No view reads mHandler during binding. Bit 0x2 lies outside both the 0x4 and 0x5 masks,
        // so setting only the handler changes no view, while the next click already uses the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set by a setter during binding
            // survive for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeUtilGetFriendlyDateTimeNotificationCreatedAt = null;
        java.lang.CharSequence notificationBodyToCharSequence = null;
        com.evberen.androidsdk.api.model.Notification.Template notificationBody = null;
        java.lang.String notificationImageUrl = null;
        boolean notificationUnread = false;
        java.util.Calendar notificationCreatedAt = null;
        com.evberen.androidsdk.api.model.Notification.Action[] notificationActions = null;
        com.evberen.androidsdk.api.model.Notification.Action notificationActionsInteger0 = null;
        com.evberen.androidsdk.api.model.Notification.Action notificationActionsInteger1 = null;
        int notificationActionsLength = 0;
        java.lang.String notificationActionsInteger0Title = null;
        java.lang.String notificationActionsInteger1Title = null;
        int notificationActionsLengthGreaterInt0VISIBLEGone = 0;
        int notificationActionsLengthGreaterInt1VISIBLEGone = 0;
        int notificationUnreadHighlightColor = 0;
        int notificationUnreadBackgroundColor = 0;
        com.evberen.androidsdk.api.model.Notification notification = mNotification;

        // 0x5 means a new notification or a full refresh. With a null notification the URL, body,
        // date and actions stay null and the action count stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (notification != null) {
                    // read notification.imageUrl
                    notificationImageUrl = notification.getImageUrl();
                    // read notification.unread
                    notificationUnread = notification.isUnread();
                    // read notification.body
                    notificationBody = notification.getBody();
                    // read notification.createdAt
                    notificationCreatedAt = notification.getCreatedAt();
                    // read notification.actions
                    notificationActions = notification.getActions();
                }
            // Bits 0x80 and 0x100 record read or unread; only 0x100 is tested below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (notificationUnread) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read DateTimeUtil.getFriendlyDateTime(notification.createdAt)
                dateTimeUtilGetFriendlyDateTimeNotificationCreatedAt = com.evberen.androidsdk.common.util.DateTimeUtil.getFriendlyDateTime(notificationCreatedAt);
                if (notificationBody != null) {
                    // read notification.body.toCharSequence()
                    notificationBodyToCharSequence = notificationBody.toCharSequence();
                }
                // getFromArray returns null for an index past the end, so a one-element array
                // yields a null second action rather than an exception.
                if (notificationActions != null) {
                    // read notification.actions[1]
                    notificationActionsInteger1 = getFromArray(notificationActions, 1);
                    // read notification.actions.length
                    notificationActionsLength = notificationActions.length;
                    // read notification.actions[0]
                    notificationActionsInteger0 = getFromArray(notificationActions, 0);
                }
                if (notificationActionsInteger1 != null) {
                    // read notification.actions[1].title
                    notificationActionsInteger1Title = notificationActionsInteger1.getTitle();
                }
                // read notification.actions.length > 0
                boolean notificationActionsLengthGreaterInt0 = (notificationActionsLength) > (0);
                // read notification.actions.length > 1
                boolean notificationActionsLengthGreaterInt1 = (notificationActionsLength) > (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (notificationActionsLengthGreaterInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (notificationActionsLengthGreaterInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (notificationActionsInteger0 != null) {
                    // read notification.actions[0].title
                    notificationActionsInteger0Title = notificationActionsInteger0.getTitle();
                }
                // read notification.actions.length > 0 ? View.VISIBLE : View.GONE
                notificationActionsLengthGreaterInt0VISIBLEGone = ((notificationActionsLengthGreaterInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read notification.actions.length > 1 ? View.VISIBLE : View.GONE
                notificationActionsLengthGreaterInt1VISIBLEGone = ((notificationActionsLengthGreaterInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The theme lookup runs only for unread rows (bit 0x100 set above); read rows never need
        // the highlight value.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ?attr/highlightBackgroundColor, falling back to @color/white
                notificationUnreadHighlightColor = com.evberen.androidsdk.common.util.ResourceUtil.resolveColor(getRoot().getContext(), R.attr.highlightBackgroundColor, getColorFromResource(mboundView0, R.color.white));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read notification.unread ? highlight color : @color/white
                notificationUnreadBackgroundColor = ((notificationUnread) ? (notificationUnreadHighlightColor) : (getColorFromResource(mboundView0, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh (0x4). The listener objects never change, so binding
            // a new notification does not need to reattach them.
            this.action1.setOnClickListener(mCallback2);
            this.action2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action1, notificationActionsInteger0Title);
            this.action1.setVisibility(notificationActionsLengthGreaterInt0VISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action2, notificationActionsInteger1Title);
            this.action2.setVisibility(notificationActionsLengthGreaterInt1VISIBLEGone);
            // The container shares action1's visibility and collapses when there are no actions.
            this.actions.setVisibility(notificationActionsLengthGreaterInt0VISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, notificationBodyToCharSequence);
            // A null URL is still passed to the adapter, with ic_default_notification as the error
            // drawable.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarUrlWithError(this.image, notificationImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_default_notification));
            // The int color is turned into a drawable before it is set as the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(notificationUnreadBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dateTimeUtilGetFriendlyDateTimeNotificationCreatedAt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the listener's constructor argument: 1 means action1 and actions[0], 2 means
        // action2 and actions[1].
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.evberen.androidsdk.common.adapter.NotificationAdapterDelegate handler = mHandler;
                // notification
                com.evberen.androidsdk.api.model.Notification notification = mNotification;
                // The tap is dropped with no effect when either the handler or the notification is
                // unset.
                if ((handler != null) && (notification != null)) {
                    // notification.id
                    java.lang.String notificationId = notification.getId();
                    // notification.personSettingsName
                    java.lang.String notificationPersonSettingsName = notification.getPersonSettingsName();
                    // notification.actions
                    com.evberen.androidsdk.api.model.Notification.Action[] notificationActions = notification.getActions();
                    if ((notificationActions) != (null)) {
                        // notification.actions[0]
                        com.evberen.androidsdk.api.model.Notification.Action notificationActionsInteger0 = getFromArray(notificationActions, 0);
                        // A null first action also drops the tap.
                        if (notificationActionsInteger0 != null) {
                            // notification.actions[0].url
                            java.lang.String notificationActionsInteger0Url = notificationActionsInteger0.getUrl();
                            // The url is preferred when non-null; otherwise the action's mobileUrl
                            // is passed unchecked, together with the title.
                            if (notificationActionsInteger0Url != null) {
                                handler.onActionClicked(callbackArg_0, notificationId, notificationPersonSettingsName, notificationActionsInteger0Url, notificationActionsInteger0.getTitle());
                            } else {
                                handler.onActionClicked(callbackArg_0, notificationId, notificationPersonSettingsName, notificationActionsInteger0.getMobileUrl(), notificationActionsInteger0.getTitle());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.evberen.androidsdk.common.adapter.NotificationAdapterDelegate handler = mHandler;
                // notification
                com.evberen.androidsdk.api.model.Notification notification = mNotification;
                if ((handler != null) && (notification != null)) {
                    // notification.id
                    java.lang.String notificationId = notification.getId();
                    // notification.personSettingsName
                    java.lang.String notificationPersonSettingsName = notification.getPersonSettingsName();
                    // notification.actions
                    com.evberen.androidsdk.api.model.Notification.Action[] notificationActions = notification.getActions();
                    if ((notificationActions) != (null)) {
                        // notification.actions[1]
                        com.evberen.androidsdk.api.model.Notification.Action notificationActionsInteger1 = getFromArray(notificationActions, 1);
                        if (notificationActionsInteger1 != null) {
                            // notification.actions[1].url
                            java.lang.String notificationActionsInteger1Url = notificationActionsInteger1.getUrl();
                            // Same choice as for the first action: url if non-null, else
                            // mobileUrl.
                            if (notificationActionsInteger1Url != null) {
                                handler.onActionClicked(callbackArg_0, notificationId, notificationPersonSettingsName, notificationActionsInteger1Url, notificationActionsInteger1.getTitle());
                            } else {
                                handler.onActionClicked(callbackArg_0, notificationId, notificationPersonSettingsName, notificationActionsInteger1.getMobileUrl(), notificationActionsInteger1.getTitle());
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
