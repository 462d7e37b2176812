/*
 * Abstract binding for the speaker-test layout: it holds the five views found in
 * R.layout.fragment_speaker_test and five bindable variables (handler, title, description,
 * testDone, result) whose setters a subclass implements. The static inflate and bind methods get
 * an instance from the data binding runtime, using the default component unless one is passed.
 * Callers set the variables after creation, and the getters return what the protected fields
 * currently hold.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.SpeakerTestFragment;
import com.evberen.androidsdk.common.widget.SpectrumView;

public abstract class FragmentSpeakerTestBinding extends ViewDataBinding {
  protected String mDescription;

  protected SpeakerTestFragment mHandler;

  protected boolean mResult;

  protected boolean mTestDone;

  protected String mTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final SpectrumView spectrum;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already found from the layout and in this fixed order; _localFieldCount is
   * the number of observables the subclass tracks.
   */
  protected FragmentSpeakerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button negativeBtn, Button positiveBtn, SpectrumView spectrum,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.spectrum = spectrum;
    this.title = title;
  }

  public abstract void setHandler(SpeakerTestFragment handler);

  public abstract void setTitle(String title);

  public abstract void setDescription(String description);

  public abstract void setTestDone(boolean testDone);

  public abstract void setResult(boolean result);

  /**
   * Nothing in this class writes the protected fields, so each getter returns the subclass's
   * stored value, or null or false before any setter runs.
   */
  public SpeakerTestFragment getHandler() {
    return mHandler;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public boolean getTestDone() {
    return mTestDone;
  }

  public boolean getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSpeakerTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speaker_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentSpeakerTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speaker_test, null, false, component);
  }

  /**
   * For a view already inflated from fragment_speaker_test; the result is cast to this type.
   */
  public static FragmentSpeakerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakerTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpeakerTestBinding)bind(component, view, R.layout.fragment_speaker_test);
  }
}
