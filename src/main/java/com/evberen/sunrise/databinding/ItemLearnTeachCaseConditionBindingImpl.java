/*
 * Binds three variables to a row: the name goes into attributeName, probabilityText into a
 * TextView and probability into the rotation of an ImageView. Each setter sets one dirty bit and
 * requests a rebind, and executeBindings clears the bits and updates only the views whose inputs
 * changed. Nothing is observed, so only the setters or invalidateAll cause updates.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachCaseConditionBindingImpl extends ItemLearnTeachCaseConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The odometer view has an id but no expression and is mapped to slot 4.
        sViewsWithIds.put(R.id.odometer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLearnTeachCaseConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachCaseConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.attributeName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; each view mask below (0xc, 0xa, 0x9) includes it, so every
                // view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.probabilityText == variableId) {
            setProbabilityText((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.probability == variableId) {
            setProbability((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProbabilityText(@Nullable String ProbabilityText) {
        this.mProbabilityText = ProbabilityText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.probabilityText);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setProbability(int Probability) {
        this.mProbability = Probability;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.probability);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String probabilityText = mProbabilityText;
        java.lang.String name = mName;
        int probability = mProbability;
        int probabilityRotation = 0;

        // 0xc is probability or all. Integer arithmetic maps 0 to 100 onto -60 to 60 degrees: 0
        // gives -60, 50 gives 0, 100 gives 60, and 33 gives 3960/100 = 39, then -21. Values
        // outside 0 to 100 are not clamped.
        if ((dirtyFlags & 0xcL) != 0) {
            // needle angle of the odometer, computed in integer arithmetic
            probabilityRotation = probability * 120 / 100 - 60;
        }
        // 0xa is name or all.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeName, name);
        }
        // The rotation is applied only when the build SDK level is 11 or higher, the level at
        // which View.setRotation exists.
        if ((dirtyFlags & 0xcL) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView1.setRotation(probabilityRotation);
        }
        // 0x9 is probabilityText or all.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, probabilityText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): probabilityText
        flag 1 (0x2L): name
        flag 2 (0x4L): probability
    flag mapping end*/
}
