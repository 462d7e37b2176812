/*
 * Declares the typed binding for layout_video_overlay. It exposes the avatar image and the overlay
 * background view and holds five bindable values: audio-only, video-mute, audio-mute and on-hold
 * flags plus an Avatar model. A concrete subclass implements the setters and decides which of them
 * cause view updates, while the getters here only return the stored fields. The static inflate and
 * bind methods create or attach the binding for that layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.R;

public abstract class LayoutVideoOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View overlayBackground;

  /**
   * The flags are primitive booleans, so each reads false until its setter runs.
   */
  @Bindable
  protected boolean mAudioOnly;

  @Bindable
  protected boolean mVideoMute;

  @Bindable
  protected boolean mAudioMute;

  @Bindable
  protected boolean mOnHold;

  /**
   * Stays null until setAvatarModel is called.
   */
  @Bindable
  protected Avatar mAvatarModel;

  protected LayoutVideoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View overlayBackground) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.overlayBackground = overlayBackground;
  }

  public abstract void setAudioOnly(boolean audioOnly);

  public boolean getAudioOnly() {
    return mAudioOnly;
  }

  public abstract void setVideoMute(boolean videoMute);

  public boolean getVideoMute() {
    return mVideoMute;
  }

  public abstract void setAudioMute(boolean audioMute);

  public boolean getAudioMute() {
    return mAudioMute;
  }

  public abstract void setOnHold(boolean onHold);

  public boolean getOnHold() {
    return mOnHold;
  }

  public abstract void setAvatarModel(@Nullable Avatar avatarModel);

  @Nullable
  public Avatar getAvatarModel() {
    return mAvatarModel;
  }

  @NonNull
  public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutVideoOverlayBinding>inflateInternal(inflater, R.layout.layout_video_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutVideoOverlayBinding>inflateInternal(inflater, R.layout.layout_video_overlay, null, false, component);
  }

  public static LayoutVideoOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_video_overlay.
    return (LayoutVideoOverlayBinding)bind(component, view, R.layout.layout_video_overlay);
  }
}
