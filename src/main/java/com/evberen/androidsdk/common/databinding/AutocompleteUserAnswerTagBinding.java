/*
 * Declares the single tag-name text view of R.layout.autocomplete_user_answer_tag, with no bound
 * variables. The inflate overloads and bind all delegate to the data binding library, which builds
 * the concrete binding for that layout; the shorter forms supply the global default component.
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
 * One tag suggestion of the answer-tag search.
 */
public abstract class AutocompleteUserAnswerTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtVwTagName;

  /**
   * The superclass keeps the root and the observed-field count; the view is stored once and never
   * replaced.
   */
  protected AutocompleteUserAnswerTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtVwTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVwTagName = txtVwTagName;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static AutocompleteUserAnswerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteUserAnswerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<AutocompleteUserAnswerTagBinding>inflateInternal(inflater, R.layout.autocomplete_user_answer_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteUserAnswerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteUserAnswerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<AutocompleteUserAnswerTagBinding>inflateInternal(inflater, R.layout.autocomplete_user_answer_tag, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AutocompleteUserAnswerTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteUserAnswerTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.autocomplete_user_answer_tag.
    return (AutocompleteUserAnswerTagBinding)bind(component, view, R.layout.autocomplete_user_answer_tag);
  }
}
