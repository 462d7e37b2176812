/*
 * Base binding for a patient list row: it keeps the PatientItemViewModel variable and three public
 * child views, a name text, a description text and an icon, which subclasses fill.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.providers.viewmodel.PatientItemViewModel;

public abstract class ItemPatientBinding extends ViewDataBinding {
  // variables
  protected PatientItemViewModel mViewModel;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView name;

  /**
   * Stores the three views handed over by the subclass after the base ViewDataBinding setup.
   */
  protected ItemPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.name = name;
  }
}
