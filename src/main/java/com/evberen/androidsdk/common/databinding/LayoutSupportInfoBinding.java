/*
 * Declares the typed binding for layout_support_info: the supportCenter text view plus three
 * bindable strings for a support URL, phone and email. A concrete subclass supplies the setters
 * that write those fields and schedule view updates. The static inflate overloads build the layout
 * through inflateInternal, and bind attaches to a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class LayoutSupportInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportCenter;

  /**
   * These getters return whatever the subclass setter last stored and do not read from the views.
   */
  @Bindable
  protected String mSupportUrl;

  @Bindable
  protected String mSupportPhone;

  @Bindable
  protected String mSupportEmail;

  protected LayoutSupportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supportCenter) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.supportCenter = supportCenter;
  }

  public abstract void setSupportUrl(@Nullable String supportUrl);

  @Nullable
  public String getSupportUrl() {
    return mSupportUrl;
  }

  public abstract void setSupportPhone(@Nullable String supportPhone);

  @Nullable
  public String getSupportPhone() {
    return mSupportPhone;
  }

  public abstract void setSupportEmail(@Nullable String supportEmail);

  @Nullable
  public String getSupportEmail() {
    return mSupportEmail;
  }

  @NonNull
  public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutSupportInfoBinding>inflateInternal(inflater, R.layout.layout_support_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutSupportInfoBinding>inflateInternal(inflater, R.layout.layout_support_info, null, false, component);
  }

  public static LayoutSupportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSupportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_support_info, because the
    // lookup is keyed by that layout id.
    return (LayoutSupportInfoBinding)bind(component, view, R.layout.layout_support_info);
  }
}
