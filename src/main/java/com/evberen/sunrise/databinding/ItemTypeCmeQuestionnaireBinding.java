/*
 * Holds the views of a questionnaire row that other code reaches directly, a "show more" text and
 * two spinners, plus the bindable view model; a concrete subclass implements setViewModel and does
 * the binding work.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel;

public abstract class ItemTypeCmeQuestionnaireBinding extends ViewDataBinding {

  @NonNull
  public final TextView showMore;

  @NonNull
  public final AppCompatSpinner timeSpinner;

  @NonNull
  public final AppCompatSpinner whatSpinner;

  @Bindable
  protected CMEQuestionnaireViewModel mViewModel;

  /**
   * Stores the three views handed in by a subclass, after passing the component, the root and the
   * count of observed fields to ViewDataBinding.
   */
  protected ItemTypeCmeQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showMore, AppCompatSpinner timeSpinner, AppCompatSpinner whatSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMore = showMore;
    this.timeSpinner = timeSpinner;
    this.whatSpinner = whatSpinner;
  }

  public abstract void setViewModel(@Nullable CMEQuestionnaireViewModel viewModel);

}
