/*
 * Holds typed references to eleven views of the add-speciality layout, apart from the root,
 * including a board-certified checkbox, an expiry spinner inside its own layout, an error text and
 * a FrameLayout child container. It also holds the AddSpecialtiesViewModel variable. The static
 * inflate and bind factories resolve R.layout.fragment_add_speciality through ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass must
 * implement setViewModel, which stores mViewModel and is expected to trigger a rebind of the
 * views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddSpecialtiesViewModel;

public abstract class FragmentAddSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox boardCertifiedCb;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final TextView expiryLabelTv;

  @NonNull
  public final ConstraintLayout expiryLayout;

  @NonNull
  public final Spinner expirySpinner;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView specialtyErrorTv;

  @NonNull
  public final TextView specialtyNameTv;

  @NonNull
  public final TextView specialtyTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  protected AddSpecialtiesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers. Each
   * view is passed in already resolved, in the same order as the fields are assigned below.
   */
  protected FragmentAddSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, CheckBox boardCertifiedCb, FrameLayout childContainer,
      TextView expiryLabelTv, ConstraintLayout expiryLayout, Spinner expirySpinner, Button saveBtn,
      TextView specialtyErrorTv, TextView specialtyNameTv, TextView specialtyTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.boardCertifiedCb = boardCertifiedCb;
    this.childContainer = childContainer;
    this.expiryLabelTv = expiryLabelTv;
    this.expiryLayout = expiryLayout;
    this.expirySpinner = expirySpinner;
    this.saveBtn = saveBtn;
    this.specialtyErrorTv = specialtyErrorTv;
    this.specialtyNameTv = specialtyNameTv;
    this.specialtyTv = specialtyTv;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(AddSpecialtiesViewModel viewModel);

  public AddSpecialtiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the layout params. When attachToRoot is true, the inflated hierarchy is also
    // added to root and root becomes its parent.
    return ViewDataBinding.<FragmentAddSpecialityBinding>inflateInternal(inflater, R.layout.fragment_add_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentAddSpecialityBinding>inflateInternal(inflater, R.layout.fragment_add_speciality, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one a fragment inflated on its own, without
   * inflating the layout again.
   */
  public static FragmentAddSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSpecialityBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_add_speciality, whose binding is the
    // one ViewDataBinding returns for that layout id.
    return (FragmentAddSpecialityBinding)bind(component, view, R.layout.fragment_add_speciality);
  }
}
