/*
 * Concrete binding for layout_ratings_reasons. It maps one view and stores the handler and view
 * model when they are assigned. Its dirty-flag word only reports pending work until
 * executeBindings clears it, and neither variable drives any view property.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class LayoutRatingsReasonsBindingImpl extends LayoutRatingsReasonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * With both lookup tables null, mapBindings finds the one binding slot by tag only.
   */
  public LayoutRatingsReasonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  /**
   * roots[0] becomes the binding root, and bindings[0] is the LinearLayout.
   */
  private LayoutRatingsReasonsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag the mapping step used to find the view, so none remains after setup.
    this.reasonsList.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops other bits; 0x4 marks a full rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.evberen.androidsdk.common.view.ConsultRatingFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.evberen.androidsdk.common.view.ConsultRatingFragment Handler) {
    // The value is only stored: no dirty bit is set and no rebind is requested, since
    // executeBindings reads neither variable.
    this.mHandler = Handler;
  }
  @Override
  public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set, so the binding reports pending work from construction until the
   * first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
