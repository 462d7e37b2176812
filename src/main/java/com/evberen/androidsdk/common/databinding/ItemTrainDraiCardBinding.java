/*
 * Abstract binding for the item_train_drai_card layout: it holds direct references to the card's
 * views and the one bound TrainDrAiUiDataModel. The static inflate and bind factories resolve the
 * layout ID and return an instance through ViewDataBinding. Callers then pass a model to setData,
 * and the concrete subclass copies its fields into the views on the next rebind.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.TrainDrAiUiDataModel;

/**
 * Each public view field is final and set once in the constructor, so a binding stays tied to one
 * inflated view tree for its whole life.
 */
public abstract class ItemTrainDraiCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView category;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtVwAgreeAndComment;

  @NonNull
  public final TextView txtVwAverageAnswer;

  @NonNull
  public final TextView txtVwYourAnswer;

  /**
   * Only written by the subclass's setData; getData returns this reference as is and never copies
   * it.
   */
  @Bindable
  protected TrainDrAiUiDataModel mData;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount is how many
   * observable fields the subclass tracks for change callbacks.
   */
  protected ItemTrainDraiCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView category, View divider1, TextView subtitle, TextView title,
      TextView txtVwAgreeAndComment, TextView txtVwAverageAnswer, TextView txtVwYourAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.divider1 = divider1;
    this.subtitle = subtitle;
    this.title = title;
    this.txtVwAgreeAndComment = txtVwAgreeAndComment;
    this.txtVwAverageAnswer = txtVwAverageAnswer;
    this.txtVwYourAnswer = txtVwYourAnswer;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views right
   * away; null is accepted and clears the bound text.
   */
  public abstract void setData(@Nullable TrainDrAiUiDataModel data);

  @Nullable
  public TrainDrAiUiDataModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTrainDraiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDraiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout parameters, but the inflated card is
    // not added to it.
    return ViewDataBinding.<ItemTrainDraiCardBinding>inflateInternal(inflater, R.layout.item_train_drai_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainDraiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDraiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root card gets no layout parameters from a container.
    return ViewDataBinding.<ItemTrainDraiCardBinding>inflateInternal(inflater, R.layout.item_train_drai_card, null, false, component);
  }

  public static ItemTrainDraiCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainDraiCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_train_drai_card, since the lookup
    // uses that layout ID.
    return (ItemTrainDraiCardBinding)bind(component, view, R.layout.item_train_drai_card);
  }
}
