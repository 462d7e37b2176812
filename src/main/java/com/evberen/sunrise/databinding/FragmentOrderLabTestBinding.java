/*
 * Gives typed access to the views of the fragment_order_lab_test layout and to one bindable
 * loading flag. Callers get an instance from the inflate overloads, which build the view tree, or
 * from bind, which wraps an existing view. Every route ends in the ViewDataBinding helpers with
 * this layout id. The concrete subclass implements setIsLoading and decides how the flag affects
 * the views. This class only keeps the view references and returns the flag from getIsLoading.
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

public abstract class FragmentOrderLabTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView submitTv;

  @NonNull
  public final android.widget.LinearLayout laOrderContainer;

  @NonNull
  public final android.widget.TextView addTv;

  @NonNull
  public final android.widget.FrameLayout childContainer;

  /**
   * Holds the flag last passed to setIsLoading; it stays null until then, and getIsLoading returns
   * this same reference.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsLoading;

  protected FragmentOrderLabTestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIv
      , android.widget.TextView submitTv
      , android.widget.LinearLayout laOrderContainer
      , android.widget.TextView addTv
      , android.widget.FrameLayout childContainer
      ) {
    // The local field count tells the base class how many observable slots to track; the view
    // references set below are final and fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.submitTv = submitTv;
    this.laOrderContainer = laOrderContainer;
    this.addTv = addTv;
    this.childContainer = childContainer;
  }

  public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean isLoading);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentOrderLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same binding as the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLabTestBinding>inflateInternal(inflater, R.layout.fragment_order_lab_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentOrderLabTestBinding>inflateInternal(inflater, R.layout.fragment_order_lab_test, null, false, component);
  }

  public static FragmentOrderLabTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderLabTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_order_lab_test.
    return (FragmentOrderLabTestBinding)bind(component, view, R.layout.fragment_order_lab_test);
  }
}
