/*
 * Declares the view fields for the item_drug_prescription layout, plus static inflate and bind
 * entry points that produce an instance of it. It declares no bound variables, so callers fill the
 * Barrier's referenced views and the four TextViews directly. The overloads that take an explicit
 * component are deprecated, and the others use DataBindingUtil's default.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemDrugPrescriptionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier shows no content; it places constraint-linked views past the
   * furthest edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewPdf;

  /**
   * Each view arrives already resolved from the inflated layout and is kept in a final field for
   * the binding's lifetime.
   */
  protected ItemDrugPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView coupon, TextView description, TextView title, TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.coupon = coupon;
    this.description = description;
    this.title = title;
    this.viewPdf = viewPdf;
  }

  @NonNull
  public static ItemDrugPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDrugPrescriptionBinding>inflateInternal(inflater, R.layout.item_drug_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemDrugPrescriptionBinding>inflateInternal(inflater, R.layout.item_drug_prescription, null, false, component);
  }

  public static ItemDrugPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugPrescriptionBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from item_drug_prescription.
    return (ItemDrugPrescriptionBinding)bind(component, view, R.layout.item_drug_prescription);
  }
}
