/*
 * Declares the views and view-model slot for the account screen's binding; a concrete subclass
 * supplies setViewModel and passes every view to the constructor in a fixed parameter order.
 * Fields are kept for the section layouts and value text views, plus the signature add text and
 * info image. The label text views, the contact-info and credentials layouts, and the password
 * text are accepted but not stored.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ConstraintLayout faxNumberLayout;

  @NonNull
  public final TextView faxNumberTv;

  @NonNull
  public final ConstraintLayout mobileNumberLayout;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView signatureAddTv;

  @NonNull
  public final ImageView signatureInfoIv;

  @NonNull
  public final ConstraintLayout signatureLayout;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView unverifiedMobileTv;

  @NonNull
  public final ConstraintLayout workNumberLayout;

  @NonNull
  public final TextView workNumberTv;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Many parameters share a type, so swapping two TextView arguments at the call site would
   * compile and silently bind the wrong views.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabelTv, ConstraintLayout addressLayout, TextView addressTv,
      TextView contactInfoLabelTv, ConstraintLayout contactInfoLayout, TextView credentialsLabelTv,
      ConstraintLayout credentialsLayout, TextView emailLabelTv,
      ConstraintLayout emailLayout, TextView emailTv, TextView faxNumberLabelTv,
      ConstraintLayout faxNumberLayout, TextView faxNumberTv, TextView mobileLabelTv,
      ConstraintLayout mobileNumberLayout, TextView mobileTv, TextView passwordLabelTv,
      ConstraintLayout passwordLayout, TextView passwordTv, TextView signatureAddTv,
      ImageView signatureInfoIv, TextView signatureLabelTv, ConstraintLayout signatureLayout,
      TextView signatureTv, TextView unverifiedMobileTv, TextView workNumberLabelTv,
      ConstraintLayout workNumberLayout, TextView workNumberTv) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.emailLayout = emailLayout;
    this.emailTv = emailTv;
    this.faxNumberLayout = faxNumberLayout;
    this.faxNumberTv = faxNumberTv;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileTv = mobileTv;
    this.passwordLayout = passwordLayout;
    this.signatureAddTv = signatureAddTv;
    this.signatureInfoIv = signatureInfoIv;
    this.signatureLayout = signatureLayout;
    this.signatureTv = signatureTv;
    this.unverifiedMobileTv = unverifiedMobileTv;
    this.workNumberLayout = workNumberLayout;
    this.workNumberTv = workNumberTv;
  }

  /**
   * Abstract here; only a subclass can assign mViewModel, which the getter below returns.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }
}
