/*
 * Declares the view fields of a lab result row and a bindable BasicPerson, and inflates the
 * lab_result_row layout into a binding of this type. Subclasses implement setPatient, and
 * getPatient returns whatever mPatient holds.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;
import com.evberen.sunrise.R;

public abstract class LabResultRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView criticalTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SeeMoreTextView textTv;

  @NonNull
  public final TextView waitingTimeTv;

  @Bindable
  protected BasicPerson mPatient;

  /**
   * noteIcon is accepted but not stored, so it has no public field.
   */
  protected LabResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, Button completeBtn, TextView criticalTv, TextView dateTv, TextView nameTv,
      ImageView noteIcon, SeeMoreTextView textTv, TextView waitingTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.completeBtn = completeBtn;
    this.criticalTv = criticalTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.textTv = textTv;
    this.waitingTimeTv = waitingTimeTv;
  }

  @NonNull
  public static LabResultRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabResultRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.lab_result_row and builds its binding; the cast holds only
    // if that layout's binding extends this class. When attachToRoot is true, the inflated view is
    // added to root.
    return (LabResultRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lab_result_row, root, attachToRoot, bindingComponent);
  }

  public abstract void setPatient(@Nullable BasicPerson patient);

  @Nullable
  public BasicPerson getPatient() {
    return mPatient;
  }
}
