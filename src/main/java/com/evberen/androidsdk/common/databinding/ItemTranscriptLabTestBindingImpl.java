/*
 * Concrete binding that fills a lab test row: name and description go into their text views,
 * hasResult shows or hides both buttons, and isReviewed switches the review button's label and
 * disables it once reviewed. Each setter sets its own dirty bit (name 0x1, description 0x2,
 * hasResult 0x4, isReviewed 0x8) and schedules a rebind, while invalidateAll sets 0x10.
 * executeBindings reads and clears the flags under the lock and updates only the views whose bits,
 * or the full-refresh bit, are set. No observable fields are registered, so every change has to
 * come through a setter.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One lab test of a transcript: name, description, and view and review buttons once it has a
 * result.
 */
public class ItemTranscriptLabTestBindingImpl extends ItemTranscriptLabTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_tv, 2);
        // mapBindings places name_tv in slot 1, description_tv in slot 2, view_btn in slot 3 and
        // review_btn in slot 4; slot 0 is the root layout.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.review_btn, 4);
        sViewsWithIds.put(R.id.view_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTranscriptLabTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTranscriptLabTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are passed as 2, 1, 4, 3 to match the parent's description,
        // name, review, view parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so the buttons start hidden and the review label is set even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so a full refresh satisfies every check
                // in executeBindings.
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
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.hasResult == variableId) {
            // Unboxes the value, so passing null or a non-Boolean under this id throws.
            setHasResult(((java.lang.Boolean) variable).booleanValue());
        }
        else if (BR.isReviewed == variableId) {
            setIsReviewed(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            // False means no variable of this layout has that id; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    public void setHasResult(boolean HasResult) {
        this.mHasResult = HasResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasResult);
        super.requestRebind();
    }

    public void setIsReviewed(boolean IsReviewed) {
        this.mIsReviewed = IsReviewed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isReviewed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so bits set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        String name = mName;
        String description = mDescription;
        boolean hasResult = mHasResult;
        boolean isReviewed = mIsReviewed;
        // 0x11 = name bit 0x1 | full bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, name);
        }
        // 0x12 = description bit 0x2 | full bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, description);
        }
        // 0x1c = hasResult 0x4 | isReviewed 0x8 | full 0x10, so either flag refreshes all four
        // button properties together. Example: setIsReviewed(true) gives flags 0x8, and 0x8 & 0x1c
        // is non-zero, so the review button gets R.string.reviewed and is disabled.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.viewBtn.setVisibility((hasResult) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Both buttons use the same hasResult test, so they are shown or hidden together.
            this.reviewBtn.setVisibility((hasResult) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.reviewBtn.setText(isReviewed ? R.string.reviewed : R.string.review);
            // Stays disabled until isReviewed is set back to false and the row is rebound.
            this.reviewBtn.setEnabled(!isReviewed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
