/*
 * Declares the view handles and the bindable MessageDataUiModel for a message list item. The views
 * are the title, subtitle, time and last message texts, a photo, and a constraint Barrier. Also
 * provides static entry points that inflate or bind the item_message layout through the library's
 * inflateInternal and bind. Subclasses implement setViewModel, and mViewModel holds the model
 * their binding expressions read.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.MessageDataUiModel;
import com.evberen.androidsdk.common.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView lastMsg;
    @NonNull
    public final ImageView photo;
    /**
     * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
     */
    @NonNull
    public final Barrier photoLastMessage;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @Bindable
    protected MessageDataUiModel mViewModel;

    /**
     * Each handle is assigned once, in constructor parameter order, from the views the library
     * located.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lastMsg, ImageView photo, Barrier photoLastMessage, TextView subTitle, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
                this.lastMsg = lastMsg;
                this.photo = photo;
                this.photoLastMessage = photoLastMessage;
                this.subTitle = subTitle;
                this.time = time;
                this.title = title;
    }

    public abstract void setViewModel(@Nullable MessageDataUiModel ViewModel);

    @Nullable
    public MessageDataUiModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller adds the returned root view to a container
        // itself.
        return (ItemMessageBinding)androidx.databinding.ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }


    /**
     * The view is expected to be the root of item_message.
     */
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
