/*
 * Declares the binding for the drug_strength layout. It holds final references to the name and
 * blockReason text views, which the constructor sets once, and static inflate and bind overloads
 * that create or wrap that layout. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class DrugStrengthBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockReason;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the two views already cast from their mapped slots; the fields are final from
   * then on.
   */
  protected DrugStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockReason, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockReason = blockReason;
    this.name = name;
  }

  @NonNull
  public static DrugStrengthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugStrengthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<DrugStrengthBinding>inflateInternal(inflater, R.layout.drug_strength, root, attachToRoot, component);
  }

  @NonNull
  public static DrugStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container.
    return ViewDataBinding.<DrugStrengthBinding>inflateInternal(inflater, R.layout.drug_strength, null, false, component);
  }

  public static DrugStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the view and casts it to this type.
    return (DrugStrengthBinding)bind(component, view, R.layout.drug_strength);
  }
}
