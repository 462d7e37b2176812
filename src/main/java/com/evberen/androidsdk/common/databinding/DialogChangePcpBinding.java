/*
 * Abstract data-binding class for the layout R.layout.dialog_change_pcp. It holds seven of that
 * layout's views as final fields, which a subclass fills once in its constructor. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The layout
 * declares no variables, so callers only read the view fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class DialogChangePcpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView topImage;

  /**
   * Stores each view reference as given. The subclass in this document passes them already cast
   * from its mapped view array, so a mismatched slot fails there with a ClassCastException rather
   * than here.
   */
  protected DialogChangePcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnContinue, LinearLayout btnLayout, ImageView close,
      TextView description, TextView header, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnLayout = btnLayout;
    this.close = close;
    this.description = description;
    this.header = header;
    this.topImage = topImage;
  }

  @NonNull
  public static DialogChangePcpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePcpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogChangePcpBinding>inflateInternal(inflater, R.layout.dialog_change_pcp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePcpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and no attach, so the inflated view comes back detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogChangePcpBinding>inflateInternal(inflater, R.layout.dialog_change_pcp, null, false, component);
  }

  public static DialogChangePcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePcpBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id; use bind only on a view
    // that was already inflated from dialog_change_pcp.
    return (DialogChangePcpBinding)bind(component, view, R.layout.dialog_change_pcp);
  }
}
