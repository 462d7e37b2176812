/*
 * Base binding for the waiting-session row: it holds the six views that a subclass passes in, with
 * the view-model slot that the subclass fills and reads while binding.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel;

public abstract class TaskWaitingSessionBinding extends ViewDataBinding {
  // variables
  protected WaitingSessionTaskViewModel mViewModel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView visitType;

  @NonNull
  public final TextView waitTime;


  protected TaskWaitingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView avatar
      , TextView itemTime
      , TextView name
      , TextView patientInfo
      , TextView visitType
      , TextView waitTime
      ) {
    // _localFieldCount sets how many observable slots the base binding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemTime = itemTime;
    this.name = name;
    this.patientInfo = patientInfo;
    this.visitType = visitType;
    this.waitTime = waitTime;
  }

}
