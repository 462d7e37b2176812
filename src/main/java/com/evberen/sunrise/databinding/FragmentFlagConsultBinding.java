/*
 * Holds the views of the consult-flagging form, with yes/no radio groups for bill and
 * complete-SOAP, a reason radio group, a details field and a report button, plus its
 * FlagConsultViewModel variable. The subclass passes every view to the constructor, which keeps
 * only the public fields listed here.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.FlagConsultViewModel;

public abstract class FragmentFlagConsultBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalDetailsEt;

  @NonNull
  public final RadioButton billNoRb;

  @NonNull
  public final RadioGroup billRg;

  @NonNull
  public final TextView billTv;

  @NonNull
  public final RadioButton billYesRb;

  @NonNull
  public final ImageView clossIv;

  @NonNull
  public final RadioButton completeSoapNoRb;

  @NonNull
  public final RadioGroup completeSoapRg;

  @NonNull
  public final RadioButton completeSoapYesRb;

  /**
   * The individual reason radio buttons are received by the constructor but not stored, so callers
   * reach them through this group, for example by its checked id.
   */
  @NonNull
  public final RadioGroup reasonRg;

  @NonNull
  public final TextView reportBtn;

  @Bindable
  protected FlagConsultViewModel mViewModel;

  /**
   * Argument order must match the subclass call. Labels such as reasonTv and titleTv, and every
   * reason RadioButton, are dropped after the call.
   */
  protected FragmentFlagConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText additionalDetailsEt, RadioButton billNoRb, RadioGroup billRg, TextView billTv,
      RadioButton billYesRb, ImageView clossIv, RadioButton completeSoapNoRb,
      RadioGroup completeSoapRg, TextView completeSoapTv, RadioButton completeSoapYesRb,
      RadioButton controlledSubstanceRb, RadioButton inappropriateBehaviorRb, RadioButton missedByPatientRb,
      RadioButton notAppropriateRb, RadioButton otherRb, RadioGroup reasonRg,
      TextView reasonTv, TextView reportBtn, RadioButton specialistNeededRb,
      RadioButton technicalProblemRb,
      AppCompatTextView titleTv, RadioButton videoAudioNetworkProblemRb, RadioButton wrongChartRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetailsEt = additionalDetailsEt;
    this.billNoRb = billNoRb;
    this.billRg = billRg;
    this.billTv = billTv;
    this.billYesRb = billYesRb;
    this.clossIv = clossIv;
    this.completeSoapNoRb = completeSoapNoRb;
    this.completeSoapRg = completeSoapRg;
    this.completeSoapYesRb = completeSoapYesRb;
    this.reasonRg = reasonRg;
    this.reportBtn = reportBtn;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the view updates.
   */
  public abstract void setViewModel(@Nullable FlagConsultViewModel viewModel);

  @Nullable
  public FlagConsultViewModel getViewModel() {
    return mViewModel;
  }
}
