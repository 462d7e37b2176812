/*
 * Shows the assessment text and hides its text view when there is none. setAssessmentText stores
 * the string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Either bit
 * falls under the 0x3 mask, so executeBindings sets the text and the visibility together. Nothing
 * is observed, so a rebind happens only after one of those two calls.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The assessment of a transcript: its text and the list of conditions.
 */
public class SunriseSoapAssessmentContainerBindingImpl extends SunriseSoapAssessmentContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the text view and slot 2 the container. The constructor
        // passes them on in the order container, then text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assessment_container, 2);
        sViewsWithIds.put(R.id.assessment_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SunriseSoapAssessmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SunriseSoapAssessmentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first bind so the text view starts hidden until text is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only assessmentText is accepted; a non-String value fails at the cast, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assessmentText == variableId) {
            setAssessmentText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssessmentText(@Nullable String AssessmentText) {
        this.mAssessmentText = AssessmentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentText);
        super.requestRebind();
    }

    /**
     * Always false, because no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during binding carry over
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String assessmentText = mAssessmentText;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessmentTv, assessmentText);
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // view with GONE and frees its space. Any other text, even a single space, keeps the
            // view visible.
            this.assessmentTv.setVisibility((!android.text.TextUtils.isEmpty(assessmentText)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
