/*
 * Declares the views of the author_row layout (a delete image, a first-name field, its input
 * layout and a label) plus the AuthorViewModel variable a concrete subclass binds to them. Callers
 * get an instance through inflate, which passes the author_row layout id to
 * ViewDataBinding.inflateInternal, or through bind on a view already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The model is set through setViewModel,
 * which every concrete subclass must implement.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.api.model.AuthorViewModel;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class AuthorRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayoutNoErrorColor firstNameTil;

  @NonNull
  public final TextView labelTv;

  /**
   * Holds the model last stored by the subclass; it is protected so the subclass can write it and
   * read it while binding.
   */
  protected AuthorViewModel mViewModel;

  protected AuthorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, TextInputEditText firstNameEt, TextInputLayoutNoErrorColor firstNameTil,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.labelTv = labelTv;
  }

  /**
   * The concrete binding decides how the model is stored and applied; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable AuthorViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until a subclass stores a model.
   */
  @Nullable
  public AuthorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters, and when attachToRoot is true the new row is also added
   * to it.
   */
  @NonNull
  public static AuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorRowBinding>inflateInternal(inflater, R.layout.author_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AuthorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorRowBinding>inflateInternal(inflater, R.layout.author_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from author_row instead of inflating a new one.
   */
  public static AuthorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthorRowBinding)bind(component, view, R.layout.author_row);
  }
}
