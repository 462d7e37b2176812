/*
 * Declares the binding for item_learn_teach_leader_board. It exposes no public view fields, so
 * callers reach its content only through the LearnTeachLeaderBoardViewModel it holds and the views
 * the subclass fills from that model. The static inflate and bind methods create or attach the
 * binding for this layout.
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

public abstract class ItemLearnTeachLeaderBoardBinding extends ViewDataBinding {
  /**
   * Set through the abstract setViewModel and read back by getViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachLeaderBoardViewModel mViewModel;

  /**
   * Takes only the base class arguments, because the subclass keeps the views as private fields.
   */
  protected ItemLearnTeachLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachLeaderBoardViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachLeaderBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnTeachLeaderBoardBinding>inflateInternal(inflater, R.layout.item_learn_teach_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnTeachLeaderBoardBinding>inflateInternal(inflater, R.layout.item_learn_teach_leader_board, null, false, component);
  }

  public static ItemLearnTeachLeaderBoardBinding bind(@NonNull View view) {
    // Uses the same default component, then binds onto a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnTeachLeaderBoardBinding)bind(component, view, R.layout.item_learn_teach_leader_board);
  }
}
