/*
 * Shows a LearnTeachSidebarAdapter.Category's name in a header whose root view is itself the
 * TextView. setCategory stores the category, sets the 0x1 dirty bit and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock. If either bit
 * is set, it writes category.getName(), or null when no category is set.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachSectionHeaderBindingImpl extends ItemLearnTeachSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables

    public ItemLearnTeachSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot suffices, because the root TextView at index 0 is the only tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings relied on to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x2, which the 0x3 test in executeBindings counts as
                // dirty.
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
        // Only BR.category is handled; any other id returns false and is left unset.
        if (BR.category == variableId) {
            setCategory((com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing 0x1 keeps a pending invalidateAll bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        // notifyPropertyChanged runs first so observers of this binding hear about the new
        // category before the views refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock that setters use means a setCategory during
            // binding sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.adapter.LearnTeachSidebarAdapter.Category category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null category sets the text to null, clearing any name shown earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, category != null ? category.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    //end
}
