/*
 * Declares the typed binding for the addendum-note layout: two public views, noteInput and
 * labTestsLayout, plus two bindable values, a handler and the note text. Subclasses supply
 * setHandler and setNote, and the getters return the stored fields. The static inflate methods
 * inflate R.layout.activity_addendum_note through inflateInternal, and the bind methods attach to
 * a view that is already inflated. Each overload that takes no component passes DataBindingUtil's
 * default component.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class ActivityAddendumNoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText noteInput;

  @NonNull
  public final android.widget.LinearLayout labTestsLayout;

  @Bindable
  protected com.evberen.sunrise.view.activity.SoapAddendumNoteActivity mHandler;

  @Bindable
  protected java.lang.String mNote;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * two views are stored once and are final.
   */
  protected ActivityAddendumNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText noteInput
      , android.widget.LinearLayout labTestsLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteInput = noteInput;
    this.labTestsLayout = labTestsLayout;
  }

  public abstract void setHandler(@Nullable com.evberen.sunrise.view.activity.SoapAddendumNoteActivity handler);

  @Nullable
  public com.evberen.sunrise.view.activity.SoapAddendumNoteActivity getHandler() {
    return mHandler;
  }

  public abstract void setNote(@Nullable java.lang.String note);

  @Nullable
  public java.lang.String getNote() {
    return mNote;
  }

  @NonNull
  public static ActivityAddendumNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddendumNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The overload without a root
    // passes null and false.
    return ViewDataBinding.<ActivityAddendumNoteBinding>inflateInternal(inflater, R.layout.activity_addendum_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddendumNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddendumNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddendumNoteBinding>inflateInternal(inflater, R.layout.activity_addendum_note, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAddendumNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddendumNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddendumNoteBinding)bind(component, view, R.layout.activity_addendum_note);
  }
}
