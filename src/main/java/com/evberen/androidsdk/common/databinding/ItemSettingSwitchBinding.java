/*
 * Abstract binding for the item_setting_switch layout. It exposes the description and title
 * TextViews and the Switch, plus five bindable values: checked state, title, check-change
 * listener, description and enabled flag. Static inflate and bind overloads pass this layout id
 * and a binding component to ViewDataBinding, using DataBindingUtil's default component when none
 * is supplied. Setters are abstract so the subclass can record which value changed and request a
 * rebind. Getters return the last stored value, which can differ from the Switch's real state
 * after the user toggles it, because toggles are not written back.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckChangeListener;

  @Bindable
  protected String mDescription;

  @Bindable
  protected boolean mEnabled;

  /**
   * The subclass supplies the three views it mapped from the inflated layout, so they are non-null
   * before the first binding pass.
   */
  protected ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Switch itemSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.itemSwitch = itemSwitch;
    this.title = title;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * This listener is the only way user toggles reach the caller, since the checked value is pushed
   * into the Switch but never read back.
   */
  public abstract void setCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  public CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
    return mCheckChangeListener;
  }

  public abstract void setDescription(@Nullable String description);

  public String getDescription() {
    return mDescription;
  }

  /**
   * Enabled applies to both the Switch and the row's root layout.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // item_setting_switch.
    return (ItemSettingSwitchBinding)inflateInternal(inflater, R.layout.item_setting_switch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the row goes.
    return (ItemSettingSwitchBinding)inflateInternal(inflater, R.layout.item_setting_switch, null, false, bindingComponent);
  }

  public static ItemSettingSwitchBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingSwitchBinding bind(@NonNull View view, Object bindingComponent) {
    return (ItemSettingSwitchBinding)bind(bindingComponent, view, R.layout.item_setting_switch);
  }
}
