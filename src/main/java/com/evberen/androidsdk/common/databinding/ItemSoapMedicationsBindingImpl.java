/*
 * Binds one medication entry to the item_soap_medications views. setAction and setViewModel store
 * their input, raise a dirty bit and request a rebind. executeBindings later takes the pending
 * bits under a lock and recomputes only the groups they touch: drug, dispense, refill, date and
 * substitution views come from the action, and pharmacy views come from the view model's pharmacy.
 * Visibility is derived from the data, so missing values hide their rows and titles. The
 * constructor marks everything dirty, so the first pass fills every view.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.Drug;
import com.evberen.androidsdk.api.model.MedicationInformation;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel;

import java.util.List;

public class ItemSoapMedicationsBindingImpl extends ItemSoapMedicationsBinding {

  /**
   * The layout has no included layouts, so this stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression, with the slot each takes in the
    // bindings array; slots 19 to 22 follow the tagged views in slots 0 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.medPhcStatus, 20);
    sViewsWithIds.put(R.id.dnsTitle, 21);
    sViewsWithIds.put(R.id.dateTitle, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The views in slots 13 to 17 have no public field; executeBindings uses them for the pharmacy
   * name, address, phone, fax and mail-order indicator.
   */
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final TextView mboundView16;
  @NonNull
  private final TextView mboundView17;

  public ItemSoapMedicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 23-element array, slots 0 to 22, one for
    // each view referenced below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ItemSoapMedicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass constructor's parameter order: slot 18 becomes dateInfo
    // and slot 22 becomes dateTitle, and a mismatch would cast or bind the wrong view. Zero local
    // fields means no observable values are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.dateInfo.setTag(null);
    this.direction.setTag(null);
    this.dispenseTitle.setTag(null);
    this.dispenseUnit.setTag(null);
    this.dns.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.medAddSig.setTag(null);
    this.medPhcMsg.setTag(null);
    this.medPhcMsgTitle.setTag(null);
    this.name.setTag(null);
    this.pharmacyLayout.setTag(null);
    this.pharmacyTitle.setTag(null);
    this.refileCount.setTag(null);
    this.refillTitle.setTag(null);
    // setRootTag links the root view to this binding so a later lookup on that view finds it.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks that executeBindings tests, 0x5 for action views and 0x6
        // for pharmacy views, so one call refreshes both groups. The assignment replaces any bits
        // already pending instead of adding to them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any raised bit counts as pending, including one set by a setter whose pass has not run
      // yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.action == variableId) {
      setAction((com.evberen.androidsdk.api.model.CarePathwayAction) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAction(@Nullable com.evberen.androidsdk.api.model.CarePathwayAction Action) {
    // The field is written before the bit is raised, so the rebind that requestRebind schedules
    // reads the new action. Bit 0x1 limits that pass to the action-driven views.
    this.mAction = Action;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs listeners on this binding that viewModel changed; the view
    // refresh itself comes from requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so new data reaches the views only through the setters.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during this pass
    // raises bits for the next pass, and none are lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarePathwayAction action = mAction;
    SoapMedicationsDataUiModel viewModel = mViewModel;
    String textName = null;
    boolean drugPackagingNameIsNull = false;
    String textDispensePrefix = null;
    String textDNS = null;
    String textRefileCount = null;
    int visibilityAdditionalSig = 0;
    int visibilityPharmacistMsg = 0;
    int visibilityDispense = 0;
    int visibilityRefill = 0;
    String drugPackagingName = null;
    String additionalSig = null;
    String pharmacistMsg = null;
    String textDate = null;

    // Runs when the action changed or everything was invalidated. A null action leaves every value
    // at its default: a blank name, dispense and refill rows hidden, the date formatted from zero,
    // and the substitute-allowed label.
    if ((dirtyFlags & 0x5L) != 0) {
        List<Drug> actionDrugs = null;
        MedicationInformation medicationInformation = null;
        if (action != null) {
            actionDrugs = action.getDrugs();
            medicationInformation = action.getMedicationInformation();
        }
        Drug firstDrug = null;
        if (actionDrugs != null && !actionDrugs.isEmpty()) {
            // An empty drug list leaves the name blank. Only the first entry supplies the
            // displayed name.
            firstDrug = actionDrugs.get(0);
        }
        long writtenDate = 0;
        boolean dawDns = false;
        int numRefills = 0;
        int dispenseNumber = 0;
        if (medicationInformation != null) {
            drugPackagingName = medicationInformation.getDrugPackagingName();
            additionalSig = medicationInformation.getAdditionalSig();
            pharmacistMsg = medicationInformation.getPharmacistMsg();
            dispenseNumber = medicationInformation.getDispenseNumber();
            writtenDate = medicationInformation.getWrittenDate();
            dawDns = medicationInformation.isDawDns();
            numRefills = medicationInformation.getNumRefills();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(dawDns) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        if (firstDrug != null) {
            textName = firstDrug.getDrug();
        }
        // Only a null packaging name counts as missing; an empty string is kept and appended as
        // is.
        drugPackagingNameIsNull = (drugPackagingName) == (null);
        // additionalSig is hidden only when null, so an empty string still leaves direction and
        // medAddSig visible.
        boolean additionalSigIsNull = (additionalSig) == (null);
        // The pharmacist message, by contrast, is hidden when it is null or empty, and its title
        // is hidden with it.
        boolean pharmacistMsgIsEmpty = TextUtils.isEmpty(pharmacistMsg);
        // The prefix always ends in a space: dispenseNumber 3 gives "3 ", which is later joined
        // with the packaging name.
        textDispensePrefix = dispenseNumber + " ";
        // A zero or negative count hides both the dispense title and the dispense unit.
        boolean hasDispenseNumber = dispenseNumber > 0;
        // written date is in seconds
        long writtenDateMillis = writtenDate * 1000L;
        // The label text is read from the dns view's resources. With no medication information
        // dawDns stays false, so the substitute-allowed text is shown.
        if (dawDns) {
            textDNS = dns.getResources().getString(R.string.dns_label_medication);
        }
        else {
            textDNS = dns.getResources().getString(R.string.substitute_allowed);
        }
        boolean hasRefills = numRefills > 0;
        // The count is shown as plain digits, so 2 gives "2"; at zero or below, the refill title
        // and count are hidden.
        textRefileCount = "" + numRefills;

        if((dirtyFlags & 0x5L) != 0) {
            if(drugPackagingNameIsNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(additionalSigIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(pharmacistMsgIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hasDispenseNumber) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hasRefills) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        visibilityAdditionalSig = ((additionalSigIsNull) ? (View.GONE) : (View.VISIBLE));
        visibilityPharmacistMsg = ((pharmacistMsgIsEmpty) ? (View.GONE) : (View.VISIBLE));
        visibilityDispense = ((hasDispenseNumber) ? (View.VISIBLE) : (View.GONE));
        // The formatter receives milliseconds; for example, writtenDate 1,700 becomes 1,700,000.
        textDate = DateTimeUtil.getPrescriptionDateTime(writtenDateMillis);
        visibilityRefill = ((hasRefills) ? (View.VISIBLE) : (View.GONE));
    }

    String textPharmacyAddress = null;
    int visibilityPhone = 0;
    int visibilityFax = 0;
    int visibilityPharmacyTitle = 0;
    int visibilityPharmacyLayout = 0;
    int visibilityMailOrder = 0;
    String textPharmacyName = null;
    String textPharmacyPhone = null;
    String textPharmacyFax = null;
    // Runs when the view model changed or everything was invalidated; a null view model is handled
    // like a missing pharmacy.
    if ((dirtyFlags & 0x6L) != 0) {
        Pharmacy viewModelPharmacy = null;
        if (viewModel != null) {
            viewModelPharmacy = viewModel.getPharmacy();
        }

        // Both values come from the same null check, and the title and the layout read one each,
        // so they appear or hide together.
        boolean pharmacyNotNull = (viewModelPharmacy) != (null);
        boolean pharmacyIsNull = (viewModelPharmacy) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(pharmacyNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(pharmacyIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        String pharmacyState = null;
        boolean pharmacyMailOrder = false;
        String pharmacyFax = null;
        String pharmacyPhoneNumber = null;
        String pharmacyPostcode = null;
        String pharmacyAddressLine1 = null;
        String pharmacyCity = null;
        // Without a pharmacy, every value here stays null and mail order stays false.
        if (viewModelPharmacy != null) {
            pharmacyState = viewModelPharmacy.getState();
            pharmacyMailOrder = viewModelPharmacy.isMailOrder();
            pharmacyFax = viewModelPharmacy.getFax();
            pharmacyPhoneNumber = viewModelPharmacy.getPhoneNumber();
            pharmacyPostcode = viewModelPharmacy.getPostcode();
            pharmacyAddressLine1 = viewModelPharmacy.getAddressLine1();
            textPharmacyName = viewModelPharmacy.getName();
            pharmacyCity = viewModelPharmacy.getCity();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(pharmacyMailOrder) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        visibilityPharmacyTitle = ((pharmacyNotNull) ? (View.VISIBLE) : (View.GONE));
        visibilityPharmacyLayout = ((pharmacyIsNull) ? (View.GONE) : (View.VISIBLE));
        visibilityMailOrder = ((pharmacyMailOrder) ? (View.VISIBLE) : (View.GONE));
        boolean pharmacyFaxIsEmpty = TextUtils.isEmpty(pharmacyFax);
        // The templates are filled with whatever values were read, nulls included. The phone and
        // fax rows are then hidden when their value is null or empty.
        textPharmacyFax = mboundView16.getResources().getString(R.string.pharmacy_fax_template, pharmacyFax);
        textPharmacyPhone = mboundView15.getResources().getString(R.string.pharmacy_phone_template, pharmacyPhoneNumber);
        boolean pharmacyPhoneNumberIsEmpty = TextUtils.isEmpty(pharmacyPhoneNumber);
        textPharmacyAddress = mboundView14.getResources().getString(R.string.pharmacy_address_template, pharmacyAddressLine1, pharmacyCity, pharmacyState, pharmacyPostcode);
        if((dirtyFlags & 0x6L) != 0) {
            if(pharmacyFaxIsEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(pharmacyPhoneNumberIsEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        visibilityFax = ((pharmacyFaxIsEmpty) ? (View.GONE) : (View.VISIBLE));
        visibilityPhone = ((pharmacyPhoneNumberIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    String textDispenseUnit = null;
    // A null packaging name becomes empty here. Three units with no name give "3 ", and three
    // units of "tablet" give "3 tablet".
    if ((dirtyFlags & 0x5L) != 0) {
        if (drugPackagingNameIsNull) {
            drugPackagingName = "";
        }
        textDispenseUnit = textDispensePrefix + drugPackagingName;
    }

    // Only action-driven views are written in this block, so a view-model change alone leaves them
    // untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.dateInfo, textDate);
        this.direction.setVisibility(visibilityAdditionalSig);
        this.dispenseTitle.setVisibility(visibilityDispense);
        TextViewBindingAdapter.setText(this.dispenseUnit, textDispenseUnit);
        this.dispenseUnit.setVisibility(visibilityDispense);
        TextViewBindingAdapter.setText(this.dns, textDNS);
        TextViewBindingAdapter.setText(this.medAddSig, additionalSig);
        this.medAddSig.setVisibility(visibilityAdditionalSig);
        TextViewBindingAdapter.setText(this.medPhcMsg, pharmacistMsg);
        this.medPhcMsg.setVisibility(visibilityPharmacistMsg);
        this.medPhcMsgTitle.setVisibility(visibilityPharmacistMsg);
        TextViewBindingAdapter.setText(this.name, textName);
        TextViewBindingAdapter.setText(this.refileCount, textRefileCount);
        this.refileCount.setVisibility(visibilityRefill);
        this.refillTitle.setVisibility(visibilityRefill);
    }
    // Pharmacy views are written only when the view model changed or everything was invalidated;
    // the mail-order view gets only its visibility here.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView13, textPharmacyName);
        TextViewBindingAdapter.setText(this.mboundView14, textPharmacyAddress);
        TextViewBindingAdapter.setText(this.mboundView15, textPharmacyPhone);
        this.mboundView15.setVisibility(visibilityPhone);
        TextViewBindingAdapter.setText(this.mboundView16, textPharmacyFax);
        this.mboundView16.setVisibility(visibilityFax);
        this.mboundView17.setVisibility(visibilityMailOrder);
        this.pharmacyLayout.setVisibility(visibilityPharmacyLayout);
        this.pharmacyTitle.setVisibility(visibilityPharmacyTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): action
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
