/*
 * Declares the typed view fields and the two bound variables for the item_carepathway_feed layout,
 * plus static inflate and bind entry points that return an instance of it. The setters are
 * abstract so the concrete subclass can mark its dirty bits and rebind. The getters just return
 * the last value set, which is false or null before any set. The overloads that take a component
 * argument are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

public abstract class ItemCarepathwayFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView carepathwayImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final TextView doctorSpecialty;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setHideImage and read back by getHideImage.
   */
  protected boolean mHideImage;

  protected CarePathwayFeedViewModel mViewmodel;

  /**
   * The subclass passes in views already resolved from the inflated layout, and these final fields
   * keep them for the binding's lifetime.
   */
  protected ItemCarepathwayFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalText, ImageView carepathwayImage, TextView doctorName,
      ImageView doctorPhoto, TextView doctorSpecialty, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.carepathwayImage = carepathwayImage;
    this.doctorName = doctorName;
    this.doctorPhoto = doctorPhoto;
    this.doctorSpecialty = doctorSpecialty;
    this.title = title;
  }

  public abstract void setHideImage(boolean hideImage);

  public boolean getHideImage() {
    return mHideImage;
  }

  public abstract void setViewmodel(CarePathwayFeedViewModel viewmodel);

  public CarePathwayFeedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCarepathwayFeedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarepathwayFeedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCarepathwayFeedBinding>inflateInternal(inflater, R.layout.item_carepathway_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarepathwayFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarepathwayFeedBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attach set to false, the inflated root gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemCarepathwayFeedBinding>inflateInternal(inflater, R.layout.item_carepathway_feed, null, false, component);
  }

  public static ItemCarepathwayFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarepathwayFeedBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated view, and the cast assumes that view came from
    // item_carepathway_feed.
    return (ItemCarepathwayFeedBinding)bind(component, view, R.layout.item_carepathway_feed);
  }
}
