/*
 * Shows exactly one of three states for a notifications list: a loading container, an empty-state
 * container, or the SwipeRefreshLayout holding the list. setHasData and setIsLoading each set one
 * dirty bit and request a rebind, while invalidateAll sets 0x4 to force everything.
 * executeBindings snapshots and clears the bits under the lock, derives the two combined flags,
 * and applies visibilities only for the masks that matched. Example: hasData true and isLoading
 * false shows only refreshLayout; isLoading true hides both the list and the empty state, whatever
 * hasData is.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentSunriseNotificationsBindingImpl extends FragmentSunriseNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id rather than by binding tag, which is why their slots 4
        // to 6 get no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 4);
        sViewsWithIds.put(R.id.empty_description, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentSunriseNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 to 3 from binding tags and 4 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSunriseNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every mask used in executeBindings, from 0x6 to 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone 0x4, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Passing null for either boolean variable throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 feeds only the combined mask 0x7, so a change to hasData alone skips the loading
     * container update.
     */
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in both 0x6 and 0x7, so a change to isLoading updates all three views.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a setter that runs during this pass mark bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        boolean isLoading = mIsLoading;
        boolean noData = false;
        int loadingVisibility = 0;
        boolean notLoading = false;
        boolean hasDataAndNotLoading = false;
        boolean noDataAndNotLoading = false;
        int refreshVisibility = 0;
        int emptyVisibility = 0;

        // Bits 0x8 and above exist only in this local copy and record which branch each condition
        // took.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (hasData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read !hasData
                noData = !hasData;


            if ((dirtyFlags & 0x7L) != 0) {

                    if (noData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (isLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }


                // read !isLoading ? View.GONE : View.VISIBLE
                loadingVisibility = !isLoading ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Whenever mask 0x7 matched, exactly one of 0x10 or 0x100 was set above, so notLoading is
        // computed every time the combined flags below need it.
        if ((dirtyFlags & 0x110L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (isLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }


                // read !isLoading
                notLoading = !isLoading;
        }
        // The ternaries below equal hasData && !isLoading and !hasData && !isLoading. At most one
        // of them can be true, and both are false while loading.
        if ((dirtyFlags & 0x7L) != 0) {

                // read hasData && !isLoading
                hasDataAndNotLoading = hasData ? notLoading : false;
                // read !hasData && !isLoading
                noDataAndNotLoading = noData ? notLoading : false;

            if ((dirtyFlags & 0x7L) != 0) {

                    if (hasDataAndNotLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (noDataAndNotLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }


                // read hasData && !isLoading ? View.VISIBLE : View.GONE
                refreshVisibility = hasDataAndNotLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !hasData && !isLoading ? View.VISIBLE : View.GONE
                emptyVisibility = noDataAndNotLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(loadingVisibility);
        }
        // emptyVisibility and refreshVisibility are applied together, so the empty state and the
        // list are never visible at the same time.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(emptyVisibility);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
