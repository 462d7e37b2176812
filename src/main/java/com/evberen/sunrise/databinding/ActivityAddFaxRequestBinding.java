/*
 * Binds the activity_add_fax_request layout to code. It holds the layout's two text views and a
 * bindable AddFaxRequestActivity handler, and offers static factories that either inflate the
 * layout or attach to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's id. How setHandler stores the handler is left to a concrete
 * subclass.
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

public abstract class ActivityAddFaxRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFaxMessage;

  @NonNull
  public final android.widget.TextView tvFaq;

  /**
   * Stays null until a setHandler implementation assigns it, and getHandler returns it as is.
   */
  @Bindable
  protected com.evberen.sunrise.view.activity.AddFaxRequestActivity mHandler;

  protected ActivityAddFaxRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvFaxMessage
      , android.widget.TextView tvFaq
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFaxMessage = tvFaxMessage;
    this.tvFaq = tvFaq;
  }

  /**
   * Abstract. getHandler only reads mHandler, so an implementation must assign that field for
   * getHandler to report the new handler.
   */
  public abstract void setHandler(@Nullable com.evberen.sunrise.view.activity.AddFaxRequestActivity handler);

  @Nullable
  public com.evberen.sunrise.view.activity.AddFaxRequestActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAddFaxRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaxRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<ActivityAddFaxRequestBinding>inflateInternal(inflater, R.layout.activity_add_fax_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFaxRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaxRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddFaxRequestBinding>inflateInternal(inflater, R.layout.activity_add_fax_request, null, false, component);
  }

  public static ActivityAddFaxRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFaxRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id to this class.
    return (ActivityAddFaxRequestBinding)bind(component, view, R.layout.activity_add_fax_request);
  }
}
