/*
 * Abstract binding for the fragment_task layout, exposing its CountTabLayout and ViewPager as
 * final fields. Its static factories either inflate the layout or attach to an existing view, and
 * each one ends in inflateInternal or the base bind with R.layout.fragment_task. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that do.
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

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.evberen.androidsdk.common.widget.CountTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * Subclasses pass views they have already looked up; the local field count tells the base class
   * how many observables the subclass tracks.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evberen.androidsdk.common.widget.CountTabLayout tabLayout
      , androidx.viewpager.widget.ViewPager pager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_task layout, since the layout
    // id is what selects the concrete binding.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
