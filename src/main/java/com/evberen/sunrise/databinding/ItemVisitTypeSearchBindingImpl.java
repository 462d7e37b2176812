/*
 * Binds one search result row to a VisitTypeSearchViewModel: the name and description texts come
 * from the model's getters, and a tap anywhere on the root layout calls onSelected. No model
 * fields are observed, so the texts refresh only when setViewModel or invalidateAll marks the
 * binding dirty and executeBindings runs; changes made inside the model alone are not picked up.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.viewmodel.VisitTypeSearchViewModel;

public class ItemVisitTypeSearchBindingImpl extends ItemVisitTypeSearchBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The icon has an id but no binding expression, so it is mapped by id into slot 3 of the
    // bindings array, which the base constructor receives as its icon argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback54;
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the starting -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemVisitTypeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVisitTypeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange has no cases; bindings[2] is the
    // description and bindings[1] the name.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    this.description.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone is enough for a full refresh, because both text updates test 0x3 and the click
      // listener tests 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((VisitTypeSearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable VisitTypeSearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelNameGet = null;
    java.lang.CharSequence viewModelDescriptionGet = null;
    VisitTypeSearchViewModel viewModel = mViewModel;

    // Both getters run whether the model bit or the invalidate bit is set; with no model bound,
    // both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelNameGet = viewModel.getName();
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelDescriptionGet = viewModel.getDescription();
        }
      }
    }
    // The root's click listener is attached only on invalidation; it reads mViewModel at click
    // time, so a later setViewModel needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback54);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    VisitTypeSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A tap with no model bound is ignored; sourceId is not checked because the row has a single
    // callback, id 1.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onSelected();
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
