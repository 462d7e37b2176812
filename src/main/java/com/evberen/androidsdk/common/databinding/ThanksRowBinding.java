/*
 * Holds the five named views of the thanks_row layout and provides static inflate and bind entry
 * points. The views are a date/location text, a divider, a SeeMoreTextView note, a profile image
 * and a title. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated variants. Those pass R.layout.thanks_row to ViewDataBinding's shared inflate
 * or bind logic.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public abstract class ThanksRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLocationTv;

  @NonNull
  public final View divider;

  @NonNull
  public final SeeMoreTextView noteTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass its views in this
   * order rather than in the order of their binding slots.
   */
  protected ThanksRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLocationTv, View divider, SeeMoreTextView noteTv, ImageView profileIv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLocationTv = dateLocationTv;
    this.divider = divider;
    this.noteTv = noteTv;
    this.profileIv = profileIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ThanksRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThanksRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Forwarding root and attachToRoot lets the caller decide whether the inflated row is added to
    // its parent right away.
    return ViewDataBinding.<ThanksRowBinding>inflateInternal(inflater, R.layout.thanks_row, root, attachToRoot, component);
  }

  @NonNull
  public static ThanksRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThanksRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false yields a detached row that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ThanksRowBinding>inflateInternal(inflater, R.layout.thanks_row, null, false, component);
  }

  public static ThanksRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksRowBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for a view inflated from thanks_row and narrows it to this
    // type.
    return (ThanksRowBinding)bind(component, view, R.layout.thanks_row);
  }
}
