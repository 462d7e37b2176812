/*
 * Abstract binding for the item_add_room_equipment layout. It carries one bindable variable, a
 * PhysicalResourceViewModel, and exposes no views as fields. Callers create it with the inflate or
 * bind factories, then call setRoomViewModel. The concrete subclass turns that call into a dirty
 * bit and a rebind. The factories pass R.layout.item_add_room_equipment and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemAddRoomEquipmentBinding extends ViewDataBinding {
  /**
   * The setter in the subclass writes this field, and its rebind and click handler read it.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.PhysicalResourceViewModel mRoomViewModel;

  /**
   * No view is passed up, because every view in this layout is reached only through the subclass's
   * bindings array.
   */
  protected ItemAddRoomEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter is abstract so the concrete class can set its own dirty bit and schedule a rebind
   * along with storing the value.
   */
  public abstract void setRoomViewModel(@Nullable com.evberen.sunrise.viewmodel.PhysicalResourceViewModel roomViewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.PhysicalResourceViewModel getRoomViewModel() {
    return mRoomViewModel;
  }

  @NonNull
  public static ItemAddRoomEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddRoomEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemAddRoomEquipmentBinding>inflateInternal(inflater, R.layout.item_add_room_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddRoomEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddRoomEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached row view without parent layout parameters.
    return ViewDataBinding.<ItemAddRoomEquipmentBinding>inflateInternal(inflater, R.layout.item_add_room_equipment, null, false, component);
  }

  public static ItemAddRoomEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddRoomEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated item_add_room_equipment layout.
    return (ItemAddRoomEquipmentBinding)bind(component, view, R.layout.item_add_room_equipment);
  }
}
