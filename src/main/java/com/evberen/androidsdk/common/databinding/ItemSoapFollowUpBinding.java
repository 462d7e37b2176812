/*
 * Gives typed access to the ten views of the item_soap_follow_up layout and holds a
 * SoapFollowUpViewModel for the Android data binding library. The static inflate and bind
 * overloads fill in the default binding component when none is given and all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass
 * implements setViewModel and moves model values into the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapFollowUpViewModel;

public abstract class ItemSoapFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final TextView followUpTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView reasonForVisit;

  @NonNull
  public final TextView reasonForVisitTitle;

  @NonNull
  public final TextView repeatTitle;

  @NonNull
  public final TextView repeatTitleValue;

  @NonNull
  public final TextView startTimeDisplay;

  @NonNull
  public final TextView startTimeTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected SoapFollowUpViewModel mViewModel;

  /**
   * Views are taken by position in the alphabetical order of their field names, so a caller that
   * swaps two TextViews of the same type would bind the wrong views without any error.
   */
  protected ItemSoapFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView endTitle, TextView followUpTitle, ImageView menu,
      TextView reasonForVisit, TextView reasonForVisitTitle, TextView repeatTitle,
      TextView repeatTitleValue, TextView startTimeDisplay, TextView startTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endTitle = endTitle;
    this.followUpTitle = followUpTitle;
    this.menu = menu;
    this.reasonForVisit = reasonForVisit;
    this.reasonForVisitTitle = reasonForVisitTitle;
    this.repeatTitle = repeatTitle;
    this.repeatTitleValue = repeatTitleValue;
    this.startTimeDisplay = startTimeDisplay;
    this.startTimeTitle = startTimeTitle;
  }

  public abstract void setViewModel(@Nullable SoapFollowUpViewModel viewModel);

  @Nullable
  public SoapFollowUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent lets the parent supply layout parameters while the
    // caller, such as a list adapter, adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ItemSoapFollowUpBinding>inflateInternal(inflater, R.layout.item_soap_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemSoapFollowUpBinding>inflateInternal(inflater, R.layout.item_soap_follow_up, null, false, component);
  }

  public static ItemSoapFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is expected to be the root of this layout, and the result is cast to this
    // binding type.
    return (ItemSoapFollowUpBinding)bind(component, view, R.layout.item_soap_follow_up);
  }
}
