/*
 * Declares the abstract data binding for the fragment_video_control layout. It holds final
 * references to that layout's buttons, avatar image, text views, progress bar and video container,
 * plus protected fields for nine bound variables such as the view model, handler fragment, avatar
 * and connection state. Each variable has an abstract setter and a concrete getter that returns
 * its field, so a concrete subclass must supply the setters. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding with the same layout resource, and
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.VideoControlFragment;
import com.evberen.androidsdk.common.viewmodel.VideoControlViewModel;

public abstract class FragmentVideoControlBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and assigned only in the constructor, so adding or renaming a
   * view means changing the field list, the constructor parameters and the layout together.
   */
  @NonNull
  public final ImageButton audioBtn;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout connectingLayout;

  @NonNull
  public final TextView connectingText;

  @NonNull
  public final ImageButton flipBtn;

  @NonNull
  public final ProgressBar joiningProgress;

  @NonNull
  public final TextView joiningText;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final ImageButton videoBtn;

  @NonNull
  public final TextView willJoin;

  /**
   * This class never writes these variable fields, so until a subclass setter runs they keep Java
   * defaults: false, 0 or null.
   */
  protected boolean mAudioOnly;

  protected int mConnectionStatus;

  protected CharSequence mConnectionStatusText;

  protected boolean mConnectionUnstable;

  protected VideoControlFragment mHandler;

  protected boolean mInitialized;

  protected CharSequence mPermissionErrorText;

  protected Avatar mPersonAvatar;

  protected VideoControlViewModel mViewModel;

  protected FragmentVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton audioBtn, ImageView avatar, LinearLayout connectingLayout, TextView connectingText,
      ImageButton flipBtn, ProgressBar joiningProgress, TextView joiningText, TextView permissionText,
      FrameLayout video, ImageButton videoBtn, TextView willJoin) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBtn = audioBtn;
    this.avatar = avatar;
    this.connectingLayout = connectingLayout;
    this.connectingText = connectingText;
    this.flipBtn = flipBtn;
    this.joiningProgress = joiningProgress;
    this.joiningText = joiningText;
    this.permissionText = permissionText;
    this.video = video;
    this.videoBtn = videoBtn;
    this.willJoin = willJoin;
  }

  /**
   * Setters are abstract, so storing a variable and refreshing the views is left to the subclass;
   * each paired getter only reads the field.
   */
  public abstract void setAudioOnly(boolean audioOnly);

  public boolean getAudioOnly() {
    return mAudioOnly;
  }

  public abstract void setConnectionStatus(int connectionStatus);

  public int getConnectionStatus() {
    return mConnectionStatus;
  }

  public abstract void setConnectionStatusText(@Nullable CharSequence connectionStatusText);

  public CharSequence getConnectionStatusText() {
    return mConnectionStatusText;
  }

  public abstract void setConnectionUnstable(boolean connectionUnstable);

  public boolean getConnectionUnstable() {
    return mConnectionUnstable;
  }

  /**
   * Null is accepted here, and getViewModel then returns null as well.
   */
  public abstract void setViewModel(@Nullable VideoControlViewModel viewModel);

  public VideoControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler may be null, and getHandler returns whatever was last stored in mHandler.
   */
  public abstract void setHandler(@Nullable VideoControlFragment handler);

  public VideoControlFragment getHandler() {
    return mHandler;
  }

  public abstract void setInitialized(boolean initialized);

  public boolean getInitialized() {
    return mInitialized;
  }

  public abstract void setPermissionErrorText(@Nullable CharSequence permissionErrorText);

  public CharSequence getPermissionErrorText() {
    return mPermissionErrorText;
  }

  public abstract void setPersonAvatar(@Nullable Avatar personAvatar);

  public Avatar getPersonAvatar() {
    return mPersonAvatar;
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that pass none get the app-wide
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_control and adds it to root only when attachToRoot is true; root may
    // be null.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, R.layout.fragment_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container
    // and gets no layout params from one.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, R.layout.fragment_video_control, null, false, component);
  }

  public static FragmentVideoControlBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view was built from
    // fragment_video_control.
    return (FragmentVideoControlBinding)bind(component, view, R.layout.fragment_video_control);
  }
}
