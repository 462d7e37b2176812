/*
 * Binds a VisitReviewModel to the header. The model's loading flag switches between the progress
 * bar and the two rating layouts, and its top-review count and visit rating fill totalReviewsTv
 * and virtualVisitRatingTv. setModel and changes to the model's ObservableBoolean set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they affect. Bit 0x1 means the loading flag changed, 0x2 that a
 * model was set, and 0x4 that everything was invalidated.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.VisitReviewModel;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.NumberFormatter;

public class VisitReviewHeaderBindingImpl extends VisitReviewHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the three views that carry no expression; indices 1–5 hold the bound views, whose
   * tags the constructor resets with setTag(null).
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_tv, 6);
    sViewsWithIds.put(R.id.virtual_visit_rating_label_tv, 7);
    sViewsWithIds.put(R.id.total_reviews_label_tv, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public VisitReviewHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VisitReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the model's isLoading observable, which
    // executeBindings registers.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.totalReviewsLayout.setTag(null);
    this.totalReviewsTv.setTag(null);
    this.virtualVisitRatingTv.setTag(null);
    this.visitRatingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside both masks, 0x7 and 0x6, so a full invalidation recomputes the
        // visibilities and the texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the model variable is recognised; any other id leaves the binding unchanged and returns
    // false.
    if (BR.model == variableId) {
      setModel((VisitReviewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(VisitReviewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 makes the next executeBindings recompute the texts as well as the visibilities.
      mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that its model property changed;
    // super.requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isLoading observable registered in executeBindings; any other slot is
        // ignored and returns false.
        return onChangeModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsLoading(ObservableBoolean ModelIsLoading, int fieldId) {
    // ObservableBoolean reports each set() with BR._all. Returning true tells the base class to
    // request a rebind, with only bit 0x1 pending.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the model or its isLoading is null: 0
    // reviews, a 0.0 rating and loading false.
    int totalReviewModelTopReview = 0;
    double totalReviewModelVisitRating = 0.0;
    String stringFormatModelVisitRating = null;
    boolean modelIsLoadingGet = false;
    VisitReviewModel model = mModel;
    int modelLoadingViewVISIBLEViewGONE = 0;
    int modelLoadingViewVISIBLEViewGONE1 = 0;
    String numberFormatterNumberShortenerModelTopReview = null;
    ObservableBoolean modelIsLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // Skipped when only 0x1 is set, for example when isLoading flips to true. In that case the
        // texts keep their old values and only the visibilities change.
        if ((dirtyFlags & 0x6L) != 0) {
          // A null model leaves the zero defaults, so the rating text becomes "0.0/5". A
          // visitRating of 4.66 formats as "4.7/5", with the default locale's decimal separator.
          if (model != null) {
            // read model.topReview
            totalReviewModelTopReview = model.getTopReview();
            // read model.visitRating
            totalReviewModelVisitRating = model.getVisitRating();
          }
          // read NumberFormatter.numberShortener(model.topReview)
          numberFormatterNumberShortenerModelTopReview = NumberFormatter.numberShortener(totalReviewModelTopReview);
          // read String.format("%.1f/5", model.visitRating)
          stringFormatModelVisitRating = String.format("%.1f/5", totalReviewModelVisitRating);
        }
        // isLoading is read on every pass through the 0x7 branch, so the registration below always
        // follows the current model's observable.
        if (model != null) {
          // read model.isLoading
          modelIsLoading = model.isLoading();
        }
        // Re-registering slot 0 moves the listener to this model's isLoading, or drops it when
        // that is null, so only the current model's flag reaches onFieldChange.
        updateRegistration(0, modelIsLoading);

        // A null observable leaves modelIsLoadingGet false, which hides the progress bar and shows
        // both rating layouts.
        if (modelIsLoading != null) {
          // read model.isLoading.get()
          modelIsLoadingGet = modelIsLoading.get();
        }
        if (modelIsLoadingGet) {
            dirtyFlags |= 0x10L | 0x40L;
            // the progress bar shows while loading, the rating layouts otherwise
            modelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            modelLoadingViewVISIBLEViewGONE1 = View.GONE;
        }
        else {
            dirtyFlags |= 0x8L | 0x20L;
            modelLoadingViewVISIBLEViewGONE = View.GONE;
            modelLoadingViewVISIBLEViewGONE1 = View.VISIBLE;
        }
    }
    // Repeats the outer mask so the setters run only when the values above were computed;
    // otherwise the views would receive the untouched defaults.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
      this.totalReviewsLayout.setVisibility(modelLoadingViewVISIBLEViewGONE1);
      this.visitRatingLayout.setVisibility(modelLoadingViewVISIBLEViewGONE1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one.
      TextViewBindingAdapter.setText(this.totalReviewsTv, numberFormatterNumberShortenerModelTopReview);
      TextViewBindingAdapter.setText(this.virtualVisitRatingTv, stringFormatModelVisitRating);
    }
  }
}
