/*
 * Declares the binding for the message_system layout. It keeps the one named TextView, the five
 * bound variables and their getters, and leaves each setter abstract for the implementing class,
 * which turns values into view updates. The static inflate and bind factories create or attach the
 * binding for R.layout.message_system. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class MessageSystemBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;


    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected MessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;

    }

    public abstract void setImage(int Image);
    /**
     * Each getter returns the last value stored by the matching setter and does not trigger a
     * rebind.
     */
    public int getImage() {
        return mImage;
    }
    public abstract void setSpanMessage(@Nullable SpannableStringBuilder SpanMessage);
    public SpannableStringBuilder getSpanMessage() {
        return mSpanMessage;
    }
    public abstract void setMessage(@Nullable String Message);
    public String getMessage() {
        return mMessage;
    }
    public abstract void setReady(boolean Ready);
    public boolean getReady() {
        return mReady;
    }
    public abstract void setVisible(boolean Visible);
    public boolean getVisible() {
        return mVisible;
    }
    // variables
    protected int mImage;
    /**
     * Protected so the implementing class's setters can store into these fields directly.
     */
    protected SpannableStringBuilder mSpanMessage;
    protected String mMessage;
    protected boolean mReady;
    protected boolean mVisible;
    /**
     * With attachToRoot false, the returned binding's root is not added to root.
     */
    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, root, attachToRoot, component);
    }
    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, null, false, component);
    }
    /**
     * Attaches to a message_system view that is already inflated instead of creating one.
     */
    public static MessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageSystemBinding)bind(component, view, R.layout.message_system);
    }
}
