/*
 * Binding for the patient chart header row: an avatar image, the patient name, the genderDobId
 * line and a relationship label, plus the header view model that feeds them. Callers inflate or
 * bind it and then call setViewModel. The concrete subclass reads the model's observable patient
 * and relationship fields and keeps the views in step as those fields change. Overloads without a
 * component argument use the default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel;

public abstract class ItemPatientchartOverviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView genderDobId;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView relationship;

  /**
   * Set only through the subclass setViewModel; when null, the name and relationship texts are
   * null and the relationship label is hidden.
   */
  protected PatientChartOverviewHeaderViewModel mViewModel;

  /**
   * The subclass passes 2 as the local field count, matching the registration ids 0 and 1 it uses
   * for its two observed fields.
   */
  protected ItemPatientchartOverviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView genderDobId, TextView patientName,
      TextView relationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.genderDobId = genderDobId;
    this.patientName = patientName;
    this.relationship = relationship;
  }

  /**
   * Implementations store the model, then mark every view dirty and schedule a rebind; the views
   * update on the next pass.
   */
  public abstract void setViewModel(PatientChartOverviewHeaderViewModel viewModel);

  public PatientChartOverviewHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned header is not
   * added to it.
   */
  @NonNull
  public static ItemPatientchartOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPatientchartOverviewHeaderBinding>inflateInternal(inflater, R.layout.item_patientchart_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the header root is created without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPatientchartOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPatientchartOverviewHeaderBinding>inflateInternal(inflater, R.layout.item_patientchart_overview_header, null, false, component);
  }

  /**
   * Wraps a root view already inflated from the header layout.
   */
  public static ItemPatientchartOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this layout id, and the cast narrows it to this type.
   */
  @Deprecated
  public static ItemPatientchartOverviewHeaderBinding bind(@NonNull View view, Object component) {
    return (ItemPatientchartOverviewHeaderBinding)bind(component, view, R.layout.item_patientchart_overview_header);
  }
}
