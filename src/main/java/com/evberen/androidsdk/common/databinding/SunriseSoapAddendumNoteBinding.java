/*
 * Declares the binding for an addendum note layout. It exposes the layout's date, description,
 * icon, lab-test-results layout, title and a plain view, plus an AddendumNote variable. Subclasses
 * implement setNote, and getNote returns mNote, which stays null until a note is stored. The
 * static inflate and bind methods create or attach the binding through
 * R.layout.sunrise_soap_addendum_note, and the non-deprecated forms pass DataBindingUtil's default
 * component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.common.R;

public abstract class SunriseSoapAddendumNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout labTestResultsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * The note currently bound; subclasses write it in setNote, and it may be null.
   */
  protected AddendumNote mNote;

  protected SunriseSoapAddendumNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView des, ImageView icon, LinearLayout labTestResultsLayout,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.des = des;
    this.icon = icon;
    this.labTestResultsLayout = labTestResultsLayout;
    this.title = title;
    this.view = view;
  }

  public abstract void setNote(@Nullable AddendumNote Note);

  @Nullable
  public AddendumNote getNote() {
    return mNote;
  }

  @NonNull
  public static SunriseSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The inflated binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SunriseSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SunriseSoapAddendumNoteBinding>inflateInternal(inflater, R.layout.sunrise_soap_addendum_note, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The inflated binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SunriseSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<SunriseSoapAddendumNoteBinding>inflateInternal(inflater, R.layout.sunrise_soap_addendum_note, null, false, component);
  }

  public static SunriseSoapAddendumNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The bound view.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SunriseSoapAddendumNoteBinding bind(@NonNull View view, Object component) {
    // The cast holds only if view is the root of an inflated addendum note layout.
    return (SunriseSoapAddendumNoteBinding)bind(component, view, R.layout.sunrise_soap_addendum_note);
  }
}
