/*
 * Declares the assessment views and the assessmentText variable of the assessment container
 * layout, with static factories that inflate that layout or wrap an inflated view of it. A caller
 * gets an instance through inflate or bind and then calls setAssessmentText, which a subclass
 * implements. getAssessmentText reads the protected field as it was last stored.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * The assessment of a transcript: its text and the list of conditions.
 */
public abstract class SunriseSoapAssessmentContainerBinding extends ViewDataBinding {
  /**
   * Exposed for callers; the bindings of SunriseSoapAssessmentContainerBindingImpl never change
   * this view.
   */
  @NonNull
  public final android.widget.LinearLayout assessmentContainer;

  @NonNull
  public final android.widget.TextView assessmentTv;

  /**
   * Protected so the implementing setter can store the text that getAssessmentText returns.
   */
  @Bindable
  protected String mAssessmentText;

  protected SunriseSoapAssessmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout assessmentContainer, android.widget.TextView assessmentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentContainer = assessmentContainer;
    this.assessmentTv = assessmentTv;
  }

  public abstract void setAssessmentText(@Nullable String assessmentText);

  @Nullable
  public String getAssessmentText() {
    return mAssessmentText;
  }

  /**
   * Inflates sunrise_soap_assessment_container with the default component, attaching the view to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static SunriseSoapAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunriseSoapAssessmentContainerBinding>inflateInternal(inflater, R.layout.sunrise_soap_assessment_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the root view to a container later.
   */
  @NonNull
  public static SunriseSoapAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapAssessmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SunriseSoapAssessmentContainerBinding>inflateInternal(inflater, R.layout.sunrise_soap_assessment_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from that layout instead of inflating again.
   */
  public static SunriseSoapAssessmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseSoapAssessmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunriseSoapAssessmentContainerBinding)bind(component, view, R.layout.sunrise_soap_assessment_container);
  }
}
