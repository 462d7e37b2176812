/*
 * Holds the seven views of a closed-consult list item and the view model it shows, storing the
 * views in fields that stay fixed for the binding's life.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evberen.providers.viewmodel.ClosedSessionViewModel;

public abstract class ItemClosedConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clinicalService;

  @NonNull
  public final TextView itemPeekContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView sessionTime;

  /**
   * Kept for a subclass's binding logic. Nothing here sets or reads it, so it starts as null.
   */
  protected ClosedSessionViewModel mItemViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observable fields a
   * subclass tracks. The seven views are stored in the order they are passed.
   */
  protected ItemClosedConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView cardView, TextView clinicalService, TextView itemPeekContent,
      TextView name, TextView patientInfo, TextView sessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView = cardView;
    this.clinicalService = clinicalService;
    this.itemPeekContent = itemPeekContent;
    this.name = name;
    this.patientInfo = patientInfo;
    this.sessionTime = sessionTime;
  }
}
