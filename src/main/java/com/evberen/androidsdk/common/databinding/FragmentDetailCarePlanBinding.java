/*
 * Declares the binding for the care-plan detail layout: final references to its 19 named views,
 * plus a bindable CarePathwayDetailViewModel that a subclass assigns through setViewmodel. The
 * static inflate and bind factories create or attach an instance for
 * R.layout.fragment_detail_care_plan, and the overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.CarePathwayDetailViewModel;

public abstract class FragmentDetailCarePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView carepathwayImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final TextView doctorSpecialty;

  @NonNull
  public final Button enrollBtn;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgCohort;

  @NonNull
  public final ImageView imgHelpful;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtCohortContent;

  @NonNull
  public final TextView txtCohortTitle;

  @NonNull
  public final TextView txtHelpfulContent;

  @NonNull
  public final TextView txtHelpfulTitle;

  /**
   * Holds the view model assigned by the subclass's setViewmodel; getViewmodel returns null until
   * one is set.
   */
  @Bindable
  protected CarePathwayDetailViewModel mViewmodel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDetailCarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalText, ImageView backButton, ImageView carepathwayImage, TextView doctorName,
      ImageView doctorPhoto, TextView doctorSpecialty, Button enrollBtn, TextView fragmentTitle,
      ImageView imgAction, ImageView imgCohort, ImageView imgHelpful, ScrollView scrollView,
      TextView title, LinearLayout titleBar, TextView txtActionTitle, TextView txtCohortContent,
      TextView txtCohortTitle, TextView txtHelpfulContent, TextView txtHelpfulTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.backButton = backButton;
    this.carepathwayImage = carepathwayImage;
    this.doctorName = doctorName;
    this.doctorPhoto = doctorPhoto;
    this.doctorSpecialty = doctorSpecialty;
    this.enrollBtn = enrollBtn;
    this.fragmentTitle = fragmentTitle;
    this.imgAction = imgAction;
    this.imgCohort = imgCohort;
    this.imgHelpful = imgHelpful;
    this.scrollView = scrollView;
    this.title = title;
    this.titleBar = titleBar;
    this.txtActionTitle = txtActionTitle;
    this.txtCohortContent = txtCohortContent;
    this.txtCohortTitle = txtCohortTitle;
    this.txtHelpfulContent = txtHelpfulContent;
    this.txtHelpfulTitle = txtHelpfulTitle;
  }

  public abstract void setViewmodel(@Nullable CarePathwayDetailViewModel viewmodel);

  @Nullable
  public CarePathwayDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with the same layout id; this one can attach
    // the new root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCarePlanBinding>inflateInternal(inflater, R.layout.fragment_detail_care_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailCarePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCarePlanBinding>inflateInternal(inflater, R.layout.fragment_detail_care_plan, null, false, component);
  }

  public static FragmentDetailCarePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailCarePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_detail_care_plan.
    return (FragmentDetailCarePlanBinding) ViewDataBinding.bind(component, view, R.layout.fragment_detail_care_plan);
  }
}
