/*
 * Concrete binding for thanks_row that fills a six-slot array from the root. The root
 * ConstraintLayout sits at index 0 and the five named views sit at the indices listed in
 * sViewsWithIds. The constructor reorders those slots into the base constructor's alphabetical
 * parameter order. No variables are declared, so executeBindings only clears the pending flag.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public class ThanksRowBindingImpl extends ThanksRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices here must agree with the casts in the private constructor; for example, note_tv at 4
   * becomes the noteTv argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.profile_iv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.date_location_tv, 3);
    sViewsWithIds.put(R.id.note_tv, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ThanksRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ThanksRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes first because the base constructor lists date_location_tv first. Swapping two
    // casts of the same type, such as slots 2 and 3, would still compile but put the title view in
    // dateLocationTv.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (SeeMoreTextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings clears it.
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
