/*
 * Gives typed access to the sunrise_transcript_pdf layout, exposing its icon view and keeping one
 * TranscriptPdfViewModel. A subclass passes the located icon into the constructor and implements
 * setViewmodel, which delivers the model to the texts and the link. The inflate and bind factories
 * each pass this layout id to the data binding library.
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
 * A PDF of a transcript: title, date and a view link that opens it.
 */
public abstract class SunriseTranscriptPdfBinding extends ViewDataBinding {
  /**
   * The only view kept as a field; the subclass binds the texts without public fields.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Null until setViewmodel runs.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.TranscriptPdfViewModel mViewmodel;

  /**
   * Stores the icon exactly as received.
   */
  protected SunriseTranscriptPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewmodel(@Nullable com.evberen.androidsdk.common.viewmodel.TranscriptPdfViewModel viewmodel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.TranscriptPdfViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SunriseTranscriptPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseTranscriptPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunriseTranscriptPdfBinding>inflateInternal(inflater, R.layout.sunrise_transcript_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseTranscriptPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseTranscriptPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SunriseTranscriptPdfBinding>inflateInternal(inflater, R.layout.sunrise_transcript_pdf, null, false, component);
  }

  public static SunriseTranscriptPdfBinding bind(@NonNull View view) {
    // Expects the root view of an inflated sunrise_transcript_pdf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseTranscriptPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunriseTranscriptPdfBinding)bind(component, view, R.layout.sunrise_transcript_pdf);
  }
}
