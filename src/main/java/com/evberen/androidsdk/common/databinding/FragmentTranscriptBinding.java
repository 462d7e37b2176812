/*
 * Abstract binding for the fragment_transcript layout: it holds the message list, the refresh
 * layout, the background view and a handler variable. Its static inflate and bind methods create
 * the concrete binding through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component, so callers need only the inflater or the view.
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
 * A consult transcript: the refreshable message list and the dimming background shown while it
 * refreshes.
 */
public abstract class FragmentTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messages;

  @NonNull
  public final com.evberen.androidsdk.common.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.evberen.androidsdk.common.widget.VerticalBackgroundView verticalBackground;

  /**
   * Written by setHandler in the subclass. getHandler returns whatever was last set, and null
   * before any set.
   */
  @Bindable
  protected com.evberen.androidsdk.common.view.TranscriptFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from its slot array.
   */
  protected FragmentTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView messages, com.evberen.androidsdk.common.widget.SwipeRefreshLayout refreshLayout, com.evberen.androidsdk.common.widget.VerticalBackgroundView verticalBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messages = messages;
    this.refreshLayout = refreshLayout;
    this.verticalBackground = verticalBackground;
  }

  public abstract void setHandler(@Nullable com.evberen.androidsdk.common.view.TranscriptFragment handler);

  @Nullable
  public com.evberen.androidsdk.common.view.TranscriptFragment getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated root to the given parent, and
   * false only uses the parent for layout params.
   */
  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranscriptBinding>inflateInternal(inflater, R.layout.fragment_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params from XML are not applied until it is added to
    // a container.
    return ViewDataBinding.<FragmentTranscriptBinding>inflateInternal(inflater, R.layout.fragment_transcript, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from fragment_transcript, instead of inflating
   * a new one.
   */
  public static FragmentTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTranscriptBinding)bind(component, view, R.layout.fragment_transcript);
  }
}
