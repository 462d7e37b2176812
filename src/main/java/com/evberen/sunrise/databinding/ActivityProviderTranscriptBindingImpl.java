/*
 * Binds the default provider transcript layout, which has an app bar but no SOAP container or
 * fragment, so both of those constructor arguments are null. The layout binds no variables and
 * watches no fields. invalidateAll sets a single bit, and executeBindings does nothing but clear
 * it.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.androidsdk.common.widget.CountTabLayout;
import com.evberen.sunrise.R;

public class ActivityProviderTranscriptBindingImpl extends ActivityProviderTranscriptBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // viewPager and tabLayout are found by id and placed in slots 3 and 4. Slots 0 to 2 are
        // the tagged root frame, inner frame and app bar, for 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;
    
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityProviderTranscriptBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProviderTranscriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , null
            , null
            , (CountTabLayout) bindings[4]
            , (ViewPager) bindings[3]
            );
        // The app bar's tag is cleared after lookup, as are the tags of the two frames.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout. Because executeBindings applies nothing,
                // this bit only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only work, since no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
