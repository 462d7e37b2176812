/*
 * Exposes the views of the sunrise_soap_follow_up layout as public final fields and keeps the
 * TranscriptFollowUpModel bound to them. A subclass locates the views, passes them to the
 * protected constructor in a fixed order and implements setModel, which is where model values
 * reach the views; this class only stores both. Instances come from the inflate and bind
 * factories, and each of them is keyed by this layout id.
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
 * Holds the views of R.layout.sunrise_soap_follow_up and its variables model.
 */
public abstract class SunriseSoapFollowUpBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it only gives constraints the outer edge of the
   * views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView reasonLabelTv;

  @NonNull
  public final android.widget.TextView reasonTv;

  @NonNull
  public final android.widget.TextView referTv;

  @NonNull
  public final android.widget.TextView referralLabelTv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.widget.TextView viewTranscriptPdf;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected com.evberen.androidsdk.common.data.TranscriptFollowUpModel mModel;

  /**
   * The views are stored exactly as received. Seven arguments share the TextView type, so a caller
   * that swaps two of them still compiles but fills the wrong fields.
   */
  protected SunriseSoapFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView date, android.widget.ImageView icon, android.widget.TextView reasonLabelTv, android.widget.TextView reasonTv, android.widget.TextView referTv, android.widget.TextView referralLabelTv, android.widget.TextView title, android.view.View view, android.widget.TextView viewTranscriptPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.date = date;
    this.icon = icon;
    this.reasonLabelTv = reasonLabelTv;
    this.reasonTv = reasonTv;
    this.referTv = referTv;
    this.referralLabelTv = referralLabelTv;
    this.title = title;
    this.view = view;
    this.viewTranscriptPdf = viewTranscriptPdf;
  }

  /**
   * Null is accepted; the subclass decides how the views reflect it.
   */
  public abstract void setModel(@Nullable com.evberen.androidsdk.common.data.TranscriptFollowUpModel model);

  @Nullable
  public com.evberen.androidsdk.common.data.TranscriptFollowUpModel getModel() {
    return mModel;
  }

  @NonNull
  public static SunriseSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunriseSoapFollowUpBinding>inflateInternal(inflater, R.layout.sunrise_soap_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached; the caller must add the returned root to its
    // hierarchy.
    return ViewDataBinding.<SunriseSoapFollowUpBinding>inflateInternal(inflater, R.layout.sunrise_soap_follow_up, null, false, component);
  }

  public static SunriseSoapFollowUpBinding bind(@NonNull View view) {
    // Expects the root view of an inflated sunrise_soap_follow_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseSoapFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunriseSoapFollowUpBinding)bind(component, view, R.layout.sunrise_soap_follow_up);
  }
}
