/*
 * Declares the binding for the fragment_terms_update layout, holding a title, a message, a
 * checkbox and accept and decline buttons as final view fields. It also carries three bound
 * variables: an ObservableBoolean agreement state and two HTML strings. Their setters are
 * abstract, so a subclass decides how each value reaches the views, while the getters return the
 * protected fields that subclass fills. Static inflate and bind methods build an instance through
 * ViewDataBinding with the fragment_terms_update layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentTermsUpdateBinding extends ViewDataBinding {
  /**
   * Unlike the two strings, an ObservableBoolean can report changes to its value after it has been
   * set, not only its replacement.
   */
  protected ObservableBoolean mAgreed;

  protected String mCheckBoxHtml;

  /**
   * Plain strings give no change notice of their own, so a new value is announced only through the
   * setters below.
   */
  protected String mUpdateHtml;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views it located and the number of fields it observes; the view
   * references are final for the life of the binding.
   */
  protected FragmentTermsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, AppCompatCheckBox checkbox, Button declineButton, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.checkbox = checkbox;
    this.declineButton = declineButton;
    this.message = message;
    this.title = title;
  }

  /**
   * Any of the three variables may be null, and each getter returns null until its setter has run,
   * since the fields start unset.
   */
  public abstract void setAgreed(@Nullable ObservableBoolean agreed);

  @Nullable
  public ObservableBoolean getAgreed() {
    return mAgreed;
  }

  public abstract void setUpdateHtml(@Nullable String updateHtml);

  @Nullable
  public String getUpdateHtml() {
    return mUpdateHtml;
  }

  public abstract void setCheckBoxHtml(@Nullable String checkBoxHtml);

  @Nullable
  public String getCheckBoxHtml() {
    return mCheckBoxHtml;
  }

  @NonNull
  public static FragmentTermsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsUpdateBinding>inflateInternal(inflater, R.layout.fragment_terms_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTermsUpdateBinding>inflateInternal(inflater, R.layout.fragment_terms_update, null, false, component);
  }

  public static FragmentTermsUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one, and casts the result to this type.
    return (FragmentTermsUpdateBinding)bind(component, view, R.layout.fragment_terms_update);
  }
}
