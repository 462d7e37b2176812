/*
 * Gives typed access to the item_learn_teach_side_question layout, exposing its title TextView and
 * a nullable LearnTeachSideQuestionViewModel variable. The inflate overloads create the layout and
 * the bind overloads wrap an existing view from it, each going through ViewDataBinding, which
 * chooses the concrete subclass. The caller then hands a view model to setViewModel, which the
 * subclass implements to store it and queue a refresh.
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

public abstract class ItemLearnTeachSideQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel mViewModel;

  protected ItemLearnTeachSideQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachSideQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachSideQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachSideQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemLearnTeachSideQuestionBinding>inflateInternal(inflater, R.layout.item_learn_teach_side_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachSideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachSideQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a detached view without parent layout params.
    return ViewDataBinding.<ItemLearnTeachSideQuestionBinding>inflateInternal(inflater, R.layout.item_learn_teach_side_question, null, false, component);
  }

  public static ItemLearnTeachSideQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachSideQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id selects which binding the library builds for view, the cast to this
    // type holds.
    return (ItemLearnTeachSideQuestionBinding)bind(component, view, R.layout.item_learn_teach_side_question);
  }
}
