/*
 * Gives typed access to six views of the care store message: the card, its relative layout, an
 * image, a divider and two text views. It also declares two CharSequence variables, message and
 * link. Only the getters for the variables are concrete here; the setters are abstract, so storing
 * a value and showing it belong to a subclass. A binding is created by inflating
 * item_care_store_message or by wrapping a view already inflated from it. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.item_care_store_message and its variables message, link.
 */
public abstract class ItemCareStoreMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView htImg;

  @NonNull
  public final android.widget.TextView linkTxt;

  @NonNull
  public final androidx.cardview.widget.CardView messageCard;

  @NonNull
  public final android.widget.RelativeLayout messageLayout;

  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected java.lang.CharSequence mMessage;

  @Bindable
  protected java.lang.CharSequence mLink;

  /**
   * Receives the six views already found in the inflated tree. Each is stored once in a final
   * field, so every field refers to this inflated instance for its lifetime.
   */
  protected ItemCareStoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.ImageView htImg, android.widget.TextView linkTxt, androidx.cardview.widget.CardView messageCard, android.widget.RelativeLayout messageLayout, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.htImg = htImg;
    this.linkTxt = linkTxt;
    this.messageCard = messageCard;
    this.messageLayout = messageLayout;
    this.text = text;
  }

  /**
   * Abstract: a concrete subclass supplies the body, and this class neither stores the value nor
   * updates any view.
   */
  public abstract void setMessage(@Nullable java.lang.CharSequence message);

  @Nullable
  public java.lang.CharSequence getMessage() {
    return mMessage;
  }

  public abstract void setLink(@Nullable java.lang.CharSequence link);

  @Nullable
  public java.lang.CharSequence getLink() {
    return mLink;
  }

  @NonNull
  public static ItemCareStoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareStoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareStoreMessageBinding>inflateInternal(inflater, R.layout.item_care_store_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareStoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareStoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root has no container layout params.
    return ViewDataBinding.<ItemCareStoreMessageBinding>inflateInternal(inflater, R.layout.item_care_store_message, null, false, component);
  }

  public static ItemCareStoreMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareStoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_care_store_message and casts the result to this
    // type.
    return (ItemCareStoreMessageBinding)bind(component, view, R.layout.item_care_store_message);
  }
}
