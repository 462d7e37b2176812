/*
 * Concrete binding for one reason row. Assigning a ReasonViewModel sets dirty bit 0x2 and requests
 * a rebind. executeBindings then reads the display text, listens to the model's selected
 * ObservableBoolean, and uses its value to set the toggle's checked state and the sub-reason
 * list's visibility. A later change to selected arrives through onFieldChange as bit 0x1. Clicks
 * on the row container and on the toggle both reach _internalCallbackOnClick, which forwards them
 * to the model's onClick.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class LayoutReasonsRowBindingImpl extends LayoutReasonsRowBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public LayoutReasonsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root card, the container, the text, the toggle and the flexbox, all
    // found by their binding tags because both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutReasonsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is the single tracked observable, the selected flag at field id 0;
    // bindings[3], [2] and [4] are the toggle, the text and the flexbox.
    super(bindingComponent, root, 1
        , (android.widget.ToggleButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        );
    this.mainReasonCheck.setTag(null);
    this.mainReasonText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.subreasonsList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
    mCallback53 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 on its own still passes every 0x7 test in executeBindings, and it is the only
        // bit that attaches the click listeners.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.evberen.androidsdk.common.viewmodel.ReasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ReasonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 refreshes the text, the checked state and the visibility, but not the listeners.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the selected ObservableBoolean registered in executeBindings; any other
            // id is ignored.
            return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
    // ObservableBoolean reports a new value with BR._all, so a set marks bit 0x1; returning true
    // makes the runtime schedule a rebind.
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
    // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDisplayText = null;
    androidx.databinding.ObservableBoolean viewModelSelected = null;
    boolean viewModelSubreasonViewModelsIsNotNull = false;
    com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel[] viewModelSubreasonViewModels = null;
    com.evberen.androidsdk.common.viewmodel.ReasonViewModel viewModel = mViewModel;
    boolean viewModelSelectedGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxUnbox0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxUnbox1 = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // The text is read only for a new view model or a full invalidation, not when only
        // selected changes.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                }
        }
        if (viewModel != null) {
            // read viewModel.selected
            viewModelSelected = viewModel.selected;
        }
        // Moves the slot 0 listener onto the current ObservableBoolean and drops any earlier one;
        // with a null view model it only unregisters.
        updateRegistration(0, viewModelSelected);


        if((dirtyFlags & 0x7L) != 0) {



                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 live only in this local copy and choose the branch below; they
                // are never stored in mDirtyFlags.
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
    }
    // Sub-reasons are read only while selected is true.
    if ((dirtyFlags & 0x10L) != 0) {

            if (viewModel != null) {
                // read viewModel.subreasonViewModels
                viewModelSubreasonViewModels = viewModel.getSubreasonViewModels();
            }


            // read viewModel.subreasonViewModels != null
            viewModelSubreasonViewModelsIsNotNull = (viewModelSubreasonViewModels)!= (null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            // Example: selected true with a non-null array, even an empty one, gives VISIBLE.
            // Selected true with a null array, selected false, or no view model gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxUnbox1 = androidxDatabindingViewDataBindingSafeUnboxUnbox0?
                (viewModelSubreasonViewModelsIsNotNull?android.view.View.VISIBLE:android.view.View.GONE):
                android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mainReasonCheck, androidxDatabindingViewDataBindingSafeUnboxUnbox0);
        this.subreasonsList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUnbox1);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The callbacks read mViewModel at click time, so swapping the model later needs no new
        // listeners.
        this.mainReasonCheck.setOnClickListener(mCallback53);
        this.mboundView1.setOnClickListener(mCallback52);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainReasonText, viewModelDisplayText);
    }
  }
  private final View.OnClickListener mCallback53;
  private final View.OnClickListener mCallback52;

  /**
   * Both sources call the same onClick; when no view model is set, the click is dropped.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.evberen.androidsdk.common.viewmodel.ReasonViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // source 1 is the row, source 2 the toggle button
    if ((sourceId == 1 || sourceId == 2) && viewModelJavaLangObjectNull) {



        viewModel.onClick();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.selected.get() is false
      flag 4 (0x10L): viewModel.selected.get() is true
    flag mapping end*/
}
