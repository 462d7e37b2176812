/*
 * Holds typed references to the views of a pending-SOAP task row and the PendingSoapTaskViewModel
 * bound to them, for subclasses that fill those views. The constructor hands the binding
 * component, root and observable count to ViewDataBinding and stores seven of the views it
 * receives in public final fields.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel;

public abstract class TaskPendingSoapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reasonVisit;

  @NonNull
  public final TextView reasonVisitCat;

  @NonNull
  public final TextView waitTime;

  /**
   * Bound view model, which TaskPendingSoapBindingImpl writes in setViewModel and reads when
   * binding values and handling taps. It is null until a model is set.
   */
  protected PendingSoapTaskViewModel mViewModel;

  protected TaskPendingSoapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, Button button, TextView itemTime, TextView name, TextView reasonVisit,
      TextView reasonVisitCat, TextView visitType, TextView waitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.button = button;
    this.itemTime = itemTime;
    this.name = name;
    this.reasonVisit = reasonVisit;
    this.reasonVisitCat = reasonVisitCat;
    this.waitTime = waitTime;
  }
}
