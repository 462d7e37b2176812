/*
 * Declares the views and the six bindable values behind the microphone test screen laid out by
 * fragment_mic_test. The values are a MicrophoneTestFragment handler, a sound level, title and
 * description strings, and the two flags testDone and result. FragmentMicTestBindingImpl
 * implements each abstract setter: it stores the value in the matching protected field, marks it
 * dirty and schedules a rebind. The getters here read those fields directly. The static inflate
 * and bind overloads all route to the same layout id.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.MicrophoneTestFragment;

/**
 * The protected fields are the state shared with FragmentMicTestBindingImpl, whose executeBindings
 * reads them to update the views.
 */
public abstract class FragmentMicTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView title;

  protected MicrophoneTestFragment mHandler;

  /**
   * Passed unchanged to progressBar.setProgress by the subclass, so it uses the progress bar's
   * scale; it is 0 until set.
   */
  protected int mSoundLevel;

  protected String mTitle;

  protected String mDescription;

  /**
   * Together with mResult it picks the button labels and which views show. The subclass treats
   * testDone true with result false as the failed state.
   */
  protected boolean mTestDone;

  /**
   * The subclass also hides supportTv whenever this is true, whatever mTestDone holds.
   */
  protected boolean mResult;

  protected FragmentMicTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button negativeBtn, Button positiveBtn, ProgressBar progressBar,
      TextView supportTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.progressBar = progressBar;
    this.supportTv = supportTv;
    this.title = title;
  }

  public abstract void setHandler(MicrophoneTestFragment handler);

  public MicrophoneTestFragment getHandler() {
    return mHandler;
  }

  public abstract void setSoundLevel(int soundLevel);

  public int getSoundLevel() {
    return mSoundLevel;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setTestDone(boolean testDone);

  public boolean getTestDone() {
    return mTestDone;
  }

  public abstract void setResult(boolean result);

  public boolean getResult() {
    return mResult;
  }

  /**
   * Three-argument form. The four-argument overload below does the work, using the default
   * component.
   */
  @NonNull
  public static FragmentMicTestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMicTestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMicTestBinding>inflateInternal(inflater, R.layout.fragment_mic_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMicTestBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMicTestBinding>inflateInternal(inflater, R.layout.fragment_mic_test, null, false, component);
  }

  /**
   * Binds an already inflated fragment_mic_test view with the default component.
   */
  public static FragmentMicTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#bind(View)}.
   */
  @Deprecated
  public static FragmentMicTestBinding bind(@NonNull View view, Object component) {
    // Expects a view inflated from fragment_mic_test; the cast relies on bind returning the
    // binding for that layout.
    return (FragmentMicTestBinding)bind(component, view, R.layout.fragment_mic_test);
  }
}
