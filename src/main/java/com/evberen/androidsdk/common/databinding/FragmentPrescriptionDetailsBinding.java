/*
 * Holds typed references to every view in the prescription details layout, plus a prescription
 * details view model, and provides static factories that produce an instance. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists through ViewDataBinding.bind. Both paths use the layout id
 * R.layout.fragment_prescription_details. The one-argument variants take the default component
 * from DataBindingUtil and pass it to the variants that accept a component. The view model is
 * exposed through getViewModel, while storing and applying a model is left to subclasses through
 * the abstract setViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsViewModel;

public abstract class FragmentPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dateInfoEnd;

  @NonNull
  public final TextView dateTitleEnd;

  @NonNull
  public final TextView dateTitleStart;

  @NonNull
  public final TextView details;

  @NonNull
  public final View detailsDiv;

  @NonNull
  public final TextView dispenseTitle;

  @NonNull
  public final TextView dispenseUnit;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView expert;

  @NonNull
  public final ImageView expertArrow;

  @NonNull
  public final View expertDiv;

  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final View insDiv;

  @NonNull
  public final TextView inst;

  @NonNull
  public final TextView medAddSig;

  @NonNull
  public final TextView medName;

  @NonNull
  public final TextView notePhm;

  @NonNull
  public final TextView notePhmTitle;

  @NonNull
  public final TextView phmAddress;

  @NonNull
  public final TextView phmFax;

  @NonNull
  public final TextView phmName;

  @NonNull
  public final TextView phmPhone;

  @NonNull
  public final TextView phmTitle;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusDiv;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ImageView transcriptArrow;

  @NonNull
  public final View transcriptDiv;

  @NonNull
  public final TextView transcriptTitle;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageDescription;

  /**
   * Starts as null, the Java default, and getViewModel returns it unchanged, so callers must allow
   * for null before a model is set.
   */
  protected PrescriptionDetailsViewModel mViewModel;

  /**
   * The binding component, root view and _localFieldCount go to ViewDataBinding unchanged. Each
   * view argument is stored in the final field of the same name, so the view references cannot
   * change for the life of the instance.
   */
  protected FragmentPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNo, TextView btnYes, TextView dateInfo,
      TextView dateInfoEnd, TextView dateTitleEnd, TextView dateTitleStart, TextView details,
      View detailsDiv, TextView dispenseTitle, TextView dispenseUnit, View div1, TextView expert,
      ImageView expertArrow, View expertDiv, TextView expertTitle, View insDiv, TextView inst,
      TextView medAddSig, TextView medName, TextView notePhm, TextView notePhmTitle,
      TextView phmAddress, TextView phmFax, TextView phmName, TextView phmPhone, TextView phmTitle,
      ProgressBar spinner, TextView status, View statusDiv, TextView statusTitle,
      ImageView transcriptArrow, View transcriptDiv, TextView transcriptTitle, TextView usage,
      TextView usageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dateInfo = dateInfo;
    this.dateInfoEnd = dateInfoEnd;
    this.dateTitleEnd = dateTitleEnd;
    this.dateTitleStart = dateTitleStart;
    this.details = details;
    this.detailsDiv = detailsDiv;
    this.dispenseTitle = dispenseTitle;
    this.dispenseUnit = dispenseUnit;
    this.div1 = div1;
    this.expert = expert;
    this.expertArrow = expertArrow;
    this.expertDiv = expertDiv;
    this.expertTitle = expertTitle;
    this.insDiv = insDiv;
    this.inst = inst;
    this.medAddSig = medAddSig;
    this.medName = medName;
    this.notePhm = notePhm;
    this.notePhmTitle = notePhmTitle;
    this.phmAddress = phmAddress;
    this.phmFax = phmFax;
    this.phmName = phmName;
    this.phmPhone = phmPhone;
    this.phmTitle = phmTitle;
    this.spinner = spinner;
    this.status = status;
    this.statusDiv = statusDiv;
    this.statusTitle = statusTitle;
    this.transcriptArrow = transcriptArrow;
    this.transcriptDiv = transcriptDiv;
    this.transcriptTitle = transcriptTitle;
    this.usage = usage;
    this.usageDescription = usageDescription;
  }

  /**
   * Abstract, so each subclass decides how the model is stored and how it is pushed into the views
   * above.
   */
  public abstract void setViewModel(PrescriptionDetailsViewModel viewModel);

  public PrescriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning. With attachToRoot true, the inflated
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here or at the variant below with the same layout id, so all of
    // them yield the same view hierarchy; component is handed through untouched.
    return ViewDataBinding.<FragmentPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_prescription_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view has no layout params
   * from a parent and the caller must add it to a container.
   */
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false makes this the parentless case of the four-argument path
    // above.
    return ViewDataBinding.<FragmentPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_prescription_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from the prescription details layout instead of inflating a new
   * one.
   */
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding to build for this view, and
    // its result is cast to this type.
    return (FragmentPrescriptionDetailsBinding)bind(component, view, R.layout.fragment_prescription_details);
  }
}
