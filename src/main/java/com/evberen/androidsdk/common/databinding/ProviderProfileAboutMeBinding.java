/*
 * Declares the views and bindable variables of the provider about-me layout and offers static ways
 * to get a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Any
 * overload not given a component uses DataBindingUtil's default one. The constructor stores each
 * view reference once in a final field. The three variables sit in protected fields that the
 * getters read, while their setters are abstract and left to a subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.ProviderAboutModel;
import com.evberen.androidsdk.common.R;

/**
 * The class is abstract because the three setters have no body here, so a concrete subclass must
 * supply them along with the binding pass.
 */
public abstract class ProviderProfileAboutMeBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and each is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final TextView aboutLabelTv;

  @NonNull
  public final TextView addressLabelTv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView bioTv;

  @NonNull
  public final Button bookingBtn;

  @NonNull
  public final ConstraintLayout bookingLayout;

  @NonNull
  public final TextView docScoreLabelTv;

  @NonNull
  public final TextView docScoreTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout nonPcpProfileLayout;

  @NonNull
  public final ImageView pcpProfileIv;

  @NonNull
  public final ImageView playGreeting;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView reviewCountTv;

  @NonNull
  public final TextView specialityGenderTv;

  @NonNull
  public final TextView starView;

  @NonNull
  public final TextView statsTv;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final TextView uploadLabelTv;

  /**
   * This is a boxed Boolean, so it can be null until a setter assigns it, and unboxing the
   * getter's result without a check can throw.
   */
  @Bindable
  protected Boolean mIsMyProfile;

  @Bindable
  protected Boolean mIsViewerProvider;

  /**
   * Holds the model last given to setModel and stays null until then.
   */
  @Bindable
  protected ProviderAboutModel mModel;

  /**
   * Parameters come in alphabetical order of field name and are copied straight across. Several
   * share a type, so swapping two TextViews would still compile but wire the wrong views.
   */
  protected ProviderProfileAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutLabelTv, TextView addressLabelTv, ConstraintLayout addressLayout,
      TextView addressTv, TextView bioTv, Button bookingBtn, ConstraintLayout bookingLayout,
      TextView docScoreLabelTv, TextView docScoreTv, TextView editTv, TextView nameTv,
      FrameLayout nonPcpProfileLayout, ImageView pcpProfileIv, ImageView playGreeting,
      ConstraintLayout profileLayout, ConstraintLayout ratingLayout, TextView reviewCountTv,
      TextView specialityGenderTv, TextView starView, TextView statsTv, Button uploadBtn,
      TextView uploadLabelTv) {
    // _localFieldCount is the number of observable fields the subclass tracks and is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLabelTv = aboutLabelTv;
    this.addressLabelTv = addressLabelTv;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.bioTv = bioTv;
    this.bookingBtn = bookingBtn;
    this.bookingLayout = bookingLayout;
    this.docScoreLabelTv = docScoreLabelTv;
    this.docScoreTv = docScoreTv;
    this.editTv = editTv;
    this.nameTv = nameTv;
    this.nonPcpProfileLayout = nonPcpProfileLayout;
    this.pcpProfileIv = pcpProfileIv;
    this.playGreeting = playGreeting;
    this.profileLayout = profileLayout;
    this.ratingLayout = ratingLayout;
    this.reviewCountTv = reviewCountTv;
    this.specialityGenderTv = specialityGenderTv;
    this.starView = starView;
    this.statsTv = statsTv;
    this.uploadBtn = uploadBtn;
    this.uploadLabelTv = uploadLabelTv;
  }

  public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

  @Nullable
  public Boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  public abstract void setIsViewerProvider(@Nullable Boolean isViewerProvider);

  @Nullable
  public Boolean getIsViewerProvider() {
    return mIsViewerProvider;
  }

  public abstract void setModel(@Nullable ProviderAboutModel model);

  @Nullable
  public ProviderAboutModel getModel() {
    return mModel;
  }

  /**
   * With a non-null root and attachToRoot false, the view takes that parent's layout params
   * without being added to it.
   */
  @NonNull
  public static ProviderProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProviderProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.provider_profile_about_me and builds its binding in one step; the first
    // inflate overload ends here with the default component.
    return ViewDataBinding.<ProviderProfileAboutMeBinding>inflateInternal(inflater, R.layout.provider_profile_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached, as if root were null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProviderProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderProfileAboutMeBinding>inflateInternal(inflater, R.layout.provider_profile_about_me, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the default component is supplied.
   */
  public static ProviderProfileAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProviderProfileAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ProviderProfileAboutMeBinding)bind(component, view, R.layout.provider_profile_about_me);
  }
}
