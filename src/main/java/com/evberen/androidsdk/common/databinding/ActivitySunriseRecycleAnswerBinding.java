/*
 * Holds typed references to the views of the answer-recycling screen: a search bar with a text
 * field and a clear icon, a list inside a swipe-to-refresh container, a no-result label, a title,
 * and cancel and recycle buttons. One bindable variable holds a RecycleAnswerActivity as handler.
 * Its setter is abstract so the concrete binding can record the change and schedule a rebind.
 * Static inflate and bind overloads create or wrap the tree for
 * R.layout.activity_sunrise_recycle_answer, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.RecycleAnswerActivity;

public abstract class ActivitySunriseRecycleAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText editSearchAnswers;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final Button recycleButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until setHandler is called; getHandler returns it unchanged.
   */
  @Bindable
  protected RecycleAnswerActivity mHandler;

  /**
   * Views arrive already located in the inflated tree by the concrete subclass. The parameters
   * follow the alphabetical order of the field names, so the call site must pass them in exactly
   * this sequence.
   */
  protected ActivitySunriseRecycleAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageView clearText, EditText editSearchAnswers,
      TextView noResult, Button recycleButton, RecyclerView recyclerView, LinearLayout searchBar,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearText = clearText;
    this.editSearchAnswers = editSearchAnswers;
    this.noResult = noResult;
    this.recycleButton = recycleButton;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Implementations must assign mHandler, since getHandler only returns the field.
   */
  public abstract void setHandler(@Nullable RecycleAnswerActivity handler);

  @Nullable
  public RecycleAnswerActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySunriseRecycleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySunriseRecycleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may then be null.
    return ViewDataBinding.<ActivitySunriseRecycleAnswerBinding>inflateInternal(inflater, R.layout.activity_sunrise_recycle_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySunriseRecycleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySunriseRecycleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<ActivitySunriseRecycleAnswerBinding>inflateInternal(inflater, R.layout.activity_sunrise_recycle_answer, null, false, component);
  }

  public static ActivitySunriseRecycleAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySunriseRecycleAnswerBinding bind(@NonNull View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivitySunriseRecycleAnswerBinding)bind(component, view, R.layout.activity_sunrise_recycle_answer);
  }
}
