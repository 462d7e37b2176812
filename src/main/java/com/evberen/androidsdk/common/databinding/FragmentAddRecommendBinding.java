/*
 * Holds typed references to eleven views of the add-recommend layout, apart from the root, plus
 * the AddRecommendViewModel variable, and offers static factories that create the binding. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * overloads. Inflating or binding goes through ViewDataBinding, which returns the implementation
 * registered for R.layout.fragment_add_recommend. A subclass must implement setViewModel to store
 * mViewModel and schedule a rebind.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddRecommendViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class FragmentAddRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextInputEditText edtTxtQuestion;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txtVwQuestionCharacterCount;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it stays
   * null until a view model is set.
   */
  protected AddRecommendViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view reference
   * arrives already resolved from the inflated hierarchy.
   */
  protected FragmentAddRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView departmentTv, TextInputEditText edtTxtQuestion,
      TextInputLayoutNoErrorColor inputLayout, TextView nameTv, ImageView profileIv, Button saveBtn,
      TextView titleTv, TextView txtVwQuestionCharacterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.departmentTv = departmentTv;
    this.edtTxtQuestion = edtTxtQuestion;
    this.inputLayout = inputLayout;
    this.nameTv = nameTv;
    this.profileIv = profileIv;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
    this.txtVwQuestionCharacterCount = txtVwQuestionCharacterCount;
  }

  public abstract void setViewModel(AddRecommendViewModel viewModel);

  public AddRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the layout params, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<FragmentAddRecommendBinding>inflateInternal(inflater, R.layout.fragment_add_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecommendBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentAddRecommendBinding>inflateInternal(inflater, R.layout.fragment_add_recommend, null, false, component);
  }

  public static FragmentAddRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecommendBinding bind(@NonNull View view, Object component) {
    // Wraps an already-inflated view. The cast relies on the view having been inflated from
    // fragment_add_recommend.
    return (FragmentAddRecommendBinding)bind(component, view, R.layout.fragment_add_recommend);
  }
}
