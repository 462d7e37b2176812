/*
 * Holds final references to the reminder form's views (two spinners, three radio buttons in a
 * RadioGroup, and name, start and end inputs) and one bindable input, a
 * SoapPatientReminderFragment kept in mViewModel. A subclass passes the views to the protected
 * constructor by position and implements setViewModel. This class never writes mViewModel itself.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.fragment.SoapPatientReminderFragment;

public abstract class FragmentSoapPatientReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner frequency;

  @NonNull
  public final AppCompatRadioButton reminderEndAfter;

  @NonNull
  public final AppCompatRadioButton reminderEndNever;

  @NonNull
  public final EditText reminderEndOccurrenceNum;

  @NonNull
  public final AppCompatRadioButton reminderEndOn;

  @NonNull
  public final TextView reminderEndOnDate;

  @NonNull
  public final TextView reminderEndTitle;

  @NonNull
  public final EditText reminderNameInput;

  @NonNull
  public final TextView reminderNameTitle;

  @NonNull
  public final RadioGroup reminderTypeRadio;

  @NonNull
  public final EditText startInNumber;

  @NonNull
  public final AppCompatSpinner startInUnit;

  /**
   * Typed as the fragment class rather than as a separate view-model class; it stays null until a
   * subclass stores one.
   */
  @Bindable
  protected SoapPatientReminderFragment mViewModel;

  /**
   * Views are matched by position. With several TextView, EditText and radio-button parameters in
   * a row, a reordered argument still compiles.
   */
  protected FragmentSoapPatientReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner frequency, TextView frequencyTitle,
      TextView recommendTypeTitle, AppCompatRadioButton reminderEndAfter,
      AppCompatRadioButton reminderEndNever, EditText reminderEndOccurrenceNum,
      AppCompatRadioButton reminderEndOn, TextView reminderEndOnDate, TextView reminderEndTitle,
      EditText reminderNameInput, TextView reminderNameTitle, AppCompatRadioButton reminderToAvoid,
      AppCompatRadioButton reminderTodo, RadioGroup reminderTypeRadio, EditText startInNumber,
      TextView startInOption, AppCompatSpinner startInUnit, TextView startTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequency = frequency;
    this.reminderEndAfter = reminderEndAfter;
    this.reminderEndNever = reminderEndNever;
    this.reminderEndOccurrenceNum = reminderEndOccurrenceNum;
    this.reminderEndOn = reminderEndOn;
    this.reminderEndOnDate = reminderEndOnDate;
    this.reminderEndTitle = reminderEndTitle;
    this.reminderNameInput = reminderNameInput;
    this.reminderNameTitle = reminderNameTitle;
    this.reminderTypeRadio = reminderTypeRadio;
    this.startInNumber = startInNumber;
    this.startInUnit = startInUnit;
  }

  public abstract void setViewModel(@Nullable SoapPatientReminderFragment viewModel);
}
