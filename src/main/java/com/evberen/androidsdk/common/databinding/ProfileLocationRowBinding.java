/*
 * Gives typed, non-null access to the views of the profile_location_row layout so callers can fill
 * and wire them directly; it declares no model variable and binds no expressions. The views form a
 * header (icon, name and location text, option and toggle icons) and a body with address, website,
 * email, phone and fax rows that each pair an icon, a text view and a copy icon, plus a MapView
 * and office-hour and insurance sections built around LinearLayout containers. The inflate
 * overloads build the tree and the binding together, and bind attaches to a view already inflated
 * from the same layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.evberen.androidsdk.common.R;

public abstract class ProfileLocationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressCopyIv;

  @NonNull
  public final ImageView addressIconIv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView emailCopyIv;

  @NonNull
  public final ImageView emailIconIv;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView faxCopyIv;

  @NonNull
  public final ImageView faxIconIv;

  @NonNull
  public final ConstraintLayout faxLayout;

  @NonNull
  public final TextView faxTv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout hourLayout;

  /**
   * Only the container is held here; any child views placed inside it are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout insurancesContainer;

  @NonNull
  public final TextView insurancesLabelTv;

  @NonNull
  public final ConstraintLayout insurancesLayout;

  @NonNull
  public final ImageView locationIconIv;

  @NonNull
  public final TextView locationTv;

  /**
   * A MapView only renders after its host forwards lifecycle calls such as onCreate and onResume
   * to it; the binding itself forwards none.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView officeHourLabelTv;

  /**
   * Like insurancesContainer, only this container is held, not its children.
   */
  @NonNull
  public final LinearLayout officeHourLayout;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final ImageView phoneCopyIv;

  @NonNull
  public final ImageView phoneIconIv;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final ImageView websiteCopyIv;

  @NonNull
  public final ImageView websiteIconIv;

  @NonNull
  public final ConstraintLayout websiteLayout;

  @NonNull
  public final TextView websiteTv;

  /**
   * Each view argument is stored as given; the subclass picks which bindings slot feeds which
   * parameter, so the argument order must match its call exactly.
   */
  protected ProfileLocationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressCopyIv, ImageView addressIconIv, ConstraintLayout addressLayout,
      TextView addressTv, ConstraintLayout bodyLayout, ImageView emailCopyIv,
      ImageView emailIconIv, ConstraintLayout emailLayout, TextView emailTv, ImageView faxCopyIv,
      ImageView faxIconIv, ConstraintLayout faxLayout, TextView faxTv,
      ConstraintLayout headerLayout, ConstraintLayout hourLayout, LinearLayout insurancesContainer,
      TextView insurancesLabelTv, ConstraintLayout insurancesLayout, ImageView locationIconIv,
      TextView locationTv, MapView mapView, TextView nameTv, TextView officeHourLabelTv,
      LinearLayout officeHourLayout, ImageView optionIv, ImageView phoneCopyIv,
      ImageView phoneIconIv, ConstraintLayout phoneLayout, TextView phoneTv, ImageView toggleIv,
      ImageView websiteCopyIv, ImageView websiteIconIv, ConstraintLayout websiteLayout,
      TextView websiteTv) {
    // _localFieldCount arrives as 0 from ProfileLocationRowBindingImpl, since nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCopyIv = addressCopyIv;
    this.addressIconIv = addressIconIv;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.bodyLayout = bodyLayout;
    this.emailCopyIv = emailCopyIv;
    this.emailIconIv = emailIconIv;
    this.emailLayout = emailLayout;
    this.emailTv = emailTv;
    this.faxCopyIv = faxCopyIv;
    this.faxIconIv = faxIconIv;
    this.faxLayout = faxLayout;
    this.faxTv = faxTv;
    this.headerLayout = headerLayout;
    this.hourLayout = hourLayout;
    this.insurancesContainer = insurancesContainer;
    this.insurancesLabelTv = insurancesLabelTv;
    this.insurancesLayout = insurancesLayout;
    this.locationIconIv = locationIconIv;
    this.locationTv = locationTv;
    this.mapView = mapView;
    this.nameTv = nameTv;
    this.officeHourLabelTv = officeHourLabelTv;
    this.officeHourLayout = officeHourLayout;
    this.optionIv = optionIv;
    this.phoneCopyIv = phoneCopyIv;
    this.phoneIconIv = phoneIconIv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.toggleIv = toggleIv;
    this.websiteCopyIv = websiteCopyIv;
    this.websiteIconIv = websiteIconIv;
    this.websiteLayout = websiteLayout;
    this.websiteTv = websiteTv;
  }

  @NonNull
  public static ProfileLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters and the new row is not added to
    // it.
    return (ProfileLocationRowBinding)ViewDataBinding.<ProfileLocationRowBinding>inflateInternal(inflater, R.layout.profile_location_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLocationRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent, so the row is left unattached with no parent layout parameters.
    return (ProfileLocationRowBinding)ViewDataBinding.<ProfileLocationRowBinding>inflateInternal(inflater, R.layout.profile_location_row, null, false, component);
  }

  public static ProfileLocationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLocationRowBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view inflated from profile_location_row, creating it when none is
    // attached yet.
    return (ProfileLocationRowBinding)bind(component, view, R.layout.profile_location_row);
  }
}
