/*
 * Holds direct references to the four views of the insurance provider list item layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its twin that takes one,
 * passing the default component. That twin hands the layout resource to the shared ViewDataBinding
 * machinery, which builds the concrete binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemPatientchartInsuranceProviderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView txtVwInsurancePlan;

  /**
   * Receives views already looked up by the subclass and stores them as-is; the local field count
   * goes to the base class unchanged.
   */
  protected ItemPatientchartInsuranceProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View divider, ImageView icon,
      AppCompatTextView txtVwInsurancePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.icon = icon;
    this.txtVwInsurancePlan = txtVwInsurancePlan;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemPatientchartInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component overload; both pass the same
   * layout resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemPatientchartInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPatientchartInsuranceProviderBinding>inflateInternal(inflater, R.layout.item_patientchart_insurance_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPatientchartInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPatientchartInsuranceProviderBinding>inflateInternal(inflater, R.layout.item_patientchart_insurance_provider, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPatientchartInsuranceProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this layout id, and the cast narrows it to this type.
   */
  @Deprecated
  public static ItemPatientchartInsuranceProviderBinding bind(@NonNull View view, Object component) {
    return (ItemPatientchartInsuranceProviderBinding)bind(component, view, R.layout.item_patientchart_insurance_provider);
  }
}
