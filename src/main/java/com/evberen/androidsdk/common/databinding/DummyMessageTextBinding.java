/*
 * Declares the binding for the dummy_message_text layout. It holds final references to an avatar
 * and a privacy image, a CardView, and title and text views, plus three bindable values: a name, a
 * message and a BasicPerson. Each value has a getter here and an abstract setter, so a subclass
 * decides how it reaches the views. Static inflate overloads create the layout with its binding,
 * and bind overloads wrap an inflated view; those without a component use DataBindingUtil's
 * default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;

public abstract class DummyMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mName;

  @Bindable
  protected String mMessage;

  @Bindable
  protected BasicPerson mPerson;

  /**
   * Views are assigned once here, so they are final for the life of the binding.
   */
  protected DummyMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView card, ImageView privacy, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.card = card;
    this.privacy = privacy;
    this.text = text;
    this.title = title;
  }

  /**
   * Abstract: a subclass stores the name and decides which views to refresh.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPerson(@Nullable BasicPerson person);

  @Nullable
  public BasicPerson getPerson() {
    return mPerson;
  }

  @NonNull
  public static DummyMessageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyMessageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<DummyMessageTextBinding>inflateInternal(inflater, R.layout.dummy_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static DummyMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view where it is needed.
    return ViewDataBinding.<DummyMessageTextBinding>inflateInternal(inflater, R.layout.dummy_message_text, null, false, component);
  }

  public static DummyMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the view and casts it to this type.
    return (DummyMessageTextBinding)bind(component, view, R.layout.dummy_message_text);
  }
}
