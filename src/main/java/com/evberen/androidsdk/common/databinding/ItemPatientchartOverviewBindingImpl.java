/*
 * Concrete overview row binding that copies title, time and notes from its view model into three
 * text views, and hides time or notes when they are empty. setViewModel and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and, if either bit is set, reads the model once and writes all three views. The
 * model is read through plain getters, not observables, so a changed value only appears after
 * setViewModel or invalidateAll is called again.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;

public class ItemPatientchartOverviewBindingImpl extends ItemPatientchartOverviewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Without an id table, mapBindings places the root and the three bound text views into slots 0
    // to 3.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemPatientchartOverviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order differs from parameter order: slot 2 is the notes view, 3 the time view and 1 the
   * title.
   */
  private ItemPatientchartOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The tags of the bound views are cleared once the views have been captured.
    this.itemNotes.setTag(null);
    this.itemTime.setTag(null);
    this.itemTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the row starts from the model's values, or from blanks if no
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is stale; executeBindings tests mask 0x3, which covers it
        // together with the model bit 0x1.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted; any other id returns false, so callers can tell it was
    // not handled.
    if (BR.viewModel == variableId) {
      setViewModel((PatientChartOverviewItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PatientChartOverviewItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a model change; it is ORed in, so an earlier pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners observing this binding that viewModel changed, before the rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setViewModel that races this pass sets a fresh
    // bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelItemTime = null;
    int itemTimeViewGONEViewVISIBLE = 0;
    boolean viewModelItemNotesIsEmpty = false;
    boolean viewModelItemTimeIsEmpty = false;
    java.lang.String viewModelItemNotes = null;
    com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel viewModel = mViewModel;
    java.lang.String viewModelItemTitle = null;
    int itemNotesViewGONEViewVISIBLE = 0;

    // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // model is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves all three strings null; TextUtils.isEmpty(null) is true, so time and
        // notes become GONE and every text is set to null.
        if (viewModel != null) {
          // read viewModel.itemTime
          viewModelItemTime = viewModel.getItemTime();
          // read viewModel.itemNotes
          viewModelItemNotes = viewModel.getItemNotes();
          // read viewModel.itemTitle
          viewModelItemTitle = viewModel.getItemTitle();
        }


        // read TextUtils.isEmpty(viewModel.itemTime)
        viewModelItemTimeIsEmpty = android.text.TextUtils.isEmpty(viewModelItemTime);
        // read TextUtils.isEmpty(viewModel.itemNotes)
        viewModelItemNotesIsEmpty = android.text.TextUtils.isEmpty(viewModelItemNotes);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelItemTimeIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelItemNotesIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read TextUtils.isEmpty(viewModel.itemTime) ? View.GONE : View.VISIBLE
        itemTimeViewGONEViewVISIBLE = ((viewModelItemTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(viewModel.itemNotes) ? View.GONE : View.VISIBLE
        itemNotesViewGONEViewVISIBLE = ((viewModelItemNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Uses the same mask as above, so views are written only on passes that computed their values;
    // otherwise the locals keep their defaults and would blank the views.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotes, viewModelItemNotes);
      this.itemNotes.setVisibility(itemNotesViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, viewModelItemTime);
      this.itemTime.setVisibility(itemTimeViewGONEViewVISIBLE);
      // The title has no visibility rule, so it stays visible even when its text is empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
