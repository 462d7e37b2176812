/*
 * Declares the binding for the doctor_qa_header layout. It holds public final references to eight
 * TextViews and a ProgressBar, which the constructor sets once, plus a bindable
 * ProfileQAHeaderModel that a subclass applies through setModel. The static inflate overloads
 * create the layout and its binding through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component. getModel returns whatever mModel last held, which is null
 * until a model is set.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.ProfileQAHeaderModel;
import com.evberen.androidsdk.common.R;

public abstract class DoctorQaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeLabelTv;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView answerLabelTv;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView emptyLabelTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thankYouLabelTv;

  @NonNull
  public final TextView thankYouTv;

  @Bindable
  protected ProfileQAHeaderModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views are
   * assigned here so each field is final once mapping has produced them.
   */
  protected DoctorQaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeLabelTv, TextView agreeTv, TextView answerLabelTv, TextView answerTv,
      TextView emptyLabelTv, TextView headerTv, ProgressBar progressBar, TextView thankYouLabelTv,
      TextView thankYouTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeLabelTv = agreeLabelTv;
    this.agreeTv = agreeTv;
    this.answerLabelTv = answerLabelTv;
    this.answerTv = answerTv;
    this.emptyLabelTv = emptyLabelTv;
    this.headerTv = headerTv;
    this.progressBar = progressBar;
    this.thankYouLabelTv = thankYouLabelTv;
    this.thankYouTv = thankYouTv;
  }

  /**
   * Left to the subclass, which decides which views a new model must refresh.
   */
  public abstract void setModel(@Nullable ProfileQAHeaderModel model);

  @Nullable
  public ProfileQAHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static DoctorQaHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorQaHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
    // the new view to root.
    return ViewDataBinding.<DoctorQaHeaderBinding>inflateInternal(inflater, R.layout.doctor_qa_header, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorQaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorQaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<DoctorQaHeaderBinding>inflateInternal(inflater, R.layout.doctor_qa_header, null, false, component);
  }

  public static DoctorQaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorQaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (DoctorQaHeaderBinding)bind(component, view, R.layout.doctor_qa_header);
  }
}
