/*
 * Binds the camera-check screen's views to five variables and redraws only what changed. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, then updates the title, the
 * description, both button labels, the support text's visibility and the click listeners. The bit
 * 0x20 stands for a full refresh and is part of every mask, so invalidateAll redraws everything.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * The camera check of the device test: camera preview, title, description and the yes/no
 * (retry/cancel once done) buttons, which call the handler.
 */
public class FragmentCameraTestBindingImpl extends FragmentCameraTestBinding {

    /**
     * With no included layouts, mapBindings looks only at the views listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 6
        // match the casts in the private constructor, so mapBindings needs seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraContainer, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.negative_btn, 3);
        sViewsWithIds.put(R.id.positive_btn, 4);
        sViewsWithIds.put(R.id.support_tv, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCameraTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCameraTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and registers this binding on root; the closing invalidateAll
        // makes the first pass fill every view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in, because 0x20 alone passes every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Routes a variable by its BR id and returns false for an unknown id. A wrong type throws
        // ClassCastException, and null for testDone or result throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.CameraTestFragment) variable);
        }
        else if (BR.testDone == variableId) {
            setTestDone(((java.lang.Boolean) variable).booleanValue());
        }
        else if (BR.result == variableId) {
            setResult(((java.lang.Boolean) variable).booleanValue());
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.CameraTestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 belongs to handler; testDone, result, title and description use 0x2, 0x4,
            // 0x8 and 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTestDone(boolean TestDone) {
        this.mTestDone = TestDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testDone);
        super.requestRebind();
    }

    public void setResult(boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.devicetest.CameraTestFragment handler = mHandler;
        boolean testDone = mTestDone;
        boolean result = mResult;
        String title = mTitle;
        String description = mDescription;
        // 0x28 is title's bit 0x8 plus the full-refresh bit 0x20; 0x30 likewise pairs
        // description's 0x10 with 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        // 0x26 covers testDone (0x2) and result (0x4). With testDone true and result false the
        // buttons read cancel and retry and the support text shows; with both true they read
        // cancel and yes and the support text is hidden.
        if ((dirtyFlags & 0x26L) != 0) {
            this.negativeBtn.setText(testDone ? this.negativeBtn.getResources().getString(R.string.btn_device_test_cancel) : this.negativeBtn.getResources().getString(R.string.btn_no));
            this.positiveBtn.setText(testDone && !result ? this.positiveBtn.getResources().getString(R.string.btn_device_test_retry) : this.positiveBtn.getResources().getString(R.string.btn_yes));
            this.supportTv.setVisibility(result ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listeners are replaced only when handler changes or on a full refresh. They keep the
        // handler seen in this pass and do nothing while it is null.
        if ((dirtyFlags & 0x21L) != 0) {
            final com.evberen.androidsdk.common.devicetest.CameraTestFragment h = handler;
            this.negativeBtn.setOnClickListener(v -> { if (h != null) h.onSecondaryClick(); });
            this.positiveBtn.setOnClickListener(v -> { if (h != null) h.onPrimaryClick(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
