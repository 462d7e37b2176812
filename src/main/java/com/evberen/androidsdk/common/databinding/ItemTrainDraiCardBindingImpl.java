/*
 * Concrete binding for the train card: it locates the card's views, keeps a dirty-flag word, and
 * copies five values from TrainDrAiUiDataModel into text views. setData or invalidateAll sets a
 * flag and asks for a rebind; executeBindings later takes and clears the flags under the object's
 * lock and writes the views. The lock guards only mDirtyFlags, so flag updates from setData on any
 * thread are not lost between snapshot and clear.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.TrainDrAiUiDataModel;

/**
 * mapBindings fills a ten-slot array: slots 0 to 5 are views marked for expressions, and slots 6
 * to 9 are views found only by ID through sViewsWithIds.
 */
public class ItemTrainDraiCardBindingImpl extends ItemTrainDraiCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array, so divider1 lands in slot 6 and
    // txtVwAverageAnswer in slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.category, 7);
    sViewsWithIds.put(R.id.txtVw_your_answer, 8);
    sViewsWithIds.put(R.id.txtVw_average_answer, 9);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * Receives the your-answer text; it is a separate view from txtVwYourAnswer, which nothing in
   * this class writes.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Receives the average-answer text; it is a separate view from txtVwAverageAnswer.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemTrainDraiCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 must cover the highest slot used, 9; a smaller array would leave later views
    // unmapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemTrainDraiCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing the tag that mapBindings used to find the view keeps a later scan from treating it
    // as a binding marker again.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.txtVwAgreeAndComment.setTag(null);
    // Stores this binding on the root so that DataBindingUtil lookups on the same view return it.
    setRootTag(root);
    // Ensures the first executeBindings writes every view even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone falls within the 0x3 mask, which is enough to
        // rewrite all five texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable ID returns false, so callers can tell the layout does not declare that
    // variable.
    if (BR.data == variableId) {
      setData((TrainDrAiUiDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TrainDrAiUiDataModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; requestRebind then defers the view writes to
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners registered on this binding hear that the data property changed.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear together under the lock, so a setData arriving while the views are
      // being written sets a fresh flag and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataYourAnswer = null;
    java.lang.String dataSubTitle = null;
    java.lang.String dataAverageAnswer = null;
    android.text.Spannable dataHeaderText = null;
    java.lang.String dataTitle = null;
    com.evberen.androidsdk.common.data.TrainDrAiUiDataModel data = mData;

    // Bits 0x1 and 0x2 both need a full re-read, since every text here depends only on the model.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null, so every bound text view is cleared
                // rather than left with stale text.
                if (data != null) {
                    // read data.YourAnswer
                    dataYourAnswer = data.getYourAnswer();
                    // read data.SubTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.AverageAnswer
                    dataAverageAnswer = data.getAverageAnswer();
                    // read data.HeaderText
                    dataHeaderText = data.getHeaderText();
                    // read data.Title
                    dataTitle = data.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataYourAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAverageAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            // The header text is a Spannable, so any styling spans it carries reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwAgreeAndComment, dataHeaderText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
