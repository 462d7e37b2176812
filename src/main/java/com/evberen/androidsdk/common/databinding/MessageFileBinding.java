/*
 * Defines the view handles and bindable state for the file message row over R.layout.message_file,
 * with the same shape as MessageAudioBinding but typed to FileMessage and FileMessageDelegate.
 * Instances come from the static inflate or bind methods. Callers then set the six variables
 * through abstract setters that a concrete subclass implements, and the getters return what those
 * setters last stored.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.FileMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.FileMessageDelegate;

public abstract class MessageFileBinding extends ViewDataBinding {
    /**
     * These are final references set once by the constructor. A subclass maps its layout slots to
     * the constructor parameters in the order declared there.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeSender;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleSender;
    /**
     * These fields are typed to the file delegate and FileMessage, so the handler and message
     * given to this row must be those types. Before any setter runs, the getters return null and
     * getIsSelf returns false.
     */
    @Bindable
    protected FileMessageDelegate mHandler;
    @Bindable
    protected FileMessage mMessage;
    @Bindable
    protected BasicPerson mPerson;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mName;
    @Bindable
    protected boolean mIsSelf;
    /**
     * _localFieldCount goes to ViewDataBinding first, so the base binding is fully built before
     * any view field here is assigned.
     */
    protected MessageFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView senderName, TextView time, TextView timeSender, TextView title, TextView titleSender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.senderName = senderName;
        this.time = time;
        this.timeSender = timeSender;
        this.title = title;
        this.titleSender = titleSender;
    }
    public abstract void setHandler(@Nullable com.evberen.androidsdk.common.adapter.message.FileMessageDelegate handler);
    @Nullable
    public FileMessageDelegate getHandler() {
        return mHandler;
    }
    public abstract void setMessage(@Nullable com.evberen.androidsdk.api.message.FileMessage message);
    @Nullable
    public FileMessage getMessage() {
        return mMessage;
    }
    public abstract void setPerson(@Nullable BasicPerson person);
    @Nullable
    public BasicPerson getPerson() {
        return mPerson;
    }
    public abstract void setTime(@Nullable String time);
    @Nullable
    public String getTime() {
        return mTime;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setIsSelf(boolean isSelf);
    public boolean getIsSelf() {
        return mIsSelf;
    }
    /**
     * attachToRoot decides whether the inflated root is added to root. This overload fills in the
     * default component.
     */
    @NonNull
    public static MessageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageFileBinding>inflateInternal(inflater, R.layout.message_file, root, attachToRoot, component);
    }
    /**
     * The parentless overloads inflate with a null root and attachToRoot false, so the caller must
     * add the view to a parent.
     */
    @NonNull
    public static MessageFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageFileBinding>inflateInternal(inflater, R.layout.message_file, null, false, component);
    }
    /**
     * For a view already inflated from message_file. The result of the base bind call for that
     * layout id is cast to MessageFileBinding.
     */
    public static MessageFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are marked deprecated. The others reach them by passing
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static MessageFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageFileBinding)bind(component, view, R.layout.message_file);
    }
}
