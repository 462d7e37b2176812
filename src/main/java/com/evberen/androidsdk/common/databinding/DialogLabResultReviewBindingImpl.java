/*
 * Concrete binding for dialog_lab_result_review that turns the four layout variables into view
 * state and routes clicks and text edits back out. Each setter stores its value, ORs in a dirty
 * bit (handler 0x1, editable 0x2, timestamp 0x4, comment 0x8) and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates only the view groups whose mask
 * matches. Bit 0x10 marks a full invalidation, which also wires the click listeners and the text
 * watcher. Clicks reach _internalCallbackOnClick, which calls the current handler, and edits in
 * the EditText flow back through setComment.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class DialogLabResultReviewBindingImpl extends DialogLabResultReviewBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only titleBar is found by id, in slot 6. The constructor reads closeButton from slot 1, the
    // heading text from 2, the EditText from 3, commentTime from 4 and addBtn from 5.
    sViewsWithIds.put(R.id.titleBar, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback27;
  /**
   * Source id 1 (mCallback26) serves closeButton and id 2 (mCallback27) serves addBtn, matching
   * the cases in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback26;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // push the edited text back into comment
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
      // setComment sets bit 0x8 and requests a rebind, so the next pass writes this same text back
      // into the EditText.
      setComment(((java.lang.String) (callbackArg_0)));
    }
  };

  // number of changes
  private long mDirtyFlags = -1;

  public DialogLabResultReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLabResultReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.addBtn.setTag(null);
    this.closeButton.setTag(null);
    this.commentTime.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
    mCallback26 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
    // Runs after both callbacks exist, because the first binding pass attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, yet every update mask below contains it (0x12, 0x14, 0x18). A full
        // invalidation therefore refreshes every view group as well as wiring listeners; for
        // example, 0x10 & 0x14 = 0x10, which is non-zero.
        mDirtyFlags = 0x10L;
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
      setHandler((com.evberen.androidsdk.common.view.dialog.LabResultReviewDialog) variable);
    }
    else if (BR.editable == variableId) {
      // The cast unboxes a Boolean, so passing null here throws a NullPointerException.
      setEditable((boolean) variable);
    }
    else if (BR.commentTimeStamp == variableId) {
      setCommentTimeStamp((java.lang.String) variable);
    }
    else if (BR.comment == variableId) {
      setComment((java.lang.String) variable);
    }
    else {
      // Unknown ids leave every variable unchanged and report false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.evberen.androidsdk.common.view.dialog.LabResultReviewDialog Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No update mask in executeBindings selects 0x1 on its own, so changing the handler redraws
      // nothing; the click path reads mHandler fresh on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setEditable(boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x12, which drives the add button's visibility, the heading text
      // and the EditText's focusability.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }
  @Override
  public void setCommentTimeStamp(@Nullable java.lang.String CommentTimeStamp) {
    this.mCommentTimeStamp = CommentTimeStamp;
    synchronized(this) {
      // Bit 0x4 falls inside mask 0x14, which sets commentTime's text and visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.commentTimeStamp);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable java.lang.String Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Bit 0x8 falls inside mask 0x18, which rewrites the EditText text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.comment);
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
      // Reading and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean editable = mEditable;
    java.lang.String commentTimeStamp = mCommentTimeStamp;
    java.lang.String editableAddReviewViewReview = null;
    java.lang.String comment = mComment;
    boolean editableFlagSetCommentTimeStampInt0 = false;
    int editableViewVISIBLEViewGONE = 0;
    int commentTimeStampInt0ViewVISIBLEViewGONE = 0;

    // When editable is true, the heading reads "Add Review" and the add button is VISIBLE. When it
    // is false, the heading reads "View Review" and the button is GONE.
    if ((dirtyFlags & 0x12L) != 0) {
      // read editable
      editable = mEditable;
      if((dirtyFlags & 0x12L) != 0) {
        if(editable) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }


      // read editable ? "Add Review" : "View Review"
      editableAddReviewViewReview = ((editable) ? ("Add Review") : ("View Review"));
      // read editable ? View.VISIBLE : View.GONE
      editableViewVISIBLEViewGONE = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null timestamp makes commentTime GONE; any non-null timestamp makes it VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {

        // read commentTimeStamp != null
        editableFlagSetCommentTimeStampInt0 = (commentTimeStamp) != (null);
      if((dirtyFlags & 0x14L) != 0) {
        if(editableFlagSetCommentTimeStampInt0) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // read commentTimeStamp != null ? View.VISIBLE : View.GONE
      commentTimeStampInt0ViewVISIBLEViewGONE = ((editableFlagSetCommentTimeStampInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Entered only when bit 0x10 is set, which happens after invalidateAll. Listeners and the
    // watcher are therefore attached once per full invalidation, not on every variable change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.addBtn.setOnClickListener(mCallback27);


      this.closeButton.setOnClickListener(mCallback26);


      // The three user text callbacks are null and only the inverse listener is installed, so each
      // edit calls onChange and pushes the text into the comment variable.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.addBtn.setVisibility(editableViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editableAddReviewViewReview);
      // With editable false, the EditText cannot take focus, so the comment can be shown but not
      // typed into.
      this.mboundView3.setFocusable(editable);
      this.mboundView3.setFocusableInTouchMode(editable);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentTimeStamp);
      this.commentTime.setVisibility(commentTimeStampInt0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comment);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // The handler is read when the click happens, and a null handler means both clicks are
    // ignored. Source 2 (addBtn) calls onAddReview, and source 1 (closeButton) calls cancel.
    com.evberen.androidsdk.common.view.dialog.LabResultReviewDialog handler = mHandler;

    switch(sourceId) {
      case 2: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onAddReview();
        }
        break;
      }
      case 1: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.cancel();
        }
        break;
      }
    }
  }
}
