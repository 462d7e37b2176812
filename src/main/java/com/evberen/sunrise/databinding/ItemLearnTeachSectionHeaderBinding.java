/*
 * Gives typed access to the item_learn_teach_section_header layout. It exposes no view fields,
 * only a nullable LearnTeachSidebarAdapter.Category variable. The static inflate overloads create
 * the layout and the bind overloads wrap an existing view from it, both through ViewDataBinding,
 * which supplies the concrete subclass. setCategory is left to that subclass, which stores the
 * category and schedules a refresh.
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

public abstract class ItemLearnTeachSectionHeaderBinding extends ViewDataBinding {
  /**
   * Read by getCategory; it remains null until the subclass's setCategory assigns a value.
   */
  @Bindable
  protected com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category mCategory;

  protected ItemLearnTeachSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category category);

  @Nullable
  public com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemLearnTeachSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ItemLearnTeachSectionHeaderBinding>inflateInternal(inflater, R.layout.item_learn_teach_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null root and false, the view is created detached and without parent layout params.
    return ViewDataBinding.<ItemLearnTeachSectionHeaderBinding>inflateInternal(inflater, R.layout.item_learn_teach_section_header, null, false, component);
  }

  public static ItemLearnTeachSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding the library builds for view, so the cast to this type
    // holds.
    return (ItemLearnTeachSectionHeaderBinding)bind(component, view, R.layout.item_learn_teach_section_header);
  }
}
