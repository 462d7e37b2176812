/*
 * Declares the typed holder for the fragment_message_list layout: final fields for its views plus
 * two bindable variables, a MessageListFragment handler and a MessageListViewModel. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which returns the concrete
 * FragmentMessageListBindingImpl as this type. That subclass fills the view fields through the
 * protected constructor and implements setHandler and setViewModel. Callers inflate or bind first,
 * then set the view model and handler so the layout expressions and clicks have something to work
 * with.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.fragment.MessageListFragment;
import com.evberen.androidsdk.common.viewmodel.MessageListViewModel;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView chooseDoctor;

  @NonNull
  public final TextView descriptionMessage1;

  @NonNull
  public final TextView descriptionMessage2;

  @NonNull
  public final TextView descriptionMessage3;

  @NonNull
  public final ImageView emptyDoctor;

  @NonNull
  public final TextView emptySubTitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView showFilter;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHeader;

  /**
   * Written only by setHandler in the subclass. The subclass reads it when a click arrives rather
   * than when binding, so it may be set or changed at any time.
   */
  @Bindable
  protected MessageListFragment mHandler;

  /**
   * Feeds every expression in the layout. Null is allowed; the subclass then falls back to false,
   * zero and null values for all derived state.
   */
  @Bindable
  protected MessageListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks (the subclass passes 4). The
   * view arguments arrive in the same order as the fields and are stored as given.
   */
  protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView chooseDoctor, TextView descriptionMessage1,
      TextView descriptionMessage2, TextView descriptionMessage3, ImageView emptyDoctor,
      TextView emptySubTitle, TextView emptyTitle, ImageView icon, RecyclerView recyclerView,
      TextView refreshBtn, EditText searchEt, TextView showFilter, ProgressBar spinner,
      TextView title, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chooseDoctor = chooseDoctor;
    this.descriptionMessage1 = descriptionMessage1;
    this.descriptionMessage2 = descriptionMessage2;
    this.descriptionMessage3 = descriptionMessage3;
    this.emptyDoctor = emptyDoctor;
    this.emptySubTitle = emptySubTitle;
    this.emptyTitle = emptyTitle;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.refreshBtn = refreshBtn;
    this.searchEt = searchEt;
    this.showFilter = showFilter;
    this.spinner = spinner;
    this.title = title;
    this.tvHeader = tvHeader;
  }

  /**
   * The implementation records the new handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable MessageListFragment handler);

  @Nullable
  public MessageListFragment getHandler() {
    return mHandler;
  }

  /**
   * The implementation records the new model, marks every model-driven expression dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from fragment_message_list instead of inflating a
   * new one.
   */
  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component; the result is cast to this type.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
