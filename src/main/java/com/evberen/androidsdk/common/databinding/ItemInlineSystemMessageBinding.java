/*
 * Declares the text view handle and the bindable InLineSystemMessage view model for the inline
 * system message item. Also provides static entry points that inflate or bind the
 * item_inline_system_message layout through the library's inflateInternal and bind. Subclasses
 * implement setViewModel, and mViewModel is the state their binding expressions read.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.InLineSystemMessage;
import com.evberen.androidsdk.common.R;

public abstract class ItemInlineSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @Bindable
    protected InLineSystemMessage mViewModel;

    protected ItemInlineSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
                this.message = message;
    }

    public abstract void setViewModel(@Nullable InLineSystemMessage ViewModel);

    @Nullable
    public InLineSystemMessage getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemInlineSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInlineSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemInlineSystemMessageBinding>inflateInternal(inflater, R.layout.item_inline_system_message, root, attachToRoot, component);
    }


    @NonNull
    public static ItemInlineSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInlineSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller adds the returned root view to a container
        // itself.
        return (ItemInlineSystemMessageBinding)androidx.databinding.ViewDataBinding.<ItemInlineSystemMessageBinding>inflateInternal(inflater, R.layout.item_inline_system_message, null, false, component);
    }


    /**
     * The view is expected to be the root of item_inline_system_message.
     */
    public static ItemInlineSystemMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInlineSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInlineSystemMessageBinding)bind(component, view, R.layout.item_inline_system_message);
    }
}
