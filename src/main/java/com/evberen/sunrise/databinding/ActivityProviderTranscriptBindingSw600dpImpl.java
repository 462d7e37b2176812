/*
 * Binds the sw600dp variant of the provider transcript layout, which has a SOAP container and
 * fragment slot but no app bar, so the app bar argument is null. Apart from the root frame, every
 * view is found by id rather than by tag. Like the default variant, it binds no variables and
 * watches no fields. executeBindings only clears the one bit that invalidateAll sets.
 */
package com.evberen.sunrise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evberen.androidsdk.common.widget.CountTabLayout;
import com.evberen.sunrise.R;

public class ActivityProviderTranscriptBindingSw600dpImpl extends ActivityProviderTranscriptBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id lookups fill slots 1 to 4 and the root takes slot 0, which matches the 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.soapContainer, 3);
        sViewsWithIds.put(R.id.soapFragment, 4);
    }
    
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityProviderTranscriptBindingSw600dpImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProviderTranscriptBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // soapFragment is passed to the parent constructor, but the parent does not keep it as a
        // field.
        super(bindingComponent, root, 0
            , null
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (CountTabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that keeps hasPendingBindings true until executeBindings
                // clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
