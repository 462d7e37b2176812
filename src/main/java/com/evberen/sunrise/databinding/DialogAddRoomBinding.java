/*
 * Declares the typed handle for the dialog_add_room layout: it exposes the search field and the
 * list as final view references and carries one bindable value, the AddResourceDialog that
 * receives the dialog's events. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with the dialog_add_room layout id, using the default binding component
 * when none is passed. setEventHandler is abstract; the concrete subclass decides what the handler
 * drives.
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

public abstract class DialogAddRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView searchInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.evberen.sunrise.view.dialog.AddResourceDialog mEventHandler;

  protected DialogAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.AutoCompleteTextView searchInput
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }

  public abstract void setEventHandler(@Nullable com.evberen.sunrise.view.dialog.AddResourceDialog eventHandler);

  @Nullable
  public com.evberen.sunrise.view.dialog.AddResourceDialog getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAddRoomBinding>inflateInternal(inflater, R.layout.dialog_add_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<DialogAddRoomBinding>inflateInternal(inflater, R.layout.dialog_add_room, null, false, component);
  }

  public static DialogAddRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the dialog_add_room layout.
    return (DialogAddRoomBinding)bind(component, view, R.layout.dialog_add_room);
  }
}
