/*
 * Concrete binding for the case review card: it maps sixteen slots of the inflated tree to views
 * and writes title, header and two acknowledgement strings from the model. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, walks from the model to its ReviewCaseVote to its Ack array, and writes
 * the four bound text views. Missing links anywhere on that path yield null title or header and
 * empty acknowledgement text instead of an exception.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.TrainDrAiUiCaseReviewDataModel;

public class ItemTrainDraiCaseReviewBindingImpl extends ItemTrainDraiCaseReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.category, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.txtVw_patient_info_text, 8);
    sViewsWithIds.put(R.id.txtVw_patient_info, 9);
    sViewsWithIds.put(R.id.divider2, 10);
    sViewsWithIds.put(R.id.txtVw_symptoms_text, 11);
    sViewsWithIds.put(R.id.txtVw_symptoms_text_info, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.txtVw_symptoms_not_text, 14);
    sViewsWithIds.put(R.id.txtVw_symptoms_not_text_info, 15);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemTrainDraiCaseReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one past the highest slot, 15, that the ID map uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemTrainDraiCaseReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // subtitle is slot 7, found by ID only, so unlike the card layout it receives no bound text
    // here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Only views that carried binding tags have them cleared; views found by ID had no such tag.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.txtVwAck1.setTag(null);
    this.txtVwAck2.setTag(null);
    this.txtVwAgreeAndComment.setTag(null);
    setRootTag(root);
    // Forces the first rebind to fill every bound text even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls within the 0x3 mask, so one invalidation rewrites every bound view.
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
    // Returns false for any variable ID other than data, so callers can detect an unknown
    // variable.
    if (BR.data == variableId) {
      setData((TrainDrAiUiCaseReviewDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TrainDrAiUiCaseReviewDataModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 flags the model; the views are written later, when executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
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
      // Snapshot and clear happen in one locked step so a concurrent setData is not swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spannable dataHeaderText = null;
    com.evberen.androidsdk.api.model.ReviewAttributeVote dataReviewCaseVote = null;
    java.lang.String ack1 = null;
    int lengthAck = 0;
    boolean hasAck1 = false;
    java.lang.String ack0 = null;
    java.lang.String dataTitle = null;
    java.lang.String[] ack = null;
    com.evberen.androidsdk.common.data.TrainDrAiUiCaseReviewDataModel data = mData;
    boolean hasAck = false;

    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.Title
                    dataTitle = data.getTitle();
                    // read data.ReviewCaseVote
                    dataReviewCaseVote = data.getReviewCaseVote();
                    // read data.HeaderText
                    dataHeaderText = data.getHeaderText();
                }


                // A null vote leaves ack null, which the length check below treats as zero
                // entries.
                if (dataReviewCaseVote != null) {
                    // read data.ReviewCaseVote.Ack
                    ack = dataReviewCaseVote.getAck();
                }


                // read data.ReviewCaseVote.Ack == null ? 0 : data.ReviewCaseVote.Ack.length
                lengthAck = ((ack) == null) ? (0) : (ack).length;
                // read lengthAck > 0
                hasAck = (lengthAck) > (0);
                // read lengthAck > 1
                hasAck1 = (lengthAck) > (1);
                // These bits go only into the local copy and record which side of each choice was
                // taken, following the flag map below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasAck) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasAck1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read hasAck ? data.ReviewCaseVote.Ack[0] : ""
                ack0 = ((hasAck) ? (getFromArray(ack, 0)) : ("")) ;

                // read hasAck1 ? data.ReviewCaseVote.Ack[1] : ""
                ack1 = ((hasAck1) ? (getFromArray(ack, 1)) : ("")) ;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwAck1, ack0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwAck2, ack1);
            // The header is a Spannable, so its styling spans survive into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwAgreeAndComment, dataHeaderText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): hasAck ? data.ReviewCaseVote.Ack[0] : "" (false)
      flag 3 (0x8L): hasAck ? data.ReviewCaseVote.Ack[0] : "" (true)
      flag 4 (0x10L): hasAck1 ? data.ReviewCaseVote.Ack[1] : "" (false)
      flag 5 (0x20L): hasAck1 ? data.ReviewCaseVote.Ack[1] : "" (true)
    flag mapping end*/
}
