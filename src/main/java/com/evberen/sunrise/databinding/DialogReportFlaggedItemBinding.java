/*
 * Declares the report dialog's bound views and its handler variable, and leaves setHandler to a
 * concrete binding. The constructor passes the root and the local field count on to
 * ViewDataBinding.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog;

public abstract class DialogReportFlaggedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView contentPolicy;

  @NonNull
  public final EditText edtTxtDialogInput;

  @NonNull
  public final RadioGroup radioGrp;

  /**
   * Protected so that a subclass's setHandler can store the dialog; it is null until that setter
   * runs.
   */
  protected ReportFlaggedItemDialog mHandler;

  /**
   * scrollView and txtVwMessage are accepted but not stored, so callers cannot reach them
   * through a field.
   */
  protected DialogReportFlaggedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, TextView contentPolicy,
      EditText edtTxtDialogInput, RadioGroup radioGrp, ScrollView scrollView, TextView txtVwMessage) {
    // The base constructor must run first. It takes the count of observed local fields that the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.contentPolicy = contentPolicy;
    this.edtTxtDialogInput = edtTxtDialogInput;
    this.radioGrp = radioGrp;
  }

  public abstract void setHandler(@Nullable ReportFlaggedItemDialog handler);
}
