/*
 * Declares the variables a care-plan validation layout binds: the handler fragment, an editable
 * flag, invalid-criteria and error texts, and a feed view model, each with an abstract setter that
 * a concrete binding implements.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;
import com.evberen.sunrise.view.fragment.CarePlanValidationFragment;

public abstract class FragmentCarePlanValidationBinding extends ViewDataBinding {
  @Bindable
  protected CarePlanValidationFragment mHandler;

  @Bindable
  protected boolean mEditable;

  @Bindable
  protected String mInvalidCriteria;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected CarePathwayFeedViewModel mFeedViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch;
   * FragmentCarePlanValidationBindingImpl passes 0.
   */
  protected FragmentCarePlanValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable CarePlanValidationFragment handler);

  public abstract void setEditable(boolean editable);

  public abstract void setInvalidCriteria(@Nullable String invalidCriteria);

  public abstract void setErrorMessage(@Nullable String errorMessage);

  public abstract void setFeedViewModel(@Nullable CarePathwayFeedViewModel feedViewModel);
}
