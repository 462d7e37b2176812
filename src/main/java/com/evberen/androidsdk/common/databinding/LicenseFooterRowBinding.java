/*
 * Holds the single TextView of the license footer row layout. The static methods either inflate
 * license_footer_row or wrap a view already inflated from it. The overloads without a component
 * argument use DataBindingUtil's default component and pass it to the overloads that take one.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class LicenseFooterRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView needToRemove;

  /**
   * The TextView arrives already located from the inflated row and is stored as given.
   * _localFieldCount goes straight to the base class.
   */
  protected LicenseFooterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView needToRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needToRemove = needToRemove;
  }

  /**
   * With attachToRoot true the row is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LicenseFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenseFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseFooterRowBinding>inflateInternal(inflater, R.layout.license_footer_row, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenseFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenseFooterRowBinding>inflateInternal(inflater, R.layout.license_footer_row, null, false, component);
  }

  /**
   * The view should be the root of an inflated license_footer_row, because the lookup goes by that
   * layout id and the result is cast to this class.
   */
  public static LicenseFooterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseFooterRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LicenseFooterRowBinding)bind(component, view, R.layout.license_footer_row);
  }
}
