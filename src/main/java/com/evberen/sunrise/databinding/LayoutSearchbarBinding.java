/*
 * Gives typed access to the search bar's text input and clear icon, and creates a binding either
 * by inflating R.layout.layout_searchbar or by wrapping a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the overload that takes one. That overload hands this layout id to ViewDataBinding's shared
 * inflate or bind routine. A concrete subclass finds the views and passes them through the
 * protected constructor.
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

public abstract class LayoutSearchbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.ImageView clearBtn;

  /**
   * The subclass finds both views in the inflated hierarchy. They are final, so callers can keep
   * references for the binding's lifetime.
   */
  protected LayoutSearchbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText searchInput
      , android.widget.ImageView clearBtn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearBtn = clearBtn;
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutSearchbarBinding>inflateInternal(inflater, R.layout.layout_searchbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LayoutSearchbarBinding>inflateInternal(inflater, R.layout.layout_searchbar, null, false, component);
  }

  public static LayoutSearchbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_searchbar.
    return (LayoutSearchbarBinding)bind(component, view, R.layout.layout_searchbar);
  }
}
