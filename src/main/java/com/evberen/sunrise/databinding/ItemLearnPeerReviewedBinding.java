/*
 * Declares the typed binding for the item_learn_peer_reviewed layout, exposing its title and
 * subtitle text views and holding one nullable PeerReview. Overloads without a component argument
 * pass DataBindingUtil's default component to deprecated overloads that inflate or bind by the
 * layout id. The concrete subclass implements setViewModel and writes the review's fields into the
 * views.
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

public abstract class ItemLearnPeerReviewedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @Bindable
  protected com.evberen.androidsdk.api.model.PeerReview mViewModel;

  protected ItemLearnPeerReviewedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      , android.widget.TextView subtitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.api.model.PeerReview viewModel);

  @Nullable
  public com.evberen.androidsdk.api.model.PeerReview getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnPeerReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPeerReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnPeerReviewedBinding>inflateInternal(inflater, R.layout.item_learn_peer_reviewed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnPeerReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPeerReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemLearnPeerReviewedBinding>inflateInternal(inflater, R.layout.item_learn_peer_reviewed, null, false, component);
  }

  public static ItemLearnPeerReviewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnPeerReviewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_learn_peer_reviewed, because the result is cast to this
    // type.
    return (ItemLearnPeerReviewedBinding)bind(component, view, R.layout.item_learn_peer_reviewed);
  }
}
