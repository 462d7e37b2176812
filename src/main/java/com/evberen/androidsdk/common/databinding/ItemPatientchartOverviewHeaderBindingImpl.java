/*
 * Concrete header binding that watches two observable fields on its view model, patient and
 * relationShip, and refreshes only the views that depend on the field that changed. The dirty bits
 * are 0x1 for a patient change, 0x2 for a relationship change, 0x4 for a new model and 0x8 for
 * invalidateAll. executeBindings uses mask 0xd for the patient views and 0xe for the relationship
 * view. Each pass re-points its listeners at the fields it reads, so later sets on those fields
 * return through onFieldChange as dirty bits.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel;

public class ItemPatientchartOverviewHeaderBindingImpl extends ItemPatientchartOverviewHeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemPatientchartOverviewHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 4 hold the root and the four bound views, found without an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is the avatar, 3 genderDobId, 2 the name and 4 relationship; the count 2 covers the
   * registration ids 0 for patient and 1 for relationShip.
   */
  private ItemPatientchartOverviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.avatar.setTag(null);
    this.genderDobId.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.patientName.setTag(null);
    this.relationship.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x8, which falls in both masks, so every view is filled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PatientChartOverviewHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PatientChartOverviewHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes all views and re-registers both
      // fields.
      mDirtyFlags |= 0x4L;
    }
    // Tells listeners observing this binding that viewModel changed, before the rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the first argument of updateRegistration in executeBindings; unknown ids
    // report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPatient((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicPerson>) object, fieldId);
        case 1 :
            return onChangeViewModelRelationShip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPatient(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicPerson> viewModelPatient, int fieldId) {
    // Only a whole-value change (BR._all, which an ObservableField sends when it is set) marks the
    // patient views dirty; returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRelationShip(androidx.databinding.ObservableField<java.lang.String> viewModelRelationShip, int fieldId) {
    // Example: setting relationShip sets 0x2, and 0x2 & 0xd is 0, so the next pass skips avatar,
    // name and genderDobId and refreshes only the relationship text and visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a field change racing this pass sets a fresh bit
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRelationShipGet = null;
    com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel viewModel = mViewModel;
    com.evberen.androidsdk.api.model.Avatar viewModelPatientAvatar = null;
    com.evberen.androidsdk.api.model.BasicPerson viewModelPatientGet = null;
    com.evberen.androidsdk.api.model.Name viewModelPatientGetName = null;
    java.lang.String viewModelPatientGetNameFullName = null;
    androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.BasicPerson> viewModelPatient = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRelationShip = null;
    boolean viewModelRelationShipIsEmpty = false;
    int relationshipViewGONEViewVISIBLE = 0;

    // Runs when bit 0x1, 0x4 or 0x8 is set, meaning a patient change, a new model or a full
    // invalidation.
    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.patient
          viewModelPatient = viewModel.getPatient();
        }
        // Points listener id 0 at the current patient field, which is null when there is no model,
        // so later sets on it come back as bit 0x1.
        updateRegistration(0, viewModelPatient);


        // Each link of the patient, name and fullName chain is null-checked, so any missing link
        // leaves the later values null instead of throwing.
        if (viewModelPatient != null) {
          // read viewModel.patient.get()
          viewModelPatientGet = viewModelPatient.get();
        }


        if (viewModelPatientGet != null) {
          // read viewModel.patient.get().avatar
          viewModelPatientAvatar = viewModelPatientGet.getAvatar();
          // read viewModel.patient.get().name
          viewModelPatientGetName = viewModelPatientGet.getName();
        }


        if (viewModelPatientGetName != null) {
          // read viewModel.patient.get().name.fullName
          viewModelPatientGetNameFullName = viewModelPatientGetName.getFullName();
        }
    }
    // Runs when bit 0x2, 0x4 or 0x8 is set; relationShip is read as a field, not through a getter.
    if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          // read viewModel.relationShip
          viewModelRelationShip = viewModel.relationShip;
        }
        // Listener id 1 follows relationShip the same way id 0 follows patient.
        updateRegistration(1, viewModelRelationShip);


        if (viewModelRelationShip != null) {
          // read viewModel.relationShip.get()
          viewModelRelationShipGet = viewModelRelationShip.get();
        }


        // read TextUtils.isEmpty(viewModel.relationShip.get())
        viewModelRelationShipIsEmpty = android.text.TextUtils.isEmpty(viewModelRelationShipGet);
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelRelationShipIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read TextUtils.isEmpty(viewModel.relationShip.get()) ? View.GONE : View.VISIBLE
        relationshipViewGONEViewVISIBLE = ((viewModelRelationShipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Writes the patient views only on passes where the block above read their values; otherwise
    // the null locals would clear them.
    if ((dirtyFlags & 0xdL) != 0) {

      // Passes the avatar, possibly null, with no placeholder and the patient avatar drawable as
      // the error image; the adapter decides what is shown.
      com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, viewModelPatientAvatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_patient));
      // The whole patient object, possibly null, goes to the adapter, which sets the genderDobId
      // text from it.
      com.evberen.androidsdk.common.binding.TextViewBindingAdapter.setPatientInfo(this.genderDobId, viewModelPatientGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, viewModelPatientGetNameFullName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationship, viewModelRelationShipGet);
      // An empty or null relationship hides the label with GONE, so it takes no space; any text
      // makes it VISIBLE.
      this.relationship.setVisibility(relationshipViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
