/*
 * Gives typed access to the five views of the item_soap_doctor_note layout and holds a
 * SoapDoctorNotesViewModel for the Android data binding library. Every inflate and bind overload
 * fills in the default binding component when the caller gives none, then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass
 * implements setViewModel and writes the model's values into these views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapDoctorNotesViewModel;

public abstract class ItemSoapDoctorNoteBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doctorNotes;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected SoapDoctorNotesViewModel mViewModel;

  /**
   * The subclass must pass views in this parameter order, which follows the alphabetical order of
   * the field names.
   */
  protected ItemSoapDoctorNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView doctorNotes, ImageView menu, TextView timeStamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doctorNotes = doctorNotes;
    this.menu = menu;
    this.timeStamp = timeStamp;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SoapDoctorNotesViewModel viewModel);

  @Nullable
  public SoapDoctorNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoapDoctorNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapDoctorNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoapDoctorNoteBinding>inflateInternal(inflater, R.layout.item_soap_doctor_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapDoctorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoapDoctorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means no container layout parameters are applied to the root.
    return ViewDataBinding.<ItemSoapDoctorNoteBinding>inflateInternal(inflater, R.layout.item_soap_doctor_note, null, false, component);
  }

  public static ItemSoapDoctorNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapDoctorNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is expected to be the root of this layout, and the result is cast to this
    // binding type.
    return (ItemSoapDoctorNoteBinding)bind(component, view, R.layout.item_soap_doctor_note);
  }
}
