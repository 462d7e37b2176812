/*
 * Holds the name and description text views of a visit type search row and its bindable
 * VisitTypeSearchViewModel; the concrete binding supplies the views and sets the model.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.VisitTypeSearchViewModel;

public abstract class ItemVisitTypeSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @Bindable
  protected VisitTypeSearchViewModel mViewModel;

  /**
   * icon is accepted but not stored, so callers reach it only through the view tree.
   */
  protected ItemVisitTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
  }

}
