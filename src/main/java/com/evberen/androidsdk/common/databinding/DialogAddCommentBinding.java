/*
 * Gives typed access to the five views of the dialog_add_comment layout and to the view model they
 * display, and creates instances by inflating that layout or by binding a view already inflated
 * from it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to an overload that takes one, and the layout resource is fixed here. The subclass
 * supplies the view fields through the constructor and implements setViewModel; this class only
 * keeps the model for getViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * The add-comment dialog: comment field bound both ways to the view model, its error and word
 * count, and back and save buttons.
 */
public abstract class DialogAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText edtTxtComment;

  @NonNull
  public final android.widget.TextView errorTv;

  @NonNull
  public final android.widget.TextView wordCountTv;

  /**
   * Written by the subclass's setViewModel and read on every binding pass; while it is null the
   * bound views show empty text.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.AddCommentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners on; the view
   * arguments come from its lookup of the inflated tree and are stored as given.
   */
  protected DialogAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.Button btnSave, android.widget.EditText edtTxtComment, android.widget.TextView errorTv, android.widget.TextView wordCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.edtTxtComment = edtTxtComment;
    this.errorTv = errorTv;
    this.wordCountTv = wordCountTv;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddCommentViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.AddCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogAddCommentBinding>inflateInternal(inflater, R.layout.dialog_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogAddCommentBinding>inflateInternal(inflater, R.layout.dialog_add_comment, null, false, component);
  }

  public static DialogAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddCommentBinding)bind(component, view, R.layout.dialog_add_comment);
  }
}
