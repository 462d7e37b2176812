/*
 * Gives typed access to the close icon, the empty-state text and the list view of the
 * fragment_patient_allergies layout, with no bindable variables. The inflate overloads build the
 * view tree and bind wraps an existing one. Each overload resolves the layout through the
 * ViewDataBinding helpers, and the subclass decides what, if anything, is bound.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class FragmentPatientAllergiesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView emptyTv;

  @NonNull
  public final android.widget.ListView listView;

  protected FragmentPatientAllergiesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIv
      , android.widget.TextView emptyTv
      , android.widget.ListView listView
      ) {
    // The three view references are set once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.emptyTv = emptyTv;
    this.listView = listView;
  }

  @NonNull
  public static FragmentPatientAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPatientAllergiesBinding>inflateInternal(inflater, R.layout.fragment_patient_allergies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, so the caller must place it in a container.
    return ViewDataBinding.<FragmentPatientAllergiesBinding>inflateInternal(inflater, R.layout.fragment_patient_allergies, null, false, component);
  }

  public static FragmentPatientAllergiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientAllergiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_patient_allergies.
    return (FragmentPatientAllergiesBinding)bind(component, view, R.layout.fragment_patient_allergies);
  }
}
