/*
 * Abstract binding for the item_transcript_addendum layout: it exposes an icon and two text views
 * and holds three bindable strings for name, size and url. The static inflate and bind factories
 * look up this layout's ID through ViewDataBinding. A concrete subclass implements the three
 * setters that store each string and decide how it reaches the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * The view fields are final and fixed at construction, so each binding stays tied to a single
 * inflated row.
 */
public abstract class ItemTranscriptAddendumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pdfName;

  /**
   * This is the TextView named size; the size string lives in mSize, and setSize changes that
   * value, not this view reference.
   */
  @NonNull
  public final TextView size;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  /**
   * No view field here is named for the URL; only the subclass setter shows whether it reaches the
   * layout.
   */
  @Bindable
  protected String mUrl;

  /**
   * The three views come from the subclass already located in the inflated tree.
   */
  protected ItemTranscriptAddendumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView pdfName, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.pdfName = pdfName;
    this.size = size;
  }

  /**
   * Each abstract setter takes null; the getters simply return what was last stored.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemTranscriptAddendumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranscriptAddendumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemTranscriptAddendumBinding>inflateInternal(inflater, R.layout.item_transcript_addendum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranscriptAddendumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranscriptAddendumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no container layout parameters.
    return ViewDataBinding.<ItemTranscriptAddendumBinding>inflateInternal(inflater, R.layout.item_transcript_addendum, null, false, component);
  }

  public static ItemTranscriptAddendumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranscriptAddendumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_transcript_addendum, since that
    // layout ID keys the lookup.
    return (ItemTranscriptAddendumBinding)bind(component, view, R.layout.item_transcript_addendum);
  }
}
