/*
 * Holds the views of a reputation list item as public final fields, plus a protected
 * ReputationItemViewModel slot, on top of Data Binding's ViewDataBinding. A concrete subclass
 * supplies the views and writes values into them.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.widget.RatingView;
import com.evberen.providers.viewmodel.ReputationItemViewModel;

public abstract class ItemReputationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView appointmentTime;
  @NonNull
  public final TextView clinicalService;
  @NonNull
  public final ImageView itemIcon;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView patientInfo;
  @NonNull
  public final RatingView ratingBar;
  @NonNull
  public final TextView ratingComment;
  @NonNull
  public final TextView ratingReason;
  // variables
  protected ReputationItemViewModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view. Callers must pass the views in exactly this parameter order.
   */
  protected ItemReputationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentTime, CardView card, TextView clinicalService, ImageView itemIcon,
      TextView name, TextView patientInfo, RatingView ratingBar, TextView ratingComment,
      TextView ratingReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTime = appointmentTime;
    this.clinicalService = clinicalService;
    this.itemIcon = itemIcon;
    this.name = name;
    this.patientInfo = patientInfo;
    this.ratingBar = ratingBar;
    this.ratingComment = ratingComment;
    this.ratingReason = ratingReason;
  }
}
