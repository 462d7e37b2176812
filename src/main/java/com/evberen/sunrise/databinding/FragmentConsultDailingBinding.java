/*
 * Declares the dialing screen binding: it keeps five views from the constructor as public fields
 * and holds a bindable ConsultDialingViewModel with an abstract setter and a plain getter.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.ConsultDialingViewModel;

public abstract class FragmentConsultDailingBinding extends ViewDataBinding {
  @NonNull
  public final Button callBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView noPhoneTv;

  @NonNull
  public final TextView passcodeTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stored by the concrete setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ConsultDialingViewModel mViewModel;

  /**
   * containerLayout, footerTv, headerTv and subHeaderTv are passed in but not stored, so they
   * cannot be reached through this binding.
   */
  protected FragmentConsultDailingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callBtn, ImageView closeIv, ConstraintLayout containerLayout, TextView footerTv,
      TextView headerTv, TextView noPhoneTv, TextView passcodeTv, ProgressBar progressBar,
      TextView subHeaderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.closeIv = closeIv;
    this.noPhoneTv = noPhoneTv;
    this.passcodeTv = passcodeTv;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and updates the
   * views from it.
   */
  public abstract void setViewModel(@Nullable ConsultDialingViewModel viewModel);

  @Nullable
  public ConsultDialingViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which is null until a view model has been
    // set.
    return mViewModel;
  }
}
