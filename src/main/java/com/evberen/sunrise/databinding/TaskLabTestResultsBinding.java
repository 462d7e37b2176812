/*
 * Holds typed references to the views of a lab-test-results task row and the view model bound to
 * them, for subclasses that fill those views. The constructor passes the binding component, root
 * and observable count to ViewDataBinding and keeps five of the views it receives in public final
 * fields.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.LabTestResultsTaskViewModel;

public abstract class TaskLabTestResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView labTestName;

  @NonNull
  public final TextView lastUpdateTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button reviewBtn;

  @NonNull
  public final TextView timeWaiting;

  /**
   * Bound view model. TaskLabTestResultsBindingImpl writes it in setViewModel, and its bindings
   * and click handlers read it. It stays null until a model is set.
   */
  protected LabTestResultsTaskViewModel mViewModel;

  protected TaskLabTestResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView labTest, TextView labTestName, TextView lastUpdateTime,
      TextView name, Button reviewBtn, TextView timeWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labTestName = labTestName;
    this.lastUpdateTime = lastUpdateTime;
    this.name = name;
    this.reviewBtn = reviewBtn;
    this.timeWaiting = timeWaiting;
  }
}
