/*
 * Exposes the delete image and the title text of the profile_speciality_row layout, along with two
 * string variables, expiry and title, whose setters a subclass implements. The getters return the
 * stored fields directly, while the setters decide how a change reaches the views. Static inflate
 * overloads create the layout and bind overloads attach to an existing view. The shorter overloads
 * supply DataBindingUtil's default component.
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

public abstract class ProfileSpecialityRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected String mExpiry;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already found in the hierarchy; both string variables stay null until a
   * setter runs.
   */
  protected ProfileSpecialityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass decides whether a new expiry triggers any rebind.
   */
  public abstract void setExpiry(@Nullable String expiry);

  @Nullable
  public String getExpiry() {
    return mExpiry;
  }

  /**
   * The subclass decides which flag a new title sets and when the title view is refreshed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProfileSpecialityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSpecialityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_speciality_row through the library, so the binding for that layout is
    // created and attached to the new views.
    return ViewDataBinding.<ProfileSpecialityRowBinding>inflateInternal(inflater, R.layout.profile_speciality_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSpecialityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSpecialityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and gets no parent layout parameters.
    return ViewDataBinding.<ProfileSpecialityRowBinding>inflateInternal(inflater, R.layout.profile_speciality_row, null, false, component);
  }

  public static ProfileSpecialityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSpecialityRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from profile_speciality_row, whose layout id is
    // passed so the library can pick the matching binding.
    return (ProfileSpecialityRowBinding)bind(component, view, R.layout.profile_speciality_row);
  }
}
