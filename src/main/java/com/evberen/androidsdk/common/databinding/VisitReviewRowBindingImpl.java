/*
 * Concrete binding for visit_review_row that fills a five-slot array from the root. The root
 * ConstraintLayout sits at index 0 and the four named views at the indices in sViewsWithIds. Those
 * slots are reordered into the base constructor's alphabetical parameters. No variables are
 * declared, so executeBindings only clears the pending flag.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.RatingView;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public class VisitReviewRowBindingImpl extends VisitReviewRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices here must match the casts in the private constructor, where slot 4 becomes dateTv and
   * slot 1 becomes titleTv.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.rating_view, 2);
    sViewsWithIds.put(R.id.des_tv, 3);
    sViewsWithIds.put(R.id.date_tv, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public VisitReviewRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VisitReviewRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both TextViews come from slots 4 and 1; swapping those casts would still compile but put the
    // date view in titleTv.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (SeeMoreTextView) bindings[3]
        , (RatingView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id without storing anything, because the layout declares none.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
