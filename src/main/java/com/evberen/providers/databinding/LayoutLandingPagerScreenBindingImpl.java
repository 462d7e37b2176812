/*
 * Fills the landing pager screen's title and description text views from two string variables.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies and clears the mask and updates only the views whose bits are set.
 */
package com.evberen.providers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.mdhtexpress.R;

public class LayoutLandingPagerScreenBindingImpl extends LayoutLandingPagerScreenBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions, so they take fixed slots 3 to 5 of the
        // six-entry bindings array; slot 0 is the root and slots 1 and 2 are the bound text views.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.bottom_gradient_guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    /**
     * Bits are 0x1 for title, 0x2 for description and 0x4 for full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLandingPagerScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLandingPagerScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 0: no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(component, root, 0
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            , (Guideline) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is part of both masks tested in executeBindings, so both text views refresh.
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 205 and 47 route to the title and description setters; any other id returns false.
        if (205 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // 0x6 means the description changed or a full invalidation happened. For example, if only
        // setTitle ran since the last pass, the mask is 0x1, this block is skipped, and only the
        // title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
