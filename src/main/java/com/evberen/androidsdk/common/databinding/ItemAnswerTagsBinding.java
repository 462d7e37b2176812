/*
 * Abstract binding for item_answer_tags: it exposes the remove icon and holds a UserAnswer.Tag
 * variable set through the subclass's setTag. Static inflate and bind methods build the concrete
 * binding from R.layout.item_answer_tags via ViewDataBinding. They use DataBindingUtil's default
 * component when none is passed.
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
 * One tag of an answer with a remove icon.
 */
public abstract class ItemAnswerTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnTrash;

  /**
   * Its name is what the subclass shows; it stays null until setTag is called.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.UserAnswer.Tag mTag;

  /**
   * Only the remove icon is exposed; the text view showing the name stays private to the subclass.
   */
  protected ItemAnswerTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrash = btnTrash;
  }

  public abstract void setTag(@Nullable com.evberen.androidsdk.api.model.UserAnswer.Tag tag);

  @Nullable
  public com.evberen.androidsdk.api.model.UserAnswer.Tag getTag() {
    return mTag;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the root to the parent, and false only uses the
   * parent for layout params.
   */
  @NonNull
  public static ItemAnswerTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerTagsBinding>inflateInternal(inflater, R.layout.item_answer_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<ItemAnswerTagsBinding>inflateInternal(inflater, R.layout.item_answer_tags, null, false, component);
  }

  public static ItemAnswerTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerTagsBinding)bind(component, view, R.layout.item_answer_tags);
  }
}
