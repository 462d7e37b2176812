/*
 * Holds final references to the medication form's views, plus three bindable inputs: a
 * SoapMedicationFragment handler, a SoapMedicationViewModel and a hasPharmacy flag. A subclass
 * supplies every view through the protected constructor and implements the three abstract setters.
 * The getters return mHandler, mViewModel and mHasPharmacy, which this class never writes itself.
 * Until a subclass stores values, the getters return null, null and false.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.fragment.SoapMedicationFragment;
import com.evberen.sunrise.viewmodel.SoapMedicationViewModel;

/**
 * The class is abstract: it declares the views and the bindable inputs, and leaves binding those
 * inputs to views to a subclass.
 */
public abstract class FragmentSoapMedicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalSigCount;

  @NonNull
  public final EditText additionalSigInput;

  @NonNull
  public final CardView additionalSigInputCardView;

  @NonNull
  public final TextView additionalSigTitle;

  @NonNull
  public final TextView checkPatientAllergiesTv;

  @NonNull
  public final AppCompatCheckBox checkboxPrescription;

  @NonNull
  public final TextView checkboxPrescriptionLabel;

  @NonNull
  public final AppCompatCheckBox checkboxmailOrderPharmacy;

  @NonNull
  public final FrameLayout childContainer;

  /**
   * The add and minus fields are ImageViews around an EditText. The duration and refill fields
   * repeat the same ImageView, EditText, ImageView pattern.
   */
  @NonNull
  public final ImageView dispenseAdd;

  @NonNull
  public final EditText dispenseInput;

  @NonNull
  public final TextView dispenseLabel;

  @NonNull
  public final ImageView dispenseMinus;

  @NonNull
  public final AppCompatCheckBox dnsCheckbox;

  @NonNull
  public final TextView dnsCheckboxLabel;

  @NonNull
  public final TextView dosageDetails;

  @NonNull
  public final TextView dosageTitle;

  /**
   * doseFormSpinner and the other fields named Spinner are TextViews, except durationSpinner. Code
   * must set their text; they offer no adapter or selection.
   */
  @NonNull
  public final TextView doseFormSpinner;

  @NonNull
  public final TextView doseNumberSpinner;

  @NonNull
  public final ImageView durationAdd;

  @NonNull
  public final EditText durationInput;

  @NonNull
  public final ImageView durationMinus;

  /**
   * This is the only AppCompatSpinner field, so it is the only one with adapter and
   * selected-position methods.
   */
  @NonNull
  public final AppCompatSpinner durationSpinner;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView frequencySpinner;

  @NonNull
  public final TextView frequencyTitle;

  @NonNull
  public final TextView genericNameLabelTv;

  @NonNull
  public final TextView genericNameTv;

  @NonNull
  public final TextView mailOrderPharmacyLabel;

  @NonNull
  public final TextView mailOrderPharmacyName;

  @NonNull
  public final TextView medicationBrand;

  @NonNull
  public final TextView medicationClass;

  @NonNull
  public final TextView medicationInput;

  @NonNull
  public final TextView packagingSpinner;

  @NonNull
  public final TextView packagingTitle;

  /**
   * pharmacistMsgCount and additionalSigCount are TextViews placed beside their EditText inputs.
   */
  @NonNull
  public final TextView pharmacistMsgCount;

  @NonNull
  public final EditText pharmacistMsgInput;

  @NonNull
  public final TextView pharmacistMsgTitle;

  @NonNull
  public final AppCompatCheckBox prnCheckbox;

  @NonNull
  public final TextView prnCheckboxLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView refillAdd;

  @NonNull
  public final EditText refillInput;

  @NonNull
  public final ImageView refillMinus;

  @NonNull
  public final TextView refillTitle;

  @NonNull
  public final TextView routeSpinner;

  @NonNull
  public final TextView routeTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView strengthSpinner;

  @NonNull
  public final TextView strengthTitle;

  @NonNull
  public final TextView tvRefillError;

  @NonNull
  public final TextView writtenDateLabel;

  @NonNull
  public final TextView writtenDateTitle;

  /**
   * Stays null until a subclass stores a handler; getHandler returns it unchanged.
   */
  @Bindable
  protected SoapMedicationFragment mHandler;

  /**
   * Stays null until a subclass stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected SoapMedicationViewModel mViewModel;

  /**
   * Views are matched to fields by position, not by name. Most parameters are TextViews, so two
   * swapped arguments still compile and bind the wrong view. _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentSoapMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalSigCount, EditText additionalSigInput,
      CardView additionalSigInputCardView, TextView additionalSigTitle,
      TextView checkPatientAllergiesTv, AppCompatCheckBox checkboxPrescription,
      TextView checkboxPrescriptionLabel, AppCompatCheckBox checkboxmailOrderPharmacy,
      FrameLayout childContainer, ImageView dispenseAdd, EditText dispenseInput,
      TextView dispenseLabel, ImageView dispenseMinus, AppCompatCheckBox dnsCheckbox,
      TextView dnsCheckboxLabel, TextView dosageDetails, TextView dosageTitle,
      TextView doseFormSpinner, TextView doseNumberSpinner, ImageView durationAdd,
      EditText durationInput, ImageView durationMinus, AppCompatSpinner durationSpinner,
      TextView durationTitle, TextView frequencySpinner, TextView frequencyTitle,
      TextView genericNameLabelTv, TextView genericNameTv, Guideline guideline,
      TextView mailOrderPharmacyLabel, TextView mailOrderPharmacyName, TextView medicationBrand,
      TextView medicationClass, TextView medicationInput, TextView medicationTitle,
      TextView packagingSpinner,
      TextView packagingTitle, TextView pharmacistMsgCount, EditText pharmacistMsgInput,
      TextView pharmacistMsgTitle, AppCompatCheckBox prnCheckbox, TextView prnCheckboxLabel,
      ProgressBar progress, ImageView refillAdd, EditText refillInput, ImageView refillMinus,
      TextView refillTitle, TextView routeSpinner, TextView routeTitle, ScrollView scrollView,
      TextView strengthSpinner, TextView strengthTitle, TextView tvRefillError,
      TextView writtenDateLabel, TextView writtenDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalSigCount = additionalSigCount;
    this.additionalSigInput = additionalSigInput;
    this.additionalSigInputCardView = additionalSigInputCardView;
    this.additionalSigTitle = additionalSigTitle;
    this.checkPatientAllergiesTv = checkPatientAllergiesTv;
    this.checkboxPrescription = checkboxPrescription;
    this.checkboxPrescriptionLabel = checkboxPrescriptionLabel;
    this.checkboxmailOrderPharmacy = checkboxmailOrderPharmacy;
    this.childContainer = childContainer;
    this.dispenseAdd = dispenseAdd;
    this.dispenseInput = dispenseInput;
    this.dispenseLabel = dispenseLabel;
    this.dispenseMinus = dispenseMinus;
    this.dnsCheckbox = dnsCheckbox;
    this.dnsCheckboxLabel = dnsCheckboxLabel;
    this.dosageDetails = dosageDetails;
    this.dosageTitle = dosageTitle;
    this.doseFormSpinner = doseFormSpinner;
    this.doseNumberSpinner = doseNumberSpinner;
    this.durationAdd = durationAdd;
    this.durationInput = durationInput;
    this.durationMinus = durationMinus;
    this.durationSpinner = durationSpinner;
    this.durationTitle = durationTitle;
    this.frequencySpinner = frequencySpinner;
    this.frequencyTitle = frequencyTitle;
    this.genericNameLabelTv = genericNameLabelTv;
    this.genericNameTv = genericNameTv;
    this.mailOrderPharmacyLabel = mailOrderPharmacyLabel;
    this.mailOrderPharmacyName = mailOrderPharmacyName;
    this.medicationBrand = medicationBrand;
    this.medicationClass = medicationClass;
    this.medicationInput = medicationInput;
    this.packagingSpinner = packagingSpinner;
    this.packagingTitle = packagingTitle;
    this.pharmacistMsgCount = pharmacistMsgCount;
    this.pharmacistMsgInput = pharmacistMsgInput;
    this.pharmacistMsgTitle = pharmacistMsgTitle;
    this.prnCheckbox = prnCheckbox;
    this.prnCheckboxLabel = prnCheckboxLabel;
    this.progress = progress;
    this.refillAdd = refillAdd;
    this.refillInput = refillInput;
    this.refillMinus = refillMinus;
    this.refillTitle = refillTitle;
    this.routeSpinner = routeSpinner;
    this.routeTitle = routeTitle;
    this.scrollView = scrollView;
    this.strengthSpinner = strengthSpinner;
    this.strengthTitle = strengthTitle;
    this.tvRefillError = tvRefillError;
    this.writtenDateLabel = writtenDateLabel;
    this.writtenDateTitle = writtenDateTitle;
  }

  /**
   * Left abstract so that each subclass decides how a new handler is stored and which views
   * rebind.
   */
  public abstract void setHandler(@Nullable SoapMedicationFragment handler);

  public abstract void setViewModel(@Nullable SoapMedicationViewModel viewModel);

  /**
   * Takes a primitive boolean, so hasPharmacy can never be null.
   */
  public abstract void setHasPharmacy(boolean hasPharmacy);

  @Nullable
  public SoapMedicationFragment getHandler() {
    return mHandler;
  }

  @Nullable
  public SoapMedicationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns false until a value is stored, since a boolean field starts as false.
   */
  public boolean getHasPharmacy() {
    return mHasPharmacy;
  }

  /**
   * Protected so that the subclass implementing setHasPharmacy can write it.
   */
  @Bindable
  protected boolean mHasPharmacy;
}
