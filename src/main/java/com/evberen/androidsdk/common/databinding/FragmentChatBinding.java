/*
 * Exposes seven views of the chat layout and four bindable values: a private-enabled flag, a
 * ChatFragment handler, a show-privacy-selector flag and an int private mode. The getters only
 * return the stored field and trigger no binding work. The setters are abstract, so storing a
 * value and refreshing views is left to the subclass. Static factories inflate fragment_chat or
 * bind a view already inflated from it.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.fragment_chat and its variables privateEnabled, handler, showPrivacySelector, privateMode.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addBtn;

  @NonNull
  public final android.widget.LinearLayout frameLayout;

  @NonNull
  public final android.widget.EditText message;

  @NonNull
  public final android.widget.ImageView privateBtn;

  @NonNull
  public final android.widget.LinearLayout privateSelector;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageButton sendBtn;

  @Bindable
  protected boolean mPrivateEnabled;

  @Bindable
  protected com.evberen.androidsdk.common.view.ChatFragment mHandler;

  @Bindable
  protected boolean mShowPrivacySelector;

  /**
   * Held as a plain int; no range is checked in this class.
   */
  @Bindable
  protected int mPrivateMode;

  /**
   * Only stores the views passed in. Their order must match the positional arguments the subclass
   * supplies, because each view is assigned by position.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addBtn, android.widget.LinearLayout frameLayout, android.widget.EditText message, android.widget.ImageView privateBtn, android.widget.LinearLayout privateSelector, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageButton sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.frameLayout = frameLayout;
    this.message = message;
    this.privateBtn = privateBtn;
    this.privateSelector = privateSelector;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views refresh when it
   * changes.
   */
  public abstract void setPrivateEnabled(boolean privateEnabled);

  public boolean getPrivateEnabled() {
    return mPrivateEnabled;
  }

  public abstract void setHandler(@Nullable com.evberen.androidsdk.common.view.ChatFragment handler);

  @Nullable
  public com.evberen.androidsdk.common.view.ChatFragment getHandler() {
    return mHandler;
  }

  public abstract void setShowPrivacySelector(boolean showPrivacySelector);

  public boolean getShowPrivacySelector() {
    return mShowPrivacySelector;
  }

  public abstract void setPrivateMode(int privateMode);

  public int getPrivateMode() {
    return mPrivateMode;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless form below, each with
    // R.layout.fragment_chat.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds a view that already carries the fragment_chat hierarchy, using the default component.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
