/*
 * Typed view binding for the layout_soap_health_metrics layout. It exposes a divider, an edit
 * ImageView, a name TextView and a TableLayout, and holds one bindable SoapMetricsDelegate handler
 * that the subclass calls when edit is clicked. Every static inflate and bind overload passes
 * layout_soap_health_metrics to the ViewDataBinding runtime, which returns the concrete class.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.SoapMetricsDelegate;

public abstract class LayoutSoapHealthMetricsBinding extends ViewDataBinding {
  /**
   * Held as a plain View; no binding expression touches it.
   */
  @NonNull
  public final View divider;

  /**
   * Clicking it calls the handler's onEdit through the subclass.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * Read at click time, so the edit action uses whichever handler is current.
   */
  @Bindable
  protected SoapMetricsDelegate mHandler;

  /**
   * Subclasses supply the mapped views in the order divider, edit, name, tableLayout.
   */
  protected LayoutSoapHealthMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView edit, TextView name, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.edit = edit;
    this.name = name;
    this.tableLayout = tableLayout;
  }

  public abstract void setHandler(@Nullable SoapMetricsDelegate handler);

  @Nullable
  public SoapMetricsDelegate getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutSoapHealthMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSoapHealthMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoapHealthMetricsBinding>inflateInternal(inflater, R.layout.layout_soap_health_metrics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoapHealthMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSoapHealthMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a parent itself.
    return ViewDataBinding.<LayoutSoapHealthMetricsBinding>inflateInternal(inflater, R.layout.layout_soap_health_metrics, null, false, component);
  }

  public static LayoutSoapHealthMetricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoapHealthMetricsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of this layout, because the runtime chooses the binding class
    // by layout id.
    return (LayoutSoapHealthMetricsBinding)bind(component, view, R.layout.layout_soap_health_metrics);
  }
}
