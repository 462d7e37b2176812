/*
 * Base binding for a queue list row: it holds the QueueItemViewModel variable and nine public
 * child views, among them an avatar, a card, an enter button, an expand icon, elapsed-time and
 * time texts, a name and a patient-info text. A subclass supplies the views through the
 * constructor.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evberen.providers.viewmodel.QueueItemViewModel;

public abstract class ItemQueueItemBinding extends ViewDataBinding {
  // variables
  protected QueueItemViewModel mItemViewModel;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView clinicalService;
  @NonNull
  public final Button enterBtn;
  @NonNull
  public final ImageView expandBtn;
  @NonNull
  public final TextView itemElapseTime;
  @NonNull
  public final TextView itemTime;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView patientInfo;

  /**
   * Each view argument is stored in the final field of the same name, after the base
   * ViewDataBinding setup with the given binding component, root and local field count.
   */
  protected ItemQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView cardView, TextView clinicalService, Button enterBtn,
      ImageView expandBtn, TextView itemElapseTime, TextView itemTime, TextView name,
      TextView patientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView = cardView;
    this.clinicalService = clinicalService;
    this.enterBtn = enterBtn;
    this.expandBtn = expandBtn;
    this.itemElapseTime = itemElapseTime;
    this.itemTime = itemTime;
    this.name = name;
    this.patientInfo = patientInfo;
  }
}
