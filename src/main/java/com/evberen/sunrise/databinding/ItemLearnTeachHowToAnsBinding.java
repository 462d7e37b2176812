/*
 * Binds item_learn_teach_how_to_ans and exposes only its answer text view. The layout declares no
 * variables, so there is no view model getter or setter, and the static inflate and bind methods
 * only create or attach the binding.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class ItemLearnTeachHowToAnsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answer;

  /**
   * The base class receives the root and the listener count first, then the single view argument
   * is stored in answer.
   */
  protected ItemLearnTeachHowToAnsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView answer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
  }

  @NonNull
  public static ItemLearnTeachHowToAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachHowToAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnTeachHowToAnsBinding>inflateInternal(inflater, R.layout.item_learn_teach_how_to_ans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachHowToAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachHowToAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemLearnTeachHowToAnsBinding>inflateInternal(inflater, R.layout.item_learn_teach_how_to_ans, null, false, component);
  }

  public static ItemLearnTeachHowToAnsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, since the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachHowToAnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnTeachHowToAnsBinding)bind(component, view, R.layout.item_learn_teach_how_to_ans);
  }
}
