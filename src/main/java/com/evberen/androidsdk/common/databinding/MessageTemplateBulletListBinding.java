/*
 * Declares the binding for the message_template_bullet_list layout. It holds a CardView, the
 * LinearLayout itemContainer and a TextView, plus one TemplateMessage variable whose setter is
 * left abstract for the implementing class. The static inflate and bind factories create or attach
 * the binding for R.layout.message_template_bullet_list. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.TemplateMessage;
import com.evberen.androidsdk.common.R;

public abstract class MessageTemplateBulletListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView text;


    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * are stored as given.
     */
    protected MessageTemplateBulletListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , LinearLayout itemContainer
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.itemContainer = itemContainer;
        this.text = text;

    }

    public abstract void setMessage(@Nullable TemplateMessage Message);
    /**
     * Returns the last value stored by the subclass's setter.
     */
    public TemplateMessage getMessage() {
        return mMessage;
    }
    // variables
    protected TemplateMessage mMessage;
    /**
     * With attachToRoot false, the returned binding's root is not added to root.
     */
    @NonNull
    public static MessageTemplateBulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageTemplateBulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageTemplateBulletListBinding>inflateInternal(inflater, R.layout.message_template_bullet_list, root, attachToRoot, component);
    }
    @NonNull
    public static MessageTemplateBulletListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageTemplateBulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageTemplateBulletListBinding>inflateInternal(inflater, R.layout.message_template_bullet_list, null, false, component);
    }
    /**
     * Attaches to a message_template_bullet_list view that is already inflated instead of creating
     * one.
     */
    public static MessageTemplateBulletListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageTemplateBulletListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageTemplateBulletListBinding)bind(component, view, R.layout.message_template_bullet_list);
    }
}
