/*
 * Gives typed access to the twelve views of the dialog_add_edit_health_files layout and creates
 * instances by inflating that layout or by binding a view already inflated from it. It declares no
 * data variable, so the dialog's content, the spinner's entries and the button actions are set by
 * callers directly on these fields. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take one, and the layout resource is fixed here.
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
 * The add or edit health file dialog: file name, attached file link, file type, description, an
 * error line and attach, cancel and upload buttons.
 */
public abstract class DialogAddEditHealthFilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAttach;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnUpload;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText editDescription;

  @NonNull
  public final android.widget.EditText editFileName;

  @NonNull
  public final android.widget.TextView errorTv;

  /**
   * Typed as the SDK's own TextInputLayoutNoErrorColor, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor fileNameLayout;

  @NonNull
  public final android.widget.TextView fileNameLink;

  /**
   * The binding sets no adapter or selection on it.
   */
  @NonNull
  public final android.widget.Spinner fileType;

  @NonNull
  public final android.widget.TextView nameTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners on; the view
   * arguments come from its lookup of the inflated tree and are stored as given.
   */
  protected DialogAddEditHealthFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAttach, android.widget.Button btnCancel, android.widget.Button btnUpload, android.widget.ImageView close, android.widget.EditText editDescription, android.widget.EditText editFileName, android.widget.TextView errorTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor fileNameLayout, android.widget.TextView fileNameLink, android.widget.Spinner fileType, android.widget.TextView nameTitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.close = close;
    this.editDescription = editDescription;
    this.editFileName = editFileName;
    this.errorTv = errorTv;
    this.fileNameLayout = fileNameLayout;
    this.fileNameLink = fileNameLink;
    this.fileType = fileType;
    this.nameTitle = nameTitle;
    this.title = title;
  }

  @NonNull
  public static DialogAddEditHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the layout resource is fixed to
    // dialog_add_edit_health_files.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogAddEditHealthFilesBinding>inflateInternal(inflater, R.layout.dialog_add_edit_health_files, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditHealthFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditHealthFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogAddEditHealthFilesBinding>inflateInternal(inflater, R.layout.dialog_add_edit_health_files, null, false, component);
  }

  public static DialogAddEditHealthFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditHealthFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_add_edit_health_files layout.
    return (DialogAddEditHealthFilesBinding)bind(component, view, R.layout.dialog_add_edit_health_files);
  }
}
