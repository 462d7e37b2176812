/*
 * Gives typed access to the four views of the profile_header_row layout and holds the
 * ProfileHeaderModel that a concrete subclass pushes into them. The inflate overloads build the
 * view tree and the binding together, while bind wraps a view that already exists; every path
 * passes the same layout id to the ViewDataBinding helpers and casts the result to this type.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.ProfileHeaderModel;
import com.evberen.androidsdk.common.R;

public abstract class ProfileHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutLabelTv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView toolTipIv;

  /**
   * Last model passed to setModel; it stays null until a model is set, and getModel returns it as
   * stored.
   */
  protected ProfileHeaderModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; it goes straight
   * to ViewDataBinding.
   */
  protected ProfileHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutLabelTv, TextView addTv, ProgressBar progressBar, ImageView toolTipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLabelTv = aboutLabelTv;
    this.addTv = addTv;
    this.progressBar = progressBar;
    this.toolTipIv = toolTipIv;
  }

  public abstract void setModel(ProfileHeaderModel model);

  public ProfileHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ProfileHeaderRowBinding)ViewDataBinding.<ProfileHeaderRowBinding>inflateInternal(inflater, R.layout.profile_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return (ProfileHeaderRowBinding)ViewDataBinding.<ProfileHeaderRowBinding>inflateInternal(inflater, R.layout.profile_header_row, null, false, component);
  }

  public static ProfileHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderRowBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view inflated from profile_header_row, creating it when none is
    // attached yet.
    return (ProfileHeaderRowBinding)bind(component, view, R.layout.profile_header_row);
  }
}
