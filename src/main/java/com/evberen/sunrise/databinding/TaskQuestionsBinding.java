/*
 * Holds typed references to the views of a questions task row and the QuestionsTaskViewModel bound
 * to them, for subclasses that fill those views. The constructor passes the binding component,
 * root and observable count to ViewDataBinding and stores the avatar, question, time, review
 * button and waiting-time views.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.QuestionsTaskViewModel;

public abstract class TaskQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView itemQuestion;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final Button reviewBtn;

  @NonNull
  public final TextView timeWaiting;

  /**
   * Protected, so a subclass can write and read the bound model. It stays null until one is set.
   */
  protected QuestionsTaskViewModel mViewModel;

  /**
   * type is accepted but kept in no field, so only five views are public.
   */
  protected TaskQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView itemQuestion, TextView itemTime, Button reviewBtn,
      TextView timeWaiting, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemQuestion = itemQuestion;
    this.itemTime = itemTime;
    this.reviewBtn = reviewBtn;
    this.timeWaiting = timeWaiting;
  }
}
