/*
 * Concrete binding for the office hour row that colors the day and time text according to
 * isHourAvailable. setIsHourAvailable stores the value, raises bit 0x1 and schedules a rebind,
 * while invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit in 0x3 is set, it unboxes the flag and gives both text views textColorDark when true
 * or textColorGray otherwise. Colors are resolved from each view's own resources at bind time.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class OfficeHourRowBindingImpl extends OfficeHourRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfficeHourRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0 and the day and time text views at 1 and 2,
        // all found by binding tag, since no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfficeHourRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the view carried for lookup, now that it has been mapped.
        this.dayTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Marks the 0x2 full-refresh bit so the first pass colors the row even before
        // setIsHourAvailable is called; with the value still null that pass picks the gray color.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than isHourAvailable returns false and leaves the current value untouched.
        if (BR.isHourAvailable == variableId) {
            setIsHourAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHourAvailable(@Nullable java.lang.Boolean IsHourAvailable) {
        this.mIsHourAvailable = IsHourAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHourAvailable);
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setter that runs after this point raises a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHourAvailable = mIsHourAvailable;
        int isHourAvailableTimeTvAndroidColorGrayTimeTvAndroidColorDark = 0;
        boolean isHourAvailableBoolean = false;
        int isHourAvailableDayTvAndroidColorGrayDayTvAndroidColorDark = 0;

        // safeUnbox turns null into false, so an unset value is treated as unavailable: null gives
        // textColorGray on both views, and true gives textColorDark.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isHourAvailable
                isHourAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHourAvailable);
            if((dirtyFlags & 0x3L) != 0) {
                if(isHourAvailableBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isHourAvailable ? @color/textColorDark : @color/textColorGray
                isHourAvailableDayTvAndroidColorGrayDayTvAndroidColorDark = ((isHourAvailableBoolean) ? (getColorFromResource(dayTv, R.color.textColorDark)) : (getColorFromResource(dayTv, R.color.textColorGray)));
                // read isHourAvailable ? @color/textColorDark : @color/textColorGray
                isHourAvailableTimeTvAndroidColorGrayTimeTvAndroidColorDark = ((isHourAvailableBoolean) ? (getColorFromResource(timeTv, R.color.textColorDark)) : (getColorFromResource(timeTv, R.color.textColorGray)));
        }
        // The same 0x3 mask guards computing and applying, so colors are written only when they
        // were just recomputed; otherwise the locals would still hold 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dayTv.setTextColor(isHourAvailableDayTvAndroidColorGrayDayTvAndroidColorDark);
            this.timeTv.setTextColor(isHourAvailableTimeTvAndroidColorGrayTimeTvAndroidColorDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHourAvailable
        flag 1 (0x2L): null
        flag 2 (0x4L): isHourAvailable is false
        flag 3 (0x8L): isHourAvailable is true
        flag 4 (0x10L): isHourAvailable is false
        flag 5 (0x20L): isHourAvailable is true
    flag mapping end*/
}
