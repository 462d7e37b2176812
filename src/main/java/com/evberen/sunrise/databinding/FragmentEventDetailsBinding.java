/*
 * Holds the views of the event-details screen and its EventDetailViewModel variable, for a
 * subclass that supplies setViewModel. The constructor receives the views in a fixed order and
 * keeps those exposed as public final fields: status and name texts, cancel-reason input, camera
 * preview, repeat and info sections, buttons and the scroll container. getViewModel returns the
 * model last stored by setViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;
import com.evberen.sunrise.viewmodel.EventDetailViewModel;

/**
 * Abstract. The subclass performs the binding, while this class only exposes the views and the
 * variable.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentStatus;

  @NonNull
  public final ConstraintLayout basicInfo;

  /**
   * Primary action is a Button, while the secondary action is a TextView.
   */
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final TextView btnSecondary;

  /**
   * Cancel-reason input and its companion views: cancelReasonCount, cancelReasonLayout as the
   * wrapper, and canceledReason as a separate text view.
   */
  @NonNull
  public final TextInputEditText cancelReason;

  @NonNull
  public final TextView cancelReasonCount;

  @NonNull
  public final TextInputLayoutNoErrorColor cancelReasonLayout;

  @NonNull
  public final TextView canceledReason;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conditionInfo;

  @NonNull
  public final ImageView csImage;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final TextView csName;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView openLink;

  @NonNull
  public final TextView previewVideoCta;

  /**
   * CameraX PreviewView, paired with previewViewText and the previewVideoCta text.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView previewViewText;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final TextView rfvCatText;

  /**
   * SeeMoreTextView, a custom text view class, exposed next to the rfvCatText label.
   */
  @NonNull
  public final SeeMoreTextView rfvText;

  /**
   * Outer scroll container, exposed so callers can scroll the details.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView viewChart;

  @Bindable
  protected EventDetailViewModel mViewModel;

  /**
   * The parameter order must match the implementing subclass's call. Views without a field here,
   * such as additionalDocumentation or conditionImage, are received but not stored.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalDocumentation, TextView appointmentStatus, ConstraintLayout basicInfo,
      Button btnPrimary, TextView btnSecondary, TextInputEditText cancelReason,
      TextView cancelReasonCount, TextInputLayoutNoErrorColor cancelReasonLayout,
      TextView canceledReason, CardView cardView,
      ImageView conditionImage, ConstraintLayout conditionInfo, ImageView csImage,
      ConstraintLayout csLayout, TextView csName, TextView dataTime, ImageView eventImage,
      TextView eventName, ImageView infoImage, TextView infoText, ImageView noteImage,
      TextView openLink, TextView previewVideoCta, PreviewView previewView,
      TextView previewViewText, ImageView repeatImage, ConstraintLayout repeatLayout,
      TextView repeatText, TextView rfvCatText, SeeMoreTextView rfvText, ScrollView scrollView,
      TextView subLabel, TextView viewChart) {
    // Passes the observable slot count on to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatus = appointmentStatus;
    this.basicInfo = basicInfo;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cancelReason = cancelReason;
    this.cancelReasonCount = cancelReasonCount;
    this.cancelReasonLayout = cancelReasonLayout;
    this.canceledReason = canceledReason;
    this.cardView = cardView;
    this.conditionInfo = conditionInfo;
    this.csImage = csImage;
    this.csLayout = csLayout;
    this.csName = csName;
    this.dataTime = dataTime;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.infoText = infoText;
    this.openLink = openLink;
    this.previewVideoCta = previewVideoCta;
    this.previewView = previewView;
    this.previewViewText = previewViewText;
    this.repeatLayout = repeatLayout;
    this.repeatText = repeatText;
    this.rfvCatText = rfvCatText;
    this.rfvText = rfvText;
    this.scrollView = scrollView;
    this.viewChart = viewChart;
  }

  /**
   * Implemented by the subclass, which stores the model and requests the views to update.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }
}
