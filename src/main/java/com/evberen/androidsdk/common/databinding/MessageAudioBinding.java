/*
 * Declares the typed view handles and bindable state for the audio message row and leaves setter
 * behaviour to a concrete subclass such as MessageAudioBindingImpl. Callers get an instance
 * through the static inflate or bind methods, which go through ViewDataBinding with
 * R.layout.message_audio. They then push handler, message, person, time, name and isSelf through
 * the abstract setters. The getters return whatever the subclass last stored in the protected
 * fields.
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

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;

public abstract class MessageAudioBinding extends ViewDataBinding {
    /**
     * The seven view references are fixed at construction and never reassigned. The concrete
     * binding takes them out of the mapped layout and passes them to the constructor in this
     * parameter order.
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
     * Only the subclass setters write these protected fields. Reading them through the getters
     * before any setter runs gives null, or false for mIsSelf.
     */
    @Bindable
    protected com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate mHandler;
    @Bindable
    protected com.evberen.androidsdk.api.message.AudioMessage mMessage;
    @Bindable
    protected BasicPerson mPerson;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mName;
    @Bindable
    protected boolean mIsSelf;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
     * the binding can track. The views are stored only after the base binding is built.
     */
    protected MessageAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView senderName, TextView time, TextView timeSender, TextView title, TextView titleSender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.senderName = senderName;
        this.time = time;
        this.timeSender = timeSender;
        this.title = title;
        this.titleSender = titleSender;
    }
    public abstract void setHandler(@Nullable com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate handler);
    @Nullable
    public com.evberen.androidsdk.common.adapter.message.AudioMessageDelegate getHandler() {
        return mHandler;
    }
    public abstract void setMessage(@Nullable com.evberen.androidsdk.api.message.AudioMessage message);
    @Nullable
    public com.evberen.androidsdk.api.message.AudioMessage getMessage() {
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
     * Uses the default DataBindingComponent. As with LayoutInflater, passing attachToRoot true
     * adds the inflated view to root.
     */
    @NonNull
    public static MessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageAudioBinding>inflateInternal(inflater, R.layout.message_audio, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view itself.
     */
    @NonNull
    public static MessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageAudioBinding>inflateInternal(inflater, R.layout.message_audio, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from message_audio. The cast expects the binding
     * found for that layout to be a MessageAudioBinding.
     */
    public static MessageAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageAudioBinding)bind(component, view, R.layout.message_audio);
    }
}
