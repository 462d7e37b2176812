/*
 * Declares a binding for a single-row layout that shows one CharSequence description and exposes
 * no views by id. Callers set the text through the abstract setDescription, which a concrete
 * subclass implements, and read back the stored value with getDescription. The inflate and bind
 * factories all end in ViewDataBinding's shared routines with
 * R.layout.row_soap_action_description. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class RowSoapActionDescriptionBinding extends ViewDataBinding {
  /**
   * A CharSequence rather than a String, so styled text can be passed through to the view.
   */
  @Bindable
  protected java.lang.CharSequence mDescription;

  /**
   * No views are passed because the layout has no id'ed views beyond its root.
   */
  protected RowSoapActionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mDescription, since getDescription reads only that
   * field.
   */
  public abstract void setDescription(@Nullable java.lang.CharSequence description);

  @Nullable
  public java.lang.CharSequence getDescription() {
    return mDescription;
  }

  @NonNull
  public static RowSoapActionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSoapActionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<RowSoapActionDescriptionBinding>inflateInternal(inflater, R.layout.row_soap_action_description, root, attachToRoot, component);
  }

  @NonNull
  public static RowSoapActionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSoapActionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row view is returned detached, as a list adapter
    // would need before adding it itself.
    return ViewDataBinding.<RowSoapActionDescriptionBinding>inflateInternal(inflater, R.layout.row_soap_action_description, null, false, component);
  }

  public static RowSoapActionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSoapActionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_soap_action_description.
    return (RowSoapActionDescriptionBinding)bind(component, view, R.layout.row_soap_action_description);
  }
}
