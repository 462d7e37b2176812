/*
 * Implements the office-hour row with a dirty bitmask: 0x1 for delete enable, 0x2 for start
 * position, 0x4 for end position and 0x8 for everything. Each setter stores its holder, sets its
 * bit and requests a rebind. A value change inside a registered holder comes back through
 * onFieldChange and sets 0x8. executeBindings then re-registers the three holders and updates only
 * the views whose bits are set.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One office-hour row of the location editor: start and end time pickers and a delete icon shown
 * only when the row may be deleted.
 */
public class AddOrEditOfficeHourRowBindingImpl extends AddOrEditOfficeHourRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's casts: 3 for the delete icon, 2 for the end
        // spinner and 1 for the start spinner.
        sViewsWithIds.put(R.id.delete_iv, 3);
        sViewsWithIds.put(R.id.end_time_spinner, 2);
        sViewsWithIds.put(R.id.start_time_spinner, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddOrEditOfficeHourRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddOrEditOfficeHourRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, tracked by updateRegistration under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the root horizontal on every construction, whatever orientation the layout file
        // holds.
        this.mboundView0.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here. Every mask in executeBindings (0xf, 0x9, 0xa, 0xc)
                // includes it, so one call refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // Each known id goes to its typed setter. A holder of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.isDeleteEnable == variableId) {
            setIsDeleteEnable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.startTimePosition == variableId) {
            setStartTimePosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.endTimePosition == variableId) {
            setEndTimePosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDeleteEnable(@Nullable androidx.databinding.ObservableBoolean IsDeleteEnable) {
        this.mIsDeleteEnable = IsDeleteEnable;
        synchronized(this) {
            // This bit combined with 0x8 gives 0x9, the mask that guards the icon's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDeleteEnable);
        super.requestRebind();
    }

    public void setStartTimePosition(@Nullable androidx.databinding.ObservableInt StartTimePosition) {
        this.mStartTimePosition = StartTimePosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startTimePosition);
        super.requestRebind();
    }

    public void setEndTimePosition(@Nullable androidx.databinding.ObservableInt EndTimePosition) {
        this.mEndTimePosition = EndTimePosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endTimePosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // ObservableBoolean and ObservableInt report a set() with BR._all, so a changed value
            // inside a held object lands here. Returning true asks the base class for a rebind.
            return true;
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
        androidx.databinding.ObservableBoolean isDeleteEnable = mIsDeleteEnable;
        androidx.databinding.ObservableInt startTimePosition = mStartTimePosition;
        androidx.databinding.ObservableInt endTimePosition = mEndTimePosition;
        if ((dirtyFlags & 0xfL) != 0) {
            // Registering each current holder under its id watches it and drops the listener on a
            // replaced one. A change inside an old holder then no longer reaches this row.
            updateRegistration(0, isDeleteEnable);
            updateRegistration(1, startTimePosition);
            updateRegistration(2, endTimePosition);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null holder or false gives GONE, so no space is kept for the icon. For example,
            // set(true) on the holder makes the icon VISIBLE on the next pass.
            this.deleteIv.setVisibility((isDeleteEnable != null && isDeleteEnable.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A position at or past the item count is skipped: with 24 entries, 30 keeps the
            // current selection. If the spinner has no adapter yet, its count is 0, so the
            // position is not applied until a later pass.
            if (startTimePosition != null && startTimePosition.get() < this.startTimeSpinner.getCount()) this.startTimeSpinner.setSelection(startTimePosition.get());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Same guard for the end spinner, under mask 0xc (its bit 0x4 plus 0x8).
            if (endTimePosition != null && endTimePosition.get() < this.endTimeSpinner.getCount()) this.endTimeSpinner.setSelection(endTimePosition.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
