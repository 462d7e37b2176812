/*
 * Abstract binding for fragment_user_answer_tag_search: it exposes the search field, the cancel
 * text, the tag list and the no-results text. It also holds a UserAnswerTagViewModel variable
 * whose setter the subclass supplies. Static inflate and bind build the concrete binding from
 * R.layout.fragment_user_answer_tag_search through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component.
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
 * The answer-tag search: search field (written to the view model query), cancel, the tag list
 * and a no-result note.
 */
public abstract class FragmentUserAnswerTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView noResultTv;

  /**
   * The subclass pushes every edit of this field into the view model's query.
   */
  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagsRv;

  /**
   * Read by the search field's text watcher at each edit, so edits made while it is null are
   * dropped.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel mViewModel;

  /**
   * The view arguments come from the subclass's slot array; _localFieldCount is how many
   * observables the subclass tracks.
   */
  protected FragmentUserAnswerTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView noResultTv, android.widget.EditText searchBar, androidx.recyclerview.widget.RecyclerView tagsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.noResultTv = noResultTv;
    this.searchBar = searchBar;
    this.tagsRv = tagsRv;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.UserAnswerTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the root to the parent, and false only uses the
   * parent for layout params.
   */
  @NonNull
  public static FragmentUserAnswerTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAnswerTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAnswerTagSearchBinding>inflateInternal(inflater, R.layout.fragment_user_answer_tag_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAnswerTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAnswerTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<FragmentUserAnswerTagSearchBinding>inflateInternal(inflater, R.layout.fragment_user_answer_tag_search, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout instead of inflating a new one.
   */
  public static FragmentUserAnswerTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAnswerTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserAnswerTagSearchBinding)bind(component, view, R.layout.fragment_user_answer_tag_search);
  }
}
