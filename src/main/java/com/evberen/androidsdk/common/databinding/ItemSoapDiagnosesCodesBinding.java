/*
 * Gives typed access to the views of the item_soap_diagnoses_codes layout and to a
 * SoapDiagnosesCodeViewModel through the Android data binding library. Each static inflate and
 * bind overload fills in the default binding component when none is given, then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass
 * implements setViewModel and copies model values into the four view fields.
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
import com.evberen.androidsdk.common.viewmodel.SoapDiagnosesCodeViewModel;

public abstract class ItemSoapDiagnosesCodesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView subLabelTv;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged, so callers must handle null.
   */
  protected SoapDiagnosesCodeViewModel mViewModel;

  /**
   * The subclass passes the already-found views in this fixed parameter order, which follows the
   * alphabetical order of the field names.
   */
  protected ItemSoapDiagnosesCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView menu, TextView subLabelTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.menu = menu;
    this.subLabelTv = subLabelTv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SoapDiagnosesCodeViewModel viewModel);

  @Nullable
  public SoapDiagnosesCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoapDiagnosesCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the returned view itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapDiagnosesCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoapDiagnosesCodesBinding>inflateInternal(inflater, R.layout.item_soap_diagnoses_codes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapDiagnosesCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapDiagnosesCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemSoapDiagnosesCodesBinding>inflateInternal(inflater, R.layout.item_soap_diagnoses_codes, null, false, component);
  }

  public static ItemSoapDiagnosesCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapDiagnosesCodesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoapDiagnosesCodesBinding)bind(component, view, R.layout.item_soap_diagnoses_codes);
  }
}
