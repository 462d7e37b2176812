/*
 * Abstract binding for the item_train_drai_case_review layout: it exposes fifteen views of the
 * case review card and holds one TrainDrAiUiCaseReviewDataModel. The static inflate and bind
 * factories resolve the layout ID through ViewDataBinding and return the concrete subclass. After
 * setData, the subclass writes the model's title, header and up to two acknowledgement strings
 * into the views on the next rebind.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.TrainDrAiUiCaseReviewDataModel;

/**
 * Public view fields are final and assigned once, so each instance belongs to exactly one inflated
 * view tree.
 */
public abstract class ItemTrainDraiCaseReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView category;

  @NonNull
  public final View divider1;

  /**
   * divider1 to divider3 are plain Views, located by ID only and never written by bindings.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * txtVwAck1 and txtVwAck2 show the first and second entries of the vote's acknowledgement array,
   * or an empty string when those entries are absent.
   */
  @NonNull
  public final TextView txtVwAck1;

  @NonNull
  public final TextView txtVwAck2;

  @NonNull
  public final TextView txtVwAgreeAndComment;

  @NonNull
  public final TextView txtVwPatientInfo;

  @NonNull
  public final TextView txtVwPatientInfoText;

  @NonNull
  public final TextView txtVwSymptomsNotText;

  @NonNull
  public final TextView txtVwSymptomsNotTextInfo;

  @NonNull
  public final TextView txtVwSymptomsText;

  @NonNull
  public final TextView txtVwSymptomsTextInfo;

  /**
   * Set only through the subclass's setData; getData returns this same reference.
   */
  @Bindable
  protected TrainDrAiUiCaseReviewDataModel mData;

  /**
   * The constructor assigns each view in the order the subclass passes them; a mismatch here would
   * attach the wrong view to a field without any error, since most parameters share the TextView
   * type.
   */
  protected ItemTrainDraiCaseReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView category, View divider1, View divider2, View divider3,
      TextView subtitle, TextView title, TextView txtVwAck1, TextView txtVwAck2,
      TextView txtVwAgreeAndComment, TextView txtVwPatientInfo, TextView txtVwPatientInfoText,
      TextView txtVwSymptomsNotText, TextView txtVwSymptomsNotTextInfo, TextView txtVwSymptomsText,
      TextView txtVwSymptomsTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.subtitle = subtitle;
    this.title = title;
    this.txtVwAck1 = txtVwAck1;
    this.txtVwAck2 = txtVwAck2;
    this.txtVwAgreeAndComment = txtVwAgreeAndComment;
    this.txtVwPatientInfo = txtVwPatientInfo;
    this.txtVwPatientInfoText = txtVwPatientInfoText;
    this.txtVwSymptomsNotText = txtVwSymptomsNotText;
    this.txtVwSymptomsNotTextInfo = txtVwSymptomsNotTextInfo;
    this.txtVwSymptomsText = txtVwSymptomsText;
    this.txtVwSymptomsTextInfo = txtVwSymptomsTextInfo;
  }

  /**
   * Implementations record the model and schedule a rebind; passing null blanks the bound texts.
   */
  public abstract void setData(@Nullable TrainDrAiUiCaseReviewDataModel data);

  @Nullable
  public TrainDrAiUiCaseReviewDataModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTrainDraiCaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDraiCaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself, as list adapters do.
    return ViewDataBinding.<ItemTrainDraiCaseReviewBinding>inflateInternal(inflater, R.layout.item_train_drai_case_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainDraiCaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDraiCaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card's root gets no container layout parameters.
    return ViewDataBinding.<ItemTrainDraiCaseReviewBinding>inflateInternal(inflater, R.layout.item_train_drai_case_review, null, false, component);
  }

  public static ItemTrainDraiCaseReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainDraiCaseReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_train_drai_case_review tree, because the
    // lookup is keyed on that layout ID.
    return (ItemTrainDraiCaseReviewBinding)bind(component, view, R.layout.item_train_drai_case_review);
  }
}
