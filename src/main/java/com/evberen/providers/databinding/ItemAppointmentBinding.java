/*
 * Holds the six views of an appointment list item and the view model it shows. A subclass passes
 * in the views it located and supplies the binding logic. The view fields stay fixed for the
 * binding's life.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evberen.providers.viewmodel.AppointmentItemViewModel;

public abstract class ItemAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clinicalService;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView patientInfo;

  /**
   * A subclass's setter assigns it, and it is read both while binding and when the card is
   * clicked. It is null until a view model is assigned.
   */
  protected AppointmentItemViewModel mItemViewModel;

  protected ItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView cardView, TextView clinicalService, TextView itemTime,
      TextView name, TextView patientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView = cardView;
    this.clinicalService = clinicalService;
    this.itemTime = itemTime;
    this.name = name;
    this.patientInfo = patientInfo;
  }
}
