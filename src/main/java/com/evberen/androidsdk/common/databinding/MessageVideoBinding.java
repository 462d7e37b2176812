/*
 * Declares the binding type for the video message layout: fields for its seven bound views and
 * storage for the six variables, with abstract setters for the implementation and getters that
 * return the stored fields. The static inflate and bind methods create or attach a binding for
 * R.layout.message_video. The overloads without a component use DataBindingUtil's default
 * component, and the overloads that take a component are deprecated.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Callers hold this type; the concrete subclass supplies the setters and the rebind logic.
 */
public abstract class MessageVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView senderName;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeSender;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleSender;
    /**
     * Protected fields back the getters; only the subclass setters write them, so that each write
     * also marks the binding dirty.
     */
    protected com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate mHandler;
    protected com.evberen.androidsdk.api.message.VideoMessage mMessage;
    protected com.evberen.androidsdk.api.model.BasicPerson mPerson;
    protected String mTime;
    protected String mName;
    protected boolean mIsSelf;
    /**
     * The subclass passes in the views it found in the inflated layout; _localFieldCount is the
     * number of observable fields tracked, which the implementation passes as 0.
     */
    protected MessageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView name
        , android.widget.TextView senderName
        , android.widget.TextView time
        , android.widget.TextView timeSender
        , android.widget.TextView title
        , android.widget.TextView titleSender
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.senderName = senderName;
        this.time = time;
        this.timeSender = timeSender;
        this.title = title;
        this.titleSender = titleSender;
    }
    /**
     * Setters are abstract so the implementation can pair each write with its dirty bit and a
     * rebind request.
     */
    public abstract void setHandler(com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate Handler);
    public com.evberen.androidsdk.common.adapter.message.VideoMessageDelegate getHandler() {
        return mHandler;
    }
    public abstract void setMessage(com.evberen.androidsdk.api.message.VideoMessage Message);
    public com.evberen.androidsdk.api.message.VideoMessage getMessage() {
        return mMessage;
    }
    public abstract void setPerson(com.evberen.androidsdk.api.model.BasicPerson Person);
    public com.evberen.androidsdk.api.model.BasicPerson getPerson() {
        return mPerson;
    }
    public abstract void setTime(String Time);
    public String getTime() {
        return mTime;
    }
    public abstract void setName(String Name);
    public String getName() {
        return mName;
    }
    public abstract void setIsSelf(boolean IsSelf);
    public boolean getIsSelf() {
        return mIsSelf;
    }
    @NonNull
    public static MessageVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MessageVideoBinding>inflateInternal(inflater, R.layout.message_video, root, attachToRoot, component);
    }
    @NonNull
    public static MessageVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached anywhere and the caller
        // must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MessageVideoBinding>inflateInternal(inflater, R.layout.message_video, null, false, component);
    }
    public static MessageVideoBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view that was already inflated from message_video.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVideoBinding bind(@NonNull android.view.View view, Object component) {
        // The cast relies on the view coming from message_video, since that layout id is what
        // selects the binding class.
        return (MessageVideoBinding)bind(component, view, R.layout.message_video);
    }
}
