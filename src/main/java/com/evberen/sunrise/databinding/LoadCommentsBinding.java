/*
 * Abstract binding for a layout holding one progress bar and a LearnTeachHasCommentViewModel model
 * variable, whose setter is left to a subclass.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel;

public abstract class LoadCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The model variable's value is stored here for the implementing subclass to bind.
   */
  protected LearnTeachHasCommentViewModel mModel;

  protected LoadCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
  }

  public abstract void setModel(LearnTeachHasCommentViewModel model);
}
