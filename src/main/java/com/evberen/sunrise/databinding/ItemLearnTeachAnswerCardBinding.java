/*
 * Binds the item_learn_teach_answer_card layout and exposes its buttons, text views, image views,
 * comment input and comments container as final fields, so callers can reach them directly. It
 * also holds a LearnTeachAnswerViewModel that is set through the abstract setViewModel. The static
 * inflate methods create the views and the binding together, and the bind methods attach a binding
 * to views already inflated from this layout.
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

public abstract class ItemLearnTeachAnswerCardBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor from the matching view in the layout and
   * is marked NonNull. Because the fields are final, the same view object is returned for the
   * whole life of the binding.
   */
  @NonNull
  public final android.widget.Button agreeButton;

  @NonNull
  public final android.widget.Button answerButton;

  @NonNull
  public final android.widget.ImageView answererAvatar;

  @NonNull
  public final android.widget.TextView answererName;

  @NonNull
  public final android.widget.TextView category;

  @NonNull
  public final android.widget.Button commentButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText commentInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout commentInputLayout;

  /**
   * Typed as a plain LinearLayout, so callers can add child views to it and remove them directly.
   */
  @NonNull
  public final android.widget.LinearLayout commentsContainer;

  @NonNull
  public final android.widget.TextView doctorAgree;

  @NonNull
  public final android.widget.TextView doctorAnswer;

  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final android.widget.ImageView iconMore;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView longAnswer;

  @NonNull
  public final android.widget.ImageView ownAvatar;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.TextView shortAnswer;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel mViewModel;

  /**
   * The parameters arrive in the same fixed order in which the fields are declared. The subclass
   * must pass its views in exactly this order, because several share a type and a swap would still
   * compile yet bind the wrong view.
   */
  protected ItemLearnTeachAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button agreeButton
      , android.widget.Button answerButton
      , android.widget.ImageView answererAvatar
      , android.widget.TextView answererName
      , android.widget.TextView category
      , android.widget.Button commentButton
      , com.google.android.material.textfield.TextInputEditText commentInput
      , com.google.android.material.textfield.TextInputLayout commentInputLayout
      , android.widget.LinearLayout commentsContainer
      , android.widget.TextView doctorAgree
      , android.widget.TextView doctorAnswer
      , android.widget.ImageView flag
      , android.widget.ImageView iconMore
      , android.widget.ImageView image
      , android.widget.TextView longAnswer
      , android.widget.ImageView ownAvatar
      , android.widget.TextView question
      , android.widget.TextView shortAnswer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.answerButton = answerButton;
    this.answererAvatar = answererAvatar;
    this.answererName = answererName;
    this.category = category;
    this.commentButton = commentButton;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.commentsContainer = commentsContainer;
    this.doctorAgree = doctorAgree;
    this.doctorAnswer = doctorAnswer;
    this.flag = flag;
    this.iconMore = iconMore;
    this.image = image;
    this.longAnswer = longAnswer;
    this.ownAvatar = ownAvatar;
    this.question = question;
    this.shortAnswer = shortAnswer;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnTeachAnswerCardBinding>inflateInternal(inflater, R.layout.item_learn_teach_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemLearnTeachAnswerCardBinding>inflateInternal(inflater, R.layout.item_learn_teach_answer_card, null, false, component);
  }

  /**
   * Use this on a view inflated from item_learn_teach_answer_card, since the result is cast to
   * this type.
   */
  public static ItemLearnTeachAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnTeachAnswerCardBinding)bind(component, view, R.layout.item_learn_teach_answer_card);
  }
}
