/*
 * Declares the binding type for the item_learn_teach_user_answer_card layout: it holds a
 * LearnTeachUserAnswerViewModel and exposes fifteen of the card's views. A subclass that
 * implements setViewModel picks those views out of the inflated tree and passes them to the
 * constructor, which keeps them in final public fields for callers to use directly. The inflate
 * overloads build a new card from the layout, and the bind overloads wrap an existing one. Each
 * short form forwards DataBindingUtil's default component to its longer form.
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

public abstract class ItemLearnTeachUserAnswerCardBinding extends ViewDataBinding {
  /**
   * The view fields are filled only by the constructor and never reassigned, so a reference taken
   * from one stays valid while the binding lives.
   */
  @NonNull
  public final android.widget.Button agreeButton;

  @NonNull
  public final android.widget.ImageView answererAvatar;

  @NonNull
  public final android.widget.TextView answererName;

  @NonNull
  public final android.widget.TextView category;

  @NonNull
  public final android.widget.Button commentButton;

  /**
   * A Material TextInputEditText and a TextInputLayout are exposed separately, so a caller can
   * reach the text field itself and the layout object on its own.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText commentInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout commentInputLayout;

  @NonNull
  public final android.widget.LinearLayout commentsContainer;

  @NonNull
  public final android.widget.TextView doctorAgree;

  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView longAnswer;

  @NonNull
  public final android.widget.ImageView ownAvatar;

  @NonNull
  public final android.widget.TextView shortAnswer;

  /**
   * A RecyclerView only shows items once it has a layout manager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields are declared, and each is stored
   * unchanged. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass will track.
   */
  protected ItemLearnTeachUserAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button agreeButton
      , android.widget.ImageView answererAvatar
      , android.widget.TextView answererName
      , android.widget.TextView category
      , android.widget.Button commentButton
      , com.google.android.material.textfield.TextInputEditText commentInput
      , com.google.android.material.textfield.TextInputLayout commentInputLayout
      , android.widget.LinearLayout commentsContainer
      , android.widget.TextView doctorAgree
      , android.widget.ImageView flag
      , android.widget.ImageView image
      , android.widget.TextView longAnswer
      , android.widget.ImageView ownAvatar
      , android.widget.TextView shortAnswer
      , androidx.recyclerview.widget.RecyclerView tagRecyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.answererAvatar = answererAvatar;
    this.answererName = answererName;
    this.category = category;
    this.commentButton = commentButton;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.commentsContainer = commentsContainer;
    this.doctorAgree = doctorAgree;
    this.flag = flag;
    this.image = image;
    this.longAnswer = longAnswer;
    this.ownAvatar = ownAvatar;
    this.shortAnswer = shortAnswer;
    this.tagRecyclerView = tagRecyclerView;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the value there for the
   * getter to report it.
   */
  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachUserAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachUserAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; the returned binding is typed to this class.
    return ViewDataBinding.<ItemLearnTeachUserAnswerCardBinding>inflateInternal(inflater, R.layout.item_learn_teach_user_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachUserAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachUserAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new card has no parent and is not attached; the caller places it.
    return ViewDataBinding.<ItemLearnTeachUserAnswerCardBinding>inflateInternal(inflater, R.layout.item_learn_teach_user_answer_card, null, false, component);
  }

  public static ItemLearnTeachUserAnswerCardBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from item_learn_teach_user_answer_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachUserAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general binding, which is cast to this card's type.
    return (ItemLearnTeachUserAnswerCardBinding)bind(component, view, R.layout.item_learn_teach_user_answer_card);
  }
}
